/*
 * Draws a node holding a phone-number field and then an e-mail field, using the Compose runtime's
 * Composer directly. The class is itself the content lambda: invoke forwards to read, which opens
 * groups, emits or reuses one layout node and fills it with the two fields. Field values come from
 * the two injected parcelizer and read1 objects. Change and focus callbacks are cached in composer
 * slots keyed on the observable. The companion decodes strings through reflective helpers held in
 * a per-id method cache.
 */
package o

import java.lang.reflect.Method
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Implements Function3 so an instance can be passed where content taking a scope value, a Composer
 * and a changed mask is expected; the three constructor values are only read during composition,
 * never reassigned.
 */
internal class BubbleCaptureComposable(
    private val parcelizer: CaptureValidationBubblePresenterpostCaptureObservable1.IconCompatParcelizer,
    private val observable: CaptureValidationBubblePresenterliveCaptureObservable1,
    private val read1: CaptureValidationBubblePresenterpostCaptureObservable1.read
) : Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit> {
    /**
     * Adds no logic of its own, so any call through the Function3 interface composes exactly what
     * read composes.
     */
    override fun invoke(
        paddingValues: checkAndOverwriteUnusedRecordsLocked,
        composer: Composer,
        int: Int
    ) {
        read(paddingValues, composer, int)
    }

    /**
     * The unchecked casts below turn values pulled out of composer slots back into typed lambdas;
     * a slot holding another type would fail at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    fun read(
        paddingValues: checkAndOverwriteUnusedRecordsLocked,
        composer: Composer,
        int: Int
    ) {
        // Skips only when the mask has bit 4 set and bits 0 and 6 clear, e.g. 0x10 and 0x51 = 16
        // skips while 0x11 and 0x51 = 0x11 recomposes; skipping ends the group without emitting
        // anything.
        if ((int and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace start is paired with the traceEventEnd check at the bottom, so both depend on
        // tracing being active at each point.
        if (isTraceInProgress()) {
            traceEventStart(-1367934960, int, -1, DecodeString(charArrayOf(), 19739).intern())
        }
        // Built fresh on every composition that is not skipped, and handed to the node content
        // through getPopEnterAnim below.
        val modifier: UiModifier = create.IconCompatParcelizer(
            _ro_fenbeto_enrollment_viewmodel_TransferDetailsBetweenAccountsViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                UiModifier.Companion,
                null,
                create.RemoteActionCompatParcelizer(0.0f, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(4.0f), 7),
                1
            ),
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
            0.0f,
            2
        )

        // Layout node: emitted (or reused), then measure policy, composition locals and key hash are applied
        composer.startReplaceableGroup(-483455358)
        // Computed before the node exists because NodeUpdater applies it to the node once it is
        // created or reused.
        val names: getSharedElementTargetNames = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(),
            composer,
            0
        )
        // This group and the one opened just above are closed by the last two endReplaceableGroup
        // calls, after endNode.
        composer.startReplaceableGroup(-1323940314)
        // Read before the node is started, so the hash reflects this position in the composition.
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val localMap: setNestedScrollingEnabled = composer.currentCompositionLocalMap
        val factory: Function0<performOptionsItemSelected> = performOptionsItemSelected.Companion.IconCompatParcelizer()
        val content: Function3<cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int, Unit> =
            getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        // createNode runs only while inserting, i.e. on first composition of this slot; on
        // recomposition useNode reuses the existing node, so factory is not called again.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater: Composer = NodeUpdater.write(composer)
        // Each setter pushes one value onto the node; the names go in first and the composition
        // locals second.
        NodeUpdater.IconCompatParcelizer(updater, names, performOptionsItemSelected.Companion.read())
        NodeUpdater.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.Companion.ActivityViewModelLazyKtviewModels2())
        val setKeyHash = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
        // The key hash is written on insert or when it differs from the cached one, e.g. a stored
        // hash 5 against a new hash 7 triggers both the cache update and the setter, while 7
        // against 7 does nothing.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setKeyHash)
        }
        // Invoked after the node updates and before any child field is emitted, so the modifier
        // content is in place ahead of the children.
        content.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer,
            0
        )
        // Everything from here to the matching end call forms the node's children; group starts
        // and ends must stay balanced or the composer's slot table gets out of step.
        composer.startReplaceableGroup(2058660585)

        // Phone number field
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(composer, 0)
        // Passed negated to the field, so a true value here reaches the callee as false.
        val phoneEnabled = parcelizer.ActivityViewModelLazyKt()
        val phoneNumber: handleOneOffUIEvent = parcelizer.RemoteActionCompatParcelizer()
        val phoneLabel = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.click_2_pay_your_phone_number, composer, 0)
        val phoneKeyboardType = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
        // The cast requires the helper to return this exact type; a different result throws
        // ClassCastException during composition.
        val selectedPrefix = CaptureValidationBubblePresenterpostCaptureObservable1.IconCompatParcelizer.ActivityViewModelLazyKt(
            arrayOf<Any?>(parcelizer), -1238344776, 1238344776, System.identityHashCode(parcelizer)
        ) as getExperimentalFeaturesannotations
        val prefixes: List<getExperimentalFeaturesannotations> = parcelizer.read()
        // Reads the observable's state and compares it to ACTIVE; the e-mail field computes the
        // same flag with an identical call.
        val phoneActive = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
            arrayOf<Any?>(observable), -1157186570, 1157186579, System.identityHashCode(observable)
        ) as getCheckSum as CaptureValidationBubblePresenterpostCaptureObservable1).viewModels().write() ==
            instrumented1newLandroidcontentContextLcomonfidoandroidsdkcaptureDocumentTypeL.RemoteActionCompatParcelizer.ACTIVE
        val phoneIconColor = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
            doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer
        ).read()

        // The four groups that follow share one pattern: changed(observable) is true when the
        // observable differs from the last composition, and rememberedValue returns Composer.Empty
        // on first composition, so a new lambda is built and stored only in those two cases.
        composer.startReplaceableGroup(-934621597)
        val phoneChangeDirty = composer.changed(observable)
        var phoneChangeValue = composer.rememberedValue()
        if (phoneChangeDirty || phoneChangeValue == Composer.Empty) {
            val created: (String) -> Unit = `CaptureValidationBubblePresenterliveCaptureObservable1$invoke$4$RemoteActionCompatParcelizer`(observable)
            composer.updateRememberedValue(created)
            phoneChangeValue = created
        }
        // Reused across recompositions while the observable stays the same, which keeps the
        // field's inputs stable.
        val onPhoneChange = phoneChangeValue as (String) -> Unit
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-934621450)
        val phoneFocusDirty = composer.changed(observable)
        var phoneFocusValue = composer.rememberedValue()
        if (phoneFocusDirty || phoneFocusValue == Composer.Empty) {
            val created: (Boolean) -> Unit = `CaptureValidationBubblePresenterliveCaptureObservable1$invoke$4$ActivityViewModelLazyKt`(observable)
            composer.updateRememberedValue(created)
            phoneFocusValue = created
        }
        val onPhoneFocusChange = phoneFocusValue as (Boolean) -> Unit
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-934621360)
        val prefixDirty = composer.changed(observable)
        var prefixValue = composer.rememberedValue()
        if (prefixDirty || prefixValue == Composer.Empty) {
            val created: (getExperimentalFeaturesannotations) -> Unit = `CaptureValidationBubblePresenterliveCaptureObservable1$invoke$4$read`(observable)
            composer.updateRememberedValue(created)
            prefixValue = created
        }
        val onPrefixSelected = prefixValue as (getExperimentalFeaturesannotations) -> Unit
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-934620611)
        val phoneEditDirty = composer.changed(observable)
        var phoneEditValue = composer.rememberedValue()
        if (phoneEditDirty || phoneEditValue == Composer.Empty) {
            val created: () -> Unit = `CaptureValidationBubblePresenterliveCaptureObservable1$invoke$4$IconCompatParcelizer`(observable)
            composer.updateRememberedValue(created)
            phoneEditValue = created
        }
        val onPhoneEditClick = phoneEditValue as () -> Unit
        composer.endReplaceableGroup()

        // Receives the cached callbacks, the prefix list and the selected prefix, with the edit
        // icon and its color for the trailing action.
        WorkflowFragmentorchestrationIntentLauncher2.write(
            ro.fenbeto.pay.R.string.click_2_pay_your_phone_number,
            phoneNumber,
            phoneLabel,
            phoneKeyboardType,
            !phoneEnabled,
            onPhoneChange,
            onPhoneFocusChange,
            onPrefixSelected,
            selectedPrefix,
            prefixes,
            true,
            phoneActive,
            ro.fenbeto.pay.R.drawable.ic_edit_icon,
            phoneIconColor,
            onPhoneEditClick,
            composer,
            1073741824,
            6,
            0
        )

        // E-mail field
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(composer, 0)
        // Title and label are resolved from the same string resource, so both show identical text.
        val emailTitle = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.click_2_pay_email_address, composer, 0)
        val email: handleOneOffUIEvent = read1.ActivityViewModelLazyKt()
        val emailLabel = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.click_2_pay_email_address, composer, 0)
        // The Boolean cast fails if the helper yields anything else; the result is passed negated
        // to the e-mail field.
        val emailLocked = CaptureValidationBubblePresenterpostCaptureObservable1.read.ActivityViewModelLazyKt(
            arrayOf<Any?>(read1), -953351835, 953351835, System.identityHashCode(read1)
        ) as Boolean
        val emailKeyboardType = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
        // Repeats the phone field's state check, so both fields show their active state together.
        val emailActive = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
            arrayOf<Any?>(observable), -1157186570, 1157186579, System.identityHashCode(observable)
        ) as getCheckSum as CaptureValidationBubblePresenterpostCaptureObservable1).viewModels().write() ==
            instrumented1newLandroidcontentContextLcomonfidoandroidsdkcaptureDocumentTypeL.RemoteActionCompatParcelizer.ACTIVE
        val emailIconColor = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
            doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer
        ).read()

        // Group keys differ from the phone field's keys, so each cached callback keeps its own
        // slot even though every group checks the same observable.
        composer.startReplaceableGroup(-934619565)
        val emailChangeDirty = composer.changed(observable)
        var emailChangeValue = composer.rememberedValue()
        if (emailChangeDirty || emailChangeValue == Composer.Empty) {
            val created: (String) -> Unit = `CaptureValidationBubblePresenterliveCaptureObservable1$invoke$4$write`(observable)
            composer.updateRememberedValue(created)
            emailChangeValue = created
        }
        val onEmailChange = emailChangeValue as (String) -> Unit
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-934619424)
        val emailFocusDirty = composer.changed(observable)
        var emailFocusValue = composer.rememberedValue()
        if (emailFocusDirty || emailFocusValue == Composer.Empty) {
            val created: (Boolean) -> Unit = `CaptureValidationBubblePresenterliveCaptureObservable1$invoke$4$invoke`(observable)
            composer.updateRememberedValue(created)
            emailFocusValue = created
        }
        val onEmailFocusChange = emailFocusValue as (Boolean) -> Unit
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-934619710)
        val emailEditDirty = composer.changed(observable)
        var emailEditValue = composer.rememberedValue()
        if (emailEditDirty || emailEditValue == Composer.Empty) {
            val created: () -> Unit = `CaptureValidationBubblePresenterliveCaptureObservable1$invoke$4$ActivityViewModelLazyKtviewModels1`(observable)
            composer.updateRememberedValue(created)
            emailEditValue = created
        }
        val onEmailEditClick = emailEditValue as () -> Unit
        composer.endReplaceableGroup()

        // Most optional parameters are passed as null or false here; the edit callback and icon
        // color mirror the phone field's trailing action.
        getOrchestrationIntentLauncher.ActivityViewModelLazyKt(
            null,
            emailTitle,
            email,
            false,
            emailLabel,
            emailKeyboardType,
            onEmailChange,
            onEmailFocusChange,
            null,
            !emailLocked,
            null,
            false,
            emailActive,
            ro.fenbeto.pay.R.drawable.ic_edit_icon,
            emailIconColor,
            onEmailEditClick,
            null,
            null,
            false,
            composer,
            0,
            0,
            462089
        )
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
        // Closes the child group opened before the phone field; endNode then closes the reusable
        // node, and the last two calls close the groups opened before the node in reverse order.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
        // Rechecked here rather than remembered from the start, so the end event depends on
        // tracing being active at this point.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        /**
         * Used only inside DecodeString, xored with a second constant to mask every decoded value.
         */
        private const val seed = -6605919293749687169L

        // Decodes the char array through reflectively resolved helpers, one value per character
        private fun DecodeString(
            chars: CharArray,
            key: Int
        ): String {
            // dg carries both the key and the loop position, and the same instance is handed to
            // every helper call.
            val dg = getDg3()
            dg.read = key
            val longArray = LongArray(chars.size)
            dg.write = 0
            // The loop body never increments dg.write itself, so leaving the loop depends on the
            // second helper call changing that field.
            while (dg.write < chars.size) {
                val index = dg.write
                val charAt = chars[dg.write]
                val value = invokeCached(
                    1402162071, '\ue275', 3643, 40,
                    arrayOf(Int::class.java, Any::class.java, Any::class.java),
                    arrayOf(charAt.code, dg, dg)
                ) as Long
                // Each helper result is unmasked with the same combined constant; only the low
                // bits survive the later conversion.
                longArray[index] = value xor (seed xor -0x11E10FEDC38AE632L)
                invokeCached(-1754542114, '\u951e', 3067, 54, arrayOf(Any::class.java, Any::class.java), arrayOf(dg, dg))
            }
            // The output length equals the input length, one char per input char.
            val result = CharArray(longArray.size)
            dg.write = 0
            while (dg.write < chars.size) {
                // toInt keeps the low 32 bits and toChar the low 16, e.g. 0x1_0000_0041L becomes
                // 0x41.
                result[dg.write] = longArray[dg.write].toInt().toChar()
                invokeCached(-1754542114, '\u951e', 3067, 54, arrayOf(Any::class.java, Any::class.java), arrayOf(dg, dg))
            }
            return String(result)
        }

        // Resolves a static method once per id, caches it and invokes it; reflection failures rethrow their cause
        private fun invokeCached(
            id: Int,
            tag: Char,
            offset: Int,
            length: Int,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                // Looked up by id first, so each method is resolved at most once and later calls
                // skip class and method lookup.
                var method = getDg9.addOnMultiWindowModeChangedListener.get(id)
                if (method == null) {
                    // The class comes from a lookup on tag, offset and length; the parameter types
                    // must match the helper's signature or getMethod throws.
                    method = (getDg9.ActivityViewModelLazyKt(tag, offset, length) as Class<*>).getMethod("", *parameterTypes)
                    getDg9.addOnMultiWindowModeChangedListener.put(id, method)
                }
                // Invoked with a null receiver, so every cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps reflection wrappers such as InvocationTargetException, so callers see
                // the helper's own exception; a throwable without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }
    }
}
