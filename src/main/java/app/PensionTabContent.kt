/*
 * Builds parts of the funds-and-pensions screen by driving the Compose Composer by hand. tabTitle
 * maps a tab key to a localized title, and chartSectionContent emits a card whose column holds a
 * centered chart row, a summary and a footer. Each layout node follows the same sequence: open
 * groups, create or reuse a node, push the measure policy, local map and key hash through a
 * NodeUpdater, run the modifier materializer, then close everything in reverse order.
 * buildChartData feeds the chart by turning the overview's entries into slices. The shouldAnimate
 * holder comes from the caller and is cleared after the chart is emitted, so later compositions
 * draw the chart without animation.
 */
package app

import o.SkippableUpdates
import o.RowLayouts
import android.content.Context
import android.graphics.Typeface
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.math.BigDecimal
import ro.fenbeto.pay.R

object PensionTabContent {
    private var opaqueCounter = 0
    private var opaqueState = 0
    private var charTable: CharArray? = null
    private var seed = 0L

    // Resolves the title of a funds/pensions tab from its key.
    private fun tabTitle(os: Array<Any?>): Any {
        // Arguments arrive packed in an array, with the tab key at index 0 and the Composer at
        // index 1; a value of the wrong type in either slot fails with ClassCastException.
        val tab = os[0] as String
        val composer = os[1] as Composer
        // The whole lookup sits in one replaceable group that is closed just before the return, so
        // the trace calls and every branch group nest inside it.
        composer.startReplaceableGroup(1833364429)
        if (isTraceInProgress()) {
            val i = opaqueCounter + 91
            opaqueState = i % 128
            val info = arrayOfNulls<Any>(1)
            if (i % 2 != 0) {
                decodeString(84, '\u0000', 1098, info)
                traceEventStart(1833364429, 0, -1, (info[0] as String).intern())
            } else {
                decodeString(91, '\u0000', 14828, info)
                traceEventStart(1833364429, 1, -1, (info[0] as String).intern())
            }
        }
        val tabKey = arrayOfNulls<Any>(1)
        decodeString(7, '\uc980', 411, tabKey)
        val title: String
        // Kotlin == compares string content through equals, so intern has no effect on the match;
        // a tab that matches neither key falls through to the empty title.
        if (tab == (tabKey[0] as String).intern()) {
            val i = opaqueState + 1
            opaqueCounter = i % 128
            // Each branch opens its own group key so Compose can tell the pension, investment and
            // fallback branches apart when the tab changes between compositions.
            composer.startReplaceableGroup(1304931931)
            title = ResourceStrings.stringResource(R.string.client_funds_and_pensions_tab_pension_name, composer, 0)
            composer.endReplaceableGroup()
        } else {
            val otherTabKey = arrayOfNulls<Any>(1)
            decodeString(10, '\u0000', 418, otherTabKey)
            if (tab == (otherTabKey[0] as String).intern()) {
                composer.startReplaceableGroup(1304932087)
                title = ResourceStrings.stringResource(R.string.client_funds_and_pensions_tab_investment_name, composer, 0)
                composer.endReplaceableGroup()
            } else {
                // The fallback still opens and closes an empty group, so every branch leaves one
                // group behind; the title is the empty string, so an unknown key shows as blank
                // text rather than failing.
                composer.startReplaceableGroup(1304932216)
                composer.endReplaceableGroup()
                title = ""
            }
        }
        if (isTraceInProgress()) {
            val i = opaqueState + 69
            opaqueCounter = i % 128
            traceEventEnd()
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }
        composer.endReplaceableGroup()
        return title
    }

    // Card with the chart row, the summary and the footer.
    private fun chartSectionContent(
        overview: FundsOverview,
        shouldAnimate: ValueHolder<Boolean>,
        context: Context,
        composer: Composer,
        changed: Int,
    ) {
        // The restart group lets Compose re-run just this section; it is closed near the end by
        // endRestartGroup, whose scope receives the lambda used for recomposition.
        val restartComposer = composer.startRestartGroup(584582432)
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            decodeString(80, '\u0000', 428, info)
            traceEventStart(584582432, changed, -1, (info[0] as String).intern())
        }
        // The innermost call is applied first: fill the width, add the shadow, pad by 20dp, clip
        // to 10dp rounded corners, then paint the theme surface color; reordering these changes
        // which layers the padding insets.
        val columnModifier = BackgroundModifiers.background(
            ClipModifiers.clip(
                LayoutModifiers.padding(
                    ShadowModifiers.shadow(
                        SizeModifiers.fillWidth(UiModifier.EMPTY),
                        0L, 0.05f, Dimens.dp(10.0f), Dimens.dp(30.0f), 0.0f, Dimens.dp(24.0f), 0.0f, 81,
                    ),
                    Dimens.dp(20.0f),
                ),
                CornerShapes.rounded(Dimens.dp(10.0f)),
            ),
            ThemeColors.colors(AppTheme.INSTANCE, restartComposer, AppTheme.FLAGS).surfaceColor(),
        )
        val horizontalAlignment = Alignments.Defaults.centerHorizontally()
        // This outer column group and the key-hash group below are closed only after the summary
        // and footer, which makes the chart row, summary and footer all children of this column.
        restartComposer.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.Defaults.top(), horizontalAlignment, restartComposer, 48)
        restartComposer.startReplaceableGroup(-1323940314)
        val columnKeyHash = ComposeInternals.currentKeyHash(restartComposer)
        val columnLocalMap = restartComposer.currentCompositionLocalMap
        val columnFactory = UiNode.Companion.nodeFactory()
        val columnContent = Materializers.materializerOf(columnModifier)
        if (restartComposer.applier !is Applier<*>) {
            val i = opaqueState + 85
            opaqueCounter = i % 128
            ComposeInternals.invalidApplier()
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val j = opaqueCounter + 107
            opaqueState = j % 128
        }
        restartComposer.startReusableNode()
        // On first composition a new layout node is built from the factory; on recomposition the
        // node already in this slot is reused.
        if (restartComposer.inserting) {
            restartComposer.createNode(columnFactory)
            val i = opaqueCounter + 107
            opaqueState = i % 128
        } else {
            restartComposer.useNode()
        }
        val columnUpdater = NodeUpdater.of(restartComposer)
        NodeUpdater.set(columnUpdater, columnPolicy, UiNode.Companion.setMeasurePolicy())
        NodeUpdater.set(columnUpdater, columnLocalMap, UiNode.Companion.setLocalMap())
        val setColumnKeyHash = UiNode.Companion.setKeyHash()
        // The key hash is written only when the node is being inserted or the remembered value
        // differs, so an unchanged hash is not reapplied on every recomposition.
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, setColumnKeyHash)
        }
        // The modifier is materialized inside the open node and before any children, so the
        // modifier chain attaches to the column itself.
        columnContent.invoke(SkippableUpdates.box(SkippableUpdates.of(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)

        val rowModifier = LayoutModifiers.paddingSymmetric(UiModifier.EMPTY, Dimens.dp(50.0f), 0.0f, 2)
        val verticalAlignment = Alignments.Defaults.centerVertically()
        val horizontalArrangement = Arrangements.Defaults.center()
        restartComposer.startReplaceableGroup(693286680)
        // The row centers its children on both axes and repeats the column's node sequence, so all
        // of its groups must be closed before the summary is emitted.
        val rowPolicy = RowLayouts.measurePolicy(horizontalArrangement, verticalAlignment, restartComposer, 54)
        restartComposer.startReplaceableGroup(-1323940314)
        val rowKeyHash = ComposeInternals.currentKeyHash(restartComposer)
        val rowLocalMap = restartComposer.currentCompositionLocalMap
        val rowFactory = UiNode.Companion.nodeFactory()
        val rowContent = Materializers.materializerOf(rowModifier)
        if (restartComposer.applier !is Applier<*>) {
            ComposeInternals.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(rowFactory)
        } else {
            restartComposer.useNode()
        }
        val rowUpdater = NodeUpdater.of(restartComposer)
        NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Companion.setMeasurePolicy())
        NodeUpdater.set(rowUpdater, rowLocalMap, UiNode.Companion.setLocalMap())
        val setRowKeyHash = UiNode.Companion.setKeyHash()
        var updateRowKeyHash = true
        if (!rowUpdater.inserting) {
            val i = opaqueState + 33
            opaqueCounter = i % 128
            val sameKeyHash = rowUpdater.rememberedValue() == rowKeyHash
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            updateRowKeyHash = !sameKeyHash
        }
        // As with the column, the row's key hash is pushed to the node only when inserting or when
        // it has changed.
        if (updateRowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, setRowKeyHash)
            val i = opaqueCounter + 45
            opaqueState = i % 128
        }
        rowContent.invoke(SkippableUpdates.box(SkippableUpdates.of(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        // Chart data and the typeface are rebuilt on every composition of this section; nothing
        // here is remembered across recompositions.
        val chartData = buildChartData(overview)
        val currency = overview.currency()
        val typeface: Typeface = Fonts.load(context, R.font.pt_sans_web_regular)
        // The flag is read before the chart call and cleared right after it, so the first
        // composition animates and any later one, including restarts through the update scope,
        // receives false unless a caller sets the holder back to true.
        val animate = shouldAnimate.get()
        FundsCharts.chart(chartData, currency, animate, false, null, typeface, restartComposer, 262152, 24)
        // The animation runs only once.
        shouldAnimate.set(false)
        // These closes mirror the row's opens: the row content group, the row node, the key-hash
        // group and the outer row group.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()

        // Both values are converted from BigDecimal to Double for the summary, so very large or
        // very precise amounts can lose precision.
        FundsCharts.summary(
            (FundsOverview.dispatch(arrayOf<Any?>(overview), 1278845315, -1278845315, System.identityHashCode(overview)) as BigDecimal).toDouble(),
            overview.amount().toDouble(),
            overview.currency(),
            restartComposer,
            0,
            0,
        )
        FundsFooter.content(restartComposer, 0)
        // These closes match the column's content group, node, key-hash group and outer group, so
        // the summary and footer sit inside the column after the chart row.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // endRestartGroup can return null, in which case no restart is registered; otherwise the
        // lambda reruns the section through chartSection with the same arguments, the
        // recomposition composer, and changed with its lowest bit set.
        val scope = restartComposer.endRestartGroup()
        scope?.updateScope { updateComposer: Composer, _: Int ->
            chartSection(overview, shouldAnimate, context, updateComposer, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * An overview with no entries gives an empty slice list, while the total is still read from
     * overview.total(). For example, entries valued 30 and 70 with a total of 100 produce slices
     * of 30.0 and 70.0 inside ChartData(100.0, slices).
     */
    private fun buildChartData(overview: FundsOverview): ChartData {
        val slices: MutableList<ChartSlice> = ArrayList()
        for (entry in overview.entries()) {
            val name = entry.name()
            val value = entry.value().toDouble()
            val color = entry.color()
            val tag = entry.tag()
            slices.add(ChartSlice(name, value, color, tag))
        }
        val total = overview.total().toDouble()
        val chartData = ChartData(total, slices)
        val i = opaqueCounter + 79
        opaqueState = i % 128
        return chartData
    }
}
