/*
 * Handles error events for a card-issue flow and draws its Compose screens, written directly as
 * Composer calls. Events reach write(error), which for one subtype applies the event's details and
 * then sends a follow-up action. Error content is drawn by the five-argument IconCompatParcelizer.
 * The screen itself is drawn by the two-argument one, which registers an activity-result launcher,
 * remembers one screen state and passes it, with three values read from access100(), to the
 * private seven-argument write. That write wraps a body drawn by the four-argument write: a
 * header, a subtitle chosen by delivery type, and the delivery address inside a card. Each
 * composable opens a restart group, closes it last and registers a lambda that re-runs it, while
 * the companion holds counters, keys and string-decoding helpers shared by all instances.
 */
package o

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.repository.error.api.DesignatedOwnerIssueCardException
import java.lang.reflect.Method

/**
 * Specialises BiometricTokenEncryptionResponse to the
 * CertificationAuthorityReference.RemoteActionCompatParcelizer event type; events of that type
 * arrive through write(error), and errors are drawn by the five-argument IconCompatParcelizer
 * override.
 */
class getCertificateType : BiometricTokenEncryptionResponse<CertificationAuthorityReference.RemoteActionCompatParcelizer>() {

    /**
     * Runs the base handling for every event, then acts only on the ActivityViewModelLazyKt
     * subtype. Its payload is applied by the private IconCompatParcelizer(details), and then a
     * fixed action is sent through the callable returned by ComponentActivity(). Any other subtype
     * falls into the empty else branch, so only the base handling happens for it.
     */
    override suspend fun write(error: CertificationAuthorityReference.RemoteActionCompatParcelizer) {
        super.write(error)

        when (error) {
            is CertificationAuthorityReference.RemoteActionCompatParcelizer.ActivityViewModelLazyKt -> {
                // The payload may be null; the private overload then returns at once, but the
                // action on the next line is still sent.
                IconCompatParcelizer(error.ActivityViewModelLazyKt())
                ComponentActivity().invoke(CertificationAuthorityReference.RemoteActionCompatParcelizer.write.read.write)
            }

            else -> {
            }
        }
    }

    /**
     * Draws error content. For DesignatedOwnerIssueCardException it shows a component built from
     * three string resources, with a dismiss callback derived from abcAbcAbc that is remembered
     * across recompositions. Every other error, null included, goes to the base implementation.
     * testMo is the Compose change mask: bit 0 forces recomposition, and each argument owns a
     * 3-bit field, with some in bits 1–3, onAction in bits 4–6 and abcAbcAbc in bits 7–9.
     */
    override fun IconCompatParcelizer(
        some: com.telreno.network.error.ErrorException?,
        onAction: () -> Unit,
        abcAbcAbc: () -> Unit,
        pass: Composer,
        testMo: Int
    ) {
        // Counter update on entry; the drawing code below does not use the result.
        val entry = branchCounterB + 37
        branchCounterA = entry % 128
        // The numeric key identifies this restart group in the slot table. endRestartGroup at the
        // end must pair with it on every path, which is why both when branches fall through to it
        // instead of returning.
        val composer = pass.startRestartGroup(551465938)
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            // The trace label is produced by decodeIndexed into a one-slot out array, and only
            // while a trace is running, so normal composition does no decoding.
            decodeIndexed(null, null, 127, byteArrayOf(), out)
            traceEventStart(551465938, testMo, -1, (out[0] as String).intern())
        }
        when (some) {
            is DesignatedOwnerIssueCardException -> {
                val step = branchCounterA + 103
                branchCounterB = step % 128
                // The outer replaceable group, closed after the component call, keeps this
                // branch's slots apart from the else branch. The inner one, closed right after the
                // remember, holds only the remembered callback.
                composer.startReplaceableGroup(-1017265490)
                composer.startReplaceableGroup(-1017265390)
                var changed = false
                // Bits 7–9 hold what the caller knows about abcAbcAbc. XOR with 0x180 gives more
                // than 256 only when that field is 0 or has bit 0x200 set, and only then is
                // changedInstance consulted. For testMo = 0 the test is 384 > 256, so the instance
                // is compared; for testMo = 0x100 it is 128, so the comparison is skipped and the
                // next check decides.
                if (((testMo and 0x380) xor 0x180) > 256) {
                    val check = branchCounterB + 1
                    branchCounterA = check % 128
                    changed = composer.changedInstance(abcAbcAbc)
                }
                if (!changed) {
                    // When the instance was not compared or compared equal, the caller's flag
                    // still counts: masked bits equal to 0x100 (256) report abcAbcAbc as changed,
                    // so testMo = 0x100 sets changed to true.
                    changed = (testMo and 0x180) == 256
                }
                var remembered = composer.rememberedValue()
                // The wrapper is rebuilt when abcAbcAbc changed or when the slot still holds
                // Composer.Empty, as on first composition. Otherwise the stored wrapper is reused,
                // so its identity stays the same between recompositions.
                val refresh = if (changed) {
                    true
                } else {
                    val check = branchCounterB + 77
                    branchCounterA = check % 128
                    remembered === Composer.Empty
                }
                if (refresh) {
                    remembered = `getCertificateType$viewModelsdefault`(abcAbcAbc)
                    composer.updateRememberedValue(remembered)
                }
                // The cast holds because the only value written into this slot is the wrapper
                // built just above.
                @Suppress("UNCHECKED_CAST")
                val onDismiss = remembered as () -> Unit
                composer.endReplaceableGroup()
                _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
                    true,
                    onDismiss,
                    getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setThumbDrawable),
                    getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.PreviewStretchWhenVideoCaptureIsBoundQuirk),
                    getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setShowText),
                    null,
                    0L,
                    {
                        // The callable is looked up through
                        // BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1 with
                        // this instance each time the lambda runs, not at composition, and is then
                        // invoked with a fixed action. A result that is not a one-argument
                        // function fails the cast with ClassCastException.
                        @Suppress("UNCHECKED_CAST")
                        (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                            arrayOf<Any?>(this), 1598841046, -1598841035, System.identityHashCode(this)
                        ) as (Any?) -> Any?)
                            .invoke(CertificationAuthorityReference.RemoteActionCompatParcelizer.write.IconCompatParcelizer.write)
                    },
                    null,
                    composer,
                    6,
                    352
                )
                composer.endReplaceableGroup()
            }

            else -> {
                // A separate key lets Compose discard the other branch's slots when the error type
                // switches between the two cases.
                composer.startReplaceableGroup(-1017264975)
                // The masks 0xe, 0x70 and 0x380 keep the caller's change fields for the first
                // three arguments, and 0x1008 is added on top every time. For testMo = 0x102 the
                // value passed is 0x2 | 0x1008 | 0x100 = 0x110A.
                super.IconCompatParcelizer(
                    some,
                    onAction,
                    abcAbcAbc,
                    composer,
                    (testMo and 0xe) or 0x1008 or (testMo and 0x70) or (testMo and 0x380)
                )
                composer.endReplaceableGroup()
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // endRestartGroup returns null when nothing read in this pass can invalidate it. Otherwise
        // the lambda re-runs this composable with the same arguments, and testMo or 1 sets the
        // force bit before the flags go through
        // CredentialProviderPlayServicesImplExternalSyntheticLambda1.read.
        composer.endRestartGroup()?.updateScope { nextComposer, _ ->
            IconCompatParcelizer(
                some,
                onAction,
                abcAbcAbc,
                nextComposer,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(testMo or 1)
            )
        }
    }

    /**
     * Assigned on every composition of the two-argument IconCompatParcelizer and read through the
     * companion accessor; it stays null until that composable has run once.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    /**
     * Top-level screen content. It registers the activity-result handler, remembers one screen
     * state for as long as this group stays composed, and passes that state, with three values
     * read from access100(), to the seven-argument write.
     */
    override fun IconCompatParcelizer(pass: Composer, testMo: Int) {
        val composer = pass.startRestartGroup(2135470158)
        if (isTraceInProgress()) {
            val step = branchCounterA + 33
            branchCounterB = step % 128
            val out = arrayOfNulls<Any>(1)
            decodeIndexed(null, null, 127, byteArrayOf(), out)
            traceEventStart(2135470158, testMo, -1, (out[0] as String).intern())
        }

        // addOnTrimMemoryListener.ActivityViewModelLazyKt hands back a launcher on each
        // composition and overwrites the field, so the field holds the one from the most recent
        // pass.
        @Suppress("UNCHECKED_CAST")
        launcher = addOnTrimMemoryListener.ActivityViewModelLazyKt(
            getViewModelStore.viewModelsdefault(),
            { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK, the value from the companion's RemoteActionCompatParcelizer
                    // picks between two follow-up actions. That value depends only on this
                    // instance; the time-based last argument does not change it. Any other result
                    // code, a cancel included, sends IconCompatParcelizer(false).
                    if ((getCertificateType.RemoteActionCompatParcelizer(
                            arrayOf<Any?>(this), 1299405237, -1299405237, System.currentTimeMillis().toInt()
                        ) as OnfidoActivityExternalSyntheticLambda12) == OnfidoActivityExternalSyntheticLambda12.IconCompatParcelizer.write
                    ) {
                        access001().invoke(CertificationAuthorityReference.IconCompatParcelizer.ActivityViewModelLazyKt.read)
                    } else {
                        access001().invoke(CertificationAuthorityReference.IconCompatParcelizer.read.RemoteActionCompatParcelizer)
                    }
                } else access001().invoke(CertificationAuthorityReference.IconCompatParcelizer.IconCompatParcelizer(false))
            },
            composer,
            8
        ) as ActivityResultLauncher<Intent>

        // Remembered with no key, so the screen state is built once, while the slot is empty, and
        // kept for as long as this group stays in the composition.
        composer.startReplaceableGroup(675638727)
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = _ro_fenbeto_enrollment_viewmodel_TransactionHistoryChildViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
                _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt
            )
            composer.updateRememberedValue(remembered)
        }
        val screenState = remembered as _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule
        composer.endReplaceableGroup()
        // 32776 is 0x8008, and the last argument 0 sets no default bits, so write uses all four
        // passed values as given. The three values are read again on every composition, and the
        // casts throw ClassCastException if they are not a Boolean and two Strings.
        write(
            screenState,
            (access100() as decodeTag).read().write() as Boolean,
            (access100() as decodeTag).ActivityViewModelLazyKt().write() as String,
            (access100() as decodeTag).RemoteActionCompatParcelizer().write() as String,
            composer,
            32776,
            0
        )
        if (isTraceInProgress()) {
            val step = branchCounterB + 73
            branchCounterA = step % 128
            traceEventEnd()
        }
        // Only testMo is carried into the re-run; the screen state comes back from its slot, and
        // the launcher is registered again.
        composer.endRestartGroup()?.updateScope { nextComposer, _ ->
            IconCompatParcelizer(
                nextComposer,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(testMo or 1)
            )
        }
    }

    /**
     * Applies an event payload to the details object and then starts a follow-up through
     * HostedWebModuleFragmentshowExitDialog2. A null payload returns before any call, so neither
     * the setters nor the follow-up run.
     */
    private fun IconCompatParcelizer(details: _ro_fenbeto_onboarding_viewmodel_OnboardingResidencyViewModel_HiltModules_BindsModule?) {
        val entry = branchCounterB + 55
        branchCounterA = entry % 128
        if (entry % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        details ?: return
        // Values are read from details and written back into it in this order;
        // ActivityViewModelLazyKtviewModelsfactoryPromise1() is read again further down, after the
        // String and List below have been set.
        details.ActivityViewModelLazyKtviewModelsfactoryPromise1(details.addMenuProvider())
        // The static IconCompatParcelizer is called twice with details and different constant
        // pairs. The first result must be a String and the second a List, or the casts throw.
        details.write(
            _ro_fenbeto_onboarding_viewmodel_OnboardingResidencyViewModel_HiltModules_BindsModule.IconCompatParcelizer(
                arrayOf<Any?>(details), -66162007, 66162016, System.identityHashCode(details)
            ) as String
        )
        @Suppress("UNCHECKED_CAST")
        details.read(
            _ro_fenbeto_onboarding_viewmodel_OnboardingResidencyViewModel_HiltModules_BindsModule.IconCompatParcelizer(
                arrayOf<Any?>(details), 1286753688, -1286753687, System.identityHashCode(details)
            ) as List<Nothing>
        )
        details.IconCompatParcelizer(details.ActivityViewModelLazyKtviewModelsfactoryPromise1())
        details.ActivityViewModelLazyKtviewModels1(true)
        details.invoke(false)
        // The follow-up object comes from
        // HostedWebModuleFragmentshowExitDialog2.write.IconCompatParcelizer, given defaultFactory
        // and a new ActivityViewModelLazyKtviewModels2. It is then combined with details, an empty
        // string, null, true, false and 20 before IconCompatParcelizer() is called on the result.
        val factory = HostedWebModuleFragmentshowExitDialog2.defaultFactory
        HostedWebModuleFragmentshowExitDialog2.IconCompatParcelizer(
            HostedWebModuleFragmentshowExitDialog2.write.IconCompatParcelizer(
                arrayOf<Any?>(factory, ActivityViewModelLazyKtviewModels2()),
                457363630,
                -457363630,
                System.identityHashCode(factory)
            ) as HostedWebModuleFragmentshowExitDialog2,
            details,
            "",
            null,
            true,
            false,
            20
        ).IconCompatParcelizer()
        val exit = branchCounterA + 7
        branchCounterB = exit % 128
    }

    /**
     * wow selects defaults: bit 0 replaces screenState with a freshly built state, bit 1 forces
     * isEnabled to false, bit 2 replaces message with a decoded string, and bit 3 replaces
     * headerSuffix with an empty string. With wow = 0, as the screen composable passes, all four
     * arguments are used; with wow = 0b1010, only screenState and message are.
     */
    private fun write(
        screenState: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
        isEnabled: Boolean,
        message: String,
        headerSuffix: String,
        pass: Composer,
        testMo: Int,
        wow: Int
    ) {
        val composer = pass.startRestartGroup(-1071573086)
        // When screenState is defaulted, its change field (0xe) is cleared because the passed
        // value is ignored. For testMo = 0x800E with bit 0 of wow set, changed becomes 0x8000.
        val changed = if ((wow and 1) != 0) testMo and 0xe.inv() else testMo
        val screen = if ((wow and 1) != 0) {
            val step = branchCounterA + 115
            branchCounterB = step % 128
            _ro_fenbeto_enrollment_viewmodel_TransactionHistoryChildViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
                _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt
            )
        } else {
            screenState
        }
        val enabled = if ((wow and 2) != 0) false else isEnabled
        val text = if ((wow and 4) != 0) {
            val step = branchCounterA + 103
            branchCounterB = step % 128
            val out = arrayOfNulls<Any>(1)
            decodeBlocks(charArrayOf(), 52, out)
            (out[0] as String).intern()
        } else {
            message
        }
        val suffix = if ((wow and 8) != 0) "" else headerSuffix
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeIndexed(null, null, 127, byteArrayOf(), out)
            traceEventStart(-1071573086, changed, -1, (out[0] as String).intern())
        }
        // Registered before the layout, with true and a callback built by
        // getCertificateType$RemoteActionCompatParcelizer from the resolved screen state and this
        // instance.
        ensureViewModelStore.IconCompatParcelizer(
            true,
            `getCertificateType$RemoteActionCompatParcelizer`(screen, this),
            composer,
            6,
            0
        )
        // Body slot for the layout below. It shows the resolved text as the address and the
        // resolved suffix in the header, so defaults chosen by wow reach the body.
        val content: (readError, Composer, Int) -> Unit = { _, contentComposer, flags ->
            val entry = contentCounterB + 7
            contentCounterA = entry % 128
            val start = contentCounterA + 37
            contentCounterB = start % 128
            if ((flags and 0x51) == 16 && contentComposer.skipping) {
                // The body is skipped only when flags masked with 0x51 equal 16, which needs bit 0
                // clear, and the composer allows skipping. flags = 16 can skip; flags = 17 draws
                // every time.
                val skip = contentCounterB + 11
                contentCounterA = skip % 128
                contentComposer.skipToGroupEnd()
                val done = contentCounterB + 103
                contentCounterA = done % 128
            } else {
                if (isTraceInProgress()) {
                    val out = arrayOfNulls<Any>(1)
                    decodeContentName(charArrayOf(), 1, out)
                    // Uses the same key, -1407793511, as the wrapper created for this lambda
                    // further down, with a label from decodeContentName.
                    traceEventStart(-1407793511, flags, -1, (out[0] as String).intern())
                }
                // Goes through the companion read, which calls the four-argument write with text
                // as the address and 512 as the change mask.
                getCertificateType.read(this, text, suffix, contentComposer, 512)
                if (isTraceInProgress()) {
                    val end = contentCounterA + 15
                    contentCounterB = end % 128
                    traceEventEnd()
                    if (end % 2 == 0) {
                        val zeroDivision = 53 / 0
                    }
                }
                val done = contentCounterA + 121
                contentCounterB = done % 128
            }
            val exit = contentCounterA + 105
            contentCounterB = exit % 128
            if (exit % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
        }
        // The three composable slots are wrapped by
        // CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer under their
        // own keys, and the third result is cast to parseSydeVioWarning. The mask shifts the
        // isEnabled field (bits 4–6) of changed up by 15 into 0x380000 and adds 0x6c30. changed =
        // 0x8008 gives 0x6c30, while changed = 0x20 gives 0x100000 | 0x6c30 = 0x106c30.
        _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
            null,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                composer, 3315586, `getCertificateType$write`(screen, this)
            ),
            null,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer, -1407793511, content),
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                composer, -740248271, `getCertificateType$invoke`(this, screen)
            ) as parseSydeVioWarning,
            null,
            enabled,
            false,
            null,
            null,
            0L,
            null,
            null,
            composer,
            ((changed shl 15) and 0x380000) or 0x6c30,
            0,
            8101
        )
        if (isTraceInProgress()) {
            val step = branchCounterA + 71
            branchCounterB = step % 128
            traceEventEnd()
            if (step % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
        }
        // The re-run passes the resolved values together with the original wow, so defaulted
        // arguments are resolved again instead of being taken from this pass.
        composer.endRestartGroup()?.updateScope { nextComposer, _ ->
            getCertificateType.ActivityViewModelLazyKt(
                this,
                screen,
                enabled,
                text,
                suffix,
                nextComposer,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(testMo or 1),
                wow
            )
        }
    }

    /**
     * Draws the body: an outer column with a header and a subtitle, then an inner card column with
     * an address title and the address itself. The layout calls are written out inline, so every
     * group and node opened here is closed in reverse order at the end. Dropping or reordering one
     * of those end calls leaves the composer unbalanced.
     */
    private fun write(
        address: String,
        headerSuffix: String,
        pass: Composer,
        testMo: Int
    ) {
        val entry = branchCounterA + 31
        branchCounterB = entry % 128
        val composer = pass.startRestartGroup(228809496)
        val tracing = isTraceInProgress()
        if (entry % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        if (tracing) {
            val out = arrayOfNulls<Any>(1)
            decodeBlocks(charArrayOf(), 140, out)
            traceEventStart(228809496, testMo, -1, (out[0] as String).intern())
        }
        // The outer modifier adds two dimension values, 20 and 10, converted by
        // getTransactionExecutor.ActivityViewModelLazyKt, to the base from
        // accessmergedWriteObserver.write.
        val outerModifier = create.RemoteActionCompatParcelizer(
            accessmergedWriteObserver.write(UiModifier.Default as UiModifier),
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
            getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
        )
        val outerAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        composer.startReplaceableGroup(-483455358)
        // The measure policy combines an arrangement from SnapshotApplyConflictException with the
        // alignment above, and is handed to the node updater below.
        val outerPolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(), outerAlignment, composer, 48
        )
        composer.startReplaceableGroup(-1323940314)
        // Key hash, local map, node factory and modifier content are all taken before the node
        // starts, because the updater and content calls below need them once the node exists.
        val outerKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val outerLocals = composer.currentCompositionLocalMap
        val outerFactory = performOptionsItemSelected.nodeOperations.IconCompatParcelizer()
        val outerContent = getPopEnterAnim.RemoteActionCompatParcelizer(outerModifier)
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer.startReusableNode()
        // A new layout node is created only while inserting, as on first composition; later passes
        // reuse the node already in the tree.
        if (composer.inserting) {
            composer.createNode(outerFactory)
        } else {
            composer.useNode()
        }
        val outerUpdater = NodeUpdater.write(composer)
        // Policy and locals go to the updater on every pass, but the key hash is written only on
        // insertion or when it differs from the stored one.
        NodeUpdater.IconCompatParcelizer(outerUpdater, outerPolicy, performOptionsItemSelected.nodeOperations.read())
        NodeUpdater.IconCompatParcelizer(
            outerUpdater, outerLocals, performOptionsItemSelected.nodeOperations.ActivityViewModelLazyKtviewModels2()
        )
        val outerSetKeyHash = performOptionsItemSelected.nodeOperations.RemoteActionCompatParcelizer()
        if (outerUpdater.inserting || outerUpdater.rememberedValue() != outerKeyHash) {
            outerUpdater.updateRememberedValue(outerKeyHash)
            outerUpdater.apply(outerKeyHash, outerSetKeyHash)
        }
        // Runs the modifier content with a skippable updater built from this composer.
        outerContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer,
            0
        )
        composer.startReplaceableGroup(2058660585)
        // The column scope used below for alignment comes from
        // restoreThreadContext.IconCompatParcelizer and must be a SnapshotContextElementKt, or the
        // cast throws.
        val column = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        val out = arrayOfNulls<Any>(1)
        decodeIndexed(null, null, 127, byteArrayOf(), out)
        val prefix = (out[0] as String).intern()
        // The header text is the decodeIndexed prefix followed by headerSuffix, so an empty suffix
        // leaves only the prefix.
        val header = _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTermsAndConditionsViewModel_HiltModules_BindsModule(
            prefix + headerSuffix,
            false, null, null, false, false, 0, 0, null, 0, null, null, false, null, null, 32766
        )
        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTourViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
            header, false, false, false, null, composer, 0, 30
        )
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
        val subtitleModifier = column.RemoteActionCompatParcelizer(
            UiModifier.Default as UiModifier,
            CredentialProviderCreatePasswordController.read.BackEventCompat()
        )
        val tag = access100() as decodeTag
        // The delivery type comes from a static call on decodeTag with the access100() value,
        // followed by write() on the resulting isOnlyOneDocAvailable.
        val deliveryType = (decodeTag.ActivityViewModelLazyKt(
            arrayOf<Any?>(tag), -1445351205, 1445351205, System.identityHashCode(tag)
        ) as isOnlyOneDocAvailable).write()
        val typeOut = arrayOfNulls<Any>(1)
        decodeBlocks(charArrayOf(), 13, typeOut)
        // Only an exact match with the 13-character string from decodeBlocks selects the home
        // delivery subtitle; any other value, null included, selects the agency delivery subtitle.
        val subtitle = if (deliveryType == (typeOut[0] as String).intern()) {
            val text = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(
                ro.fenbeto.pay.R.string.designated_owner_card_issue_screen_home_delivery_subtitle
            )
            val step = branchCounterA + 9
            branchCounterB = step % 128
            text
        } else {
            getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(
                ro.fenbeto.pay.R.string.designated_owner_card_issue_screen_agency_delivery_subtitle
            )
        }
        // Alignment and style for the subtitle are looked up on each pass and passed along with
        // the resource text.
        val subtitleAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
        val subtitleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
        getBridge.IconCompatParcelizer(
            subtitle,
            subtitleModifier,
            _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.createFullyDrawnExecutor(),
            0L, null, null, null, 0L, null,
            doesTransientStatePreventRecycling.write(subtitleAlign),
            0L, 0, false, 0, 0, null,
            subtitleStyle,
            composer, 0, 0, 65016
        )
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.viewModels(composer, 0)
        // The card modifier starts from the same base, adds a value made by getValue.write from a
        // 10-unit dimension and cast to toIpcFriendlyResultReceiver, and removeScope.read then
        // combines it with the value from invoke().
        val cardModifier = removeScope.read(
            CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                    accessmergedWriteObserver.write(UiModifier.Default as UiModifier),
                    0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                ),
                getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver
            ),
            getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.invoke()
        )
        // The inner column repeats the outer node pattern with the same group keys; they do not
        // clash because they sit inside the outer column's groups.
        composer.startReplaceableGroup(-483455358)
        val cardPolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(),
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        val cardKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val cardLocals = composer.currentCompositionLocalMap
        val cardFactory = performOptionsItemSelected.nodeOperations.IconCompatParcelizer()
        val cardContent = getPopEnterAnim.RemoteActionCompatParcelizer(cardModifier)
        if (composer.applier !is Applier<*>) {
            val step = branchCounterB + 39
            branchCounterA = step % 128
            pageScroll.RemoteActionCompatParcelizer()
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }
        composer.startReusableNode()
        if (composer.inserting) {
            val step = branchCounterB + 101
            branchCounterA = step % 128
            composer.createNode(cardFactory)
        } else {
            composer.useNode()
        }
        val cardUpdater = NodeUpdater.write(composer)
        NodeUpdater.IconCompatParcelizer(cardUpdater, cardPolicy, performOptionsItemSelected.nodeOperations.read())
        NodeUpdater.IconCompatParcelizer(
            cardUpdater, cardLocals, performOptionsItemSelected.nodeOperations.ActivityViewModelLazyKtviewModels2()
        )
        val cardSetKeyHash = performOptionsItemSelected.nodeOperations.RemoteActionCompatParcelizer()
        if (cardUpdater.inserting || cardUpdater.rememberedValue() != cardKeyHash) {
            cardUpdater.updateRememberedValue(cardKeyHash)
            cardUpdater.apply(cardKeyHash, cardSetKeyHash)
        }
        cardContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer,
            0
        )
        composer.startReplaceableGroup(2058660585)
        val cardColumn = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        // Counting from the first 20, the final 12 has bits 2 and 3 set, which line up with the
        // two 0.0f arguments.
        val titleModifier = create.IconCompatParcelizer(
            UiModifier.Default as UiModifier,
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
            0.0f,
            0.0f,
            12
        )
        val addressTitle = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(
            ro.fenbeto.pay.R.string.designated_owner_card_issue_screen_delivery_address_title
        )
        val titleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.access100()
        getBridge.IconCompatParcelizer(
            addressTitle,
            titleModifier,
            _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.access100(),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            titleStyle,
            composer, 48, 0, 65528
        )
        val base = UiModifier.Default
        val startPadding = getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
        val bottomPadding = getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
        val endPadding = getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
        // Counting from startPadding, the final 2 sets bit 1, which lines up with the 0.0f in
        // second place.
        val addressModifier = create.IconCompatParcelizer(
            base as UiModifier, startPadding, 0.0f, endPadding, bottomPadding, 2
        )
        val addressStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
        // Only the address field (testMo and 0xe) is forwarded, so the address text learns whether
        // address changed and nothing about headerSuffix.
        getBridge.IconCompatParcelizer(
            address,
            addressModifier,
            _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.createFullyDrawnExecutor(),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            addressStyle,
            composer, testMo and 0xe, 0, 65528
        )
        // Six replaceable-group ends and two node ends close, innermost first, the card column's
        // groups and node and then the outer column's, matching the startReplaceableGroup and
        // startReusableNode calls above.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            val step = branchCounterA + 121
            branchCounterB = step % 128
            traceEventEnd()
            if (step % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
        }
        // The re-run goes through the companion read with the same address and suffix and the
        // force bit set.
        composer.endRestartGroup()?.updateScope { nextComposer, _ ->
            getCertificateType.read(
                this,
                address,
                headerSuffix,
                nextComposer,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(testMo or 1)
            )
        }
    }

    /**
     * State here belongs to the class, not to an instance, so every getCertificateType updates the
     * same counters and keys.
     */
    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 105

        /**
         * Each counter update stores (other + constant) % 128, keeping the values in 0..127; apart
         * from parity tests they feed nothing.
         */
        private var cipherCounterA = 0
        private var cipherCounterB = 1
        private var branchCounterA = 0
        private var branchCounterB = 1

        /**
         * Keys for decodeBlocks. The shift keys are XORed with a 64-bit constant and masked to 16
         * bits in every round; the round keys go straight to the reflective mixer.
         */
        private var secondShiftKey: Char = '\ud352'
        private var secondRoundKey: Char = '\u58f0'
        private var firstShiftKey: Char = '\ue316'
        private var firstRoundKey: Char = '\ue1ee'

        /**
         * These drive decodeIndexed. The table is mapped char by char, charShift yields the
         * subtracted key, and useByteInput is tested before useCharInput, so the int path runs
         * only when both are false.
         */
        private var charTable: CharArray? = charArrayOf()
        private var charShift = -1975575303
        private var useCharInput = true
        private var useByteInput = true

        private var contentCipherA = 0
        private var contentCipherB = 1
        private var contentCounterA = 0
        private var contentCounterB = 1
        /**
         * Seeds decodeContentName, both through its XOR with a second constant and directly in
         * each step.
         */
        private var contentKey = 2178965352589376013L

        /**
         * Entry point whose result depends only on args[0]; the integer arguments feed nothing but
         * the discarded arithmetic, so a time value passed by callers does not change the result.
         */
        @JvmStatic
        fun RemoteActionCompatParcelizer(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // opaque arithmetic; the result is never read
            val mixed = first * 284 + second * -282 +
                    ((first.inv() or second).inv() or (first.inv() or third).inv()) * -283 +
                    (second.inv() or first).inv() * 283 +
                    (first.inv() or second.inv() or third).inv() * 283
            return ActivityViewModelLazyKt(args)
        }

        private fun ActivityViewModelLazyKt(args: Array<Any?>): Any? {
            // args[0] must be a getCertificateType, or the cast throws; the method returns that
            // instance's BackEventCompat() value unchanged.
            val screen = args[0] as getCertificateType
            val entry = branchCounterB + 41
            branchCounterA = entry % 128
            val state = screen.BackEventCompat()
            val exit = branchCounterA + 95
            branchCounterB = exit % 128
            if (exit % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            return state
        }

        /**
         * Static bridge that the restart lambda uses to re-enter the private seven-argument write
         * with a new composer.
         */
        @JvmStatic
        fun ActivityViewModelLazyKt(
            screen: getCertificateType,
            screenState: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
            isEnabled: Boolean,
            message: String,
            headerSuffix: String,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val entry = branchCounterA + 79
            branchCounterB = entry % 128
            screen.write(screenState, isEnabled, message, headerSuffix, composer, changed, defaults)
            val exit = branchCounterA + 119
            branchCounterB = exit % 128
            if (exit % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        /**
         * Gives other code the launcher registered by the last composition, or null if the screen
         * has not composed yet.
         */
        @JvmStatic
        fun IconCompatParcelizer(screen: getCertificateType): ActivityResultLauncher<Intent>? {
            val entry = branchCounterB + 115
            branchCounterA = entry % 128
            val result = screen.launcher
            val exit = branchCounterB + 111
            branchCounterA = exit % 128
            return result
        }

        /**
         * Static bridge to the four-argument write, used by the body lambda and by that method's
         * own restart lambda.
         */
        @JvmStatic
        fun read(screen: getCertificateType, address: String, headerSuffix: String, composer: Composer, changed: Int) {
            val step = branchCounterA + 89
            branchCounterB = step % 128
            screen.write(address, headerSuffix, composer, changed)
            if (step % 2 == 0) {
                val zeroDivision = 24 / 0
            }
        }

        /**
         * Packs the instance into the argument array and returns the same kind of value that the
         * activity-result callback checks.
         */
        @JvmStatic
        fun ActivityViewModelLazyKt(screen: getCertificateType): OnfidoActivityExternalSyntheticLambda12 {
            return RemoteActionCompatParcelizer(
                arrayOf<Any?>(screen), 1299405237, -1299405237, System.currentTimeMillis().toInt()
            ) as OnfidoActivityExternalSyntheticLambda12
        }

        // Decodes two chars per block over sixteen rounds
        private fun decodeBlocks(chars: CharArray, length: Int, out: Array<Any?>) {
            // Reads chars in pairs, so chars.size must be even. Each pair goes through sixteen
            // rounds, in which each half is replaced by a reflectively resolved four-int function
            // of the other half, the running sum and a key; the first length chars form the
            // result. The sum starts at 58224 and drops by 40503 each round, reaching 58224 − 15 ×
            // 40503 = −549321 in the last round.
            val cursor = getDg8()
            val result = CharArray(chars.size)
            cursor.write = 0
            val pair = CharArray(2)
            while (cursor.write < chars.size) {
                val step = cipherCounterA + 113
                cipherCounterB = step % 128
                pair[0] = chars[cursor.write]
                pair[1] = chars[cursor.write + 1]
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundStep = cipherCounterA + 61
                    cipherCounterB = roundStep % 128
                    val right = pair[1]
                    val mixedLeft = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + ((firstShiftKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt() and 0xFFFF))
                    val shiftedLeft = pair[0].code ushr 5
                    val leftKey = firstRoundKey
                    pair[1] = try {
                        // Method lookups are cached in getDg9.addOnMultiWindowModeChangedListener
                        // under a fixed int key, so reflection resolves each method once per cache
                        // entry.
                        var cached = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (cached == null) {
                            cached = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, cached)
                        }
                        (cached as Method).invoke(null, right.code, mixedLeft, shiftedLeft, leftKey.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the real error; its cause is rethrown, and the wrapper
                        // itself only when there is no cause.
                        throw e.cause ?: e
                    }
                    val left = pair[0]
                    val mixedRight = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + ((secondShiftKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt() and 0xFFFF))
                    val shiftedRight = pair[1].code ushr 5
                    val rightKey = secondRoundKey
                    pair[0] = try {
                        var cached = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (cached == null) {
                            cached = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, cached)
                        }
                        (cached as Method).invoke(null, left.code, mixedRight, shiftedRight, rightKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                result[cursor.write] = pair[0]
                result[cursor.write + 1] = pair[1]
                // The cursor advances only through this reflective call on (cursor, cursor);
                // without it cursor.write would stay put and the loop would not end.
                try {
                    var cached = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182)
                    if (cached == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val start: Byte = -1
                        val next = (start + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // The method name comes from decodeName with start −1 and half-length 0,
                        // which yields a one-char name.
                        decodeName(start, next.toShort(), next.toInt(), name)
                        cached = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, cached)
                    }
                    (cached as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result, 0, length)
        }

        // Maps indices through the decoded char table
        private fun decodeIndexed(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?, out: Array<Any?>) {
            // Maps each table char through a reflective one-int function and derives key from
            // charShift the same way, then rebuilds the string back to front. Output position i
            // reads input position n − 1 − i, looks that up in the mapped table after adjusting by
            // offset, and subtracts key. For a 3-element input, result[0] comes from input[2] and
            // result[2] from input[0].
            val cursor = getDg7()
            val table = charTable
            val decodedTable: CharArray?
            if (table != null) {
                val length = table.size
                val built = CharArray(length)
                var index = 0
                while (index < length) {
                    val step = cipherCounterA + 123
                    cipherCounterB = step % 128
                    val source = table[index]
                    built[index] = try {
                        var cached = getDg9.addOnMultiWindowModeChangedListener.get(678113782)
                        if (cached == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                            val start: Byte = -1
                            val next = (start + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(start, next.toShort(), next.toInt() or 0x1d, name)
                            cached = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(678113782, cached)
                        }
                        (cached as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (step % 2 == 0) {
                        index = index shl 1
                    } else {
                        index++
                    }
                }
                decodedTable = built
            } else {
                decodedTable = table
            }
            val shift = charShift
            val key = try {
                var cached = getDg9.addOnMultiWindowModeChangedListener.get(1899903855)
                if (cached == null) {
                    val owner = getDg9.ActivityViewModelLazyKt('\u0000', 1410, 37) as Class<*>
                    val start: Byte = -1
                    val limit = NAME_BYTES[3]
                    val name = arrayOfNulls<Any>(1)
                    decodeName(start, (start + 1).toByte().toShort(), limit.toInt(), name)
                    cached = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    getDg9.addOnMultiWindowModeChangedListener.put(1899903855, cached)
                }
                (cached as Method).invoke(null, shift) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte input: offset is added to each byte before indexing, and the cursor again moves
            // only through the reflective call.
            if (useByteInput) {
                val step = cipherCounterA + 23
                cipherCounterB = step % 128
                val input = bytes!!
                cursor.IconCompatParcelizer = input.size
                val result = CharArray(cursor.IconCompatParcelizer)
                cursor.write = 0
                val loopStep = cipherCounterA + 117
                cipherCounterB = loopStep % 128
                while (cursor.write < cursor.IconCompatParcelizer) {
                    result[cursor.write] =
                        (decodedTable!![input[cursor.IconCompatParcelizer - 1 - cursor.write] + offset].code - key).toChar()
                    try {
                        var cached = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                        if (cached == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                            val start: Byte = -1
                            val next = (start + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(start, next.toShort(), next.toInt() or 0x19, name)
                            cached = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, cached)
                        }
                        (cached as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Char input: offset is subtracted from each char code instead of added.
            if (useCharInput) {
                val step = cipherCounterA + 25
                cipherCounterB = step % 128
                val input = chars!!
                cursor.IconCompatParcelizer = input.size
                val result = CharArray(cursor.IconCompatParcelizer)
                cursor.write = if (step % 2 == 0) 1 else 0
                while (cursor.write < cursor.IconCompatParcelizer) {
                    result[cursor.write] =
                        (decodedTable!![input[cursor.IconCompatParcelizer - 1 - cursor.write].code - offset].code - key).toChar()
                    try {
                        var cached = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                        if (cached == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                            val start: Byte = -1
                            val next = (start + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(start, next.toShort(), next.toInt() or 0x19, name)
                            cached = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, cached)
                        }
                        (cached as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val decoded = String(result)
                val exit = cipherCounterB + 81
                cipherCounterA = exit % 128
                out[0] = decoded
                return
            }
            // Int input, reached only when both flags are false: offset is subtracted and the
            // cursor advances directly.
            val input = ints!!
            cursor.IconCompatParcelizer = input.size
            val result = CharArray(cursor.IconCompatParcelizer)
            cursor.write = 0
            while (cursor.write < cursor.IconCompatParcelizer) {
                result[cursor.write] =
                    (decodedTable!![input[cursor.IconCompatParcelizer - 1 - cursor.write] - offset].code - key).toChar()
                cursor.write++
            }
            val decoded = String(result)
            val exit = cipherCounterA + 101
            cipherCounterB = exit % 128
            out[0] = decoded
        }

        // Builds a name from running byte deltas
        private fun decodeName(startIndex: Byte, halfLength: Short, seed: Int, out: Array<Any?>) {
            // The output has halfLength × 2 + 1 chars. The first byte is seed + 72, and each later
            // byte adds the next NAME_BYTES value, starting at index startIndex + 5 because index
            // is raised before each store. With startIndex −1 and halfLength 0, as every caller
            // passes, the size is 1, and the method returns after one store without reading
            // NAME_BYTES.
            val source = NAME_BYTES
            var value = seed + 72
            val size = halfLength * 2 + 1
            var index = startIndex + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                value = last + index
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // each byte becomes a char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val delta = source[index]
                position++
                value += delta
            }
        }

        // Decodes the content trace name; the first four chars are a header
        private fun decodeContentName(chars: CharArray, length: Int, out: Array<Any?>) {
            // MRTDData.RemoteActionCompatParcelizer builds the buffer from contentKey XORed with a
            // constant, the input chars and length; its first four chars act as a header. Each
            // later char is replaced by a reflective function of three things: itself XORed with
            // the header char at index % 4, its position after the header, and contentKey. The
            // header is then dropped. For a 6-char buffer, positions 4 and 5 pair with header
            // chars 0 and 1, and the output has 2 chars.
            val cursor = MRTDData()
            val buffer = MRTDData.RemoteActionCompatParcelizer(
                contentKey xor 0xc2633718d77256e4uL.toLong(), chars, length
            )
            cursor.IconCompatParcelizer = 4
            while (cursor.IconCompatParcelizer < buffer.size) {
                val step = contentCipherB + 25
                contentCipherA = step % 128
                cursor.RemoteActionCompatParcelizer = cursor.IconCompatParcelizer - 4
                val target = cursor.IconCompatParcelizer
                val mixed = (buffer[cursor.IconCompatParcelizer].code xor buffer[cursor.IconCompatParcelizer % 4].code).toLong()
                val position = cursor.RemoteActionCompatParcelizer.toLong()
                val key = contentKey
                try {
                    var cached = getDg9.addOnMultiWindowModeChangedListener.get(-1783642377)
                    if (cached == null) {
                        cached = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        getDg9.addOnMultiWindowModeChangedListener.put(-1783642377, cached)
                    }
                    buffer[target] = (cached as Method).invoke(null, mixed, position, key) as Char
                    var advance = getDg9.addOnMultiWindowModeChangedListener.get(-551961777)
                    if (advance == null) {
                        advance = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val exit = contentCipherA + 105
                contentCipherB = exit % 128
            }
            out[0] = String(buffer, 4, buffer.size - 4)
        }
    }
}
