/*
 * Builds one workflow step's screen as a Compose layout node. It opens nested replaceable groups,
 * creates the node on first composition or reuses it later, and sets its measure policy,
 * composition locals and key hash. Inside the node it renders the step content with a title, an
 * optional add icon and several flags, then optional details, an optional step indicator and an
 * optional footer. Every flag is read from the screen's state through
 * BiometricTokenEncryptionResponse.dispatch cast to GCMParameters. The companion's counters are
 * static, so every instance and every composition reads and advances the same values.
 */
package ui

import app.Layouts
import domain.SectionSpacer
import o.NodeSetter
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Composable column content of [DocumentScreen] for a single workflow step.
 */
internal class DocumentScreenContent(
    private val step: WorkflowStep,
    private val screen: DocumentScreen,
    private val input: InputState<String>,
    private val enabled: Boolean,
    private val steps: List<WorkflowStep>,
    private val onStepSelected: (WorkflowStep) -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The counters and the key are static, so they are shared by every instance and every call,
     * and nothing here synchronizes them.
     */
    private companion object {
        // Counters advanced on every branch; their parity decides some paths.
        private var decodeState = 0
        private var decodeSeed = 1
        private var branchState = 0
        private var branchSeed = 1
        /**
         * This key is combined with a second constant before unpacking, and it is also passed
         * unchanged to the per-character call.
         */
        private val decodeKey = -5723252404089910871L

        /** Decodes an encoded string and stores it in out[0]. */
        private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
            // Holds the cursor (index) and the zero-based output position (offset) that both
            // reflected calls receive.
            val state = MRTDData()
            // The unpacked array keeps four leading characters as a repeating mask, and the
            // encoded text starts at position 4.
            val decoded = MRTDData.unpack(decodeKey xor 0xC2633718D77256E4uL.toLong(), chars, length)
            state.index = 4
            // Example: with decodeSeed at 1, seed is 82 and decodeState becomes 82.
            val seed = decodeSeed + 81
            decodeState = seed % 128
            if (seed % 2 != 0) { }
            // Nothing shown in the loop body increments state.index, so the loop ends only because
            // the second reflected call moves the cursor.
            while (state.index < decoded.size) {
                val next = decodeState + 33
                decodeSeed = next % 128
                val parity = next % 2
                state.offset = state.index - 4
                val position = state.index
                // Each character is XORed with the mask character at index % 4. Example: position
                // 5 uses mask slot 1 and gets offset 1.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                try {
                    // Reflected methods are cached under fixed integer keys, so the class load and
                    // getMethod lookup run only when the cache has no entry for that key.
                    var charMethod = MethodCache.methods.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        MethodCache.methods.put(-1783642377, charMethod)
                    }
                    // The returned Char overwrites the encoded character in place, so the array
                    // ends up holding the decoded text.
                    decoded[position] = (charMethod as Method).invoke(null, mixed, offset, key) as Char
                    var stepMethod = MethodCache.methods.get(-551961777)
                    if (stepMethod == null) {
                        stepMethod = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-551961777, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // exception to the caller.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The four mask characters are dropped. An array of exactly four characters yields an
            // empty string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }

    /**
     * Compose calls this Function2 entry point with the composer and the change mask, and all
     * rendering is delegated to read.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val entry = branchSeed + 41
        branchState = entry % 128
        val entryParity = entry % 2
        read(composer, changed)
        val exit = branchSeed + 47
        branchState = exit % 128
        if (exit % 2 != 0) {
            val trap = 27 / 0
        }
    }

    fun read(composer: Composer, changed: Int) {
        // Example: changed = 2 gives 2 and 0xb = 2, so if the composer is skipping, the whole body
        // is skipped. changed = 3 gives 3, so the body runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace section name is produced by decode and interned, and only when a trace is
            // active.
            if (isTraceInProgress()) {
                val traceBranch = branchSeed + 5
                branchState = traceBranch % 128
                if (traceBranch % 2 != 0) { }
                val traceName = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 1, traceName)
                traceEventStart(-669538954, changed, -1, (traceName[0] as String).intern())
            }
            // Every group opened from here is closed in reverse order at the end of this method.
            // Adding or removing a start without its matching end corrupts the composer's slot
            // table.
            composer.startReplaceableGroup(-483455358)
            val modifier = UiModifier.NONE
            val measurePolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.top(),
                CredentialProviderCreatePasswordController.read.start(), composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            // The key hash is stored on the node further down and rewritten only when it changes.
            val keyHash = ComposeNodes.currentKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = UiNode.FACTORY.nodeFactory()
            val materializer = Layouts.materializerOf(modifier)
            // ComposeNodes.invalidApplier is reached only when the composer's applier is not an
            // Applier instance.
            if (composer.applier !is Applier<*>) {
                val applierBranch = branchState + 63
                branchSeed = applierBranch % 128
                if (applierBranch % 2 == 0) { }
                ComposeNodes.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a node is created from the factory. On recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = NodeSetter.write(composer)
            // The measure policy and the composition locals are written through NodeSetter with
            // setters supplied by UiNode.FACTORY.
            NodeSetter.set(updater, measurePolicy, UiNode.FACTORY.read())
            NodeSetter.set(updater, localMap, UiNode.FACTORY.setLocals())
            val setKeyHash = UiNode.FACTORY.setKeyHash()
            // When reusing a node, the hash is written only if it differs from the remembered one.
            // For example, the same hash on recomposition causes no write. On insert it is always
            // written.
            if (!updater.inserting) {
                val hashBranch = branchSeed + 91
                branchState = hashBranch % 128
                if (hashBranch % 2 != 0) { }
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // The materializer applies the modifier to the node's content before the children are
            // emitted.
            materializer.invoke(NodeUpdater.read(NodeUpdater.write(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // This compares the profile age group's name with the string form of EIGHTEEN_PLUS,
            // and the result is passed to StepTitles.title.
            val isEighteenPlus = ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen),
                -1157186570, 1157186579, System.identityHashCode(screen)) as GCMParameters).profile().write() as Profile)
                .ageGroup().name == AgeGroup.EIGHTEEN_PLUS.toString()
            val title = StepTitles.title(step, isEighteenPlus, composer, 8)
            // Add icon, hidden for some steps depending on the document state
            val icon: Int? = run {
                if (step.titleRes() == WorkflowStep.Start.INSTANCE.titleRes()) {
                    val startBranch = branchSeed + 79
                    branchState = startBranch % 128
                    if (startBranch % 2 != 0) { }
                    if (((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
                            System.identityHashCode(screen)) as GCMParameters).flags().write() as FeatureFlags)
                            .hasDocument() == true) {
                        return@run null
                    }
                }
                // Scan falls straight through to null, and so do Summary and Sign at the inner
                // check.
                if (step.titleRes() != WorkflowStep.Scan.INSTANCE.titleRes()) {
                    if (step.titleRes() == WorkflowStep.Edit.INSTANCE.titleRes()) {
                        val editBranch = branchSeed + 33
                        branchState = editBranch % 128
                        if (editBranch % 2 != 0) { }
                        if (!((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
                                System.identityHashCode(screen)) as GCMParameters).getOnBackPressedDispatcher().write() as Boolean)) {
                            val photoBranch = branchState + 61
                            branchSeed = photoBranch % 128
                            if (photoBranch % 2 == 0) {
                                val hasPhoto = ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen),
                                    -1157186570, 1157186579, System.identityHashCode(screen)) as GCMParameters)
                                    .flags().write() as FeatureFlags).hasPhoto() == true
                                val trap = 15 / 0
                                if (hasPhoto) {
                                    return@run null
                                }
                            } else if (((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen), -1157186570,
                                    1157186579, System.identityHashCode(screen)) as GCMParameters).flags().write() as FeatureFlags)
                                    .hasPhoto() == true) {
                                return@run null
                            }
                        }
                    }
                    if (step.titleRes() != WorkflowStep.Summary.INSTANCE.titleRes()
                            && step.titleRes() != WorkflowStep.Sign.INSTANCE.titleRes()) {
                        val iconBranch = branchSeed + 53
                        branchState = iconBranch % 128
                        if (iconBranch % 2 != 0) {
                            val trap = 11 / 0
                        }
                        return@run R.drawable.ic_button_new_add
                    }
                }
                null
            }
            // Only the first element of the returned Pair is used, and it decides whether the
            // primary action is enabled.
            val primaryEnabled = (((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen), -1157186570,
                1157186579, System.identityHashCode(screen)) as GCMParameters).getDefaultViewModelCreationExtras()
                .write() as Pair<*, *>).first as Boolean)
            // True only when the lifecycle flag is true and the current step is Done. Because of
            // short-circuiting, the current step is read only when the flag is true.
            val submitted = ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
                System.identityHashCode(screen)) as GCMParameters).getLifecycle().write() as Boolean)
                && (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
                System.identityHashCode(screen)) as GCMParameters).currentStep() == WorkflowStep.Done.INSTANCE
            // The hint requires canRefresh, country RO and a false saved-state flag. Even then the
            // result follows the counter: branchSeed 1 gives 108 (even, true) and branchSeed 2
            // gives 109 (false).
            val showHint: Boolean = run {
                if (((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
                        System.identityHashCode(screen)) as GCMParameters).flags().write() as FeatureFlags)
                        .canRefresh() == true) {
                    if (screen.viewModels().country().write() == CountryCode.RO) {
                        if (!((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
                                System.identityHashCode(screen)) as GCMParameters).getSavedStateRegistry().write() as Boolean)) {
                            val hintBranch = branchSeed + 107
                            branchState = hintBranch % 128
                            return@run hintBranch % 2 == 0
                        }
                    }
                }
                false
            }
            // The primary, secondary and close actions are separate objects, each wrapping the
            // same screen.
            StepContent.read(
                input, title, icon, enabled, primaryEnabled, submitted, showHint,
                ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
                    System.identityHashCode(screen)) as GCMParameters).flags().write() as FeatureFlags).read() == true,
                StepPrimaryAction(screen),
                StepSecondaryAction(screen),
                StepCloseAction(screen),
                true, 0L, 0L, null, composer, InputState.STABILITY, 48, 28672
            )
            composer.startReplaceableGroup(-591494749)
            // Details render only on the Done step, and only when hasDetails is true and details
            // is non-null.
            if (step == WorkflowStep.Done.INSTANCE
                    && ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
                    System.identityHashCode(screen)) as GCMParameters).flags().write() as FeatureFlags).hasDetails() == true) {
                if (((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
                        System.identityHashCode(screen)) as GCMParameters).flags().write() as FeatureFlags).details() != null) {
                    DocumentScreen.renderDetails(screen, composer, 8)
                }
            }
            composer.endReplaceableGroup()
            // Spacer separating the step content from the indicator section.
            SectionSpacer.read(composer, 0)
            composer.startReplaceableGroup(-591494432)
            // The indicator needs either a complete profile or the showSteps flag. It also needs
            // the EIGHTEEN_PLUS age group.
            if (((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
                    System.identityHashCode(screen)) as GCMParameters).profile().write() as Profile).isComplete()
                    || ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
                    System.identityHashCode(screen)) as GCMParameters).showSteps().write() as Boolean)) {
                if (((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
                        System.identityHashCode(screen)) as GCMParameters).profile().write() as Profile)
                        .ageGroup() == AgeGroup.EIGHTEEN_PLUS) {
                    composer.startReplaceableGroup(-591494137)
                    // Both parity paths add the same title, so titles always has one entry per
                    // step, in the order of steps.
                    val titles = ArrayList<String>(steps.size)
                    val iterator = steps.iterator()
                    while (iterator.hasNext()) {
                        val titleBranch = branchSeed + 65
                        branchState = titleBranch % 128
                        if (titleBranch % 2 != 0) {
                            titles.add(Strings.resolve(iterator.next().titleRes(), composer, 0))
                            continue
                        }
                        titles.add(Strings.resolve(iterator.next().titleRes(), composer, 0))
                    }
                    composer.endReplaceableGroup()
                    val parameters = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen), -1157186570,
                        1157186579, System.identityHashCode(screen)) as GCMParameters
                    // This boolean from GCMParameters.dispatch decides two things: whether
                    // indicator steps can be selected, and whether the footer appears.
                    val stepsSelectable = GCMParameters.dispatch(arrayOf<Any?>(parameters), 1803337574, -1803337568,
                        System.identityHashCode(parameters)) as Boolean
                    // The selected index comes from steps.indexOf, which is -1 if the current step
                    // is not in the list.
                    StepIndicator.write(titles, steps.indexOf(step), stepsSelectable,
                        StepSelectAction(onStepSelected, steps), composer, 8, 0)
                }
            }
            composer.endReplaceableGroup()
            SectionSpacer.read(composer, 0)
            composer.startReplaceableGroup(2075360972)
            val parameters = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
                System.identityHashCode(screen)) as GCMParameters
            // The footer is shown only when the same boolean used for indicator selectability is
            // false.
            if (!(GCMParameters.dispatch(arrayOf<Any?>(parameters), 1803337574, -1803337568,
                    System.identityHashCode(parameters)) as Boolean)) {
                StepFooter.write(composer, 0)
            }
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Closes the node opened by startReusableNode. The two group ends after it close the
            // layout groups opened first.
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // traceEventEnd runs under the same isTraceInProgress check as the start, so it pairs
            // with the start only if the tracing state stays the same throughout composition.
            if (isTraceInProgress()) {
                val endBranch = branchSeed + 11
                branchState = endBranch % 128
                if (endBranch % 2 != 0) {
                    traceEventEnd()
                    throw NullPointerException()
                } else {
                    traceEventEnd()
                }
            }
        }
    }
}
