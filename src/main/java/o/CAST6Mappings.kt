/*
 * Drives a Compose settings screen for temporarily blocking and unblocking a card: a row with a
 * blocked icon, a title, a summary and a switch, four dialogs, and a loading container around
 * them. The composable override reads the holder type and card from viewModel(), registers two
 * activity-result launchers into lateinit fields, and lays out the content. The dialog and switch
 * lambdas later read those fields and the card state, and answer by sending
 * Noekeon.ActivityViewModelLazyKt events through eventSink(). Block and unblock confirmations open
 * BiometricTokenEncryptionResponse.showAuthentication with those launchers, and a CardResult
 * delivered to the suspend override ends in a CardAuthenticated event. The companion holds static
 * bridges used by the lambdas and recompose scopes, a dispatcher that picks one of two private
 * helpers from its integer arguments, and string decoders that find helper methods by reflection
 * and store them in getDg9.addOnMultiWindowModeChangedListener.
 */
package o

import app.ImageComposables
import ui.ShadowModifiers

import shared.Destination

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.pay.R
import java.lang.reflect.Method

/**
 * Every event sent through eventSink() below is a Noekeon.ActivityViewModelLazyKt value and the
 * navigation target is a Noekeon.read.Destination, matching the second and fourth type arguments.
 */
class CAST6Mappings : BiometricTokenEncryptionResponse<NoekeonPoly1305KeyGen, Noekeon.ActivityViewModelLazyKt, Noekeon.read, Noekeon.read.Destination>() {

    /**
     * Reassigned on every run of the composable override and read by the unblock dialog's confirm
     * action through the companion write(mappings), so that confirm must not fire before the
     * screen has composed once, or lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var unblockLauncher: ActivityResultLauncher<Intent>

    /**
     * Launcher for the block authentication, reached through the companion read(mappings); the
     * names cross over, since read returns this field while write returns unblockLauncher. Its
     * callback is CAST6MappingsBlockResultCallback built with the holder type of the composition
     * that registered it.
     */
    private lateinit var write: ActivityResultLauncher<Intent>

    @Suppress("UNCHECKED_CAST")
    private val barcodeDetection = lazy(CAST6MappingsDetectionProvider(this) as () -> getBarcodeDetection?)

    private fun RemoteActionCompatParcelizer(): getBarcodeDetection? {
        // flowCounter and addOnContextAvailableListener are stepped as (x + k) % 128 throughout
        // the class, so both always stay between 0 and 127.
        val i = flowCounter + 121
        addOnContextAvailableListener = i % 128
        val value = barcodeDetection.value
        if (i % 2 == 0) throw ArithmeticException("/ by zero")
        val i1 = flowCounter + 97
        addOnContextAvailableListener = i1 % 128
        return value
    }

    // Whether the card is currently shown as blocked
    private fun addOnNewIntentListener(): Boolean {
        val booleanValue: Boolean
        // For a GENERAL holder the state comes from the token state object; for any other holder
        // type it is the boolean held by blockedFlow().
        if (viewModel().write().write() == CardHolderType.GENERAL) {
            val i = addOnContextAvailableListener + 57
            flowCounter = i % 128
            val params = viewModel().tokenStateFlow().write() as Grainv1AlgParams
            // Counts as blocked only when ActivityViewModelLazyKt() is true and write() is false
            // on the params; for example true and true give false, so the switch shows the card as
            // not blocked.
            booleanValue = params.ActivityViewModelLazyKt() && !params.write()
        } else {
            // A null or non-Boolean value in blockedFlow() makes this cast throw.
            booleanValue = viewModel().blockedFlow().write() as Boolean
        }
        val i = addOnContextAvailableListener + 21
        flowCounter = i % 128
        if (i % 2 != 0) throw ArithmeticException("/ by zero")
        return booleanValue
    }

    // Whether the current user may unblock the card
    private fun read(): Boolean {
        val i1 = addOnContextAvailableListener + 111
        flowCounter = i1 % 128
        // detection is the lazy barcodeDetection value; when it is non-null and allowsUnblock() is
        // true, the holder type is never consulted.
        val detection = RemoteActionCompatParcelizer()
        if (i1 % 2 != 0) throw ArithmeticException("/ by zero")
        if (detection != null && detection.allowsUnblock()) {
            return true
        }
        // Without such a detection only a DESIGNATED_HOLDER may unblock: a GENERAL holder with a
        // null detection gets false, which the switch turns into the parent-only notice.
        if (viewModel().write().write() != CardHolderType.DESIGNATED_HOLDER) {
            val i2 = flowCounter + 119
            addOnContextAvailableListener = i2 % 128
            return false
        }
        return true
    }

    // Whether unblocking has to be refused with the designated holder error
    private fun write(): Boolean {
        // Both conditions must hold: the boolean from viewModel().read() is true and the holder is
        // GENERAL, so a DESIGNATED_HOLDER never gets true here whatever that flag says. The switch
        // reads this result through the companion dispatcher and, when it is true, sends
        // viewModels(true) instead of RequestUnblock.
        if ((viewModel().read().write() as Boolean) && viewModel().write().write() == CardHolderType.GENERAL) {
            val i2 = addOnContextAvailableListener + 69
            flowCounter = i2 % 128
            return true
        }
        val i2 = addOnContextAvailableListener + 121
        flowCounter = i2 % 128
        return false
    }

    /**
     * super runs first for every result; only a CardResult gets the extra work below, and any
     * other subtype returns right after the super call.
     */
    override suspend fun IconCompatParcelizer(read1: ActivityRetainedComponentManagerLifecycleModule.write) {
        super.IconCompatParcelizer(read1)
        if (read1 is ActivityRetainedComponentManagerLifecycleModule.write.CardResult) {
            val logger = init_gf256_mul_table.ActivityViewModelLazyKt
            // The last four PAN digits from the result are appended to a decoded prefix to form
            // the message handed, together with a decoded tag and logger, to
            // init_gf256_mul_table.write.
            val fourDigitPan = read1.write().fourDigitPan
            val prefix = arrayOfNulls<Any>(1)
            // decodeShifted returns its string through prefix[0]; the one-slot array is only an
            // out parameter, and the same holds for tag below.
            decodeShifted(byteArrayOf(), intArrayOf(), true, prefix)
            val message = StringBuilder((prefix[0] as String).intern()).append(fourDigitPan).toString()
            val tag = arrayOfNulls<Any>(1)
            decodeShifted(byteArrayOf(0, 0, 1, 0, 0, 0, 1), intArrayOf(), true, tag)
            init_gf256_mul_table.write(arrayOf<Any?>(logger, (tag[0] as String).intern(), message), 1005920925,
                -1005920924, System.identityHashCode(logger))
            val sink = eventSink()
            val gen = viewModel()
            // The card id is read from the card viewModel() holds when the result arrives, not
            // from the result itself.
            val cardId = ((NoekeonPoly1305KeyGen.read(arrayOf<Any?>(gen), -1869892190, 1869892190,
                System.identityHashCode(gen)) as isOnlyOneDocAvailable).write() as setDarkBackground).RemoteActionCompatParcelizer()
            // CardAuthenticated is sent only for a CardResult, after the message has been passed
            // on.
            sink.invoke(Noekeon.ActivityViewModelLazyKt.CardAuthenticated(cardId))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun IconCompatParcelizer(composer: Composer, changed: Int) {
        val i1 = flowCounter + 105
        addOnContextAvailableListener = i1 % 128
        val composer1 = composer.startRestartGroup(329360464)
        val traceInProgress = isTraceInProgress()
        if (i1 % 2 == 0) throw NullPointerException()
        // The trace label is decoded only while tracing is on, so ordinary compositions skip the
        // decoding work.
        if (traceInProgress) {
            val label = arrayOfNulls<Any>(1)
            decodeShifted(byteArrayOf(), intArrayOf(), false, label)
            traceEventStart(329360464, changed, -1, (label[0] as String).intern())
        }
        val gen = viewModel()
        val available = NoekeonPoly1305KeyGen.read(arrayOf<Any?>(gen), -1869892190, 1869892190,
            System.identityHashCode(gen)) as isOnlyOneDocAvailable
        // Remembers the card object keyed on the isOnlyOneDocAvailable value: it is recomputed
        // only on the first composition, when remembered is Composer.Empty, or when
        // composer1.changed reports a different value.
        composer1.startReplaceableGroup(940850946)
        val cardChanged = composer1.changed(available)
        var remembered = composer1.rememberedValue()
        if (cardChanged || remembered === Composer.Empty) {
            val gen1 = viewModel()
            remembered = (NoekeonPoly1305KeyGen.read(arrayOf<Any?>(gen1), -1869892190, 1869892190,
                System.identityHashCode(gen1)) as isOnlyOneDocAvailable).write() as setDarkBackground
            composer1.updateRememberedValue(remembered)
        }
        // background feeds CAST6MappingsContent, so the content keeps the same card object while
        // the keyed value is unchanged.
        val background = remembered as setDarkBackground
        composer1.endReplaceableGroup()
        // The holder type is read once per composition and captured by both result callbacks and
        // the content lambda, so each sees the type as of this composition.
        val holderType = viewModel().write().write() as CardHolderType
        // Both launchers are registered during composition and stored in the lateinit fields,
        // replacing the previous launcher each time this runs; the dialogs read the fields when
        // clicked, so they get the latest registration.
        write = addOnTrimMemoryListener.ActivityViewModelLazyKt(getViewModelStore.StartForResult(),
            CAST6MappingsBlockResultCallback(holderType, this), composer1, 8) as ActivityResultLauncher<Intent>
        unblockLauncher = addOnTrimMemoryListener.ActivityViewModelLazyKt(getViewModelStore.StartForResult(),
            CAST6MappingsUnblockResultCallback(holderType, this), composer1, 8) as ActivityResultLauncher<Intent>
        // The lambda fetches a navigation function through
        // BiometricTokenEncryptionResponse.dispatch and calls it with a Destination built from the
        // card read at that moment, not from the remembered background.
        ensureViewModelStore.IconCompatParcelizer(true, {
            val navigate = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(this), 1598841046, -1598841035,
                System.identityHashCode(this)) as (Any?) -> Any?
            val gen2 = viewModel()
            navigate(Noekeon.read.Destination.IconCompatParcelizer((NoekeonPoly1305KeyGen.read(arrayOf<Any?>(gen2),
                -1869892190, 1869892190, System.identityHashCode(gen2)) as isOnlyOneDocAvailable).write() as setDarkBackground))
        }, composer1, 6, 0)
        // The loading flow holds a Pair whose first element is cast to the Boolean loading flag
        // and whose second to an optional String; the card content is wrapped by ComposableLambdas
        // under key -1922620227 and closes over this, the holder type and the remembered card.
        LoadingContainer.IconCompatParcelizer(
            (viewModel().loadingStateFlow().write() as Pair<*, *>).first as Boolean,
            (viewModel().loadingStateFlow().write() as Pair<*, *>).second as String?,
            ComposableLambdas.IconCompatParcelizer(composer1, -1922620227,
                CAST6MappingsContent(this, holderType, background)) as Function3<Any?, Any?, Any?, Any?>,
            composer1, 384, 0)
        if (isTraceInProgress()) {
            val i2 = flowCounter + 53
            addOnContextAvailableListener = i2 % 128
            traceEventEnd()
        }
        // A non-null scope means Compose may restart this function alone; the lambda reruns it
        // with bit 1 forced into changed before ChangedFlags.read receives it.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer2: Composer, _: Int ->
                IconCompatParcelizer(composer2, ChangedFlags.read(changed or 1))
            }
            val i2 = addOnContextAvailableListener + 45
            flowCounter = i2 % 128
        }
    }

    // Block, unblock, parent-only and designated holder dialogs
    private fun ActivityViewModelLazyKt(composer: Composer, changed: Int) {
        val i1 = flowCounter + 23
        addOnContextAvailableListener = i1 % 128
        val composer1 = composer.startRestartGroup(1492875003)
        if (isTraceInProgress()) {
            val i2 = addOnContextAvailableListener + 47
            flowCounter = i2 % 128
            val label = arrayOfNulls<Any>(1)
            decodeTable(68, 78, charArrayOf(), label)
            traceEventStart(1492875003, changed, -1, (label[0] as String).intern())
        }
        // The block dialog is visible when the first element of the Pair from
        // viewModel().ActivityViewModelLazyKt() is true; the second element is not used here.
        val booleanValue = (viewModel().ActivityViewModelLazyKt().write() as Pair<*, *>).first as Boolean
        val s = ResourceStrings.get(R.string.settings_physical_card_block_temp)
        val s1 = ResourceStrings.get(R.string.settings_physical_card_block_temp_dialog_message)
        val s2 = ResourceStrings.get(R.string.continue_label)
        val s3 = ResourceStrings.get(R.string.cancel)
        // Confirming the block checks the auth requirement at click time through the companion
        // dispatcher: -474110358 and 474110359 sum to 1, which selects the BackEventCompat()
        // helper that the AuthRequirement cast relies on.
        InfoDialogs.read(booleanValue, {
            // When the requirement equals AuthRequirement.IconCompatParcelizer.write, the dialog
            // is dismissed first and authentication opens with the block launcher from read(this);
            // any other requirement skips authentication and sends
            // RemoteActionCompatParcelizer.read instead.
            if ((CAST6Mappings.read(arrayOf<Any?>(this), -474110358, 474110359,
                    System.currentTimeMillis().toInt()) as AuthRequirement) == AuthRequirement.IconCompatParcelizer.write) {
                eventSink().invoke(Noekeon.ActivityViewModelLazyKt.read.read)
                val launcher = CAST6Mappings.read(this)
                val title = ResourceStrings.get(R.string.authentication_required)
                val message = ResourceStrings.get(R.string.settings_confirm_card_changes)
                BiometricTokenEncryptionResponse.showAuthentication(this, title, message, false, 0, launcher, null, 108)
            } else {
                eventSink().invoke(Noekeon.ActivityViewModelLazyKt.RemoteActionCompatParcelizer.read)
            }
        }, {
            // Cancel and the dismiss lambda send the same read.read event the confirm path sends
            // before authentication, so every way out closes the dialog through one event.
            eventSink().invoke(Noekeon.ActivityViewModelLazyKt.read.read)
        }, s, s1, s2, s3, null, 0L, {
            eventSink().invoke(Noekeon.ActivityViewModelLazyKt.read.read)
        }, composer1, 0, 384)
        // The unblock dialog reads the same Pair shape, from viewModel().viewModels().
        val booleanValue1 = (viewModel().viewModels().write() as Pair<*, *>).first as Boolean
        val s4 = ResourceStrings.get(R.string.settings_physical_card_unblock_temp_dialog_title)
        val s5 = ResourceStrings.get(R.string.settings_physical_card_unblock_temp_dialog_message)
        val s6 = ResourceStrings.get(R.string.continue_label)
        val s7 = ResourceStrings.get(R.string.cancel)
        // Unlike the block dialog, confirming unblock does no requirement check: it always
        // dismisses with DismissUnblock.write and opens authentication with unblockLauncher
        // through the companion write(this).
        InfoDialogs.read(booleanValue1, {
            eventSink().invoke(Noekeon.ActivityViewModelLazyKt.DismissUnblock.write)
            val launcher = CAST6Mappings.write(this)
            val title = ResourceStrings.get(R.string.authentication_required)
            val message = ResourceStrings.get(R.string.settings_confirm_card_changes)
            // The trailing arguments match the block call exactly; only the launcher differs
            // between the two authentications.
            BiometricTokenEncryptionResponse.showAuthentication(this, title, message, false, 0, launcher, null, 108)
        }, {
            eventSink().invoke(Noekeon.ActivityViewModelLazyKt.DismissUnblock.write)
        }, s4, s5, s6, s7, null, 0L, {
            eventSink().invoke(Noekeon.ActivityViewModelLazyKt.DismissUnblock.write)
        }, composer1, 0, 384)
        val gen = viewModel()
        // The parent-only notice is driven by a Boolean that NoekeonPoly1305KeyGen.read returns
        // for this view model, with a different argument set from the card lookup.
        val booleanValue2 = (NoekeonPoly1305KeyGen.read(arrayOf<Any?>(gen), -2044122998, 2044122999,
            System.identityHashCode(gen)) as isOnlyOneDocAvailable).write() as Boolean
        val s8 = ResourceStrings.get(R.string.settings_physical_card_unblock_temp_dialog_title)
        val s9 = ResourceStrings.get(R.string.settings_unblock_card_only_by_parent)
        val s10 = ResourceStrings.get(R.string.bt_pay_kids_change_phone_number_dialog_button)
        // RemoteActionCompatParcelizer is the single-button form: the button and the dismiss both
        // send invoke.write.
        InfoDialogs.RemoteActionCompatParcelizer(booleanValue2, {
            eventSink().invoke(Noekeon.ActivityViewModelLazyKt.invoke.write)
        }, s8, s9, s10, null, 0L, {
            eventSink().invoke(Noekeon.ActivityViewModelLazyKt.invoke.write)
        }, null, composer1, 0, 352)
        // holderErrorDialogFlow() drives visibility, and both exits send viewModels(false), the
        // counterpart of the viewModels(true) the switch sends when write() holds.
        val booleanValue3 = viewModel().holderErrorDialogFlow().write() as Boolean
        val s11 = ResourceStrings.get(R.string.oops)
        val s12 = ResourceStrings.get(R.string.designated_holder_temporary_unblock_card_error_message)
        val s13 = ResourceStrings.get(R.string.bt_pay_kids_change_phone_number_dialog_button)
        InfoDialogs.RemoteActionCompatParcelizer(booleanValue3, {
            eventSink().invoke(Noekeon.ActivityViewModelLazyKt.viewModels(false))
        }, s11, s12, s13, null, 0L, {
            eventSink().invoke(Noekeon.ActivityViewModelLazyKt.viewModels(false))
        }, null, composer1, 0, 352)
        if (isTraceInProgress()) {
            val i2 = addOnContextAvailableListener + 35
            flowCounter = i2 % 128
            traceEventEnd()
        }
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            // The restart lambda goes through the companion IconCompatParcelizer(mappings,
            // composer, i), which calls back into this private function, so the scope can rerun it
            // from outside the instance.
            scope.updateScope { composer2: Composer, _: Int ->
                CAST6Mappings.IconCompatParcelizer(this, composer2, ChangedFlags.read(changed or 1))
            }
        }
    }

    // Card row with the blocked icon, title, summary and the block switch
    @Suppress("UNCHECKED_CAST")
    private fun RemoteActionCompatParcelizer(composer: Composer, changed: Int) {
        // Lays out a row node holding the icon, a column node with title and summary, and the
        // switch; each node is opened with startReusableNode inside its own replaceable groups,
        // and these must be closed in reverse order further down.
        val composer1 = composer.startRestartGroup(1019012874)
        if (isTraceInProgress()) {
            val i1 = addOnContextAvailableListener + 9
            flowCounter = i1 % 128
            val label = arrayOfNulls<Any>(1)
            // The trace label comes from one of two decodeTable calls, chosen by the parity of the
            // stepped counter.
            if (i1 % 2 == 0) {
                decodeTable(13, 81, charArrayOf(), label)
            } else {
                decodeTable(112, 89, charArrayOf(), label)
            }
            traceEventStart(1019012874, changed, -1, (label[0] as String).intern())
        }
        // Every size here, 20, 20 and 10, goes through
        // getTransactionExecutor.ActivityViewModelLazyKt before use, as all sizes in this function
        // do.
        val rowModifier = removeScope.read(
            ClipModifiers.IconCompatParcelizer(
                ShadowModifiers.read(
                    create.RemoteActionCompatParcelizer(FillModifiers.write(UiModifier.EMPTY as UiModifier),
                        getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                        getTransactionExecutor.ActivityViewModelLazyKt(20.0f)),
                    0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
                getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver),
            ThemeColorProvider.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, composer1,
                doStopCurrentWork.IconCompatParcelizer).addOnPictureInPictureModeChangedListener())
        val verticalAlignment = CredentialProviderCreatePasswordController.read.invoke()
        val rowSpacing = SnapshotApplyConflictException.read.IconCompatParcelizer(getTransactionExecutor.ActivityViewModelLazyKt(0.0f))
        // Groups 693286680 and -1323940314 wrap the row node; they are closed by the last two
        // endReplaceableGroup calls, after the switch.
        composer1.startReplaceableGroup(693286680)
        val rowPolicy = RowPolicies.read(rowSpacing as SnapshotApplyConflictException.read, verticalAlignment,
            composer1, 54)
        composer1.startReplaceableGroup(-1323940314)
        // rowKey is compared with the value remembered on the node below; the key setter runs only
        // on insert or when the key changed, so it is not rewritten on every recomposition.
        val rowKey = pageScroll.ActivityViewModelLazyKt(composer1)
        val rowLocalMap = composer1.currentCompositionLocalMap
        val rowFactory = performOptionsItemSelected.NODE.IconCompatParcelizer()
        val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
        if (composer1.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer1.startReusableNode()
        // A new node is created through rowFactory only while inserting; on recomposition the
        // existing node is reused and only the updaters run.
        if (composer1.inserting) {
            composer1.createNode(rowFactory)
        } else {
            composer1.useNode()
            val i2 = flowCounter + 31
            addOnContextAvailableListener = i2 % 128
        }
        val rowUpdater = NodeUpdater.write(composer1)
        // The measure policy and the composition local map are handed to the node through the
        // NodeUpdater helpers on every composition, on insert and reuse alike.
        NodeUpdater.IconCompatParcelizer(rowUpdater, rowPolicy, performOptionsItemSelected.NODE.read())
        NodeUpdater.IconCompatParcelizer(rowUpdater, rowLocalMap, performOptionsItemSelected.NODE.localMapSetter())
        val setRowKey = performOptionsItemSelected.NODE.RemoteActionCompatParcelizer()
        if (rowUpdater.inserting) {
            rowUpdater.updateRememberedValue(rowKey)
            rowUpdater.apply(rowKey, setRowKey)
        } else {
            val i2 = addOnContextAvailableListener + 91
            flowCounter = i2 % 128
            val sameKey = rowUpdater.rememberedValue() == rowKey
            if (i2 % 2 != 0) throw NullPointerException()
            if (!sameKey) {
                rowUpdater.updateRememberedValue(rowKey)
                rowUpdater.apply(rowKey, setRowKey)
            }
        }
        // The row's modifier content runs before any child is emitted; the column's content call
        // below follows the same order.
        rowContent.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer1)), composer1, 0)
        // Group 2058660585 holds the row's children and stays open until after the switch, so the
        // switch lands inside the row, after the column.
        composer1.startReplaceableGroup(2058660585)
        val rowScope = RowScopeHolder.INSTANCE as RowScopeWeights
        val iconModifier = create.IconCompatParcelizer(UiModifier.EMPTY as UiModifier,
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f,
            getTransactionExecutor.ActivityViewModelLazyKt(15.0f), 0.0f, 10)
        // The icon is always ic_card_blocked, whatever the state; only the texts and the switch
        // follow the blocked state.
        ImageComposables.write(hasObservers.IconCompatParcelizer(R.drawable.ic_card_blocked, composer1, 0), null,
            iconModifier, null, null, 0.0f, null, composer1, 440, 120)
        val columnModifier = RowScopeWeights.ActivityViewModelLazyKt(rowScope, UiModifier.EMPTY as UiModifier, 0.8f)
        val columnSpacing = SnapshotApplyConflictException.read.IconCompatParcelizer(
            getTransactionExecutor.ActivityViewModelLazyKt(0.0f)) as SnapshotApplyConflictException.VerticalSpacing
        // The column repeats the row's node setup with its own policy, key and factory, and is
        // closed by the four calls just before the switch.
        composer1.startReplaceableGroup(-483455358)
        val columnPolicy = SnapshotContextElementImpl.write(columnSpacing,
            CredentialProviderCreatePasswordController.read.BackEventCompat(), composer1, 6)
        composer1.startReplaceableGroup(-1323940314)
        val columnKey = pageScroll.ActivityViewModelLazyKt(composer1)
        val columnLocalMap = composer1.currentCompositionLocalMap
        val columnFactory = performOptionsItemSelected.NODE.IconCompatParcelizer()
        val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
        if (composer1.applier !is Applier<*>) {
            val i3 = flowCounter + 9
            addOnContextAvailableListener = i3 % 128
            pageScroll.RemoteActionCompatParcelizer()
            if (i3 % 2 == 0) throw NullPointerException()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(columnFactory)
        } else {
            composer1.useNode()
        }
        val columnUpdater = NodeUpdater.write(composer1)
        NodeUpdater.IconCompatParcelizer(columnUpdater, columnPolicy, performOptionsItemSelected.NODE.read())
        NodeUpdater.IconCompatParcelizer(columnUpdater, columnLocalMap, performOptionsItemSelected.NODE.localMapSetter())
        val setColumnKey = performOptionsItemSelected.NODE.RemoteActionCompatParcelizer()
        // Same key rule as for the row with the branches swapped: on insert the key is always
        // written, otherwise only when it differs.
        if (!columnUpdater.inserting) {
            val i3 = addOnContextAvailableListener + 121
            flowCounter = i3 % 128
            if (columnUpdater.rememberedValue() != columnKey) {
                columnUpdater.updateRememberedValue(columnKey)
                columnUpdater.apply(columnKey, setColumnKey)
            }
        } else {
            columnUpdater.updateRememberedValue(columnKey)
            columnUpdater.apply(columnKey, setColumnKey)
        }
        columnContent.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        val titleModifier = create.IconCompatParcelizer(UiModifier.EMPTY as UiModifier, 0.0f,
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 0.0f, 13)
        val title: String
        // A blocked card gets the suspended-token title, any other the block title;
        // addOnNewIntentListener() is called again for the summary and for the switch.
        if (addOnNewIntentListener()) {
            title = ResourceStrings.get(R.string.suspended_token_card_dialog_title)
        } else {
            title = ResourceStrings.get(R.string.settings_physical_card_block_temp)
            val i3 = addOnContextAvailableListener + 41
            flowCounter = i3 % 128
        }
        val titleStyle = ThemeTypography.IconCompatParcelizer()
        val titleColors = ThemeColorProvider.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
            composer1, doStopCurrentWork.IconCompatParcelizer)
        getBridge.IconCompatParcelizer(title, titleModifier,
            ThemeColors.write(arrayOf<Any?>(titleColors), -262854451, 262854453,
                System.identityHashCode(titleColors)) as Long, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 1, 0, null, titleStyle, composer1, 48, 3072, 57336)
        val summaryModifier = create.IconCompatParcelizer(UiModifier.EMPTY as UiModifier, 0.0f, 0.0f, 0.0f,
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 7)
        // Blocked cards show the unblock summary and others the block summary, mirroring the title
        // choice.
        val summary = if (addOnNewIntentListener()) {
            ResourceStrings.get(R.string.settings_physical_card_unblock_temp_summary)
        } else {
            ResourceStrings.get(R.string.settings_physical_card_block_temp_summary)
        }
        val summaryStyle = ThemeTypography.ComponentActivity()
        val summaryColors = ThemeColorProvider.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
            composer1, doStopCurrentWork.IconCompatParcelizer)
        getBridge.IconCompatParcelizer(summary, summaryModifier,
            ThemeColors.write(arrayOf<Any?>(summaryColors), 333131969, -333131966,
                System.identityHashCode(summaryColors)) as Long, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, summaryStyle, composer1, 48, 0, 65528)
        // These four calls close the column: its children group, its node, then the two groups
        // opened before the column node, in reverse order of opening.
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        // The switch is checked when the card counts as blocked and ignores the value it reports;
        // each toggle decides from the state read at click time.
        ToggleSwitch.IconCompatParcelizer(create.RemoteActionCompatParcelizer(UiModifier.EMPTY as UiModifier,
            getTransactionExecutor.ActivityViewModelLazyKt(8.0f)), addOnNewIntentListener(), true, { _: Boolean ->
            if (CAST6Mappings.isCardBlocked(this)) {
                if (CAST6Mappings.IconCompatParcelizer(this)) {
                    // 1001744672 and -1001744672 sum to 0, so the dispatcher picks the helper
                    // returning write(), as the Boolean cast requires.
                    if (CAST6Mappings.read(arrayOf<Any?>(this), 1001744672, -1001744672,
                            System.currentTimeMillis().toInt()) as Boolean) {
                        eventSink().invoke(Noekeon.ActivityViewModelLazyKt.viewModels(true))
                    } else {
                        val sink = eventSink()
                        val gen = viewModel()
                        val cardId = ((NoekeonPoly1305KeyGen.read(arrayOf<Any?>(gen), -1869892190, 1869892190,
                            System.identityHashCode(gen)) as isOnlyOneDocAvailable).write() as setDarkBackground)
                            .RemoteActionCompatParcelizer()
                        sink.invoke(Noekeon.ActivityViewModelLazyKt.RequestUnblock(cardId))
                    }
                } else {
                    eventSink().invoke(Noekeon.ActivityViewModelLazyKt.ShowParentOnlyNotice.write)
                }
            } else {
                // A card that is not blocked always leads to RequestBlock, with no permission
                // check.
                val sink = eventSink()
                val gen = viewModel()
                val cardId = ((NoekeonPoly1305KeyGen.read(arrayOf<Any?>(gen), -1869892190, 1869892190,
                    System.identityHashCode(gen)) as isOnlyOneDocAvailable).write() as setDarkBackground)
                    .RemoteActionCompatParcelizer()
                sink.invoke(Noekeon.ActivityViewModelLazyKt.RequestBlock(cardId))
            }
        }, composer1, 390)
        // These close the row: its children group, its node and its two outer groups; the restart
        // group is closed below.
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            // Restart goes through the companion read(mappings, composer, i), which calls this
            // private function.
            scope.updateScope { composer4: Composer, _: Int ->
                CAST6Mappings.read(this, composer4, ChangedFlags.read(changed or 1))
            }
        }
    }

    companion object {
        /**
         * Byte steps for decodeMethodName: each later byte of a name is the previous byte plus the
         * next entry here.
         */
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 132

        // Counters of the string decoders
        private var decodeCounterA = 0
        /**
         * The decoder loops alternate these two: each step writes one of them from the other plus
         * a constant, mod 128.
         */
        private var decodeCounterB = 1

        // Counters that steer the branch checks of this class
        private var flowCounter = 0
        private var addOnContextAvailableListener = 1

        /**
         * Source alphabet for decodeTable, mapped char by char through a method found by
         * reflection before it is used as the grid.
         */
        private var substitutionTable: CharArray? = charArrayOf()
        /**
         * Mapped through the same method as the table; the mapped char's code is the grid width in
         * decodeTable.
         */
        private var substitutionKey = '\u54b3'
        /**
         * Source text for decodeShifted, mapped char by char before the offset and length slice is
         * taken.
         */
        private var createFullyDrawnExecutor: CharArray? = charArrayOf()

        @JvmStatic
        fun read(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            // Checked bit by bit, the selector reduces to i + i1 (mod 2^32) for any i2, so the
            // time or hash passed as i2 never changes the branch. Example: -474110358 + 474110359
            // = 1 picks the requirement helper, while 1001744672 + -1001744672 = 0 falls to the
            // else helper returning write().
            return when (i * 471 + i1 * 471 + (i or i1) * -470
                    + ((i.inv() or i1.inv()).inv() or (i1.inv() or i2).inv() or (i2.inv() or i or i1).inv()) * -470
                    + ((i1.inv() or i or i2).inv() or (i2.inv() or i or i1).inv()) * 470) {
                1 -> RemoteActionCompatParcelizer(os)
                else -> IconCompatParcelizer(os)
            }
        }

        @JvmStatic
        fun isCardBlocked(mappings: CAST6Mappings): Boolean {
            val i = addOnContextAvailableListener + 63
            flowCounter = i % 128
            val blocked = mappings.addOnNewIntentListener()
            if (i % 2 != 0) throw NullPointerException()
            val i1 = addOnContextAvailableListener + 107
            flowCounter = i1 % 128
            return blocked
        }

        /**
         * Else branch of read: takes the instance from os[0] and returns its write() Boolean boxed
         * as Any?.
         */
        private fun IconCompatParcelizer(os: Array<Any?>): Any? {
            val mappings = os[0] as CAST6Mappings
            val i1 = addOnContextAvailableListener + 21
            flowCounter = i1 % 128
            val restricted = mappings.write()
            if (i1 % 2 != 0) throw NullPointerException()
            val i3 = flowCounter + 47
            addOnContextAvailableListener = i3 % 128
            if (i3 % 2 == 0) throw NullPointerException()
            return restricted
        }

        @JvmStatic
        fun IconCompatParcelizer(mappings: CAST6Mappings, composer: Composer, i: Int) {
            val i2 = flowCounter + 23
            addOnContextAvailableListener = i2 % 128
            mappings.ActivityViewModelLazyKt(composer, i)
            if (i2 % 2 == 0) throw ArithmeticException("/ by zero")
            val i3 = flowCounter + 3
            addOnContextAvailableListener = i3 % 128
            if (i3 % 2 == 0) throw NullPointerException()
        }

        @JvmStatic
        fun IconCompatParcelizer(mappings: CAST6Mappings): Boolean {
            val i = addOnContextAvailableListener + 37
            flowCounter = i % 128
            val canUnblock = mappings.read()
            val i1 = addOnContextAvailableListener + 25
            flowCounter = i1 % 128
            return canUnblock
        }

        /**
         * Branch 1 of read: returns BackEventCompat() of the instance in os[0], the requirement
         * the block dialog compares against AuthRequirement.IconCompatParcelizer.write.
         */
        private fun RemoteActionCompatParcelizer(os: Array<Any?>): Any? {
            val response = os[0] as CAST6Mappings
            val i1 = flowCounter + 45
            addOnContextAvailableListener = i1 % 128
            val requirement = response.BackEventCompat()
            val i2 = addOnContextAvailableListener + 109
            flowCounter = i2 % 128
            if (i2 % 2 != 0) throw NullPointerException()
            return requirement
        }

        @JvmStatic
        fun read(mappings: CAST6Mappings): ActivityResultLauncher<Intent> {
            val i = flowCounter + 53
            addOnContextAvailableListener = i % 128
            val launcher = mappings.write
            val i1 = flowCounter + 75
            addOnContextAvailableListener = i1 % 128
            if (i1 % 2 == 0) throw ArithmeticException("/ by zero")
            return launcher
        }

        @JvmStatic
        fun read(mappings: CAST6Mappings, composer: Composer, i: Int) {
            val i1 = flowCounter + 47
            addOnContextAvailableListener = i1 % 128
            mappings.RemoteActionCompatParcelizer(composer, i)
            if (i1 % 2 == 0) throw ArithmeticException("/ by zero")
            val i2 = flowCounter + 57
            addOnContextAvailableListener = i2 % 128
            if (i2 % 2 == 0) throw ArithmeticException("/ by zero")
        }

        @JvmStatic
        fun write(mappings: CAST6Mappings): ActivityResultLauncher<Intent> {
            val i = addOnContextAvailableListener + 85
            flowCounter = i % 128
            val launcher = mappings.unblockLauncher
            val i1 = flowCounter + 29
            addOnContextAvailableListener = i1 % 128
            return launcher
        }

        @JvmStatic
        fun RemoteActionCompatParcelizer(mappings: CAST6Mappings): Boolean {
            return read(arrayOf<Any?>(mappings), 1001744672, -1001744672, System.currentTimeMillis().toInt()) as Boolean
        }

        @JvmStatic
        fun ActivityViewModelLazyKt(mappings: CAST6Mappings): AuthRequirement {
            return read(arrayOf<Any?>(mappings), -474110358, 474110359,
                System.currentTimeMillis().toInt()) as AuthRequirement
        }

        // Decodes an encoded string into out[0]
        private fun decodeShifted(mask: ByteArray?, keys: IntArray, reverse: Boolean, out: Array<Any?>) {
            // Works in stages: map the source text, slice it, optionally mix each char with the
            // previous output, rotate, optionally reverse, then subtract shift from every char.
            val cursor = DecodeCursor()
            // keys carries offset, length, shift and rotation in its first four slots; the slice
            // copied below is source[offset until offset + length].
            val offset = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            val table = createFullyDrawnExecutor
            val source: CharArray?
            if (table != null) {
                val size = table.size
                source = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = decodeCounterB + 55
                    decodeCounterA = step % 128
                    val c = table[index]
                    source[index] = try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(26989468)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                            val first = (NAME_BYTES[0] + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(26989468, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // original exception, and every reflective call below does the same.
                        throw e.cause ?: e
                    }
                    // an odd step leaves the index where it is
                    if (step % 2 != 0) {
                        index = index ushr 0
                    } else {
                        index++
                    }
                }
            } else {
                source = table
            }
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            // With a mask, each char is combined with the previously produced char, starting from
            // U+0000, by one of two two-Int methods: mask byte 1 picks the one stored under
            // 1317125068, any other value the one under 253592377.
            if (mask != null) {
                val mixed = CharArray(length)
                var previous = '\u0000'
                cursor.read = 0
                // The loop body never changes cursor.read itself; the reflective call that
                // receives cursor at the end of each step is what moves it on.
                while (cursor.read < length) {
                    val step = decodeCounterA + 119
                    decodeCounterB = step % 128
                    val position = cursor.read
                    val current = chars[cursor.read]
                    if (mask[cursor.read].toInt() == 1) {
                        mixed[position] = try {
                            var method = getDg9.addOnMultiWindowModeChangedListener.get(1317125068)
                            if (method == null) {
                                val owner = getDg9.ActivityViewModelLazyKt('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(42, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                                getDg9.addOnMultiWindowModeChangedListener.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        mixed[position] = try {
                            var method = getDg9.addOnMultiWindowModeChangedListener.get(253592377)
                            if (method == null) {
                                val owner = getDg9.ActivityViewModelLazyKt('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(43, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                                getDg9.addOnMultiWindowModeChangedListener.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous is taken from the output, so each mixed char depends on the chars
                    // already produced, not on the encoded ones.
                    previous = mixed[cursor.read]
                    try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1571968791)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab,
            // because the first two chars are copied to the end and the rest to the front.
            if (rotation > 0) {
                val step = decodeCounterA + 117
                decodeCounterB = step % 128
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            val result: CharArray
            // Reverse copies from the end: with length 3, result[0] = chars[2] and result[2] =
            // chars[0].
            if (reverse) {
                result = CharArray(length)
                cursor.read = 0
                while (cursor.read < length) {
                    val step = decodeCounterB + 33
                    decodeCounterA = step % 128
                    result[cursor.read] = chars[length - cursor.read - 1]
                    cursor.read++
                }
            } else {
                result = chars
            }
            // Every char code is reduced by keys[2]; with shift 3, code 100 becomes 97. A shift of
            // 0 or below skips this pass.
            if (shift > 0) {
                val step = decodeCounterA + 91
                decodeCounterB = step % 128
                cursor.read = 0
                while (cursor.read < length) {
                    result[cursor.read] = (result[cursor.read].code - keys[2]).toChar()
                    cursor.read++
                }
            }
            // The text goes back through out[0]; every caller interns it before use.
            out[0] = String(result)
        }

        // Decodes an encoded string into out[0] through a keyed substitution table
        private fun decodeTable(key: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // Stages: map the alphabet and the key char, decode the input two chars at a time
            // against the table read as a grid keyChar.code wide, then XOR every char with one
            // constant.
            val state = getDg16()
            val table = substitutionTable
            val decodedTable: CharArray?
            if (table != null) {
                val size = table.size
                decodedTable = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = decodeCounterB + 7
                    decodeCounterA = step % 128
                    val c = table[index]
                    // Uses the method stored under 592732776, the same one that maps the key char
                    // below.
                    decodedTable[index] = try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(592732776)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(53, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(592732776, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // an odd step shifts the index left instead of advancing it
                    if (step % 2 != 0) {
                        index = index shl 1
                    } else {
                        index++
                    }
                }
                val step = decodeCounterB + 105
                decodeCounterA = step % 128
            } else {
                decodedTable = table
            }
            val keyChar = try {
                var method = getDg9.addOnMultiWindowModeChangedListener.get(592732776)
                if (method == null) {
                    val owner = getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(53, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    getDg9.addOnMultiWindowModeChangedListener.put(592732776, method)
                }
                (method as Method).invoke(null, substitutionKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var count = length
            val decoded = CharArray(count)
            // An odd length leaves the last char out of pairing: it is decoded alone by
            // subtracting key, and count drops to the even part.
            if (count % 2 != 0) {
                count--
                decoded[count] = (input[count].code - key).toChar()
            }
            // state.RemoteActionCompatParcelizer is the pair index and advances by 2;
            // state.ActivityViewModelLazyKt and state.write hold the pair's two input chars.
            if (count > 1) {
                state.RemoteActionCompatParcelizer = 0
                while (state.RemoteActionCompatParcelizer < count) {
                    state.ActivityViewModelLazyKt = input[state.RemoteActionCompatParcelizer]
                    state.write = input[state.RemoteActionCompatParcelizer + 1]
                    // Two equal chars are decoded by subtracting key from each, with no table
                    // lookup.
                    if (state.ActivityViewModelLazyKt == state.write) {
                        decoded[state.RemoteActionCompatParcelizer] = (state.ActivityViewModelLazyKt.code - key).toChar()
                        decoded[state.RemoteActionCompatParcelizer + 1] = (state.write.code - key).toChar()
                    } else {
                        // For a differing pair, a reflective call fills state's position fields
                        // from the pair and keyChar and returns a value compared with
                        // state.secondColumn to pick one of three cases.
                        val firstIndex = try {
                            var method = getDg9.addOnMultiWindowModeChangedListener.get(-40273166)
                            if (method == null) {
                                val owner = getDg9.ActivityViewModelLazyKt('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java)
                                getDg9.addOnMultiWindowModeChangedListener.put(-40273166, method)
                            }
                            (method as Method).invoke(null, state, state, keyChar.code, state, state, keyChar.code,
                                state, state, keyChar.code, state, state, keyChar.code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (firstIndex == state.secondColumn) {
                            val step = decodeCounterA + 9
                            decodeCounterB = step % 128
                            val secondIndex = try {
                                var method = getDg9.addOnMultiWindowModeChangedListener.get(2034981593)
                                if (method == null) {
                                    val owner = getDg9.ActivityViewModelLazyKt('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(2, 0, 0, name)
                                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    getDg9.addOnMultiWindowModeChangedListener.put(2034981593, method)
                                }
                                (method as Method).invoke(null, state, state, keyChar.code, keyChar.code, state,
                                    state, keyChar.code, keyChar.code, state, keyChar.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Table indices are a row-like field times keyChar.code plus a
                            // column-like field: with width 5, read = 2 and secondColumn = 3 give
                            // index 13.
                            val pairIndex = state.read * keyChar.code + state.secondColumn
                            decoded[state.RemoteActionCompatParcelizer] = decodedTable!![secondIndex]
                            decoded[state.RemoteActionCompatParcelizer + 1] = decodedTable[pairIndex]
                        } else if (state.IconCompatParcelizer == state.read) {
                            // (x + k - 1) % k steps one place back with wraparound: with k = 5, 0
                            // becomes 4 and 3 becomes 2.
                            state.viewModels = (state.viewModels + keyChar.code - 1) % keyChar.code
                            state.secondColumn = (state.secondColumn + keyChar.code - 1) % keyChar.code
                            val i2 = state.IconCompatParcelizer * keyChar.code + state.viewModels
                            val i3 = state.read * keyChar.code + state.secondColumn
                            decoded[state.RemoteActionCompatParcelizer] = decodedTable!![i2]
                            decoded[state.RemoteActionCompatParcelizer + 1] = decodedTable[i3]
                        } else {
                            // In the remaining case the two chars swap column fields: the first
                            // pairs IconCompatParcelizer with secondColumn, the second pairs read
                            // with viewModels.
                            val i2 = state.IconCompatParcelizer * keyChar.code + state.secondColumn
                            val i3 = state.read * keyChar.code + state.viewModels
                            decoded[state.RemoteActionCompatParcelizer] = decodedTable!![i2]
                            decoded[state.RemoteActionCompatParcelizer + 1] = decodedTable[i3]
                        }
                    }
                    state.RemoteActionCompatParcelizer += 2
                }
            }
            // Every char, the odd trailing one included, is XORed with the same constant as the
            // last stage.
            for (i1 in decoded.indices) {
                decoded[i1] = (decoded[i1].code xor 0x359a).toChar()
            }
            val text = String(decoded)
            val step = decodeCounterB + 33
            decodeCounterA = step % 128
            if (step % 2 != 0) throw NullPointerException()
            out[0] = text
        }

        // Decodes a reflective method name into out[0]
        private fun decodeMethodName(b: Byte, s: Short, s1: Short, out: Array<Any?>) {
            // Builds a name byte by byte: the first byte is b + 65 and each next byte adds the
            // next entry of NAME_BYTES, starting at index 4 - s * 3; the result has s1 * 3 + 1
            // bytes.
            val bytes: ByteArray? = NAME_BYTES
            var value = b + 65
            val size = s1 * 3 + 1
            var index = 4 - s * 3
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (bytes == null) {
                position = 0
                value = last + value
                index++
            } else {
                position = 0
            }
            // Every call here passes s1 = 0, so size is 1, last is 0, and the loop writes the
            // single byte b + 65 and returns without indexing the bytes array.
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // The String(ByteArray, hibyte) constructor with hibyte 0 turns each byte into
                    // a char from 0 to 255, so a negative byte becomes a char above 127 rather
                    // than a negative code.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                value += bytes!![index]
                index++
            }
        }
    }
}
