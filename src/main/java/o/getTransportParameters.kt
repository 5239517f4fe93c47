/*
 * Builds a Jetpack Compose screen for a credit insurance analysis step and forwards UI events from
 * it. write casts each incoming event, lets the base class handle it first, and for one event
 * subtype passes derived data to a function returned by ComponentActivity().
 * IconCompatParcelizer(Composer, Int) is the screen entry. It remembers a back action and a state
 * holder, then hands them with four values read from access100() to RemoteActionCompatParcelizer,
 * which lays out a top bar, two body slots and a confirm/cancel dialog. The three-string write
 * composable draws nested column, box and row layouts with an image and two text lines. Companion
 * helpers build trace labels and reflective method names from char and byte tables, and two shared
 * counters are kept modulo 128 throughout.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.creditinsurance.model.CreditLineCardModel

/**
 * Overrides two base-class contracts: the suspend event entry write and the composable
 * IconCompatParcelizer. All mutable fields live in companion objects, so every instance shares
 * cursorA, cursorB and the decode tables.
 */
class getTransportParameters : BiometricTokenEncryptionResponse() {

    /**
     * Casts every event to getDataLocations.read before delegating, so an event of another type
     * fails here with a ClassCastException and never reaches the base class.
     */
    override suspend fun write(e: checkForMLKitDownloadError) {
        val step = cursorA + 33
        cursorB = step % 128
        ActivityViewModelLazyKt(e as getDataLocations.read)
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    suspend fun ActivityViewModelLazyKt(read: getDataLocations.read) {
        val step = cursorB + 119
        cursorA = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        // super.write runs before the subtype check, so the base handling happens for every event,
        // including the one that is also forwarded below.
        super.write(read)
        // Only this subtype gets a follow-up call. Its two accessors are combined into a
        // getDataLocations.read.IconCompatParcelizer.IconCompatParcelizer value, and that value is
        // passed to the function that ComponentActivity() returns. Other subtypes stop after
        // super.write.
        if (read is getDataLocations.read.ActivityViewModelLazyKt) {
            val function = ComponentActivity()
            val model = read.ActivityViewModelLazyKt()
            val set = read.IconCompatParcelizer()
            function.invoke(getDataLocations.read.IconCompatParcelizer.IconCompatParcelizer(model, set))
        }
    }

    /**
     * Composable entry that follows the Compose restart-group contract. The key -745642242 opens
     * the group, and the low bits of changedFlags carry what the caller knows about this. The
     * scope registered at the end reruns the method with the same flags plus bit 0. The body
     * delegates all drawing to RemoteActionCompatParcelizer.
     */
    override fun IconCompatParcelizer(composer: Composer, changedFlags: Int) {
        val entry = cursorB + 113
        cursorA = entry % 128
        val composer1 = composer.startRestartGroup(-745642242)
        val mask = if (entry % 2 != 0) 0x3d else 0xe
        val dirty: Int
        // When the caller left the receiver's bits unset, the composer is asked instead: 0x4 marks
        // this as changed since the last composition and 0x2 as unchanged. Either value is merged
        // with the incoming flags.
        if ((changedFlags and mask) == 0) {
            dirty = (if (composer1.changed(this)) 0x4 else 0x2) or changedFlags
            val step = cursorB + 57
            cursorA = step % 128
        } else {
            dirty = changedFlags
        }
        // The whole body is skipped only when the receiver is reported unchanged and the composer
        // allows skipping. Here the bits under 0xB must equal 0x2, which means 0x2 is set and 0x1
        // and 0x8 are clear. Example: dirty 0x2 masks to 0x2 and may skip; dirty 0x4 masks to 0x4
        // and recomposes.
        if ((dirty and 0xB) == 0x2 && composer1.skipping) {
            composer1.skipToGroupEnd()
            val step = cursorB + 45
            cursorA = step % 128
        } else {
            if (isTraceInProgress()) {
                // The trace label is decoded only while a trace is active, so ordinary composition
                // never runs decodeChars.
                traceEventStart(-745642242, dirty, -1, decodeChars(126, CharArray(0), 114).intern())
            }
            composer1.startReplaceableGroup(-1401225781)
            val invalid: Boolean
            // Slot bits equal to 4 mean the receiver changed, so the remembered back action is
            // rebuilt and the closure never keeps an older this. Otherwise the stored lambda is
            // reused.
            if ((dirty and 0xe) == 4) {
                val step = cursorA + 117
                cursorB = step % 128
                invalid = true
            } else {
                invalid = false
            }
            var remembered = composer1.rememberedValue()
            // Comparing with the Composer companion value detects a slot with nothing stored, so
            // the lambda is also built on the first run. The lambda looks up a Function1 through
            // BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1, keyed by this
            // and its identity hash, and sends it
            // getDataLocations.read.IconCompatParcelizer.write.read.
            if (invalid || remembered === Composer.Companion.ActivityViewModelLazyKt()) {
                val backAction: () -> Unit = {
                    val parameters = this
                    (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(parameters), 1598841046, -1598841035, System.identityHashCode(parameters)) as Function1<Any?, Any?>).invoke(getDataLocations.read.IconCompatParcelizer.write.read)
                }
                // updateRememberedValue must follow the rememberedValue read inside the same
                // replaceable group, so the next composition finds the lambda in this slot.
                composer1.updateRememberedValue(backAction)
                remembered = backAction
            }
            val function = remembered as Function0<Unit>
            composer1.endReplaceableGroup()
            // The replaceable group was closed first because the remember slot belongs to that
            // group and not to this call. The remembered action is passed on with false and flag
            // 0x1.
            ensureViewModelStore.IconCompatParcelizer(false, function, composer1, 0, 0x1)
            composer1.startReplaceableGroup(-1401225698)
            var rememberedState = composer1.rememberedValue()
            // This holder is remembered with no key check. It is built once, when the slot is
            // still empty, and survives later recompositions; a change to this does not rebuild
            // it.
            if (rememberedState === Composer.Companion.ActivityViewModelLazyKt()) {
                val step = cursorB + 21
                cursorA = step % 128
                rememberedState = _ro_fenbeto_enrollment_viewmodel_TransactionHistoryChildViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(_ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt)
                composer1.updateRememberedValue(rememberedState)
                if (step % 2 != 0) {
                    val unused = 1 / 0
                }
            }
            val module = rememberedState as _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule
            composer1.endReplaceableGroup()
            // Each of the four values comes from its own cast of access100() to
            // DVCSRequestInformation. The packed flags put each argument's stability bits in its
            // own slot, using shifts 3, 6, 9 and 12. shl 15 with mask 0x70000 moves the receiver's
            // change state from bits 1-3 of dirty to bits 16-18, where
            // RemoteActionCompatParcelizer reads it. Example: dirty 0x4 becomes 0x20000.
            RemoteActionCompatParcelizer(module, (access100() as DVCSRequestInformation).write(), (access100() as DVCSRequestInformation).viewModelsdefault(), (access100() as DVCSRequestInformation).read(), (access100() as DVCSRequestInformation).ActivityViewModelLazyKt(), composer1, ((dirty shl 15) and 0x70000) or (((isOnlyOneDocAvailable.read or NfcScanFragmentspecialinlinedviewModelsdefault4.`$stable`) shl 3) or 8 or (isOnlyOneDocAvailable.read shl 6) or ((isOnlyOneDocAvailable.read or CreditLineCardModel.`$stable`) shl 9) or (isOnlyOneDocAvailable.read shl 12)))
            if (isTraceInProgress()) {
                val step = cursorB + 81
                cursorA = step % 128
                traceEventEnd()
                if (step % 2 != 0) {
                    val unused = 52 / 0
                }
            }
        }
        // Registering the restart scope lets Compose rerun only this method. Before the call, the
        // flags are reused with bit 0 set and passed through
        // CredentialProviderPlayServicesImplExternalSyntheticLambda1.read.
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            this.IconCompatParcelizer(composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changedFlags or 1))
        }
    }

    /**
     * Lays out the screen body and its dialog. write is the remembered state holder. read and
     * ActivityViewModelLazyKt go to the second body slot, IconCompatParcelizer feeds the layout
     * call, and ActivityViewModelLazyKtviewModels1 feeds the dialog. Bits 16-18 of changedFlags
     * describe the receiver, as packed by the caller.
     */
    private fun RemoteActionCompatParcelizer(
        write: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
        read: isOnlyOneDocAvailable<NfcScanFragmentspecialinlinedviewModelsdefault4>,
        IconCompatParcelizer: isOnlyOneDocAvailable<Boolean>,
        ActivityViewModelLazyKt: isOnlyOneDocAvailable<CreditLineCardModel>,
        ActivityViewModelLazyKtviewModels1: isOnlyOneDocAvailable<Boolean>,
        composer: Composer,
        changedFlags: Int
    ) {
        val composer1 = composer.startRestartGroup(1611547793)
        if (isTraceInProgress()) {
            traceEventStart(1611547793, changedFlags, -1, decodeString(true, 27, CharArray(0), 149, 186).intern())
        }
        // The first Boolean value is read once per run of this scope and passed as the seventh
        // argument of the layout call.
        val booleanValue = IconCompatParcelizer.write()
        // Each slot lambda is wrapped by
        // CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer with the
        // composer and a fixed key: -1735325519, 872671418 and -335808734. The first key equals
        // the trace key inside TopBarContent. The second slot captures read, this and
        // ActivityViewModelLazyKt, and the third captures this and the state holder.
        _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
            null,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer1, -1735325519, TopBarContent(this)) as Function3<SnapshotContextElementKt, Composer, Int, Unit>,
            null,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer1, 872671418, `getTransportParameters$IconCompatParcelizer`(read, this, ActivityViewModelLazyKt)) as Function3<SnapshotContextElementKt, Composer, Int, Unit>,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer1, -335808734, `getTransportParameters$ActivityViewModelLazyKt`(this, write)) as parseSydeVioWarning,
            null, booleanValue, false, null, null, 0L, null, null, composer1, 0x6C30, 0x0, 0x1FA5
        )
        // The second Boolean value is read once and becomes the first argument of the dialog call
        // below.
        val booleanValue1 = ActivityViewModelLazyKtviewModels1.write()
        composer1.startReplaceableGroup(-922456536)
        // changedBits isolates the receiver's slot (0x70000) and flips its two low bits with
        // 0x30000. A result above 131072 means the slot was left at 0 or has 0x40000 set, and then
        // the composer decides. A slot of exactly 0x20000 counts as changed without asking.
        // Examples: slot 0 gives 196608, so composer.changed(this) decides; slot 0x10000 gives
        // 131072, so no rebuild.
        val changedBits = 0x30000 xor (0x70000 and changedFlags)
        val invalidConfirm: Boolean
        if ((changedBits > 131072 && composer1.changed(this)) || (0x30000 and changedFlags) == 131072) {
            val step = cursorB + 77
            cursorA = step % 128
            invalidConfirm = true
        } else {
            invalidConfirm = false
        }
        var rememberedConfirm = composer1.rememberedValue()
        if (invalidConfirm || rememberedConfirm === Composer.Companion.ActivityViewModelLazyKt()) {
            // The confirm lambda invokes the function from access001() with
            // getDataLocations.write.write.IconCompatParcelizer. Like the back action, it is
            // rebuilt only when the receiver may have changed or the slot is empty.
            val confirmAction: () -> Unit = {
                access001().invoke(getDataLocations.write.write.IconCompatParcelizer)
            }
            composer1.updateRememberedValue(confirmAction)
            rememberedConfirm = confirmAction
        }
        val function = rememberedConfirm as Function0<Unit>
        composer1.endReplaceableGroup()
        // A second replaceable group gives the dismiss lambda its own remember slot. It repeats
        // the confirm group's test, so both lambdas are rebuilt under the same conditions.
        composer1.startReplaceableGroup(-922456457)
        val invalidDismiss: Boolean
        if (changedBits > 131072 && composer1.changed(this)) {
            invalidDismiss = true
        } else if ((0x30000 and changedFlags) == 131072) {
            val step = cursorA + 69
            cursorB = step % 128
            invalidDismiss = true
        } else {
            invalidDismiss = false
        }
        var rememberedDismiss = composer1.rememberedValue()
        if (!invalidDismiss) {
            val step = cursorA + 1
            cursorB = step % 128
        }
        if (invalidDismiss || rememberedDismiss === Composer.Companion.ActivityViewModelLazyKt()) {
            // Dismiss sends the same value, through the same lookup, as the back action built in
            // IconCompatParcelizer(Composer, Int). Cancelling the dialog and going back therefore
            // produce the same event.
            val dismissAction: () -> Unit = {
                val parameters = this
                (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(parameters), 1598841046, -1598841035, System.identityHashCode(parameters)) as Function1<Any?, Any?>).invoke(getDataLocations.read.IconCompatParcelizer.write.read)
            }
            composer1.updateRememberedValue(dismissAction)
            rememberedDismiss = dismissAction
        }
        val function1 = rememberedDismiss as Function0<Unit>
        composer1.endReplaceableGroup()
        // The dialog call takes the second Boolean, then the confirm lambda, then the dismiss
        // lambda. After them come four texts resolved from string resources by
        // observeForever.ActivityViewModelLazyKt: a title, a no-answer description, a continue
        // label and a cancel label, in that order.
        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.read(booleanValue1, function, function1, observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.credit_insurance_analysis_needs, composer1, 0x0), observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.credit_insurance_analysis_needs_no_answer_dialog_description, composer1, 0x0), observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.credit_insurance_continue_button, composer1, 0x0), observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.credit_insurance_cancel_button_need, composer1, 0x0), null, 0L, null, composer1, 0x0, 0x380)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The restart scope goes through the static companion IconCompatParcelizer, which calls
        // this method again with the same six arguments and the flags with bit 0 set.
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            getTransportParameters.IconCompatParcelizer(this, write, read, IconCompatParcelizer, ActivityViewModelLazyKt, ActivityViewModelLazyKtviewModels1, composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changedFlags or 1))
        }
    }

    /**
     * Composable that draws one item from three strings. read and ActivityViewModelLazyKt become
     * two text lines, and IconCompatParcelizer is passed to getLogo.ActivityViewModelLazyKt to
     * produce the image. Each string owns a 3-bit slot of changedFlags: 0xe, 0x70 and 0x380. An
     * empty slot is filled by asking the composer, where the higher of the two values means
     * changed.
     */
    fun write(read: String, ActivityViewModelLazyKt: String, IconCompatParcelizer: String, composer: Composer, changedFlags: Int) {
        val composer1 = composer.startRestartGroup(-837673143)
        var dirty: Int
        if ((changedFlags and 0xe) == 0) {
            val readBits: Int
            // For the first slot, 4 means the string differs from the last composition and 2 means
            // it is equal. The other slots use the same pair shifted left by 3 and by 6.
            if (composer1.changed(read)) {
                readBits = 4
            } else {
                readBits = 2
                val step = cursorB + 25
                cursorA = step % 128
            }
            dirty = readBits or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((changedFlags and 0x70) == 0) {
            val subtitleBits: Int
            if (composer1.changed(ActivityViewModelLazyKt)) {
                val step = cursorA + 91
                cursorB = step % 128
                subtitleBits = 32
            } else {
                subtitleBits = 16
            }
            dirty = dirty or subtitleBits
        }
        if ((changedFlags and 0x380) == 0) {
            val imageBits: Int
            if (composer1.changed(IconCompatParcelizer)) {
                val step = cursorB + 29
                cursorA = step % 128
                imageBits = 256
            } else {
                imageBits = 128
            }
            dirty = imageBits or dirty
        }
        var skipped = false
        // Skipping needs every slot to report unchanged and bit 0 to be clear. The mask 0x2db
        // picks bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 2 + 16 + 128. Example: three unchanged
        // strings give dirty 146, so the body may skip. A new title gives 4 + 16 + 128 = 148,
        // which masks to 144, so it recomposes.
        if ((dirty and 0x2db) == 146) {
            val step = cursorB + 81
            cursorA = step % 128
            val skipping = composer1.skipping
            if (step % 2 != 0) {
                val length = (null as Array<Any?>?)!!.size
            }
            if (skipping) {
                composer1.skipToGroupEnd()
                skipped = true
            }
        }
        if (!skipped) {
            if (isTraceInProgress()) {
                traceEventStart(-837673143, dirty, -1, decodeString(false, 51, CharArray(0), 133, 186).intern())
            }
            // The outer column's modifier is a chain of calls with the sizes 20 and 10, each
            // converted through getTransactionExecutor.ActivityViewModelLazyKt. One argument comes
            // from a value obtained with composer1, so this chain has to be built inside
            // composition.
            val modifier = create.IconCompatParcelizer(removeScope.read(CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(_ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(create.IconCompatParcelizer(accessmergedWriteObserver.write(UiModifier.RemoteActionCompatParcelizer),
                getTransactionExecutor.ActivityViewModelLazyKt(20.0F), 0.0F, 2), 0L, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 127),
                getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0F)) as toIpcFriendlyResultReceiver),
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
                    composer1, doStopCurrentWork.IconCompatParcelizer).addOnPictureInPictureModeChangedListener()),
                0.0F, getTransactionExecutor.ActivityViewModelLazyKt(10.0F), 1)
            // Each layout level below follows the same emit sequence. It opens a group with the
            // layout key and computes the value pushed first into the node. It then opens the
            // -1323940314 group and reads the composite key and the CompositionLocal map. Next it
            // starts a reusable node, pushes both values into it, and stores the key only on
            // insert or change. Finally it invokes content and opens a 2058660585 group for the
            // children.
            composer1.startReplaceableGroup(-483455358)
            // The column's node value is computed from the arrangement and alignment getters with
            // flags 0. The text column further down computes it the same way.
            val names = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(), CredentialProviderCreatePasswordController.read.BackEventCompat(), composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val compositeKey = pageScroll.ActivityViewModelLazyKt(composer1)
            val localMap = composer1.currentCompositionLocalMap
            val factory = performOptionsItemSelected.IconCompatParcelizer.IconCompatParcelizer()
            val content = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
            if (composer1.applier !is androidx.compose.runtime.Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer1.startReusableNode()
            // createNode is only valid while the composer is inserting. On later compositions
            // useNode steps onto the node already in the tree, so the node keeps its identity
            // across recompositions.
            if (composer1.inserting) {
                val step = cursorB + 109
                cursorA = step % 128
                composer1.createNode(factory)
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
            } else {
                composer1.useNode()
            }
            val updater = NodeUpdater.write(composer1)
            NodeUpdater.IconCompatParcelizer(updater, names, performOptionsItemSelected.IconCompatParcelizer.read())
            NodeUpdater.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.IconCompatParcelizer.ActivityViewModelLazyKtviewModels2())
            val setKey = performOptionsItemSelected.IconCompatParcelizer.RemoteActionCompatParcelizer()
            // The stored composite key is compared with the key from this run, and is written and
            // applied only on insert or when it differs. This avoids reapplying it on every
            // recomposition.
            if (updater.inserting || updater.rememberedValue() != compositeKey) {
                updater.updateRememberedValue(compositeKey)
                updater.apply(compositeKey, setKey)
            }
            content.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // The box's modifier uses 10 on the first setting, with mask 2 for defaults, and a
            // trailing value cast to toIpcFriendlyResultReceiver. Its node value comes from
            // check.write with false.
            val boxModifier = CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(create.IconCompatParcelizer(UiModifier.RemoteActionCompatParcelizer,
                getTransactionExecutor.ActivityViewModelLazyKt(10.0F), 0.0F, 2),
                getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0F)) as toIpcFriendlyResultReceiver)
            // The box, the icon box below and the text column each repeat the column's sequence
            // with their own keys: 733328855 for the boxes and -483455358 for columns.
            composer1.startReplaceableGroup(733328855)
            val boxNames = check.write(CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(), false, composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val boxKey = pageScroll.ActivityViewModelLazyKt(composer1)
            val boxLocalMap = composer1.currentCompositionLocalMap
            val boxFactory = performOptionsItemSelected.IconCompatParcelizer.IconCompatParcelizer()
            val boxContent = getPopEnterAnim.RemoteActionCompatParcelizer(boxModifier)
            if (composer1.applier !is androidx.compose.runtime.Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(boxFactory)
            } else {
                composer1.useNode()
            }
            val boxUpdater = NodeUpdater.write(composer1)
            NodeUpdater.IconCompatParcelizer(boxUpdater, boxNames, performOptionsItemSelected.IconCompatParcelizer.read())
            NodeUpdater.IconCompatParcelizer(boxUpdater, boxLocalMap, performOptionsItemSelected.IconCompatParcelizer.ActivityViewModelLazyKtviewModels2())
            val boxSetKey = performOptionsItemSelected.IconCompatParcelizer.RemoteActionCompatParcelizer()
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKey) {
                boxUpdater.updateRememberedValue(boxKey)
                boxUpdater.apply(boxKey, boxSetKey)
            }
            boxContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val boxScope = plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer1, 0)
            // The row's modifier wraps the 10 setting in two accessmergedWriteObserver calls, the
            // outer one with 54, and adds the same trailing value as the box.
            val rowModifier = CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(accessmergedWriteObserver.ActivityViewModelLazyKt(accessmergedWriteObserver.write(create.IconCompatParcelizer(UiModifier.RemoteActionCompatParcelizer,
                getTransactionExecutor.ActivityViewModelLazyKt(10.0F), 0.0F, 2)),
                getTransactionExecutor.ActivityViewModelLazyKt(54.0F)),
                getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0F)) as toIpcFriendlyResultReceiver)
            val verticalAlignment = CredentialProviderCreatePasswordController.read.invoke()
            val horizontalArrangement = SnapshotApplyConflictException.read.invoke()
            composer1.startReplaceableGroup(693286680)
            // The row's node value is built from the horizontal and vertical getters read just
            // above, with flags 54.
            val rowNames = accessgetGlobalWriteObserversp.read(horizontalArrangement, verticalAlignment, composer1, 54)
            composer1.startReplaceableGroup(-1323940314)
            val rowKey = pageScroll.ActivityViewModelLazyKt(composer1)
            val rowLocalMap = composer1.currentCompositionLocalMap
            val rowFactory = performOptionsItemSelected.IconCompatParcelizer.IconCompatParcelizer()
            val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
            if (composer1.applier !is androidx.compose.runtime.Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                val step = cursorA + 37
                cursorB = step % 128
                composer1.createNode(rowFactory)
            } else {
                composer1.useNode()
            }
            val rowUpdater = NodeUpdater.write(composer1)
            NodeUpdater.IconCompatParcelizer(rowUpdater, rowNames, performOptionsItemSelected.IconCompatParcelizer.read())
            NodeUpdater.IconCompatParcelizer(rowUpdater, rowLocalMap, performOptionsItemSelected.IconCompatParcelizer.ActivityViewModelLazyKtviewModels2())
            val rowSetKey = performOptionsItemSelected.IconCompatParcelizer.RemoteActionCompatParcelizer()
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKey) {
                rowUpdater.updateRememberedValue(rowKey)
                rowUpdater.apply(rowKey, rowSetKey)
            }
            rowContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
            // The icon box and the image inside it are both given a modifier built from the same
            // 50 and 32 pair.
            val iconBoxModifier = accessmergedWriteObserver.write(UiModifier.RemoteActionCompatParcelizer,
                getTransactionExecutor.ActivityViewModelLazyKt(50.0F),
                getTransactionExecutor.ActivityViewModelLazyKt(32.0F))
            composer1.startReplaceableGroup(733328855)
            val iconBoxNames = check.write(CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(), false, composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val iconBoxKey = pageScroll.ActivityViewModelLazyKt(composer1)
            val iconBoxLocalMap = composer1.currentCompositionLocalMap
            val iconBoxFactory = performOptionsItemSelected.IconCompatParcelizer.IconCompatParcelizer()
            val iconBoxContent = getPopEnterAnim.RemoteActionCompatParcelizer(iconBoxModifier)
            if (composer1.applier !is androidx.compose.runtime.Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(iconBoxFactory)
            } else {
                composer1.useNode()
            }
            val iconBoxUpdater = NodeUpdater.write(composer1)
            NodeUpdater.IconCompatParcelizer(iconBoxUpdater, iconBoxNames, performOptionsItemSelected.IconCompatParcelizer.read())
            NodeUpdater.IconCompatParcelizer(iconBoxUpdater, iconBoxLocalMap, performOptionsItemSelected.IconCompatParcelizer.ActivityViewModelLazyKtviewModels2())
            val iconBoxSetKey = performOptionsItemSelected.IconCompatParcelizer.RemoteActionCompatParcelizer()
            // The same key rule as at the other levels, written out: when inserting, the key is
            // always stored; otherwise it is stored only when the remembered key differs.
            var updateIconBoxKey = true
            if (!iconBoxUpdater.inserting) {
                val step = cursorB + 67
                cursorA = step % 128
                val sameKey = iconBoxUpdater.rememberedValue() == iconBoxKey
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                if (sameKey) {
                    updateIconBoxKey = false
                }
            }
            if (updateIconBoxKey) {
                iconBoxUpdater.updateRememberedValue(iconBoxKey)
                iconBoxUpdater.apply(iconBoxKey, iconBoxSetKey)
            }
            iconBoxContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val iconBoxScope = plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls
            val iconModifier = accessmergedWriteObserver.write(UiModifier.RemoteActionCompatParcelizer,
                getTransactionExecutor.ActivityViewModelLazyKt(50.0F),
                getTransactionExecutor.ActivityViewModelLazyKt(32.0F))
            // The image source comes from getLogo.ActivityViewModelLazyKt with the third string.
            // (dirty shr 6) and 0xe moves that string's slot from bits 7-9 down to bits 1-3, which
            // is the callee's first-parameter slot. Example: dirty 0x100 (changed) becomes 0x4.
            advanceruntime_release.write(getLogo.ActivityViewModelLazyKt(IconCompatParcelizer, composer1, (dirty shr 6) and 0xe) as CredentialProviderGetRestoreCredentialControllerExternalSyntheticLambda0, null, iconModifier, null, null, 0.0F, null, composer1, 432, 120)
            // Closing runs in the reverse order of opening: the children group, the node, the
            // -1323940314 group, then the layout's own group. This block ends the icon box and
            // leaves the row open for the text column.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            // The text column is a sibling of the icon box inside the row. Its modifier is the
            // base value with no settings added.
            composer1.startReplaceableGroup(-483455358)
            val textColumnModifier = UiModifier.RemoteActionCompatParcelizer
            val textColumnNames = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(), CredentialProviderCreatePasswordController.read.BackEventCompat(), composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val textColumnKey = pageScroll.ActivityViewModelLazyKt(composer1)
            val textColumnLocalMap = composer1.currentCompositionLocalMap
            val textColumnFactory = performOptionsItemSelected.IconCompatParcelizer.IconCompatParcelizer()
            val textColumnContent = getPopEnterAnim.RemoteActionCompatParcelizer(textColumnModifier)
            if (composer1.applier !is androidx.compose.runtime.Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(textColumnFactory)
            } else {
                composer1.useNode()
            }
            val textColumnUpdater = NodeUpdater.write(composer1)
            NodeUpdater.IconCompatParcelizer(textColumnUpdater, textColumnNames, performOptionsItemSelected.IconCompatParcelizer.read())
            NodeUpdater.IconCompatParcelizer(textColumnUpdater, textColumnLocalMap, performOptionsItemSelected.IconCompatParcelizer.ActivityViewModelLazyKtviewModels2())
            val textColumnSetKey = performOptionsItemSelected.IconCompatParcelizer.RemoteActionCompatParcelizer()
            if (textColumnUpdater.inserting || textColumnUpdater.rememberedValue() != textColumnKey) {
                textColumnUpdater.updateRememberedValue(textColumnKey)
                textColumnUpdater.apply(textColumnKey, textColumnSetKey)
                val step = cursorB + 63
                cursorA = step % 128
            }
            textColumnContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val textColumnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // Both text lines use a modifier with 10 as the first of four settings, with mask 14
            // for the defaults. They differ only in the string, the style getter and the passed
            // flags.
            val titleModifier = create.IconCompatParcelizer(UiModifier.RemoteActionCompatParcelizer,
                getTransactionExecutor.ActivityViewModelLazyKt(10.0F), 0.0F, 0.0F, 0.0F, 14)
            val titleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
            val titleColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
                composer1, doStopCurrentWork.IconCompatParcelizer)
            getBridge.IconCompatParcelizer(read, titleModifier,
                _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(arrayOf<Any>(titleColors),
                    -262854451, 262854453, System.identityHashCode(titleColors)) as Long, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, titleStyle, composer1, (dirty and 0xe) or 0x30, 0, 65528)
            val subtitleModifier = create.IconCompatParcelizer(UiModifier.RemoteActionCompatParcelizer,
                getTransactionExecutor.ActivityViewModelLazyKt(10.0F), 0.0F, 0.0F, 0.0F, 14)
            val subtitleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
            val subtitleColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
                composer1, doStopCurrentWork.IconCompatParcelizer)
            // (dirty shr 3) and 0xe moves the subtitle's slot from bits 4-6 to bits 1-3. Example:
            // dirty 0x20 becomes 0x4.
            getBridge.IconCompatParcelizer(ActivityViewModelLazyKt, subtitleModifier,
                _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(arrayOf<Any>(subtitleColors),
                    -262854451, 262854453, System.identityHashCode(subtitleColors)) as Long, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer1, ((dirty shr 3) and 0xe) or 0x30, 0, 65528)
            // Four closing blocks, each made of end, endNode, end and end, unwind the text column,
            // the row, the box and the outer column in that order. Every one must match a start
            // above, or the composer's group stack no longer lines up.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The restart scope reruns this method with the same three strings and the flags with bit
        // 0 set.
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            this.write(read, ActivityViewModelLazyKt, IconCompatParcelizer, composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changedFlags or 1))
        }
        val step = cursorB + 29
        cursorA = step % 128
    }

    // Top bar content of the analysis screen; carries its own string decoder state.
    private class TopBarContent(private val owner: getTransportParameters) :
        Lambda<Unit>(3), Function3<SnapshotContextElementKt, Composer, Int, Unit> {

        /**
         * This is the call Compose makes for the slot lambda. Arity 3 comes from Lambda<Unit>(3),
         * and all the work happens in write with the scope, composer and flags.
         */
        override fun invoke(p1: SnapshotContextElementKt, p2: Composer, p3: Int) {
            val step = counterA + 73
            counterB = step % 128
            write(p1, p2, p3)
            if (step % 2 == 0) {
                val unused = 25 / 0
            }
            val next = counterB + 93
            counterA = next % 128
        }

        /**
         * Skips when the bits under 0x51 equal 16, that is bit 4 set with bits 0 and 6 clear, and
         * the composer allows it. Example: changed 16 skips; 17 has bit 0 set and does not.
         */
        fun write(kt: SnapshotContextElementKt, composer: Composer, changed: Int) {
            val step = counterB + 35
            counterA = step % 128
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(-1735325519, changed, -1, decode(CharArray(0), 162).intern())
                }
                val barColor = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
                    composer, doStopCurrentWork.IconCompatParcelizer).createFullyDrawnExecutor()
                composer.startReplaceableGroup(-37683718)
                // The close action is rebuilt when owner changed or nothing is stored yet. The
                // owner check runs first, so the empty-slot test only matters for an unchanged
                // owner.
                val ownerChanged = composer.changed(owner)
                val parameters = owner
                var remembered = composer.rememberedValue()
                var create = ownerChanged
                if (!ownerChanged) {
                    val next = counterB + 99
                    counterA = next % 128
                    if (remembered === Composer.Companion.ActivityViewModelLazyKt()) {
                        create = true
                    }
                }
                if (create) {
                    // The close lambda is built from owner by
                    // getTransportParameters$read$IconCompatParcelizer and cast to Function0. It
                    // becomes the fourth argument of the top bar call.
                    val closeAction = `getTransportParameters$read$IconCompatParcelizer`(parameters) as Function0<Unit>
                    composer.updateRememberedValue(closeAction)
                    remembered = closeAction
                }
                val function = remembered as Function0<Unit>
                composer.endReplaceableGroup()
                // Top bar call: the title comes from credit_insurance_analysis_needs, the same
                // resource as the dialog title. It also takes the remembered action, the ic_close
                // drawable and barColor converted by
                // getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.read.
                WorkflowLoadingFragmentonCreateView111.IconCompatParcelizer(ro.fenbeto.pay.R.string.credit_insurance_analysis_needs,
                    null, 0.0F, function, getMaskKey.IconCompatParcelizer.write(),
                    ro.fenbeto.pay.R.drawable.ic_close, 0L,
                    getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.read(barColor),
                    0L, 0L, 0, 0, composer, 24576, 0, 3910)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

        companion object {
            private val encodedBytes = byteArrayOf()
            private const val KEY_SEED = 151
            private var sequenceCounter = 0
            private var sequenceStep = 1
            /**
             * counterA and counterB play the same role as the outer cursors: each update stores a
             * sum modulo 128, keeping both within 0 to 127.
             */
            private var counterA = 0
            private var counterB = 1
            /**
             * These keys feed decode. roundKeyC and roundKeyA are XORed with a fixed long and
             * narrowed to a char for the shift terms, while roundKeyD and roundKeyB go to the
             * reflective round function.
             */
            private var roundKeyA = '\u43d5'
            private var roundKeyB = '\u1fb9'
            private var roundKeyC = '\u3887'
            private var roundKeyD = '\u95ac'

            // Decodes a block-enciphered string, two characters per block over 16 rounds.
            private fun decode(chars: CharArray, length: Int): String {
                // Works on blocks of two characters. In each of 16 rounds, the right half is
                // updated from the left half's value plus a running sum, along with shift terms
                // (left by 4, right by 5). The left half is then updated from the new right half
                // in the same way. sum starts at 58224 and drops by 40503 per round. Each block's
                // result lands at the same positions in out.
                val state = getDg8()
                val out = CharArray(chars.size)
                state.write = 0
                val block = CharArray(2)
                // The lookup runs only when invokeCached has no entry for key 1430812162. Later
                // rounds reuse the cached Method.
                val roundLookup = {
                    (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }
                // The loop advances only through the reflective call at the end of each block,
                // which receives state twice and must move state.write forward. Each block reads
                // index write + 1, so the input needs an even number of characters.
                while (state.write < chars.size) {
                    val step = sequenceCounter + 75
                    sequenceStep = step % 128
                    var sum: Int
                    var round: Int
                    if (step % 2 == 0) {
                        block[0] = chars[state.write]
                        block[0] = chars[state.write ushr 0]
                        sum = 58224
                        round = 1
                    } else {
                        block[0] = chars[state.write]
                        block[1] = chars[state.write + 1]
                        sum = 58224
                        round = 0
                    }
                    while (round < 16) {
                        val right = block[1]
                        val mixed = (block[0].code + sum) xor ((block[0].code shl 4) + (roundKeyC.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                        val shifted = block[0].code ushr 5
                        block[1] = invokeCached(1430812162, roundLookup, right.code, mixed, shifted, roundKeyD.code) as Char
                        val left = block[0]
                        val mixed2 = (block[1].code + sum) xor ((block[1].code shl 4) + (roundKeyA.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                        val shifted2 = block[1].code ushr 5
                        block[0] = invokeCached(1430812162, roundLookup, left.code, mixed2, shifted2, roundKeyB.code) as Char
                        sum -= 40503
                        round++
                    }
                    out[state.write] = block[0]
                    out[state.write + 1] = block[1]
                    invokeCached(-1313859182, {
                        (getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    }, state, state)
                }
                // String(out, 0, length) keeps only the first length characters and throws if
                // length exceeds out.size.
                val result = String(out, 0, length)
                val end = sequenceStep + 53
                sequenceCounter = end % 128
                if (end % 2 != 0) {
                    val unused = 82 / 0
                }
                return result
            }

            // Builds a reflective method name from the key bytes.
            private fun decodeName(i: Int, b: Byte, s: Short): String {
                // Produces size = i*2+1 bytes. The first byte is 72 - 4s, and each later byte is
                // the previous one minus the key byte at position, which starts at 4 - 4b and
                // advances by one. The bytes are read as ISO-8859-1, so each byte becomes one
                // character.
                val size = i * 2 + 1
                var value = 72 - s * 4
                var position = 4 - b * 4
                val key = encodedBytes
                val out = ByteArray(size)
                var index = 0
                while (true) {
                    val next = index + 1
                    out[index] = value.toByte()
                    if (next == size) {
                        return String(out, Charsets.ISO_8859_1)
                    }
                    val keyByte = key[position]
                    index = next
                    position++
                    value += -keyByte
                }
            }
        }
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private const val KEY_SEED = 0x77
        // Counters behind the inserted parity checks.
        private var sequenceCounter = 0
        private var sequenceStep = 1
        /**
         * Each method adds a constant to one cursor and stores the sum modulo 128 in the other, so
         * both stay within 0 to 127. The parity of those sums picks branches in several methods.
         */
        private var cursorA = 0
        private var cursorB = 1
        /**
         * decodeRegister is the second argument of the per-character reflective call in
         * decodeString. decodeTable and decodeMark feed the lookup grid in decodeChars.
         */
        private var decodeRegister = 661538686
        private var decodeTable = CharArray(0)
        private var decodeMark = '\u54b3'

        /**
         * Static bridge used by the restart scope in RemoteActionCompatParcelizer. It calls that
         * private method on parameters with every argument unchanged.
         */
        @JvmStatic
        fun IconCompatParcelizer(
            parameters: getTransportParameters,
            module: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
            available: isOnlyOneDocAvailable<NfcScanFragmentspecialinlinedviewModelsdefault4>,
            available1: isOnlyOneDocAvailable<Boolean>,
            available2: isOnlyOneDocAvailable<CreditLineCardModel>,
            available3: isOnlyOneDocAvailable<Boolean>,
            composer: Composer,
            changed: Int
        ) {
            val step = cursorA + 13
            cursorB = step % 128
            (parameters).RemoteActionCompatParcelizer(module, available, available1, available2, available3, composer, changed)
            val next = cursorA + 65
            cursorB = next % 128
            if (next % 2 == 0) {
                val length = (null as Array<Any?>?)!!.size
            }
        }

        // Shifts each character, maps it through a reflective call, then rotates and optionally reverses the result.
        private fun decodeString(reverse: Boolean, shift: Int, chars: CharArray, length: Int, offset: Int): String {
            // Requires chars to hold at least length characters. For each index, the character
            // plus offset is passed with decodeRegister to a reflective two-int method, and the
            // returned Char replaces it. state.ActivityViewModelLazyKt is the index and moves only
            // through the advance call.
            val state = ErrorHandlerhandleError11()
            val decoded = CharArray(length)
            val advance = {
                (getDg9.ActivityViewModelLazyKt('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }
            state.ActivityViewModelLazyKt = 0
            while (state.ActivityViewModelLazyKt < length) {
                val step = sequenceCounter + 55
                sequenceStep = step % 128
                state.IconCompatParcelizer = chars[state.ActivityViewModelLazyKt]
                decoded[state.ActivityViewModelLazyKt] = state.IconCompatParcelizer + offset
                val index = state.ActivityViewModelLazyKt
                val current = decoded[index]
                val key = decodeRegister
                decoded[index] = invokeCached(2055536084, {
                    (getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>)
                        .getMethod(decodeBytes(0, 0, -1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, current.code, key) as Char
                invokeCached(-508744446, advance, state, state)
            }
            // Rotates left by shift, so the first shift characters move to the end. Example:
            // length 5, "abcde" and shift 2 give "cdeab". Zero or a negative shift leaves the
            // array as it is, and a shift above length makes arraycopy throw.
            if (shift > 0) {
                state.RemoteActionCompatParcelizer = shift
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.RemoteActionCompatParcelizer, state.RemoteActionCompatParcelizer)
                System.arraycopy(copy, state.RemoteActionCompatParcelizer, decoded, 0, length - state.RemoteActionCompatParcelizer)
            }
            val result: CharArray
            // Reversal writes decoded[length - i - 1] into result[i], again moving i only through
            // the reflective call. Continuing the example, "cdeab" comes out as "baedc".
            if (reverse) {
                val step = sequenceCounter + 73
                sequenceStep = step % 128
                result = CharArray(length)
                state.ActivityViewModelLazyKt = if (step % 2 == 0) 1 else 0
                val next = sequenceStep + 117
                sequenceCounter = next % 128
                while (state.ActivityViewModelLazyKt < length) {
                    result[state.ActivityViewModelLazyKt] = decoded[length - state.ActivityViewModelLazyKt - 1]
                    invokeCached(-508744446, advance, state, state)
                    val loopStep = sequenceStep + 47
                    sequenceCounter = loopStep % 128
                }
                val end = sequenceCounter + 5
                sequenceStep = end % 128
            } else {
                result = decoded
            }
            return String(result)
        }

        // Decodes character pairs through a lookup grid and a final XOR pass.
        private fun decodeChars(length: Int, chars: CharArray, bias: Byte): String {
            // mapped is a copy of decodeTable with each character passed through the reflective
            // lookup. markCode, the lookup of decodeMark, is the grid width: the cell at row r and
            // column c is mapped[r * markCode + c].
            val state = getDg16()
            val table = decodeTable
            val charLookup = {
                val size = encodedBytes.size.toByte()
                val shifted = (size - 4).toByte()
                (getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>)
                    .getMethod(decodeBytes(size.toInt(), shifted.toInt(), (shifted - 1).toByte().toInt()), Int::class.javaPrimitiveType)
            }
            val mapped = CharArray(table.size)
            var i = 0
            while (i < table.size) {
                val step = sequenceStep + 83
                sequenceCounter = step % 128
                mapped[i] = invokeCached(592732776, charLookup, table[i].code) as Char
                if (step % 2 != 0) {
                    i %= 0
                } else {
                    i++
                }
            }
            val markValue = invokeCached(592732776, charLookup, decodeMark.code) as Char
            val markCode = markValue.code
            var count = length
            val out = CharArray(count)
            // An odd length leaves one trailing character without a partner. It only has bias
            // subtracted, and count drops to the even part.
            if (count % 2 != 0) {
                count--
                out[count] = (chars[count].code - bias).toChar()
            }
            if (count > 1) {
                state.RemoteActionCompatParcelizer = 0
                while (state.RemoteActionCompatParcelizer < count) {
                    state.ActivityViewModelLazyKt = chars[state.RemoteActionCompatParcelizer]
                    state.write = chars[state.RemoteActionCompatParcelizer + 1]
                    // A pair of identical characters bypasses the grid; each of the two only has
                    // bias subtracted.
                    if (state.ActivityViewModelLazyKt == state.write) {
                        out[state.RemoteActionCompatParcelizer] = (state.ActivityViewModelLazyKt.code - bias).toChar()
                        out[state.RemoteActionCompatParcelizer + 1] = (state.write.code - bias).toChar()
                    } else {
                        // For any other pair, state goes to a reflective call together with
                        // markCode. The branches below then read state.IconCompatParcelizer and
                        // state.read as the rows, and state.viewModels and state.viewModelsdefault
                        // as the columns, of the two characters.
                        val first = invokeCached(-40273166, {
                            (getDg9.ActivityViewModelLazyKt('\ue776', 1352, 16) as Class<*>).getMethod(decodeBytes(57, 0, -1),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java)
                        }, state, state, markCode, state, state, markCode, state, state, markCode, state, state, markCode, state) as Int
                        // When the call's result equals the second column, the first index comes
                        // from a further reflective call, and the second cell uses its own row and
                        // column unchanged.
                        if (first == state.viewModelsdefault) {
                            val step = sequenceCounter + 69
                            sequenceStep = step % 128
                            val firstIndex = invokeCached(2034981593, {
                                (getDg9.ActivityViewModelLazyKt('\u0000', 147, 14) as Class<*>).getMethod(decodeBytes(KEY_SEED and 0xbf, 0, -1),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                            }, state, state, markCode, markCode, state, state, markCode, markCode, state, markCode, state) as Int
                            val secondIndex = state.read * markCode + state.viewModelsdefault
                            out[state.RemoteActionCompatParcelizer] = mapped[firstIndex]
                            out[state.RemoteActionCompatParcelizer + 1] = mapped[secondIndex]
                        } else if (state.IconCompatParcelizer == state.read) {
                            val step = sequenceCounter + 107
                            sequenceStep = step % 128
                            state.viewModels = (state.viewModels + markCode - 1) % markCode
                            state.viewModelsdefault = (state.viewModelsdefault + markCode - 1) % markCode
                            val firstIndex = state.IconCompatParcelizer * markCode + state.viewModels
                            val secondIndex = state.read * markCode + state.viewModelsdefault
                            out[state.RemoteActionCompatParcelizer] = mapped[firstIndex]
                            out[state.RemoteActionCompatParcelizer + 1] = mapped[secondIndex]
                        } else {
                            // Different rows and columns: each character takes the other's column
                            // within its own row. Example: markCode 5, rows 1 and 3, columns 2 and
                            // 4 give indices 1*5+4 = 9 and 3*5+2 = 17.
                            val firstIndex = state.IconCompatParcelizer * markCode + state.viewModelsdefault
                            val secondIndex = state.read * markCode + state.viewModels
                            out[state.RemoteActionCompatParcelizer] = mapped[firstIndex]
                            out[state.RemoteActionCompatParcelizer + 1] = mapped[secondIndex]
                        }
                    }
                    state.RemoteActionCompatParcelizer += 2
                }
            }
            // A final pass XORs each character with a mask picked by counter parity before the
            // string is built.
            var j = 0
            while (j < out.size) {
                val step = sequenceStep + 73
                sequenceCounter = step % 128
                if (step % 2 != 0) {
                    out[j] = (out[j].code xor 0x3d48).toChar()
                    j += 111
                } else {
                    out[j] = (out[j].code xor 0x359a).toChar()
                    j++
                }
            }
            val result = String(out)
            val end = sequenceStep + 67
            sequenceCounter = end % 128
            if (end % 2 != 0) {
                val unused = 94 / 0
            }
            return result
        }

        // Builds a reflective method name from the key bytes.
        private fun decodeBytes(i: Int, i1: Int, i2: Int): String {
            // Same scheme as decodeName with other constants. It builds size = i1*3+1 bytes, the
            // first equal to 122 - i, and each later one the previous minus key[position].
            // position starts at i2 + 4 and is incremented before each read, so the first key
            // index used is i2 + 5.
            var value = 122 - i
            val size = i1 * 3 + 1
            var position = i2 + 4
            val key = encodedBytes
            var index = -1
            val out = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                value += -key[position]
            }
        }
    }
}

// Looks a method up through the shared reflection cache and calls it statically, unwrapping invocation failures.
private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
    // Caches each Method under its int key in getDg9.addOnMultiWindowModeChangedListener, so the
    // lookup runs only on a cache miss. invoke(null, ...) calls the method as a static one. Any
    // failure is rethrown as its cause when it has one, which turns an InvocationTargetException
    // into the callee's own exception. A failed lookup without a cause is rethrown as it is.
    try {
        var method = getDg9.addOnMultiWindowModeChangedListener.get(key)
        if (method == null) {
            method = lookup()
            getDg9.addOnMultiWindowModeChangedListener.put(key, method)
        }
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}
