/*
 * Builds a Compose screen with a description, optional benefits and costs lists inside a scaffold,
 * a top bar and a continue button at the bottom. render reads the screen state's observables,
 * remembers an overlay state and the two selection values, installs a back-press handler and
 * passes slot lambdas to ScreenScaffold.render. ContentSlot reads the content model and, when it
 * is non-null, calls renderBody through callRenderBody. renderBody lays out a column with one row
 * per non-empty list, and taps dispatch actions through actionHandler(). BottomSlot renders the
 * primary button wired to ContinueAction. Trace labels come from decoder helpers in the
 * companions, and the counter pairs in each companion are shared mutable state updated as calls
 * run.
 */
package app

import o.ButtonStyle
import o.RowScopes
import o.NodeUpdates
import o.RowLayouts
import o.ScreenScaffold
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.nio.ByteBuffer
import ro.fenbeto.pay.R

/** Screen showing the designated holder's benefits and costs sections with a continue button. */
class DesignatedHolderCostAndBenefitsScreen :
    BiometricTokenEncryptionResponse<CostAndBenefitsState, CostAndBenefitsContract.Action, CostAndBenefitsContract.Effect, CostAndBenefitsContract.Effect.Destination>() {

    /**
     * Compose entry point for the screen. The receiver is the only tracked input, so bits 1-3 of
     * changed describe this and bit 0 forces recomposition.
     */
    override fun render(composer: Composer, changed: Int) {
        // Adding 113 to callParity and taking the sum mod 128 keeps callCount in 0..127. With the
        // initial callParity of 1 this gives 114.
        val entry = callParity + 113
        callCount = entry % 128
        // The restart group key must match endRestartGroup at the end of this method. Every group
        // opened in between must be closed in the same nesting order or the slot table no longer
        // lines up.
        val composer1 = composer.startRestartGroup(-860434436)
        // When the caller left the receiver bits at zero (unknown), the composer is asked: 4 marks
        // this as changed and 2 as unchanged. Otherwise the caller's flags are kept as they are.
        val dirty = if ((changed and 0xe) == 0) (if (composer1.changed(this)) 4 else 2) or changed else changed
        var skipped = false
        // 0xb keeps the force bit (0), the unchanged bit (1) and the changed bit (3). Only the
        // value 2, meaning the receiver is known unchanged and nothing forces recomposition,
        // allows skipping.
        if ((dirty and 0xb) == 2) {
            val step = callParity + 49
            callCount = step % 128
            if (step % 2 == 0) {
                skipped = composer1.skipping
            } else {
                val skipping = composer1.skipping
                (null as Array<Any>?)!!.size
                skipped = skipping
            }
            // Skipping jumps past the whole group, so the remembered values and slots below stay
            // as they were after the previous composition.
            if (skipped) {
                composer1.skipToGroupEnd()
            }
        }
        if (!skipped) {
            // The trace label is only built while a system trace is recording, so normal frames
            // don't pay for decoding it.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                // decodeString writes its result into out[0] instead of returning it, hence the
                // one-element array.
                decodeString(143, '\ub3f7', 388, out)
                traceEventStart(-860434436, dirty, -1, (out[0] as String).intern())
            }
            // Each remembered value sits in its own replaceable group, so its slot keeps a fixed
            // position across recompositions.
            composer1.startReplaceableGroup(-508891626)
            var rememberedOverlay = composer1.rememberedValue()
            // Composer.Empty marks a slot that was never written. The overlay state is created on
            // first composition and reused afterwards, so overlay changes survive recomposition.
            if (rememberedOverlay == Composer.Empty) {
                rememberedOverlay = OverlayStates.newState(OverlayState.initial)
                composer1.updateRememberedValue(rememberedOverlay)
            }
            val overlayState = rememberedOverlay as OverlayState
            composer1.endReplaceableGroup()
            // Reading current() here subscribes this restart scope to the benefits selection, so a
            // new value schedules render again.
            val benefitsState = screenState().benefitsSelection().current() as RetryWorkflowScreen
            composer1.startReplaceableGroup(-508891544)
            // The stored selection is replaced only when the composer reports the freshly read
            // value as different, or on first composition. Otherwise the previously remembered
            // value is kept.
            val benefitsChanged = composer1.changed(benefitsState)
            var rememberedBenefits = composer1.rememberedValue()
            if (benefitsChanged || rememberedBenefits == Composer.Empty) {
                rememberedBenefits = screenState().benefitsSelection().current() as RetryWorkflowScreen
                composer1.updateRememberedValue(rememberedBenefits)
            }
            val benefitsSelection = rememberedBenefits as RetryWorkflowScreen
            composer1.endReplaceableGroup()
            val state = screenState()
            // The costs observable is reached through CostAndBenefitsState.callRouted with the
            // state and its identity hash instead of a direct accessor. The result is cast to
            // ObservableValue and then read like the benefits one.
            val costsState = (CostAndBenefitsState.callRouted(arrayOf<Any?>(state),
                    1286455556, -1286455556, System.identityHashCode(state)) as ObservableValue).current() as RetryWorkflowScreen
            composer1.startReplaceableGroup(-508891425)
            val costsChanged = composer1.changed(costsState)
            var rememberedCosts = composer1.rememberedValue()
            // Same keyed-remember rule as for benefits: a changed costs value or an empty slot
            // replaces the stored selection.
            if (costsChanged || rememberedCosts == Composer.Empty) {
                val state1 = screenState()
                rememberedCosts = (CostAndBenefitsState.callRouted(arrayOf<Any?>(state1),
                        1286455556, -1286455556, System.identityHashCode(state1)) as ObservableValue).current() as RetryWorkflowScreen
                composer1.updateRememberedValue(rememberedCosts)
            }
            val costsSelection = rememberedCosts as RetryWorkflowScreen
            composer1.endReplaceableGroup()
            // Registers the back handler on each composition with an OverlayBackAction built from
            // the remembered overlay state and this screen. Back presses therefore see the same
            // overlay state instance the top bar receives.
            BackPressEffect.install(true, OverlayBackAction(overlayState, this), composer1, 6, 0)
            // The loading flag is read without remembering and handed straight to the scaffold, so
            // each change recomposes this scope and reaches the scaffold.
            val loading = screenState().loadingState().current() as Boolean
            // Top bar, content and bottom bar are wrapped with ComposableLambdas.composable under
            // fixed keys. ContentSlot receives the remembered selections, not fresh reads, so the
            // body sees the values cached above.
            ScreenScaffold.render(null,
                    ComposableLambdas.composable(composer1, 1871318044, CostAndBenefitsTopBar(overlayState, this)), null,
                    ComposableLambdas.composable(composer1, -2127047195, ContentSlot(this, benefitsSelection, costsSelection)),
                    ComposableLambdas.composable(composer1, 1513957965, BottomSlot(this)) as BottomBarSlot,
                    null, loading, false, null, null, 0L, null, null, composer1, 27696, 0, 8101)
            // Trace end is only emitted while tracing, pairing with the traceEventStart above.
            if (isTraceInProgress()) {
                val step = callCount + 49
                callParity = step % 128
                traceEventEnd()
            }
        }
        // A null restart scope means nothing read in this group can invalidate it, so no re-run is
        // registered.
        val restartScope = composer1.endRestartGroup()
        if (restartScope != null) {
            // On invalidation the scope calls render again with the caller's flags plus bit 0,
            // passed through ChangedFlags.update, so the re-run is forced past the skip check.
            restartScope.updateScope { composer2, _ ->
                render(composer2, ChangedFlags.update(changed or 1))
            }
        }
    }

    /** Column with the description text and the benefits and costs sections. */
    private fun renderBody(content: CostAndBenefitsContent, benefitsSelection: RetryWorkflowScreen,
            costsSelection: RetryWorkflowScreen, composer: Composer, changed: Int) {
        // Four tracked inputs share changed: content in bits 1-3, benefitsSelection in 4-6,
        // costsSelection in 7-9 and the receiver in 10-12. Each unknown slot is resolved by asking
        // the composer, taking the lower value for unchanged and the higher for changed.
        val composer1 = composer.startRestartGroup(1658084342)
        var dirty = if ((changed and 0xe) == 0) (if (composer1.changed(content)) 4 else 2) or changed else changed
        // Example: with changed = 0 and only benefitsSelection differing, dirty becomes 2 | 32 |
        // 128 | 1024 = 1186.
        if ((changed and 0x70) == 0) {
            val step = callCount + 65
            callParity = step % 128
            val selectionChanged: Boolean
            if (step % 2 == 0) {
                val benefitsChanged = composer1.changed(benefitsSelection)
                val trap = 65 / 0
                selectionChanged = benefitsChanged
            } else {
                selectionChanged = composer1.changed(benefitsSelection)
            }
            val bits: Int
            if (selectionChanged) {
                bits = 32
                val next = callParity + 21
                callCount = next % 128
            } else {
                bits = 16
            }
            dirty = dirty or bits
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (composer1.changed(costsSelection)) 256 else 128
        }
        if ((changed and 0x1c00) == 0) {
            dirty = (if (composer1.changed(this)) 2048 else 1024) or dirty
        }
        // 0x16db keeps each input's unchanged and changed bits plus the force bit. 1170 is 2 + 16
        // + 128 + 1024, every input known unchanged, and only then may a skipping composer leave
        // the body as it was. The 1186 example fails this test and recomposes.
        if ((dirty and 0x16db) == 1170 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val step = callCount + 119
                callParity = step % 128
                if (step % 2 == 0) {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(29424, '\u0000', 1, out)
                    traceEventStart(1658084342, dirty, -1, (out[0] as String).intern())
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(173, '\u0000', 0, out)
                    traceEventStart(1658084342, dirty, -1, (out[0] as String).intern())
                }
            }
            // The column fills the width and gets symmetric padding of 20 dp and 10 dp before its
            // modifier is materialized for the node.
            val columnModifier = Paddings.symmetric(SizeModifiers.fillWidth(UiModifier.base),
                    DpUnits.dp(20.0f), DpUnits.dp(10.0f))
            val alignment = CredentialProviderCreatePasswordController.alignments.columnAlignment()
            // Groups opened from here on must close in reverse order at the end of this branch:
            // 2058660585, then the node, then -1323940314, then -483455358.
            composer1.startReplaceableGroup(-483455358)
            val columnPolicy = SnapshotContextElementImpl.columnPolicy(SnapshotApplyConflictException.arrangements.columnArrangement(),
                    alignment, composer1, 48)
            composer1.startReplaceableGroup(-1323940314)
            // The key hash, current locals and modifier materializer are captured before the node
            // starts, so they can be written into it below.
            val keyHash = CompositionHelpers.keyHash(composer1)
            val localMap = composer1.currentCompositionLocalMap
            val nodeFactory = UiNode.operations.nodeFactory()
            val materializer = ModifierMaterializer.materializerFor(columnModifier)
            // An applier of an unexpected type is reported before any node is created.
            if (composer1.applier !is Applier<*>) {
                val step = callParity + 95
                callCount = step % 128
                if (step % 2 != 0) {
                    CompositionHelpers.reportInvalidApplier()
                    (null as Array<Any>?)!!.size
                } else {
                    CompositionHelpers.reportInvalidApplier()
                }
            }
            // On first composition a new layout node is created from the factory. On later passes
            // the existing node at this position is reused.
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(nodeFactory)
            } else {
                composer1.useNode()
            }
            // Measure policy and locals are set on every pass through NodeUpdates.setValue. The
            // key hash is written only when inserting or when it differs from the remembered one,
            // so an unchanged hash causes no update.
            val updater = NodeUpdates.forComposer(composer1)
            NodeUpdates.setValue(updater, columnPolicy, UiNode.operations.measurePolicySetter())
            NodeUpdates.setValue(updater, localMap, UiNode.operations.localsSetter())
            val keyHashSetter = UiNode.operations.keyHashSetter()
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, keyHashSetter)
            }
            // The materializer receives the composer wrapped as a skippable node and emits the
            // modifier's content before the column's children.
            materializer.invoke(SkippableNode.box(SkippableNode.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopes.columnScope
            // The description is always shown first, even when both lists are empty.
            val description = content.description()
            val textBlock = TextBlock(description,
                    false, null, null, false, false, 0, 0, null, 0, null, null, false, null, null, 32766)
            val textStability = TextBlock.stableFlags
            TextBlocks.show(textBlock, false, false, false, null, composer1, 0, 30)
            // Each list has its own replaceable group that is opened and closed whether or not its
            // row is emitted. This keeps later slots aligned when a list switches between empty
            // and non-empty.
            composer1.startReplaceableGroup(-545429041)
            // An empty benefits list emits no row at all. The costs section below is decided
            // independently.
            if (!content.benefits().isEmpty()) {
                // The benefits row fills the width with a 10 dp padding from the sides helper. The
                // costs row uses 20 dp in the same argument position.
                val rowModifier = Paddings.sides(SizeModifiers.fillWidth(UiModifier.base),
                        0.0f, DpUnits.dp(10.0f), 0.0f, 0.0f, 13)
                composer1.startReplaceableGroup(693286680)
                val rowPolicy = RowLayouts.policy(SnapshotApplyConflictException.arrangements.rowArrangement(),
                        CredentialProviderCreatePasswordController.alignments.rowAlignment(), composer1, 0)
                composer1.startReplaceableGroup(-1323940314)
                val rowKeyHash = CompositionHelpers.keyHash(composer1)
                val rowLocalMap = composer1.currentCompositionLocalMap
                val rowNodeFactory = UiNode.operations.nodeFactory()
                val rowMaterializer = ModifierMaterializer.materializerFor(rowModifier)
                if (composer1.applier !is Applier<*>) {
                    CompositionHelpers.reportInvalidApplier()
                }
                composer1.startReusableNode()
                if (composer1.inserting) {
                    val step = callCount + 107
                    callParity = step % 128
                    if (step % 2 == 0) {
                        composer1.createNode(rowNodeFactory)
                        (null as Array<Any>?)!!.size
                    } else {
                        composer1.createNode(rowNodeFactory)
                    }
                } else {
                    composer1.useNode()
                }
                val rowUpdater = NodeUpdates.forComposer(composer1)
                NodeUpdates.setValue(rowUpdater, rowPolicy, UiNode.operations.measurePolicySetter())
                NodeUpdates.setValue(rowUpdater, rowLocalMap, UiNode.operations.localsSetter())
                val rowKeyHashSetter = UiNode.operations.keyHashSetter()
                // Same key-hash rule as for the column: the hash is written on insert, or when it
                // differs from the remembered value.
                if (!rowUpdater.inserting) {
                    if (rowUpdater.rememberedValue() != rowKeyHash) {
                        rowUpdater.updateRememberedValue(rowKeyHash)
                        rowUpdater.apply(rowKeyHash, rowKeyHashSetter)
                    }
                } else {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, rowKeyHashSetter)
                }
                rowMaterializer.invoke(SkippableNode.box(SkippableNode.create(composer1)), composer1, 0)
                composer1.startReplaceableGroup(2058660585)
                val rowScope = RowScopes.INSTANCE
                // The section title comes from a string resource. The items come from
                // content.benefits().
                val title = Strings.resolve(R.string.designated_holder_cost_and_benefits_screen_benefits)
                val items = content.benefits()
                val selected: Boolean
                // Only RetryWorkflowScreen.ON counts as selected. Any other value renders the list
                // unselected.
                if (benefitsSelection == RetryWorkflowScreen.ON) {
                    selected = true
                    val step = callParity + 15
                    callCount = step % 128
                } else {
                    selected = false
                }
                composer1.startReplaceableGroup(1403065398)
                // The receiver's changed bit (2048) in slots 10-12 decides whether the click
                // lambda is rebuilt. An unchanged screen reuses the lambda already remembered.
                val screenChanged = (dirty and 0x1c00) == 2048
                var onSelect = composer1.rememberedValue()
                if (screenChanged || onSelect == Composer.Empty) {
                    // A tap always sends BenefitsSelected with ON. Nothing here sends another
                    // value, so this handler cannot clear the selection.
                    val selectBenefits: () -> Unit = {
                        actionHandler().invoke(CostAndBenefitsContract.Action.BenefitsSelected(RetryWorkflowScreen.ON))
                    }
                    onSelect = selectBenefits
                    composer1.updateRememberedValue(onSelect)
                }
                val selectAction = onSelect as () -> Unit
                composer1.endReplaceableGroup()
                PoaScreen.selectableList(title, items, selected, selectAction, composer1, 64, 0)
                composer1.endReplaceableGroup()
                // endNode closes the row node started by startReusableNode. The two group ends
                // after it close the row's layout groups in reverse order.
                composer1.endNode()
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
            }
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(-1708172509)
            // The costs row mirrors the benefits row: it is created only for a non-empty list and
            // wired to CostsSelected(ON).
            if (!content.costs().isEmpty()) {
                val rowModifier = Paddings.sides(SizeModifiers.fillWidth(UiModifier.base),
                        0.0f, DpUnits.dp(20.0f), 0.0f, 0.0f, 13)
                composer1.startReplaceableGroup(693286680)
                val rowPolicy = RowLayouts.policy(SnapshotApplyConflictException.arrangements.rowArrangement(),
                        CredentialProviderCreatePasswordController.alignments.rowAlignment(), composer1, 0)
                composer1.startReplaceableGroup(-1323940314)
                val rowKeyHash = CompositionHelpers.keyHash(composer1)
                val rowLocalMap = composer1.currentCompositionLocalMap
                val rowNodeFactory = UiNode.operations.nodeFactory()
                val rowMaterializer = ModifierMaterializer.materializerFor(rowModifier)
                if (composer1.applier !is Applier<*>) {
                    CompositionHelpers.reportInvalidApplier()
                }
                composer1.startReusableNode()
                if (composer1.inserting) {
                    composer1.createNode(rowNodeFactory)
                } else {
                    composer1.useNode()
                }
                val rowUpdater = NodeUpdates.forComposer(composer1)
                NodeUpdates.setValue(rowUpdater, rowPolicy, UiNode.operations.measurePolicySetter())
                NodeUpdates.setValue(rowUpdater, rowLocalMap, UiNode.operations.localsSetter())
                val rowKeyHashSetter = UiNode.operations.keyHashSetter()
                if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, rowKeyHashSetter)
                }
                rowMaterializer.invoke(SkippableNode.box(SkippableNode.create(composer1)), composer1, 0)
                composer1.startReplaceableGroup(2058660585)
                val rowScope = RowScopes.INSTANCE
                val title = Strings.resolve(R.string.designated_holder_cost_and_benefits_screen_costs)
                val items = content.costs()
                // As with benefits, only ON marks the costs list as selected.
                val selected = costsSelection == RetryWorkflowScreen.ON
                composer1.startReplaceableGroup(1403066143)
                // Same receiver check as for benefits. The costs handler lives under its own group
                // key, so the two lambdas occupy separate slots.
                val screenChanged = (dirty and 0x1c00) == 2048
                var onSelect = composer1.rememberedValue()
                if (screenChanged || onSelect == Composer.Empty) {
                    val selectCosts: () -> Unit = {
                        actionHandler().invoke(CostAndBenefitsContract.Action.CostsSelected(RetryWorkflowScreen.ON))
                    }
                    onSelect = selectCosts
                    composer1.updateRememberedValue(onSelect)
                }
                val selectAction = onSelect as () -> Unit
                composer1.endReplaceableGroup()
                PoaScreen.selectableList(title, items, selected, selectAction, composer1, 64, 0)
                composer1.endReplaceableGroup()
                composer1.endNode()
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
            }
            // Closing order is the costs group, the column content group, the column node, then
            // the two outer layout groups, matching the starts above.
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                val step = callCount + 61
                callParity = step % 128
                traceEventEnd()
            }
        }
        val restartScope = composer1.endRestartGroup()
        if (restartScope != null) {
            // The restart lambda re-enters through callRenderBody with the same arguments and the
            // force bit set, so the body can re-run without render recomposing.
            restartScope.updateScope { composer4, _ ->
                callRenderBody(this, content, benefitsSelection, costsSelection, composer4,
                        ChangedFlags.update(changed or 1))
            }
        }
    }

    /** Scaffold content slot that renders the body once the content model is available. */
    private class ContentSlot(
        private val screen: DesignatedHolderCostAndBenefitsScreen,
        private val benefitsSelection: RetryWorkflowScreen,
        private val costsSelection: RetryWorkflowScreen
    ) : (ContentInsets, Composer, Int) -> Unit {

        /**
         * Entry point called by the scaffold. The insets are forwarded to show, which does not
         * read them for layout.
         */
        override fun invoke(insets: ContentInsets, composer: Composer, changed: Int) {
            val step = slotParity + 77
            slotCount = step % 128
            if (step % 2 != 0) {
                show(insets, composer, changed)
                (null as Array<Any>?)!!.size
            } else {
                show(insets, composer, changed)
            }
        }

        /**
         * 0x51 keeps bit 0 plus bits 4 and 6. Only the value 16, with no forced recomposition and
         * the masked flags reporting unchanged, lets a skipping composer leave the slot as it was.
         */
        fun show(insets: ContentInsets, composer: Composer, changed: Int) {
            if ((changed and 0x51) == 16 && composer.skipping) {
                val step = slotParity + 59
                slotCount = step % 128
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    val bytes = byteArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeLabel(null, 127, null, bytes, out)
                    traceEventStart(-2127047195, changed, -1, (out[0] as String).intern())
                }
                // The screen state is reached through BiometricTokenEncryptionResponse.callHidden
                // with the screen and its identity hash, and then its content observable is read.
                // Reading current() ties this slot's recomposition to content changes.
                val model = (BiometricTokenEncryptionResponse.callHidden(arrayOf<Any?>(screen),
                        -1157186570, 1157186579, System.identityHashCode(screen)) as CostAndBenefitsState)
                        .contentState().current() as CostAndBenefitsContent?
                if (model != null) {
                    // A null model renders no body, so the slot stays empty until content is
                    // present.
                    val step = slotParity + 59
                    slotCount = step % 128
                    if (step % 2 != 0) {
                        // The changed argument is CostAndBenefitsContent's stability field rather
                        // than flags built here. renderBody asks the composer about each input
                        // whose bits are zero in it.
                        DesignatedHolderCostAndBenefitsScreen.callRenderBody(screen, model,
                                benefitsSelection, costsSelection, composer, CostAndBenefitsContent.`$stable`)
                        (null as Array<Any>?)!!.size
                    } else {
                        DesignatedHolderCostAndBenefitsScreen.callRenderBody(screen, model,
                                benefitsSelection, costsSelection, composer, CostAndBenefitsContent.`$stable`)
                    }
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val step = slotParity + 9
                slotCount = step % 128
                if (step % 2 != 0) {
                    val trap = 97 / 0
                }
            }
        }

        companion object {
            private val labelTable = byteArrayOf()
            private val labelSeed: Int
            private var labelCount: Int
            private var labelParity: Int
            /**
             * slotCount and slotParity live in the companion, so they are shared by every
             * ContentSlot instance.
             */
            private var slotCount: Int
            private var slotParity: Int
            /**
             * decodeLabel copies and converts alphabet on each call. A null alphabet is passed on
             * without conversion.
             */
            private var alphabet: CharArray?
            private var charKey: Int
            /**
             * These flags pick decodeLabel's input array: byteMode selects bytes; otherwise
             * charMode selects chars, and its absence selects ints. Both are set true in init and
             * nothing shown changes them, so the byte path is the one taken.
             */
            private var charMode: Boolean
            private var byteMode: Boolean

            init {
                labelSeed = 44
                labelCount = 0
                labelParity = 1
                slotCount = 0
                slotParity = 1
                alphabet = charArrayOf()
                // charKey is not used directly. decodeLabel passes it through a reflected method
                // to get the value subtracted from each character.
                charKey = -1975575296
                charMode = true
                byteMode = true
            }

            /** Decodes a string through the alphabet using indices from one of the given arrays. */
            private fun decodeLabel(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
                // CharCursor holds the position and length. The reflected calls below receive the
                // cursor itself, so they act on its state.
                val cursor = CharCursor()
                val source = alphabet
                val table: CharArray?
                if (source == null) {
                    table = source
                } else {
                    // Each alphabet character goes through a reflected static method taking an
                    // int, and the returned char fills a fresh copy. decodeLabel never writes into
                    // the companion's alphabet array.
                    val length = source.size
                    val copy = CharArray(length)
                    var index = 0
                    while (true) {
                        if (index >= length) {
                            val step = labelParity + 63
                            labelCount = step % 128
                            break
                        }
                        val step = labelParity + 77
                        labelCount = step % 128
                        val value = source[index]
                        val converted: Char
                        try {
                            val args = arrayOf<Any?>(value.code)
                            // Looked-up Methods are stored in ReflectionCache.methods under a
                            // fixed integer key. They are reused when the lookup finds them, so
                            // class loading and name decoding happen only on a miss.
                            var method = ReflectionCache.methods.get(678113782)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val first = 0.toByte()
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first, second.toInt(), second, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(678113782, method)
                            }
                            converted = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Exceptions from the reflected call are unwrapped to their cause, so
                            // callers see the target's own exception instead of
                            // InvocationTargetException. A Throwable without a cause is rethrown
                            // as is.
                            throw e.cause ?: e
                        }
                        copy[index] = converted
                        if (step % 2 != 0) {
                            index--
                        } else {
                            index++
                        }
                    }
                    table = copy
                }
                // The key goes through a second reflected int-to-int method, and its result is
                // subtracted from every decoded character.
                val keySource = charKey
                val keyValue: Int
                try {
                    val args = arrayOf<Any?>(keySource)
                    var method = ReflectionCache.methods.get(1899903855)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                        val first = 0.toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first, second.toInt(), (second - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1899903855, method)
                    }
                    keyValue = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (byteMode) {
                    // bytes must be non-null here or !! throws NullPointerException. The output
                    // has one character per input byte.
                    cursor.length = bytes!!.size
                    val result = CharArray(cursor.length)
                    cursor.position = 0
                    val step = labelCount + 29
                    labelParity = step % 128
                    while (cursor.position < cursor.length) {
                        // Input is read back to front: output position p uses bytes[length - 1 -
                        // p] plus offset as an index into the converted table. For example, length
                        // 3 fills output 0 from bytes[2]. An index outside the table throws
                        // ArrayIndexOutOfBoundsException.
                        result[cursor.position] = (table!![bytes[cursor.length - 1 - cursor.position] + offset].code
                                - keyValue).toChar()
                        // The position is not incremented in this loop. It ends only when the
                        // reflected call, given the cursor twice, moves cursor.position forward.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = ReflectionCache.methods.get(-1584789702)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val tableSize = labelTable.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0.toByte(), tableSize.toInt(), (tableSize - 4).toByte(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                } else if (!charMode) {
                    // The int path advances the cursor itself and subtracts offset instead of
                    // adding it.
                    cursor.length = ints!!.size
                    val result = CharArray(cursor.length)
                    cursor.position = 0
                    while (cursor.position < cursor.length) {
                        result[cursor.position] = (table!![ints[cursor.length - 1 - cursor.position] - offset].code
                                - keyValue).toChar()
                        cursor.position++
                    }
                    out[0] = String(result)
                    return
                } else {
                    // The char path subtracts offset from each character code and, like the byte
                    // path, depends on the reflected call to advance the cursor.
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.position = 0
                    while (cursor.position < cursor.length) {
                        result[cursor.position] = (table!![chars[cursor.length - 1 - cursor.position].code - offset].code
                                - keyValue).toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = ReflectionCache.methods.get(-1584789702)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val tableSize = labelTable.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0.toByte(), tableSize.toInt(), (tableSize - 4).toByte(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
            }

            /** Rebuilds a reflective method name from the byte table. */
            private fun decodeMethodName(first: Byte, second: Int, third: Byte, out: Array<Any?>) {
                // The output has 1 - third * 3 bytes and starts from 101 - second. Each later byte
                // is the previous value minus the next table byte, read from index first * 2 + 4
                // onward. With third 0 the length is 1 and the table is never read.
                val length = 1 - third * 3
                val source = labelTable
                var value = 101 - second
                val start = first * 2 + 4
                val result = ByteArray(length)
                var index: Int
                var position: Int
                if (source == null) {
                    index = 0
                    position = start
                    position++
                    value = length + -start
                } else {
                    index = 0
                    position = start
                }
                while (true) {
                    // The write comes before the length check, so at least one byte is written. A
                    // computed length of zero fails on this first write.
                    result[index] = value.toByte()
                    index++
                    if (index == length) {
                        // Bytes are read as ISO-8859-1, so each byte becomes one character with
                        // the same code.
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = source[position]
                    position++
                    value += -delta
                }
            }
        }
    }

    /** Bottom bar slot holding the continue button. */
    private class BottomSlot(private val screen: DesignatedHolderCostAndBenefitsScreen) : BottomBarSlot {

        /**
         * Bottom bar entry point. The active argument is not passed on to show.
         */
        override fun invoke(scope: SnapshotContextElementKt, active: Boolean, composer: Composer, changed: Int) {
            val step = bottomParity + 57
            bottomCount = step % 128
            if (step % 2 != 0) {
                show(scope, composer, changed)
                (null as Array<Any>?)!!.size
            } else {
                show(scope, composer, changed)
            }
        }

        fun show(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
            val step = bottomCount + 75
            bottomParity = step % 128
            // 0x281 keeps bits 0, 7 and 9. Only the value 128, with no forced recomposition and
            // the masked flags unchanged, lets a skipping composer skip the button, and the early
            // return also skips the trace calls.
            if ((changed and 0x281) == 128) {
                val next = bottomParity + 105
                bottomCount = next % 128
                val skipping: Boolean
                if (next % 2 != 0) {
                    skipping = composer.skipping
                    (null as Any?)!!.hashCode()
                } else {
                    skipping = composer.skipping
                }
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeTraceName(chars, 37657, out)
                traceEventStart(1513957965, changed, -1, (out[0] as String).intern())
            }
            // The button gets 20 dp padding on all sides and the main ButtonStyle variant. Its
            // label comes from a string resource.
            val buttonModifier = Paddings.all(UiModifier.base, DpUnits.dp(20.0f))
            val label = Strings.resolve(R.string.designated_holder_cost_and_benefits_screen_button)
            val style = ButtonStyle.variants.main
            composer.startReplaceableGroup(-1964249589)
            // The click handler is rebuilt only when the composer reports the screen as changed or
            // the slot is empty.
            val screenChanged = composer.changed(screen)
            var onClick = composer.rememberedValue()
            if (screenChanged || onClick == Composer.Empty) {
                // ContinueAction holds the screen passed here, so a later click acts on the screen
                // captured at this point.
                onClick = ContinueAction(screen)
                composer.updateRememberedValue(onClick)
            }
            val continueAction = onClick as () -> Unit
            composer.endReplaceableGroup()
            val styleStability = ButtonStyle.variants.stableMask
            ScreenButtons.primary(label, buttonModifier, style, continueAction, composer, 48, 0)
            if (isTraceInProgress()) {
                val next = bottomCount + 119
                bottomParity = next % 128
                if (next % 2 == 0) {
                    traceEventEnd()
                    (null as Array<Any>?)!!.size
                } else {
                    traceEventEnd()
                }
            }
        }

        companion object {
            /**
             * These counters live in the companion and are shared by all BottomSlot instances.
             */
            private var traceCount = 0
            private var traceParity = 1
            private var bottomCount = 0
            private var bottomParity = 1
            /**
             * traceKey is xored with a fixed constant and then with each mixed value in
             * decodeTraceName.
             */
            private var traceKey = 5972075780937980608L

            /** Decodes the trace label from the given characters and seed. */
            private fun decodeTraceName(chars: CharArray, seed: Int, out: Array<Any?>) {
                // Two passes build the label. The first turns each input char into a Long through
                // a reflected method given its code and the cursor, then xors it with the key; the
                // second truncates each Long to a char.
                val cursor = LongCursor()
                cursor.seed = seed
                val values = LongArray(chars.size)
                cursor.position = 0
                // Neither loop increments cursor.position itself. Both leave that to the reflected
                // call cached under -1754542114.
                while (cursor.position < chars.size) {
                    val step = traceParity + 29
                    traceCount = step % 128
                    val index = cursor.position
                    val value = chars[cursor.position]
                    val mixed: Long
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = cursor
                        args[1] = cursor
                        args[0] = value.code
                        var method = ReflectionCache.methods.get(1402162071)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1402162071, method)
                        }
                        mixed = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The index was captured before the reflected calls, so a moved cursor does
                    // not change where this value is stored.
                    values[index] = mixed xor (traceKey xor 0xee1ef0123c7519ceUL.toLong())
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods.get(-1754542114)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1754542114, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val result = CharArray(values.size)
                cursor.position = 0
                val step = traceCount + 35
                traceParity = step % 128
                while (cursor.position < chars.size) {
                    val next = traceCount + 95
                    traceParity = next % 128
                    // toInt().toChar() keeps only the low 16 bits of each Long.
                    result[cursor.position] = values[cursor.position].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods.get(-1754542114)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1754542114, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (next % 2 == 0) {
                        (null as Any?)!!.hashCode()
                    }
                }
                // The output always has exactly chars.size characters, one per input char.
                out[0] = String(result)
            }
        }
    }

    companion object {
        private val nameTable = byteArrayOf()
        private val nameSeed: Int
        private var decodeCount: Int
        private var decodeParity: Int
        /**
         * render, renderBody and callRenderBody update callCount and callParity. Each new value is
         * a sum taken mod 128, and its parity picks between branches.
         */
        private var callCount: Int
        private var callParity: Int
        /**
         * stringTable is the source decodeString indexes at offset plus position.
         */
        private var stringTable: CharArray
        private var stringKey: Long

        init {
            nameSeed = 36
            decodeCount = 0
            decodeParity = 1
            callCount = 0
            callParity = 1
            val cs = CharArray(531)
            ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(cs, 0, 531)
            stringTable = cs
            stringKey = 938195262166140329L
        }

        /**
         * Static entry used by ContentSlot and by renderBody's restart scope to run renderBody on
         * a given screen. It forwards every argument unchanged.
         */
        @JvmStatic
        fun callRenderBody(screen: DesignatedHolderCostAndBenefitsScreen, content: CostAndBenefitsContent,
                benefitsSelection: RetryWorkflowScreen, costsSelection: RetryWorkflowScreen, composer: Composer, changed: Int) {
            // Example: callCount 0 gives step 9, so callParity becomes 9.
            val step = callCount + 9
            callParity = step % 128
            if (step % 2 == 0) {
                screen.renderBody(content, benefitsSelection, costsSelection, composer, changed)
                (null as Array<Any>?)!!.size
            } else {
                screen.renderBody(content, benefitsSelection, costsSelection, composer, changed)
            }
            val next = callCount + 61
            callParity = next % 128
        }

        /** Decodes a string of the given length from the packed character table. */
        private fun decodeString(count: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Produces count characters. Each stringTable entry from offset onward goes through
            // two reflected methods: the first maps its code to a Long, and the second combines
            // that Long with the position, stringKey and key. The low 16 bits of each result
            // become one character.
            val cursor = KeyCursor()
            val values = LongArray(count)
            cursor.position = 0
            while (true) {
                if (cursor.position < count) {
                    val step = decodeCount + 87
                    decodeParity = step % 128
                    val parity = step % 2
                    val index = cursor.position
                    // Offset plus position selects the entry. For example, offset 388 and position
                    // 2 read stringTable[390], and a count running past the table's end throws
                    // ArrayIndexOutOfBoundsException.
                    val encoded = stringTable[cursor.position + offset]
                    val mixed: Long
                    try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.methods.get(-1906896943)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                            val first = 1.toByte()
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second, second.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1906896943, method)
                        }
                        mixed = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The position is passed as a Long, so each character's result depends on
                    // where it sits in the output as well as on its input value.
                    val position = cursor.position.toLong()
                    val seed = stringKey
                    val decoded: Long
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = seed
                        args[1] = position
                        args[0] = mixed
                        var method = ReflectionCache.methods.get(-1618389283)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                                    .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1618389283, method)
                        }
                        decoded = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[index] = decoded
                    // Only this reflected call advances the cursor; the loop has no increment of
                    // its own.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods.get(-583565890)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val first = 0.toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second, second.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-583565890, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = decodeParity + 107
                    decodeCount = next % 128
                } else {
                    // The second pass converts the stored Longs to chars and again depends on the
                    // reflected call to advance the cursor.
                    val chars = CharArray(values.size)
                    cursor.position = 0
                    while (cursor.position < count) {
                        chars[cursor.position] = values[cursor.position].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = ReflectionCache.methods.get(-583565890)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val first = 0.toByte()
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second, second.toInt(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-583565890, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(chars)
                    return
                }
            }
        }

        /** Rebuilds a reflective method name from the byte table. */
        private fun decodeName(first: Byte, second: Byte, third: Int, out: Array<Any?>) {
            // The name has second * 4 + 1 bytes, starts from 116 - first * 4 and reads deltas from
            // position 4 - third * 4 onward. Both callers pass second 0, so only the first byte is
            // written and the table is not read.
            val length = second * 4 + 1
            var value = 116 - first * 4
            val source = nameTable
            var index = -1
            var position = 4 - third * 4
            val result = ByteArray(length)
            val last = length - 1
            if (source == null) {
                position++
                value += -last
            }
            while (true) {
                index++
                result[index] = value.toByte()
                // The check follows the write, so the final byte is stored before the string is
                // built.
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[position]
                position++
                value += -delta
            }
        }
    }
}
