/*
 * Renders an investment performance card in Jetpack Compose. The card shows a current-value label,
 * a header with the chosen period and a return badge, a line chart hosted in an Android view, an
 * optional date line with disclaimer, and a row of period buttons. The chosen period lives in one
 * remembered state created in performanceCard and shared with the chart lambdas and the button
 * handlers, so selecting a period recomposes the card and re-applies chart data and axis ranges.
 * Chart setup, data binding and short-date formatting run through the numbered branches of
 * dispatch. Separators, patterns, locale tags, zone ids and trace names are built at run time by
 * decodeBytes and decodeChars, which call helper methods found by reflection and cached by key. In
 * each composable body, every group and node that is opened is closed in reverse order before the
 * restart group ends.
 */
package app

import o.build
import o.Builder
import o.StyledText
import o.Texts
import o.LayerModifiers
import o.Spacers
import o.UiShape
import o.RowPolicies
import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds no mutable fields of its own; state lives in the Composer passed to each composable, in
 * the remembered period state, and in the reflective method cache kept by CipherRuntime.
 */
@Suppress("UNCHECKED_CAST")
object PerformanceCard {

    /**
     * Constants read by the run-time text builders. NAME_BYTES and NAME_SEED feed decodeName, and
     * TABLE_A and OFFSET_A feed decodeBytes. The two USE_ flags pick which input array decodeBytes
     * reads. TABLE_B and KEY_B feed decodeChars, where the mapped KEY_B gives the grid width used
     * for row and column arithmetic.
     */
    private val NAME_BYTES = byteArrayOf()
    private val NAME_SEED = 33
    private val TABLE_A: CharArray? = charArrayOf()
    private val OFFSET_A = -1975575424
    private val USE_CHAR_INPUT = true
    private val USE_BYTE_INPUT = true
    private val TABLE_B: CharArray? = charArrayOf()
    private val KEY_B = '\u54bc'

    /**
     * Routes to one of the merged bodies; the two selectors always add up to the branch number.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, selector: Int, selectorOffset: Int, salt: Int): Any? {
        // Each branch assigns result exactly once. Branch 1 returns the configured chart, branch 2
        // the formatted date string, and the remaining branch null, so every caller casts
        // according to the branch its selectors reach.
        val result: Any?
        when (selector + selectorOffset) {
            // Chart setup, reached from setUpChart, whose selectors are 1894318416 + -1894318415 =
            // 1. args are the chart and the start time in milliseconds that the marker receives,
            // and the value returned is the same chart instance.
            1 -> {
                val chart = args[0] as TrendLineChart
                result = chart
                val startMillis = (args[1] as Number).toLong()
                // Borders, grid background and description are removed, and scaling, pinch and
                // double-tap zoom are switched off. Dragging with deceleration and highlighting by
                // tap or drag stay on, so the user can move along the line and see the marker.
                chart.setDrawBorders(false)
                chart.setDrawGridBackground(false)
                chart.setBackgroundColor(0)
                chart.setMinOffset(0.0f)
                chart.setMaxVisibleValueCount(1500)
                chart.setDescription(null)
                chart.legend().disable()
                chart.legend().useCompactLayout()
                chart.setScaleEnabled(false)
                chart.setPinchZoom(false)
                chart.setDoubleTapToZoomEnabled(false)
                chart.setHighlightPerTapEnabled(true)
                chart.setHighlightPerDragEnabled(true)
                chart.setDragDecelerationEnabled(true)
                chart.setDragEnabled(true)
                // The gesture handler receives the chart it is attached to.
                chart.setOnChartGestureListener(PerformanceChartGestureHandler(chart) as ChartGestureListener)
                val context = chart.context
                // The marker is created with the chart's own context and startMillis. It is bound
                // to the chart with setChartView before being installed with setMarker.
                val marker: MarkerViewBase = ValueMarkerView(context, startMillis)
                marker.setChartView(result as ChartHost)
                chart.setMarker(marker as ChartMarker)
                chart.xAxis().enableLabels()
                val viewPort = chart.viewPortHandler()
                val xAxis = chart.xAxis()
                // The custom x-axis renderer takes the transformer of the right axis side, so x
                // labels are placed with that side's mapping even though configureAxes later hides
                // and disables the right axis.
                val transformer = chart.transformerFor(chart.rightAxis().side())
                chart.setXAxisRenderer(PerformanceXAxisRenderer(viewPort, xAxis, transformer) as ChartXAxisRenderer)
                // Invalidate only after every setting above is applied, so the chart redraws with
                // all of them.
                chart.invalidate()
            }
            // Short-date formatting, reached from formatShortDate and formatAxisLabel, whose
            // selectors are 644124661 + -644124659 = 2. The date pattern is built at run time and
            // interned before it is passed to formatDate.
            2 -> {
                val millis = (args[0] as Number).toLong()
                val patternOut = arrayOfNulls<Any>(1)
                decodeChars(6, charArrayOf(), 89.toByte(), patternOut)
                result = formatDate(millis, (patternOut[0] as String).intern())
            }
            else -> {
                // Data binding, reached from applyChartData (-1271825644 + 1271825644 = 0) and
                // from any selector sum other than 1 and 2. args are the chart, the
                // PerformancePoint list and the start time. The chart data is replaced and null is
                // returned.
                val chart = args[0] as TrendLineChart
                val points = args[1] as List<*>
                val startMillis = (args[2] as Number).toLong()
                val entries: MutableList<ChartEntry> = ArrayList()
                val iterator = points.iterator()
                while (iterator.hasNext()) {
                    val point = iterator.next() as PerformancePoint
                    // x is whole seconds since the start, because both times are divided by 1000
                    // before the subtraction and fractions of a second are dropped. Example:
                    // timestamp 5500 and start 1200 give 5 - 1 = 4.0. When startMillis is the
                    // first point's timestamp, the first entry sits at x = 0.
                    val x = (point.timestamp() / 1000L - startMillis / 1000L).toFloat()
                    val y = point.value()
                    entries.add(ChartEntry(x, y))
                }
                // A single unlabelled data set is wrapped in line data. The styling calls after
                // setData act on the dataSet instance passed in.
                val dataSet = ChartLineDataSet(entries, "")
                val dataSets = arrayOf<ChartDataSet>(dataSet)
                chart.setData(ChartLineData(dataSets) as ChartData)
                // Values and point circles are hidden, so only the line, a fill from the
                // chart_gradient drawable, and the highlight in the transparent colour are drawn.
                dataSet.hideValues()
                dataSet.hideCircles()
                dataSet.setLineColor(ColorConversions.toArgb(ColorConversions.fromLong(4284790683L)))
                dataSet.enableFill()
                dataSet.setFillDrawable(DrawableLoader.load(chart.context, ro.fenbeto.pay.R.drawable.chart_gradient))
                dataSet.setHighlightColor(ColorConversions.toArgb(ColorValues.transparent()))
                result = null
            }
        }
        return result
    }

    /**
     * Composable card for one PerformanceSummary. changed carries the caller's change bits for
     * each parameter, with summary in 0xe and showDisclaimer in 0x70. defaults marks omitted
     * arguments, and bit 2 makes showDisclaimer fall back to false. The body runs unless both
     * parameters are known unchanged and the composer allows skipping. A restart lambda is
     * registered at the end.
     */
    @JvmStatic
    fun performanceCard(summary: PerformanceSummary, showDisclaimer: Boolean, composer: Composer, changed: Int,
                        defaults: Int) {
        var disclaimerShown = showDisclaimer
        // The restart group opened with this key is closed by endRestartGroup after the body,
        // whether the body ran or was skipped.
        val composer1 = composer.startRestartGroup(-1901829045)
        var dirty: Int
        // For each parameter, bits sent by the caller are kept. If the caller sent none, the
        // composer is asked whether the value changed, giving 4 or 2 for summary and 32 or 16 for
        // showDisclaimer. A defaulted parameter gets both bits (6 or 0x30).
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(summary)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val disclaimerDefault = defaults and 2
        if (disclaimerDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = (if (composer1.changed(disclaimerShown)) 32 else 16) or dirty
        }
        // Mask 0x5b keeps bit 0 and the low two bits of each parameter, and 18 means summary same
        // (2) plus showDisclaimer same (16) with no forced bit. Example: dirty 0x12 can skip,
        // while 0x14 (summary changed) gives 0x14 and 0x5b = 16, so the body runs.
        if ((dirty and 0x5b) == 18 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            // The default is applied only after the skip check, so a skipped call leaves the
            // parameter untouched.
            if (disclaimerDefault != 0) {
                disclaimerShown = false
            }
            // Tracing is reported only while a trace is active. The matching traceEventEnd sits at
            // the end of the body under the same check.
            if (isTraceInProgress()) {
                val traceOut = arrayOfNulls<Any>(1)
                decodeBytes(null, 127, null, byteArrayOf(), traceOut)
                traceEventStart(-1901829045, dirty, -1, (traceOut[0] as String).intern())
            }
            // The modifier chain, from the innermost call outwards, is: horizontal padding of 20
            // dp, a graphics layer with default values, a clip to 10 dp rounded corners, then the
            // surface colour. Padding comes first, so the rounded background is inset from the
            // sides.
            val cardModifier = Backgrounds.color(
                Clips.clip(
                    LayerModifiers.layerWithDefaults(
                        Paddings.symmetricWithDefaults(UiModifier.Companion as UiModifier, Dimens.dp(20.0f), 0.0f, 2),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
                    Shapes.rounded(Dimens.dp(10.0f)) as UiShape),
                ColorSchemes.current(AppColors.LOCAL, composer1, AppColors.READ_FLAGS).surface())
            // The outer column is emitted in a fixed sequence: start group, measure policy, node
            // creation or reuse, node property updates, modifier materialisation, then a content
            // group. Every layout node below repeats this sequence. Each is closed by
            // endReplaceableGroup, endNode and two more endReplaceableGroup calls, and the card
            // column's closers are the last four group calls of the body.
            composer1.startReplaceableGroup(-483455358)
            val cardPolicy = ColumnPolicies.remember(Arrangements.Standard.top(), Alignments.Horizontal.start(),
                composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val cardKeyHash = ComposeNodes.currentKeyHash(composer1)
            val cardLocals = composer1.currentCompositionLocalMap
            val cardFactory = UiNode.Companion.factory()
            val cardMaterializer = Materializers.of(cardModifier)
            // Layout nodes are only emitted with the expected applier. Any other applier is
            // reported through invalidApplier before a node is created.
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            // A new node is created only while inserting, that is, on the first composition of
            // this position. On recomposition the existing node is reused and only updated.
            if (composer1.inserting) {
                composer1.createNode(cardFactory)
            } else {
                composer1.useNode()
            }
            val cardUpdater = NodeUpdater.of(composer1)
            NodeUpdater.set(cardUpdater, cardPolicy, UiNode.Companion.setMeasurePolicy())
            NodeUpdater.set(cardUpdater, cardLocals, UiNode.Companion.setLocals())
            val cardSetKeyHash = UiNode.Companion.setKeyHash()
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered one, so unchanged recompositions skip this node update.
            if (cardUpdater.inserting || cardUpdater.rememberedValue() != cardKeyHash) {
                cardUpdater.updateRememberedValue(cardKeyHash)
                cardUpdater.apply(cardKeyHash, cardSetKeyHash)
            }
            cardMaterializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // The initial period prefers the longest available return: five years if present, else
            // three, else one. Example: a null five-year and a non-null three-year return start on
            // THREE_YEAR.
            val initialPeriod = if (summary.fiveYearReturn() != null) PerformancePeriod.FIVE_YEAR
            else if (summary.threeYearReturn() != null) PerformancePeriod.THREE_YEAR else PerformancePeriod.ONE_YEAR
            composer1.startReplaceableGroup(1243698467)
            // The period state is created once for this card position and then kept by the
            // composer. A later summary with different available returns therefore does not reset
            // a selection already made. The same state object is handed to the chart and to the
            // button handlers.
            var rememberedState = composer1.rememberedValue()
            if (rememberedState === Composer.Empty) {
                rememberedState = MutableStates.mutableStateOf(initialPeriod)
                composer1.updateRememberedValue(rememberedState)
            }
            val periodState = rememberedState as ValueState<PerformancePeriod>
            composer1.endReplaceableGroup()
            val unitText: String
            // The unit text is singular only for ONE_YEAR. Each branch opens its own group key, so
            // the two string lookups keep separate slots.
            if (periodState.current() == PerformancePeriod.ONE_YEAR) {
                composer1.startReplaceableGroup(1243698635)
                unitText = StringResources.string(ResourceIds.Strings.yearSingular, composer1, 0)
                composer1.endReplaceableGroup()
            } else {
                composer1.startReplaceableGroup(1243698723)
                unitText = StringResources.string(ResourceIds.Strings.yearPlural, composer1, 0)
                composer1.endReplaceableGroup()
            }
            val prefixText = StringResources.string(ResourceIds.Strings.performancePrefix, composer1, 0)
            val years = periodState.current().years()
            // The header is prefix, separator, year count, separator, unit. The separator is built
            // twice by identical calls, and interning makes both yield the same String instance.
            val headerBuilder = StringBuilder().append(prefixText)
            val separatorOut = arrayOfNulls<Any>(1)
            decodeChars(1, charArrayOf('\u35de'), 36.toByte(), separatorOut)
            val headerBuilder1 = headerBuilder.append((separatorOut[0] as String).intern()).append(years)
            val separatorOut1 = arrayOfNulls<Any>(1)
            decodeChars(1, charArrayOf('\u35de'), 36.toByte(), separatorOut1)
            val headerText = headerBuilder1.append((separatorOut1[0] as String).intern()).append(unitText).toString()
            // The return for the chosen period, as a Float. A missing three- or five-year return
            // reads as 0, and the checks below treat 0 as non-negative.
            val periodReturn: Float = when (periodState.current()) {
                PerformancePeriod.ONE_YEAR -> summary.oneYearReturn()
                PerformancePeriod.THREE_YEAR -> summary.threeYearReturn()?.toFloat() ?: 0.0f
                PerformancePeriod.FIVE_YEAR -> summary.fiveYearReturn()?.toFloat() ?: 0.0f
            }
            // All return styling follows one test, periodReturn >= 0: text colour, badge colour,
            // sign prefix, arrow rotation and arrow tint. A return of exactly zero is styled as
            // positive.
            val returnTextColor = if (periodReturn >= 0.0f) ReturnColors.positive() else ReturnColors.negative()
            val badgeColor: Long
            // The two branches open different groups but share the single endReplaceableGroup
            // after the if, so the groups stay balanced on either path.
            if (periodReturn >= 0.0f) {
                composer1.startReplaceableGroup(1243699465)
                badgeColor = ColorSchemes.current(AppColors.LOCAL, composer1, AppColors.READ_FLAGS).positive()
            } else {
                composer1.startReplaceableGroup(1243699517)
                badgeColor = ColorSchemes.current(AppColors.LOCAL, composer1, AppColors.READ_FLAGS).negative()
            }
            composer1.endReplaceableGroup()
            val returnText: String
            // Non-negative returns get a run-time prefix before the percent text. Negative returns
            // get only the suffix, so any sign they show has to come from PercentFormatter.
            if (periodReturn >= 0.0f) {
                val percent = PercentFormatter.Companion.format(periodReturn)
                val prefixOut = arrayOfNulls<Any>(1)
                decodeBytes(null, 127, null, byteArrayOf(-90), prefixOut)
                val prefix = (prefixOut[0] as String).intern()
                val returnBuilder = StringBuilder(prefix).append(percent)
                val suffixOut = arrayOfNulls<Any>(1)
                decodeBytes(null, 127, null, byteArrayOf(-89), suffixOut)
                returnText = returnBuilder.append((suffixOut[0] as String).intern()).toString()
            } else {
                val percent = PercentFormatter.Companion.format(periodReturn)
                val returnBuilder = StringBuilder().append(percent)
                val suffixOut = arrayOfNulls<Any>(1)
                decodeBytes(null, 127, null, byteArrayOf(-89), suffixOut)
                returnText = returnBuilder.append((suffixOut[0] as String).intern()).toString()
            }
            // The same test as above, kept for the arrow rotation and tint inside the badge.
            val isPositive = periodReturn >= 0.0f
            val dateTexts = DateTexts.INSTANCE
            // The summary's date text is parsed with a run-time pattern. A failed parse (null)
            // leaves formattedDate empty, and an empty formattedDate later hides both the date
            // line and the disclaimer.
            val dateText = summary.dateText()
            val datePatternOut = arrayOfNulls<Any>(1)
            decodeChars(21, charArrayOf(), 12.toByte(), datePatternOut)
            val date = dateTexts.parse(dateText, (datePatternOut[0] as String).intern())
            val formattedDate: String = if (date != null) {
                DateTexts.formatWithDefaults(DateTexts.INSTANCE, date)
            } else {
                ""
            }
            // The inner column is centred horizontally, with 20 dp vertical padding and merged
            // semantics. It holds the value label, header row, chart, date text and period
            // selector, and it is closed just before the card column.
            val summaryModifier = Semantics.merged(
                Paddings.symmetricWithDefaults(UiModifier.Companion as UiModifier, 0.0f, Dimens.dp(20.0f), 1), false,
                SummarySemantics.INSTANCE as Function1<*, *>)
            val centered = Alignments.Horizontal.centerHorizontally()
            composer1.startReplaceableGroup(-483455358)
            val summaryPolicy = ColumnPolicies.remember(Arrangements.Standard.top(), centered, composer1, 48)
            composer1.startReplaceableGroup(-1323940314)
            val summaryKeyHash = ComposeNodes.currentKeyHash(composer1)
            val summaryLocals = composer1.currentCompositionLocalMap
            val summaryFactory = UiNode.Companion.factory()
            val summaryMaterializer = Materializers.of(summaryModifier)
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(summaryFactory)
            } else {
                composer1.useNode()
            }
            val summaryUpdater = NodeUpdater.of(composer1)
            NodeUpdater.set(summaryUpdater, summaryPolicy, UiNode.Companion.setMeasurePolicy())
            NodeUpdater.set(summaryUpdater, summaryLocals, UiNode.Companion.setLocals())
            val summarySetKeyHash = UiNode.Companion.setKeyHash()
            if (summaryUpdater.inserting || summaryUpdater.rememberedValue() != summaryKeyHash) {
                summaryUpdater.updateRememberedValue(summaryKeyHash)
                summaryUpdater.apply(summaryKeyHash, summarySetKeyHash)
            }
            summaryMaterializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // The current value is shown with a currency string taken from
            // PerformanceSummary.dispatch, whose two selectors sum to 0.
            valueLabel(summary.currentValue(),
                PerformanceSummary.dispatch(arrayOf<Any?>(summary), -1104048463, 1104048463,
                    System.identityHashCode(summary)) as String, composer1, 0)
            Spacers.afterValue(composer1, 0)
            val centeredVertically = Alignments.Horizontal.centerVertically()
            // The header row holds the title text, followed by the return badge when
            // summary.showReturn() is true, centred vertically.
            composer1.startReplaceableGroup(693286680)
            val headerRowModifier = UiModifier.Companion as UiModifier
            val headerRowPolicy = RowPolicies.rowPolicy(Arrangements.Standard.start(), centeredVertically, composer1, 48)
            composer1.startReplaceableGroup(-1323940314)
            val headerRowKeyHash = ComposeNodes.currentKeyHash(composer1)
            val headerRowLocals = composer1.currentCompositionLocalMap
            val headerRowFactory = UiNode.Companion.factory()
            val headerRowMaterializer = Materializers.of(headerRowModifier)
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(headerRowFactory)
            } else {
                composer1.useNode()
            }
            val headerRowUpdater = NodeUpdater.of(composer1)
            NodeUpdater.set(headerRowUpdater, headerRowPolicy, UiNode.Companion.setMeasurePolicy())
            NodeUpdater.set(headerRowUpdater, headerRowLocals, UiNode.Companion.setLocals())
            val headerRowSetKeyHash = UiNode.Companion.setKeyHash()
            if (headerRowUpdater.inserting || headerRowUpdater.rememberedValue() != headerRowKeyHash) {
                headerRowUpdater.updateRememberedValue(headerRowKeyHash)
                headerRowUpdater.apply(headerRowKeyHash, headerRowSetKeyHash)
            }
            headerRowMaterializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // 8 dp of padding on every side of the header text.
            val headerTextModifier = Paddings.all(UiModifier.Companion as UiModifier, Dimens.dp(8.0f))
            val headerStyle = TextStyles.titleStyle()
            Texts.text(headerText, headerTextModifier,
                ColorSchemes.current(AppColors.LOCAL, composer1, AppColors.READ_FLAGS).onSurface(), 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer1, 48, 0, 65528)
            // The conditional badge gets its own group, closed right after the if. Toggling
            // showReturn then inserts or removes the badge without shifting the slots of the
            // content that follows.
            composer1.startReplaceableGroup(-1471892382)
            if (summary.showReturn()) {
                // The badge is a box filled with badgeColor and clipped to 4 dp corners. It holds
                // a row with 8 dp horizontal and 4 dp vertical padding that places the return text
                // and the arrow 5 dp apart.
                val badgeModifier = Backgrounds.color(
                    Clips.clip(UiModifier.Companion as UiModifier, Shapes.rounded(Dimens.dp(4.0f)) as UiShape),
                    badgeColor)
                composer1.startReplaceableGroup(733328855)
                val badgePolicy = BoxPolicies.remember(Alignments.Horizontal.topStart(), false, composer1, 0)
                composer1.startReplaceableGroup(-1323940314)
                val badgeKeyHash = ComposeNodes.currentKeyHash(composer1)
                val badgeLocals = composer1.currentCompositionLocalMap
                val badgeFactory = UiNode.Companion.factory()
                val badgeMaterializer = Materializers.of(badgeModifier)
                if (composer1.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                }
                composer1.startReusableNode()
                if (composer1.inserting) {
                    composer1.createNode(badgeFactory)
                } else {
                    composer1.useNode()
                }
                val badgeUpdater = NodeUpdater.of(composer1)
                NodeUpdater.set(badgeUpdater, badgePolicy, UiNode.Companion.setMeasurePolicy())
                NodeUpdater.set(badgeUpdater, badgeLocals, UiNode.Companion.setLocals())
                val badgeSetKeyHash = UiNode.Companion.setKeyHash()
                if (badgeUpdater.inserting || badgeUpdater.rememberedValue() != badgeKeyHash) {
                    badgeUpdater.updateRememberedValue(badgeKeyHash)
                    badgeUpdater.apply(badgeKeyHash, badgeSetKeyHash)
                }
                badgeMaterializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer1)), composer1, 0)
                composer1.startReplaceableGroup(2058660585)
                val badgeRowModifier = Paddings.symmetric(UiModifier.Companion as UiModifier, Dimens.dp(8.0f),
                    Dimens.dp(4.0f))
                val badgeArrangement = Arrangements.Standard.spacedBy(Dimens.dp(5.0f),
                    Alignments.Horizontal.centerHorizontally())
                val badgeVertical = Alignments.Horizontal.centerVertically()
                composer1.startReplaceableGroup(693286680)
                val badgeRowPolicy = RowPolicies.rowPolicy(badgeArrangement, badgeVertical, composer1, 54)
                composer1.startReplaceableGroup(-1323940314)
                val badgeRowKeyHash = ComposeNodes.currentKeyHash(composer1)
                val badgeRowLocals = composer1.currentCompositionLocalMap
                val badgeRowFactory = UiNode.Companion.factory()
                val badgeRowMaterializer = Materializers.of(badgeRowModifier)
                if (composer1.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                }
                composer1.startReusableNode()
                if (composer1.inserting) {
                    composer1.createNode(badgeRowFactory)
                } else {
                    composer1.useNode()
                }
                val badgeRowUpdater = NodeUpdater.of(composer1)
                NodeUpdater.set(badgeRowUpdater, badgeRowPolicy, UiNode.Companion.setMeasurePolicy())
                NodeUpdater.set(badgeRowUpdater, badgeRowLocals, UiNode.Companion.setLocals())
                val badgeRowSetKeyHash = UiNode.Companion.setKeyHash()
                if (badgeRowUpdater.inserting || badgeRowUpdater.rememberedValue() != badgeRowKeyHash) {
                    badgeRowUpdater.updateRememberedValue(badgeRowKeyHash)
                    badgeRowUpdater.apply(badgeRowKeyHash, badgeRowSetKeyHash)
                }
                badgeRowMaterializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer1)), composer1,
                    0)
                composer1.startReplaceableGroup(2058660585)
                Texts.text(returnText, null, returnTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, TextStyles.titleStyle(), composer1, 0, 0, 65530)
                // The arrow is a 10 dp image, rotated 0 degrees for non-negative returns and 180
                // degrees for negative ones. It is tinted with the same positive or negative
                // colour as the return text.
                val arrowModifier = Rotations.rotate(Sizes.size(UiModifier.Companion as UiModifier, Dimens.dp(10.0f)),
                    if (isPositive) 0.0f else 180.0f)
                val scale = ContentScales.Companion.fit()
                val arrowPainter = Painters.load(ro.fenbeto.pay.R.drawable.polygon_1, composer1, 0)
                val tintFactory = ImageTint.FACTORY
                val arrowColor = if (isPositive) ReturnColors.positive() else ReturnColors.negative()
                AppImage.image(arrowPainter, null, arrowModifier, null, scale, 0.0f,
                    ImageTint.Factory.tint(tintFactory, arrowColor), composer1, 24632, 40)
                // Closes, in order, the badge row's content group, node and two groups, then the
                // badge box's content group, node and two groups.
                composer1.endReplaceableGroup()
                composer1.endNode()
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
                composer1.endNode()
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
            }
            // Closes the showReturn group, then the header row's content group, node and two
            // groups. The summary column stays open for the chart, date and selector.
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            Spacers.afterSummary(composer1, 0)
            composer1.startReplaceableGroup(-1471890724)
            // The chart is emitted only when there are points. This check also guards first(),
            // last() and minValueInPeriod, all of which need a non-empty list. endMillis is the
            // last point's time and startMillis the first's, so the points need to be in time
            // order for the ranges to make sense.
            if (summary.points().isNotEmpty()) {
                performanceChart(summary.points(), periodState, summary.points().last().timestamp(),
                    summary.points().first().timestamp(), null, composer1, 56, 16)
            }
            composer1.endReplaceableGroup()
            Spacers.afterChart(composer1, 0)
            composer1.startReplaceableGroup(-1471890308)
            // The date line and the disclaimer both sit inside this check. With an empty
            // formattedDate neither is shown, even when showDisclaimer is true.
            if (formattedDate.length > 0) {
                val dateLine = StringResources.formattedString(ro.fenbeto.pay.R.string.line_chart_date,
                    arrayOf<Any?>(formattedDate), composer1, 64)
                val dateStyle = TextStyles.captionStyle()
                Texts.text(dateLine, null,
                    ColorSchemes.current(AppColors.LOCAL, composer1, AppColors.READ_FLAGS).onSurface(), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle, composer1, 0, 0, 65530)
                if (disclaimerShown) {
                    // The disclaimer is centred text with 20 dp horizontal padding. Its colour
                    // comes from AppColorScheme.dispatch, whose selectors sum to 2.
                    val disclaimerModifier = Paddings.symmetricWithDefaults(UiModifier.Companion as UiModifier,
                        Dimens.dp(20.0f), 0.0f, 2)
                    val disclaimerText = StringResources.string(ResourceIds.Strings.disclaimer, composer1, 0)
                    val centerAlign = TextAlignments.Companion.center()
                    val disclaimerStyle = TextStyles.captionStyle()
                    val scheme = ColorSchemes.current(AppColors.LOCAL, composer1, AppColors.READ_FLAGS)
                    Texts.text(disclaimerText, disclaimerModifier,
                        AppColorScheme.dispatch(arrayOf<Any?>(scheme), -262854451, 262854453,
                            System.identityHashCode(scheme)) as Long, 0L, null, null, null, 0L, null,
                        TextAlignments.box(centerAlign), 0L, 0, false, 0, 0, null, disclaimerStyle, composer1, 48, 0,
                        65016)
                }
            }
            composer1.endReplaceableGroup()
            Spacers.afterDate(composer1, 0)
            composer1.startReplaceableGroup(1243703877)
            // The period selector row spans the full width with buttons 10 dp apart. It is emitted
            // only when summary.showPeriodSelector() is true.
            if (summary.showPeriodSelector()) {
                val selectorModifier = Semantics.merged(Sizes.fillMaxWidth(UiModifier.Companion as UiModifier), false,
                    PeriodSelectorSemantics.INSTANCE as Function1<*, *>)
                val selectorArrangement = Arrangements.Standard.spacedBy(Dimens.dp(10.0f),
                    Alignments.Horizontal.centerHorizontally())
                composer1.startReplaceableGroup(693286680)
                val selectorPolicy = RowPolicies.rowPolicy(selectorArrangement, Alignments.Horizontal.top(), composer1, 6)
                composer1.startReplaceableGroup(-1323940314)
                val selectorKeyHash = ComposeNodes.currentKeyHash(composer1)
                val selectorLocals = composer1.currentCompositionLocalMap
                val selectorFactory = UiNode.Companion.factory()
                val selectorMaterializer = Materializers.of(selectorModifier)
                if (composer1.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                }
                composer1.startReusableNode()
                if (composer1.inserting) {
                    composer1.createNode(selectorFactory)
                } else {
                    composer1.useNode()
                }
                val selectorUpdater = NodeUpdater.of(composer1)
                NodeUpdater.set(selectorUpdater, selectorPolicy, UiNode.Companion.setMeasurePolicy())
                NodeUpdater.set(selectorUpdater, selectorLocals, UiNode.Companion.setLocals())
                val selectorSetKeyHash = UiNode.Companion.setKeyHash()
                if (selectorUpdater.inserting || selectorUpdater.rememberedValue() != selectorKeyHash) {
                    selectorUpdater.updateRememberedValue(selectorKeyHash)
                    selectorUpdater.apply(selectorKeyHash, selectorSetKeyHash)
                }
                selectorMaterializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer1)), composer1,
                    0)
                composer1.startReplaceableGroup(2058660585)
                val oneYearLabel = StringResources.string(ResourceIds.Strings.oneYearOption, composer1, 0)
                val oneYearSelected = periodState.current() == PerformancePeriod.ONE_YEAR
                composer1.startReplaceableGroup(1803005606)
                // The one-year handler is remembered once. It captures only periodState, which is
                // itself remembered, so it never needs rebuilding. The one-year button is never
                // disabled.
                var rememberedOneYear = composer1.rememberedValue()
                if (rememberedOneYear === Composer.Empty) {
                    val selectOneYear: () -> Unit = { periodState.update(PerformancePeriod.ONE_YEAR) }
                    composer1.updateRememberedValue(selectOneYear)
                    rememberedOneYear = selectOneYear
                }
                val onOneYear = rememberedOneYear as () -> Unit
                composer1.endReplaceableGroup()
                // Flags 3072 set both bits for the fourth parameter (onClick), marking the
                // remembered handler as stable. defaults 4 makes periodButton treat disabled as
                // defaulted to false.
                periodButton(oneYearLabel, oneYearSelected, false, onOneYear, composer1, 3072, 4)
                // The three- and five-year buttons are shown disabled when their return is
                // missing, yet they stay clickable. Their handler checks again and shows the
                // periodUnavailable message instead of changing the period. These lambdas are new
                // instances on each composition, so periodButton sees onClick as changed every
                // time.
                periodButton(StringResources.string(ResourceIds.Strings.threeYearsOption, composer1, 0),
                    periodState.current() == PerformancePeriod.THREE_YEAR, summary.threeYearReturn() == null,
                    {
                        if (summary.threeYearReturn() != null) {
                            periodState.update(PerformancePeriod.THREE_YEAR)
                        } else {
                            Messages.show(ResourceIds.Strings.periodUnavailable)
                        }
                    }, composer1, 0, 0)
                val fiveYearsLabel = StringResources.string(ResourceIds.Strings.fiveYearsOption, composer1, 0)
                val fiveYearsSelected = periodState.current() == PerformancePeriod.FIVE_YEAR
                periodButton(fiveYearsLabel, fiveYearsSelected, summary.fiveYearReturn() == null,
                    {
                        if (summary.fiveYearReturn() != null) {
                            periodState.update(PerformancePeriod.FIVE_YEAR)
                        } else {
                            Messages.show(ResourceIds.Strings.periodUnavailable)
                        }
                    }, composer1, 0, 0)
                composer1.endReplaceableGroup()
                composer1.endNode()
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
            }
            // Closes the selector group, then the summary column's content group, node and two
            // groups, and finally the card column in the same order.
            composer1.endReplaceableGroup()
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
        }
        // endRestartGroup returns null when nothing read in the body can invalidate it. Otherwise
        // the lambda re-invokes the card with the same summary and the resolved disclaimer flag,
        // passing changed with bit 0 set through RecomposeFlags.update.
        val restartScope = composer1.endRestartGroup()
        if (restartScope != null) {
            val disclaimerForRestart = disclaimerShown
            restartScope.updateScope { nextComposer: Composer, _: Int ->
                performanceCard(summary, disclaimerForRestart, nextComposer, RecomposeFlags.update(changed or 1),
                    defaults)
            }
        }
    }

    /**
     * Writes a String into out[0] built from one of three input arrays. Each TABLE_A char is first
     * passed through a mapping method found by reflection, and an offset is obtained by passing
     * OFFSET_A to a second such method. Output characters are then produced in reverse input
     * order: output i comes from input element length-1-i, adjusted by shift to index the mapped
     * table, minus the offset. Example: bytes [x, y] give result[0] from y.
     */
    private fun decodeBytes(ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
        val state = SimpleCipherState()
        val table = TABLE_A
        val decodedTable: CharArray?
        if (table != null) {
            val length = table.size
            val mapped = CharArray(length)
            var index = 0
            while (index < length) {
                val mappedChar: Char
                try {
                    // Methods found by reflection are cached in CipherRuntime.methodCache under a
                    // fixed int key, so loadClass, decodeName and getMethod run only on the first
                    // miss for that key.
                    var method = CipherRuntime.methodCache.get(678113782)
                    if (method == null) {
                        val owner = CipherRuntime.loadClass('\u0000', 456, 37) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(NAME_BYTES[1].toInt(), (-1).toShort(), 0.toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        CipherRuntime.methodCache.put(678113782, method)
                    }
                    mappedChar = (method as Method).invoke(null, table[index].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a failure raised by the invoked method, and rethrowCause
                    // throws the underlying exception instead. Its Nothing return type lets
                    // mappedChar count as assigned after the try.
                    rethrowCause(e)
                }
                mapped[index] = mappedChar
                index++
            }
            decodedTable = mapped
        } else {
            decodedTable = table
        }
        val offset: Int
        try {
            var method = CipherRuntime.methodCache.get(1899903855)
            if (method == null) {
                val owner = CipherRuntime.loadClass('\u0000', 1410, 37) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeName((NAME_BYTES[1] + 1).toByte().toInt(), (-1).toShort(), 0.toShort(), nameOut)
                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                CipherRuntime.methodCache.put(1899903855, method)
            }
            offset = (method as Method).invoke(null, OFFSET_A) as Int
        } catch (e: Throwable) {
            rethrowCause(e)
        }
        // In the byte path the byte plus shift forms the table index, for example -100 + 127 = 27;
        // the char and int paths subtract shift instead. The first two paths step through advance,
        // while the int path increments the index directly.
        if (USE_BYTE_INPUT) {
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (decodedTable!![bytes[state.length - 1 - state.index] + shift].code - offset).toChar()
                advance(state)
            }
            out[0] = String(result)
        } else if (USE_CHAR_INPUT) {
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] =
                    (decodedTable!![chars[state.length - 1 - state.index].code - shift].code - offset).toChar()
                advance(state)
            }
            out[0] = String(result)
        } else {
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (decodedTable!![ints[state.length - 1 - state.index] - shift].code - offset).toChar()
                state.index++
            }
            out[0] = String(result)
        }
    }

    /**
     * Moves the cipher state to the next position through a method looked up at run time.
     */
    private fun advance(state: SimpleCipherState) {
        try {
            // The loops in decodeBytes do not change state.index themselves, so they end only
            // because this invoked method moves it forward.
            var method = CipherRuntime.methodCache.get(-1584789702)
            if (method == null) {
                val owner = CipherRuntime.loadClass('\u0000', 1597, 19) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(21, (-1).toShort(), 0.toShort(), nameOut)
                method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                CipherRuntime.methodCache.put(-1584789702, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            rethrowCause(e)
        }
    }

    /**
     * Decodes chars in pairs into out[0], treating the mapped TABLE_B as a grid whose width is the
     * mapped KEY_B; length sets the output size. An odd last char is only shifted, and an
     * identical pair is shifted char by char. A pair in the same row takes the column to its left,
     * with wrap-around, and any other pair swaps columns. Finally every output char is XORed with
     * a fixed mask.
     */
    private fun decodeChars(length: Int, chars: CharArray?, shift: Byte, out: Array<Any?>) {
        var remaining = length
        val state = PairCipherState()
        val table = TABLE_B
        val decodedTable: CharArray?
        if (table != null) {
            val tableLength = table.size
            val mapped = CharArray(tableLength)
            var index = 0
            while (index < tableLength) {
                mapped[index] = mapTableChar(table[index])
                index++
            }
            decodedTable = mapped
        } else {
            decodedTable = table
        }
        val key = mapTableChar(KEY_B)
        val result = CharArray(remaining)
        // With an odd length, the last char is handled alone by subtracting shift, and remaining
        // drops by one so the pair loop sees an even count. Example: length 5 handles index 4 here
        // and the pairs (0,1) and (2,3) below.
        if (remaining % 2 != 0) {
            remaining--
            result[remaining] = chars!![remaining] - shift.toInt()
        }
        // Pairs are processed only when at least two chars remain. A length of 1 goes straight to
        // the XOR step with just the odd-tail char.
        if (remaining > 1) {
            state.index = 0
            while (state.index < remaining) {
                state.first = chars!![state.index]
                state.second = chars[state.index + 1]
                // Identical pair: no table lookup is done, and both chars are only shifted.
                if (state.first == state.second) {
                    result[state.index] = state.first - shift.toInt()
                    result[state.index + 1] = state.second - shift.toInt()
                } else {
                    val position: Int
                    try {
                        var method = CipherRuntime.methodCache.get(-40273166)
                        if (method == null) {
                            val owner = CipherRuntime.loadClass('\ue776', 1352, 16) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName((NAME_SEED or 0x14).toByte().toInt(), (-1).toShort(), 0.toShort(), nameOut)
                            val objectType = Any::class.java
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod(nameOut[0] as String, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType, objectType, intType,
                                objectType)
                            CipherRuntime.methodCache.put(-40273166, method)
                        }
                        // The looked-up method receives the state several times and the key width
                        // as int arguments. The position it returns is compared with
                        // state.secondColumn.
                        position = (method as Method).invoke(null, state, state, key.code, state, state, key.code,
                            state, state, key.code, state, state, key.code, state) as Int
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                    // On a match, a second looked-up method supplies the table position for the
                    // first output char, and the second output char uses row × width + column from
                    // the state.
                    if (position == state.secondColumn) {
                        val firstPosition: Int
                        try {
                            var method = CipherRuntime.methodCache.get(2034981593)
                            if (method == null) {
                                val owner = CipherRuntime.loadClass('\u0000', 147, 14) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName((-NAME_BYTES[2]).toByte().toInt(), (-1).toShort(), 0.toShort(), nameOut)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = owner.getMethod(nameOut[0] as String, objectType, objectType, intType, intType,
                                    objectType, objectType, intType, intType, objectType, intType, objectType)
                                CipherRuntime.methodCache.put(2034981593, method)
                            }
                            firstPosition = (method as Method).invoke(null, state, state, key.code, key.code, state,
                                state, key.code, key.code, state, key.code, state) as Int
                        } catch (e: Throwable) {
                            rethrowCause(e)
                        }
                        val secondPosition = state.secondRow * key.code + state.secondColumn
                        result[state.index] = decodedTable!![firstPosition]
                        result[state.index + 1] = decodedTable[secondPosition]
                    } else if (state.firstRow == state.secondRow) {
                        // Same row: each column moves one step left with wrap-around, adding width
                        // - 1 before the modulo so the result stays non-negative. Example: with
                        // width 5, column 0 becomes (0 + 4) % 5 = 4 and column 3 becomes 2.
                        state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                        state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                        val firstPosition = state.firstRow * key.code + state.firstColumn
                        val secondPosition = state.secondRow * key.code + state.secondColumn
                        result[state.index] = decodedTable!![firstPosition]
                        result[state.index + 1] = decodedTable[secondPosition]
                    } else {
                        // Different rows and columns: each char keeps its own row and takes the
                        // other's column, giving the corners of the rectangle the pair spans.
                        // Example: with width 5, (row 1, col 0) and (row 3, col 2) give positions
                        // 1×5+2 = 7 and 3×5+0 = 15.
                        val firstPosition = state.firstRow * key.code + state.secondColumn
                        val secondPosition = state.secondRow * key.code + state.firstColumn
                        result[state.index] = decodedTable!![firstPosition]
                        result[state.index + 1] = decodedTable[secondPosition]
                    }
                }
                // Each loop step consumes one pair, two input positions.
                state.index += 2
            }
        }
        // The mask is applied to every position, including the odd tail and identical pairs, after
        // all table work is finished.
        for (index in result.indices) {
            result[index] = (result[index].code xor 0x359a).toChar()
        }
        out[0] = String(result)
    }

    /**
     * Maps one table character through a method looked up at run time.
     */
    private fun mapTableChar(source: Char): Char {
        try {
            // This method is cached under its own key and is used both for every TABLE_B char and
            // for KEY_B, so the grid and its width go through the same mapping.
            var method = CipherRuntime.methodCache.get(592732776)
            if (method == null) {
                val owner = CipherRuntime.loadClass('\ud32b', 419, 37) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(0, (-1).toShort(), 0.toShort(), nameOut)
                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                CipherRuntime.methodCache.put(592732776, method)
            }
            return (method as Method).invoke(null, source.code) as Char
        } catch (e: Throwable) {
            rethrowCause(e)
        }
    }

    /**
     * Throws the exception raised inside a reflective call instead of its wrapper.
     */
    private fun rethrowCause(e: Throwable): Nothing {
        // When there is no cause, the exception is not a wrapper and is thrown as it is.
        val cause = e.cause
        if (cause != null) {
            throw cause
        }
        throw e
    }

    /**
     * Composable text for a monetary value. The whole part and a separator use the label style,
     * the fraction is drawn in a 10 sp span, and a tail follows: a separator, the upper-cased
     * currency, a joining string and the currentValueLabel resource. value uses bits 0xe and
     * currency 0x70, and the body skips only at 18 under mask 0x5b, as in performanceCard. This
     * function has no defaults parameter.
     */
    @JvmStatic
    fun valueLabel(value: Double, currency: String, composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(792535012)
        var dirty = if ((changed and 0xe) != 0) {
            changed
        } else {
            (if (composer1.changed(value)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = (if (composer1.changed(currency)) 32 else 16) or dirty
        }
        if ((dirty and 0x5b) == 18 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceOut = arrayOfNulls<Any>(1)
                decodeChars(86, charArrayOf(), 5.toByte(), traceOut)
                traceEventStart(792535012, dirty, -1, (traceOut[0] as String).intern())
            }
            // wholePart and the fraction both come from 1000 × value rounded to a Long, so the
            // fraction carries three decimal digits. Example: if 1000 × value rounds to 12346,
            // wholePart is 12346 / 1000 = 12 and the fraction argument is 12346 - 12000 = 346.
            // That number is then applied to a run-time format string.
            val wholePart = MathRounding.roundToLong(1000.0 * value) / 1000L
            val fractionArgs = arrayOf<Any?>(MathRounding.roundToLong(1000.0 * value) - 1000L * wholePart)
            val formatOut = arrayOfNulls<Any>(1)
            decodeBytes(null, 127, null, byteArrayOf(), formatOut)
            val fractionText = String.format((formatOut[0] as String).intern(), *fractionArgs)
            // Locale.ROOT makes the upper-casing independent of the device locale.
            val currencyUpper = currency.uppercase(Locale.ROOT)
            val valueSuffix = StringResources.string(ResourceIds.Strings.currentValueLabel, composer1, 0)
            val separatorOut = arrayOfNulls<Any>(1)
            decodeChars(1, charArrayOf('\u35de'), 36.toByte(), separatorOut)
            val separator = (separatorOut[0] as String).intern()
            val tailBuilder = StringBuilder(separator).append(currencyUpper)
            val joinOut = arrayOfNulls<Any>(1)
            decodeBytes(null, 127, null, byteArrayOf(-82), joinOut)
            val tail = tailBuilder.append((joinOut[0] as String).intern()).append(valueSuffix).toString()
            val builder = StyledText.Builder(0.toByte())
            val wholeBuilder = StringBuilder().append(wholePart)
            val pointOut = arrayOfNulls<Any>(1)
            decodeBytes(null, 127, null, byteArrayOf(-125), pointOut)
            builder.append(wholeBuilder.append((pointOut[0] as String).intern()).toString())
            val fontSize = TextUnits.sp(10)
            // The 10 sp span is popped in the finally block even if append throws, so the tail
            // appended afterwards never takes that style.
            val styleIndex = builder.pushStyle(TextSpanStyle(0L, fontSize, null, null, null, null, null, 0L, null, null,
                null, 0L, null, null, 65533))
            try {
                builder.append(fractionText)
            } finally {
                builder.pop(styleIndex)
            }
            builder.append(tail)
            val styled = builder.build()
            val labelStyle = TextStyles.labelStyle()
            Texts.styledText(styled, null,
                ColorSchemes.current(AppColors.LOCAL, composer1, AppColors.READ_FLAGS).onSurface(), 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, labelStyle, composer1, 0, 0, 131066)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val restartScope = composer1.endRestartGroup()
        // The restart lambda re-invokes the label with the same value and currency, with bit 0 set
        // in changed.
        restartScope?.updateScope { nextComposer: Composer, _: Int ->
            valueLabel(value, currency, nextComposer, RecomposeFlags.update(changed or 1))
        }
    }

    /**
     * Selectable period chip with four parameters tracked in dirty: label 0xe, selected 0x70,
     * disabled 0x380 and onClick 0x1c00, with defaults bits 1, 2, 4 and 8. It skips only when all
     * four are the same: dirty masked with 0x16db must equal 1170, which is 2 + 16 + 128 + 1024.
     */
    @JvmStatic
    fun periodButton(label: String, selected: Boolean, disabled: Boolean, onClick: () -> Unit, composer: Composer,
                     changed: Int, defaults: Int) {
        var isDisabled = disabled
        val composer1 = composer.startRestartGroup(-2122238802)
        var dirty: Int = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (composer1.changed(label)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer1.changed(selected)) 32 else 16)
        }
        val disabledDefault = defaults and 4
        if (disabledDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer1.changed(isDisabled)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = (if (composer1.changedInstance(onClick)) 2048 else 1024) or dirty
        }
        if ((dirty and 0x16db) == 1170 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (disabledDefault != 0) {
                isDisabled = false
            }
            if (isTraceInProgress()) {
                val traceOut = arrayOfNulls<Any>(1)
                decodeChars(80, charArrayOf(), 124.toByte(), traceOut)
                traceEventStart(-2122238802, dirty, -1, (traceOut[0] as String).intern())
            }
            val background: Long
            // For the background, selected wins over disabled: a selected chip uses the colour
            // from AppColorScheme.dispatch, whose selectors sum to 7. A disabled, unselected chip
            // uses disabledContainer, and any other chip is transparent. The last branch opens and
            // closes its group before taking the value.
            if (selected) {
                composer1.startReplaceableGroup(1225564407)
                val scheme = ColorSchemes.current(AppColors.LOCAL, composer1, AppColors.READ_FLAGS)
                background = AppColorScheme.dispatch(arrayOf<Any?>(scheme), 932107777, -932107770,
                    System.identityHashCode(scheme)) as Long
                composer1.endReplaceableGroup()
            } else if (isDisabled) {
                composer1.startReplaceableGroup(1225564481)
                background = ColorSchemes.current(AppColors.LOCAL, composer1, AppColors.READ_FLAGS).disabledContainer()
                composer1.endReplaceableGroup()
            } else {
                composer1.startReplaceableGroup(1225564514)
                composer1.endReplaceableGroup()
                background = ColorValues.transparent()
            }
            val backgroundModifier = Backgrounds.shaped(UiModifier.Companion as UiModifier, background,
                Shapes.rounded(Dimens.dp(8.0f)) as UiShape)
            val borderWidth = Dimens.dp(1.0f)
            val borderColor: Long
            // The border is 1 dp wide, in the selectedBorder or border colour, with the same 8 dp
            // corners as the background.
            if (selected) {
                composer1.startReplaceableGroup(1225564792)
                borderColor = ColorSchemes.current(AppColors.LOCAL, composer1, AppColors.READ_FLAGS).selectedBorder()
            } else {
                composer1.startReplaceableGroup(1225564842)
                borderColor = ColorSchemes.current(AppColors.LOCAL, composer1, AppColors.READ_FLAGS).border()
            }
            composer1.endReplaceableGroup()
            val borderModifier = Borders.border(backgroundModifier, Strokes.stroke(borderWidth, borderColor),
                Shapes.rounded(Dimens.dp(8.0f)) as UiShape)
            composer1.startReplaceableGroup(1225564954)
            // The semantics block is rebuilt when the label bits (4) or the selected bits (32)
            // report a change, or on first composition; otherwise the remembered block is reused.
            // Example: label bits 2 with selected bits 32 rebuild it because selected changed.
            val selectedChanged = (dirty and 0x70) == 32
            val labelBits = dirty and 0xe
            val labelChanged = labelBits == 4
            var rememberedSemantics = composer1.rememberedValue()
            if (labelChanged || selectedChanged || rememberedSemantics === Composer.Empty) {
                rememberedSemantics = PeriodButtonSemantics(selected, label) as Function1<*, *>
                composer1.updateRememberedValue(rememberedSemantics)
            }
            val semanticsBlock = rememberedSemantics as Function1<*, *>
            composer1.endReplaceableGroup()
            val semanticModifier = Semantics.of(borderModifier, semanticsBlock)
            composer1.startReplaceableGroup(1225565176)
            // The wrapper lambda is rebuilt only when onClick is reported changed (2048). A
            // remembered wrapper keeps invoking the onClick it captured when it was built.
            val clickChanged = (dirty and 0x1c00) == 2048
            var rememberedClick = composer1.rememberedValue()
            if (clickChanged || rememberedClick === Composer.Empty) {
                val clickBlock: () -> Unit = { onClick.invoke() }
                rememberedClick = clickBlock
                composer1.updateRememberedValue(rememberedClick)
            }
            val clickHandler = rememberedClick as () -> Unit
            composer1.endReplaceableGroup()
            // The clickable modifier comes from Clickables.dispatch, whose selectors sum to 0.
            val buttonModifier = Clickables.dispatch(arrayOf<Any?>(semanticModifier, clickHandler), -156989080,
                156989080, System.currentTimeMillis().toInt()) as UiModifier
            composer1.startReplaceableGroup(733328855)
            val buttonPolicy = BoxPolicies.remember(Alignments.Horizontal.topStart(), false, composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val buttonKeyHash = ComposeNodes.currentKeyHash(composer1)
            val buttonLocals = composer1.currentCompositionLocalMap
            val buttonFactory = UiNode.Companion.factory()
            val buttonMaterializer = Materializers.of(buttonModifier)
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(buttonFactory)
            } else {
                composer1.useNode()
            }
            val buttonUpdater = NodeUpdater.of(composer1)
            NodeUpdater.set(buttonUpdater, buttonPolicy, UiNode.Companion.setMeasurePolicy())
            NodeUpdater.set(buttonUpdater, buttonLocals, UiNode.Companion.setLocals())
            val buttonSetKeyHash = UiNode.Companion.setKeyHash()
            if (buttonUpdater.inserting || buttonUpdater.rememberedValue() != buttonKeyHash) {
                buttonUpdater.updateRememberedValue(buttonKeyHash)
                buttonUpdater.apply(buttonKeyHash, buttonSetKeyHash)
            }
            buttonMaterializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val textModifier = Paddings.symmetric(UiModifier.Companion as UiModifier, Dimens.dp(20.0f),
                Dimens.dp(5.0f))
            val labelStyle = TextStyles.labelStyle()
            val textColor: Long
            // The text colour depends only on the disabled flag, not on selection.
            if (isDisabled) {
                composer1.startReplaceableGroup(-830164469)
                textColor = ColorSchemes.current(AppColors.LOCAL, composer1, AppColors.READ_FLAGS).disabledContent()
                composer1.endReplaceableGroup()
            } else {
                composer1.startReplaceableGroup(-830164391)
                textColor = ColorSchemes.current(AppColors.LOCAL, composer1, AppColors.READ_FLAGS).secondaryContent()
                composer1.endReplaceableGroup()
            }
            // The label's own change bits are forwarded as the first-parameter bits of Texts.text,
            // combined with 0x30 for its modifier argument.
            Texts.text(label, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, labelStyle, composer1, labelBits or 0x30, 0, 65528)
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val restartScope = composer1.endRestartGroup()
        if (restartScope != null) {
            // The restart lambda passes the resolved disabled flag and the original defaults, so a
            // defaulted disabled still resolves to false.
            val disabledForRestart = isDisabled
            restartScope.updateScope { nextComposer: Composer, _: Int ->
                periodButton(label, selected, disabledForRestart, onClick, nextComposer,
                    RecomposeFlags.update(changed or 1), defaults)
            }
        }
    }

    /**
     * Hosts a TrendLineChart Android view, 120 dp high and as wide as its parent allows. There is
     * no skip check, so whenever this is invoked it reads the secondary content colour and passes
     * new create and update lambdas to androidView. defaults bit 0x10 replaces the modifier with
     * the plain UiModifier.
     */
    @JvmStatic
    fun performanceChart(points: List<PerformancePoint>, periodState: ValueState<PerformancePeriod>, endMillis: Long,
                         startMillis: Long, modifier: UiModifier?, composer: Composer, changed: Int, defaults: Int) {
        var chartModifier = modifier
        val composer1 = composer.startRestartGroup(499339542)
        if ((defaults and 0x10) != 0) {
            chartModifier = UiModifier.Companion as UiModifier
        }
        if (isTraceInProgress()) {
            val traceOut = arrayOfNulls<Any>(1)
            decodeChars(68, charArrayOf(), 59.toByte(), traceOut)
            traceEventStart(499339542, changed, -1, (traceOut[0] as String).intern())
        }
        val textColor = ColorSchemes.current(AppColors.LOCAL, composer1, AppColors.READ_FLAGS).secondaryContent()
        val sizedModifier = Semantics.merged(Sizes.height(Sizes.fillMaxWidth(chartModifier), Dimens.dp(120.0f)), false,
            ChartSemantics.INSTANCE as Function1<*, *>)
        // Runs when the view is created: setup, then data, then axes for the period current at
        // that moment.
        val createChart: (Context) -> TrendLineChart = { context ->
            val chart = TrendLineChart(context)
            setUpChart(chart, startMillis)
            applyChartData(chart, points, startMillis)
            configureAxes(points, chart, periodState.current(), startMillis, endMillis, textColor)
            chart
        }
        // Runs on updates. Data and axes are re-applied, reading periodState.current() at that
        // moment so a new selection changes the visible x range and the y start, and then the
        // chart is invalidated.
        val updateChart: (TrendLineChart) -> Unit = { chart ->
            applyChartData(chart, points, startMillis)
            configureAxes(points, chart, periodState.current(), startMillis, endMillis, textColor)
            refreshChart(chart)
        }
        AndroidViewHost.androidView(createChart, sizedModifier, updateChart, composer1, 0, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val restartScope = composer1.endRestartGroup()
        if (restartScope != null) {
            val modifierForRestart = chartModifier
            restartScope.updateScope { nextComposer: Composer, _: Int ->
                performanceChart(points, periodState, endMillis, startMillis, modifierForRestart, nextComposer,
                    RecomposeFlags.update(changed or 1), defaults)
            }
        }
    }

    private fun refreshChart(chart: TrendLineChart) {
        chart.invalidate()
    }

    /**
     * X axis: labels in the given colour below the chart, formatted by PerformanceDateFormatter
     * from startMillis, with no grid or axis line and the range set by applyXRange. Left axis:
     * labels, grid and line hidden, zero line on, range start at the lowest value of the period,
     * then disabled. Right axis: labels, grid and line hidden, and disabled.
     */
    private fun configureAxes(points: List<PerformancePoint>, chart: TrendLineChart, period: PerformancePeriod,
                              startMillis: Long, endMillis: Long, textColor: Long) {
        val xAxis = chart.xAxis()
        xAxis.setLabelColor(ColorConversions.toArgb(textColor))
        xAxis.hideGridLines()
        xAxis.hideAxisLine()
        xAxis.useCompactLayout()
        xAxis.setLabelFormatter(PerformanceDateFormatter(startMillis))
        xAxis.setLabelPosition(ChartXAxis.LabelPosition.BOTTOM)
        applyXRange(xAxis, period, startMillis, endMillis)
        val leftAxis = chart.leftAxis()
        leftAxis.hideLabels()
        leftAxis.hideGridLines()
        leftAxis.showZeroLine()
        leftAxis.hideAxisLine()
        leftAxis.setRangeStart(minValueInPeriod(points, period, endMillis))
        leftAxis.disable()
        val rightAxis = chart.rightAxis()
        rightAxis.hideLabels()
        rightAxis.hideGridLines()
        rightAxis.hideAxisLine()
        rightAxis.disable()
    }

    /**
     * Formats a label for an x value given in seconds after [startMillis], starting with a capital letter.
     */
    @JvmStatic
    fun formatAxisLabel(startMillis: Long, seconds: Float): String {
        // The x seconds are truncated to a whole number before being scaled back to milliseconds.
        // Example: 4.9 s with start 1000 ms gives 4 × 1000 + 1000 = 5000 ms.
        val millis = seconds.toLong() * 1000L + startMillis
        // The selectors sum to 2, the short-date branch of dispatch.
        var label = dispatch(arrayOf<Any?>(millis), 644124661, -644124659, System.currentTimeMillis().toInt()) as String
        if (label.length > 0) {
            val builder = StringBuilder()
            val first = label[0]
            // Only a lowercase first character changes: it is title-cased with the default locale
            // and the rest is kept. An empty label is returned unchanged.
            val head: String = if (Character.isLowerCase(first)) {
                val locale = Locale.getDefault()
                CharCase.titlecase(first, locale)
            } else {
                first.toString()
            }
            val builder1 = builder.append(head as Any)
            val rest = label.substring(1)
            label = builder1.append(rest).toString()
        }
        return label
    }

    /**
     * Sets the visible x range; one year = 365 days = 31536000000 ms.
     */
    private fun applyXRange(xAxis: ChartXAxis, period: PerformancePeriod, startMillis: Long, endMillis: Long) {
        // x values are seconds since startMillis. For ONE_YEAR the range starts one year before
        // the end when the data spans more than a year. Example: a 400-day span starts at (400 -
        // 365) × 86400 = 3,024,000 s. A shorter span starts at 0.
        when (period) {
            PerformancePeriod.ONE_YEAR -> {
                if (endMillis - 31536000000L < startMillis) {
                    xAxis.setRangeStart(0.0f)
                } else {
                    xAxis.setRangeStart((endMillis - startMillis - 31536000000L) / 1000.0f)
                }
            }
            PerformancePeriod.THREE_YEAR -> {
                // The same rule with years() times the one-year span, falling back to 0 when the
                // data is shorter than that.
                if (endMillis - PerformancePeriod.THREE_YEAR.years() * 31536000000L >= startMillis) {
                    xAxis.setRangeStart(
                        (endMillis - startMillis - PerformancePeriod.THREE_YEAR.years() * 31536000000L) / 1000.0f)
                } else {
                    xAxis.setRangeStart(0.0f)
                }
            }
            // Five years always shows the data from its first point.
            PerformancePeriod.FIVE_YEAR -> xAxis.setRangeStart(0.0f)
        }
        // The range always ends at the last point. Example: a 400-day span ends at 400 × 86400 =
        // 34,560,000 s.
        xAxis.setRangeEnd((endMillis - startMillis) / 1000.0f)
    }

    @JvmStatic
    fun formatValueDate(seconds: Double, baseMillis: Long): String {
        // The seconds are rounded by MathRounding.roundToLong and added to baseMillis truncated to
        // whole seconds. The sum is read as epoch seconds.
        val instant = TimeInstant.ofEpochSecond(MathRounding.roundToLong(seconds) + baseMillis / 1000L)
        val patternOut = arrayOfNulls<Any>(1)
        decodeChars(11, charArrayOf(), 91.toByte(), patternOut)
        val pattern = (patternOut[0] as String).intern()
        val tagOut = arrayOfNulls<Any>(1)
        decodeBytes(null, 127, null, byteArrayOf(), tagOut)
        // The pattern, locale tag and zone id are all built at run time.
        val formatter = DateTimePattern.ofPattern(pattern, Locale.forLanguageTag((tagOut[0] as String).intern()))
        val zoneOut = arrayOfNulls<Any>(1)
        decodeChars(16, charArrayOf(), 114.toByte(), zoneOut)
        val formatted = ZonedTimes.ofInstant(instant, TimeZones.of((zoneOut[0] as String).intern()))
            .format(formatter)!!
        // Only the character at index 3 is replaced with its upper-case form. The formatted text
        // needs at least four characters, or the index access throws.
        val fourth = formatted[3].toString()
        val fourthUpper = fourth.uppercase(Locale.ROOT)
        return TextRanges.replaceRange(formatted as CharSequence, 3, 4, fourthUpper as CharSequence).toString()
    }

    private fun applyChartData(chart: TrendLineChart, points: List<PerformancePoint>, startMillis: Long) {
        // The selectors sum to 0, the data branch, and its null result is ignored.
        dispatch(arrayOf<Any?>(chart, points, startMillis), -1271825644, 1271825644,
            System.currentTimeMillis().toInt())
    }

    private fun setUpChart(chart: TrendLineChart, startMillis: Long): TrendLineChart {
        // The selectors sum to 1, and that branch returns the same chart it was given.
        return dispatch(arrayOf<Any?>(chart, startMillis), 1894318416, -1894318415,
            System.currentTimeMillis().toInt()) as TrendLineChart
    }

    @JvmStatic
    fun formatShortDate(millis: Long): String {
        return dispatch(arrayOf<Any?>(millis), 644124661, -644124659, System.currentTimeMillis().toInt()) as String
    }

    @JvmStatic
    fun formatDate(millis: Long, pattern: String): String {
        // A new SimpleDateFormat is made on each call, so no formatter instance is shared between
        // calls. The Long is formatted as epoch milliseconds in the run-time locale, and a null
        // result becomes an empty string.
        val tagOut = arrayOfNulls<Any>(1)
        decodeBytes(null, 127, null, byteArrayOf(), tagOut)
        val locale = Locale.forLanguageTag((tagOut[0] as String).intern())
        val formatted: String? = SimpleDateFormat(pattern, locale).format(millis)
        return formatted ?: ""
    }

    /**
     * Lowest value from the first point inside the period onwards; one year = 31536000000 ms.
     */
    @JvmStatic
    fun minValueInPeriod(points: List<PerformancePoint>, period: PerformancePeriod, endMillis: Long): Float {
        return when (period) {
            PerformancePeriod.ONE_YEAR -> {
                val cutoff = endMillis - 31536000000L
                // minBy over the keys 1 and 0 picks the first point at or after the cutoff,
                // because minBy returns the first of equal minimums. Example: timestamps [10, 20,
                // 30] with cutoff 15 give keys [1, 0, 0], so the search starts at index 1. If no
                // point reaches the cutoff, every key is 1 and the whole list is searched. An
                // empty list makes minBy throw NoSuchElementException.
                val firstInPeriod = points.minBy { if (it.timestamp() < cutoff) 1 else 0 }
                points.subList(points.indexOf(firstInPeriod), points.size).minBy { it.value() }.value()
            }
            PerformancePeriod.THREE_YEAR -> {
                // The cutoff is three times the one-year span of 31536000000 ms; the selection of
                // the first point and of the minimum works as for one year.
                val cutoff = endMillis - 94608000000L
                val firstInPeriod = points.minBy { if (it.timestamp() < cutoff) 1 else 0 }
                points.subList(points.indexOf(firstInPeriod), points.size).minBy { it.value() }.value()
            }
            // Five years takes the lowest value over all points.
            PerformancePeriod.FIVE_YEAR -> points.minBy { it.value() }.value()
        }
    }

    /**
     * Builds a name from [NAME_BYTES]; each byte becomes one Latin-1 character.
     */
    private fun decodeName(seed: Int, start: Short, lengthSeed: Short, out: Array<Any?>) {
        // Writes length = 1 - 2 × lengthSeed bytes. The first byte is 118 - seed, and each
        // following byte subtracts the next NAME_BYTES entry, starting at index start + 5. With
        // lengthSeed 0, as in every call here, one byte is written and NAME_BYTES is not read.
        // With lengthSeed -1 and start -1, three bytes would be written, using entries 4 and 5.
        var position = start + 4
        val source = NAME_BYTES
        val length = 1 - lengthSeed * 2
        var value = 118 - seed
        val bytes = ByteArray(length)
        val last = length - 1
        var index = 0
        while (true) {
            bytes[index] = value.toByte()
            val next = index + 1
            if (index == last) {
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            position++
            val delta = source[position]
            index = next
            value += -delta
        }
    }
}
