/*
 * Builds a subscription onboarding section in Jetpack Compose by calling the Composer directly.
 * BenefitsSection draws a bordered card with a header row, a benefits label and BulletItem rows
 * separated by dividers. PriceRow draws a shadowed card of ExpandableItem rows, each of which can
 * reveal a description behind a rotating arrow. Every composable opens a restart group, emits its
 * column and row layout nodes by hand (measure policy, composition locals, compositional key hash)
 * and registers an update scope that calls it again with the same arguments. The guard and
 * sequence counters are private fields of this one object, shared by every call, and trace-event
 * names come from two private decoders that fetch helper methods through a reflection cache.
 */
package app

import o.align
import o.Spacers
import o.Texts
import o.MutableValue
import o.RowScopeHolder
import o.UiShape
import o.Materializer
import o.SkippableUpdate
import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

object SubscriptionOverview {
    /**
     * Byte source that decodeBytes walks to build reflective method names. Each byte after the
     * starting value is subtracted from a running total, and the total is emitted as the next
     * byte.
     */
    private val packedBytes = byteArrayOf()
    private val mask: Int = 160

    // Счётчики меняются на каждом пути; их чётность держит ветки с исключениями недостижимыми.
    private var guardA: Int = 0

    /**
     * Together with sequenceNext, a rolling counter that the two string decoders step modulo 128
     * on each pass. Neither value feeds into any decoded character or any composable's output.
     */
    private var sequenceIndex: Int = 0

    private var sequenceNext: Int = 1

    /**
     * Key for decodeString. It is XORed with a fixed constant before CipherState.prepare, and
     * passed unchanged to the per-character reflective call.
     */
    private var seedLong: Long = 6465322432335395847L
    /**
     * Round-key source for decodeBlocks. Each entry goes through a cached reflective method before
     * use. The block loop reads indices 0 through 17, so at least 18 entries are needed whenever
     * there is a block to process.
     */
    private var tableInts: IntArray = intArrayOf()
    /**
     * Second guard counter. It is written from guardA plus a step and read to compute the next
     * guardA, so the composables keep handing the value back and forth between the two.
     */
    private var guardB: Int = 1

    /**
     * Emits a bordered card: a header row (title, an optional chip with tags[0], a weighted
     * spacer, subtitle and the monthly-fee caption), then a benefits label and one BulletItem per
     * entry of items. It computes no dirty flags and never calls skipToGroupEnd, so it re-emits
     * everything on every recomposition. Precondition: when includeFlag is true, tags must be
     * non-empty, or tags[0] throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun BenefitsSection(
        title: String,
        subtitle: String,
        includeFlag: Boolean,
        tags: List<String>,
        items: List<ComposerUpdater>,
        composer: Composer,
        changed: Int
    ) {
        val entryStep = guardA + 97
        guardB = entryStep % 128
        // The restart group opened here is closed by endRestartGroup at the end. Every replaceable
        // group and node opened in between must be closed in reverse order before that call, or
        // the composer's slot table no longer lines up with the emitted tree.
        val tmpComposer: Composer = composer.startRestartGroup(-1892666893)
        if (entryStep % 2 == 0) {
            isTraceInProgress()
            throw NullPointerException()
        }
        // Tracing brackets the body only when a system trace is active. traceEventEnd runs under
        // the same check at the end, so start and end stay paired.
        if (isTraceInProgress()) {
            traceEventStart(-1892666893, changed, -1, decodeBlocks(intArrayOf(), 86).intern())
        }
        // Read the modifier chain inside out: fill the width, pad 20dp (the trailing 2 marks the
        // other padding argument as defaulted), paint the theme card background, draw a 1dp
        // card-border line with 10dp rounded corners, then pad 20dp again inside the border. The
        // second padding keeps the content clear of the border.
        val cardModifier = Paddings.paddingXY(
            Borders.border(
                Backgrounds.withColor(
                    Paddings.paddingXY(Sizing.fillWidth(UiModifier.base), Dimensions.dp(20.0f), 0.0f, 2),
                    ThemeColorsProvider.colors(AppTheme.instance, tmpComposer, AppTheme.flags).cardBackground()
                ),
                Dimensions.dp(1.0f),
                ThemeColorsProvider.colors(AppTheme.instance, tmpComposer, AppTheme.flags).cardBorder(),
                CornerShapes.rounded(Dimensions.dp(10.0f)) as UiShape
            ),
            Dimensions.dp(20.0f), 0.0f, 2
        )
        // Opens the outer column's layout group. The column's children start at the 2058660585
        // group, and the matching ends run in reverse after TrailingContent.render.
        tmpComposer.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnLayout.policy(Arrangements.instance.top(), Alignments.instance.start(), tmpComposer, 0)
        tmpComposer.startReplaceableGroup(-1323940314)
        // The compositional key hash, the current locals and the node factory are captured before
        // the node starts. They describe where the node sits and what environment it sees.
        val columnKeyHash = ComposeNodes.compositeKey(tmpComposer)
        val columnLocals = tmpComposer.currentCompositionLocalMap
        val columnFactory = UiNode.operations.nodeFactory()
        val columnContent = Materializer.of(cardModifier)
        // Emitting a layout node needs an Applier. When the composer's applier is not one,
        // ComposeNodes.invalidApplier is called before any node work.
        if (tmpComposer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        // While inserting, a fresh node is built from the factory. Otherwise the node already at
        // this slot is reused, so state held under it survives recomposition.
        tmpComposer.startReusableNode()
        if (tmpComposer.inserting) {
            tmpComposer.createNode(columnFactory)
        } else {
            tmpComposer.useNode()
        }
        val columnUpdater = NodeUpdater.of(tmpComposer)
        // The measure policy and the composition locals are pushed to the node through
        // NodeUpdater.set on every pass, before the modifier is materialized.
        NodeUpdater.set(columnUpdater, columnPolicy, UiNode.operations.setMeasurePolicy())
        NodeUpdater.set(columnUpdater, columnLocals, UiNode.operations.setLocals())
        val setColumnKeyHash = UiNode.operations.setKeyHash()
        // The key hash is written on insert. Afterwards it is written only when the remembered
        // hash differs from the current one, so an unchanged position costs no setter call. The
        // remembered slot is updated before apply, so the next pass compares against the new
        // value.
        if (!columnUpdater.inserting) {
            val updateStep = guardB + 81
            guardA = updateStep % 128
            val sameHash = columnUpdater.rememberedValue() == columnKeyHash
            if (updateStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            if (!sameHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
        } else {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, setColumnKeyHash)
        }
        // Materializes the card modifier onto the node. This must happen after the node is created
        // or reused and before its content group opens.
        columnContent.invoke(SkippableUpdate.box(SkippableUpdate.wrap(tmpComposer)), tmpComposer, 0)
        tmpComposer.startReplaceableGroup(2058660585)
        // Header row: full width, with 30dp and 20dp on the second and fourth padding sides. Mask
        // 5 marks the first and third sides as defaulted.
        val rowModifier = Sizing.fillWidth(
            Paddings.paddingSides(UiModifier.base, 0.0f, Dimensions.dp(30.0f), 0.0f, Dimensions.dp(20.0f), 5)
        )
        val rowAlignment = Alignments.instance.top()
        tmpComposer.startReplaceableGroup(693286680)
        // The row places its children from the start edge and aligns them to the top.
        val rowPolicy = RowLayout.policy(Arrangements.instance.start(), rowAlignment, tmpComposer, 48)
        tmpComposer.startReplaceableGroup(-1323940314)
        val rowKeyHash = ComposeNodes.compositeKey(tmpComposer)
        val rowLocals = tmpComposer.currentCompositionLocalMap
        val rowFactory = UiNode.operations.nodeFactory()
        val rowContent = Materializer.of(rowModifier)
        if (tmpComposer.applier !is Applier<*>) {
            val applierStep = guardA + 15
            guardB = applierStep % 128
            ComposeNodes.invalidApplier()
            if (applierStep % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        tmpComposer.startReusableNode()
        if (tmpComposer.inserting) {
            val insertStep = guardB + 117
            guardA = insertStep % 128
            tmpComposer.createNode(rowFactory)
            if (insertStep % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            tmpComposer.useNode()
        }
        val rowUpdater = NodeUpdater.of(tmpComposer)
        NodeUpdater.set(rowUpdater, rowPolicy, UiNode.operations.setMeasurePolicy())
        NodeUpdater.set(rowUpdater, rowLocals, UiNode.operations.setLocals())
        val setRowKeyHash = UiNode.operations.setKeyHash()
        // Same rule as for the column: the row's key hash is written on insert, or when the
        // remembered hash differs from the current one.
        if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, setRowKeyHash)
        }
        rowContent.invoke(SkippableUpdate.box(SkippableUpdate.wrap(tmpComposer)), tmpComposer, 0)
        tmpComposer.startReplaceableGroup(2058660585)
        // The row scope singleton supplies align and weight. These only take effect on direct
        // children of this row.
        val rowScope = RowScopeHolder.INSTANCE as RowScopeSupport
        val titleStyle = TextStyles.title()
        val titleAlign = TextAlignment.Companion.center()
        val titlePalette = ThemeColorsProvider.colors(AppTheme.instance, tmpComposer, AppTheme.flags)
        // Passes changed and 0xe, the three bits that describe title in this method's flags.
        // Texts.text can then tell whether its text argument changed without comparing the string
        // again.
        Texts.text(
            title, null,
            ColorPalette.resolve(arrayOf<Any>(titlePalette), -262854451, 262854453, System.identityHashCode(titlePalette)) as Long,
            0L, null, null, null, 0L, null, TextAlignment.box(titleAlign), 0L, 0, false, 0, 0, null, titleStyle,
            tmpComposer, changed and 0xe, 0, 65018
        )
        // The chip has its own replaceable group. Flipping includeFlag then inserts or removes
        // just that group, and the slots of the texts after it do not shift.
        tmpComposer.startReplaceableGroup(-580305341)
        if (includeFlag) {
            // Only the first tag is shown; any later entries in tags are ignored here.
            val tag = tags[0]
            val tagPalette = ThemeColorsProvider.colors(AppTheme.instance, tmpComposer, AppTheme.flags)
            val tagColor = ColorPalette.resolve(
                arrayOf<Any>(tagPalette), -262854451, 262854453, System.identityHashCode(tagPalette)
            ) as Long
            val tagAlign = TextAlignment.Companion.center()
            val tagStyle = TextStyles.chip()
            // Chip background: the theme chip color inside a 10dp rounded shape. Below, 10dp and
            // 2dp of padding go inside it, and rowScope.align centers the chip vertically in the
            // row.
            val tagBackground = Backgrounds.withShape(
                UiModifier.base,
                ThemeColorsProvider.colors(AppTheme.instance, tmpComposer, AppTheme.flags).chipBackground(),
                CornerShapes.rounded(Dimensions.dp(10.0f)) as UiShape
            )
            val tagVertical = Dimensions.dp(2.0f)
            Texts.text(
                tag,
                rowScope.align(
                    Paddings.padding(tagBackground, Dimensions.dp(10.0f), tagVertical),
                    Alignments.instance.centerVertically()
                ),
                tagColor, 0L, null, null, null, 0L, null, TextAlignment.box(tagAlign), 0L, 0, false, 0, 0, null,
                tagStyle, tmpComposer, 0, 0, 65016
            )
        }
        tmpComposer.endReplaceableGroup()
        // Weight 1 makes this spacer take all the width the other children leave in the row. That
        // pushes subtitle and the fee caption to the row's end edge.
        Spacers.spacer(RowScopeSupport.weight(rowScope, UiModifier.base, 1.0f), tmpComposer, 0)
        val priceStyle = TextStyles.price()
        val priceAlign = TextAlignment.Companion.center()
        val pricePalette = ThemeColorsProvider.colors(AppTheme.instance, tmpComposer, AppTheme.flags)
        Texts.text(
            subtitle, null,
            ColorPalette.resolve(arrayOf<Any>(pricePalette), -262854451, 262854453, System.identityHashCode(pricePalette)) as Long,
            0L, null, null, null, 0L, null, TextAlignment.box(priceAlign), 0L, 0, false, 0, 0, null, priceStyle,
            tmpComposer, changed shr 3 and 0xe, 0, 65018
        )
        // The fee caption sits 5dp after the price on the first side; mask 14 marks the other
        // three sides as defaulted. The 48 passed with it marks the modifier argument as static.
        val feeModifier = Paddings.paddingSides(UiModifier.base, Dimensions.dp(5.0f), 0.0f, 0.0f, 0.0f, 14)
        val feeLabel = Strings.resolve(R.string.onboarding_subscription_monthly_fee)
        val feeStyle = TextStyles.caption()
        val feeAlign = TextAlignment.Companion.center()
        val feePalette = ThemeColorsProvider.colors(AppTheme.instance, tmpComposer, AppTheme.flags)
        Texts.text(
            feeLabel, feeModifier,
            ColorPalette.resolve(arrayOf<Any>(feePalette), -262854451, 262854453, System.identityHashCode(feePalette)) as Long,
            0L, null, null, null, 0L, null, TextAlignment.box(feeAlign), 0L, 0, false, 0, 0, null, feeStyle,
            tmpComposer, 48, 0, 65016
        )
        // Closes, in order, the row content group, the row node, its node group and the row layout
        // group. The outer column stays open for the benefits part.
        tmpComposer.endReplaceableGroup()
        tmpComposer.endNode()
        tmpComposer.endReplaceableGroup()
        tmpComposer.endReplaceableGroup()
        // The benefits label and bullets are children of the outer column, so they stack below the
        // header row.
        val benefitsModifier = Sizing.fillWidth(UiModifier.base)
        val benefitsLabel = Strings.resolve(R.string.onboarding_subscription_included_benefits)
        val benefitsStyle = TextStyles.body()
        val benefitsAlign = TextAlignment.Companion.start()
        val benefitsPalette = ThemeColorsProvider.colors(AppTheme.instance, tmpComposer, AppTheme.flags)
        // This label uses a different ColorPalette.resolve argument pair from the header texts. It
        // is the same pair that PriceRow's title and the muted ExpandableItem title use.
        Texts.text(
            benefitsLabel, benefitsModifier,
            ColorPalette.resolve(arrayOf<Any>(benefitsPalette), 333131969, -333131966, System.identityHashCode(benefitsPalette)) as Long,
            0L, null, null, null, 0L, null, TextAlignment.box(benefitsAlign), 0L, 0, false, 0, 0, null, benefitsStyle,
            tmpComposer, 48, 0, 65016
        )
        // The whole list sits in one group. Each entry then opens its own inner group around its
        // conditional divider.
        tmpComposer.startReplaceableGroup(882793277)
        // Each entry's title and subtitle go to BulletItem with changed 0 and defaults 0.
        // BulletItem therefore compares both arguments against the composer itself.
        items.forEachIndexed { index, item ->
            val itemStep = guardA + 15
            guardB = itemStep % 128
            BulletItem(item.title(), item.subtitle(), tmpComposer, 0, 0)
            tmpComposer.startReplaceableGroup(882793441)
            // Dividers go only between entries. With three items, indices 0 and 1 get one and
            // index 2 does not; a one-item or empty list emits none.
            if (index < items.size - 1) {
                val dividerStep = guardB + 91
                guardA = dividerStep % 128
                // A 1dp divider in the theme divider color, with no modifier.
                Dividers.divider(
                    null,
                    ThemeColorsProvider.colors(AppTheme.instance, tmpComposer, AppTheme.flags).divider(),
                    Dimensions.dp(1.0f), 0.0f, tmpComposer, 384, 9
                )
            }
            tmpComposer.endReplaceableGroup()
        }
        tmpComposer.endReplaceableGroup()
        TrailingContent.render(tmpComposer, 0)
        // Closes the column content group, the column node, its node group and the column layout
        // group, mirroring the opening order.
        tmpComposer.endReplaceableGroup()
        tmpComposer.endNode()
        tmpComposer.endReplaceableGroup()
        tmpComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // endRestartGroup returns null when nothing needs recomposing. Otherwise the lambda reruns
        // BenefitsSection with the same arguments, passing changed with bit 0 set through
        // ChangedFlags.update.
        tmpComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            BenefitsSection(title, subtitle, includeFlag, tags, items, nextComposer, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Draws a 12dp dot icon beside a column holding title and, when it is non-empty, a
     * caption-style subtitle. When title and subtitle are unchanged and the composer is skipping,
     * it emits nothing new. defaults bit 0 marks title static, and defaults bit 1 replaces
     * subtitle with null.
     */
    @JvmStatic
    fun BulletItem(title: String, subtitle: String?, composer: Composer, changed: Int, defaults: Int) {
        val entryStep = guardA + 57
        guardB = entryStep % 128
        val tmpComposer: Composer = composer.startRestartGroup(1955145563)
        // dirty gathers three bits per argument: title in 0x0e, subtitle in 0x70. In the first
        // slot 2 means same and 4 means different; in the second slot those values are 16 and 32.
        var dirty: Int
        // A defaulted title puts 6 in its slot, the static value, so it is never treated as
        // changed.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            val titleStep = guardB + 49
            guardA = titleStep % 128
            val titleChanged = tmpComposer.changed(title)
            if (titleStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            dirty = (if (titleChanged) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val subtitleDefaulted = defaults and 2
        // A defaulted subtitle puts 0x30 in its slot, the static value for the second argument.
        if (subtitleDefaulted != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val subtitleStep = guardA + 105
            guardB = subtitleStep % 128
            val subtitleFlag: Int
            if (tmpComposer.changed(subtitle)) {
                val flagStep = guardB + 121
                guardA = flagStep % 128
                subtitleFlag = if (flagStep % 2 != 0) 20 else 32
            } else {
                subtitleFlag = 16
            }
            dirty = subtitleFlag or dirty
        }
        val shownSubtitle: String?
        if ((dirty and 0x5b) == 18 && tmpComposer.skipping) {
            tmpComposer.skipToGroupEnd()
            // On a skip the caller's subtitle is kept, so the update scope below hands the same
            // value back.
            shownSubtitle = subtitle
        } else {
            if (subtitleDefaulted != 0) {
                val defaultStep = guardB + 117
                guardA = defaultStep % 128
                // A defaulted subtitle becomes null, so the caption branch further down draws
                // nothing.
                shownSubtitle = null
                if (defaultStep % 2 != 0) {
                    throw NullPointerException()
                }
            } else {
                shownSubtitle = subtitle
            }
            if (isTraceInProgress()) {
                traceEventStart(1955145563, dirty, -1, decodeBlocks(intArrayOf(), 78).intern())
            }
            // The row fills the width and is padded 20dp on the second padding axis; mask 1 marks
            // the first as defaulted.
            val rowModifier = Paddings.paddingXY(Sizing.fillWidth(UiModifier.base), 0.0f, Dimensions.dp(20.0f), 1)
            val rowAlignment = Alignments.instance.top()
            tmpComposer.startReplaceableGroup(693286680)
            val rowPolicy = RowLayout.policy(Arrangements.instance.start(), rowAlignment, tmpComposer, 48)
            tmpComposer.startReplaceableGroup(-1323940314)
            val rowKeyHash = ComposeNodes.compositeKey(tmpComposer)
            val rowLocals = tmpComposer.currentCompositionLocalMap
            val rowFactory = UiNode.operations.nodeFactory()
            val rowContent = Materializer.of(rowModifier)
            if (tmpComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            tmpComposer.startReusableNode()
            if (tmpComposer.inserting) {
                tmpComposer.createNode(rowFactory)
            } else {
                tmpComposer.useNode()
            }
            val rowUpdater = NodeUpdater.of(tmpComposer)
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.operations.setMeasurePolicy())
            NodeUpdater.set(rowUpdater, rowLocals, UiNode.operations.setLocals())
            val setRowKeyHash = UiNode.operations.setKeyHash()
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, setRowKeyHash)
            }
            rowContent.invoke(SkippableUpdate.box(SkippableUpdate.wrap(tmpComposer)), tmpComposer, 0)
            tmpComposer.startReplaceableGroup(2058660585)
            // A 12dp dot icon tinted with AccentColors.bullet(), with a null content description.
            IconViews.icon(
                Painters.load(R.drawable.ic_carousel_other_dot, tmpComposer, 0), null,
                Sizing.size(UiModifier.base, Dimensions.dp(12.0f)),
                AccentColors.bullet(), tmpComposer, 440, 0
            )
            // The text column starts 15dp after the dot; mask 14 leaves the other three sides
            // defaulted.
            val columnModifier = Paddings.paddingSides(UiModifier.base, Dimensions.dp(15.0f), 0.0f, 0.0f, 0.0f, 14)
            tmpComposer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnLayout.policy(Arrangements.instance.top(), Alignments.instance.start(), tmpComposer, 0)
            tmpComposer.startReplaceableGroup(-1323940314)
            val columnKeyHash = ComposeNodes.compositeKey(tmpComposer)
            val columnLocals = tmpComposer.currentCompositionLocalMap
            val columnFactory = UiNode.operations.nodeFactory()
            val columnContent = Materializer.of(columnModifier)
            if (tmpComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            tmpComposer.startReusableNode()
            if (tmpComposer.inserting) {
                tmpComposer.createNode(columnFactory)
            } else {
                tmpComposer.useNode()
            }
            val columnUpdater = NodeUpdater.of(tmpComposer)
            NodeUpdater.set(columnUpdater, columnPolicy, UiNode.operations.setMeasurePolicy())
            NodeUpdater.set(columnUpdater, columnLocals, UiNode.operations.setLocals())
            val setColumnKeyHash = UiNode.operations.setKeyHash()
            if (!columnUpdater.inserting) {
                if (columnUpdater.rememberedValue() != columnKeyHash) {
                    columnUpdater.updateRememberedValue(columnKeyHash)
                    columnUpdater.apply(columnKeyHash, setColumnKeyHash)
                }
            } else {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
            columnContent.invoke(SkippableUpdate.box(SkippableUpdate.wrap(tmpComposer)), tmpComposer, 0)
            tmpComposer.startReplaceableGroup(2058660585)
            val titleModifier = Sizing.fillWidth(UiModifier.base)
            val titleStyle = TextStyles.body()
            val titleAlign = TextAlignment.Companion.start()
            val titlePalette = ThemeColorsProvider.colors(AppTheme.instance, tmpComposer, AppTheme.flags)
            Texts.text(
                title, titleModifier,
                ColorPalette.resolve(arrayOf<Any>(titlePalette), -262854451, 262854453, System.identityHashCode(titlePalette)) as Long,
                0L, null, null, null, 0L, null, TextAlignment.box(titleAlign), 0L, 0, false, 0, 0, null, titleStyle,
                tmpComposer, dirty and 0xe or 0x30, 0, 65016
            )
            tmpComposer.startReplaceableGroup(546699563)
            // An empty string is treated like null: no caption node is emitted. Group 546699563
            // keeps the caption's appearance or disappearance from disturbing its sibling slots.
            if (!shownSubtitle.isNullOrEmpty()) {
                val subtitleStep = guardA + 97
                guardB = subtitleStep % 128
                val subtitleModifier = Sizing.fillWidth(UiModifier.base)
                val subtitleStyle = TextStyles.caption()
                val subtitleAlign = TextAlignment.Companion.start()
                val subtitlePalette = ThemeColorsProvider.colors(AppTheme.instance, tmpComposer, AppTheme.flags)
                // The shr 3 in the flags moves subtitle's bits into Texts.text's first-argument
                // slot, as in BenefitsSection.
                Texts.text(
                    shownSubtitle, subtitleModifier,
                    ColorPalette.resolve(arrayOf<Any>(subtitlePalette), -262854451, 262854453, System.identityHashCode(subtitlePalette)) as Long,
                    0L, null, null, null, 0L, null, TextAlignment.box(subtitleAlign), 0L, 0, false, 0, 0, null,
                    subtitleStyle, tmpComposer, dirty shr 3 and 0xe or 0x30, 0, 65016
                )
            }
            // Closes the caption group, the column content, column node, node group and column
            // group, then the row content, row node, node group and row group.
            tmpComposer.endReplaceableGroup()
            tmpComposer.endReplaceableGroup()
            tmpComposer.endNode()
            tmpComposer.endReplaceableGroup()
            tmpComposer.endReplaceableGroup()
            tmpComposer.endReplaceableGroup()
            tmpComposer.endNode()
            tmpComposer.endReplaceableGroup()
            tmpComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Reruns with shownSubtitle and the original defaults. A subtitle dropped by defaults bit
        // 1 therefore stays null on every later pass.
        tmpComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            BulletItem(title, shownSubtitle, nextComposer, ChangedFlags.update(changed or 1), defaults)
        }
    }

    /**
     * Draws a shadowed, clipped card with title and one ExpandableItem per benefit, with dividers
     * between them. A null title or description becomes an empty string, so ExpandableItem always
     * receives strings. Like BenefitsSection it never skips its body.
     */
    @JvmStatic
    fun PriceRow(
        title: String,
        items: List<Benefit>,
        composer: Composer,
        changed: Int
    ) {
        // scratch is the composer returned by startRestartGroup; every call below emits through
        // it.
        val scratch: Composer = composer.startRestartGroup(1978486171)
        if (isTraceInProgress()) {
            traceEventStart(1978486171, changed, -1, decodeString(CharArray(0), 1).intern())
        }
        // Inside out: fill the width, pad 20dp on three sides with the fourth defaulted (mask 8),
        // add a shadow with all seven arguments defaulted (mask 127), clip to the theme card
        // shape, paint the list background, then apply the same padding inside.
        val cardModifier = Paddings.paddingSides(
            Backgrounds.withColor(
                Clipping.clip(
                    Shadows.shadow(
                        Paddings.paddingSides(
                            Sizing.fillWidth(UiModifier.base),
                            Dimensions.dp(20.0f), Dimensions.dp(20.0f), Dimensions.dp(20.0f), 0.0f, 8
                        ),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                    ),
                    AppTheme.instance.shapes(scratch, AppTheme.flags).card() as UiShape
                ),
                ThemeColorsProvider.colors(AppTheme.instance, scratch, AppTheme.flags).listBackground()
            ),
            Dimensions.dp(20.0f), Dimensions.dp(20.0f), Dimensions.dp(20.0f), 0.0f, 8
        )
        scratch.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnLayout.policy(Arrangements.instance.top(), Alignments.instance.start(), scratch, 0)
        scratch.startReplaceableGroup(-1323940314)
        val columnKeyHash = ComposeNodes.compositeKey(scratch)
        val columnLocals = scratch.currentCompositionLocalMap
        val columnFactory = UiNode.operations.nodeFactory()
        val columnContent = Materializer.of(cardModifier)
        if (scratch.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        scratch.startReusableNode()
        if (scratch.inserting) {
            val insertStep = guardB + 43
            guardA = insertStep % 128
            scratch.createNode(columnFactory)
            if (insertStep % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            scratch.useNode()
        }
        val columnUpdater = NodeUpdater.of(scratch)
        NodeUpdater.set(columnUpdater, columnPolicy, UiNode.operations.setMeasurePolicy())
        NodeUpdater.set(columnUpdater, columnLocals, UiNode.operations.setLocals())
        val setColumnKeyHash = UiNode.operations.setKeyHash()
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, setColumnKeyHash)
        }
        columnContent.invoke(SkippableUpdate.box(SkippableUpdate.wrap(scratch)), scratch, 0)
        scratch.startReplaceableGroup(2058660585)
        val titleModifier = Sizing.fillWidth(UiModifier.base)
        val titleStyle = TextStyles.body()
        val titleAlign = TextAlignment.Companion.start()
        val titlePalette = ThemeColorsProvider.colors(AppTheme.instance, scratch, AppTheme.flags)
        // Passes title's bits from changed and marks the modifier as static with 0x30.
        Texts.text(
            title, titleModifier,
            ColorPalette.resolve(arrayOf<Any>(titlePalette), 333131969, -333131966, System.identityHashCode(titlePalette)) as Long,
            0L, null, null, null, 0L, null, TextAlignment.box(titleAlign), 0L, 0, false, 0, 0, null, titleStyle,
            scratch, changed and 0xe or 0x30, 0, 65016
        )
        scratch.startReplaceableGroup(850822804)
        // Each benefit is turned into plain strings before ExpandableItem is called with changed
        // 0, so ExpandableItem does its own comparison.
        items.forEachIndexed { index, item ->
            var itemTitle = item.title()
            if (itemTitle == null) {
                val titleStep = guardB + 93
                guardA = titleStep % 128
                itemTitle = ""
            }
            // A null description becomes an empty string. ExpandableItem then shows no arrow, and
            // clicking its header has no effect.
            var itemDescription = item.description()
            if (itemDescription == null) {
                itemDescription = ""
            } else {
                val descriptionStep = guardA + 61
                guardB = descriptionStep % 128
                if (descriptionStep % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            ExpandableItem(itemTitle, itemDescription, item.isExpandable(), scratch, 0)
            scratch.startReplaceableGroup(850823025)
            // Same divider rule as BenefitsSection: only between benefits, none after the last.
            if (index < items.size - 1) {
                Dividers.divider(
                    null,
                    ThemeColorsProvider.colors(AppTheme.instance, scratch, AppTheme.flags).divider(),
                    Dimensions.dp(1.0f), 0.0f, scratch, 384, 9
                )
            }
            scratch.endReplaceableGroup()
        }
        scratch.endReplaceableGroup()
        // TrailingContent.render is emitted inside the card column, after the list.
        TrailingContent.render(scratch, 0)
        scratch.endReplaceableGroup()
        scratch.endNode()
        scratch.endReplaceableGroup()
        scratch.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Reruns PriceRow with the same title and items, passing changed with bit 0 set through
        // ChangedFlags.update.
        scratch.endRestartGroup()?.updateScope { nextComposer, _ ->
            PriceRow(title, items, nextComposer, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Renders a clickable header row and an optional description below it. The title takes 85% of
     * the width, and a 6x12dp arrow appears for expandable items that have a description. The
     * expanded state is remembered at this call site, starts false, and only a header click can
     * flip it. The description shows only while the item is expandable and expanded.
     */
    @JvmStatic
    fun ExpandableItem(title: String, description: String, expandable: Boolean, composer: Composer, changed: Int) {
        val tmpComposer: Composer = composer.startRestartGroup(558975022)
        // dirty gathers three bits per argument: title in 0x0e, description in 0x70 and expandable
        // in 0x380. In the third slot 128 means same and 256 means different.
        var dirty: Int = if ((changed and 0xe) == 0) {
            (if (tmpComposer.changed(title)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (tmpComposer.changed(description)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            val expandableFlag: Int
            if (tmpComposer.changed(expandable)) {
                val flagStep = guardA + 61
                guardB = flagStep % 128
                expandableFlag = if (flagStep % 2 == 0) 10411 else 256
            } else {
                expandableFlag = 128
            }
            dirty = expandableFlag or dirty
        }
        // 0x2db keeps bit 0 plus the two high bits of all three slots, and 146 = 2 + 16 + 128
        // means every argument reads 'same' with nothing forcing a rerun.
        if ((dirty and 0x2db) == 146 && tmpComposer.skipping) {
            val skipStep = guardB + 9
            guardA = skipStep % 128
            tmpComposer.skipToGroupEnd()
            if (skipStep % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            if (isTraceInProgress()) {
                traceEventStart(558975022, dirty, -1, decodeString(CharArray(0), 1).intern())
            }
            // The MutableValue is created with false only when the slot is Composer.Empty, and is
            // stored once. It lives as long as this item stays at this position in the
            // composition.
            tmpComposer.startReplaceableGroup(-963657524)
            var expandedHolder = tmpComposer.rememberedValue()
            if (expandedHolder == Composer.Empty) {
                expandedHolder = States.mutable(false)
                tmpComposer.updateRememberedValue(expandedHolder)
                val rememberStep = guardA + 55
                guardB = rememberStep % 128
            }
            val expandedState = expandedHolder as MutableValue<Any?>
            tmpComposer.endReplaceableGroup()
            // expanded is read once per pass. The toggle lambda, the rotation target and the
            // description branch all use this one value.
            val expanded = expandedState.current() as Boolean
            val setExpanded = expandedState.setter()
            val rotationTarget: Float
            // Expanded targets 0 degrees and collapsed targets 180. animateFloat moves toward the
            // target over time, so the drawn angle can sit between the two while it runs.
            if (expanded) {
                val rotationStep = guardA + 97
                guardB = rotationStep % 128
                rotationTarget = 0.0f
            } else {
                rotationTarget = 180.0f
            }
            val rotation = Animations.animateFloat(rotationTarget, null, 0.0f, null, tmpComposer, 0, 30)
            // The column fills the width and is padded 20dp on the second padding axis; mask 1
            // marks the first as defaulted.
            val columnModifier = Paddings.paddingXY(Sizing.fillWidth(UiModifier.base), 0.0f, Dimensions.dp(20.0f), 1)
            tmpComposer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnLayout.policy(Arrangements.instance.top(), Alignments.instance.start(), tmpComposer, 0)
            tmpComposer.startReplaceableGroup(-1323940314)
            val columnKeyHash = ComposeNodes.compositeKey(tmpComposer)
            val columnLocals = tmpComposer.currentCompositionLocalMap
            val columnFactory = UiNode.operations.nodeFactory()
            val columnContent = Materializer.of(columnModifier)
            if (tmpComposer.applier !is Applier<*>) {
                val applierStep = guardA + 69
                guardB = applierStep % 128
                ComposeNodes.invalidApplier()
            }
            tmpComposer.startReusableNode()
            if (tmpComposer.inserting) {
                tmpComposer.createNode(columnFactory)
            } else {
                tmpComposer.useNode()
            }
            val columnUpdater = NodeUpdater.of(tmpComposer)
            NodeUpdater.set(columnUpdater, columnPolicy, UiNode.operations.setMeasurePolicy())
            NodeUpdater.set(columnUpdater, columnLocals, UiNode.operations.setLocals())
            val setColumnKeyHash = UiNode.operations.setKeyHash()
            if (!columnUpdater.inserting) {
                val updateStep = guardB + 21
                guardA = updateStep % 128
                if (columnUpdater.rememberedValue() != columnKeyHash) {
                    columnUpdater.updateRememberedValue(columnKeyHash)
                    columnUpdater.apply(columnKeyHash, setColumnKeyHash)
                }
            } else {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
            columnContent.invoke(SkippableUpdate.box(SkippableUpdate.wrap(tmpComposer)), tmpComposer, 0)
            tmpComposer.startReplaceableGroup(2058660585)
            val headerBase = UiModifier.base
            // The TouchSource is remembered once. The click interaction state then persists across
            // recompositions instead of restarting each pass.
            tmpComposer.startReplaceableGroup(1467110477)
            var touchHolder = tmpComposer.rememberedValue()
            if (touchHolder == Composer.Empty) {
                touchHolder = TouchSources.create()
                tmpComposer.updateRememberedValue(touchHolder)
            }
            val touchSource = touchHolder as TouchSource
            tmpComposer.endReplaceableGroup()
            tmpComposer.startReplaceableGroup(1467110579)
            // The cached click lambda is rebuilt when description or expandable differ, the setter
            // instance changes, expanded changes, or the slot is empty. title is not captured, so
            // title changes keep the old lambda. Example: after a click sets expanded to true,
            // changed(expanded) is true on the next pass, so a lambda capturing true is stored and
            // the next click sets false.
            val expandableChanged = (dirty and 0x380) == 256
            val descriptionChanged = (dirty and 0x70) == 32
            val setterChanged = tmpComposer.changedInstance(setExpanded)
            val expandedChanged = tmpComposer.changed(expanded)
            var onClick = tmpComposer.rememberedValue()
            if (descriptionChanged or expandableChanged or setterChanged or expandedChanged || onClick == Composer.Empty) {
                // The toggle does nothing unless the item is expandable and has a non-empty
                // description. That is the same condition that shows the arrow, so clicks only act
                // where an arrow is drawn.
                val toggle: () -> Unit = {
                    if (expandable && description.isNotEmpty()) {
                        setExpanded.invoke(!expanded)
                    }
                }
                tmpComposer.updateRememberedValue(toggle)
                onClick = toggle
            }
            @Suppress("UNCHECKED_CAST")
            val toggleAction = onClick as () -> Unit
            tmpComposer.endReplaceableGroup()
            // The header row is clickable through touchSource and runs toggleAction on each click.
            val headerModifier = Clicks.clickable(headerBase, touchSource, null, false, null, toggleAction, 28)
            val rowAlignment = Alignments.instance.top()
            tmpComposer.startReplaceableGroup(693286680)
            val rowPolicy = RowLayout.policy(Arrangements.instance.start(), rowAlignment, tmpComposer, 48)
            tmpComposer.startReplaceableGroup(-1323940314)
            val rowKeyHash = ComposeNodes.compositeKey(tmpComposer)
            val rowLocals = tmpComposer.currentCompositionLocalMap
            val rowFactory = UiNode.operations.nodeFactory()
            val rowContent = Materializer.of(headerModifier)
            if (tmpComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            tmpComposer.startReusableNode()
            if (tmpComposer.inserting) {
                val insertStep = guardA + 87
                guardB = insertStep % 128
                tmpComposer.createNode(rowFactory)
                if (insertStep % 2 == 0) {
                    throw NullPointerException()
                }
            } else {
                tmpComposer.useNode()
            }
            val rowUpdater = NodeUpdater.of(tmpComposer)
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.operations.setMeasurePolicy())
            NodeUpdater.set(rowUpdater, rowLocals, UiNode.operations.setLocals())
            val setRowKeyHash = UiNode.operations.setKeyHash()
            if (!rowUpdater.inserting) {
                val updateStep = guardB + 107
                guardA = updateStep % 128
                val sameHash = rowUpdater.rememberedValue() == rowKeyHash
                if (updateStep % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                if (!sameHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, setRowKeyHash)
                }
            } else {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, setRowKeyHash)
            }
            rowContent.invoke(SkippableUpdate.box(SkippableUpdate.wrap(tmpComposer)), tmpComposer, 0)
            tmpComposer.startReplaceableGroup(2058660585)
            val rowScope = RowScopeHolder.INSTANCE as RowScopeSupport
            // Expandable items use the body style and the same palette pair as the other texts.
            // Others use bodyMuted and the alternate pair. Each branch has its own group key, so
            // changing expandable swaps whole groups rather than patching one.
            if (expandable) {
                tmpComposer.startReplaceableGroup(502120035)
                val titleModifier = Sizing.fillWidthFraction(UiModifier.base, 0.85f)
                val titleStyle = TextStyles.body()
                val titleAlign = TextAlignment.Companion.start()
                val titlePalette = ThemeColorsProvider.colors(AppTheme.instance, tmpComposer, AppTheme.flags)
                Texts.text(
                    title, titleModifier,
                    ColorPalette.resolve(arrayOf<Any>(titlePalette), -262854451, 262854453, System.identityHashCode(titlePalette)) as Long,
                    0L, null, null, null, 0L, null, TextAlignment.box(titleAlign), 0L, 0, false, 0, 0, null,
                    titleStyle, tmpComposer, dirty and 0xe or 0x30, 0, 65016
                )
                tmpComposer.endReplaceableGroup()
            } else {
                tmpComposer.startReplaceableGroup(502120378)
                val titleModifier = Sizing.fillWidthFraction(UiModifier.base, 0.85f)
                val titleStyle = TextStyles.bodyMuted()
                val titleAlign = TextAlignment.Companion.start()
                val titlePalette = ThemeColorsProvider.colors(AppTheme.instance, tmpComposer, AppTheme.flags)
                Texts.text(
                    title, titleModifier,
                    ColorPalette.resolve(arrayOf<Any>(titlePalette), 333131969, -333131966, System.identityHashCode(titlePalette)) as Long,
                    0L, null, null, null, 0L, null, TextAlignment.box(titleAlign), 0L, 0, false, 0, 0, null,
                    titleStyle, tmpComposer, dirty and 0xe or 0x30, 0, 65016
                )
                tmpComposer.endReplaceableGroup()
            }
            // The weighted spacer pushes the arrow to the end edge of the header row.
            Spacers.spacer(RowScopeSupport.weight(rowScope, UiModifier.base, 1.0f), tmpComposer, 0)
            tmpComposer.startReplaceableGroup(1467111609)
            if (expandable) {
                val arrowStep = guardB + 21
                guardA = arrowStep % 128
                val hasDescription = description.isNotEmpty()
                if (arrowStep % 2 != 0) {
                    throw NullPointerException()
                }
                if (hasDescription) {
                    // The arrow is 6dp wide and 12dp tall, rotated by the animation's current
                    // value on each pass.
                    val arrowModifier = Rotation.rotate(
                        Sizing.height(Sizing.width(UiModifier.base, Dimensions.dp(6.0f)), Dimensions.dp(12.0f)),
                        (rotation.value() as Number).toFloat()
                    )
                    ImageComposables.image(
                        Painters.load(R.drawable.ic_expand_arrow, tmpComposer, 0), null, arrowModifier, null, null,
                        0.0f, null, tmpComposer, 56, 120
                    )
                }
            }
            tmpComposer.endReplaceableGroup()
            tmpComposer.endReplaceableGroup()
            tmpComposer.endNode()
            tmpComposer.endReplaceableGroup()
            tmpComposer.endReplaceableGroup()
            // The description sits in its own group below the header row, inside the column.
            tmpComposer.startReplaceableGroup(-963655617)
            if (expandable) {
                val descriptionStep = guardB + 57
                guardA = descriptionStep % 128
                if (descriptionStep % 2 != 0) {
                    throw NullPointerException()
                }
                if (expanded) {
                    // 10dp of padding goes on the second side only (mask 13 marks the first, third
                    // and fourth as defaulted), separating the description from the header.
                    val descriptionModifier = Paddings.paddingSides(
                        Sizing.fillWidth(UiModifier.base), 0.0f, Dimensions.dp(10.0f), 0.0f, 0.0f, 13
                    )
                    val descriptionStyle = TextStyles.caption()
                    val descriptionAlign = TextAlignment.Companion.start()
                    val descriptionPalette = ThemeColorsProvider.colors(AppTheme.instance, tmpComposer, AppTheme.flags)
                    Texts.text(
                        description, descriptionModifier,
                        ColorPalette.resolve(arrayOf<Any>(descriptionPalette), -262854451, 262854453, System.identityHashCode(descriptionPalette)) as Long,
                        0L, null, null, null, 0L, null, TextAlignment.box(descriptionAlign), 0L, 0, false, 0, 0, null,
                        descriptionStyle, tmpComposer, dirty shr 3 and 0xe or 0x30, 0, 65016
                    )
                }
            }
            // Closes the description group, the column content group, the column node, its node
            // group and the column layout group.
            tmpComposer.endReplaceableGroup()
            tmpComposer.endReplaceableGroup()
            tmpComposer.endNode()
            tmpComposer.endReplaceableGroup()
            tmpComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Reruns ExpandableItem with the same three arguments. The expanded state is not passed;
        // it comes back from the remembered slot.
        tmpComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            ExpandableItem(title, description, expandable, nextComposer, ChangedFlags.update(changed or 1))
        }
    }

    // Расшифровывает строку из упакованных 32-битных блоков; ключи раундов берутся из tableInts.
    private fun decodeBlocks(iss: IntArray, i: Int): String {
        // codex carries the left and right halves plus the read position. params is a
        // four-character scratch buffer. bitCount is the output buffer, sized at two characters
        // per input int.
        val codex = BlockState()
        val params = CharArray(4)
        val bitCount = CharArray(iss.size * 2)
        // The first pass sends each tableInts entry through a cached reflective method. Its
        // result, param, only decides how long arrayLen is.
        var param = tableInts
        if (param != null) {
            val tmpScramble = sequenceIndex + 31
            sequenceNext = tmpScramble % 128
            val size = param.size
            val decodedKeys = IntArray(size)
            var index = 0
            while (index < size) {
                val rawKey = param[index]
                val decodedKey = try {
                    // The method is looked up once per fixed cache key. On a miss its class is
                    // loaded, the method is found by a name from decodeBytes, and it is stored for
                    // later calls.
                    var method: Any? = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        method = owner.getMethod(decodeBytes(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, rawKey) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException. Rethrowing the
                    // cause surfaces the exception the target method actually raised.
                    throw e.cause ?: e
                }
                decodedKeys[index] = decodedKey
                index++
            }
            param = decodedKeys
        }
        val arrayLen = IntArray(param.size)
        // The second pass runs tableInts through the same reflective method. Its result is copied
        // into arrayLen, which supplies the round keys for every block.
        var scrambles = tableInts
        if (scrambles != null) {
            val scrambleStep = sequenceIndex + 121
            sequenceNext = scrambleStep % 128
            val size = scrambles.size
            val arrayLen2 = IntArray(size)
            var idx = 0
            while (idx < size) {
                val loopStep = sequenceNext + 75
                sequenceIndex = loopStep % 128
                val i2 = scrambles[idx]
                val decodedKey = try {
                    var method: Any? = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        method = owner.getMethod(decodeBytes(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, i2) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                arrayLen2[idx] = decodedKey
                idx++
            }
            scrambles = arrayLen2
        }
        // copyInto needs scrambles to hold at least arrayLen.size entries. Both arrays are built
        // from tableInts, so their lengths match.
        scrambles.copyInto(arrayLen, 0, 0, arrayLen.size)

        codex.position = 0
        // Only the reflective call at the end of the loop body can change codex.position. That
        // call is what moves the loop forward and eventually ends it.
        while (codex.position < iss.size) {
            // Each int is split into a high and a low 16-bit character, then joined again.
            // Example: -1 gives 0xFFFF twice, and (0xFFFF shl 16) + 0xFFFF is -1 again, because
            // shr keeps the sign.
            params[0] = (iss[codex.position] shr 16).toChar()
            params[1] = iss[codex.position].toChar()
            params[2] = (iss[codex.position + 1] shr 16).toChar()
            params[3] = iss[codex.position + 1].toChar()
            codex.left = (params[0].code shl 16) + params[1].code
            codex.right = (params[2].code shl 16) + params[3].code
            // permuteKeys reorders the key array before and after each block. Each block therefore
            // starts from a key order that depends on how many blocks came before it.
            BlockState.permuteKeys(arrayLen)
            for (round in 0 until 16) {
                val roundStep = sequenceNext + 111
                sequenceIndex = roundStep % 128
                // Each of the 16 rounds XORs the left half with that round's key, then feeds it to
                // BlockState.roundFunction and a cached reflective call.
                codex.left = codex.left xor arrayLen[round]
                val mixed = BlockState.roundFunction(codex.left)
                val tempRead = try {
                    var method: Any? = ReflectionCache.methods.get(-1961624268)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1961624268, method)
                    }
                    (method as Method).invoke(null, codex, mixed, codex, codex) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The halves swap every round: the new left is the old right, and the new right is
                // the reflective call's result.
                codex.left = codex.right
                codex.right = tempRead
            }
            // After round 16 the halves are swapped back. Keys 16 and 17 are then XORed into right
            // and left, which is why at least 18 keys are needed.
            val temp = codex.left
            codex.left = codex.right
            codex.right = temp
            codex.right = codex.right xor arrayLen[16]
            codex.left = codex.left xor arrayLen[17]
            val finishedBlock = intArrayOf(codex.left, codex.right)
            // ushr takes each half's high 16 bits without sign extension. The four characters are
            // written at position * 2 through position * 2 + 3.
            params[0] = (codex.left ushr 16).toChar()
            params[1] = codex.left.toChar()
            params[2] = (codex.right ushr 16).toChar()
            params[3] = codex.right.toChar()
            BlockState.permuteKeys(arrayLen)
            bitCount[codex.position * 2] = params[0]
            bitCount[codex.position * 2 + 1] = params[1]
            bitCount[codex.position * 2 + 2] = params[2]
            bitCount[codex.position * 2 + 3] = params[3]
            try {
                var method: Any? = ReflectionCache.methods.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, codex, codex)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // The result is the first i characters of the buffer, so i must not exceed iss.size * 2.
        return String(bitCount, 0, i)
    }

    // Расшифровывает строку из массива символов; первые четыре символа служат ключом.
    private fun decodeString(seed: CharArray, length: Int): String {
        // CipherState.prepare builds the working array from the XORed key, seed and length. Its
        // first four characters act as the key for every character after them.
        val tmpData = CipherState()
        val seedCopy = CipherState.prepare(seedLong xor 0xc2633718d77256e4UL.toLong(), seed, length)
        tmpData.index = 4
        val startStep = sequenceIndex + 61
        sequenceNext = startStep % 128
        // Each character from index 4 onward is XORed with key character index % 4. A reflective
        // call then turns it into the output character, given offset index - 4 and seedLong, and
        // the result is written in place. Example: index 9 uses key character 1 and offset 5.
        while (tmpData.index < seedCopy.size) {
            val loopStep = sequenceNext + 17
            sequenceIndex = loopStep % 128
            tmpData.offset = tmpData.index - 4
            val position = tmpData.index
            val mixed = (seedCopy[tmpData.index].code xor seedCopy[tmpData.index % 4].code).toLong()
            val offset = tmpData.offset.toLong()
            val keyLong = seedLong
            val decodedChar = try {
                var method: Any? = ReflectionCache.methods.get(-1783642377)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                        "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-1783642377, method)
                }
                (method as Method).invoke(null, mixed, offset, keyLong) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            seedCopy[position] = decodedChar
            // The loop changes tmpData.index only through this reflective call, which receives
            // tmpData twice. The loop relies on this call to advance.
            try {
                var method: Any? = ReflectionCache.methods.get(-551961777)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-551961777, method)
                }
                (method as Method).invoke(null, tmpData, tmpData)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Drops the four key characters, so seedCopy must hold at least four.
        return String(seedCopy, 4, seedCopy.size - 4)
    }

    // Собирает имя метода для рефлексии из packedBytes.
    private fun decodeBytes(first: Byte, second: Short, third: Byte): String {
        // The three parameters set the starting byte value (first * 3 + 103), the byte count (1 -
        // third * 3) and the read start (3 - second * 4). Example: third = -2 gives 7 bytes, and
        // second = 0 starts cursor at 3, so the first byte read from packedBytes is at index 4.
        val source = packedBytes
        var value = first * 3 + 103
        val size = 1 - third * 3
        var written = -1
        var cursor = 3 - second * 4
        val bytes = ByteArray(size)
        val last = size - 1
        if (source == null) {
            value += -last
        }
        // Each pass stores the running value's low 8 bits, returns once the last byte is written,
        // and otherwise subtracts the next packed byte from the running value.
        while (true) {
            written++
            bytes[written] = value.toByte()
            if (written == last) {
                // каждый байт даёт один символ 0..255
                return String(bytes, Charsets.ISO_8859_1)
            }
            // cursor is incremented before it is read. Reads therefore begin one past the computed
            // start and move one byte per output byte after the first.
            cursor++
            value += -source[cursor]
        }
    }
}
