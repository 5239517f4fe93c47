/*
 * Builds a Compose screen that asks for a phone number and reacts to a launched activity's result
 * by sending one of two onboarding destinations. Actions arrive through write, which defers to the
 * base class and handles only IconCompatParcelizer actions itself. IconCompatParcelizer composes
 * the screen, registers the activity-result launcher and passes insertPhoneNumberContent in as a
 * slot lambda. The result callback goes through onResult, which reads the current selection from a
 * view model obtained from the base class and sends a navigation event through a function also
 * obtained from it. The companion object holds modulo-128 counters and string decoders. The
 * decoders call per-character methods fetched by reflection and cached in a map shared across
 * calls under fixed integer keys.
 */
package o

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Screen handler whose action type is ECIESKeyEncapsulation.read. Its view model, navigation
 * function and composable slots are all reached through static helpers that receive this instance.
 */
class GOST3410ParametersGenerator : BiometricTokenEncryptionResponse<ECIESKeyEncapsulation.read>() {
    /**
     * Stays null until IconCompatParcelizer first composes. Every composition then overwrites it
     * with the launcher returned by the registration call.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * super.write always runs first, so the base class sees every action. Only
     * IconCompatParcelizer actions get the extra handling below, and every other action ends after
     * the super call.
     */
    override suspend fun write(action: ECIESKeyEncapsulation.read) {
        // Each counter update here and below takes the sum modulo 128, which keeps the value in
        // 0..127. For example, callCounter 0 gives 77, and callCounter 100 gives 177 % 128 = 49.
        val i = callCounter + 77
        callCounterAlt = i % 128
        super.write(action)
        if (action is ECIESKeyEncapsulation.read.IconCompatParcelizer<*>) {
            val i1 = callCounter + 79
            callCounterAlt = i1 % 128
            val factory = HostedWebModuleFragmentshowExitDialog2.RemoteActionCompatParcelizer_4
            // The factory and its identity hash are handed to a static helper, and the result is
            // cast to HostedWebModuleFragmentshowExitDialog2. Any other return type fails here
            // with ClassCastException before onMenuItemSelected is reached.
            val component = (HostedWebModuleFragmentshowExitDialog2.write.IconCompatParcelizer(
                arrayOf<Any?>(factory, ActivityViewModelLazyKtviewModels2()),
                457363630,
                -457363630,
                System.identityHashCode(factory)
            ) as HostedWebModuleFragmentshowExitDialog2).onMenuItemSelected()
            // The decoded text comes back through the one-slot array, since decode returns
            // nothing. It is cast to String and interned, so equal texts share one instance.
            val decoded = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 1, decoded)
            // The decoded text and the action payload, converted by
            // startBarcodeProcessingTimeoutlambda0.bNO_, go to bRh_.
            // RemoteActionCompatParcelizer(8) is then called on whatever bRh_ returns.
            component.bRh_(
                (decoded[0] as String).intern(),
                startBarcodeProcessingTimeoutlambda0.bNO_(action.write())
            ).RemoteActionCompatParcelizer(8)
        }
    }

    @OptIn(InternalComposeApi::class)
    override fun IconCompatParcelizer(composer: Composer, changed: Int) {
        val i1 = callCounter + 43
        callCounterAlt = i1 % 128
        // Opens the restart group that endRestartGroup closes near the end. All reads inside
        // belong to the scope that can later rerun this method.
        val restartComposer = composer.startRestartGroup(317736636)
        val traceInProgress = isTraceInProgress()
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        // Tracing runs only while a trace is active, and the same check is made again before
        // traceEventEnd, so start and end stay paired.
        if (traceInProgress) {
            val decoded = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 1, decoded)
            traceEventStart(317736636, changed, -1, (decoded[0] as String).intern())
        }
        // Reads a composition local through the restart composer. The value is used only when it
        // is an Activity; any other value leaves activity null and skips the block below.
        val current = restartComposer.consume(onFragmentViewDestroyed.RemoteActionCompatParcelizer() as setFillViewport<*>)
        val activity: Activity?
        if (current is Activity) {
            val i2 = callCounterAlt + 35
            callCounter = i2 % 128
            activity = current
        } else {
            activity = null
        }
        // This group opens whether or not an activity was found and closes at the matching end
        // call. The inner group opens only when activity is non-null. That keeps the group tree
        // balanced in both cases.
        restartComposer.startReplaceableGroup(-1168847027)
        if (activity != null) {
            restartComposer.startReplaceableGroup(-1168847009)
            // The activity-bound call is made only when this activity is the root of its task. It
            // receives false and a lambda built around the activity.
            if (activity.isTaskRoot) {
                ensureViewModelStore.IconCompatParcelizer(
                    false,
                    `GOST3410ParametersGenerator$ActivityViewModelLazyKt`(activity) as Function0<Unit>,
                    restartComposer,
                    0,
                    1
                )
            }
            restartComposer.endReplaceableGroup()
        }
        restartComposer.endReplaceableGroup()
        // Registers the launcher with the contract from getViewModelStore.viewModelsdefault and a
        // callback that forwards every ActivityResult to onResult. The returned launcher replaces
        // the field on each composition.
        activityResultLauncher = o.addOnTrimMemoryListener.ActivityViewModelLazyKt(
            getViewModelStore.viewModelsdefault(),
            { result: ActivityResult ->
                val first = resultCallCounter + 77
                resultCallCounterAlt = first % 128
                // All result handling lives in onResult. The counter updates around it do not
                // affect which destination is chosen.
                onResult(result)
                val second = resultCallCounter + 33
                resultCallCounterAlt = second % 128
                if (second % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            },
            restartComposer,
            8
        )
        // Lays out the screen from slot lambdas, each wrapped with its own key by
        // CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer. The slot
        // keyed 625112627 draws the body, and insertPhoneNumberContent uses the same key for its
        // trace event.
        _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
            null,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                restartComposer,
                -1406839140,
                `GOST3410ParametersGenerator$write`(activity, this)
            ) as Function3<Any?, Any?, Any?, Unit>,
            null,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                restartComposer,
                625112627,
                { padding: readError, contentComposer: Composer, contentChanged: Int ->
                    val first = contentCallCounter + 69
                    contentCallCounterAlt = first % 128
                    // Forwards the slot's padding value, composer and change flags unchanged, so
                    // the body composes inside the space this layout gives it.
                    insertPhoneNumberContent(padding, contentComposer, contentChanged)
                    if (first % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    val second = contentCallCounterAlt + 45
                    contentCallCounter = second % 128
                }
            ) as Function3<Any?, Any?, Any?, Unit>,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                restartComposer,
                -141264693,
                `GOST3410ParametersGenerator$IconCompatParcelizer`(this)
            ) as parseSydeVioWarning,
            null, false, false, null, null, 0L, null, null, restartComposer, 27696, 0, 8165
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // endRestartGroup returns null when nothing in the body can trigger a restart. Otherwise
        // the scope stores a lambda that reruns this method with the same composer arguments.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // The rerun passes changed or 1 through a helper. For example, changed 0 becomes 1 and
            // changed 6 becomes 7 before the helper sees it.
            scope.updateScope { composer2: Composer, _: Int ->
                IconCompatParcelizer(composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
            }
        }
    }

    /**
     * Chooses the next onboarding destination. Only an OK result (Activity.RESULT_OK is -1) whose
     * view-model selection equals the decoded text leads to ITALIA_ONBOARDING. Every other OK
     * selection, and every non-OK result, leads to ROMANIA_ONBOARDING.
     */
    private fun onResult(result: ActivityResult) {
        if (result.resultCode == -1) {
            val i = resultCallCounter + 97
            resultCallCounterAlt = i % 128
            val generator = this
            // The view model is fetched from the base class and cast to getCheckSum and then
            // SignerOutputStream. If the object is not both types, a ClassCastException stops the
            // handler before any event is sent.
            val viewModel = BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                arrayOf<Any?>(generator), -1157186570, 1157186579, System.identityHashCode(generator)
            ) as getCheckSum as SignerOutputStream
            // The view model is passed to a static helper whose result, cast to
            // isOnlyOneDocAvailable, supplies the current selection through write().
            val selected = (SignerOutputStream.IconCompatParcelizer(
                arrayOf<Any?>(viewModel), 522115909, -522115909, System.identityHashCode(viewModel)
            ) as isOnlyOneDocAvailable).write()
            val decoded = arrayOfNulls<Any>(1)
            // The arguments mean: no reversal, a left rotation by 2, 26 output characters, and 115
            // added to each input character before its per-character call.
            decodeResultString(false, 2, charArrayOf(), 26, 115, decoded)
            // Kotlin == here calls equals, so the comparison checks content, not identity, even
            // though intern is also applied.
            if (selected == (decoded[0] as String).intern()) {
                val generator1 = this
                (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                    arrayOf<Any?>(generator1), 1598841046, -1598841035, System.identityHashCode(generator1)
                ) as Function1<Any?, Any?>)
                    .invoke(ECIESKeyEncapsulation.read.read_2.IconCompatParcelizer(NfcCanMaxAttemptsReachedScreen.ITALIA_ONBOARDING))
                // The early return stops the fall-through call below, so a matching selection
                // sends only ITALIA_ONBOARDING.
                return
            }
            // Reached only for an OK result whose selection did not match. It sends the same
            // ROMANIA_ONBOARDING event as the non-OK branch.
            val generator1 = this
            (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                arrayOf<Any?>(generator1), 1598841046, -1598841035, System.identityHashCode(generator1)
            ) as Function1<Any?, Any?>)
                .invoke(ECIESKeyEncapsulation.read.read_2.IconCompatParcelizer(NfcCanMaxAttemptsReachedScreen.ROMANIA_ONBOARDING))
        } else {
            // A cancelled or failed result sends the ROMANIA_ONBOARDING event without reading the
            // view model.
            val generator = this
            (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                arrayOf<Any?>(generator), 1598841046, -1598841035, System.identityHashCode(generator)
            ) as Function1<Any?, Any?>)
                .invoke(ECIESKeyEncapsulation.read.read_2.IconCompatParcelizer(NfcCanMaxAttemptsReachedScreen.ROMANIA_ONBOARDING))
            val i = resultCallCounter + 41
            resultCallCounterAlt = i % 128
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * Body slot of the screen. It emits one layout node holding an image, the title text, the
     * message text and the input composable, and feeds the input from the view model through
     * repeated lookups.
     */
    private fun insertPhoneNumberContent(padding: readError, composer: Composer, changed: Int) {
        val i1 = contentCallCounter + 93
        contentCallCounterAlt = i1 % 128
        // In the branch taken when i1 is odd, skipping is allowed only when the bits 0x51 of
        // changed equal 16. For example, changed 16 allows a skip, while changed 17 does not
        // because bit 0 is set.
        val maySkip = if (i1 % 2 == 0) {
            (changed and 0) == 90
        } else {
            (changed and 0x51) == 16
        }
        if (maySkip) {
            // Even when skipping is allowed, the method returns early only if the composer reports
            // it is skipping. skipToGroupEnd then keeps the previous output, and no trace event
            // starts.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val decoded = arrayOfNulls<Any>(1)
            // The arguments mean: reversed, rotated left by 34, 111 output characters, and 173
            // added to each input character. The result names the trace event opened with key
            // 625112627.
            decodeContentString(true, 34, charArrayOf(), 111, 173, decoded)
            traceEventStart(625112627, changed, -1, (decoded[0] as String).intern())
        }
        // The container modifier is built from the base modifier and a 20.0f value converted by
        // getTransactionExecutor.ActivityViewModelLazyKt.
        val modifier = create.IconCompatParcelizer(
            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
            0.0f,
            2
        )
        val alignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        val generator = this
        // Groups opened here, at the next group key and at 2058660585 are closed in reverse order
        // at the end of the method, with endNode in between. Reordering those end calls would
        // unbalance the composition.
        composer.startReplaceableGroup(-483455358)
        // The measure policy combines SnapshotApplyConflictException.read.viewModelsdefault() with
        // the alignment. It is computed before the node starts so it can be stored on the node
        // below.
        val measurePolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(), alignment, composer, 48)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val localMap = composer.currentCompositionLocalMap
        val factory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val skippableUpdate = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        if (composer.applier !is androidx.compose.runtime.Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        // On first composition (inserting), a new node is created from the factory. On later
        // compositions, useNode reuses the existing node so its state survives.
        composer.startReusableNode()
        if (composer.inserting) {
            val i3 = contentCallCounterAlt + 101
            contentCallCounter = i3 % 128
            composer.createNode(factory)
        } else {
            composer.useNode()
            val i3 = contentCallCounterAlt + 113
            contentCallCounter = i3 % 128
        }
        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        // Stores the measure policy and then the current composition locals on the node, each
        // through its own setter from performOptionsItemSelected.IconCompatParcelizer_4.
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, measurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
        val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // The composite key hash setter runs when inserting, or when the remembered hash differs
        // from the current one. A recomposition with an unchanged hash skips it.
        if (!updater.inserting) {
            if (updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
        } else {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        // Runs the modifier's update step against the node just configured, after the node's own
        // properties are set.
        skippableUpdate.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer,
            0
        )
        composer.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        // Loads the ic_phone_validation drawable as a painter for the image above the texts.
        val painter = hasObservers.IconCompatParcelizer(ro.fenbeto.pay.R.drawable.ic_phone_validation, composer, 0)
        val contentScale = generateActivityResultKey.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
        // Draws the painter with a modifier built around a 52.0f value in its second position and
        // the chosen content scale.
        advanceruntime_release.write(
            painter,
            "",
            create.IconCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                0.0f,
                getTransactionExecutor.ActivityViewModelLazyKt(52.0f),
                0.0f,
                0.0f,
                13
            ),
            null, contentScale, 0.0f, null, composer, 25016, 104
        )
        // The same call with composer and 0 is made between the image, title, message and input.
        // It separates each element from the next.
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
        val title = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.onboarding_insert_phone_number_title, composer, 0)
        val titleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ActivityViewModelLazyKtviewModels2()
        val titleAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
        // Colours come from doStopCurrentWork values. The text colour passed below is pulled out
        // of them by a static helper and cast to Long.
        val titleColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
            doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer
        )
        // The title text gets no modifier (null), the decoded style and the alignment converted by
        // doesTransientStatePreventRecycling.write.
        getBridge.IconCompatParcelizer(
            title, null,
            _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                arrayOf<Any?>(titleColors), -262854451, 262854453, System.identityHashCode(titleColors)
            ) as Long,
            0L, null, null, null, 0L, null, doesTransientStatePreventRecycling.write(titleAlign), 0L, 0, false, 0, 0, null,
            titleStyle, composer, 0, 0, 65018
        )
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
        // Unlike the title, the message is given this base modifier as its second argument.
        val companionModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
        val message = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.onboarding_insert_phone_number_message, composer, 0)
        val messageStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
        val messageAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
        val messageColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
            doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer
        )
        // The message colour is extracted the same way as the title colour, but from its own
        // colour object and with its own helper arguments.
        val messageColor = _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
            arrayOf<Any?>(messageColors), 333131969, -333131966, System.identityHashCode(messageColors)
        ) as Long
        getBridge.IconCompatParcelizer(
            message, companionModifier as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA, messageColor, 0L, null,
            null, null, 0L, null, doesTransientStatePreventRecycling.write(messageAlign), 0L, 0, false, 0, 0, null,
            messageStyle, composer, 48, 0, 65016
        )
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
        // Every view-model value below comes from a fresh lookup through the same base-class
        // helper. Each one fails with ClassCastException if the object is not SignerOutputStream.
        val event = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
            arrayOf<Any?>(generator), -1157186570, 1157186579, System.identityHashCode(generator)
        ) as getCheckSum as SignerOutputStream).ActivityViewModelLazyKt().write() as handleOneOffUIEvent
        val placeholder = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.onboarding_insert_phone_number_input_placeholder, composer, 0)
        val inputAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
        // The view-model flag is cast to Boolean and passed to the input in negated form.
        val inputDisabled = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
            arrayOf<Any?>(generator), -1157186570, 1157186579, System.identityHashCode(generator)
        ) as getCheckSum as SignerOutputStream).ActivityViewModelLazyKtviewModels2().write() as Boolean
        // The three callbacks hold this instance, so text changes, the Boolean toggle and item
        // selections reach the view model through it.
        val onTextChange = `GOST3410ParametersGenerator$read$read`(generator) as Function1<String, Unit>
        val onBooleanChange = `GOST3410ParametersGenerator$read$ActivityViewModelLazyKt`(generator) as Function1<Boolean, Unit>
        val onItemSelected = `GOST3410ParametersGenerator$read$IconCompatParcelizer`(generator) as Function1<getExperimentalFeaturesannotations, Unit>
        val selectedItem = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
            arrayOf<Any?>(generator), -1157186570, 1157186579, System.identityHashCode(generator)
        ) as getCheckSum as SignerOutputStream).read()
        val items = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
            arrayOf<Any?>(generator), -1157186570, 1157186579, System.identityHashCode(generator)
        ) as getCheckSum as SignerOutputStream).write()
        val inputFlag = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
            arrayOf<Any?>(generator), -1157186570, 1157186579, System.identityHashCode(generator)
        ) as getCheckSum as SignerOutputStream).RemoteActionCompatParcelizer().write() as Boolean
        // Draws the input with the placeholder resource id and text, the one-off event, the
        // alignment, the enabled flag, the three callbacks, the selected item, the item list and a
        // second view-model flag.
        WorkflowFragmentorchestrationIntentLauncher2.write(
            ro.fenbeto.pay.R.string.onboarding_insert_phone_number_input_placeholder,
            event, placeholder, inputAlign, !inputDisabled, onTextChange, onBooleanChange, onItemSelected,
            selectedItem, items, inputFlag, false, 0, 0L, null, composer, 1073741824, 0, 30720
        )
        // Closes the groups in reverse order of opening: the inner group, then the node, then the
        // two outer groups.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Ends the trace event only if tracing is still active, matching the start made at the top
        // of the method.
        if (isTraceInProgress()) {
            val i6 = contentCallCounter + 43
            contentCallCounterAlt = i6 % 128
            if (i6 % 2 == 0) {
                traceEventEnd()
                throw NullPointerException()
            } else {
                traceEventEnd()
            }
            val i7 = contentCallCounterAlt + 37
            contentCallCounter = i7 % 128
        }
    }

    companion object {
        // Branch counters and keys used by the string decoders below.
        private var stringCounter = 0
        /**
         * The Alt counters start at 1 and the others at 0. The paired updates keep every counter
         * in 0..127.
         */
        private var stringCounterAlt = 1
        private var callCounter = 0
        private var callCounterAlt = 1
        /**
         * Never used directly as text. It is xored with a constant to seed the buffer and passed
         * unchanged to every per-character call in decode.
         */
        private val stringKey = 4321890728145528423L

        /**
         * State for decodeResultString and decodeResultName. It is kept separate from the content
         * decoder's state, so the two decoders never share counters or keys.
         */
        private var resultStringCounter = 0
        private var resultStringCounterAlt = 1
        private var resultCallCounter = 0
        private var resultCallCounterAlt = 1
        private var resultStringKey = 661538560
        private val resultNameBytes = byteArrayOf()
        private const val RESULT_NAME_SEED = 201

        /**
         * State for decodeContentString and decodeContentName. It works the same way as the result
         * decoder's state but has its own key, byte source and seed.
         */
        private var contentStringCounter = 0
        private var contentStringCounterAlt = 1
        private var contentCallCounter = 0
        private var contentCallCounterAlt = 1
        private var contentStringKey = 661538664
        private val contentNameBytes = byteArrayOf()
        private const val CONTENT_NAME_SEED = 47

        /** Decodes an encoded string and stores it in out[0]. */
        private fun decode(chars: CharArray, offset: Int, out: Array<Any?>) {
            // data tracks the buffer index in IconCompatParcelizer and the output position in
            // RemoteActionCompatParcelizer.
            val data = MRTDData()
            // Builds the working character buffer from the key xored with a fixed constant, the
            // input characters and the offset.
            val buffer = MRTDData.RemoteActionCompatParcelizer(stringKey xor 0xC2633718D77256E4UL.toLong(), chars, offset)
            // The first four slots are a header. Decoding starts at index 4, and the final string
            // leaves them out.
            data.IconCompatParcelizer = 4
            // Nothing in this loop body increments data.IconCompatParcelizer directly. The loop
            // relies on the second reflective call to advance it.
            while (data.IconCompatParcelizer < buffer.size) {
                val i1 = stringCounterAlt + 41
                stringCounter = i1 % 128
                data.RemoteActionCompatParcelizer = data.IconCompatParcelizer - 4
                val index = data.IconCompatParcelizer
                // Each character is xored with one of the four header characters chosen by index %
                // 4. For example, index 9 mixes with buffer[1], and position becomes 9 - 4 = 5.
                val mixed = (buffer[data.IconCompatParcelizer].code xor buffer[data.IconCompatParcelizer % 4].code).toLong()
                val position = data.RemoteActionCompatParcelizer.toLong()
                val key = stringKey
                val decodedChar: Char
                try {
                    val args = arrayOf<Any?>(mixed, position, key)
                    // The Method is resolved once and cached in the shared map under this key.
                    // Later calls and later strings reuse it without another reflective lookup.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1783642377)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1783642377, method)
                    }
                    // Called as a static method (null receiver) with the mixed value, position and
                    // key, and its result is cast to Char.
                    decodedChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap the callee's exception. Rethrowing the cause when
                    // there is one lets callers see the original exception type.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The decoded character overwrites its source slot, so each slot is read only once
                // per string.
                buffer[index] = decodedChar
                try {
                    // Receives the state object twice and is expected to advance the index.
                    // Without it the loop condition would never change.
                    val args = arrayOf<Any?>(data, data)
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-551961777)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-551961777, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val i3 = stringCounter + 67
                stringCounterAlt = i3 % 128
            }
            // The four header slots are dropped. For a buffer of size 10 the result holds the six
            // characters at indices 4..9.
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        /** Decodes an encoded string used by the activity result callback and stores it in out[0]. */
        private fun decodeResultString(reverse: Boolean, shift: Int, chars: CharArray, length: Int, delta: Int, out: Array<Any?>) {
            // state holds the loop index (ActivityViewModelLazyKt), the current input character
            // (IconCompatParcelizer) and the rotation amount (RemoteActionCompatParcelizer).
            val state = ErrorHandlerhandleError11()
            var buffer = CharArray(length)
            state.ActivityViewModelLazyKt = 0
            while (state.ActivityViewModelLazyKt < length) {
                val i3 = resultStringCounter + 13
                resultStringCounterAlt = i3 % 128
                state.IconCompatParcelizer = chars[state.ActivityViewModelLazyKt]
                // The delta is added before the reflective call. For example, a character with
                // code 10 and delta 115 becomes code 125 and is then transformed.
                buffer[state.ActivityViewModelLazyKt] = (state.IconCompatParcelizer.code + delta).toChar()
                val index = state.ActivityViewModelLazyKt
                val c = buffer[index]
                val key = resultStringKey
                val decodedChar: Char
                try {
                    val args = arrayOf<Any?>(c.code, key)
                    // The same cache key is used by decodeContentString. Whichever decoder first
                    // misses the cache stores its Method, and the other decoder reuses that one.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(2055536084)
                    if (method == null) {
                        val type = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        // The arguments are 0, -1 and 0. In decodeResultName that gives size 1, so
                        // the loop stores one byte and returns before reading the source.
                        decodeResultName(b.toShort(), b1, (b1 + 1).toByte(), names)
                        method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(2055536084, method)
                    }
                    decodedChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                buffer[index] = decodedChar
                try {
                    val args = arrayOf<Any?>(state, state)
                    // The same index-advancing method and cache key serve both decoders and both
                    // loops in each decoder.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-508744446)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Rotates the buffer left by shift. For example, with length 5, "abcde" and shift 2,
            // the first two characters move to the end, giving "cdeab". Shift must be no greater
            // than length for the copies to stay in range.
            if (shift > 0) {
                val i3 = resultStringCounter + 19
                resultStringCounterAlt = i3 % 128
                state.RemoteActionCompatParcelizer = shift
                val copy = CharArray(length)
                System.arraycopy(buffer, 0, copy, 0, length)
                System.arraycopy(copy, 0, buffer, length - state.RemoteActionCompatParcelizer, state.RemoteActionCompatParcelizer)
                System.arraycopy(copy, state.RemoteActionCompatParcelizer, buffer, 0, length - state.RemoteActionCompatParcelizer)
            }
            // Reversal runs after rotation, so the order of the two steps changes the result.
            if (reverse) {
                val reversed = CharArray(length)
                state.ActivityViewModelLazyKt = 0
                while (state.ActivityViewModelLazyKt < length) {
                    // Fills reversed from the back of buffer. Index 0 takes buffer[length - 1],
                    // and the last index takes buffer[0].
                    reversed[state.ActivityViewModelLazyKt] = buffer[length - state.ActivityViewModelLazyKt - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-508744446)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                buffer = reversed
            }
            // The whole buffer is returned, with no header trimmed, unlike in decode.
            out[0] = String(buffer)
        }

        /** Builds the reflective method name used by [decodeResultString] and stores it in out[0]. */
        private fun decodeResultName(s: Short, b: Byte, b1: Byte, out: Array<Any?>) {
            // With s = 0 the name has exactly one byte, and last is 0.
            val size = s * 4 + 1
            val source = resultNameBytes
            // The first byte's value comes from b1, and position starts at b + 4. Each later byte
            // subtracts the next source byte from the running value.
            var value = 122 - b1 * 4
            var position = b + 4
            val bytes = ByteArray(size)
            val last = size - 1
            val index: Int
            if (source == null) {
                index = 0
                value = position + -value
            } else {
                index = 0
            }
            // The loop writes the current byte before checking for the end. That way the last byte
            // is stored and the source is never read past what the name needs.
            var current = index
            while (true) {
                position++
                bytes[current] = value.toByte()
                if (current == last) {
                    // Bytes are read as ISO-8859-1, so each byte maps to exactly one character.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = source[position]
                current++
                value += -next
            }
        }

        /** Decodes an encoded string used by the screen content and stores it in out[0]. */
        private fun decodeContentString(reverse: Boolean, shift: Int, chars: CharArray, length: Int, delta: Int, out: Array<Any?>) {
            // Same state layout as decodeResultString, but with the content key and counters.
            val state = ErrorHandlerhandleError11()
            var buffer = CharArray(length)
            state.ActivityViewModelLazyKt = 0
            while (state.ActivityViewModelLazyKt < length) {
                val i4 = contentStringCounterAlt + 89
                contentStringCounter = i4 % 128
                state.IconCompatParcelizer = chars[state.ActivityViewModelLazyKt]
                buffer[state.ActivityViewModelLazyKt] = (state.IconCompatParcelizer.code + delta).toChar()
                val index = state.ActivityViewModelLazyKt
                val c = buffer[index]
                val key = contentStringKey
                val decodedChar: Char
                try {
                    val args = arrayOf<Any?>(c.code, key)
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(2055536084)
                    if (method == null) {
                        val type = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val names = arrayOfNulls<Any>(1)
                        // Called with all-zero arguments, which in decodeContentName gives size 1
                        // and start 4.
                        decodeContentName(b.toShort(), b1, b1.toInt(), names)
                        method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(2055536084, method)
                    }
                    decodedChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                buffer[index] = decodedChar
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-508744446)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The left rotation works the same way as in decodeResultString and is subject to the
            // same shift-within-length requirement.
            if (shift > 0) {
                val i4 = contentStringCounterAlt + 87
                contentStringCounter = i4 % 128
                state.RemoteActionCompatParcelizer = shift
                val copy = CharArray(length)
                System.arraycopy(buffer, 0, copy, 0, length)
                System.arraycopy(copy, 0, buffer, length - state.RemoteActionCompatParcelizer, state.RemoteActionCompatParcelizer)
                System.arraycopy(copy, state.RemoteActionCompatParcelizer, buffer, 0, length - state.RemoteActionCompatParcelizer)
            }
            // Reversal follows rotation, as in decodeResultString. Only the counter updates inside
            // differ.
            if (reverse) {
                val reversed = CharArray(length)
                state.ActivityViewModelLazyKt = 0
                val i4 = contentStringCounter + 79
                contentStringCounterAlt = i4 % 128
                while (state.ActivityViewModelLazyKt < length) {
                    val i5 = contentStringCounterAlt + 85
                    contentStringCounter = i5 % 128
                    reversed[state.ActivityViewModelLazyKt] = buffer[length - state.ActivityViewModelLazyKt - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-508744446)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                buffer = reversed
            }
            // Like decodeResultString, it returns the full buffer with no header to trim.
            out[0] = String(buffer)
        }

        /** Builds the reflective method name used by [decodeContentString] and stores it in out[0]. */
        private fun decodeContentName(s: Short, b: Byte, i: Int, out: Array<Any?>) {
            // The start offset in the source is 4 - i * 2, and the name length is 1 - s * 2. With
            // the zero arguments used above, that is start 4 and length 1.
            val start = 4 - i * 2
            val size = 1 - s * 2
            val source = contentNameBytes
            var value = 122 - b * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            var position: Int
            if (source == null) {
                index = 0
                position = start
                position++
                value = start + -last
            } else {
                index = 0
                position = start
            }
            while (true) {
                // Stores the current byte before the end check, so a one-byte name returns after
                // this first write.
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte subtracts the next source byte from the running value. Index and
                // position then both advance by one.
                val next = source[position]
                index++
                position++
                value += -next
            }
        }
    }
}
