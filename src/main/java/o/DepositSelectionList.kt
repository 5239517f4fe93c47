/*
 * Renders a list of deposit options by driving the Compose Composer API directly. It remembers a
 * selection state seeded from the initial option, emits one column node, and for each item emits a
 * row node holding an indicator and a text label, followed by a divider. Clicking a row or its
 * indicator writes the remembered selection and then passes the item to the caller's callback.
 * Every start call is matched by an end call in strictly nested reverse order. The restart scope
 * re-invokes the function with the same arguments when recomposition is needed.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Each time one of these two counters is written, it gets a sum taken modulo 128, so once set it
 * stays within 0..127; for example, depositIndex 40 plus 99 gives 139, which is stored as 11.
 */
private var depositCounter: Int = 0
private var depositIndex: Int = 0
private var traceLabelChar: Char = '\u0000'
private var selectionChar: Char = '\u0000'
private var stateChar: Char = '\u0000'
private var labelChar: Char = '\u0000'
private var decodedKeys: IntArray? = null

// Lays out the options in a column. Each row holds a selection indicator and the option's
// label, followed by a divider. Picking a row updates the remembered selection and calls onSelect.
fun DepositSelectionList(
    items: List<DepositOption>,
    selected: DepositOption,
    onSelect: (DepositOption) -> Unit,
    composer: Composer,
    changed: Int
) {
    // The returned composer is used for every later call, and this group is closed by
    // endRestartGroup at the end.
    val restarted = composer.startRestartGroup(734334739)
    // Tracing only: decodeBlocks fills params[0] with the label string, which is interned and
    // passed to traceEventStart; nothing else reads it.
    if (isTraceInProgress()) {
        val decoded = intArrayOf(
            -824910352, -1787799177, 1050894829, 1257697734, 2105269671,
            -1946690083, -1833394927, -127701875, 2105269671, -1946690083,
            898843875, -1891521549, -1679599753, -851397883, -384252835,
            710948771, -2049106121, -2144760063, -1510211747, 751500768,
            -235876311, -670502081, 1946280237, 1321835687, -2108905032,
            471324336, -984612429, -677359033, -1336894186, 1198128088,
            1622904187, -501254279, -950050065, -1333649792, 1534329808,
            1429946287, -936738359, 564783638, -1504298223, -56575486,
            -1695649831, -429746036, 444533394, 1061381727,
        )
        val params = arrayOfNulls<Any>(1)
        decodeBlocks(decoded, 88, params)
        traceEventStart(734334739, changed, -1, (params[0] as String).intern())
    }

    // The selection state is created once from the initial option and kept across recompositions.
    restarted.startReplaceableGroup(417353225)
    // Composer.Empty marks a slot never written, so the state is built only on first composition;
    // later changes to selected do not reset it.
    var remembered = restarted.rememberedValue()
    if (remembered === Composer.Empty) {
        val counter = depositIndex + 99
        depositCounter = counter % 128
        remembered = SelectionStates.create(selected)
        restarted.updateRememberedValue(remembered)
    }
    // component1 gives the current option and component2 its setter; the cast holds because this
    // slot only ever stores the value created above.
    val state = remembered as SelectionState<DepositOption>
    restarted.endReplaceableGroup()
    val current = state.component1()
    val setSelected = state.component2()

    restarted.startReplaceableGroup(-483455358)
    val columnModifier = ViewModifier.BASE
    val columnPolicy = ColumnLayouts.policy(
        Arrangements.DEFAULT.vertical(),
        Alignments.DEFAULT.horizontal(), restarted, 0
    )
    restarted.startReplaceableGroup(-1323940314)
    val columnKeyHash = CompositionKeys.keyHash(restarted)
    val columnLocals = restarted.currentCompositionLocalMap
    val columnFactory = UiNode.OPS.factory()
    val columnContent = NodeContents.of(columnModifier)
    if (restarted.applier !is Applier<*>) {
        CompositionKeys.invalidApplier()
    }
    // On first composition a node is created from the factory; on recomposition the existing node
    // is reused. Either way it must be closed by the endNode near the end.
    restarted.startReusableNode()
    if (restarted.inserting) {
        val counter = depositIndex + 83
        depositCounter = counter % 128
        if (counter % 2 != 0) {
            restarted.createNode(columnFactory)
            (null as Any?)?.hashCode()
        } else {
            restarted.createNode(columnFactory)
        }
    } else {
        restarted.useNode()
    }
    val columnUpdater = NodeSetter.of(restarted)
    NodeSetter.set(columnUpdater, columnPolicy, UiNode.OPS.setPolicy())
    NodeSetter.set(columnUpdater, columnLocals, UiNode.OPS.setLocals())
    val setColumnKeyHash = UiNode.OPS.setKeyHash()
    // The key hash is pushed to the node only when inserting or when it differs from the stored
    // value, so unchanged nodes skip the setter.
    if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
        columnUpdater.updateRememberedValue(columnKeyHash)
        columnUpdater.apply(columnKeyHash, setColumnKeyHash)
    }
    columnContent.invoke(NodeUpdater.wrap(NodeUpdater.create(restarted)), restarted, 0)
    restarted.startReplaceableGroup(2058660585)
    val columnScope: VerticalScope = VerticalScopes.INSTANCE
    restarted.startReplaceableGroup(417353303)
    // No per-item key is supplied, so row groups are matched by their position in the list rather
    // than by item identity.
    for (item in items) {
        // Selection is tested with equals against the remembered option. The click updates local
        // state before notifying the caller, so onSelect runs after the new selection is stored.
        val rowModifier = SelectableModifiers.selectable(
            ItemModifiers.base(ViewModifier.BASE),
            item == current,
            {
                setSelected(item)
                onSelect(item)
            }
        )
        val rowAlignment = Alignments.DEFAULT.vertical()
        // The row groups opened here close in reverse order at the end of the loop body: content
        // group, node, key-hash group, then policy group.
        restarted.startReplaceableGroup(693286680)
        val rowPolicy = RowLayouts.policy(Arrangements.DEFAULT.horizontal(), rowAlignment, restarted, 48)
        restarted.startReplaceableGroup(-1323940314)
        val rowKeyHash = CompositionKeys.keyHash(restarted)
        val rowLocals = restarted.currentCompositionLocalMap
        val rowFactory = UiNode.OPS.factory()
        val rowContent = NodeContents.of(rowModifier)
        if (restarted.applier !is Applier<*>) {
            CompositionKeys.invalidApplier()
        }
        restarted.startReusableNode()
        if (restarted.inserting) {
            val counter = depositCounter + 73
            depositIndex = counter % 128
            restarted.createNode(rowFactory)
        } else {
            restarted.useNode()
        }
        val rowUpdater = NodeSetter.of(restarted)
        NodeSetter.set(rowUpdater, rowPolicy, UiNode.OPS.setPolicy())
        NodeSetter.set(rowUpdater, rowLocals, UiNode.OPS.setLocals())
        val setRowKeyHash = UiNode.OPS.setKeyHash()
        if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, setRowKeyHash)
        }
        rowContent.invoke(NodeUpdater.wrap(NodeUpdater.create(restarted)), restarted, 0)
        restarted.startReplaceableGroup(2058660585)
        val rowScope: HorizontalScope = HorizontalScopes.INSTANCE
        val indicatorModifier = Paddings.pad(
            ViewModifier.BASE,
            0.0f, 0.0f, Dimens.dp(20.0f), 0.0f, 11
        )
        // Uses the same selected test and the same two-step click as the row, so clicking either
        // gives the same result.
        SelectionIndicators.indicator(
            item == current, indicatorModifier,
            {
                setSelected(item)
                onSelect(item)
            },
            false, restarted, 48, 8
        )
        val labelModifier = rowScope.align(ViewModifier.BASE, Alignments.DEFAULT.vertical())
        val label = item.title
        val labelStyle = TextStyles.body()
        val alignStart = TextAligns.DEFAULT.start()
        val colorHandle = ThemeColors.resolve(ThemeKeys.COLOR_KEY, restarted, ThemeKeys.COLOR_FLAGS)
        TextLabels.text(
            label, labelModifier,
            ColorHandle.dispatch(
                arrayOf<Any?>(colorHandle),
                -262854451, 262854453, System.identityHashCode(colorHandle)
            ) as Long,
            0L, null, null, null, 0L, null, TextAligns.wrap(alignStart), 0L, 0, false, 0, 0, null, labelStyle,
            restarted, 0, 1572864, 65016
        )
        restarted.endReplaceableGroup()
        restarted.endNode()
        restarted.endReplaceableGroup()
        restarted.endReplaceableGroup()
        // A divider follows every row, including the last one.
        ListDividers.divider(restarted, 0)
    }
    // Closes the loop group, the column content group, the column node, its key-hash group and the
    // column policy group, in reverse order of opening.
    restarted.endReplaceableGroup()
    restarted.endReplaceableGroup()
    restarted.endNode()
    restarted.endReplaceableGroup()
    restarted.endReplaceableGroup()
    // The end event is emitted only under tracing, matching the conditional start above.
    if (isTraceInProgress()) {
        traceEventEnd()
        val counter = depositIndex + 45
        depositCounter = counter % 128
    }
    // endRestartGroup returns null when no recomposition scope is needed; otherwise the lambda
    // re-runs this function with the captured arguments and the changed flags with bit 0 set.
    restarted.endRestartGroup()?.updateScope { nextComposer, _ ->
        DepositSelectionList(items, selected, onSelect, nextComposer, ChangedFlags.update(changed or 1))
    }
}
