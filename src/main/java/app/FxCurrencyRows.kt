/*
 * Renders one currency row, a 40dp icon beside a start-aligned column showing the currency's name
 * and its rate, plus a matching shimmering skeleton, both written directly against the Composer
 * API. Each function opens a restart group and uses the changed and defaults bit masks to decide
 * whether it can skip. Otherwise it emits nested Row and Column nodes, whose groups must be closed
 * in exact reverse order, and then registers a lambda that re-runs it on invalidation. Trace
 * labels are built only while tracing is active, by decode, which maps expandedKey through
 * transformKeyWord and then runs sixteen block rounds per pair of input ints. decodeName builds
 * the method name that transformKeyWord looks up by reflection, and the module-level counters are
 * mutable state shared by both composables and the decoder.
 */
@file:JvmName("FxCurrencyRows")

package app

import o.Spacers
import o.Texts
import o.RowLayouts
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.fx.model.FxCurrencyModel

/**
 * Delta bytes read by decodeName, starting at index 4 - start * 2; when this is null, decodeName
 * takes its other start-up branch.
 */
private val encodedBytes: ByteArray? = ByteArray(0)
private val seed = 150

// Counters of the decoder; advanced on every pass.
private var decodeCounterA = 0
private var decodeCounterB = 1

// Counters of the composables; an unlucky parity takes a throwing branch.
private var counterA = 0
private var counterB = 1

/**
 * Key words that decode maps through transformKeyWord; the mapped copy sets the key length, and
 * the block step reads key[0] through key[17], so decoding needs at least 18 words here.
 */
private val expandedKey: IntArray? = IntArray(0)
private val padCharFirst = '\u759b'
private val padCharSecond = '\u8336'
private val padCharThird = '\uecc6'
private val padCharFourth = '\u1f03'

/**
 * Restartable composable. changed carries per-parameter state from the caller: bit 0 forces
 * recomposition, bits 1–3 describe currency and bits 4–6 describe modifier. In defaults, value 1
 * marks currency as left out, 2 marks modifier and 4 marks onClick.
 */
fun FxCurrencyRow(
    currency: FxCurrencyModel,
    modifier: ModifierChain,
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var action = onClick
    // The group key is the same on every call, so the composer can match this call's slot-table
    // group across recompositions; the same key is passed to traceEventStart below.
    val restartComposer = composer.startRestartGroup(-1995775788)
    // Currency slot (mask 0xe): a defaulted parameter is marked 6, and an unknown state is
    // resolved by comparing with the stored value, giving 4 when it differs and 2 when it is
    // equal.
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        changed or (if (restartComposer.changed(currency)) 4 else 2)
    } else {
        changed
    }
    // Modifier slot (mask 0x70) follows the same scheme shifted left by three: 0x30 when
    // defaulted, 32 when changed and 16 when equal.
    if ((defaults and 2) != 0) {
        counterB = (counterA + 111) % 128
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        val step = counterB + 51
        counterA = step % 128
        val modifierChanged = restartComposer.changed(modifier)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val modifierBits = if (modifierChanged) {
            32
        } else {
            counterB = (counterA + 57) % 128
            16
        }
        dirty = modifierBits or dirty
    }
    // Skipping needs both parameters known equal and no force bit. Currency equal gives 2 and
    // modifier equal gives 16; 2 or 16 is 18, and masking with 0x5b (bits 0, 1, 3, 4 and 6) keeps
    // 18. A changed currency gives 4 instead, which the mask drops, so the test fails and the body
    // re-runs.
    if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        // A defaulted onClick becomes NoOpAction; action is carried into the restart lambda at the
        // end, so a later restart reuses the same handler.
        if ((defaults and 4) != 0) {
            action = NoOpAction
        }
        // The label is decoded only while tracing is on, so ordinary composition does no decoding;
        // intern() makes equal labels share one String instance.
        if (isTraceInProgress()) {
            val label = arrayOfNulls<Any>(1)
            decode(IntArray(0), 60, label)
            traceEventStart(-1995775788, dirty, -1, (label[0] as String).intern())
        }
        // Fill the parent, then pad. The trailing 14 marks paddingEdges' last three edges as
        // defaulted, so only the first gets 10dp; the trailing 1 defaults paddingAxes' first axis,
        // so only the second gets 12dp.
        val rowModifier = Paddings.paddingAxes(
            Paddings.paddingEdges(Sizing.fill(modifier), Dimensions.dp(10.0f), 0.0f, 0.0f, 0.0f, 14),
            0.0f,
            Dimensions.dp(12.0f),
            1,
        )
        val rowAlignment = Alignments.Horizontal.centerVertically()
        // Row emission runs in a fixed order: outer group, measure policy, layout group, a
        // reusable node, updater writes, then the materialized modifier and a content group. Every
        // start here is matched by an end, in reverse order, at the bottom of the body.
        restartComposer.startReplaceableGroup(693286680)
        val rowPolicy = RowLayouts.measurePolicy(Arrangements.HorizontalSpacing.start(), rowAlignment, restartComposer, 48)
        restartComposer.startReplaceableGroup(-1323940314)
        val rowKeyHash = Compositions.compositeKeyHash(restartComposer)
        val rowLocals = restartComposer.currentCompositionLocalMap
        val rowFactory = UiNode.Companion.nodeFactory()
        val rowContent = Materializers.of(rowModifier)
        // Node emission needs a real Applier; otherwise Compositions.invalidApplier is called
        // before any node work.
        if (restartComposer.applier !is Applier<*>) {
            Compositions.invalidApplier()
        }
        restartComposer.startReusableNode()
        // inserting is true only on the first composition of this slot, which builds a new node
        // from the factory; later passes reuse the existing node.
        if (restartComposer.inserting) {
            counterA = (counterB + 99) % 128
            restartComposer.createNode(rowFactory)
        } else {
            restartComposer.useNode()
        }
        val rowUpdater = Updaters.of(restartComposer)
        Updaters.set(rowUpdater, rowPolicy, UiNode.Companion.setMeasurePolicy())
        Updaters.set(rowUpdater, rowLocals, UiNode.Companion.setLocals())
        val setRowKeyHash = UiNode.Companion.setKeyHash()
        // The key hash is written only when the node is new or the stored hash differs, so a
        // stable hash costs one comparison per recomposition.
        if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, setRowKeyHash)
        }
        rowContent.invoke(NodeUpdater.box(NodeUpdater.create(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)

        // The icon provider is remembered. It is rebuilt only when currency was flagged changed
        // (slot value 4) or nothing is stored yet (Composer.Empty), so an unchanged currency keeps
        // the same lambda instance.
        restartComposer.startReplaceableGroup(1345992072)
        val currencyChanged = (dirty and 0xe) == 4
        var rememberedIcon = restartComposer.rememberedValue()
        if (currencyChanged || rememberedIcon === Composer.Empty) {
            rememberedIcon = { currency.iconResId }
            restartComposer.updateRememberedValue(rememberedIcon)
        }
        val iconSource = rememberedIcon as Function0<*>
        restartComposer.endReplaceableGroup()
        // The icon is drawn at 40dp by 40dp with a fit scale mode; the integers after the composer
        // are this call's own changed and default masks.
        ImageComposables.image(
            iconSource,
            Sizing.size(ModifierChain.EMPTY, Dimensions.dp(40.0f), Dimensions.dp(40.0f)),
            null, null, null, null, null,
            ImageSettings(null, null, ScaleModes.Companion.fit(), null, 0.0f, 0L, null, 123),
            false, null, 0, null, null, null,
            restartComposer, 12582960, 0, 16252,
        )

        // The inner column stacks the name above the rate, start-aligned, and its width wraps its
        // content.
        val columnAlignment = Alignments.Horizontal.start()
        val columnModifier = Sizing.wrapWidth(ModifierChain.EMPTY, null as Alignments.Horizontal?, 3)
        restartComposer.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.HorizontalSpacing.top(), columnAlignment, restartComposer, 48)
        restartComposer.startReplaceableGroup(-1323940314)
        val columnKeyHash = Compositions.compositeKeyHash(restartComposer)
        val columnLocals = restartComposer.currentCompositionLocalMap
        val columnFactory = UiNode.Companion.nodeFactory()
        val columnContent = Materializers.of(columnModifier)
        if (restartComposer.applier !is Applier<*>) {
            val step = counterB + 77
            counterA = step % 128
            Compositions.invalidApplier()
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            val step = counterB + 19
            counterA = step % 128
            restartComposer.createNode(columnFactory)
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            restartComposer.useNode()
        }
        val columnUpdater = Updaters.of(restartComposer)
        Updaters.set(columnUpdater, columnPolicy, UiNode.Companion.setMeasurePolicy())
        Updaters.set(columnUpdater, columnLocals, UiNode.Companion.setLocals())
        val setColumnKeyHash = UiNode.Companion.setKeyHash()
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, setColumnKeyHash)
        }
        columnContent.invoke(NodeUpdater.box(NodeUpdater.create(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)

        val nameModifier = Paddings.paddingEdges(ModifierChain.EMPTY, Dimensions.dp(10.0f), 0.0f, 0.0f, 0.0f, 14)
        val name = currency.name
        val nameStyle = TextStyles.nameStyle()
        val nameColors = Themes.colors(ThemeKeys.theme, restartComposer, ThemeKeys.flags)
        // The name's color is taken from the current theme colors through ThemeColors.dispatch and
        // cast to a packed Long; overflowing text is ellipsized.
        Texts.text(
            name,
            nameModifier,
            (ThemeColors.dispatch(arrayOf<Any?>(nameColors), -262854451, 262854453, System.identityHashCode(nameColors)) as Long),
            0L, null, null, null, 0L, null, null, 0L,
            TextOverflows.defaults.ellipsis(), false, 1, 0, null,
            nameStyle, restartComposer, 48, 3120, 55288,
        )

        val rateModifier = Paddings.paddingEdges(ModifierChain.EMPTY, Dimensions.dp(10.0f), 0.0f, 0.0f, 0.0f, 14)
        val rate = currency.rate
        val rateOverflow = TextOverflows.defaults.ellipsis()
        val rateStyle = TextStyles.rateStyle()
        val rateColors = Themes.colors(ThemeKeys.theme, restartComposer, ThemeKeys.flags)
        // The rate text is whatever rate.toString() returns, so any number formatting is up to the
        // type behind currency.rate.
        val rateColor = (ThemeColors.dispatch(arrayOf<Any?>(rateColors), 333131969, -333131966, System.identityHashCode(rateColors)) as Long)
        Texts.text(
            rate.toString(),
            rateModifier,
            rateColor,
            0L, null, null, null, 0L, null, null, 0L,
            rateOverflow, false, 0, 0, null,
            rateStyle, restartComposer, 48, 48, 63480,
        )

        // Closing mirrors the opening: the column's content group, node, layout group and outer
        // group, then the same four for the row.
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
    // Captures the handler actually used in this pass, so a restart re-invokes the function with
    // it.
    val restartAction = action
    // endRestartGroup returns null when no restart is needed. Otherwise the registered lambda
    // re-runs the whole function with bit 0 of changed set, forcing recomposition, and keeps the
    // original defaults.
    restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
        FxCurrencyRow(currency, modifier, restartAction, nextComposer, ChangedFlags.update(changed or 1), defaults)
    }
    val step = counterA + 5
    counterB = step % 128
    if (step % 2 == 0) {
        throw ArithmeticException("/ by zero")
    }
}

/**
 * Draws a shimmering skeleton of the row: a padded outer row holding a 32dp rounded square and a
 * full-width inner row whose two columns each show two rounded bars in the placeholder color.
 */
fun FxCurrencyRowPlaceholder(composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(669770300)
    // With no parameters of its own, a changed value of 0 means the caller is not forcing a pass,
    // so the body is skipped whenever the composer allows it.
    if (changed == 0 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            val label = arrayOfNulls<Any>(1)
            decode(IntArray(0), 63, label)
            traceEventStart(669770300, changed, -1, (label[0] as String).intern())
        }
        // Full width with 11dp vertical padding (mask 1 defaults the horizontal axis); shimmer is
        // then applied using the theme read from ShimmerLocals.
        val baseModifier = Paddings.paddingAxes(Sizing.fill(ModifierChain.EMPTY), 0.0f, Dimensions.dp(11.0f), 1)
        val shimmerArea = ShimmerArea.Companion.DEFAULT
        val shimmerTheme = restartComposer.consume(ShimmerLocals.theme())
        // The shimmer state is remembered, so this call has to stay at the same position on every
        // pass to keep its slot.
        val outerRowModifier = ShimmerModifiers.applyShimmer(
            baseModifier,
            ShimmerStates.rememberState(shimmerArea, shimmerTheme, restartComposer, 0),
            restartComposer,
            0,
        )
        restartComposer.startReplaceableGroup(693286680)
        val outerPolicy = RowLayouts.measurePolicy(
            Arrangements.HorizontalSpacing.start(),
            Alignments.Horizontal.top(),
            restartComposer,
            0,
        )
        restartComposer.startReplaceableGroup(-1323940314)
        val outerKeyHash = Compositions.compositeKeyHash(restartComposer)
        val outerLocals = restartComposer.currentCompositionLocalMap
        val outerFactory = UiNode.Companion.nodeFactory()
        val outerContent = Materializers.of(outerRowModifier)
        if (restartComposer.applier !is Applier<*>) {
            Compositions.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(outerFactory)
        } else {
            restartComposer.useNode()
        }
        val outerUpdater = Updaters.of(restartComposer)
        Updaters.set(outerUpdater, outerPolicy, UiNode.Companion.setMeasurePolicy())
        Updaters.set(outerUpdater, outerLocals, UiNode.Companion.setLocals())
        val setOuterKeyHash = UiNode.Companion.setKeyHash()
        if (outerUpdater.inserting || outerUpdater.rememberedValue() != outerKeyHash) {
            outerUpdater.updateRememberedValue(outerKeyHash)
            outerUpdater.apply(outerKeyHash, setOuterKeyHash)
        }
        outerContent.invoke(NodeUpdater.box(NodeUpdater.create(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        // A square block drawn where the row shows its icon: 32dp, with 19dp start and 11dp end
        // padding (mask 10 defaults top and bottom). Clipping comes before the background, so the
        // fill follows the 10dp rounded corners.
        Spacers.spacer(
            Backgrounds.withBackground(
                Clips.clipTo(
                    Sizing.square(
                        Paddings.paddingEdges(ModifierChain.EMPTY, Dimensions.dp(19.0f), 0.0f, Dimensions.dp(11.0f), 0.0f, 10),
                        Dimensions.dp(32.0f),
                    ),
                    CornerShapes.rounded(Dimensions.dp(10.0f)),
                ),
                Palette.placeholderColor(),
            ),
            restartComposer,
            0,
        )

        val innerRowModifier = Sizing.fill(ModifierChain.EMPTY)
        // spaceBetween pushes the two columns to opposite ends of the full-width inner row.
        val innerArrangement = Arrangements.HorizontalSpacing.spaceBetween()
        restartComposer.startReplaceableGroup(693286680)
        val innerPolicy = RowLayouts.measurePolicy(innerArrangement, Alignments.Horizontal.top(), restartComposer, 6)
        restartComposer.startReplaceableGroup(-1323940314)
        val innerKeyHash = Compositions.compositeKeyHash(restartComposer)
        val innerLocals = restartComposer.currentCompositionLocalMap
        val innerFactory = UiNode.Companion.nodeFactory()
        val innerContent = Materializers.of(innerRowModifier)
        if (restartComposer.applier !is Applier<*>) {
            Compositions.invalidApplier()
            counterA = (counterB + 103) % 128
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            counterA = (counterB + 17) % 128
            restartComposer.createNode(innerFactory)
        } else {
            restartComposer.useNode()
        }
        val innerUpdater = Updaters.of(restartComposer)
        Updaters.set(innerUpdater, innerPolicy, UiNode.Companion.setMeasurePolicy())
        Updaters.set(innerUpdater, innerLocals, UiNode.Companion.setLocals())
        val setInnerKeyHash = UiNode.Companion.setKeyHash()
        if (innerUpdater.inserting || innerUpdater.rememberedValue() != innerKeyHash) {
            innerUpdater.updateRememberedValue(innerKeyHash)
            innerUpdater.apply(innerKeyHash, setInnerKeyHash)
        }
        innerContent.invoke(NodeUpdater.box(NodeUpdater.create(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)

        val firstColumnAlignment = Alignments.Horizontal.start()
        restartComposer.startReplaceableGroup(-483455358)
        val firstColumnModifier = ModifierChain.EMPTY
        val firstColumnPolicy = ColumnLayouts.measurePolicy(
            Arrangements.HorizontalSpacing.top(),
            firstColumnAlignment,
            restartComposer,
            48,
        )
        restartComposer.startReplaceableGroup(-1323940314)
        val firstColumnKeyHash = Compositions.compositeKeyHash(restartComposer)
        val firstColumnLocals = restartComposer.currentCompositionLocalMap
        val firstColumnFactory = UiNode.Companion.nodeFactory()
        val firstColumnContent = Materializers.of(firstColumnModifier)
        if (restartComposer.applier !is Applier<*>) {
            Compositions.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(firstColumnFactory)
        } else {
            restartComposer.useNode()
        }
        val firstColumnUpdater = Updaters.of(restartComposer)
        Updaters.set(firstColumnUpdater, firstColumnPolicy, UiNode.Companion.setMeasurePolicy())
        Updaters.set(firstColumnUpdater, firstColumnLocals, UiNode.Companion.setLocals())
        val setFirstColumnKeyHash = UiNode.Companion.setKeyHash()
        if (firstColumnUpdater.inserting || firstColumnUpdater.rememberedValue() != firstColumnKeyHash) {
            firstColumnUpdater.updateRememberedValue(firstColumnKeyHash)
            firstColumnUpdater.apply(firstColumnKeyHash, setFirstColumnKeyHash)
        }
        firstColumnContent.invoke(NodeUpdater.box(NodeUpdater.create(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        // A top bar of 76dp by 14dp with 7dp bottom padding (mask 7 defaults the other three
        // edges), above a 44dp by 12dp bar.
        Spacers.spacer(
            Backgrounds.withBackground(
                Clips.clipTo(
                    Sizing.size(
                        Paddings.paddingEdges(ModifierChain.EMPTY, 0.0f, 0.0f, 0.0f, Dimensions.dp(7.0f), 7),
                        Dimensions.dp(76.0f),
                        Dimensions.dp(14.0f),
                    ),
                    CornerShapes.rounded(Dimensions.dp(10.0f)),
                ),
                Palette.placeholderColor(),
            ),
            restartComposer,
            0,
        )
        Spacers.spacer(
            Backgrounds.withBackground(
                Clips.clipTo(
                    Sizing.size(ModifierChain.EMPTY, Dimensions.dp(44.0f), Dimensions.dp(12.0f)),
                    CornerShapes.rounded(Dimensions.dp(10.0f)),
                ),
                Palette.placeholderColor(),
            ),
            restartComposer,
            0,
        )
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()

        // The right column is end-aligned, with 20dp end padding; mask 11 leaves only the third
        // edge set.
        val secondColumnModifier = Paddings.paddingEdges(ModifierChain.EMPTY, 0.0f, 0.0f, Dimensions.dp(20.0f), 0.0f, 11)
        val secondColumnAlignment = Alignments.Horizontal.end()
        restartComposer.startReplaceableGroup(-483455358)
        val secondColumnPolicy = ColumnLayouts.measurePolicy(
            Arrangements.HorizontalSpacing.top(),
            secondColumnAlignment,
            restartComposer,
            48,
        )
        restartComposer.startReplaceableGroup(-1323940314)
        val secondColumnKeyHash = Compositions.compositeKeyHash(restartComposer)
        val secondColumnLocals = restartComposer.currentCompositionLocalMap
        val secondColumnFactory = UiNode.Companion.nodeFactory()
        val secondColumnContent = Materializers.of(secondColumnModifier)
        if (restartComposer.applier !is Applier<*>) {
            Compositions.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(secondColumnFactory)
        } else {
            restartComposer.useNode()
        }
        val secondColumnUpdater = Updaters.of(restartComposer)
        Updaters.set(secondColumnUpdater, secondColumnPolicy, UiNode.Companion.setMeasurePolicy())
        Updaters.set(secondColumnUpdater, secondColumnLocals, UiNode.Companion.setLocals())
        val setSecondColumnKeyHash = UiNode.Companion.setKeyHash()
        if (secondColumnUpdater.inserting || secondColumnUpdater.rememberedValue() != secondColumnKeyHash) {
            secondColumnUpdater.updateRememberedValue(secondColumnKeyHash)
            secondColumnUpdater.apply(secondColumnKeyHash, setSecondColumnKeyHash)
        }
        secondColumnContent.invoke(NodeUpdater.box(NodeUpdater.create(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        // The same pair of bars as the left column, except that the wider bar is 68dp instead of
        // 76dp.
        Spacers.spacer(
            Backgrounds.withBackground(
                Clips.clipTo(
                    Sizing.size(
                        Paddings.paddingEdges(ModifierChain.EMPTY, 0.0f, 0.0f, 0.0f, Dimensions.dp(7.0f), 7),
                        Dimensions.dp(68.0f),
                        Dimensions.dp(14.0f),
                    ),
                    CornerShapes.rounded(Dimensions.dp(10.0f)),
                ),
                Palette.placeholderColor(),
            ),
            restartComposer,
            0,
        )
        Spacers.spacer(
            Backgrounds.withBackground(
                Clips.clipTo(
                    Sizing.size(ModifierChain.EMPTY, Dimensions.dp(44.0f), Dimensions.dp(12.0f)),
                    CornerShapes.rounded(Dimensions.dp(10.0f)),
                ),
                Palette.placeholderColor(),
            ),
            restartComposer,
            0,
        )
        // Closes innermost first: the right column's content, node, layout and outer groups, then
        // the inner row's, then the outer row's. This balances every group opened after the
        // restart group.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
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
            val step = counterB + 59
            counterA = step % 128
            traceEventEnd()
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
    // Same restart registration as the row, with bit 0 of changed set on the re-run.
    restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
        FxCurrencyRowPlaceholder(nextComposer, ChangedFlags.update(changed or 1))
    }
}

// Maps one word of the expanded key through a method found by reflection.
private fun transformKeyWord(word: Int): Int {
    try {
        // The Method is looked up once and cached in ReflectCache.methods under a fixed id; later
        // calls go straight to invoke.
        var method = ReflectCache.methods.get(-1907295932)
        if (method == null) {
            val owner = ReflectCache.loadClass('\u7705', 867, 40) as Class<*>
            val methodName = arrayOfNulls<Any>(1)
            decodeName(0, 0, 0, methodName)
            // The target is a static method taking one primitive int, so invoke gets null as its
            // receiver and the boxed Int result is unboxed.
            method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
            ReflectCache.methods.put(-1907295932, method)
        }
        return (method as Method).invoke(null, word) as Int
    } catch (e: Throwable) {
        // Reflection wraps failures of the called method in InvocationTargetException. Rethrowing
        // the cause surfaces the original exception, and an exception with no cause is rethrown as
        // is.
        throw e.cause ?: e
    }
}

// Decodes the packed words into out[0], two words (four chars) per block.
private fun decode(input: IntArray, length: Int, out: Array<Any?>) {
    val state = BlockState()
    val chars = CharArray(4)
    val decoded = CharArray(input.size * 2)
    // When a key is present, each of its words is mapped through transformKeyWord; the mapped
    // array sets the key length.
    var schedule = expandedKey
    if (schedule != null) {
        decodeCounterB = (decodeCounterA + 35) % 128
        val mapped = IntArray(schedule.size)
        for (index in schedule.indices) {
            decodeCounterA = (decodeCounterB + 53) % 128
            mapped[index] = transformKeyWord(schedule[index])
        }
        schedule = mapped
    }
    // key is filled from words, a second mapping of expandedKey by the same function, by copying
    // key.size words.
    val key = IntArray(schedule!!.size)
    val source = expandedKey
    val words: IntArray?
    if (source != null) {
        decodeCounterA = (decodeCounterB + 21) % 128
        words = IntArray(source.size)
        var index = 0
        while (index < source.size) {
            words[index] = transformKeyWord(source[index])
            index++
        }
    } else {
        words = source
    }
    System.arraycopy(words, 0, key, 0, key.size)
    state.index = 0
    // Each pass reads input[index] and input[index + 1], so input is expected to have an even
    // length.
    while (state.index < input.size) {
        // Each int splits into a high and a low 16-bit char, and (high shl 16) + low rebuilds it
        // exactly. For example, 0x00010002 gives chars 0x0001 and 0x0002 and rebuilds to
        // 0x00010002.
        chars[0] = (input[state.index] shr 16).toChar()
        chars[1] = input[state.index].toChar()
        chars[2] = (input[state.index + 1] shr 16).toChar()
        chars[3] = input[state.index + 1].toChar()
        state.left = (chars[0].code shl 16) + chars[1].code
        state.right = (chars[2].code shl 16) + chars[3].code
        // prepareKey runs on the same key array before and after every block, so the key state
        // passes through both calls in that order.
        BlockState.prepareKey(key)
        var round = 0
        // Each of sixteen rounds mixes left with key[round] and passes it through mixWord. The
        // reflected round method's result becomes the new right, and the old right becomes left.
        while (round < 16) {
            state.left = state.left xor key[round]
            val mixed = BlockState.mixWord(state.left)
            val roundResult: Int
            try {
                var method = ReflectCache.methods.get(-1961624268)
                if (method == null) {
                    method = (ReflectCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectCache.methods.put(-1961624268, method)
                }
                roundResult = (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            state.left = state.right
            state.right = roundResult
            round++
            decodeCounterA = (decodeCounterB + 109) % 128
        }
        // The last round's swap is undone. Then the halves are mixed with the final two key words,
        // key[16] into right and key[17] into left.
        val held = state.left
        state.left = state.right
        state.right = held
        state.right = state.right xor key[16]
        state.left = state.left xor key[17]
        val block = intArrayOf(state.left, state.right)
        // ushr fills with zeros and toChar keeps the low 16 bits, so each half yields two 16-bit
        // chars with no sign bits carried in.
        chars[0] = (state.left ushr 16).toChar()
        chars[1] = state.left.toChar()
        chars[2] = (state.right ushr 16).toChar()
        chars[3] = state.right.toChar()
        BlockState.prepareKey(key)
        // Output for the pair at index lands at decoded[index * 2] through decoded[index * 2 + 3].
        // That is four chars per two input ints, which exactly fills decoded's input.size * 2
        // slots.
        decoded[state.index * 2] = chars[0]
        decoded[state.index * 2 + 1] = chars[1]
        decoded[state.index * 2 + 2] = chars[2]
        decoded[state.index * 2 + 3] = chars[3]
        // This reflected call receives the block state after the output is stored; no other line
        // in the loop body advances state.index.
        try {
            var method = ReflectCache.methods.get(1839068945)
            if (method == null) {
                method = (ReflectCache.loadClass('\u0000', 3321, 39) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectCache.methods.put(1839068945, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the first length chars are kept, so length must not exceed input.size * 2.
    out[0] = String(decoded, 0, length)
}

// Builds a name from running byte sums; each byte becomes one char with a zero high byte.
private fun decodeName(count: Short, base: Int, start: Short, out: Array<Any?>) {
    // Reading starts at byte index 4 - start * 2, and the result holds count * 2 + 1 bytes; for
    // example, count 1 writes three bytes using two deltas.
    val begin = 4 - start * 2
    val size = count * 2 + 1
    val bytes = encodedBytes
    // The first byte comes from base alone; each later byte is the previous running value plus the
    // next signed delta from encodedBytes.
    var value = base * 3 + 103
    val result = ByteArray(size)
    var written: Int
    var position: Int
    if (bytes == null) {
        written = 0
        position = begin
        position++
        value = begin + value
    } else {
        written = 0
        position = begin
    }
    while (true) {
        val next = written + 1
        // toByte keeps the low eight bits, so a running value of 300 is stored as 44, and the and
        // 0xff step maps it back to char 44 rather than a negative code.
        result[written] = value.toByte()
        // The loop stops right after writing the last byte, so no delta is read after it. With
        // count 0, only the base value is written and no bytes are read.
        if (next == size) {
            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
            return
        }
        val delta = bytes!![position]
        written = next
        position++
        value += delta
    }
}
