/*
 * Drives a credit-insurance policies screen built with Jetpack Compose on top of
 * BiometricTokenEncryptionResponse. Events arrive through write, which hands them to read; read
 * passes each event to the base class, then sends a follow-up DVCSTime.read.read_2 value for two
 * event types. The no-argument composable reads four state values from access100() and remembers
 * back-press and dismiss actions. It packs all of this into an argument array for the companion
 * dispatcher, which draws a sheet layout and an error dialog, while the read overloads and the row
 * composable draw the policy list. Trace section names come from decryptString, which reads
 * charTable through reflectively found methods cached in ReflectionCache.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import ro.fenbeto.businessmodel.creditinsurance.model.CreditInsurancePoliciesModel
import ro.fenbeto.businessmodel.creditinsurance.model.PolicyModel
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.CreditInsuranceEligibilityException
import ro.fenbeto.repository.error.api.CreditInsurancePoliciesAlreadyExistException
import java.lang.reflect.Method
import java.nio.ByteBuffer

/**
 * Each composable member follows the Compose calling convention: it takes a Composer and a changed
 * bitmask, opens a restart group, and registers itself through updateScope so it can be
 * re-invoked.
 */
class setMessageImprint : BiometricTokenEncryptionResponse() {
    /**
     * Narrows the incoming event with an unchecked cast, so any event that is not a DVCSTime.read
     * throws ClassCastException here.
     */
    override suspend fun write(e: checkForMLKitDownloadError) {
        read(e as DVCSTime.read)
    }

    suspend fun read(event: DVCSTime.read) {
        // The base handling always runs first, so the follow-up events below are emitted after
        // whatever the base class does with the same event.
        super.write(event as checkForMLKitDownloadError)
        // Only the IconCompatParcelizer and ActivityViewModelLazyKt subtypes trigger a follow-up,
        // and each maps to a different read_2 value passed to the function that
        // ComponentActivity() returns. Every other event gets only the base handling.
        if (event is DVCSTime.read.IconCompatParcelizer) {
            this.ComponentActivity()
                .invoke(DVCSTime.read.read_2.read_3.IconCompatParcelizer)
        } else if (event is DVCSTime.read.ActivityViewModelLazyKt) {
            this.ComponentActivity()
                .invoke(DVCSTime.read.read_2.write.IconCompatParcelizer)
        }
    }

    /**
     * Composable error handler. The two credit-insurance exception types become a message event
     * for the screen, and every other error, including null, is drawn by the base implementation.
     */
    override fun IconCompatParcelizer(
        error: ErrorException?,
        onDrawerCloseRequest: Function0<Unit>,
        onRetry: Function0<Unit>,
        composer: Composer,
        changed: Int
    ) {
        // The group key identifies this function's place in the composition and must stay fixed so
        // that recomposition matches the stored state.
        val restartComposer = composer.startRestartGroup(210160568)
        // After the force bit at bit 0, each parameter owns a three-bit slot of changed: error
        // uses 0xe, onDrawerCloseRequest 0x70, onRetry 0x380 and the receiver 0x1c00. When the
        // caller left a slot at zero, the composer is asked and the slot gets either the
        // 'different' value (4 shifted into the slot) or the 'same' value (2 shifted).
        var dirty = if ((changed and 0xe) == 0) {
            (if (restartComposer.changed(error)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            // Lambdas are compared with changedInstance, so a new lambda instance counts as a
            // change even when its code is identical.
            dirty = dirty or (if (restartComposer.changedInstance(onDrawerCloseRequest)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onRetry)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = (if (restartComposer.changed(this)) 2048 else 1024) or dirty
        }
        // 0x16db keeps the force bit plus the low and high bit of every slot, and 1170 is 2 | 16 |
        // 128 | 1024, the 'same' pattern for all four slots. Worked example: with nothing changed,
        // dirty is 1170 and the body is skipped; if onRetry changed, its slot holds 256 and the
        // test fails.
        if ((dirty and 0x16db) == 1170 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // Tracing only happens when a trace is in progress; the section name is produced at
            // runtime by decryptString and interned before use.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decryptString(118, '\ufb8f', 851, traceName)
                traceEventStart(210160568, dirty, -1, (traceName[0] as String).intern())
            }
            // Null passes both is-checks, so a null error also goes to the base implementation.
            if (error !is CreditInsuranceEligibilityException && error !is CreditInsurancePoliciesAlreadyExistException) {
                restartComposer.startReplaceableGroup(1412650716)
                // Forwards the four parameter slots unchanged, OR-ed with ErrorException.read, so
                // the base function can reuse this call's comparison results.
                super.IconCompatParcelizer(
                    error, onDrawerCloseRequest, onRetry, restartComposer,
                    ErrorException.read or (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00)
                )
                restartComposer.endReplaceableGroup()
            } else {
                // Replaceable groups with distinct keys keep the two branches' stored state apart
                // when the error type switches between recompositions.
                restartComposer.startReplaceableGroup(1412650416)
                val errorSink = access001()
                var message = error?.message
                // A null message falls back to the an_error_occurred string resource, so the event
                // always carries text.
                if (message == null) {
                    message = observeForever.ActivityViewModelLazyKt(R.string.an_error_occurred, restartComposer, 0)
                }
                // The message event goes out through the sink from access001() during composition,
                // and it is sent again on every recomposition that reaches this branch.
                errorSink.invoke(DVCSTime.write.write_2(message))
                restartComposer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Compose calls this lambda to rerun the function when state read here changes; changed |
        // 1 sets the force bit before the value passes through ChangedFlags.read.
        restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            IconCompatParcelizer(error, onDrawerCloseRequest, onRetry, nextComposer, ChangedFlags.read(changed or 1))
        }
    }

    /**
     * Main screen content: builds the back and dismiss actions, reads the screen state, and hands
     * everything to the companion dispatcher.
     */
    override fun IconCompatParcelizer(composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-1392658636)
        val dirty = if ((changed and 0xe) == 0) {
            (if (restartComposer.changed(this)) 4 else 2) or changed
        } else {
            changed
        }
        // The receiver is the only parameter. 0xb keeps the force bit plus the low and high bits
        // of the receiver slot, and 2 means the same instance was reported, so the body is
        // skipped.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decryptString(116, '\u51f3', 530, traceName)
                traceEventStart(-1392658636, dirty, -1, (traceName[0] as String).intern())
            }
            restartComposer.startReplaceableGroup(-903955638)
            // True when the receiver slot holds 4, meaning a different instance. The remembered
            // lambdas below capture the receiver, so they are rebuilt in that case.
            val thisChanged = (dirty and 0xe) == 4
            var backPressAction = restartComposer.rememberedValue()
            // On first composition the remembered slot equals the composer's empty sentinel, so
            // the action is created once and then reused unless the receiver changes.
            if (thisChanged || backPressAction === Composer.Companion.ActivityViewModelLazyKt()) {
                // At click time the lambda resolves the view model through
                // ActivityViewModelLazyKtviewModels1 using the receiver's identity hash and reads
                // a Boolean through getErrorNotice.write().write(). When that Boolean is true it
                // sends read_2.write, otherwise read_2.ActivityViewModelLazyKt, to the event
                // function obtained the same way.
                val action: () -> Unit = {
                    val imprint = this@setMessageImprint
                    if ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                            arrayOf<Any?>(imprint), -1157186570, 1157186579, System.identityHashCode(imprint)
                        ) as getErrorNotice).write().write() as Boolean
                    ) {
                        (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                            arrayOf<Any?>(imprint), 1598841046, -1598841035, System.identityHashCode(imprint)
                        ) as (Any?) -> Any?).invoke(DVCSTime.read.read_2.write.IconCompatParcelizer)
                    } else {
                        (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                            arrayOf<Any?>(imprint), 1598841046, -1598841035, System.identityHashCode(imprint)
                        ) as (Any?) -> Any?).invoke(DVCSTime.read.read_2.ActivityViewModelLazyKt.IconCompatParcelizer)
                    }
                }
                backPressAction = action
                restartComposer.updateRememberedValue(backPressAction)
            }
            val onBackPress = backPressAction as Function0<Unit>
            restartComposer.endReplaceableGroup()
            // The trailing 0 and 1 are the changed and defaults masks for this call, which
            // receives the false flag and onBackPress.
            ensureViewModelStore.IconCompatParcelizer(false, onBackPress, restartComposer, 0, 1)
            // Four reads from the same access100() object: a Boolean for the sheet content, then
            // the document-availability, credit-limit and policy state holders, which are passed
            // on unchanged.
            val booleanValue = (access100() as getErrorNotice).write().write() as Boolean
            val allDocumentsAvailableData = (access100() as getErrorNotice).read()
            val creditLimitData = (access100() as getErrorNotice).ActivityViewModelLazyKt()
            val policiesData = (access100() as getErrorNotice).RemoteActionCompatParcelizer()
            restartComposer.startReplaceableGroup(-903955153)
            var dismissAction = restartComposer.rememberedValue()
            if (thisChanged || dismissAction === Composer.Companion.ActivityViewModelLazyKt()) {
                // Makes the same decision as the back-press action but is kept in its own
                // remembered slot and handed to the sheet as its action.
                val action: () -> Unit = {
                    val imprint = this@setMessageImprint
                    if ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                            arrayOf<Any?>(imprint), -1157186570, 1157186579, System.identityHashCode(imprint)
                        ) as getErrorNotice).write().write() as Boolean
                    ) {
                        (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                            arrayOf<Any?>(imprint), 1598841046, -1598841035, System.identityHashCode(imprint)
                        ) as (Any?) -> Any?).invoke(DVCSTime.read.read_2.write.IconCompatParcelizer)
                    } else {
                        (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                            arrayOf<Any?>(imprint), 1598841046, -1598841035, System.identityHashCode(imprint)
                        ) as (Any?) -> Any?).invoke(DVCSTime.read.read_2.ActivityViewModelLazyKt.IconCompatParcelizer)
                    }
                }
                dismissAction = action
                restartComposer.updateRememberedValue(dismissAction)
            }
            val function0 = dismissAction as Function0<Unit>
            restartComposer.endReplaceableGroup()
            // Builds the changed mask for the dispatcher. (dirty shl 15) and 0x70000 moves the
            // receiver slot from bits 1 to 3 into bits 16 to 18, the slot the dispatcher checks
            // for the receiver. Worked example: a receiver slot of 4 becomes 131072, the exact
            // value the dispatcher compares against before rebuilding its dismiss action.
            val contentFlags = (isOnlyOneDocAvailable.read shl 3) or
                    (isOnlyOneDocAvailable.read shl 6) or
                    ((isOnlyOneDocAvailable.read or CreditInsurancePoliciesModel.`$stable`) shl 9) or
                    ((dirty shl 15) and 0x70000)
            // The companion overload ignores the two key arguments and forwards only the array.
            RemoteActionCompatParcelizer(
                arrayOf<Any?>(this, booleanValue, allDocumentsAvailableData, creditLimitData, policiesData, function0, restartComposer, contentFlags),
                -368913756, 368913756, contentFlags
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            IconCompatParcelizer(nextComposer, ChangedFlags.read(changed or 1))
        }
    }

    /**
     * Draws the active-policies section from a state holder; nothing is emitted when the model or
     * its policy list is null or the list is empty.
     */
    private fun read(policiesState: isOnlyOneDocAvailable<CreditInsurancePoliciesModel>, composer: Composer, changed: Int) {
        var list: List<PolicyModel>? = null
        val restartComposer = composer.startRestartGroup(16235786)
        var dirty = if ((changed and 0xe) == 0) {
            (if (restartComposer.changed(policiesState)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = (if (restartComposer.changed(this)) 32 else 16) or dirty
        }
        // 0x5b covers the force bit plus the low and high bits of the policiesState and receiver
        // slots, and 18 is 2 | 16, both unchanged.
        if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decryptString(124, '\u4f16', 406, traceName)
                traceEventStart(16235786, dirty, -1, (traceName[0] as String).intern())
            }
            val model: CreditInsurancePoliciesModel? = policiesState.write()
            val policies: List<PolicyModel>? = model?.policies
            // isNullOrEmpty filters out both null and empty lists. Worked example: a model with
            // zero policies leaves list null, so no title, card or rows are composed, yet the
            // restart group still closes normally.
            if (!policies.isNullOrEmpty()) {
                list = policies
            }
            if (list != null) {
                val title = observeForever.ActivityViewModelLazyKt(R.string.credit_insurance_policies_active, restartComposer, 0)
                restartComposer.startReplaceableGroup(109370027)
                // A receiver slot value of 32 means a different instance, which forces the click
                // lambda to be rebuilt.
                val thisChanged = (dirty and 0x70) == 32
                var clickAction = restartComposer.rememberedValue()
                if (thisChanged || clickAction === Composer.Companion.ActivityViewModelLazyKt()) {
                    // Receives the selected policy string and sends a read_2.IconCompatParcelizer
                    // event built from it to the event function that
                    // ActivityViewModelLazyKtviewModels1 resolves.
                    val action: (String) -> Unit = { selectedPolicy ->
                        val imprint = this@setMessageImprint
                        (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                            arrayOf<Any?>(imprint), 1598841046, -1598841035, System.identityHashCode(imprint)
                        ) as (Any?) -> Any?).invoke(DVCSTime.read.read_2.IconCompatParcelizer(selectedPolicy))
                    }
                    restartComposer.updateRememberedValue(action)
                    clickAction = action
                }
                val onPolicyClick = clickAction as Function1<String, Unit>
                restartComposer.endReplaceableGroup()
                // ((dirty shl 6) and 0x1c00) moves the receiver slot from bits 4 to 6 into bits 10
                // to 12 of the callee's mask, and 0x40 sets the third bit of the list slot. The
                // final 0 leaves all defaults off, so onPolicyClick is kept.
                read(title, list, onPolicyClick, restartComposer, ((dirty shl 6) and 0x1c00) or 0x40, 0)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Restarts go through the companion write helper, which calls this overload again with the
        // same state holder.
        restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            setMessageImprint.write(this@setMessageImprint, policiesState, nextComposer, ChangedFlags.read(changed or 1))
        }
    }

    /**
     * Lays out a title and a card of policy rows. There is no skip check, so the body runs in full
     * whenever its group recomposes.
     */
    private fun read(
        title: String,
        policies: List<PolicyModel>,
        function: Function1<String, Unit>,
        composer: Composer,
        changed: Int,
        intValue: Int
    ) {
        val restartComposer = composer.startRestartGroup(-506736611)
        var onPolicyClick = function
        // Bit 4 of intValue is the default flag for the click parameter; when it is set, the
        // passed function is replaced by the shared default lambda.
        if ((intValue and 4) != 0) {
            onPolicyClick = `setMessageImprint$ActivityViewModelLazyKtviewModels3`.ActivityViewModelLazyKt as Function1<String, Unit>
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decryptString(130, '\ud2e3', 135, traceName)
            traceEventStart(-506736611, changed, -1, (traceName[0] as String).intern())
        }
        // Outer column. The following steps use the layout emission pattern repeated for each
        // container: a measure policy, the composite key, the composition local map and a node
        // factory, then a node that is created while inserting and reused otherwise.
        val columnModifier = ModifierBuilders.write(ModifierChain.RemoteActionCompatParcelizer_4 as ModifierChain)
        restartComposer.startReplaceableGroup(-483455358)
        val measurePolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(), restartComposer, 0
        )
        restartComposer.startReplaceableGroup(-1323940314)
        val compositeKey = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val localMap = restartComposer.currentCompositionLocalMap
        val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val content = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
        // Guards on the composer's applier type; when the check fails,
        // pageScroll.RemoteActionCompatParcelizer is called before any node work.
        if (restartComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        // The updater writes the measure policy and the composition locals into the node. The
        // composite key is written only while inserting or when it differs from the remembered
        // key, so the set call is not repeated on every recomposition.
        val updater = NodeUpdater.write(restartComposer)
        NodeUpdater.IconCompatParcelizer(updater, measurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
        NodeUpdater.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
        val setCompositeKey = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        if (updater.inserting || updater.rememberedValue() != compositeKey) {
            updater.updateRememberedValue(compositeKey)
            updater.apply(compositeKey, setCompositeKey)
        }
        // Runs the modifier content lambda against a skippable updater before the column's
        // children are emitted.
        content.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        Spacers.RemoteActionCompatParcelizer(restartComposer, 0)
        // Title padding of 20 dp on the first side only; 14 is a defaults mask marking the other
        // three padding values as defaulted.
        val titleModifier = create.IconCompatParcelizer(
            ModifierChain.RemoteActionCompatParcelizer_4 as ModifierChain,
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 0.0f, 0.0f, 14
        )
        val titleStyle = TextStyles.IconCompatParcelizer()
        // (changed and 0xe) keeps the title slot so the text call can reuse its comparison, 0x30
        // marks the modifier slot as static, and 65528 is the defaults mask for the trailing
        // optional parameters.
        getBridge.IconCompatParcelizer(
            title, titleModifier, AppColors.createFullyDrawnExecutor(), 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, restartComposer,
            (changed and 0xe) or 0x30, 0, 65528
        )
        Spacers.viewModels(restartComposer, 0)
        // Builds the card modifier from the inside out: 20 dp padding, a layer step, a shape taken
        // from the theme, a second theme value from ThemeValues, then 10 dp of inner padding.
        val cardModifier = create.RemoteActionCompatParcelizer(
            removeScope.read(
                ShapeModifiers.IconCompatParcelizer(
                    LayerModifiers.read(
                        create.IconCompatParcelizer(
                            ModifierBuilders.write(ModifierChain.RemoteActionCompatParcelizer_4 as ModifierChain),
                            getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2
                        ),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                    ),
                    doStopCurrentWork.ActivityViewModelLazyKt.RemoteActionCompatParcelizer(
                        restartComposer, doStopCurrentWork.IconCompatParcelizer
                    ).RemoteActionCompatParcelizer() as toIpcFriendlyResultReceiver
                ),
                ThemeValues.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer
                ).invoke()
            ),
            getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
        )
        // Inner column inside the card, using the same emission pattern as the outer column.
        restartComposer.startReplaceableGroup(-483455358)
        val cardMeasurePolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(), restartComposer, 0
        )
        restartComposer.startReplaceableGroup(-1323940314)
        val cardCompositeKey = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val cardLocalMap = restartComposer.currentCompositionLocalMap
        val cardNodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val cardContent = getPopEnterAnim.RemoteActionCompatParcelizer(cardModifier)
        if (restartComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(cardNodeFactory)
        } else {
            restartComposer.useNode()
        }
        val cardUpdater = NodeUpdater.write(restartComposer)
        NodeUpdater.IconCompatParcelizer(cardUpdater, cardMeasurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
        NodeUpdater.IconCompatParcelizer(cardUpdater, cardLocalMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
        val setCardCompositeKey = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        if (cardUpdater.inserting || cardUpdater.rememberedValue() != cardCompositeKey) {
            cardUpdater.updateRememberedValue(cardCompositeKey)
            cardUpdater.apply(cardCompositeKey, setCardCompositeKey)
        }
        cardContent.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        val cardScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        restartComposer.startReplaceableGroup(418416637)
        // Adds one clickable row per policy, in list order; each row's click lambda captures its
        // own model together with onPolicyClick.
        for (model in policies) {
            val itemModifier = ClickableCards.IconCompatParcelizer(
                ShapeModifiers.IconCompatParcelizer(
                    ModifierChain.RemoteActionCompatParcelizer_4 as ModifierChain,
                    getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver
                ),
                0L, 0L,
                `setMessageImprint$ActivityViewModelLazyKtviewModelsfactoryPromise1`(model, onPolicyClick) as Function0<Unit>,
                restartComposer, 0, 3
            )
            // The row text is the credit_insurance_title string, then a one-character separator
            // from decryptString, then the policy's productName, joined in that order.
            val policyTitle = observeForever.ActivityViewModelLazyKt(R.string.credit_insurance_title, restartComposer, 0)
            val policyName = model.productName
            val builder = StringBuilder().append(policyTitle)
            val separator = arrayOfNulls<Any>(1)
            decryptString(1, '\u57d9', 405, separator)
            // Passes changed and 0x1c00 with defaults 0, so the row uses the given modifier, icon
            // and text rather than defaults.
            RemoteActionCompatParcelizer(
                itemModifier, R.drawable.ic_travel_insurance_policy_active,
                builder.append((separator[0] as String).intern()).append(policyName).toString(),
                restartComposer, changed and 0x1c00, 0
            )
        }
        // The closing calls mirror the openings in reverse: list group, inner content group, inner
        // node, two inner groups, outer content group, outer node, two outer groups. Adding or
        // removing a layout level means keeping this sequence balanced.
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Restarts call back through the companion IconCompatParcelizer helper, passing the
        // possibly replaced onPolicyClick and the original intValue.
        restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            setMessageImprint.IconCompatParcelizer(
                this@setMessageImprint, title, policies, onPolicyClick, nextComposer,
                ChangedFlags.read(changed or 1), intValue
            )
        }
    }

    /**
     * A single policy row: an icon followed by a column holding the text, with 10 dp of padding
     * around the row.
     */
    fun RemoteActionCompatParcelizer(
        modifier: ModifierChain?,
        icon: Int,
        text: String,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val restartComposer = composer.startRestartGroup(1039628523)
        // Defaults bit 1 covers the modifier, bit 2 the icon and bit 4 the text. A defaulted
        // parameter gets the static pattern, which is 6 in the modifier slot and 0x30 or 0x180 in
        // the icon and text slots, so it never counts as changed.
        val modifierDefault = defaults and 1
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (restartComposer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.changed(icon)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = (if (restartComposer.changed(text)) 256 else 128) or dirty
        }
        var currentModifier = modifier
        // 0x2db covers the force bit plus the low and high bits of the three parameter slots, and
        // 146 is 2 | 16 | 128.
        if ((dirty and 0x2db) == 146 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // The default modifier is substituted only after the skip check, and currentModifier
            // is the value the restart lambda passes back.
            if (modifierDefault != 0) {
                currentModifier = ModifierChain.RemoteActionCompatParcelizer_4 as ModifierChain
            }
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decryptString(130, '\u232e', 646, traceName)
                traceEventStart(1039628523, dirty, -1, (traceName[0] as String).intern())
            }
            val rowModifier = create.RemoteActionCompatParcelizer(
                ModifierBuilders.write(currentModifier),
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
            )
            val verticalAlignment = CredentialProviderCreatePasswordController.read.invoke()
            restartComposer.startReplaceableGroup(693286680)
            // The 48 passed here is the static pattern in slot 1, which marks the vertical
            // alignment as static.
            val rowMeasurePolicy = RowPolicies.read(SnapshotApplyConflictException.read.invoke(), verticalAlignment, restartComposer, 48)
            restartComposer.startReplaceableGroup(-1323940314)
            val rowCompositeKey = pageScroll.ActivityViewModelLazyKt(restartComposer)
            val rowLocalMap = restartComposer.currentCompositionLocalMap
            val rowNodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
            if (restartComposer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(rowNodeFactory)
            } else {
                restartComposer.useNode()
            }
            val rowUpdater = NodeUpdater.write(restartComposer)
            NodeUpdater.IconCompatParcelizer(rowUpdater, rowMeasurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
            NodeUpdater.IconCompatParcelizer(rowUpdater, rowLocalMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val setRowCompositeKey = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowCompositeKey) {
                rowUpdater.updateRememberedValue(rowCompositeKey)
                rowUpdater.apply(rowCompositeKey, setRowCompositeKey)
            }
            rowContent.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val rowScope = RowScopes.INSTANCE as RowScopeMarker
            // (dirty shr 3) and 0xe moves the icon slot into slot 0 of the resource call so an
            // unchanged icon id can be recognised there; 56 and 124 are the image call's changed
            // and defaults masks.
            ImageContent.write(
                hasObservers.IconCompatParcelizer(icon, restartComposer, (dirty shr 3) and 0xe),
                null, null, null, null, 0.0f, null, restartComposer, 56, 124
            )
            // Padding of 10 dp on the first side only; 14 marks the other three values as
            // defaulted.
            val textColumnModifier = create.IconCompatParcelizer(
                ModifierChain.RemoteActionCompatParcelizer_4 as ModifierChain,
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 0.0f, 0.0f, 0.0f, 14
            )
            restartComposer.startReplaceableGroup(-483455358)
            val columnMeasurePolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(), restartComposer, 0
            )
            restartComposer.startReplaceableGroup(-1323940314)
            val columnCompositeKey = pageScroll.ActivityViewModelLazyKt(restartComposer)
            val columnLocalMap = restartComposer.currentCompositionLocalMap
            val columnNodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(textColumnModifier)
            if (restartComposer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(columnNodeFactory)
            } else {
                restartComposer.useNode()
            }
            val columnUpdater = NodeUpdater.write(restartComposer)
            NodeUpdater.IconCompatParcelizer(columnUpdater, columnMeasurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
            NodeUpdater.IconCompatParcelizer(columnUpdater, columnLocalMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val setColumnCompositeKey = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnCompositeKey) {
                columnUpdater.updateRememberedValue(columnCompositeKey)
                columnUpdater.apply(columnCompositeKey, setColumnCompositeKey)
            }
            columnContent.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            val textStyle = TextStyles.addOnConfigurationChangedListener()
            val palette = ThemeValues.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer
            )
            // The text colour comes from ThemePalette.write applied to the palette, and (dirty shr
            // 6) and 0xe moves the text slot into the first slot of the text call.
            getBridge.IconCompatParcelizer(
                text, null,
                ThemePalette.write(arrayOf<Any?>(palette), -262854451, 262854453, System.identityHashCode(palette)) as Long,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer,
                (dirty shr 6) and 0xe, 0, 65530
            )
            // Closes, in reverse order, the column content group, the column node, the two column
            // groups, the row content group, the row node and the two row groups.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // When bit 1 was set, currentModifier holds the substituted default, and defaults is
        // passed back unchanged, so the substitution happens again on restart.
        restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            RemoteActionCompatParcelizer(currentModifier, icon, text, nextComposer, ChangedFlags.read(changed or 1), defaults)
        }
    }

    /**
     * Packs the screen arguments into the array layout that the companion dispatcher reads, in the
     * same order the no-argument composable uses.
     */
    private fun ActivityViewModelLazyKt(
        booleanValue: Boolean,
        allDocumentsAvailableData: isOnlyOneDocAvailable<Boolean>,
        creditLimitData: isOnlyOneDocAvailable<Pair<Boolean, String>>,
        policiesData: isOnlyOneDocAvailable<CreditInsurancePoliciesModel>,
        function: Function0<Unit>,
        composer: Composer,
        changed: Int
    ) {
        RemoteActionCompatParcelizer(
            arrayOf<Any?>(this, booleanValue, allDocumentsAvailableData, creditLimitData, policiesData, function, composer, changed),
            -368913756, 368913756, changed
        )
    }

    companion object {
        /**
         * Difference table for decodeMethodName: each output byte after the first is the previous
         * byte minus the next entry.
         */
        private val byteTable: ByteArray = byteArrayOf()
        private const val seedInt: Int = 239
        /**
         * Passed as the third argument of the second reflective call in decryptString.
         */
        private const val seedLong: Long = 5170190824980811708L
        private val charTable: CharArray

        init {
            // Fills charTable with 1016 chars read as two-byte units, big-endian by ByteBuffer
            // default, from the ISO-8859-1 bytes of the source string; decryptString indexes it at
            // offset plus position.
            val chars = CharArray(1016)
            ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 1016)
            charTable = chars
        }

        // Dispatch entry for the policies screen content; the keys are not used by the body.
        @JvmStatic
        fun RemoteActionCompatParcelizer(args: Array<Any?>, key: Int, key1: Int, hash: Int): Any? {
            return RemoteActionCompatParcelizer(args)
        }

        @JvmStatic
        fun IconCompatParcelizer(
            imprint: setMessageImprint,
            title: String,
            policies: List<PolicyModel>,
            function: Function1<String, Unit>,
            composer: Composer,
            changed: Int,
            intValue: Int
        ) {
            // Static bridge that lets the restart lambda reach the private list overload.
            imprint.read(title, policies, function, composer, changed, intValue)
        }

        @JvmStatic
        fun read(
            imprint: setMessageImprint,
            booleanValue: Boolean,
            allDocumentsAvailableData: isOnlyOneDocAvailable<*>,
            creditLimitData: isOnlyOneDocAvailable<*>,
            policiesData: isOnlyOneDocAvailable<*>,
            function: Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            // Uses the same array dispatch as the instance helper, for callers that hold only the
            // receiver.
            RemoteActionCompatParcelizer(
                arrayOf<Any?>(imprint, booleanValue, allDocumentsAvailableData, creditLimitData, policiesData, function, composer, changed),
                -368913756, 368913756, changed
            )
        }

        @JvmStatic
        fun write(
            imprint: setMessageImprint,
            policiesState: isOnlyOneDocAvailable<CreditInsurancePoliciesModel>,
            composer: Composer,
            changed: Int
        ) {
            // Static bridge to the private policies-section overload, used by that overload's
            // restart lambda.
            imprint.read(policiesState, composer, changed)
        }

        /**
         * Unpacks the eight array entries by fixed index, so callers must use the order receiver,
         * Boolean, three state holders, action, composer, changed; a wrong type at any index
         * throws ClassCastException. Always returns null.
         */
        private fun RemoteActionCompatParcelizer(args: Array<Any?>): Any? {
            val imprint = args[0] as setMessageImprint
            val booleanValue = args[1] as Boolean
            val allDocumentsAvailableData = args[2] as isOnlyOneDocAvailable<*>
            val creditLimitData = args[3] as isOnlyOneDocAvailable<*>
            val policiesData = args[4] as isOnlyOneDocAvailable<*>
            val sheetAction = args[5] as Function0<Unit>
            val composer = args[6] as Composer
            val changed = (args[7] as Number).toInt()
            val restartComposer = composer.startRestartGroup(-1423165810)
            // Six parameter slots: booleanValue uses 0xe, the three state holders use 0x70, 0x380
            // and 0x1c00, sheetAction uses 0xe000 and the receiver uses 0x70000.
            var dirty = if ((changed and 0xe) == 0) {
                (if (restartComposer.changed(booleanValue)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (restartComposer.changed(allDocumentsAvailableData)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (restartComposer.changed(creditLimitData)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (restartComposer.changed(policiesData)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (restartComposer.changedInstance(sheetAction)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = (if (restartComposer.changed(imprint)) 131072 else 65536) or dirty
            }
            // 0x5b6db masks the force bit plus the low and high bit of each slot, and 74898 is 2 |
            // 16 | 128 | 1024 | 8192 | 65536, every slot reporting the same value.
            if ((dirty and 0x5b6db) == 74898 && restartComposer.skipping) {
                restartComposer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    val traceName = arrayOfNulls<Any>(1)
                    decryptString(135, '\u98ce', 0, traceName)
                    traceEventStart(-1423165810, dirty, -1, (traceName[0] as String).intern())
                }
                restartComposer.startReplaceableGroup(-1735260820)
                var rememberedSheetState = restartComposer.rememberedValue()
                // There is no key, so the sheet state is created once for this place in the
                // composition and survives recompositions, even when the receiver changes.
                if (rememberedSheetState === Composer.Companion.ActivityViewModelLazyKt()) {
                    rememberedSheetState = SheetStateFactory.ActivityViewModelLazyKt(SheetStateModel.ActivityViewModelLazyKt)
                    restartComposer.updateRememberedValue(rememberedSheetState)
                }
                val sheetState = rememberedSheetState as SheetStateModel
                restartComposer.endReplaceableGroup()
                // The holder's value is cast to Boolean without a generic check and passed to the
                // sheet layout call below.
                val sheetVisible = allDocumentsAvailableData.write() as Boolean
                // Three composable lambdas with fixed keys supply the layout content: one built
                // from booleanValue, sheetState and sheetAction, one from the receiver and
                // policiesData, and one from sheetState and the receiver. 27696 and 8101 are the
                // call's changed and defaults masks.
                SheetLayouts.ActivityViewModelLazyKt(
                    null,
                    ComposableLambdas.IconCompatParcelizer(
                        restartComposer, -1928924498,
                        `setMessageImprint$IconCompatParcelizer`(booleanValue, sheetState, sheetAction)
                    ) as Function3<*, *, *, *>,
                    null,
                    ComposableLambdas.IconCompatParcelizer(
                        restartComposer, -609003401,
                        `setMessageImprint$RemoteActionCompatParcelizer`(imprint, policiesData)
                    ) as Function3<*, *, *, *>,
                    ComposableLambdas.IconCompatParcelizer(
                        restartComposer, 1242369247,
                        `setMessageImprint$viewModelsdefault`(sheetState, imprint)
                    ) as parseSydeVioWarning,
                    null, sheetVisible, false, null, null, 0L, null, null, restartComposer, 27696, 0, 8101
                )
                // creditLimitData holds a Pair whose first value decides whether the error dialog
                // shows and whose second value is an optional description.
                val showErrorDialog = (creditLimitData.write() as Pair<*, *>).first as Boolean
                restartComposer.startReplaceableGroup(-1735259634)
                // A receiver slot equal to 131072 means a different instance, so the dismiss
                // action that captures it is rebuilt.
                val imprintChanged = (dirty and 0x70000) == 131072
                var rememberedDismiss = restartComposer.rememberedValue()
                if (imprintChanged || rememberedDismiss === Composer.Companion.ActivityViewModelLazyKt()) {
                    val action = `setMessageImprint$invoke`(imprint) as Function0<Unit>
                    restartComposer.updateRememberedValue(action)
                    rememberedDismiss = action
                }
                val onDismiss = rememberedDismiss as Function0<Unit>
                restartComposer.endReplaceableGroup()
                val title = observeForever.ActivityViewModelLazyKt(
                    R.string.credit_insurance_choose_card_error_dialog_title, restartComposer, 0
                )
                var description = (creditLimitData.write() as Pair<*, *>).second as String?
                restartComposer.startReplaceableGroup(-1735259464)
                // A null description falls back to the credit_line_error_dialog_description string
                // resource. Worked example: Pair(true, null) shows the dialog with the fallback
                // text, while Pair(false, "x") keeps the dialog hidden.
                if (description == null) {
                    description = observeForever.ActivityViewModelLazyKt(
                        R.string.credit_insurance_credit_line_error_dialog_description, restartComposer, 0
                    )
                }
                restartComposer.endReplaceableGroup()
                InfoDialogs.RemoteActionCompatParcelizer(
                    showErrorDialog, onDismiss, title, description,
                    observeForever.ActivityViewModelLazyKt(R.string.credit_insurance_undersand_button, restartComposer, 0),
                    null, 0L, null, null, restartComposer, 0, 480
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // The restart lambda captures the original changed rather than dirty, so the next run
            // evaluates every slot again.
            restartComposer.endRestartGroup()?.updateScope(
                `setMessageImprint$ActivityViewModelLazyKtviewModels2`(
                    imprint, booleanValue, allDocumentsAvailableData, creditLimitData, policiesData, sheetAction, changed
                ) as (Composer, Int) -> Unit
            )
            return null
        }

        // Decodes an obfuscated string of the given length from charTable into out[0].
        private fun decryptString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Works in two passes over a shared counter object from getCom(). The first pass turns
            // each of the length chars at charTable[offset + i] into a Long through two
            // reflectively found static methods, and the second narrows each Long to a Char. Both
            // loops rely on the third reflective call, given the counter twice, to advance the
            // counter.
            val cursor = getCom()
            val values = LongArray(length)
            cursor.ActivityViewModelLazyKt = 0
            while (cursor.ActivityViewModelLazyKt < length) {
                val index = cursor.ActivityViewModelLazyKt
                val encoded = charTable[cursor.ActivityViewModelLazyKt + offset]
                val mixed: Long = try {
                    // Each method is looked up once and cached in ReflectionCache under a fixed
                    // integer key, so later calls reuse the cached Method.
                    var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        // Looks up a public static method that takes one int, named by
                        // decodeMethodName.
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures in InvocationTargetException; rethrowing
                    // the cause surfaces the underlying exception, or e itself when there is no
                    // cause.
                    throw e.cause ?: e
                }
                val position = cursor.ActivityViewModelLazyKt.toLong()
                // The second step combines the first result with the position, seedLong and the
                // key char's code.
                val decoded: Long = try {
                    var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mixed, position, seedLong, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                try {
                    var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: toInt().toChar() keeps the low 16 bits of each Long.
            val chars = CharArray(values.size)
            cursor.ActivityViewModelLazyKt = 0
            while (cursor.ActivityViewModelLazyKt < length) {
                chars[cursor.ActivityViewModelLazyKt] = values[cursor.ActivityViewModelLazyKt].toInt().toChar()
                try {
                    var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The caller reads the result from out[0] and casts it to String.
            out[0] = String(chars)
        }

        // Builds a reflective method name from byteTable into out[0].
        private fun decodeMethodName(a0: Byte, a1: Byte, a2: Short, out: Array<Any?>) {
            // Builds a byte string of length a0 * 4 + 1, starting from the byte a2 * 4 + 112; each
            // further byte is the previous one minus the next table entry, read from index (3 - a1
            // * 3) + 1 onward. Worked example: decodeMethodName(0, 0, 1, name) gives size 1, so it
            // stores the single byte 116 and returns without reading the table.
            val source = byteTable
            var step = 3 - a1 * 3
            val size = a0 * 4 + 1
            var state = a2 * 4 + 112
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                state = step + -state
            }
            while (true) {
                result[position] = state.toByte()
                // The check runs after each store, so exactly size bytes are written, and
                // ISO-8859-1 maps each byte to one char.
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                step++
                val delta = source[step]
                position++
                state += -delta
            }
        }
    }
}
