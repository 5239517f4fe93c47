/*
 * Builds one onboarding step screen in Compose. It lays out a full-size centred column with a
 * header image sized from the screen height, then a row with a step badge, the title and an accent
 * divider, then a body chosen by step. Step 0 lists items with a check or remove icon taken from
 * itemStates. Step 1 with details lists dotted items and can add a note and a clickable link. Any
 * other case shows only the subtitle. Every layout node runs the same sequence of group start,
 * node creation or reuse, property updates and group end. The trace label comes from decodeString,
 * which resolves its reflective methods through decodeName and ReflectionCache; both functions
 * read and write the top-level counters and keys without locking.
 */
package o

import app.ImageComposables
import android.content.res.Configuration
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Starts null and is read with !! only on the decodeString paths where byteTable is null, so those
 * paths need it set first.
 */
private var shortTable: ShortArray? = null
/**
 * Its size is passed into decodeName for two of the reflective lookups, and decodeName adds its
 * entries to build each name byte by byte.
 */
private val stringTable: ByteArray = byteArrayOf()
private val stringSeed = 137
/**
 * Each update sets one of these four counters to (other counter + constant) % 128, so they stay in
 * 0..127 while the sums stay non-negative.
 */
private var decodeCounter = 0
private var decodeState = 1
private var flowCounter = 0
private var flowState = 1
/**
 * decodeIndexKey, decodeAddKey and decodeSeed are either passed to reflective calls or xored with
 * the 64-bit constant and truncated to Int before use as an index offset or addend.
 */
private var decodeIndexKey = 1376179561
private var decodeAddKey = -178376924
private var decodeSeed = -1782431117
/**
 * When non-null, decodeString takes its length and characters from this array instead of
 * shortTable.
 */
private var byteTable: ByteArray? = byteArrayOf()

/**
 * Onboarding step page: a header image, the numbered step title and the details of the given step.
 */
@Suppress("LongMethod", "MagicNumber")
@OptIn(InternalComposeApi::class)
fun OnboardingStepPage(
    step: Int,
    page: OnboardingStepData,
    showDetails: Boolean,
    onLinkClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Local copies let the default bits replace the arguments, and the restart lambda at the end
    // captures these resolved values.
    var details = showDetails
    var linkAction = onLinkClick
    // Opens the restart group that endRestartGroup closes near the end; every group opened between
    // the two must be closed before that call.
    val composer1 = composer.startRestartGroup(-1212379380)
    // Bit 4 of defaults means the caller left showDetails out, so it becomes false.
    if ((defaults and 4) != 0) {
        val counter = flowCounter + 37
        flowState = counter % 128
        details = false
    }
    // Bit 8 of defaults means the caller left onLinkClick out, so clicks on the link do nothing.
    if ((defaults and 8) != 0) {
        val counter = flowCounter + 103
        flowState = counter % 128
        linkAction = {}
    }
    // The trace label is only built while a trace is running, and it is decoded again on each such
    // composition.
    if (isTraceInProgress()) {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(-1620864187, 0, 1487341001, 0, -123, decoded)
        traceEventStart(-1212379380, changed, -1, (decoded[0] as String).intern())
    }
    // 30% of the configured screen height in dp; for an 800 dp screen this is 240.0, and the image
    // below is then kept between 223.2 and 240 dp tall.
    val height = 0.3 * (composer1.consume(AndroidLocals.localConfiguration()) as Configuration).screenHeightDp

    // Outer column
    val outerModifier = SizeModifiers.fillSize(UiModifier.Companion)
    // The outer column centres its children both ways; its groups and node stay open until the
    // closing calls just before the trace end.
    val centerHorizontally = LayoutAlignment.Defaults.centerHorizontally()
    val centerArrangement = LayoutArrangement.Defaults.center()
    composer1.startReplaceableGroup(-483455358)
    // The arrangement and alignment go into the column measure policy, which is then written to
    // the node below.
    val outerPolicy = ColumnLayouts.measurePolicy(centerArrangement, centerHorizontally, composer1, 54)
    composer1.startReplaceableGroup(-1323940314)
    val outerKeyHash = ComposeNodes.compositeKeyHash(composer1)
    val outerLocals = composer1.currentCompositionLocalMap
    val outerFactory = UiNode.Companion.factory()
    val outerContent = ModifierMaterializers.materializerOf(outerModifier)
    // Node creation needs the composer's applier to be an Applier; otherwise
    // ComposeNodes.invalidApplier is called before going on.
    if (composer1.applier !is Applier<*>) {
        ComposeNodes.invalidApplier()
    }
    // On first insertion a new node comes from the factory; on recomposition the node already in
    // the slot table is reused.
    composer1.startReusableNode()
    if (composer1.inserting) {
        composer1.createNode(outerFactory)
    } else {
        composer1.useNode()
    }
    val outerUpdater = NodeUpdater.of(composer1)
    NodeUpdater.set(outerUpdater, outerPolicy, UiNode.Companion.setMeasurePolicy())
    NodeUpdater.set(outerUpdater, outerLocals, UiNode.Companion.setCompositionLocalMap())
    val outerSetKeyHash = UiNode.Companion.setCompositeKeyHash()
    // The key hash is written only on insertion or when it differs from the remembered one, so an
    // unchanged hash causes no apply call on recomposition.
    if (!outerUpdater.inserting) {
        if (outerUpdater.rememberedValue() != outerKeyHash) {
            outerUpdater.updateRememberedValue(outerKeyHash)
            outerUpdater.apply(outerKeyHash, outerSetKeyHash)
        }
    } else {
        outerUpdater.updateRememberedValue(outerKeyHash)
        outerUpdater.apply(outerKeyHash, outerSetKeyHash)
    }
    // Applies the materialized modifier to the node before any child is emitted into it.
    outerContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer1)), composer1, 0)
    composer1.startReplaceableGroup(2058660585)
    // Height range from 93% to 100% of the computed height, e.g. 223.2 to 240 dp for an 800 dp
    // screen.
    val imageModifier = SizeModifiers.heightRange(
        UiModifier.Companion,
        DpValues.of((0.93 * height).toFloat()),
        DpValues.of(height.toFloat()),
    )
    // The header image has no content description and uses the preset content scale.
    ImageComposables.image(
        Painters.fromResource(page.imageRes(), composer1, 0), null, imageModifier, null,
        ContentScales.Presets.imageScale(), 0.0F, null, composer1, 24632, 104,
    )

    // Header row: step number and title
    val headerModifier = Paddings.symmetric(
        IntrinsicSizing.height(UiModifier.Companion, IntrinsicLimit.Max),
        0.0F,
        DpValues.of(30.0F),
        1,
    )
    // The header row arranges from the start and centres children vertically; its modifier takes
    // its height from the intrinsic maximum and adds 30 dp of padding.
    val centerVertically = LayoutAlignment.Defaults.centerVertically()
    composer1.startReplaceableGroup(693286680)
    val headerPolicy = RowLayouts.measurePolicy(LayoutArrangement.Defaults.start(), centerVertically, composer1, 48)
    composer1.startReplaceableGroup(-1323940314)
    val headerKeyHash = ComposeNodes.compositeKeyHash(composer1)
    val headerLocals = composer1.currentCompositionLocalMap
    val headerFactory = UiNode.Companion.factory()
    val headerContent = ModifierMaterializers.materializerOf(headerModifier)
    if (composer1.applier !is Applier<*>) {
        ComposeNodes.invalidApplier()
    }
    composer1.startReusableNode()
    if (composer1.inserting) {
        composer1.createNode(headerFactory)
    } else {
        composer1.useNode()
    }
    val headerUpdater = NodeUpdater.of(composer1)
    NodeUpdater.set(headerUpdater, headerPolicy, UiNode.Companion.setMeasurePolicy())
    NodeUpdater.set(headerUpdater, headerLocals, UiNode.Companion.setCompositionLocalMap())
    val headerSetKeyHash = UiNode.Companion.setCompositeKeyHash()
    if (!headerUpdater.inserting) {
        val counter = flowState + 55
        flowCounter = counter % 128
        if (headerUpdater.rememberedValue() != headerKeyHash) {
            headerUpdater.updateRememberedValue(headerKeyHash)
            headerUpdater.apply(headerKeyHash, headerSetKeyHash)
        }
    } else {
        headerUpdater.updateRememberedValue(headerKeyHash)
        headerUpdater.apply(headerKeyHash, headerSetKeyHash)
    }
    headerContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer1)), composer1, 0)
    composer1.startReplaceableGroup(2058660585)
    // step is zero-based but the badge shows it one-based: step 0 shows 1, step 1 shows 2.
    StepBadge.show(R.drawable.step_number_onboarding, step + 1, composer1, 0)

    // Title column
    composer1.startReplaceableGroup(-483455358)
    // The title column is a child of the header row, placed after the badge, and stacks title and
    // divider from the top-start corner.
    val titleModifier = UiModifier.Companion
    val titlePolicy = ColumnLayouts.measurePolicy(
        LayoutArrangement.Defaults.top(),
        LayoutAlignment.Defaults.start(),
        composer1,
        0,
    )
    composer1.startReplaceableGroup(-1323940314)
    val titleKeyHash = ComposeNodes.compositeKeyHash(composer1)
    val titleLocals = composer1.currentCompositionLocalMap
    val titleFactory = UiNode.Companion.factory()
    val titleContent = ModifierMaterializers.materializerOf(titleModifier)
    if (composer1.applier !is Applier<*>) {
        ComposeNodes.invalidApplier()
    }
    composer1.startReusableNode()
    if (composer1.inserting) {
        composer1.createNode(titleFactory)
    } else {
        composer1.useNode()
    }
    val titleUpdater = NodeUpdater.of(composer1)
    NodeUpdater.set(titleUpdater, titlePolicy, UiNode.Companion.setMeasurePolicy())
    NodeUpdater.set(titleUpdater, titleLocals, UiNode.Companion.setCompositionLocalMap())
    val titleSetKeyHash = UiNode.Companion.setCompositeKeyHash()
    // Same rule as the other nodes in one condition: write the key hash when inserting or when it
    // changed.
    if (titleUpdater.inserting || titleUpdater.rememberedValue() != titleKeyHash) {
        titleUpdater.updateRememberedValue(titleKeyHash)
        titleUpdater.apply(titleKeyHash, titleSetKeyHash)
    }
    titleContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer1)), composer1, 0)
    composer1.startReplaceableGroup(2058660585)
    val titleStyle = TextStyles.headline()
    // The theme colour set is read from the composition locals and then passed to
    // ThemeColors.call, whose result is cast to Long and used as the title colour.
    val titleColors = ThemeColorsProvider.current(ThemeKeys.colors, composer1, ThemeKeys.changedFlags)
    val titleColor = ThemeColors.call(
        arrayOf<Any?>(titleColors), -262854451, 262854453, System.identityHashCode(titleColors),
    ) as Long
    // The title text is start-aligned and uses the headline style.
    Texts.text(
        page.title(), null, titleColor, 0L, null, null, null, 0L, null,
        TextAlignment.box(TextAlignment.Companion.start()),
        0L, 0, false, 0, 0, null, titleStyle, composer1, 0, 1572864, 65018,
    )
    // A 2 dp accent divider under the title; only the second side argument of the padding is
    // non-zero (5 dp).
    Dividers.divider(
        Paddings.sides(UiModifier.Companion, 0.0F, DpValues.of(5.0F), 0.0F, 0.0F, 13),
        AppColors.accent(),
        DpValues.of(2.0F),
        0.0F,
        composer1,
        438,
        8,
    )
    // Closes, in reverse order of opening, the title content group, title node, title key-hash
    // group and title column group, then the same four for the header row; the outer column stays
    // open.
    composer1.endReplaceableGroup()
    composer1.endNode()
    composer1.endReplaceableGroup()
    composer1.endReplaceableGroup()
    composer1.endReplaceableGroup()
    composer1.endNode()
    composer1.endReplaceableGroup()
    composer1.endReplaceableGroup()

    // Each body branch opens its own group key, so switching step replaces the body content
    // instead of reusing slots from another branch.
    if (step == 0) {
        composer1.startReplaceableGroup(1757083480)
        // The details column fills the width with 20 dp of padding on one axis.
        val detailsModifier = Paddings.symmetric(
            SizeModifiers.fillWidth(UiModifier.Companion),
            DpValues.of(20.0F),
            0.0F,
            2,
        )
        composer1.startReplaceableGroup(-483455358)
        val detailsPolicy = ColumnLayouts.measurePolicy(
            LayoutArrangement.Defaults.top(),
            LayoutAlignment.Defaults.start(),
            composer1,
            0,
        )
        composer1.startReplaceableGroup(-1323940314)
        val detailsKeyHash = ComposeNodes.compositeKeyHash(composer1)
        val detailsLocals = composer1.currentCompositionLocalMap
        val detailsFactory = UiNode.Companion.factory()
        val detailsContent = ModifierMaterializers.materializerOf(detailsModifier)
        if (composer1.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(detailsFactory)
        } else {
            composer1.useNode()
        }
        val detailsUpdater = NodeUpdater.of(composer1)
        NodeUpdater.set(detailsUpdater, detailsPolicy, UiNode.Companion.setMeasurePolicy())
        NodeUpdater.set(detailsUpdater, detailsLocals, UiNode.Companion.setCompositionLocalMap())
        val detailsSetKeyHash = UiNode.Companion.setCompositeKeyHash()
        if (detailsUpdater.inserting) {
            detailsUpdater.updateRememberedValue(detailsKeyHash)
            detailsUpdater.apply(detailsKeyHash, detailsSetKeyHash)
        } else if (detailsUpdater.rememberedValue() != detailsKeyHash) {
            detailsUpdater.updateRememberedValue(detailsKeyHash)
            detailsUpdater.apply(detailsKeyHash, detailsSetKeyHash)
        }
        detailsContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        // The column scope is needed to centre the list title on its own inside a start-aligned
        // column.
        val columnScope = ColumnScopes.INSTANCE as ColumnContentScope
        val subtitleModifier = SizeModifiers.fillWidth(UiModifier.Companion)
        val subtitleStyle = TextStyles.body()
        val subtitleColors = ThemeColorsProvider.current(ThemeKeys.colors, composer1, ThemeKeys.changedFlags)
        val subtitleColor = ThemeColors.call(
            arrayOf<Any?>(subtitleColors), 333131969, -333131966, System.identityHashCode(subtitleColors),
        ) as Long
        // The subtitle fills the width, is centred and uses the body style.
        val subtitle = page.subtitle()
        val subtitleAlignment = TextAlignment.box(TextAlignment.Companion.center())
        StyledTexts.call(
            arrayOf<Any?>(
                subtitleModifier, subtitle, null, null, subtitleColor, 0L, null, null, null, 0L, null,
                subtitleAlignment, 0L, 0, false, 0, null, null, subtitleStyle, composer1, 6, 100663296, 260076,
            ),
            520622359,
            -520622359,
            0,
        )
        // The list title is centred horizontally and padded 20 dp on one axis.
        val listTitleModifier = Paddings.symmetric(
            columnScope.align(UiModifier.Companion, LayoutAlignment.Defaults.centerHorizontally()),
            0.0F,
            DpValues.of(20.0F),
            1,
        )
        val listTitleStyle = TextStyles.label()
        val listTitleColors = ThemeColorsProvider.current(ThemeKeys.colors, composer1, ThemeKeys.changedFlags)
        val listTitleColor = ThemeColors.call(
            arrayOf<Any?>(listTitleColors), -262854451, 262854453, System.identityHashCode(listTitleColors),
        ) as Long
        Texts.text(
            page.listTitle(), listTitleModifier, listTitleColor, 0L, null, null, null, 0L, null,
            TextAlignment.box(TextAlignment.Companion.center()),
            0L, 0, false, 0, 0, null, listTitleStyle, composer1, 0, 1572864, 65016,
        )
        // Wraps the item loop in one group so the number of rows can change between compositions.
        composer1.startReplaceableGroup(1757084435)
        // One row per item, each holding an icon and the item text, with 10 dp padding on three
        // sides.
        page.items().forEachIndexed { index, item ->
            val fillWidth = SizeModifiers.fillWidth(UiModifier.Companion)
            val endPadding = DpValues.of(10.0F)
            val rowModifier = Paddings.sides(
                fillWidth,
                DpValues.of(10.0F),
                DpValues.of(10.0F),
                endPadding,
                0.0F,
                8,
            )
            val rowArrangement = LayoutArrangement.Defaults.start()
            composer1.startReplaceableGroup(693286680)
            val rowPolicy = RowLayouts.measurePolicy(rowArrangement, LayoutAlignment.Defaults.top(), composer1, 6)
            composer1.startReplaceableGroup(-1323940314)
            val rowKeyHash = ComposeNodes.compositeKeyHash(composer1)
            val rowLocals = composer1.currentCompositionLocalMap
            val rowFactory = UiNode.Companion.factory()
            val rowContent = ModifierMaterializers.materializerOf(rowModifier)
            if (composer1.applier !is Applier<*>) {
                val counter = flowState + 39
                flowCounter = counter % 128
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(rowFactory)
            } else {
                composer1.useNode()
            }
            val rowUpdater = NodeUpdater.of(composer1)
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Companion.setMeasurePolicy())
            NodeUpdater.set(rowUpdater, rowLocals, UiNode.Companion.setCompositionLocalMap())
            val rowSetKeyHash = UiNode.Companion.setCompositeKeyHash()
            if (!rowUpdater.inserting) {
                val counter = flowState + 9
                flowCounter = counter % 128
                if (rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, rowSetKeyHash)
                }
            } else {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
            rowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val rowScope = RowContent.Instance as RowContentScope
            val icon: Int
            // An itemStates entry of true for this index gives the remove icon and false gives the
            // check; indexes past the end of itemStates fall back to the check. With 3 items and
            // itemStates [false, true] the icons are check, remove, check.
            if (page.itemStates().size > index) {
                val counter = flowCounter + 107
                flowState = counter % 128
                if (counter % 2 == 0) {
                    val excluded = page.itemStates()[index]
                    38 / 0
                    icon = if (!excluded) {
                        R.drawable.ic_check_green_white
                    } else {
                        R.drawable.ic_remove_icon_24
                    }
                } else if (!page.itemStates()[index]) {
                    icon = R.drawable.ic_check_green_white
                } else {
                    icon = R.drawable.ic_remove_icon_24
                }
            } else {
                icon = R.drawable.ic_check_green_white
            }
            // The icon is centred vertically in the row and has 10 dp on the side toward the text.
            ImageComposables.image(
                Painters.fromResource(icon, composer1, 0),
                null,
                rowScope.align(
                    Paddings.sides(UiModifier.Companion, 0.0F, 0.0F, DpValues.of(10.0F), 0.0F, 11),
                    LayoutAlignment.Defaults.centerVertically(),
                ),
                null,
                null,
                0.0F,
                null,
                composer1,
                56,
                120,
            )
            // The item text is centred vertically beside its icon and start-aligned.
            val itemModifier = rowScope.align(UiModifier.Companion, LayoutAlignment.Defaults.centerVertically())
            val itemStyle = TextStyles.body()
            val itemColors = ThemeColorsProvider.current(ThemeKeys.colors, composer1, ThemeKeys.changedFlags)
            Texts.text(
                item,
                itemModifier,
                ThemeColors.call(
                    arrayOf<Any?>(itemColors), -262854451, 262854453, System.identityHashCode(itemColors),
                ) as Long,
                0L, null, null, null, 0L, null,
                TextAlignment.box(TextAlignment.Companion.start()),
                0L, 0, false, 0, 0, null, itemStyle, composer1, 0, 1572864, 65016,
            )
            // Closes the row content group, row node, row key-hash group and row group, in reverse
            // order of opening.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
        }
        // Closes the loop group, then the details content group, details node, key-hash group and
        // column group, and finally the step 0 branch group.
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
    } else if (step == 1 && details) {
        composer1.startReplaceableGroup(1757085730)
        // Same full-width details column with 20 dp padding as the step 0 branch, under its own
        // group key.
        val detailsModifier = Paddings.symmetric(
            SizeModifiers.fillWidth(UiModifier.Companion),
            DpValues.of(20.0F),
            0.0F,
            2,
        )
        composer1.startReplaceableGroup(-483455358)
        val detailsPolicy = ColumnLayouts.measurePolicy(
            LayoutArrangement.Defaults.top(),
            LayoutAlignment.Defaults.start(),
            composer1,
            0,
        )
        composer1.startReplaceableGroup(-1323940314)
        val detailsKeyHash = ComposeNodes.compositeKeyHash(composer1)
        val detailsLocals = composer1.currentCompositionLocalMap
        val detailsFactory = UiNode.Companion.factory()
        val detailsContent = ModifierMaterializers.materializerOf(detailsModifier)
        if (composer1.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(detailsFactory)
        } else {
            composer1.useNode()
        }
        val detailsUpdater = NodeUpdater.of(composer1)
        NodeUpdater.set(detailsUpdater, detailsPolicy, UiNode.Companion.setMeasurePolicy())
        NodeUpdater.set(detailsUpdater, detailsLocals, UiNode.Companion.setCompositionLocalMap())
        val detailsSetKeyHash = UiNode.Companion.setCompositeKeyHash()
        if (!detailsUpdater.inserting) {
            val counter = flowCounter + 17
            flowState = counter % 128
            if (counter % 2 == 0) {
                val unchanged = detailsUpdater.rememberedValue() == detailsKeyHash
                32 / 0
                if (!unchanged) {
                    detailsUpdater.updateRememberedValue(detailsKeyHash)
                    detailsUpdater.apply(detailsKeyHash, detailsSetKeyHash)
                }
            } else if (detailsUpdater.rememberedValue() != detailsKeyHash) {
                detailsUpdater.updateRememberedValue(detailsKeyHash)
                detailsUpdater.apply(detailsKeyHash, detailsSetKeyHash)
            }
        } else {
            detailsUpdater.updateRememberedValue(detailsKeyHash)
            detailsUpdater.apply(detailsKeyHash, detailsSetKeyHash)
        }
        detailsContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        // Here the subtitle gets 10 dp of padding only from its fourth side argument.
        val subtitleModifier = Paddings.sides(
            SizeModifiers.fillWidth(UiModifier.Companion),
            0.0F,
            0.0F,
            0.0F,
            DpValues.of(10.0F),
            7,
        )
        val subtitleStyle = TextStyles.body()
        val subtitleColors = ThemeColorsProvider.current(ThemeKeys.colors, composer1, ThemeKeys.changedFlags)
        val subtitleColor = ThemeColors.call(
            arrayOf<Any?>(subtitleColors), 333131969, -333131966, System.identityHashCode(subtitleColors),
        ) as Long
        val subtitle = page.subtitle()
        val subtitleAlignment = TextAlignment.box(TextAlignment.Companion.center())
        StyledTexts.call(
            arrayOf<Any?>(
                subtitleModifier, subtitle, null, null, subtitleColor, 0L, null, null, null, 0L, null,
                subtitleAlignment, 0L, 0, false, 0, null, null, subtitleStyle, composer1, 6, 100663296, 260076,
            ),
            520622359,
            -520622359,
            0,
        )
        // One row per item, with no per-item state: an 8 dp accent dot followed by the item as
        // label text.
        composer1.startReplaceableGroup(-852596462)
        for (item in page.items()) {
            val rowModifier = Paddings.sides(
                SizeModifiers.fillWidth(UiModifier.Companion),
                0.0F,
                0.0F,
                0.0F,
                DpValues.of(10.0F),
                7,
            )
            val rowArrangement = LayoutArrangement.Defaults.start()
            val rowAlignment = LayoutAlignment.Defaults.centerVertically()
            composer1.startReplaceableGroup(693286680)
            // Rows in this branch centre the dot and the text vertically.
            val rowPolicy = RowLayouts.measurePolicy(rowArrangement, rowAlignment, composer1, 54)
            composer1.startReplaceableGroup(-1323940314)
            val rowKeyHash = ComposeNodes.compositeKeyHash(composer1)
            val rowLocals = composer1.currentCompositionLocalMap
            val rowFactory = UiNode.Companion.factory()
            val rowContent = ModifierMaterializers.materializerOf(rowModifier)
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(rowFactory)
            } else {
                composer1.useNode()
            }
            val rowUpdater = NodeUpdater.of(composer1)
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Companion.setMeasurePolicy())
            NodeUpdater.set(rowUpdater, rowLocals, UiNode.Companion.setCompositionLocalMap())
            val rowSetKeyHash = UiNode.Companion.setCompositeKeyHash()
            if (!rowUpdater.inserting) {
                val counter = flowState + 41
                flowCounter = counter % 128
                if (rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, rowSetKeyHash)
                }
            } else {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
            rowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // The dot is an 8 dp square with 10 dp on the side toward the text.
            IconViews.icon(
                Painters.fromResource(R.drawable.ic_carousel_other_dot, composer1, 0),
                null,
                Paddings.sides(
                    SizeModifiers.square(UiModifier.Companion, DpValues.of(8.0F)),
                    0.0F,
                    0.0F,
                    DpValues.of(10.0F),
                    0.0F,
                    11,
                ),
                AppColors.accent(),
                composer1,
                3512,
                0,
            )
            val itemStyle = TextStyles.label()
            // The item colour is read directly as textColor from the theme colours, not through
            // ThemeColors.call.
            val itemColor = ThemeColorsProvider.current(ThemeKeys.colors, composer1, ThemeKeys.changedFlags)
                .textColor()
            val itemAlignment = TextAlignment.box(TextAlignment.Companion.start())
            StyledTexts.call(
                arrayOf<Any?>(
                    null, item, null, null, itemColor, 0L, null, null, null, 0L, null,
                    itemAlignment, 0L, 0, false, 0, null, null, itemStyle, composer1, 0, 100663296, 260077,
                ),
                520622359,
                -520622359,
                0,
            )
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
        }
        composer1.endReplaceableGroup()
        composer1.startReplaceableGroup(1757087409)
        // The note is read from page through OnboardingStepData.call. NoteBox and NoteFooter are
        // shown only when it is neither null nor empty, and the note is read a second time for
        // display.
        val note = OnboardingStepData.call(
            arrayOf<Any?>(page), -2019254321, 2019254321, System.identityHashCode(page),
        ) as String?
        if (!note.isNullOrEmpty()) {
            NoteBox.show(
                OnboardingStepData.call(
                    arrayOf<Any?>(page), -2019254321, 2019254321, System.identityHashCode(page),
                ) as String,
                null,
                composer1,
                0,
                2,
            )
            NoteFooter.show(composer1, 0)
        }
        // Closes the note group, then the details content group, node, key-hash group and column
        // group; the link below sits outside the column but inside the step 1 branch group.
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        // The link appears below the details column only when linkText is neither null nor empty.
        val linkText = page.linkText()
        if (!linkText.isNullOrEmpty()) {
            val linkPadding = Paddings.sides(UiModifier.Companion, 0.0F, 0.0F, 0.0F, DpValues.of(20.0F), 7)
            composer1.startReplaceableGroup(1757087838)
            // Bits 10 to 12 of changed describe onLinkClick. Uncertain bits (0) give 0xc00 > 2048,
            // so changedInstance decides. Bits 0x800 fail the first test but match the second,
            // meaning changed. Bits 0x400 fail both, meaning unchanged.
            val linkChanged = ((changed and 0x1c00) xor 0xc00) > 2048 && composer1.changedInstance(linkAction) ||
                (changed and 0xc00) == 2048
            // Composer.Empty marks a slot with nothing stored yet, so the wrapper lambda is
            // created on first composition and again whenever the link action changed.
            var remembered = composer1.rememberedValue()
            if (linkChanged || remembered === Composer.Empty) {
                val action = linkAction
                remembered = { action.invoke() }
                composer1.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composer1.endReplaceableGroup()
            // The remembered wrapper becomes the click handler on the padded link modifier.
            val linkModifier = Clickables.clickable(linkPadding, false, onClick, 7)
            val linkStyle = TextStyles.label()
            val linkColor = AppColors.link()
            // The link text is centred and drawn in the link colour with the label style.
            Texts.text(
                page.linkText(), linkModifier, linkColor, 0L, null, null, null, 0L, null,
                TextAlignment.box(TextAlignment.Companion.center()),
                0L, 0, false, 0, 0, null, linkStyle, composer1, 384, 1572864, 65016,
            )
        }
        composer1.endReplaceableGroup()
    } else {
        // Used for any step other than 0 and 1, and for step 1 when details is false: only the
        // subtitle is shown, padded 20 dp and then 10 dp more on the same axis.
        composer1.startReplaceableGroup(1757088142)
        val subtitleModifier = Paddings.symmetric(
            Paddings.symmetric(SizeModifiers.fillWidth(UiModifier.Companion), DpValues.of(20.0F), 0.0F, 2),
            DpValues.of(10.0F),
            0.0F,
            2,
        )
        val subtitleStyle = TextStyles.body()
        val subtitleColors = ThemeColorsProvider.current(ThemeKeys.colors, composer1, ThemeKeys.changedFlags)
        val subtitleColor = ThemeColors.call(
            arrayOf<Any?>(subtitleColors), 333131969, -333131966, System.identityHashCode(subtitleColors),
        ) as Long
        val subtitle = page.subtitle()
        val subtitleAlignment = TextAlignment.box(TextAlignment.Companion.center())
        StyledTexts.call(
            arrayOf<Any?>(
                subtitleModifier, subtitle, null, null, subtitleColor, 0L, null, null, null, 0L, null,
                subtitleAlignment, 0L, 0, false, 0, null, null, subtitleStyle, composer1, 6, 100663296, 260076,
            ),
            520622359,
            -520622359,
            0,
        )
        composer1.endReplaceableGroup()
    }
    // Closes the outer column content group, node, key-hash group and column group opened at the
    // top.
    composer1.endReplaceableGroup()
    composer1.endNode()
    composer1.endReplaceableGroup()
    composer1.endReplaceableGroup()
    // Ends the trace section begun before layout, only when a trace is running.
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    // endRestartGroup returns a scope only if this composition read state that can trigger a
    // restart. The lambda recomposes with the same arguments and sets bit 0 of changed before
    // ChangedFlags.update. defaults is passed unchanged, so the default bits re-apply on restart.
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        val restartDetails = details
        val restartAction = linkAction
        scope.updateScope { restartComposer, _ ->
            OnboardingStepPage(
                step,
                page,
                restartDetails,
                restartAction,
                restartComposer,
                ChangedFlags.update(changed or 1),
                defaults,
            )
        }
    }
    val counter = flowState + 21
    flowState = counter % 128
    if (counter % 2 == 0) {
        throw NullPointerException()
    }
}

/**
 * Decodes an obfuscated string and stores it in [out] at index 0.
 */
private fun decodeString(key: Int, mask: Byte, offset: Int, shift: Short, seed: Int, out: Array<Any?>) {
    // The cursor carries index, current, previous and position across the reflective call and the
    // character loop.
    val cursor = DecodeCursor()
    val builder = StringBuilder()
    val addKey = decodeAddKey
    var length: Int
    try {
        val args = arrayOfNulls<Any>(2)
        args[1] = addKey
        args[0] = seed
        // Each reflective method is resolved once, through loadClass and decodeName, and stored in
        // ReflectionCache under an integer key; later calls use the cached Method.
        var method = ReflectionCache.methods.get(-2013912985)
        if (method == null) {
            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
            val first = stringTable.size.toByte()
            val second = (first - 4).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(first, second, (second - 1).toByte().toShort(), name)
            // The resolved method takes two int parameters and is invoked with a null receiver, so
            // it must be static; it returns the length.
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(-2013912985, method)
        }
        length = (method as Method).invoke(null, *args) as Int
    } catch (e: Throwable) {
        // A failure inside the invoked method arrives wrapped; rethrowing its cause lets the
        // original exception reach the caller.
        throw e.cause ?: e
    }
    val negative: Int
    // A length of -1 selects the table-based length below and later adds 1 to the start index
    // through extra.
    if (length == -1) {
        val counter = decodeState + 87
        decodeCounter = counter % 128
        negative = 1
    } else {
        negative = 0
    }
    if (negative != 0) {
        // Each byteTable entry is passed through a one-int reflective method into a new array;
        // what follows depends only on whether that table is non-null.
        var table = byteTable
        if (table != null) {
            val size = table.size
            val decoded = ByteArray(size)
            val counter = decodeCounter + 13
            decodeState = counter % 128
            var i = 0
            while (i < size) {
                val value = table[i]
                val result: Byte
                try {
                    val args = arrayOf<Any?>(value.toInt())
                    var method = ReflectionCache.methods.get(26780931)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = 3.toByte()
                        val second = (first - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second, (second - 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(26780931, method)
                    }
                    result = (method as Method).invoke(null, *args) as Byte
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[i] = result
                i++
            }
            table = decoded
        }
        // With a byte table, the length is read from byteTable at the index returned by the
        // two-int method for offset and decodeIndexKey.
        if (table != null) {
            val source = byteTable
            val indexKey = decodeIndexKey
            val index: Int
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = indexKey
                args[0] = offset
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = stringTable.size.toByte()
                    val second = (first - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second, (second - 1).toByte().toShort(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.methods.put(-2013912985, method)
                }
                index = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The entry and decodeAddKey are each xored with the constant and truncated, then
            // their sum is truncated to a byte, so the length lies in -128..127.
            length = ((source!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                (decodeAddKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
        } else {
            // Without a byte table, the length comes from shortTable at decodeIndexKey xor the
            // constant plus offset, truncated to a short.
            length = ((shortTable!![(decodeIndexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                xor 0x264559edf55e2f5eL).toInt().toShort() +
                (decodeAddKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
        }
    }
    // A length of zero or below skips all decoding and leaves an empty builder for out.
    if (length > 0) {
        val counter = decodeState + 115
        decodeCounter = counter % 128
        val start: Int
        val extra: Int
        // The parity of the updated counter selects one of two formulas for the starting table
        // index; extra adds 1 when the table-based length was used.
        if (counter % 2 != 0) {
            start = ((offset shl length) + 3) / (decodeIndexKey.toLong() / 2757709225393008478L).toInt()
            extra = if (negative != 0) 1 else 0
        } else {
            start = offset + length - 2 + (decodeIndexKey.toLong() xor 0x264559edf55e2f5eL).toInt()
            extra = if (negative != 0) 1 else 0
        }
        cursor.index = start + extra
        val seedValue = decodeSeed
        val appended: Any?
        try {
            val args = arrayOfNulls<Any>(4)
            args[3] = builder
            args[2] = seedValue
            args[1] = key
            args[0] = cursor
            // This method takes (Object, int, int, Object) and is given the cursor, key,
            // decodeSeed and builder; the StringBuilder it returns receives the first character
            // from cursor.current.
            var method = ReflectionCache.methods.get(-225920088)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val first = 0.toByte()
                val second = first
                val name = arrayOfNulls<Any>(1)
                decodeName(first, second, (second - 1).toByte().toShort(), name)
                method = type.getMethod(
                    name[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                )
                ReflectionCache.methods.put(-225920088, method)
            }
            appended = (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (appended as StringBuilder).append(cursor.current)
        // Each character is computed from the previous one, so previous must be set before the
        // loop.
        cursor.previous = cursor.current
        val source = byteTable
        val unmasked: ByteArray?
        if (source != null) {
            val maskCounter = decodeCounter + 9
            decodeState = maskCounter % 128
            val size = source.size
            unmasked = ByteArray(size)
            var i = if (maskCounter % 2 == 0) 1 else 0
            while (i < size) {
                unmasked[i] = (source[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                i++
            }
        } else {
            unmasked = source
        }
        val useBytes = if (unmasked != null) 1 else 0
        // The first character is already appended, so position starts at 1 and the loop appends
        // length - 1 more; a length of 4 runs positions 1, 2 and 3.
        cursor.position = 1
        while (cursor.position < length) {
            if (useBytes != 0) {
                val stepCounter = decodeCounter + 79
                decodeState = stepCounter % 128
                // Each character is the table entry xored with the constant, plus shift, xored
                // with mask, plus the previous character code; index moves down, so the table is
                // read backwards.
                cursor.current = ((((byteTable!![cursor.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                    shift).toByte().toInt() xor mask.toInt()) + cursor.previous.code).toChar()
            } else {
                cursor.current = ((((shortTable!![cursor.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                    shift).toShort().toInt() xor mask.toInt()) + cursor.previous.code).toChar()
            }
            builder.append(cursor.current)
            cursor.previous = cursor.current
            cursor.position++
        }
    }
    // out[0] always receives the builder text, empty when length was not positive.
    out[0] = builder.toString()
}

/**
 * Decodes a reflective member name and stores it in [out] at index 0.
 */
private fun decodeName(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
    // The first output byte is 110 - first * 2, and each later byte adds the next table entry to
    // the byte before it.
    var value = 110 - first * 2
    var index = third + 4
    // The output length is 1 - second * 4, so second must be zero or negative; a second of 1 or
    // more makes ByteArray throw for a negative size.
    val size = 1 - second * 4
    val table: ByteArray? = stringTable
    val result = ByteArray(size)
    val position0: Int
    // Without a table the first byte also adds index, and the loop returns only when size is 1,
    // since any later step dereferences the table with !!.
    if (table == null) {
        position0 = 0
        value = index + value
    } else {
        position0 = 0
    }
    var position = position0
    while (true) {
        result[position] = value.toByte()
        position++
        if (position == size) {
            // ISO_8859_1 maps each byte to exactly one character, so the name has size characters.
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        index++
        value += table!![index]
    }
}
