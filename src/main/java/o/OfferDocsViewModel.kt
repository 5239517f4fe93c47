/*
 * Drives an offer-documents screen in Compose: onEvent turns incoming Proceed and Close effects
 * into navigation effects, and content() lays out a documents scaffold plus an accept dialog and a
 * refuse dialog whose handlers send actions through eventSink(). State is read from state() as
 * OfferDocsState each time the body runs. Click handlers are lambdas held in the composer's slot
 * table and rebuilt only when the slot is empty or the view model instance changed. The nested
 * ContentLambda renders the screen body, a column with a cancel button above a row holding the
 * accept button. Trace labels come from companion decoders whose helper methods are found by
 * reflection once and cached in StringDecoderRuntime.methods.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * The type argument ties handleEvent to OfferDocsContract.Effect, while user actions leave through
 * eventSink() as OfferDocsContract.Action values and navigation leaves through effectSink().
 */
class OfferDocsViewModel : BaseComposeViewModel<OfferDocsContract.Effect>() {

    /**
     * Delegates to onEvent after stepping branchCounter; the parity of branchToggle + 119 picks
     * the outcome. An even sum returns onEvent's result, and an odd sum runs onEvent and then
     * throws NullPointerException. Example: branchToggle = 1 gives 120, which is even, so the
     * result is returned and branchCounter becomes 120.
     */
    override suspend fun handleEvent(event: OfferDocsContract.Effect): Any {
        val i = branchToggle + 119
        branchCounter = i % 128
        if (i % 2 == 0) {
            return onEvent(event)
        }
        onEvent(event)
        throw NullPointerException()
    }

    /**
     * Only Proceed and Close emit anything; any other effect falls through and returns Unit.
     * Proceed branches on the current state's alternative-flow flag, and Close emits Exit.
     */
    fun onEvent(event: OfferDocsContract.Effect): Any {
        if (event is OfferDocsContract.Effect.Proceed) {
            val i1 = branchToggle + 11
            branchCounter = i1 % 128
            // write() yields the flag as an untyped value, so the Boolean cast throws
            // ClassCastException if the state holds something else; false leads to
            // Navigation.Default and true to Navigation.Alternative.
            if (!((state() as OfferDocsState).isAlternativeFlow().write() as Boolean)) {
                effectSink().invoke(OfferDocsContract.Effect.Navigation.Default)
                val i2 = branchCounter + 123
                branchToggle = i2 % 128
            } else {
                effectSink().invoke(OfferDocsContract.Effect.Navigation.Alternative)
            }
        } else if (event is OfferDocsContract.Effect.Close) {
            val i1 = branchCounter + 89
            branchToggle = i1 % 128
            // Exit is emitted before the parity test on i1, so it is sent whether or not the
            // method then throws.
            effectSink().invoke(OfferDocsContract.Effect.Navigation.Exit)
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
        }
        return Unit
    }

    /**
     * Restart group keyed -1982717416; the same key goes to traceEventStart so trace events line
     * up with this group. The low bits of changed describe this view model as the single
     * parameter. The code derives a dirty mask, skips the body when nothing changed and the
     * composer is skipping, and otherwise emits the scaffold and both dialogs. endRestartGroup
     * registers a scope that calls content again on recomposition.
     */
    override fun content(composer: Composer, changed: Int) {
        val i1 = branchCounter + 75
        branchToggle = i1 % 128
        val composer1 = composer.startRestartGroup(-1982717416)
        val dirty: Int
        // Bits 1 to 3 (mask 0xe) hold this parameter's change state; when they are 0 the caller
        // gave no information, so the composer is asked directly.
        if ((changed and 0xe) == 0) {
            val i3 = branchToggle + 105
            branchCounter = i3 % 128
            if (i3 % 2 != 0) {
                composer1.changed(this)
                throw NullPointerException()
            }
            // A changed instance marks 4 and an unchanged one 2. Example: changed = 0 with
            // composer1.changed(this) false gives dirty = 2; with true it gives dirty = 4.
            dirty = (if (composer1.changed(this)) 4 else 2) or changed
            val i5 = branchToggle + 1
            branchCounter = i5 % 128
        } else {
            dirty = changed
        }
        var skipGroup = false
        // Skipping is considered only when the value masked with 0xb is exactly 2: unchanged, with
        // bit 0 and bit 3 clear. dirty = 2 gives 2, so an idle composer may skip; dirty = 4 gives
        // 0, and the body always runs.
        if ((dirty and 0xb) == 2) {
            val i3 = branchCounter + 37
            branchToggle = i3 % 128
            if (i3 % 2 == 0) {
                composer1.skipping
                throw NullPointerException()
            }
            skipGroup = composer1.skipping
        }
        if (skipGroup) {
            // skipToGroupEnd keeps the slots emitted last time, so the scaffold and both dialogs
            // stay as they were last composed.
            composer1.skipToGroupEnd()
        } else {
            // The label is built only while a trace is running, so decodeChars is not called on
            // ordinary compositions.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 0, charArrayOf(), '\u15e6', charArrayOf(), out)
                traceEventStart(-1982717416, dirty, -1, (out[0] as String).intern())
            }
            ensureViewModelStore.IconCompatParcelizer(true, {}, composer1, 54, 0)
            val modifier = removeScope.read(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt, composer1, doStopCurrentWork.IconCompatParcelizer
                ).createFullyDrawnExecutor()
            )
            // Both values are read from state() each time the body runs, so a new state hands the
            // scaffold current values; documents must be an ArrayList or the cast throws
            // ClassCastException.
            val isLoading = (state() as OfferDocsState).isLoading().write() as Boolean
            val documents = (state() as OfferDocsState).documents().write() as ArrayList<*>
            // DocumentsScaffold.dispatch takes its arguments as one array: the modifier, a top bar
            // built from OfferDocsTopBar(this), a body built from ContentLambda(this), the loading
            // flag and the document list, with nulls and 0L in the other slots. Keys -2009095580
            // and -1617918060 keep those two lambdas tied to fixed slots; the second matches the
            // key ContentLambda.render passes to traceEventStart.
            DocumentsScaffold.dispatch(
                arrayOf<Any?>(
                    modifier,
                    CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                        composer1, -2009095580, OfferDocsTopBar(this)
                    ) as Function3<*, *, *, *>,
                    null,
                    CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                        composer1, -1617918060, ContentLambda(this)
                    ) as parseSydeVioWarning,
                    null,
                    isLoading,
                    documents,
                    null,
                    null,
                    null,
                    0L,
                    composer1,
                    2100272,
                    0,
                    1940
                ),
                817084603,
                -817084603,
                2100272
            )
            // Accept dialog inputs are gathered here: the visibility from state and four texts
            // resolved from string resources on each run of the body.
            val acceptDialogVisible = (state() as OfferDocsState).acceptDialogVisible().write() as Boolean
            val acceptTitle = TextResources.string(
                R.string.travel_insurance_offer_docs_accept_offer_dialog_title
            )
            val acceptMessage = TextResources.string(
                R.string.travel_insurance_offer_docs_accept_offer_dialog_message
            )
            val confirmText = TextResources.string(
                R.string.travel_insurance_confirm_button
            )
            val acceptCloseText = TextResources.string(
                R.string.travel_insurance_close_button
            )
            // Each handler sits in its own replaceable group, so its slot holds exactly one
            // remembered value; distinct group keys keep the three lambdas from trading slots.
            composer1.startReplaceableGroup(426851207)
            // selfChanged = 4 means the view model instance differs from the previous composition,
            // so lambdas that captured the old instance must be replaced; Composer.Empty means the
            // slot is new, as on first composition.
            val selfChanged = dirty and 0xe
            var onAcceptConfirm = composer1.rememberedValue()
            // On a later composition with the same instance, the stored lambda is reused, so
            // ConfirmDialog receives the same callback object as before.
            if (selfChanged == 4 || onAcceptConfirm == Composer.Empty) {
                val action: () -> Unit = {
                    eventSink().invoke(OfferDocsContract.Action.AcceptConfirmed)
                }
                composer1.updateRememberedValue(action)
                onAcceptConfirm = action
            }
            val acceptConfirm = onAcceptConfirm as () -> Unit
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(426851280)
            var onAcceptDismiss = composer1.rememberedValue()
            // acceptDismiss and acceptClose both send AcceptDismissed, but they are kept as
            // separate remembered lambdas in separate groups.
            if (selfChanged == 4 || onAcceptDismiss == Composer.Empty) {
                val action: () -> Unit = {
                    eventSink().invoke(OfferDocsContract.Action.AcceptDismissed)
                }
                composer1.updateRememberedValue(action)
                onAcceptDismiss = action
            }
            val acceptDismiss = onAcceptDismiss as () -> Unit
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(426851133)
            var onAcceptClose = composer1.rememberedValue()
            if (selfChanged == 4 || onAcceptClose == Composer.Empty) {
                val action: () -> Unit = {
                    eventSink().invoke(OfferDocsContract.Action.AcceptDismissed)
                }
                composer1.updateRememberedValue(action)
                onAcceptClose = action
            }
            val acceptClose = onAcceptClose as () -> Unit
            composer1.endReplaceableGroup()
            // Called each time the body runs, whether or not the dialog is visible; the flag is
            // passed through along with confirm, dismiss and close handlers, title, message and
            // two button texts.
            ConfirmDialog.show(
                acceptDialogVisible,
                acceptConfirm,
                acceptDismiss,
                acceptTitle,
                acceptMessage,
                confirmText,
                acceptCloseText,
                null,
                0L,
                acceptClose,
                composer1,
                0,
                384
            )
            val stateHolder = state() as OfferDocsState
            // The refuse flag is not read through a plain getter: OfferDocsState.dispatch is
            // called with the state holder, two keys and its identity hash. The result is cast to
            // isOnlyOneDocAvailable before write() yields the Boolean, so a result of any other
            // type throws ClassCastException.
            val refuseDialogVisible = (OfferDocsState.dispatch(
                arrayOf<Any?>(stateHolder),
                -1072409134,
                1072409134,
                System.identityHashCode(stateHolder)
            ) as isOnlyOneDocAvailable).write() as Boolean
            val refuseTitle = TextResources.string(
                R.string.travel_insurance_offer_docs_refuse_offer_dialog_title
            )
            val refuseMessage = TextResources.string(
                R.string.travel_insurance_offer_docs_refuse_offer_dialog_message
            )
            val cancelText = TextResources.string(
                R.string.travel_insurance_cancel_button
            )
            val refuseCloseText = TextResources.string(
                R.string.travel_insurance_close_button
            )
            // refuseConfirm follows the same rebuild rule as the accept handlers, a selfChanged of
            // 4 or an empty slot, written here as a flag that only an unchanged instance with a
            // filled slot clears.
            composer1.startReplaceableGroup(426851920)
            var onRefuseConfirm = composer1.rememberedValue()
            var createRefuseConfirm = true
            if (selfChanged != 4) {
                val i8 = branchToggle + 33
                branchCounter = i8 % 128
                if (onRefuseConfirm != Composer.Empty) {
                    createRefuseConfirm = false
                }
            }
            if (createRefuseConfirm) {
                // RefuseDismissed goes to eventSink before RefuseConfirmed, so the dismiss action
                // is always processed first in this handler.
                val action: () -> Unit = {
                    eventSink().invoke(OfferDocsContract.Action.RefuseDismissed)
                    eventSink().invoke(OfferDocsContract.Action.RefuseConfirmed)
                }
                composer1.updateRememberedValue(action)
                onRefuseConfirm = action
            }
            val refuseConfirm = onRefuseConfirm as () -> Unit
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(426852066)
            // refuseDismissChanged is just selfChanged == 4; together with the empty-slot test it
            // gives the same rebuild rule as the other handlers.
            val refuseDismissChanged = if (selfChanged == 4) {
                val i9 = branchToggle + 119
                branchCounter = i9 % 128
                true
            } else {
                false
            }
            var onRefuseDismiss = composer1.rememberedValue()
            if (refuseDismissChanged || onRefuseDismiss == Composer.Empty) {
                val action: () -> Unit = {
                    eventSink().invoke(OfferDocsContract.Action.RefuseDismissed)
                }
                composer1.updateRememberedValue(action)
                onRefuseDismiss = action
                val i9 = branchToggle + 93
                branchCounter = i9 % 128
            }
            val refuseDismiss = onRefuseDismiss as () -> Unit
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(426851846)
            var onRefuseClose = composer1.rememberedValue()
            if (selfChanged == 4 || onRefuseClose == Composer.Empty) {
                val action: () -> Unit = {
                    eventSink().invoke(OfferDocsContract.Action.RefuseDismissed)
                }
                composer1.updateRememberedValue(action)
                onRefuseClose = action
            }
            val refuseClose = onRefuseClose as () -> Unit
            composer1.endReplaceableGroup()
            // The refuse dialog uses cancelText as its confirm label and shares the close text
            // resource with the accept dialog.
            ConfirmDialog.show(
                refuseDialogVisible,
                refuseConfirm,
                refuseDismiss,
                refuseTitle,
                refuseMessage,
                cancelText,
                refuseCloseText,
                null,
                0L,
                refuseClose,
                composer1,
                0,
                384
            )
            // Closes the trace event opened with key -1982717416 when tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it;
        // otherwise the scope reruns content with changed having bit 0 set, passed through
        // CredentialProviderPlayServicesImplExternalSyntheticLambda1.read.
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            content(composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
        }
    }

    // Screen body: cancel button, then a row with the accept button, which is enabled once requested.
    private class ContentLambda(private val viewModel: OfferDocsViewModel) : parseSydeVioWarning {

        /**
         * Adapts the four-argument function shape to render: o1 is cast to
         * SnapshotContextElementKt, o2 to the accept flag, o3 to the composer, and o4 may be any
         * Number for the changed mask. After rendering, the parity of branchCounter + 33 decides
         * between returning Unit and throwing NullPointerException.
         */
        override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
            val i = branchCounter + 33
            branchToggle = i % 128
            render(o1 as SnapshotContextElementKt, o2 as Boolean, o3 as Composer, (o4 as Number).toInt())
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return Unit
        }

        /**
         * Emits a column node holding the cancel button and a row node holding the accept button.
         * enableAccept only flips a remembered holder to true, and the accept style is read from
         * that holder, so within one slot the button stays enabled once a true value has arrived.
         * Groups and nodes open and close in strict nesting order.
         */
        fun render(scope: SnapshotContextElementKt, enableAccept: Boolean, composer: Composer, changed: Int) {
            var dirty = changed
            val i1 = branchCounter + 21
            branchToggle = i1 % 128
            // The tested bits depend on counter parity: 0x70 covers bits 4 to 6, where the second
            // parameter's change state sits, while 0x28 covers bits 3 and 5.
            val mask = if (i1 % 2 == 0) 0x28 else 0x70
            if ((dirty and mask) == 0) {
                val i2 = branchToggle + 1
                branchCounter = i2 % 128
                // 32 marks enableAccept as changed and 16 as unchanged, inside the bits covered by
                // 0x70.
                dirty = dirty or if (composer.changed(enableAccept)) 32 else 16
            }
            // Skipping needs exactly bits 4 and 7 among the 0x2d1 bits. Example: changed = 128
            // with enableAccept unchanged gives dirty 144, and 144 and 0x2d1 is 144, so a skipping
            // composer returns early; if enableAccept changed, dirty is 160, the masked value is
            // 128 and the body runs.
            if ((dirty and 0x2d1) == 144) {
                val i2 = branchCounter + 25
                branchToggle = i2 % 128
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    // Returning here also skips traceEventStart, so no traceEventEnd is owed.
                    return
                }
            }
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                // The label comes from decodeStream only while tracing; key -1617918060 matches
                // the group key content uses for this lambda.
                decodeStream(353606836, (-122).toByte(), 1743922262, (-27).toShort(), -81, out)
                traceEventStart(-1617918060, dirty, -1, (out[0] as String).intern())
            }
            composer.startReplaceableGroup(623196082)
            var remembered = composer.rememberedValue()
            // The holder is created once, starting false, when the slot is empty, and is reused on
            // every later recomposition.
            if (remembered == Composer.Empty) {
                remembered = CredentialProviderPlayServicesImplonClearCredential4.read(false)
                composer.updateRememberedValue(remembered)
            }
            val acceptEnabled = remembered as CreatePublicKeyCredentialException
            composer.endReplaceableGroup()
            // Only a true enableAccept writes to the holder; false leaves it unchanged, so in this
            // method the value can go from false to true but never back.
            if (enableAccept) {
                acceptEnabled.read(true)
            }
            composer.startReplaceableGroup(-483455358)
            val columnModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            // The policy is built from values read off SnapshotApplyConflictException.read and
            // CredentialProviderCreatePasswordController.read and is set on the column node by the
            // updater below.
            val columnPolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val columnLocals = composer.currentCompositionLocalMap
            val columnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            // Pairs with the second endNode near the end of render. On first insertion a new node
            // comes from columnFactory; otherwise the node already in the slot table is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnFactory)
                val i3 = branchToggle + 59
                branchCounter = i3 % 128
            } else {
                composer.useNode()
            }
            // The updater writes the policy and the composition locals onto the node through
            // setters taken from performOptionsItemSelected.IconCompatParcelizer_4.
            val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                columnUpdater, columnPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                columnUpdater, columnLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setColumnKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The key hash is written only when inserting or when it differs from the stored one,
            // so an unchanged hash causes no node update.
            var updateColumnKeyHash = true
            if (!columnUpdater.inserting) {
                val i3 = branchCounter + 27
                branchToggle = i3 % 128
                if (columnUpdater.rememberedValue() == columnKeyHash) {
                    updateColumnKeyHash = false
                }
            }
            if (updateColumnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
                val i3 = branchToggle + 69
                branchCounter = i3 % 128
            }
            // columnContent, derived from columnModifier, is run with a value built from the
            // composer before the column's children are emitted.
            columnContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            val cancelText = TextResources.string(R.string.travel_insurance_offer_docs_cancel_offer_button)
            val cancelModifier = create.RemoteActionCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
            )
            val cancelStyle: ButtonStyle = ButtonStyle.Enabled
            composer.startReplaceableGroup(-968437411)
            // The cancel and accept handlers are keyed on composer.changed(viewModel), not on a
            // dirty bit, because this lambda receives the view model through its constructor, not
            // as a composable parameter; a different instance rebuilds the lambda.
            val cancelChanged = composer.changed(viewModel)
            var onCancel = composer.rememberedValue()
            if (cancelChanged || onCancel == Composer.Empty) {
                val action: () -> Unit = {
                    viewModel.eventSink().invoke(OfferDocsContract.Action.CancelClicked)
                }
                composer.updateRememberedValue(action)
                onCancel = action
            }
            val cancelAction = onCancel as () -> Unit
            composer.endReplaceableGroup()
            // The cancel button always uses the Enabled style and sends CancelClicked; 48 and 24
            // follow the composer as literal flags.
            OfferButtons.TextButton(cancelText, cancelModifier, cancelStyle, 0L, 0L, cancelAction, composer, 48, 24)
            val rowModifier = create.IconCompatParcelizer(
                create.IconCompatParcelizer(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                    0.0f, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 7
                ),
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2
            )
            // The row repeats the column's steps, group, policy, key hash, create-or-reuse node
            // and updater, and nests inside the column's content group.
            composer.startReplaceableGroup(693286680)
            val rowPolicy = accessgetGlobalWriteObserversp.read(
                SnapshotApplyConflictException.read.invoke(),
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val rowLocals = composer.currentCompositionLocalMap
            val rowFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                val i5 = branchToggle + 97
                branchCounter = i5 % 128
                composer.createNode(rowFactory)
                if (i5 % 2 != 0) {
                    throw NullPointerException()
                }
            } else {
                composer.useNode()
            }
            val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater, rowPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater, rowLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setRowKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // Same rule as the column's key-hash update, written as one condition.
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, setRowKeyHash)
            }
            rowContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            val acceptText = TextResources.string(R.string.travel_insurance_offer_docs_accept_offer_button)
            // The style comes from the remembered holder, not from enableAccept directly, so one
            // true value is enough to keep it Enabled.
            val acceptStyle: ButtonStyle =
                if (acceptEnabled.read() as Boolean) ButtonStyle.Enabled else ButtonStyle.Disabled
            composer.startReplaceableGroup(1218986573)
            val acceptChanged = composer.changed(viewModel)
            var onAccept = composer.rememberedValue()
            if (acceptChanged || onAccept == Composer.Empty) {
                val action: () -> Unit = {
                    viewModel.eventSink().invoke(OfferDocsContract.Action.AcceptClicked)
                }
                composer.updateRememberedValue(action)
                onAccept = action
            }
            val acceptAction = onAccept as () -> Unit
            composer.endReplaceableGroup()
            // No modifier is given; the handler sends AcceptClicked through the view model's
            // eventSink.
            OfferButtons.FilledButton(acceptText, null, acceptStyle, acceptAction, composer, 0, 2)
            // Closes in reverse order of opening: accept content group, row node, row key group,
            // row group, column content group, column node, column key group, column group. A
            // missing or misplaced end leaves the composer's group stack unbalanced.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            /**
             * Read by decodeStream when no byte table is present, at offsets shifted by the
             * de-keyed offsetKey.
             */
            private var shortTable: ShortArray? = null
            /**
             * Supplies the per-byte decrements that decodeBytes subtracts while building member
             * names.
             */
            private val stringKeyBytes: ByteArray = byteArrayOf()
            private val stringKeyLength: Int = 140
            /**
             * decodeIndex and decodeStep are counters advanced modulo 128 along decodeStream's
             * paths.
             */
            private var decodeIndex = 0
            private var decodeStep = 1
            /**
             * ContentLambda's own counters, shadowing the outer companion's; the parity of their
             * sums picks branches in invoke and render.
             */
            private var branchCounter = 0
            private var branchToggle = 1
            /**
             * offsetKey and lengthKey are passed raw to reflective helpers and, XORed with
             * 0x264559edf55e2f5eL and truncated to Int, serve as index offset and length addend;
             * streamKey is passed raw only.
             */
            private var offsetKey = 1834218740
            private var lengthKey = -178376946
            private var streamKey = 531778784
            /**
             * When non-null, decodeStream takes its byte path for the length and for each later
             * character.
             */
            private var byteTable: ByteArray? = byteArrayOf()

            // Decodes an obfuscated string into out[0].
            private fun decodeStream(seedKey: Int, mask: Byte, start: Int, shift: Short, seed: Int, out: Array<Any?>) {
                // state carries the read index, the current and previous characters and the count
                // through the loop; builder collects the output.
                val state = StreamDecodeState()
                val builder = StringBuilder()
                val key = lengthKey
                var length: Int
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = seed
                    // A cache miss loads the class, builds the member name with decodeBytes, looks
                    // up the method and stores it under the same key, so later calls skip the
                    // lookup.
                    var method = StringDecoderRuntime.methods.get(-2013912985)
                    if (method == null) {
                        val type = StringDecoderRuntime.loadClass('\u3a43', 1518, 41) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b1, b2.toShort(), b2.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        StringDecoderRuntime.methods.put(-2013912985, method)
                    }
                    // The helper's Int result is the length to emit; -1 means the length must be
                    // read from the tables instead.
                    length = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap the helper's own exception in
                    // InvocationTargetException; rethrowing its cause surfaces the original type.
                    throw e.cause ?: e
                }
                val decoded = if (length == -1) {
                    val i5 = decodeStep + 21
                    decodeIndex = i5 % 128
                    1
                } else {
                    0
                }
                if (decoded != 0) {
                    val i5 = decodeStep + 55
                    decodeIndex = i5 % 128
                    // Each entry is mapped through a cached helper into a new array; the byteTable
                    // field itself is left unchanged.
                    var table = byteTable
                    if (table != null) {
                        val size = table.size
                        val bytes = ByteArray(size)
                        for (i6 in 0 until size) {
                            val b1 = table[i6]
                            val byteValue: Byte
                            try {
                                val args = arrayOf<Any?>(b1.toInt())
                                var method = StringDecoderRuntime.methods.get(26780931)
                                if (method == null) {
                                    val type = StringDecoderRuntime.loadClass('\u0000', 2057, 20) as Class<*>
                                    val b2: Byte = 0
                                    val b3: Byte = b2
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(b2, b3.toShort(), (b3 + 1).toByte().toInt(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    StringDecoderRuntime.methods.put(26780931, method)
                                }
                                byteValue = (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            bytes[i6] = byteValue
                        }
                        table = bytes
                    }
                    // With no byte table, the length is the shortTable entry at start plus the
                    // de-keyed offsetKey, de-keyed again, added to the de-keyed lengthKey and
                    // truncated to Short.
                    if (table == null) {
                        length = ((shortTable!![(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong()
                                xor 0x264559edf55e2f5eL).toInt().toShort()
                                + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                    } else {
                        // With a byte table, the index comes from the same cached helper called
                        // with start and offsetKey, and the sum is truncated to Byte, so the
                        // length lies in -128..127.
                        val source = byteTable
                        val offset = offsetKey
                        val index: Int
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offset
                            args[0] = start
                            var method = StringDecoderRuntime.methods.get(-2013912985)
                            if (method == null) {
                                val type = StringDecoderRuntime.loadClass('\u3a43', 1518, 41) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(b1, b2.toShort(), b2.toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                StringDecoderRuntime.methods.put(-2013912985, method)
                            }
                            index = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        length = ((source!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    }
                }
                // A length of zero or less skips decoding, and out[0] gets the empty builder
                // through the final assignment.
                if (length > 0) {
                    // Reading starts at the span's last entry and walks backward, one more place
                    // when the length came from the tables. Example: de-keyed offset d, start 10,
                    // length 5, decoded 0 gives index d+13, and the loop reads d+13 down to d+10,
                    // four reads after the first character, five characters in all.
                    state.index = (if (decoded != 0) 1 else 0) +
                            ((offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (start + length - 2))
                    val streamKeyValue = streamKey
                    val appended: Any?
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = streamKeyValue
                        args[1] = seedKey
                        args[0] = state
                        var method = StringDecoderRuntime.methods.get(-225920088)
                        if (method == null) {
                            val type = StringDecoderRuntime.loadClass('\u0000', 2057, 20) as Class<*>
                            val b1: Byte = 0
                            val b2 = stringKeyBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(b1, b1.toShort(), b2.toInt(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            StringDecoderRuntime.methods.put(-225920088, method)
                        }
                        // After this call, state.current is appended to the returned object cast
                        // to StringBuilder, then copied to previous so the loop can chain from it.
                        appended = (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (appended as StringBuilder).append(state.current)
                    state.previous = state.current
                    // This pass only decides useBytes; the loop below indexes the byteTable field
                    // directly and applies the XOR itself.
                    var table = byteTable
                    if (table != null) {
                        val i5 = decodeStep + 27
                        decodeIndex = i5 % 128
                        val size = table.size
                        val bytes = ByteArray(size)
                        var i6 = 0
                        while (i6 < size) {
                            bytes[i6] = (table[i6].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            i6++
                            val i7 = decodeIndex + 23
                            decodeStep = i7 % 128
                        }
                        table = bytes
                    }
                    val useBytes = if (table != null) 1 else 0
                    state.count = 1
                    // Each later character is the de-keyed table entry plus shift, truncated,
                    // XORed with mask and added to the previous character's code, so every
                    // character depends on the one before it.
                    while (state.count < length) {
                        if (useBytes == 0) {
                            state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                    + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        } else {
                            state.current = ((((byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                    + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                            val i6 = decodeStep + 105
                            decodeIndex = i6 % 128
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                    // Returning here keeps the final assignment from running a second time.
                    out[0] = builder.toString()
                    return
                }
                out[0] = builder.toString()
            }

            // Builds a reflection member name from the key bytes into out[0].
            private fun decodeBytes(b: Byte, s: Short, i: Int, out: Array<Any?>) {
                // Position, size and starting value are linear in the arguments: size = 1 - 4s, so
                // s = 0 gives one byte and s = -1 gives five.
                var position = b * 3 + 4
                val size = 1 - s * 4
                var value = i * 2 + 102
                val bs = stringKeyBytes
                val result = ByteArray(size)
                val last = size - 1
                var index: Int
                if (bs == null) {
                    index = 0
                    value = last + -value
                    position++
                } else {
                    index = 0
                }
                // Each later byte is the previous value minus bs[position], with position moving
                // forward from b * 3 + 4. When size is 1, last is 0 and the loop stores the start
                // value and returns without reading bs.
                while (true) {
                    result[index] = value.toByte()
                    if (index == last) {
                        // Bytes are widened as unsigned 0..255 and mapped one to one to chars.
                        out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                        return
                    }
                    index++
                    value += -bs[position]
                    position++
                }
            }
        }
    }

    companion object {
        private val stringKeyBytes: ByteArray = byteArrayOf()
        private val stringKeyLength: Int = 106
        private var decodeIndex = 0
        private var decodeStep = 1
        private var branchCounter = 0
        private var branchToggle = 1
        /**
         * decodeLongKey, decodeIntKey and runningInCallMethod are each XORed with
         * 0x7e2d2a1262c5630aL and folded into every output character of decodeChars.
         */
        private var decodeLongKey = 9091969481185780490L
        private var decodeIntKey = 1657103114
        private var runningInCallMethod = '\u4891'

        // Decodes an obfuscated string into out[0].
        private fun decodeChars(table: CharArray, shift: Int, input: CharArray, mask: Char, keys: CharArray, out: Array<Any?>) {
            // Works on copies of keys and table, so the caller's arrays stay unchanged; before the
            // loop, the first key char is XORed with mask and table entry 2 gets shift added.
            val state = CharDecodeState()
            val keyCopy = CharArray(keys.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            val i1 = decodeIndex + 93
            decodeStep = i1 % 128
            // Per position, two cached helpers derive indices first and second from state, a third
            // updates state from a key product and a table char, and a fourth returns a char
            // written back into the table copy.
            while (state.index < length) {
                val i2 = decodeIndex + 99
                decodeStep = i2 % 128
                val first: Int
                val second: Int
                try {
                    val args = arrayOf<Any?>(state)
                    var method = StringDecoderRuntime.methods.get(-818761910)
                    if (method == null) {
                        val type = StringDecoderRuntime.loadClass('\uc39f', 589, 59) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1.toShort(), (b1 - 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        StringDecoderRuntime.methods.put(-818761910, method)
                    }
                    first = (method as Method).invoke(null, *args) as Int
                    val args2 = arrayOf<Any?>(state)
                    var method2 = StringDecoderRuntime.methods.get(-1356573093)
                    if (method2 == null) {
                        method2 = (StringDecoderRuntime.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        StringDecoderRuntime.methods.put(-1356573093, method2)
                    }
                    second = (method2 as Method).invoke(null, *args2) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Only key positions 0 to 3 feed this product, chosen by index modulo 4, each
                // scaled by 32718.
                val product = keyCopy[state.index % 4].code * 32718
                val firstChar = tableCopy[first]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = firstChar.code
                    args[1] = product
                    args[0] = state
                    var method = StringDecoderRuntime.methods.get(1813657188)
                    if (method == null) {
                        method = (StringDecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        StringDecoderRuntime.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product2 = keyCopy[second].code * 32718
                val secondChar = tableCopy[first]
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = secondChar.code
                    args[0] = product2
                    var method = StringDecoderRuntime.methods.get(-1139470247)
                    if (method == null) {
                        val type = StringDecoderRuntime.loadClass('\uf425', 1336, 16) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1.toShort(), b1.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        StringDecoderRuntime.methods.put(-1139470247, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = charValue
                // keyCopy[second] takes state.carry before the XOR below, so each output character
                // uses the updated key.
                keyCopy[second] = state.carry
                // The output char is the input char XORed with the updated key char and the three
                // de-keyed companion keys, truncated to Char.
                output[state.index] = (input[state.index].code.toLong()
                        xor keyCopy[second].code.toLong()
                        xor (decodeLongKey xor 0x7e2d2a1262c5630aL)
                        xor (decodeIntKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (runningInCallMethod.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            val decoded = String(output)
            val i3 = decodeIndex + 73
            decodeStep = i3 % 128
            // out[0] is set only when decodeIndex + 73 is odd; an even sum throws
            // ArithmeticException before the result is stored.
            if (i3 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            out[0] = decoded
        }

        // Builds a reflection member name from the key bytes into out[0].
        private fun decodeBytes(b: Byte, s: Short, i: Int, out: Array<Any?>) {
            // Same scheme as ContentLambda's decodeBytes with other coefficients: start value 121
            // - 7s, size 1 - 3b, reading bs from 4i + 4; b = 0 gives a single byte and no read of
            // bs.
            val bs = stringKeyBytes
            var value = 121 - s * 7
            val size = 1 - b * 3
            var position = i * 4 + 4
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (bs == null) {
                index = 0
                value = position + -last
                position++
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = bs[position]
                index++
                value += -next
                position++
            }
        }
    }
}

/**
 * Wraps the view model as a no-argument callback: invoke forwards to navigateBack, which sends
 * Navigation.Back.
 */
internal class OfferDocsTopBarBackAction(
    private val viewModel: OfferDocsViewModel
) : Function0<Unit> {

    /**
     * The function comes from BaseComposeViewModel.dispatch, called with the view model and its
     * identity hash. Its type arguments go unchecked, so only the Function1 cast is tested and a
     * wrong parameter type would fail when the function runs.
     */
    fun navigateBack() {
        val viewModel = viewModel
        (BaseComposeViewModel.dispatch(
            arrayOf<Any?>(viewModel),
            1598841046,
            -1598841035,
            System.identityHashCode(viewModel)
        ) as Function1<Any?, Any?>)
            .invoke(OfferDocsContract.Effect.Navigation.Back)
    }

    /**
     * Lets the object be passed wherever a Function0<Unit> is expected.
     */
    override fun invoke() {
        navigateBack()
    }
}
