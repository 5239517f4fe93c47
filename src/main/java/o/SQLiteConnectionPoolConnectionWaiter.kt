/*
 * Builds a Compose screen for a new payment and routes its navigation effects. Incoming effects go
 * through processEffect to either eventHandler() or ComponentActivity(). ErrorContent hands errors
 * to the base class, except one exception type. Content lays out a scaffold with a top bar, a body
 * and a bottom action button. It can also show a contact bottom sheet, a verification dialog and a
 * loading overlay. Three remembered states are shared by the body, the sheet callbacks and the
 * result callback: a Boolean rejectionReason, a String showError and a Boolean face-verification
 * flag. The companion reads and writes these states, and it rebuilds the trace-event names through
 * reflectively resolved static methods that are cached by integer key.
 */
package o

import ui.ScreenScaffolds
import app.Transfer

import shared.IndexHolder

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import ro.fenbeto.repository.error.api.AccountsAliasPayException

/**
 * Subclass of BiometricTokenEncryptionResponse that overrides effect handling, error rendering and
 * the main content. Both composable overrides follow the restart-group protocol, so Compose can
 * skip them or re-run them on their own.
 */
class SQLiteConnectionPoolConnectionWaiter : BiometricTokenEncryptionResponse() {

    /**
     * Every incoming effect is cast to CMPObjectIdentifiers.write. An effect of any other type
     * throws ClassCastException here instead of being ignored.
     */
    override suspend fun handleEffect(obj: checkForMLKitDownloadError): Any {
        return processEffect(obj as CMPObjectIdentifiers.write)
    }

    /**
     * Picks the target by the effect's subtype and always returns Unit. A write.read effect
     * becomes an eventHandler() call. ActivityViewModelLazyKt and IconCompatParcelizer effects
     * become Details or Transfer values that are sent to ComponentActivity().
     */
    fun processEffect(effect: CMPObjectIdentifiers.write): Any {
        val isSelfConsumption = effect is CMPObjectIdentifiers.write.read
        if (isSelfConsumption) {
            eventHandler().invoke(CMPObjectIdentifiers.ActivityViewModelLazyKt.read.read)
            return Unit
        }
        // A RemoteActionCompatParcelizer.read effect, like any subtype not tested below, falls
        // through with no action.
        if (effect !is CMPObjectIdentifiers.write.RemoteActionCompatParcelizer.read) {
            if (effect is CMPObjectIdentifiers.write.ActivityViewModelLazyKt) {
                ComponentActivity().invoke(CMPObjectIdentifiers.write.RemoteActionCompatParcelizer.Details(effect.write()))
            } else if (effect is CMPObjectIdentifiers.write.IconCompatParcelizer) {
                val function = ComponentActivity()
                val model: AccountTransferMoneyCarrierModel = effect.write()
                // The second value that the Transfer destination needs comes from the effect, next
                // to the carrier model.
                val s = effect.RemoteActionCompatParcelizer()
                function.invoke(CMPObjectIdentifiers.write.RemoteActionCompatParcelizer.Transfer(model, s))
            }
        }
        return Unit
    }

    override fun ErrorContent(
        error: ErrorException,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // The group key ties this call's slots to the same place on each recomposition, so it must
        // not change.
        val composer1: Composer = composer.startRestartGroup(-1786003015)
        // The changed flags hold one 3-bit slot per parameter: 0xe for error, 0x70 for onConfirm,
        // 0x380 for onDismiss and 0x1c00 for this. When the caller left a slot at zero, the
        // composer is asked, and the slot gets its "different" value (4, 32, 256, 2048) or its
        // "same" value (2, 16, 128, 1024).
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer1.changed(error)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onConfirm)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onDismiss)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = (if (composer1.changed(this)) 2048 else 1024) or dirty
        }
        // 0x16db keeps bit 0 and two bits of each slot. The result equals 1170 (2+16+128+1024)
        // only when every parameter reads as unchanged and no forced recomposition is flagged.
        // Example: if onConfirm changed, its slot holds 32, the mask gives 1154, and the body runs
        // again.
        if ((dirty and 0x16db) == 1170 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace name is built only while tracing is active, so the decoding cost is
                // paid only when profiling.
                traceEventStart(-1786003015, dirty, -1, decodeString(477938807, 0, -1727170514, -21, 93).intern())
            }
            // The alias-pay error is not rendered by the shared error content.
            if (error !is AccountsAliasPayException) {
                // The four parameter slots are forwarded unchanged, so the base ErrorContent can
                // make its own skip decision.
                super.ErrorContent(
                    error,
                    onConfirm,
                    onDismiss,
                    composer1,
                    ErrorException.read or (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00),
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing in this scope can trigger a recomposition.
        // Otherwise the lambda re-invokes ErrorContent with the same arguments, passing changed
        // with bit 0 set through ChangedFlags.read.
        val endRestartGroup = composer1.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { composer2: Composer, _: Int ->
                ErrorContent(error, onConfirm, onDismiss, composer2, ChangedFlags.read(changed or 1))
            }
        }
    }

    override fun Content(
        composer: Composer,
        changed: Int,
    ) {
        // Content's only tracked parameter is this, held in the 0xe slot.
        val composer1: Composer = composer.startRestartGroup(-779118539)
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(this)) 4 else 2) or changed
        }
        // 0xb keeps bit 0 plus the same/different bits of the this slot. It equals 2 only when the
        // screen instance is unchanged and recomposition is not forced.
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-779118539, dirty, -1, decodeString(477938807, 0, -1727170775, 109, 91).intern())
            }
            // Each remembered state sits in its own replaceable group with a fixed key. It is
            // created once at that position and kept across recompositions, so later reads see
            // what the callbacks wrote.
            composer1.startReplaceableGroup(-1412241198)
            var rememberedRejection = composer1.rememberedValue()
            if (rememberedRejection == Composer.Empty) {
                rememberedRejection = MutableStates.read(false)
                composer1.updateRememberedValue(rememberedRejection)
            }
            val `rejectionReason$delegate` = rememberedRejection as CreatePublicKeyCredentialException<Boolean>
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(-1412241136)
            var rememberedError = composer1.rememberedValue()
            if (rememberedError == Composer.Empty) {
                rememberedError = MutableStates.read("")
                composer1.updateRememberedValue(rememberedError)
            }
            val `showError$delegate` = rememberedError as CreatePublicKeyCredentialException<String>
            composer1.endReplaceableGroup()
            // The base list is read from uiState() with unchecked casts. A different state type
            // would throw ClassCastException here.
            val list = (uiState() as getCertificate).write().write() as List<ContactPerson>
            val s = showErrorValue(`showError$delegate`)
            composer1.startReplaceableGroup(-1412241052)
            // Both changed() calls are combined with a non-short-circuit or. Each call has to run
            // on every pass to keep the slot table aligned, and skipping one would shift later
            // remembered values.
            val listChanged = composer1.changed(list)
            val textChanged = composer1.changed(s)
            var filtered = composer1.rememberedValue()
            // The derived list is recomputed from the current list and the showError text only
            // when either input changed, or on the first composition.
            if ((textChanged or listChanged) || filtered == Composer.Empty) {
                filtered = PdfiumCore.RemoteActionCompatParcelizer(
                    (uiState() as getCertificate).write().write() as List<ContactPerson>,
                    showErrorValue(`showError$delegate`),
                )
                composer1.updateRememberedValue(filtered)
            }
            val list1 = filtered as List<ContactPerson>
            composer1.endReplaceableGroup()
            val certificate = uiState() as getCertificate
            // The second source list comes through the static getCertificate.read dispatcher, with
            // the current uiState as its only argument.
            val list2 = (getCertificate.read(arrayOf<Any?>(certificate), -1282148302, 1282148302, System.identityHashCode(certificate)) as isOnlyOneDocAvailable)
                .write() as List<ContactPerson>
            val s1 = showErrorValue(`showError$delegate`)
            composer1.startReplaceableGroup(-1412240872)
            val list2Changed = composer1.changed(list2)
            val text1Changed = composer1.changed(s1)
            var filtered2 = composer1.rememberedValue()
            // The second list gets the same remember-by-inputs treatment as the first. Both are
            // derived with the same showError text, so editing that text refreshes both lists.
            if ((text1Changed or list2Changed) || filtered2 == Composer.Empty) {
                val certificate1 = uiState() as getCertificate
                filtered2 = PdfiumCore.RemoteActionCompatParcelizer(
                    (getCertificate.read(arrayOf<Any?>(certificate1), -1282148302, 1282148302, System.identityHashCode(certificate1)) as isOnlyOneDocAvailable)
                        .write() as List<ContactPerson>,
                    showErrorValue(`showError$delegate`),
                )
                composer1.updateRememberedValue(filtered2)
            }
            val list3 = filtered2 as List<ContactPerson>
            composer1.endReplaceableGroup()
            // The Android Context is taken from a composition local. It is captured by the body,
            // the side-effect object and the dialog content below.
            val c: Context = composer1.consume(onFragmentViewDestroyed.RemoteActionCompatParcelizer()) as Context
            composer1.startReplaceableGroup(-1412240671)
            var rememberedFaceError = composer1.rememberedValue()
            if (rememberedFaceError == Composer.Empty) {
                rememberedFaceError = MutableStates.read(false)
                composer1.updateRememberedValue(rememberedFaceError)
            }
            val `hasFaceVerificationError$delegate` = rememberedFaceError as CreatePublicKeyCredentialException<Boolean>
            composer1.endReplaceableGroup()
            val contract = getViewModelStore.invoke()
            composer1.startReplaceableGroup(-1412240495)
            // selfChanged equals 4 exactly when this differs from the previous composition.
            // Callbacks that capture the screen are rebuilt only then, so the sheet and
            // eventHandler() always refer to the current instance.
            val selfChanged = dirty and 0xe
            var rememberedResult = composer1.rememberedValue()
            if (selfChanged == 4 || rememberedResult == Composer.Empty) {
                // The result callback branches on its Boolean. True sends an event and opens the
                // contact sheet by setting rejectionReason. False sets the face-verification flag,
                // which shows the dialog on the next recomposition.
                rememberedResult = { z: Boolean ->
                    if (z) {
                        eventHandler().invoke(CMPObjectIdentifiers.ActivityViewModelLazyKt.viewModels.IconCompatParcelizer)
                        SQLiteConnectionPoolConnectionWaiter.setRejectionReason(`rejectionReason$delegate`, true)
                    } else {
                        SQLiteConnectionPoolConnectionWaiter.setFaceVerificationError(`hasFaceVerificationError$delegate`, true)
                    }
                }
                composer1.updateRememberedValue(rememberedResult)
            }
            val function = rememberedResult as (Boolean) -> Unit
            composer1.endReplaceableGroup()
            // The contract and the result callback are registered through
            // addOnTrimMemoryListener.ActivityViewModelLazyKt. The returned value is passed to the
            // scaffold body.
            val lifecycle = addOnTrimMemoryListener.ActivityViewModelLazyKt(contract, function, composer1, 8)
            // A `SQLiteConnectionPoolConnectionWaiter$read` object, built from the Context and
            // this screen, is handed to ClearCredentialInterruptedException.write along with the
            // current composer.
            ClearCredentialInterruptedException.write(
                null,
                `SQLiteConnectionPoolConnectionWaiter$read`(c, this, null),
                composer1,
                70,
            )
            // Top-bar content is a restartable lambda. It skips only when its masked flags equal
            // 16 and the composer allows skipping.
            val topBar: (SnapshotContextElementKt, Composer, Int) -> Unit = { _, composer2, changed2 ->
                if ((changed2 and 0x51) == 16 && composer2.skipping) {
                    composer2.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(606521365, changed2, -1, decodeTopBarString(119, '\u00fa', 0).intern())
                    }
                    composer2.startReplaceableGroup(-1942567340)
                    // The back callback is remembered per screen instance and recreated only when
                    // this changes. Without that, a stale screen would receive the back action.
                    val screenChanged = composer2.changed(this@SQLiteConnectionPoolConnectionWaiter)
                    val waiter = this@SQLiteConnectionPoolConnectionWaiter
                    var rememberedBack = composer2.rememberedValue()
                    if (screenChanged || rememberedBack == Composer.Empty) {
                        val created = `SQLiteConnectionPoolConnectionWaiter$ActivityViewModelLazyKt$RemoteActionCompatParcelizer`(waiter)
                        composer2.updateRememberedValue(created)
                        rememberedBack = created
                    }
                    val onBack = rememberedBack as () -> Unit
                    composer2.endReplaceableGroup()
                    // The top bar takes the account_new_payment title resource and the remembered
                    // back callback. The other arguments are positional defaults picked out by the
                    // trailing mask.
                    AppTopBar.render(
                        ro.fenbeto.pay.R.string.account_new_payment,
                        null, 0.0F, onBack, ASN1ApplicationSpecific.RemoteActionCompatParcelizer.write(), 0, 0L,
                        null, 0L, 0L, 0, 0, composer2, 24576, 0, 4070,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Bottom-bar content implements parseSydeVioWarning's untyped four-argument invoke. It
            // ignores the second argument and unboxes the flags before calling content.
            val bottomBar = object : parseSydeVioWarning {
                override fun invoke(scope: Any?, visible: Any?, composer2: Any?, changed2: Any?): Any? {
                    content(scope as SnapshotContextElementKt, composer2 as Composer, (changed2 as Number).toInt())
                    return Unit
                }

                fun content(scope: SnapshotContextElementKt, composer2: Composer, changed2: Int) {
                    // Unlike the top bar, this returns right after skipToGroupEnd. A skipped pass
                    // therefore never reaches the trace calls below.
                    if ((changed2 and 0x281) == 128 && composer2.skipping) {
                        composer2.skipToGroupEnd()
                        return
                    }
                    if (isTraceInProgress()) {
                        traceEventStart(-538686652, changed2, -1, decodeBottomBarString(119, '\u289a', 0).intern())
                    }
                    val title = StringResources.load(ro.fenbeto.pay.R.string.account_add_beneficiary_button_title)
                    val waiter = this@SQLiteConnectionPoolConnectionWaiter
                    // The enabled flag is read through
                    // BiometricTokenEncryptionResponse.dispatchState and actionEnabled(). Here it
                    // only chooses the button style, and the same click handler is passed either
                    // way.
                    val enabled = ((BiometricTokenEncryptionResponse.dispatchState(arrayOf<Any?>(waiter),
                        -1157186570, 1157186579, System.identityHashCode(waiter)) as getCheckSum) as getCertificate)
                        .actionEnabled().write() as Boolean
                    val style = if (enabled) {
                        ButtonStyle.read.read
                    } else {
                        ButtonStyle.IconCompatParcelizer.ActivityViewModelLazyKt
                    }
                    val modifier = create.RemoteActionCompatParcelizer(UiModifier.Empty as UiModifier,
                        getTransactionExecutor.ActivityViewModelLazyKt(20.0F))
                    // The click handler is remembered under this group and rebuilt only when the
                    // screen instance changes, like the back callback.
                    composer2.startReplaceableGroup(-1942562555)
                    val screenChanged = composer2.changed(this@SQLiteConnectionPoolConnectionWaiter)
                    val waiter1 = this@SQLiteConnectionPoolConnectionWaiter
                    var rememberedClick = composer2.rememberedValue()
                    if (screenChanged || rememberedClick == Composer.Empty) {
                        rememberedClick = `SQLiteConnectionPoolConnectionWaiter$ActivityViewModelLazyKtviewModels1$IconCompatParcelizer`(waiter1)
                        composer2.updateRememberedValue(rememberedClick)
                    }
                    val onClick = rememberedClick as () -> Unit
                    composer2.endReplaceableGroup()
                    ActionButtons.render(title, modifier, style, onClick, composer2, 48, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // The scaffold gets three content lambdas. The keys for the top and bottom bars match
            // their trace keys. The body, keyed -300785492, captures the Context, the
            // rejectionReason and showError states, and the registration result.
            ScreenScaffolds.ActivityViewModelLazyKt(
                null,
                ComposableLambdas.IconCompatParcelizer(composer1, 606521365, topBar) as Function3<Any?, Composer, Int, Unit>,
                null,
                ComposableLambdas.IconCompatParcelizer(
                    composer1,
                    -300785492,
                    `SQLiteConnectionPoolConnectionWaiter$IconCompatParcelizer`(this, c, `rejectionReason$delegate`, `showError$delegate`, lifecycle),
                ) as Function3<Any?, Composer, Int, Unit>,
                ComposableLambdas.IconCompatParcelizer(composer1, -538686652, bottomBar) as parseSydeVioWarning,
                null, false, false, null, null, 0L, null,
                null, composer1, 27696, 0, 8165,
            )
            // This group opens whether or not the sheet is shown. Its start and end must stay
            // unconditional so that slots after it keep the same positions in both cases.
            composer1.startReplaceableGroup(-1412234989)
            // The contact sheet is composed only while rejectionReason reads true. It is set by
            // the result callback and cleared by the close and selection callbacks.
            if (rejectionReasonValue(`rejectionReason$delegate`)) {
                composer1.startReplaceableGroup(-1412234902)
                var rememberedVisibility = composer1.rememberedValue()
                if (rememberedVisibility == Composer.Empty) {
                    // The visibility, close and text callbacks capture only remembered states,
                    // which keep their identity. So each is created once and never rebuilt.
                    rememberedVisibility = `SQLiteConnectionPoolConnectionWaiter$viewModelsdefault`(`rejectionReason$delegate`)
                    composer1.updateRememberedValue(rememberedVisibility)
                }
                val function1 = rememberedVisibility as (Boolean) -> Unit
                composer1.endReplaceableGroup()
                composer1.startReplaceableGroup(-1412234851)
                var rememberedClose = composer1.rememberedValue()
                if (rememberedClose == Composer.Empty) {
                    rememberedClose = `SQLiteConnectionPoolConnectionWaiter$invoke`(`rejectionReason$delegate`)
                    composer1.updateRememberedValue(rememberedClose)
                }
                val function2 = rememberedClose as () -> Unit
                composer1.endReplaceableGroup()
                composer1.startReplaceableGroup(-1412234756)
                var rememberedText = composer1.rememberedValue()
                if (rememberedText == Composer.Empty) {
                    rememberedText = `SQLiteConnectionPoolConnectionWaiter$viewModels`(`showError$delegate`)
                    composer1.updateRememberedValue(rememberedText)
                }
                val function3 = rememberedText as (String) -> Unit
                composer1.endReplaceableGroup()
                composer1.startReplaceableGroup(-1412234658)
                var rememberedSelect = composer1.rememberedValue()
                // The selection callback captures this through eventHandler(), so like the result
                // callback it is rebuilt when selfChanged is 4.
                if (selfChanged == 4 || rememberedSelect == Composer.Empty) {
                    // The sheet is closed before the selected string is sent on. Both happen in
                    // one call, so no frame shows the sheet after a choice.
                    rememberedSelect = { s2: String ->
                        SQLiteConnectionPoolConnectionWaiter.setRejectionReason(`rejectionReason$delegate`, false)
                        eventHandler().invoke(CMPObjectIdentifiers.ActivityViewModelLazyKt.RemoteActionCompatParcelizer(s2))
                    }
                    composer1.updateRememberedValue(rememberedSelect)
                }
                val function4 = rememberedSelect as (String) -> Unit
                composer1.endReplaceableGroup()
                // The sheet gets both remembered lists, the text setter for showError and the
                // selection callback.
                ContactSheets.write(function1, function2, function3, list1, function4, list3, composer1, 266678)
            }
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(-1412234466)
            // This group is likewise unconditional. The dialog inside it appears only while the
            // face-verification flag is true.
            if (faceVerificationErrorValue(`hasFaceVerificationError$delegate`)) {
                composer1.startReplaceableGroup(-1412234382)
                var rememberedDismiss = composer1.rememberedValue()
                if (rememberedDismiss == Composer.Empty) {
                    // The dismiss callback holds the flag state, so closing the dialog can reset
                    // the state that opened it.
                    rememberedDismiss = `SQLiteConnectionPoolConnectionWaiter$BackEventCompat`(`hasFaceVerificationError$delegate`)
                    composer1.updateRememberedValue(rememberedDismiss)
                }
                val function1 = rememberedDismiss as () -> Unit
                composer1.endReplaceableGroup()
                setShadowDrawableLeft.RemoteActionCompatParcelizer(
                    null, 0L, function1,
                    setLegacyRequestDisallowInterceptTouchEventEnabled(true, false, false, null, false, false, 62),
                    ComposableLambdas.IconCompatParcelizer(
                        composer1,
                        -316556666,
                        `SQLiteConnectionPoolConnectionWaiter$write`(`hasFaceVerificationError$delegate`, c),
                    ) as Function2<Composer, Int, Unit>,
                    composer1,
                    28032, 3,
                )
            }
            composer1.endReplaceableGroup()
            // This is an expanded layout node filled to its full size. It needs a measure policy,
            // the composite key hash, the current composition locals and a modifier materializer
            // before its children are emitted.
            val modifier = SizeModifiers.IconCompatParcelizer(UiModifier.Empty as UiModifier)
            val controller = CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer()
            composer1.startReplaceableGroup(733328855)
            val names = check.write(controller, false, composer1, 6)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash = pageScroll.ActivityViewModelLazyKt(composer1)
            val currentCompositionLocalMap = composer1.currentCompositionLocalMap
            val constructor = performOptionsItemSelected.Nodes.IconCompatParcelizer()
            val materializer = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
            if (composer1.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer1.startReusableNode()
            // On first composition the node is created from the constructor. On later passes the
            // existing node is reused in place.
            if (composer1.inserting) {
                composer1.createNode(constructor)
            } else {
                composer1.useNode()
            }
            val composer2: Composer = NodeUpdaters.write(composer1)
            NodeUpdaters.IconCompatParcelizer(composer2, names, performOptionsItemSelected.Nodes.read())
            NodeUpdaters.IconCompatParcelizer(composer2, currentCompositionLocalMap,
                performOptionsItemSelected.Nodes.setCompositionLocalMap())
            val setKeyHash = performOptionsItemSelected.Nodes.RemoteActionCompatParcelizer()
            // The key hash is written to the node only on insertion or when the stored value
            // differs, which avoids redundant node updates.
            if (composer2.inserting || composer2.rememberedValue() != keyHash) {
                composer2.updateRememberedValue(keyHash)
                composer2.apply(keyHash, setKeyHash)
            }
            materializer.invoke(SkippableUpdaters.read(SkippableUpdaters.write(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val boxScope = plus.RemoteActionCompatParcelizer as ContentScope
            val certificate1 = uiState() as getCertificate
            // The loading indicator's argument comes from getCertificate.read applied to the
            // current uiState, then invoke().
            LoadingIndicators.read(
                (getCertificate.read(arrayOf<Any?>(certificate1), -1703412776, 1703412777, System.identityHashCode(certificate1)) as isOnlyOneDocAvailable)
                    .invoke(),
                ASN1ApplicationSpecific.RemoteActionCompatParcelizer.IconCompatParcelizer(),
                composer1,
                48,
                0,
            )
            // Groups and the node close in the reverse order they were opened: the inner group,
            // then the node, then the two outer groups. Any other order would corrupt the slot
            // table.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // As in ErrorContent, a non-null scope is told how to re-run Content with bit 0 set in the
        // flags.
        val endRestartGroup = composer1.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { composer3: Composer, _: Int ->
                Content(composer3, ChangedFlags.read(changed or 1))
            }
        }
    }

    companion object {
        /**
         * These constants and tables are read only by the decoding helpers below. The int keys are
         * combined with MASK by xor each time before use.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private const val OFFSET_KEY = -1817401463
        private const val LENGTH_KEY = -178376879
        private const val SEED_KEY = 383587493
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private val ENCODED_BYTES: ByteArray? = byteArrayOf()
        private val ENCODED_SHORTS: ShortArray? = null

        private val TOP_BAR_NAME_BYTES: ByteArray? = byteArrayOf()
        private val TOP_BAR_CHARS = charArrayOf()
        private const val TOP_BAR_KEY = -4377821899947345504L

        private val BOTTOM_BAR_NAME_BYTES: ByteArray? = byteArrayOf()
        private val BOTTOM_BAR_CHARS = charArrayOf()
        private const val BOTTOM_BAR_KEY = 6117962506221046541L

        /**
         * The selector, selectorMask and nonce are ignored. Every call goes to
         * applyRejectionReason with the argument array.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, selectorMask: Int, nonce: Int): Any? {
            return applyRejectionReason(args)
        }

        @JvmStatic
        fun setRejectionReason(onAccountsAliasPayException: CreatePublicKeyCredentialException<Boolean>, value: Boolean) {
            dispatch(arrayOf<Any?>(onAccountsAliasPayException, value), -11152817, 11152817, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun setShowError(onAccountsAliasPayException: CreatePublicKeyCredentialException<String>, value: String) {
            updateShowError(onAccountsAliasPayException, value)
        }

        @JvmStatic
        fun setFaceVerificationError(onAccountsAliasPayException: CreatePublicKeyCredentialException<Boolean>, value: Boolean) {
            updateFaceVerificationError(onAccountsAliasPayException, value)
        }

        private fun rejectionReasonValue(state: CreatePublicKeyCredentialException<Boolean>): Boolean {
            // The overloaded read is used both ways: with no argument it returns the current
            // value, and with one argument it stores it. The cast fails if the state holds another
            // type.
            return state.read() as Boolean
        }

        private fun showErrorValue(state: CreatePublicKeyCredentialException<String>): String {
            return state.read() as String
        }

        private fun faceVerificationErrorValue(state: CreatePublicKeyCredentialException<Boolean>): Boolean {
            return state.read() as Boolean
        }

        private fun applyRejectionReason(args: Array<Any?>): Any? {
            // The array must hold the state at index 0 and a Boolean at index 1. Any other layout
            // throws, and the method always returns null.
            val state = args[0] as CreatePublicKeyCredentialException<Boolean>
            val value = args[1] as Boolean
            state.read(value)
            return null
        }

        private fun updateShowError(state: CreatePublicKeyCredentialException<String>, value: String) {
            state.read(value)
        }

        private fun updateFaceVerificationError(state: CreatePublicKeyCredentialException<Boolean>, value: Boolean) {
            state.read(value)
        }

        private fun updateRejectionReason(state: CreatePublicKeyCredentialException<Boolean>, value: Boolean) {
            dispatch(arrayOf<Any?>(state, value), -11152817, 11152817, System.currentTimeMillis().toInt())
        }

        // Looks up a cached static method (resolving it on first use) and calls it, rethrowing the cause of a failure.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // Keys are shared across all helpers. The length lookup reuses -2013912985, and
                // the top- and bottom-bar helpers share -1906896943 and -583565890 with different
                // lookup lambdas, so whichever lookup runs first fills the cache for both.
                var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.addOnMultiWindowModeChangedListener.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // A reflective failure arrives wrapped. Rethrowing its cause surfaces the callee's
                // own exception, and the throwable itself is rethrown when it has no cause.
                throw e.cause ?: e
            }
        }

        // Rebuilds an encoded string through the reflective helpers.
        private fun decodeString(seed: Int, xorKey: Int, offset: Int, addend: Int, lengthSelector: Int): String {
            val state = DecoderState()
            val builder = StringBuilder()
            val lengthLookup = {
                (ReflectionCache.ActivityViewModelLazyKt('\u3a43', 1518, 41) as Class<*>)
                    .getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            }
            // The length comes from a reflective call with lengthSelector and LENGTH_KEY. The
            // value -1 means the length must be read from the encoded tables instead.
            var length = invokeCached(-2013912985, lengthLookup, lengthSelector, LENGTH_KEY) as Int
            val fromBytes = length == -1
            if (fromBytes) {
                var bytes = ENCODED_BYTES
                if (bytes != null) {
                    // When the byte table is present, each entry is passed through a reflective
                    // mapping call. The mapped copy is used only to choose between the byte and
                    // short branches below.
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = invokeCached(26780931, {
                            (ReflectionCache.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>)
                                .getMethod(decodeMethodName(0, 1, 0), Int::class.javaPrimitiveType)
                        }, bytes[index].toInt()) as Byte
                    }
                    bytes = decoded
                }
                length = if (bytes != null) {
                    val index = invokeCached(-2013912985, lengthLookup, offset, OFFSET_KEY) as Int
                    ((ENCODED_BYTES!![index].toLong() xor MASK).toInt().toByte() + (LENGTH_KEY.toLong() xor MASK).toInt())
                        .toByte().toInt()
                } else {
                    ((ENCODED_SHORTS!![(OFFSET_KEY.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort()
                        + (LENGTH_KEY.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips the loop and returns an empty builder. Otherwise
            // reading starts at the end of the range and moves backward.
            if (length > 0) {
                state.IconCompatParcelizer = (if (fromBytes) 1 else 0) + ((OFFSET_KEY.toLong() xor MASK).toInt() + (offset + length - 2))
                // The reflective call receives the shared state, the seed and the builder, and it
                // returns the builder it wrote into. Its last written character, held in
                // state.write, seeds the chain.
                val target = invokeCached(-225920088, {
                    val nameLength = NAME_BYTES!!.size.toByte()
                    (ReflectionCache.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>).getMethod(
                        decodeMethodName(0, nameLength.toInt(), (nameLength - 4).toByte().toInt()),
                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                    )
                }, state, seed, SEED_KEY, builder) as StringBuilder
                target.append(state.write)
                state.read = state.write
                val source = ENCODED_BYTES
                val masked = if (source != null) {
                    ByteArray(source.size) { (source[it].toLong() xor MASK).toInt().toByte() }
                } else {
                    null
                }
                val useBytes = masked != null
                state.RemoteActionCompatParcelizer = 1
                // Each new character is the table entry unmasked by MASK, plus addend, xored with
                // xorKey, plus the previous character's code. Changing any one character therefore
                // changes every one after it.
                while (state.RemoteActionCompatParcelizer < length) {
                    if (useBytes) {
                        state.write = ((((ENCODED_BYTES!![state.IconCompatParcelizer--].toLong() xor MASK).toInt().toByte() + addend)
                            .toByte().toInt() xor xorKey) + state.read.code).toChar()
                    } else {
                        state.write = ((((ENCODED_SHORTS!![state.IconCompatParcelizer--].toLong() xor MASK).toInt().toShort() + addend)
                            .toShort().toInt() xor xorKey) + state.read.code).toChar()
                    }
                    builder.append(state.write)
                    state.read = state.write
                    state.RemoteActionCompatParcelizer++
                }
            }
            return builder.toString()
        }

        /**
         * The output holds 1 - 3 * count bytes. The first byte comes from start, and each later
         * byte adds the next NAME_BYTES entry. With count 0 the size is 1, so the table is never
         * read.
         */
        private fun decodeMethodName(count: Int, start: Int, position: Int): String {
            var value = start * 2 + 102
            val data = NAME_BYTES
            val size = 1 - count * 3
            var index = 3 - position * 4
            val out = ByteArray(size)
            var written = 0
            if (data == null) {
                value += size
            }
            while (true) {
                index++
                val next = written + 1
                out[written] = value.toByte()
                if (next == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += data!![index]
                written = next
            }
        }

        /**
         * Each character is mapped reflectively, then combined with its position, TOP_BAR_KEY and
         * key. The index advances only through the reflective step call on the IndexHolder, so
         * both loops depend on it to end.
         */
        private fun decodeTopBarString(length: Int, key: Char, offset: Int): String {
            val index = IndexHolder()
            val values = LongArray(length)
            val stepLookup = {
                (ReflectionCache.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>)
                    .getMethod(decodeTopBarMethodName(0, 0, 0), Any::class.java, Any::class.java)
            }
            index.ActivityViewModelLazyKt = 0
            while (index.ActivityViewModelLazyKt < length) {
                val position = index.ActivityViewModelLazyKt
                val encoded = TOP_BAR_CHARS[index.ActivityViewModelLazyKt + offset]
                val mapped = invokeCached(-1906896943, {
                    (ReflectionCache.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(decodeTopBarMethodName(0, 0, 1), Int::class.javaPrimitiveType)
                }, encoded.code) as Long
                values[position] = invokeCached(-1618389283, {
                    (ReflectionCache.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>).getMethod(
                        "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    )
                }, mapped, index.ActivityViewModelLazyKt.toLong(), TOP_BAR_KEY, key.code) as Long
                invokeCached(-583565890, stepLookup, index, index)
            }
            val chars = CharArray(values.size)
            index.ActivityViewModelLazyKt = 0
            while (index.ActivityViewModelLazyKt < length) {
                // The second pass narrows each Long to a Char, keeping only the low 16 bits of its
                // int value.
                chars[index.ActivityViewModelLazyKt] = values[index.ActivityViewModelLazyKt].toInt().toChar()
                invokeCached(-583565890, stepLookup, index, index)
            }
            return String(chars)
        }

        /**
         * Produces count * 4 + 1 bytes, each step subtracting the next TOP_BAR_NAME_BYTES entry.
         * With count 0 only the first byte is written, and a base of 1 makes that byte 4 lower
         * than a base of 0.
         */
        private fun decodeTopBarMethodName(count: Int, start: Int, base: Int): String {
            var value = 116 - base * 4
            val data = TOP_BAR_NAME_BYTES
            var written = -1
            val size = count * 4 + 1
            var index = 3 - start * 4
            val out = ByteArray(size)
            val last = size - 1
            if (data == null) {
                value += -last
            }
            while (true) {
                written++
                out[written] = value.toByte()
                index++
                if (written == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += -data!![index]
            }
        }

        /**
         * This works like decodeTopBarString, but uses the bottom-bar table and key. It shares
         * cache keys with it, so the methods it ends up calling depend on which helper ran first.
         */
        private fun decodeBottomBarString(length: Int, key: Char, offset: Int): String {
            val index = IndexHolder()
            val values = LongArray(length)
            val stepLookup = {
                (ReflectionCache.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>)
                    .getMethod(decodeBottomBarMethodName(0, -1, 0), Any::class.java, Any::class.java)
            }
            index.ActivityViewModelLazyKt = 0
            while (index.ActivityViewModelLazyKt < length) {
                val position = index.ActivityViewModelLazyKt
                val encoded = BOTTOM_BAR_CHARS[index.ActivityViewModelLazyKt + offset]
                val mapped = invokeCached(-1906896943, {
                    (ReflectionCache.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(decodeBottomBarMethodName(0, -1, 1), Int::class.javaPrimitiveType)
                }, encoded.code) as Long
                values[position] = invokeCached(-1618389283, {
                    (ReflectionCache.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>).getMethod(
                        "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    )
                }, mapped, index.ActivityViewModelLazyKt.toLong(), BOTTOM_BAR_KEY, key.code) as Long
                invokeCached(-583565890, stepLookup, index, index)
            }
            val chars = CharArray(values.size)
            index.ActivityViewModelLazyKt = 0
            while (index.ActivityViewModelLazyKt < length) {
                chars[index.ActivityViewModelLazyKt] = values[index.ActivityViewModelLazyKt].toInt().toChar()
                invokeCached(-583565890, stepLookup, index, index)
            }
            return String(chars)
        }

        /**
         * Builds its bytes like decodeTopBarMethodName but adds the table entries, and its table
         * index starts at start + 4. With count 0 only the first byte is produced.
         */
        private fun decodeBottomBarMethodName(count: Int, start: Int, base: Int): String {
            var index = start + 4
            val size = count * 4 + 1
            var value = 116 - base * 4
            val data = BOTTOM_BAR_NAME_BYTES
            val out = ByteArray(size)
            var written = 0
            if (data == null) {
                value += index
            }
            while (true) {
                val next = written + 1
                out[written] = value.toByte()
                if (next == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value += data!![index]
                written = next
            }
        }
    }
}
