/*
 * Renders a Jetpack Compose screen of transaction lists in card and account tabs, and sends
 * view-model events back through the BiometricTokenEncryptionResponse base. The override
 * IconCompatParcelizer(composer, changed) reads state from access100() cast to
 * PKIXCRLStoreSelector1 and packs it with `this` into an Array for the companion dispatcher. The
 * dispatcher unpacks that array in RemoteActionCompatParcelizer and builds the scaffold; read()
 * draws the tab header and IconCompatParcelizer(items) the item column. The composable bodies each
 * open a restart group, close what they open in reverse order, and register a rerun through
 * updateScope with bit 0 of changed set. The companion holds counters shared by every instance and
 * character decoders that rebuild trace labels, bundle keys and method names through reflectively
 * found helpers cached by integer id.
 */
package o

import android.os.Bundle
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.insidesecure.hce.MatrixHCECard
import com.telreno.network.error.ErrorException
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.MostRecentPaymentTransactionsDesignatedHolderException
import ro.fenbeto.repository.error.api.MostRecentPaymentTransactionsException
import ro.fenbeto.repository.error.api.PaymentTransactionsDesignatedHolderException
import ro.fenbeto.repository.error.api.PaymentTransactionsException
import java.lang.reflect.Method

/**
 * Subclass of BiometricTokenEncryptionResponse that overrides its event handler and two composable
 * hooks; instance state comes from inherited accessors such as access100(), access001(), invoke()
 * and IconCompatParcelizer(pairs).
 */
class writeBytes : BiometricTokenEncryptionResponse() {

    /**
     * Narrows the incoming event to getIssuingDistributionPoint.read before delegating, so any
     * other checkForMLKitDownloadError subtype fails the cast with ClassCastException; callers
     * must send only that event family here.
     */
    override suspend fun write(e: checkForMLKitDownloadError) {
        val counter = flowCounterB + 53
        flowCounterA = counter % 128
        RemoteActionCompatParcelizer(e as getIssuingDistributionPoint.read)
        val counter2 = flowCounterA + 7
        flowCounterB = counter2 % 128
    }

    /**
     * Top-level screen composable whose only tracked parameter is `this`, held in bits 1-3 of
     * changed; it skips when the composer allows, otherwise it gathers view-model state and
     * composes the scaffold through the dispatcher.
     */
    override fun IconCompatParcelizer(composer: Composer, changed: Int) {
        val counter = flowCounterB + 3
        flowCounterA = counter % 128
        val composer1: Composer
        val checkSelf: Boolean
        // Counter parity picks the mask that decides whether `this` still needs comparing; 0xe
        // covers all three state bits of parameter slot 0, while 0x2b tests a different bit set.
        if (counter % 2 != 0) {
            composer1 = composer.startRestartGroup(1030042823)
            checkSelf = (changed and 0x2b) == 0
        } else {
            composer1 = composer.startRestartGroup(1030042823)
            checkSelf = (changed and 0xe) == 0
        }
        var dirty = changed
        // When the caller left `this` uncertain, the composer compares it and the result is merged
        // into dirty, 4 for different and 2 for same, so the skip test below sees a definite
        // state.
        if (checkSelf) {
            val selfFlag: Int
            if (composer1.changed(this)) {
                val counter2 = flowCounterA + 49
                flowCounterB = counter2 % 128
                selfFlag = 4
                val counter3 = flowCounterA + 11
                flowCounterB = counter3 % 128
            } else {
                selfFlag = 2
            }
            dirty = selfFlag or changed
        }
        var skipped = false
        // Masking with 0xb keeps bit 0 (force), bit 1 and bit 3; a result of exactly 2 means not
        // forced and slot 0 reported same, e.g. dirty 2 can skip while 3 (forced) or 4 (different)
        // recomposes.
        if ((dirty and 0xb) == 2) {
            val counter2 = flowCounterB + 123
            flowCounterA = counter2 % 128
            if (counter2 % 2 != 0) {
                composer1.skipping
                throw NullPointerException()
            }
            // skipToGroupEnd keeps the slot table aligned with the previous composition instead of
            // re-emitting children, and is only taken when the composer says it is skipping.
            if (composer1.skipping) {
                val counter3 = flowCounterA + 115
                flowCounterB = counter3 % 128
                composer1.skipToGroupEnd()
                if (counter3 % 2 == 0) {
                    throw NullPointerException()
                }
                skipped = true
            }
        }
        if (!skipped) {
            // The trace label is produced by decryptChars into a one-element holder and interned
            // before traceEventStart; this only runs while a Compose trace is recording, so normal
            // frames never decode it.
            if (isTraceInProgress()) {
                val counter2 = flowCounterA + 125
                flowCounterB = counter2 % 128
                val traceInfo = arrayOfNulls<Any>(1)
                if (counter2 % 2 != 0) {
                    decryptChars(charArrayOf(), 83, traceInfo)
                } else {
                    decryptChars(charArrayOf(), 57, traceInfo)
                }
                traceEventStart(1030042823, dirty, -1, (traceInfo[0] as String).intern())
            }
            // All four inputs come from the same PKIXCRLStoreSelector1 view model: the list
            // holder, the background object reached through two write() hops, the enabled flag
            // and, separately, a fresh removeTrailingSlash.
            val available: isOnlyOneDocAvailable<List<isEnvironmentIntegrityCheckEnabledannotations.ActivityViewModelLazyKt>> =
                (access100() as PKIXCRLStoreSelector1).ActivityViewModelLazyKtviewModels1()
            val background = (access100() as PKIXCRLStoreSelector1).write().write() as setDarkBackground
            val selector = access100() as PKIXCRLStoreSelector1
            // The static PKIXCRLStoreSelector1.IconCompatParcelizer receives the selector wrapped
            // in an array plus three ints, the last being its identity hash; its
            // isOnlyOneDocAvailable result is unwrapped with write() and cast to Boolean.
            val isEnabled = (PKIXCRLStoreSelector1.IconCompatParcelizer(
                arrayOf<Any?>(selector),
                1748076423, -1748076422, System.identityHashCode(selector)
            ) as isOnlyOneDocAvailable<*>).write() as Boolean
            val slash = ActivityViewModelLazyKtviewModels4()
            // Bits 1-3 of dirty (slot 0, `this`) move to bits 13-15, slot 4 of the dispatched
            // body, where the receiver follows available, background, isEnabled and slash; e.g.
            // dirty 4 becomes 0x4000. The stability value of setDarkBackground shifted by 3 and
            // the constant 8 fill the lower bits.
            val flags = ((dirty shl 12) and 0xe000) or ((setDarkBackground.`$stable` shl 3) or 8)
            // The dispatcher unpacks this seven-element array in RemoteActionCompatParcelizer by
            // position, so element order here must match that unpacking exactly.
            IconCompatParcelizer(
                arrayOf<Any?>(this, available, background, isEnabled, slash, composer1, flags),
                -866692286, 866692286, flags
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own; the
        // lambda reruns this method with changed passed, bit 0 set, through
        // CredentialProviderPlayServicesImplExternalSyntheticLambda1.read.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer2: Composer, _: Int ->
                IconCompatParcelizer(composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
            }
            val counter2 = flowCounterB + 71
            flowCounterA = counter2 % 128
        }
    }

    /**
     * Error composable tracking error, primaryAction, secondaryAction and `this` in slots 0-3 of
     * changed; it draws the inherited error UI unless the error is one of the four transaction
     * exception types, in which case it emits nothing.
     */
    override fun IconCompatParcelizer(
        error: ErrorException?,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val composer1 = composer.startRestartGroup(2118691403)
        // Slot 0 (mask 0xe) is compared only when the caller left it uncertain; composer.changed
        // stores the new error and the result becomes 4 for different or 2 for same.
        var dirty: Int = if ((changed and 0xe) == 0) {
            (if (composer1.changed(error)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            // changedInstance compares by identity, so a lambda recreated on every recomposition
            // counts as changed (32 here, 256 for the secondary action) even if its body is the
            // same.
            dirty = dirty or if (composer1.changedInstance(primaryAction)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            val counter = flowCounterA + 59
            flowCounterB = counter % 128
            dirty = dirty or if (composer1.changedInstance(secondaryAction)) 256 else 128
            val counter2 = flowCounterA + 121
            flowCounterB = counter2 % 128
        }
        if ((changed and 0x1c00) == 0) {
            val selfFlag: Int
            if (composer1.changed(this)) {
                val counter = flowCounterB + 79
                flowCounterA = counter % 128
                selfFlag = 2048
                val counter2 = flowCounterB + 45
                flowCounterA = counter2 % 128
            } else {
                selfFlag = 1024
            }
            dirty = selfFlag or dirty
        }
        // 0x16db keeps bit 0 and, for each of slots 0-3, its lowest and highest state bits; 1170
        // is 2 + 16 + 128 + 1024, i.e. all four slots same and not forced, the only case in which
        // skipping is attempted.
        if ((dirty and 0x16db) == 1170 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val counter = flowCounterA + 117
                flowCounterB = counter % 128
                val traceInfo = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), 85, traceInfo)
                traceEventStart(2118691403, dirty, -1, (traceInfo[0] as String).intern())
            }
            // Transaction history errors are not shown through the default error UI
            if (error !is MostRecentPaymentTransactionsException
                && error !is MostRecentPaymentTransactionsDesignatedHolderException
                && error !is PaymentTransactionsException
                && error !is PaymentTransactionsDesignatedHolderException
            ) {
                // The forwarded flags keep exactly the four slot fields of dirty and OR in
                // ErrorException.read, so the base receives the per-argument change state computed
                // here instead of the raw caller value.
                super.IconCompatParcelizer(
                    error, primaryAction, secondaryAction, composer1,
                    ErrorException.read or (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00)
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Registers a rerun with the same four arguments and bit 0 of changed set, mirroring the
        // screen composable above.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer2: Composer, _: Int ->
                IconCompatParcelizer(
                    error, primaryAction, secondaryAction, composer2,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
                )
            }
        }
    }

    /**
     * Base handling always runs first through super.write; only the
     * getIssuingDistributionPoint.read.ActivityViewModelLazyKt subtype is then also passed to
     * invoke on a new ComponentActivity instance.
     */
    suspend fun RemoteActionCompatParcelizer(event: getIssuingDistributionPoint.read) {
        super.write(event)
        val counter = flowCounterA + 105
        flowCounterB = counter % 128
        if (event is getIssuingDistributionPoint.read.ActivityViewModelLazyKt) {
            val counter2 = flowCounterA + 11
            flowCounterB = counter2 % 128
            ComponentActivity().invoke(event)
        }
    }

    /**
     * Draws the header for the list: when the PKIXCRLStoreSelector1 flag is true it shows a
     * two-tab switcher, otherwise a single titled bar; both branches reuse one content lambda
     * built from items, this and background.
     */
    private fun read(
        items: List<isEnvironmentIntegrityCheckEnabledannotations.ActivityViewModelLazyKt>,
        background: setDarkBackground,
        composer: Composer,
        changed: Int
    ) {
        val counter = flowCounterB + 93
        flowCounterA = counter % 128
        val composer1: Composer
        // Counter parity picks between the two branches; both open the same restart group key, so
        // the group structure seen by the composer is the same either way.
        if (counter % 2 != 0) {
            composer1 = composer.startRestartGroup(-1276585722)
            isTraceInProgress()
            throw ArithmeticException("/ by zero")
        } else {
            composer1 = composer.startRestartGroup(-1276585722)
        }
        if (isTraceInProgress()) {
            val traceInfo = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), 84, traceInfo)
            traceEventStart(-1276585722, changed, -1, (traceInfo[0] as String).intern())
        }
        // The content lambda is wrapped by
        // CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer under key
        // -1314340266 and built once per run of read, before the branch, so both layouts receive
        // the same object.
        val content = CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
            composer1,
            -1314340266,
            `writeBytes$ActivityViewModelLazyKtviewModels2`(items, this, background)
        ) as Function3<Any?, Composer, Int, Unit>
        val selector = access100() as PKIXCRLStoreSelector1
        // The flag is read on every recomposition; flipping it swaps between two replaceable
        // groups with different keys, so the remembered callbacks of the branch left behind are
        // dropped.
        if ((PKIXCRLStoreSelector1.IconCompatParcelizer(
                arrayOf<Any?>(selector),
                1846432818, -1846432818, System.identityHashCode(selector)
            ) as isOnlyOneDocAvailable<*>).write() as Boolean
        ) {
            composer1.startReplaceableGroup(726251644)
            // Tab titles are resolved through observeForever.ActivityViewModelLazyKt with the
            // composer, so they follow the current resources on each recomposition.
            val cardTitle = observeForever.ActivityViewModelLazyKt(R.string.transaction_history_card, composer1, 0)
            val accountTitle = observeForever.ActivityViewModelLazyKt(R.string.transaction_history_account, composer1, 0)
            // Only the account tab carries an icon resource; the card tab uses the two-argument
            // constructor.
            val tabs = arrayOf(
                _ro_fenbeto_enrollment_viewmodel_SavingsFiscalReportPdfViewModel_HiltModules_BindsModule(
                    cardTitle,
                    isFocusImprovementsEnabledannotations.CARD
                ),
                _ro_fenbeto_enrollment_viewmodel_SavingsFiscalReportPdfViewModel_HiltModules_BindsModule(
                    accountTitle,
                    isFocusImprovementsEnabledannotations.ACCOUNT,
                    Integer.valueOf(R.drawable.ic_card_transaction_history)
                )
            )
            val tabList = listOf(*tabs)
            // CARD is passed as the selected tab on every composition; tab changes are not stored
            // here but leave through onTabSelected as an event.
            val selectedTab = isFocusImprovementsEnabledannotations.CARD
            composer1.startReplaceableGroup(726252319)
            // Slot 2 (`this`, mask 0x380) worked cases: uncertain 0 gives 0x180 = 384 > 256, so
            // the composer is asked; different 0x100 gives 128 and the fallback (changed and
            // 0x180) == 256 is true; same 0x80 gives 256, not above 256, and the fallback is
            // false.
            val selfBits = (changed and 0x380) xor 0x180
            var selfChanged = false
            if (selfBits > 256) {
                val counter2 = flowCounterA + 3
                flowCounterB = counter2 % 128
                selfChanged = composer1.changed(this)
            }
            if (!selfChanged) {
                selfChanged = (changed and 0x180) == 256
            }
            var rememberedTabSelected = composer1.rememberedValue()
            // The tab callback is rebuilt only when `this` changed or on first composition
            // (Composer.Empty); otherwise the stored lambda keeps its identity and does not
            // invalidate the tab widget.
            if (selfChanged || rememberedTabSelected === Composer.Empty) {
                // The callback wraps the chosen tab in a
                // getIssuingDistributionPoint.IconCompatParcelizer.ActivityViewModelLazyKtviewModels1
                // event and hands it to the sink returned by access001().
                val onTabSelected: (isFocusImprovementsEnabledannotations) -> Unit = { tab ->
                    access001().invoke(getIssuingDistributionPoint.IconCompatParcelizer.ActivityViewModelLazyKtviewModels1(tab))
                }
                composer1.updateRememberedValue(onTabSelected)
                rememberedTabSelected = onTabSelected
            }
            val onTabSelected = rememberedTabSelected as Function1<isFocusImprovementsEnabledannotations, Unit>
            composer1.endReplaceableGroup()
            // The back callback lives in its own replaceable group so its remembered slot never
            // mixes with the tab callback's slot.
            composer1.startReplaceableGroup(726252411)
            var selfChanged2 = false
            if (selfBits > 256) {
                val counter2 = flowCounterA + 105
                flowCounterB = counter2 % 128
                selfChanged2 = composer1.changed(this)
            }
            if (!selfChanged2 && (changed and 0x180) == 256) {
                selfChanged2 = true
                val counter2 = flowCounterA + 107
                flowCounterB = counter2 % 128
            }
            var rememberedBack = composer1.rememberedValue()
            // Same remember rule as the tab callback, split into two steps: recreate when `this`
            // changed, otherwise only when nothing was stored yet.
            var createBack = selfChanged2
            if (!createBack) {
                val counter2 = flowCounterB + 39
                flowCounterA = counter2 % 128
                if (counter2 % 2 != 0) {
                    Composer.Empty
                    throw NullPointerException()
                }
                createBack = rememberedBack === Composer.Empty
            }
            if (createBack) {
                // The back action looks up the event sink for `this` through
                // BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1 when it
                // runs, then sends the fixed viewModels.IconCompatParcelizer event.
                val onBack: () -> Unit = {
                    val bytes = this
                    (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                        arrayOf<Any?>(bytes),
                        1598841046, -1598841035, System.identityHashCode(bytes)
                    ) as Function1<Any?, Any?>)
                        .invoke(getIssuingDistributionPoint.read.ActivityViewModelLazyKt.viewModels.IconCompatParcelizer)
                }
                composer1.updateRememberedValue(onBack)
                rememberedBack = onBack
            }
            val onBack = rememberedBack as Function0<Unit>
            composer1.endReplaceableGroup()
            // Tab variant: selected tab, tab list, the shared content and both remembered
            // callbacks; 24582 and 12 are the flag words passed to that call.
            _ro_fenbeto_enrollment_viewmodel_PosPaymentInfoViewModel_HiltModules_KeyModule.write(
                selectedTab,
                tabList, 0, 0.0f, content, onTabSelected, onBack, composer1, 24582, 12
            )
            composer1.endReplaceableGroup()
        } else {
            composer1.startReplaceableGroup(726252531)
            composer1.startReplaceableGroup(726252579)
            val selector1 = access100() as PKIXCRLStoreSelector1
            val title: String
            // The title is empty while the selector flag is true and otherwise the card title
            // resource, so the single bar shows either no text or the card label.
            if ((PKIXCRLStoreSelector1.IconCompatParcelizer(
                    arrayOf<Any?>(selector1), 1846432818,
                    -1846432818, System.identityHashCode(selector1)
                ) as isOnlyOneDocAvailable<*>).invoke()
            ) {
                val counter2 = flowCounterA + 95
                flowCounterB = counter2 % 128
                if (counter2 % 2 == 0) {
                    title = ""
                    throw NullPointerException()
                } else {
                    title = ""
                }
            } else {
                title = observeForever.ActivityViewModelLazyKt(R.string.transaction_history_card, composer1, 0)
            }
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(726252805)
            var selfChanged = false
            // Same slot-2 test as in the tab branch: the composer is asked only for uncertain
            // bits, otherwise (changed and 0x180) == 256 decides.
            if (((changed and 0x380) xor 0x180) > 256) {
                selfChanged = composer1.changed(this)
            }
            if (!selfChanged && (changed and 0x180) == 256) {
                val counter2 = flowCounterA + 33
                flowCounterB = counter2 % 128
                selfChanged = true
            }
            var rememberedBack = composer1.rememberedValue()
            if (selfChanged || rememberedBack === Composer.Empty) {
                // Identical back action to the tab branch, remembered under a different group key,
                // so switching branches creates a new callback.
                val onBack: () -> Unit = {
                    val bytes = this
                    (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                        arrayOf<Any?>(bytes),
                        1598841046, -1598841035, System.identityHashCode(bytes)
                    ) as Function1<Any?, Any?>)
                        .invoke(getIssuingDistributionPoint.read.ActivityViewModelLazyKt.viewModels.IconCompatParcelizer)
                }
                composer1.updateRememberedValue(onBack)
                rememberedBack = onBack
            }
            val onBack = rememberedBack as Function0<Unit>
            composer1.endReplaceableGroup()
            // Single-bar variant: title, the shared content and the back callback, with 3072 and 6
            // as its flag words.
            _ro_fenbeto_enrollment_viewmodel_PosPaymentInfoViewModel_HiltModules_KeyModule.IconCompatParcelizer(
                title, 0, 0.0f,
                content, onBack, composer1, 3072, 6
            )
            composer1.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Reruns go through the companion write, which calls read on this instance again with the
        // same items and background.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer2: Composer, _: Int ->
                write(
                    this, items, background, composer2,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
                )
            }
            val counter2 = flowCounterA + 21
            flowCounterB = counter2 % 128
        }
    }

    /**
     * Builds a vertical stack: a styled modifier, a measure policy, a created or reused layout
     * node, then one row per entry of items whose action lambda sends an event carrying that item
     * and the current account id.
     */
    private fun IconCompatParcelizer(
        items: List<isGenericMrzValidatorEnabledannotations>,
        composer: Composer,
        changed: Int
    ) {
        val counter = flowCounterA + 99
        flowCounterB = counter % 128
        val composer1 = composer.startRestartGroup(-230529385)
        if (isTraceInProgress()) {
            val traceInfo = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), 93, traceInfo)
            traceEventStart(-230529385, changed, -1, (traceInfo[0] as String).intern())
        }
        // The modifier is built inside out from UiModifier.RemoteActionCompatParcelizer, with
        // 20.0f applied in the inner call, two values read from the composer through
        // doStopCurrentWork in between, and 10.0f in the outermost call.
        val modifier = create.RemoteActionCompatParcelizer(
            removeScope.read(
                CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                    create.IconCompatParcelizer(
                        _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                            accessmergedWriteObserver.write(UiModifier.RemoteActionCompatParcelizer as UiModifier),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                        0.0f, 2
                    ),
                    doStopCurrentWork.ActivityViewModelLazyKt.RemoteActionCompatParcelizer(
                        composer1,
                        doStopCurrentWork.IconCompatParcelizer
                    ).RemoteActionCompatParcelizer() as toIpcFriendlyResultReceiver
                ),
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer1, doStopCurrentWork.IconCompatParcelizer
                ).invoke()
            ),
            getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
        )
        // The four replaceable groups opened from here and the node started below are closed in
        // reverse order at the end of the method; dropping or reordering any of them
        // desynchronises the slot table.
        composer1.startReplaceableGroup(-483455358)
        val measurePolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(), composer1, 0
        )
        composer1.startReplaceableGroup(-1323940314)
        val compositeHash = pageScroll.ActivityViewModelLazyKt(composer1)
        val localMap = composer1.currentCompositionLocalMap
        val nodeFactory: Function0<performOptionsItemSelected> =
            performOptionsItemSelected.IconCompatParcelizer.IconCompatParcelizer()
        val skippableContent: Function3<cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int, Unit> =
            getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        if (composer1.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
            val counter2 = flowCounterA + 85
            flowCounterB = counter2 % 128
        }
        // On first composition (inserting) the node is created from nodeFactory; on later passes
        // the existing node is reused and only its properties are updated below.
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        // The measure policy and the composition locals are applied to the node through updater,
        // each with its setter from performOptionsItemSelected.IconCompatParcelizer.
        val updater = NodeUpdater.write(composer1)
        NodeUpdater.IconCompatParcelizer(updater, measurePolicy, performOptionsItemSelected.IconCompatParcelizer.read())
        NodeUpdater.IconCompatParcelizer(
            updater, localMap,
            performOptionsItemSelected.IconCompatParcelizer.ActivityViewModelLazyKtviewModels2()
        )
        val setCompositeHash = performOptionsItemSelected.IconCompatParcelizer.RemoteActionCompatParcelizer()
        // The composite hash is written when inserting, and afterwards only when it differs from
        // the remembered one, so an unchanged hash causes no node update.
        if (!updater.inserting) {
            if (updater.rememberedValue() != compositeHash) {
                updater.updateRememberedValue(compositeHash)
                updater.apply(compositeHash, setCompositeHash)
            }
        } else {
            updater.updateRememberedValue(compositeHash)
            updater.apply(compositeHash, setCompositeHash)
        }
        // The modifier's content runs with a scope wrapping the composer, before the item rows are
        // emitted as children.
        skippableContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)
            ),
            composer1, 0
        )
        composer1.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        composer1.startReplaceableGroup(-1427735323)
        // Each row gets its own modifier and action lambda capturing item; no key is set, so rows
        // are matched to earlier compositions by position when the list changes.
        for (item in items) {
            val itemModifier = _ro_fenbeto_enrollment_viewmodel_ShowAllCardsViewModel_HiltModules_KeyModule.IconCompatParcelizer(
                CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                    UiModifier.RemoteActionCompatParcelizer as UiModifier,
                    getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver
                ),
                0L, 0L,
                {
                    val bytes = this
                    // The event sink and the account id are resolved when the lambda runs, not
                    // when the row is composed, so an action uses the account current at that
                    // moment.
                    val onEvent = BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                        arrayOf<Any?>(bytes),
                        1598841046, -1598841035, System.identityHashCode(bytes)
                    ) as Function1<Any?, Any?>
                    val bytes1 = this
                    // The account id comes from a view model looked up for this, cast through
                    // getCheckSum to PKIXCRLStoreSelector1, taken through two write() hops to
                    // setDarkBackground, then read with RemoteActionCompatParcelizer().
                    val accountId = (((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                        arrayOf<Any?>(bytes1),
                        -1157186570, 1157186579, System.identityHashCode(bytes1)
                    ) as getCheckSum) as PKIXCRLStoreSelector1).write().write() as setDarkBackground)
                        .RemoteActionCompatParcelizer()
                    onEvent.invoke(getIssuingDistributionPoint.read.ActivityViewModelLazyKt.invoke(item, accountId))
                },
                composer1, 0, 3
            )
            val itemStability = isGenericMrzValidatorEnabledannotations.write
            // Draws one row for item with its modifier through
            // setNavigationManagerHolder.RemoteActionCompatParcelizer, inside the node opened
            // above.
            setNavigationManagerHolder.RemoteActionCompatParcelizer(item, itemModifier, composer1, 0, 0)
        }
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Reruns go through the static companion overload, which calls this method on the same
        // instance with the same items.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer3: Composer, _: Int ->
                IconCompatParcelizer(
                    this, items, composer3,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
                )
            }
        }
    }

    /**
     * Adapter that packs its parameters after `this` into the dispatcher array; the order must
     * match the unpacking in RemoteActionCompatParcelizer.
     */
    private fun write(
        available: isOnlyOneDocAvailable<List<isEnvironmentIntegrityCheckEnabledannotations.ActivityViewModelLazyKt>>,
        background: setDarkBackground,
        isEnabled: Boolean,
        slash: removeTrailingSlash,
        composer: Composer,
        changed: Int
    ) {
        IconCompatParcelizer(
            arrayOf<Any?>(this, available, background, isEnabled, slash, composer, changed),
            -866692286, 866692286, changed
        )
    }

    companion object {
        /**
         * Byte table read by decodeBytes; when it is null decodeBytes shifts its starting value
         * before the first byte is written.
         */
        private val decodeTable: ByteArray? = byteArrayOf()
        private const val decodeBase = 230
        /**
         * Plain static counters shared by every instance and thread; each update takes (other +
         * constant) % 128, so values stay in 0..127 and never overflow. decodeCounterA and
         * decodeCounterB are advanced only by the decoders.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * flowCounterA and flowCounterB serve the composables the same way, and their parity picks
         * between otherwise parallel branches.
         */
        private var flowCounterA = 0
        private var flowCounterB = 1
        /**
         * Round key chars for decryptChars: A and C enter the arithmetic mix, B and D are passed
         * to the reflective round helper.
         */
        private var cipherKeyA = '\ua9eb'
        private var cipherKeyB = '\u012f'
        private var cipherKeyC = '\ub6a6'
        private var cipherKeyD = '\ucf3c'
        /**
         * Source alphabet for decodeIndexed; it is copied through a helper into a new table on
         * each call and itself never changed, and a null alphabet leaves the table null.
         */
        private var decodeAlphabet: CharArray? = charArrayOf()
        /**
         * Mapped through the same helper as the alphabet to give the grid width used by
         * decodeIndexed.
         */
        private var decodeSeed = '\u54b1'

        @JvmStatic
        fun IconCompatParcelizer(args: Array<Any?>, seedA: Int, seedB: Int, seedC: Int): Any? {
            val selector = seedA * 319 + seedB * -317 +
                (seedB.inv() or (seedA.inv() or seedC).inv()) * -318 +
                ((seedB.inv() or seedC).inv() or (seedC.inv() or seedA or seedB).inv()) * 318 +
                ((seedB.inv() or seedC.inv() or seedA).inv() or (seedA or seedB or seedC).inv()) * 318
            return RemoteActionCompatParcelizer(args)
        }

        // Decodes pairs of characters with 16 rounds of a reflective block cipher
        private fun decryptChars(input: CharArray, length: Int, out: Array<Any?>) {
            // state.write is the index of the current pair; the loop never sets it after this
            // reset, so the reflective call after each pair has to move it forward for the loop to
            // end.
            val state = getDg8()
            val result = CharArray(input.size)
            state.write = 0
            val block = CharArray(2)
            while (state.write < input.size) {
                block[0] = input[state.write]
                // Input is consumed two chars at a time, so an odd-length input reads past its end
                // and throws ArrayIndexOutOfBoundsException.
                block[1] = input[state.write + 1]
                // sum starts at 58224 and drops by 40503 per round over 16 rounds, so the last
                // round uses 58224 - 15 * 40503 = -549321, well inside Int range.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val counter = decodeCounterB + 43
                    decodeCounterA = counter % 128
                    val right = block[1]
                    // -0x41e128acb50fccf8L is 0xbe1ed7534af03308 as a signed long
                    val mixedLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (cipherKeyC.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    val keyD = cipherKeyD
                    // The new right half comes from a static helper found by reflection with four
                    // int parameters and cached in getDg9.addOnMultiWindowModeChangedListener
                    // under 1430812162, so later rounds reuse the cached Method.
                    block[1] = try {
                        val roundArgs = arrayOfNulls<Any>(4)
                        roundArgs[3] = keyD.code
                        roundArgs[2] = shiftedLeft
                        roundArgs[1] = mixedLeft
                        roundArgs[0] = right.code
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *roundArgs) as Char
                    } catch (e: Throwable) {
                        // Unwraps the InvocationTargetException from Method.invoke, so callers see
                        // the helper's own exception rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                    // The second half-round repeats the pattern on the updated right half with
                    // cipherKeyA and cipherKeyB and replaces the left half, so each round changes
                    // both chars.
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (cipherKeyA.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val keyB = cipherKeyB
                    block[0] = try {
                        val roundArgs = arrayOfNulls<Any>(4)
                        roundArgs[3] = keyB.code
                        roundArgs[2] = shiftedRight
                        roundArgs[1] = mixedRight
                        roundArgs[0] = left.code
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *roundArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                result[state.write] = block[0]
                result[state.write + 1] = block[1]
                // After each pair the state object is passed twice to a second reflective helper,
                // cached under -1313859182 and named through decodeBytes on first use.
                try {
                    val advanceArgs = arrayOfNulls<Any>(2)
                    advanceArgs[1] = state
                    advanceArgs[0] = state
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toShort(), minusOne.toInt(), (minusOne.toInt() and 7).toByte().toShort(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val counter = decodeCounterB + 103
                decodeCounterA = counter % 128
            }
            // Only the first length chars of the result form the string; String(char[], 0, length)
            // throws if length exceeds input.size.
            out[0] = String(result, 0, length)
        }

        @JvmStatic
        fun ActivityViewModelLazyKt(lambda: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Boolean>): Boolean {
            val counter = flowCounterB + 21
            flowCounterA = counter % 128
            if (counter % 2 != 0) {
                write(lambda)
                throw NullPointerException()
            }
            return write(lambda)
        }

        @JvmStatic
        fun IconCompatParcelizer(
            bytes: writeBytes,
            list: List<isGenericMrzValidatorEnabledannotations>,
            composer: Composer,
            changed: Int
        ) {
            val counter = flowCounterA + 81
            flowCounterB = counter % 128
            if (counter % 2 == 0) {
                bytes.IconCompatParcelizer(list, composer, changed)
                throw NullPointerException()
            } else {
                bytes.IconCompatParcelizer(list, composer, changed)
            }
            val counter2 = flowCounterA + 57
            flowCounterB = counter2 % 128
        }

        @JvmStatic
        fun write(
            bytes: writeBytes,
            list: List<isEnvironmentIntegrityCheckEnabledannotations.ActivityViewModelLazyKt>,
            background: setDarkBackground,
            composer: Composer,
            changed: Int
        ) {
            val counter = flowCounterA + 51
            flowCounterB = counter % 128
            if (counter % 2 != 0) {
                bytes.read(list, background, composer, changed)
            } else {
                bytes.read(list, background, composer, changed)
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun write(
            bytes: writeBytes,
            available: isOnlyOneDocAvailable<*>,
            background: setDarkBackground,
            isEnabled: Boolean,
            slash: removeTrailingSlash,
            composer: Composer,
            changed: Int
        ) {
            val counter = flowCounterA + 121
            flowCounterB = counter % 128
            IconCompatParcelizer(
                arrayOf<Any?>(bytes, available, background, isEnabled, slash, composer, changed),
                -866692286, 866692286, changed
            )
            val counter2 = flowCounterB + 125
            flowCounterA = counter2 % 128
            if (counter2 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Main scaffold body: unpacks the seven dispatcher arguments, remembers each input so
         * unchanged values keep identity, handles a pending result flag from the instance bundle,
         * then composes getLocalPathStrategy.write with a top-bar lambda and a body lambda built
         * from the remembered state.
         */
        private fun RemoteActionCompatParcelizer(args: Array<Any?>): Any? {
            val bytes = args[0] as writeBytes
            val available = args[1] as isOnlyOneDocAvailable<*>
            val background = args[2] as setDarkBackground
            val isEnabled = args[3] as Boolean
            val slash = args[4] as removeTrailingSlash
            val composer = args[5] as Composer
            // changed arrives boxed, so it is read as any Number and narrowed to Int.
            val changed = (args[6] as Number).toInt()
            val composer1 = composer.startRestartGroup(1930591216)
            if (isTraceInProgress()) {
                val counter = flowCounterA + 57
                flowCounterB = counter % 128
                val traceInfo = arrayOfNulls<Any>(1)
                if (counter % 2 == 0) {
                    decryptChars(charArrayOf(), 2, traceInfo)
                } else {
                    decryptChars(charArrayOf(), 96, traceInfo)
                }
                traceEventStart(1930591216, changed, -1, (traceInfo[0] as String).intern())
            }
            val listState: readError = reportReadonlySnapshotWrite.RemoteActionCompatParcelizer(composer1)
            composer1.startReplaceableGroup(507184462)
            // available is remembered by equality: an equal holder keeps the stored instance, a
            // different one replaces it.
            val availableChanged = composer1.changed(available)
            var rememberedAvailable = composer1.rememberedValue()
            if (availableChanged || rememberedAvailable === Composer.Empty) {
                composer1.updateRememberedValue(available)
                rememberedAvailable = available
            }
            val available1 = rememberedAvailable as isOnlyOneDocAvailable<*>
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(507184556)
            // Slot 1 (background, mask 0x70) worked cases: uncertain 0 gives 0x30 = 48 > 32, so
            // the composer compares background; different 0x20 gives 16 and (changed and 0x30) ==
            // 32 is true; same 0x10 gives 32 and the fallback is false.
            val backgroundChanged =
                if (((changed and 0x70) xor 0x30) <= 32 || !composer1.changed(background)) {
                    (changed and 0x30) == 32
                } else {
                    true
                }
            var rememberedBackground = composer1.rememberedValue()
            if (backgroundChanged || rememberedBackground === Composer.Empty) {
                composer1.updateRememberedValue(background)
                rememberedBackground = background
            }
            val background1 = rememberedBackground as setDarkBackground
            composer1.endReplaceableGroup()
            // cardState is fetched on every run, but the card inside is read and stored only on
            // first composition or when cardState itself compares unequal; between those moments
            // the remembered card is reused.
            val cardState: isOnlyOneDocAvailable<MatrixHCECard> = (bytes.access100() as PKIXCRLStoreSelector1).viewModels()
            composer1.startReplaceableGroup(507184633)
            val cardStateChanged = composer1.changed(cardState)
            var rememberedCard = composer1.rememberedValue()
            if (!cardStateChanged) {
                val counter = flowCounterA + 47
                flowCounterB = counter % 128
                if (rememberedCard === Composer.Empty) {
                    val card = (bytes.access100() as PKIXCRLStoreSelector1).viewModels().write()
                    composer1.updateRememberedValue(card)
                    rememberedCard = card
                }
            } else {
                val card = (bytes.access100() as PKIXCRLStoreSelector1).viewModels().write()
                composer1.updateRememberedValue(card)
                rememberedCard = card
            }
            val card1 = rememberedCard as MatrixHCECard?
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(507184727)
            var enabledChanged = false
            // Slot 2 (isEnabled) follows the same rule as background: the composer is asked only
            // when the bits are uncertain, otherwise (changed and 0x180) == 256 decides.
            if (((changed and 0x380) xor 0x180) > 256) {
                val counter = flowCounterA + 69
                flowCounterB = counter % 128
                enabledChanged = composer1.changed(isEnabled)
            }
            if (!enabledChanged) {
                enabledChanged = (changed and 0x180) == 256
            }
            var rememberedEnabled = composer1.rememberedValue()
            if (enabledChanged || rememberedEnabled === Composer.Empty) {
                rememberedEnabled = isEnabled
                composer1.updateRememberedValue(rememberedEnabled)
            }
            val isEnabled1 = rememberedEnabled as Boolean
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(507184835)
            // The derived Boolean wrapper is created once, from the listState of that first
            // composition, and kept for the life of this group, since nothing in this method
            // replaces it.
            var rememberedDerived = composer1.rememberedValue()
            if (rememberedDerived === Composer.Empty) {
                rememberedDerived = CredentialProviderPlayServicesImplonClearCredential4.RemoteActionCompatParcelizer(
                    `writeBytes$ActivityViewModelLazyKtviewModelsfactoryPromise1`(listState) as Function0<Boolean>
                )
                composer1.updateRememberedValue(rememberedDerived)
                val counter = flowCounterA + 123
                flowCounterB = counter % 128
            }
            val derivedFlag = rememberedDerived as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Boolean>
            composer1.endReplaceableGroup()
            // The bundle comes from the instance's invoke() result through toBundle(), so the
            // check below sees whatever value that owner currently holds.
            val bundle: Bundle = bytes.invoke().toBundle()
            val keyHolder = arrayOfNulls<Any>(1)
            // The key is decoded from the same input both times, so both uses see the identical
            // string, and interning also makes them equal by reference.
            decodeIndexed(2, charArrayOf('\b', '\u0010'), 115.toByte(), keyHolder)
            // Bundle.getInt returns 0 for a missing key, so only an explicit -1 enters this block;
            // it stores 0 under the key through bytes.IconCompatParcelizer and then sends the
            // remembered background to the event sink.
            if (bundle.getInt((keyHolder[0] as String).intern()) == -1) {
                val resultKeyHolder = arrayOfNulls<Any>(1)
                decodeIndexed(2, charArrayOf('\b', '\u0010'), 115.toByte(), resultKeyHolder)
                val resultKey = (resultKeyHolder[0] as String).intern()
                val pairs = arrayOf<Pair<String, Any?>>(Pair(resultKey, 0))
                bytes.IconCompatParcelizer(pairs)
                bytes.access001()
                    .invoke(getIssuingDistributionPoint.IconCompatParcelizer.viewModelsdefault(background1))
            }
            // The container colour is read from the same doStopCurrentWork-based value used by the
            // item column, so both follow the same source.
            val containerColor = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt,
                composer1, doStopCurrentWork.IconCompatParcelizer
            ).createFullyDrawnExecutor()
            getLocalPathStrategy.write(
                null, slash,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                    composer1,
                    -2079944501, `writeBytes$invoke`(bytes, available1, background1)
                ) as Function2<Composer, Int, Unit>,
                null, null, null, 0, false, null,
                false, null, 0.0f, 0L, 0L, 0L, containerColor, 0L,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                    composer1,
                    1945966834,
                    `writeBytes$viewModels`(bytes, listState, available1, isEnabled1, background1, background, card1, derivedFlag)
                ) as Function3<Any?, Composer, Int, Unit>,
                composer1, ((changed shr 6) and 0x70) or 0x180, 12582912, 98297
            )
            if (isTraceInProgress()) {
                val counter = flowCounterB + 95
                flowCounterA = counter % 128
                traceEventEnd()
                if (counter % 2 != 0) {
                    throw NullPointerException()
                }
            }
            val scope = composer1.endRestartGroup()
            if (scope != null) {
                // The rerun lambda captures the original available and background, not the
                // remembered copies, so a recomposition repeats the remember checks against them.
                scope.updateScope(
                    `writeBytes$ActivityViewModelLazyKtviewModels1`(
                        bytes,
                        available, background, isEnabled, slash, changed
                    ) as Function2<Composer, Int, Unit>
                )
            }
            return null
        }

        // Decodes character pairs by their positions in a reflectively expanded alphabet
        private fun decodeIndexed(count: Int, input: CharArray, offset: Byte, out: Array<Any?>) {
            var remaining = count
            val state = getDg16()
            val alphabet = decodeAlphabet
            val table: CharArray?
            if (alphabet != null) {
                val counter = decodeCounterB + 89
                decodeCounterA = counter % 128
                val size = alphabet.size
                table = CharArray(size)
                var index = 0
                val counter2 = decodeCounterB + 81
                decodeCounterA = counter2 % 128
                while (index < size) {
                    val counter3 = decodeCounterA + 99
                    decodeCounterB = counter3 % 128
                    val source = alphabet[index]
                    table[index] = try {
                        val charArgs = arrayOf<Any?>(source.code)
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(592732776)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toShort(), minusOne.toInt(), (minusOne.toInt() and 0x35).toByte().toShort(), nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(592732776, method)
                        }
                        (method as Method).invoke(null, *charArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
            } else {
                table = alphabet
            }
            // period is the grid width: table index = row * period + column, and the case logic
            // below works on rows and columns of that grid.
            val seed = decodeSeed
            val period: Char = try {
                val charArgs = arrayOf<Any?>(seed.code)
                var method = getDg9.addOnMultiWindowModeChangedListener.get(592732776)
                if (method == null) {
                    val owner = getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeBytes(zero.toShort(), minusOne.toInt(), (minusOne.toInt() and 0x35).toByte().toShort(), nameHolder)
                    method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    getDg9.addOnMultiWindowModeChangedListener.put(592732776, method)
                }
                (method as Method).invoke(null, *charArgs) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // decoded has count chars; for an odd count the last char is handled first by
            // subtracting offset, e.g. count 3 decodes input[2] this way and leaves two chars for
            // the pair loop.
            val decoded = CharArray(remaining)
            if (remaining % 2 != 0) {
                remaining--
                decoded[remaining] = (input[remaining].code - offset).toChar()
            }
            // The pair index starts at 0 or 1 by counter parity and steps by 2 while below
            // remaining.
            if (remaining > 1) {
                val counter = decodeCounterB + 11
                decodeCounterA = counter % 128
                if (counter % 2 != 0) {
                    state.RemoteActionCompatParcelizer = 1
                } else {
                    state.RemoteActionCompatParcelizer = 0
                }
                while (state.RemoteActionCompatParcelizer < remaining) {
                    state.ActivityViewModelLazyKt = input[state.RemoteActionCompatParcelizer]
                    state.write = input[state.RemoteActionCompatParcelizer + 1]
                    // A pair of equal chars bypasses the table: both are only shifted down by
                    // offset.
                    if (state.ActivityViewModelLazyKt == state.write) {
                        decoded[state.RemoteActionCompatParcelizer] = (state.ActivityViewModelLazyKt.code - offset).toChar()
                        decoded[state.RemoteActionCompatParcelizer + 1] = (state.write.code - offset).toChar()
                        state.RemoteActionCompatParcelizer += 2
                        continue
                    }
                    // The helper receives state and period and returns a position whose match with
                    // state.viewModelsdefault selects the first case; the row and column fields of
                    // state read below are assigned only inside these helpers.
                    val position: Int = try {
                        val positionArgs = arrayOfNulls<Any>(13)
                        positionArgs[12] = state
                        positionArgs[11] = period.code
                        positionArgs[10] = state
                        positionArgs[9] = state
                        positionArgs[8] = period.code
                        positionArgs[7] = state
                        positionArgs[6] = state
                        positionArgs[5] = period.code
                        positionArgs[4] = state
                        positionArgs[3] = state
                        positionArgs[2] = period.code
                        positionArgs[1] = state
                        positionArgs[0] = state
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-40273166)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\ue776', 1352, 16) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte().toShort(), nameHolder)
                            method = owner.getMethod(
                                nameHolder[0] as String, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                            )
                            getDg9.addOnMultiWindowModeChangedListener.put(-40273166, method)
                        }
                        (method as Method).invoke(null, *positionArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // First case: the first char comes from the index the second helper returns,
                    // the second from row read at column viewModelsdefault; e.g. period 5, row 2,
                    // column 3 gives index 13.
                    if (position == state.viewModelsdefault) {
                        val column: Int = try {
                            val columnArgs = arrayOfNulls<Any>(11)
                            columnArgs[10] = state
                            columnArgs[9] = period.code
                            columnArgs[8] = state
                            columnArgs[7] = period.code
                            columnArgs[6] = period.code
                            columnArgs[5] = state
                            columnArgs[4] = state
                            columnArgs[3] = period.code
                            columnArgs[2] = period.code
                            columnArgs[1] = state
                            columnArgs[0] = state
                            var method = getDg9.addOnMultiWindowModeChangedListener.get(2034981593)
                            if (method == null) {
                                val owner = getDg9.ActivityViewModelLazyKt('\u0000', 147, 14) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(zero.toShort(), minusOne.toInt(), (minusOne + 3).toByte().toShort(), nameHolder)
                                method = owner.getMethod(
                                    nameHolder[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                getDg9.addOnMultiWindowModeChangedListener.put(2034981593, method)
                            }
                            (method as Method).invoke(null, *columnArgs) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val second = state.read * period.code + state.viewModelsdefault
                        decoded[state.RemoteActionCompatParcelizer] = table!![column]
                        decoded[state.RemoteActionCompatParcelizer + 1] = table[second]
                        state.RemoteActionCompatParcelizer += 2
                        continue
                    }
                    if (state.IconCompatParcelizer == state.read) {
                        val counter2 = decodeCounterB + 71
                        decodeCounterA = counter2 % 128
                        // Same-row case: both columns step one left with wrap-around, and adding
                        // period - 1 before the modulo keeps them non-negative; with period 5,
                        // columns 3 and 0 become 2 and 4.
                        state.viewModels = (state.viewModels + period.code - 1) % period.code
                        state.viewModelsdefault = (state.viewModelsdefault + period.code - 1) % period.code
                        val first = state.IconCompatParcelizer * period.code + state.viewModels
                        val second = state.read * period.code + state.viewModelsdefault
                        decoded[state.RemoteActionCompatParcelizer] = table!![first]
                        decoded[state.RemoteActionCompatParcelizer + 1] = table[second]
                        state.RemoteActionCompatParcelizer += 2
                        continue
                    }
                    // Otherwise each char takes the other's column within its own row; with period
                    // 5, rows 1 and 3 and columns 4 and 2 give indices 1 * 5 + 2 = 7 and 3 * 5 + 4
                    // = 19.
                    val first = state.IconCompatParcelizer * period.code + state.viewModelsdefault
                    val second = state.read * period.code + state.viewModels
                    decoded[state.RemoteActionCompatParcelizer] = table!![first]
                    decoded[state.RemoteActionCompatParcelizer + 1] = table[second]
                    val counter2 = decodeCounterB + 19
                    decodeCounterA = counter2 % 128
                    state.RemoteActionCompatParcelizer += 2
                }
            }
            // Every decoded char, including the offset-shifted ones, is finally xored with 0x359a
            // before the string is built.
            for (index in decoded.indices) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        /**
         * Reads the Boolean through the lambda's read(); the counter updates around it do not
         * change the returned value.
         */
        private fun write(lambda: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Boolean>): Boolean {
            val counter = flowCounterA + 109
            flowCounterB = counter % 128
            val value: Boolean = lambda.read()
            val counter2 = flowCounterB + 15
            flowCounterA = counter2 % 128
            return value
        }

        // Builds a method name from decodeTable; each byte maps to the char of the same low 8 bits
        private fun decodeBytes(length: Short, offset: Int, seed: Short, out: Array<Any?>) {
            var value = seed + 65
            var position = offset + 4
            val table = decodeTable
            // size is 1 - length * 4, so with the length 0 passed by every call in this class the
            // name has one byte and the loop returns after writing value once, without reading
            // table.
            val size = 1 - length * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (table == null) {
                // A null table moves the starting value down by last, which is 0 when size is 1.
                value += -last
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += -table!![position]
            }
        }
    }
}
