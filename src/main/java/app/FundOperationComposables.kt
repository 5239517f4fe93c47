/*
 * Builds a confirmation section out of low-level Compose group and node calls. It lays out a
 * column with a toggle row, an optional second toggle row, an optional total row and a bottom
 * panel holding a confirm button. Three remembered Boolean states hold the two checked flags and
 * whether confirm is enabled. Each toggle's remembered lambda flips its own state, and every
 * composition recomputes the enabled state from the toggles on screen and maps it to a button
 * style. Every start call must keep its matching end call in nesting order, and the restart scope
 * re-invokes the function with the same arguments.
 */
package app

import o.ButtonStyle
import shared.AppStrings
import o.MutableValue
import o.ColumnContent
import o.SkippableUpdate
import o.RowLayouts
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.math.BigDecimal

/**
 * Stateless apart from the counter fields below, so every call site shares them.
 */
object FundOperationComposables {
    private var seedValue: Long = 0
    /**
     * These counters are rewritten on many paths below, each time as some step modulo 128, so they
     * stay in 0..127. For example, flowCounterA = 120 gives step 233, which sets flowCounterB to
     * 105.
     */
    private var flowCounterA: Int = 0
    private var flowCounterB: Int = 0

    /**
     * changed carries the caller's per-parameter change bits in 3-bit fields from bit 1 upward, in
     * parameter order, so toggleFlag sits in 0xE000, onConfirm in 0x70000, onEvent in 0x380000 and
     * rowVariant in 0x1C00000. In defaults, bit 0x10 marks toggleFlag as omitted and bit 0x20
     * marks onConfirm as omitted.
     */
    @JvmStatic
    fun confirmationSection(
        showSecondToggle: Boolean,
        amount: BigDecimal,
        currency: String,
        showTotal: Boolean,
        toggleFlag: Boolean,
        onConfirm: (() -> Unit)?,
        onEvent: (ToggleRowEvents.Event) -> Unit,
        rowVariant: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        var currentToggleFlag = toggleFlag
        var currentOnConfirm = onConfirm
        // Opens the restart group that endRestartGroup closes near the end. Its key must match the
        // one given to traceEventStart.
        val composer1 = composer.startRestartGroup(467920121)
        val initialValue = false
        val zero = 0
        // An omitted toggleFlag falls back to false before any child reads it.
        if ((defaults and 0x10) != 0) {
            val step = flowCounterA + 113
            flowCounterB = step % 128
            if (step % 2 == 0) {
            }
            currentToggleFlag = false
        }
        // An omitted onConfirm becomes a lambda that does nothing, so the remembered confirm
        // action always has a value to capture.
        if ((defaults and 0x20) != 0) {
            val step = flowCounterB + 35
            flowCounterA = step % 128
            val emptyAction: () -> Unit = {}
            if (step % 2 != 0) {
                try {
                    (null as Any?)!!.hashCode()
                    currentOnConfirm = emptyAction
                } catch (e: Throwable) {
                    throw e
                }
            } else {
                currentOnConfirm = emptyAction
            }
        }
        // The trace event opens only while tracing is active, and the matching traceEventEnd sits
        // under the same check. The label comes from decode, interned.
        if (isTraceInProgress()) {
            val os = arrayOfNulls<Any>(1)
            decode(108, '\u0000', 0, os)
            traceEventStart(467920121, changed, -1, (os[0] as String).intern())
        }

        // Whether the confirm button is enabled
        composer1.startReplaceableGroup(-1507192635)
        // On first composition the slot holds Composer.Empty, so the state is created and stored
        // once. Later compositions get the same object back, which keeps the toggles' lambdas
        // pointing at live state.
        var enabledSlot = composer1.rememberedValue()
        if (enabledSlot === Composer.Empty) {
            enabledSlot = StateFactories.mutableValueOf(initialValue)
            composer1.updateRememberedValue(enabledSlot)
        }
        val confirmEnabled = enabledSlot as MutableValue<Boolean>
        composer1.endReplaceableGroup()

        // Checked state of the first toggle row
        composer1.startReplaceableGroup(-1507192567)
        var firstSlot = composer1.rememberedValue()
        if (firstSlot === Composer.Empty) {
            firstSlot = StateFactories.mutableValueOf(initialValue)
            composer1.updateRememberedValue(firstSlot)
        }
        val firstChecked = firstSlot as MutableValue<Boolean>
        composer1.endReplaceableGroup()

        // Checked state of the optional second toggle row
        composer1.startReplaceableGroup(-1507192498)
        // This state is remembered outside the showSecondToggle branch. Its value therefore
        // survives while the second row is hidden and comes back when the row is shown again.
        var secondSlot = composer1.rememberedValue()
        if (secondSlot === Composer.Empty) {
            secondSlot = StateFactories.mutableValueOf(initialValue)
            composer1.updateRememberedValue(secondSlot)
        }
        val secondChecked = secondSlot as MutableValue<Boolean>
        composer1.endReplaceableGroup()

        // Outer column. The -483455358 and -1323940314 groups, the node opened by
        // startReusableNode, and the 2058660585 content group are closed in reverse order just
        // before the trace ends.
        composer1.startReplaceableGroup(-483455358)
        val columnModifier: UiModifier = UiModifier.Companion
        val columnPolicy = ColumnLayouts.columnPolicy(Arrangements.INSTANCE.top(), Alignments.INSTANCE.start(), composer1, 0)
        composer1.startReplaceableGroup(-1323940314)
        val keyHash = ComposeHelpers.currentKeyHash(composer1)
        val localsMap = composer1.currentCompositionLocalMap
        val nodeFactory = UiNode.Companion.nodeFactory()
        val columnContent = LayoutMaterializer.materializerOf(columnModifier)
        // invalidApplier is reached only when the composer's applier is not an Applier.
        if (composer1.applier !is Applier<*>) {
            ComposeHelpers.invalidApplier()
        }
        composer1.startReusableNode()
        // On first composition a node is created from the factory; on later ones the existing node
        // is reused and only updated.
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        val updater = NodeUpdater.of(composer1)
        // The layout policy and composition locals are pushed through NodeUpdater.set on every
        // pass. The key hash gets different handling just below.
        NodeUpdater.set(updater, columnPolicy, UiNode.Companion.setPolicy())
        NodeUpdater.set(updater, localsMap, UiNode.Companion.setLocals())
        val setKeyHash = UiNode.Companion.setKeyHash()
        // For an existing node, the key hash is written and applied only when it differs from the
        // stored one. A freshly inserted node always receives it.
        if (!updater.inserting) {
            val step = flowCounterA + 113
            flowCounterB = step % 128
            if (step % 2 == 0) {
                val areEqual = updater.rememberedValue() == keyHash
                try {
                    val length = (null as Array<Any>?)!!.size
                } catch (e: Throwable) {
                    throw e
                }
                if (!areEqual) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else {
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            }
        } else {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // Runs the modifier materializer for this node before its children are composed inside the
        // content group.
        columnContent.invoke(SkippableUpdate.box(SkippableUpdate.create(composer1)), composer1, zero)
        composer1.startReplaceableGroup(2058660585)
        val columnScope: ColumnContent = ColumnContentImpl.INSTANCE

        // First toggle row
        val rowModifier = SizeModifiers.fillWidth(
            PaddingModifiers.symmetric(UiModifier.Companion, Dimensions.dp(20.0f), 0.0f, 2)
        )
        composer1.startReplaceableGroup(693286680)
        val rowPolicy = RowLayouts.rowPolicy(Arrangements.INSTANCE.start(), Alignments.INSTANCE.top(), composer1, 0)
        composer1.startReplaceableGroup(-1323940314)
        val rowKeyHash = ComposeHelpers.currentKeyHash(composer1)
        val rowLocals = composer1.currentCompositionLocalMap
        val rowNodeFactory = UiNode.Companion.nodeFactory()
        val rowContent = LayoutMaterializer.materializerOf(rowModifier)
        if (composer1.applier !is Applier<*>) {
            val step = flowCounterA + 53
            flowCounterB = step % 128
            if (step % 2 == 0) {
            }
            ComposeHelpers.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(rowNodeFactory)
        } else {
            composer1.useNode()
        }
        val rowUpdater = NodeUpdater.of(composer1)
        NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Companion.setPolicy())
        NodeUpdater.set(rowUpdater, rowLocals, UiNode.Companion.setLocals())
        val rowSetKeyHash = UiNode.Companion.setKeyHash()
        if (!rowUpdater.inserting) {
            if (rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
        } else {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, rowSetKeyHash)
        }
        rowContent.invoke(SkippableUpdate.box(SkippableUpdate.create(composer1)), composer1, zero)
        composer1.startReplaceableGroup(2058660585)
        val rowScope: RowContent = RowContentImpl.INSTANCE
        // The toggle lambda is remembered once. It closes over the remembered firstChecked state,
        // so flipping it from any later composition changes that same state.
        composer1.startReplaceableGroup(426886410)
        var toggleFirstSlot = composer1.rememberedValue()
        if (toggleFirstSlot === Composer.Empty) {
            val toggleFirstAction: () -> Unit = {
                firstChecked.set(!firstChecked.get())
            }
            toggleFirstSlot = toggleFirstAction
            composer1.updateRememberedValue(toggleFirstSlot)
        }
        val toggleFirst = toggleFirstSlot as () -> Unit
        composer1.endReplaceableGroup()
        // These shifts move the caller's change bits onto toggleRow's parameter slots.
        // toggleFlag's 0xE000 shifted right by 3 lands in 0x1C00, toggleRow's fourth slot. onEvent
        // and rowVariant shifted right by 6 land in 0xE000 and 0x70000. For example, changed bit
        // 0x4000 becomes 0x800. The constant 0x36 sets fixed bits for the first two arguments.
        val shifted3 = changed shr 3
        val shifted6 = changed shr 6
        toggleRow(
            toggleFirst, true, false, currentToggleFlag, onEvent, rowVariant, composer1,
            (shifted3 and 0x1c00) or 0x36 or (0xe000 and shifted6) or (shifted6 and 0x70000), 4
        )
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()

        // Optional second toggle row
        composer1.startReplaceableGroup(-1024032414)
        if (showSecondToggle) {
            val step = flowCounterB + 31
            flowCounterA = step % 128
            if (step % 2 != 0) {
            }
            val secondRowModifier = SizeModifiers.fillWidth(
                PaddingModifiers.symmetric(UiModifier.Companion, Dimensions.dp(20.0f), 0.0f, 2)
            )
            composer1.startReplaceableGroup(693286680)
            val secondRowPolicy = RowLayouts.rowPolicy(Arrangements.INSTANCE.start(), Alignments.INSTANCE.top(), composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val secondRowKeyHash = ComposeHelpers.currentKeyHash(composer1)
            val secondRowLocals = composer1.currentCompositionLocalMap
            val secondRowNodeFactory = UiNode.Companion.nodeFactory()
            val secondRowContent = LayoutMaterializer.materializerOf(secondRowModifier)
            if (composer1.applier !is Applier<*>) {
                val applierStep = flowCounterB + 25
                flowCounterA = applierStep % 128
                if (applierStep % 2 != 0) {
                    ComposeHelpers.invalidApplier()
                    try {
                        (null as Any?)!!.hashCode()
                    } catch (e: Throwable) {
                        throw e
                    }
                } else {
                    ComposeHelpers.invalidApplier()
                }
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(secondRowNodeFactory)
            } else {
                composer1.useNode()
            }
            val secondRowUpdater = NodeUpdater.of(composer1)
            NodeUpdater.set(secondRowUpdater, secondRowPolicy, UiNode.Companion.setPolicy())
            NodeUpdater.set(secondRowUpdater, secondRowLocals, UiNode.Companion.setLocals())
            val secondRowSetKeyHash = UiNode.Companion.setKeyHash()
            if (!secondRowUpdater.inserting) {
                if (secondRowUpdater.rememberedValue() != secondRowKeyHash) {
                    secondRowUpdater.updateRememberedValue(secondRowKeyHash)
                    secondRowUpdater.apply(secondRowKeyHash, secondRowSetKeyHash)
                }
            } else {
                secondRowUpdater.updateRememberedValue(secondRowKeyHash)
                secondRowUpdater.apply(secondRowKeyHash, secondRowSetKeyHash)
            }
            secondRowContent.invoke(SkippableUpdate.box(SkippableUpdate.create(composer1)), composer1, zero)
            composer1.startReplaceableGroup(2058660585)
            val secondRowScope: RowContent = RowContentImpl.INSTANCE
            // Same remember-once pattern as the first toggle, bound to secondChecked.
            composer1.startReplaceableGroup(426886905)
            var toggleSecondSlot = composer1.rememberedValue()
            if (toggleSecondSlot === Composer.Empty) {
                val toggleSecondAction: () -> Unit = {
                    secondChecked.set(!secondChecked.get())
                }
                composer1.updateRememberedValue(toggleSecondAction)
                toggleSecondSlot = toggleSecondAction
            }
            val toggleSecond = toggleSecondSlot as () -> Unit
            composer1.endReplaceableGroup()
            // onEvent's bits 0x380000 shifted right by 9 become 0x1C00, the fourth slot, where
            // onEvent is passed here. For example, 0x100000 becomes 0x800.
            secondToggleRow(toggleSecond, true, false, onEvent, composer1, ((changed shr 9) and 0x1c00) or 0x36, 4)
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
        }
        composer1.endReplaceableGroup()

        // Confirm is enabled only when every shown toggle is checked
        val allChecked: Boolean
        // With two rows both must be checked. For example, first true and second false gives
        // false. With one row only the first counts, so a hidden second row's remembered value is
        // ignored.
        if (showSecondToggle) {
            val firstValue = firstChecked.get()
            allChecked = secondChecked.get() and firstValue
        } else {
            allChecked = firstChecked.get()
        }
        // This runs on every composition and reads both checked states. Flipping a toggle
        // therefore recomposes this scope and refreshes the button style.
        confirmEnabled.set(allChecked)
        val buttonState = if (confirmEnabled.get()) ButtonStyle.Active else ButtonStyle.Inactive

        // The total row sits in its own replaceable group for the same reason as the second toggle
        // row.
        composer1.startReplaceableGroup(-1024031686)
        if (showTotal) {
            var formattedAmount = AmountFormatter.format(amount)
            if (formattedAmount == null) {
                val step = flowCounterB + 91
                flowCounterA = step % 128
                if (step % 2 != 0) {
                    formattedAmount = ""
                    try {
                        val quotient = 38 / 0
                    } catch (e: Throwable) {
                        throw e
                    }
                } else {
                    // A null result from AmountFormatter.format becomes an empty string before it
                    // reaches totalRow.
                    formattedAmount = ""
                }
            }
            // shifted3 and 0x70 carries currency's bits 0x380 down to 0x70, the second slot, where
            // currency is passed. The constant 0x180 fills the third slot for the literal false.
            AmountRows.totalRow(
                formattedAmount, currency, false,
                ResourceText.stringOf(ro.fenbeto.pay.R.string.travel_insurance_total_amount, composer1, 0),
                composer1, (shifted3 and 0x70) or 0x180
            )
        }
        composer1.endReplaceableGroup()

        // Bottom panel holding the confirm button
        val panelModifier = BackgroundModifiers.withBackground(
            SizeModifiers.withHeight(SizeModifiers.fillWidth(UiModifier.Companion), Dimensions.dp(84.0f)),
            ThemeColors.colorsOf(AppTheme.INSTANCE, composer1, AppTheme.STABLE).panelColor()
        )
        // Bottom panel column. It is full width, 84 dp tall and filled with the theme's panel
        // color, and it is built with the same group, node and key-hash steps as the outer column.
        composer1.startReplaceableGroup(-483455358)
        val panelPolicy = ColumnLayouts.columnPolicy(Arrangements.INSTANCE.top(), Alignments.INSTANCE.start(), composer1, 0)
        composer1.startReplaceableGroup(-1323940314)
        val panelKeyHash = ComposeHelpers.currentKeyHash(composer1)
        val panelLocals = composer1.currentCompositionLocalMap
        val panelNodeFactory = UiNode.Companion.nodeFactory()
        val panelContent = LayoutMaterializer.materializerOf(panelModifier)
        if (composer1.applier !is Applier<*>) {
            ComposeHelpers.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            val step = flowCounterA + 17
            flowCounterB = step % 128
            if (step % 2 == 0) {
                composer1.createNode(panelNodeFactory)
                try {
                    (null as Any?)!!.hashCode()
                } catch (e: Throwable) {
                    throw e
                }
            } else {
                composer1.createNode(panelNodeFactory)
            }
        } else {
            composer1.useNode()
        }
        val panelUpdater = NodeUpdater.of(composer1)
        NodeUpdater.set(panelUpdater, panelPolicy, UiNode.Companion.setPolicy())
        NodeUpdater.set(panelUpdater, panelLocals, UiNode.Companion.setLocals())
        val panelSetKeyHash = UiNode.Companion.setKeyHash()
        if (panelUpdater.inserting) {
            panelUpdater.updateRememberedValue(panelKeyHash)
            panelUpdater.apply(panelKeyHash, panelSetKeyHash)
        } else {
            if (panelUpdater.rememberedValue() != panelKeyHash) {
                panelUpdater.updateRememberedValue(panelKeyHash)
                panelUpdater.apply(panelKeyHash, panelSetKeyHash)
            }
        }
        panelContent.invoke(SkippableUpdate.box(SkippableUpdate.create(composer1)), composer1, zero)
        composer1.startReplaceableGroup(2058660585)
        val panelScope: ColumnContent = ColumnContentImpl.INSTANCE
        // The label is looked up through AppStrings on every composition rather than remembered.
        val confirmLabel = AppStrings.get(ro.fenbeto.pay.R.string.assetmanagement_confirm)
        val companion = UiModifier.Companion
        val start = Dimensions.dp(20.0f)
        val end = Dimensions.dp(20.0f)
        val bottom = Dimensions.dp(20.0f)
        val top = Dimensions.dp(10.0f)
        // The confirm button gets 20 dp on the start, end and bottom and 10 dp on top.
        val buttonModifier = PaddingModifiers.sides(companion, start, top, end, bottom)
        composer1.startReplaceableGroup(426888260)
        // Rebuild the confirm callback when onConfirm changed
        val confirmChanged: Int
        // Decides from onConfirm's bits 0x70000 whether the callback changed. Bits of 0 make the
        // xor 0x30000, which exceeds 0x20000, so changedInstance decides. Bits of 0x20000 give 1
        // straight away. Bits of 0x10000 fail both tests and give 0.
        if (((0x70000 and changed) xor 0x30000) > 131072 && composer1.changedInstance(currentOnConfirm)) {
            confirmChanged = 1
        } else if ((0x30000 and changed) != 131072) {
            confirmChanged = 0
            val step = flowCounterA + 67
            flowCounterB = step % 128
            if (step % 2 == 0) {
            }
        } else {
            confirmChanged = 1
        }
        var confirmSlot = composer1.rememberedValue()
        val needsNewAction: Boolean
        // The action is rebuilt when onConfirm changed or, on first composition, when the slot
        // still holds Composer.Empty. Otherwise the stored lambda is reused.
        if (confirmChanged == 0) {
            val step = flowCounterB + 25
            flowCounterA = step % 128
            if (step % 2 != 0) {
                val empty = Composer.Empty
                try {
                    (null as Any?)!!.hashCode()
                } catch (e: Throwable) {
                    throw e
                }
                needsNewAction = confirmSlot === empty
            } else {
                needsNewAction = confirmSlot === Composer.Empty
            }
        } else {
            needsNewAction = true
        }
        if (needsNewAction) {
            // The lambda captures the onConfirm value resolved for this composition and invokes it
            // with !! on click.
            val capturedOnConfirm = currentOnConfirm
            val confirmAction: () -> Unit = {
                capturedOnConfirm!!.invoke()
            }
            composer1.updateRememberedValue(confirmAction)
            confirmSlot = confirmAction
        }
        val onConfirmClick = confirmSlot as () -> Unit
        composer1.endReplaceableGroup()
        // buttonState controls whether the button shows as active or inactive. The click lambda is
        // the same remembered action across recompositions until onConfirm changes.
        PrimaryButtons.button(confirmLabel, buttonModifier, buttonState, onConfirmClick, composer1, 0, 0)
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
        // endRestartGroup returns null when nothing in the scope needs restarting. Otherwise the
        // lambda recomposes this section later with the original changed plus bit 0, passed
        // through ChangedFlags.update.
        val restartScope = composer1.endRestartGroup()
        if (restartScope != null) {
            // The restart reuses the values after default substitution. defaults is also passed
            // unchanged, so omitted arguments get the same fallbacks again.
            val flagForRestart = currentToggleFlag
            val actionForRestart = currentOnConfirm
            restartScope.updateScope { composer5: Composer, _: Int ->
                confirmationSection(
                    showSecondToggle, amount, currency, showTotal, flagForRestart, actionForRestart,
                    onEvent, rowVariant, composer5, ChangedFlags.update(changed or 1), defaults
                )
            }
        }
    }
}
