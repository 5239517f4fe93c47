/*
 * Draws two Compose header layouts by issuing composer calls directly, with no composable lambdas.
 * The first layout is a full-width padded row holding a leading resource icon and a column with a
 * title and an optional subtitle. The second layout adds an optional trailing icon row after that
 * column. Both use the same three-bits-per-parameter change mask to decide whether to skip,
 * resolve defaults, or pass change bits on to child calls. Every group and node they open must be
 * closed in exactly the reverse order before endRestartGroup. The private helpers build trace
 * labels; they use a reflectively found transform and byte-table names, and share counters kept in
 * the object.
 */
package ui

import o.RowContentScope
import o.SkippableUpdate
import o.RowPolicies
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Singleton holding both header composables and their decoding helpers; every counter below is a
 * plain mutable static shared by all calls, and the shown code takes no lock around them.
 */
object IconHeaders {
    /**
     * Byte table read by decodeName, where each entry is subtracted from the running value to give
     * the next name byte; it must hold at least count*4 entries past the start position the caller
     * selects.
     */
    private val nameTable: ByteArray? = byteArrayOf()
    private const val NAME_OFFSET = 174
    /**
     * Counters that decodeString rewrites modulo 128; they keep their values from one call to the
     * next.
     */
    private var decodeSeed = 0
    private var decodeState = 1

    // Branch counters; on some paths their parity leads to a deliberate runtime fault.
    private var flowSeed = 0
    private var flowState = 1
    /**
     * Source words for decodeString's round keys; each entry goes through a reflectively found
     * transform before use, and at least 18 entries are needed because the rounds use indices 0–15
     * and the final step uses 16 and 17.
     */
    private var cipherKey: IntArray? = intArrayOf()

    /**
     * Row with a leading icon and a column holding the title and, when not empty, the subtitle.
     */
    @JvmStatic
    fun IconHeader(
        modifier: UiModifier?,
        iconRes: Int,
        title: String,
        subtitle: String,
        highlightTitle: Boolean,
        subtitleColor: Long,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // The parameters that can be defaulted are copied into vars so the defaults block can
        // replace them and the restart lambda can capture the resolved values.
        var modifierValue = modifier
        var highlight = highlightTitle
        var color = subtitleColor
        var step = flowSeed + 3
        flowState = step % 128
        // Opens the restart group for this call site; every group and node opened after this must
        // be closed before endRestartGroup.
        val restarted = composer.startRestartGroup(-1880376412)
        val modifierDefault = defaults and 1
        // Each parameter owns three bits of changed/dirty, starting at bit 1 for modifier (mask
        // 0xe); bit 0 is a force flag. A defaulted modifier is marked 6, otherwise 4 when the
        // composer reports a change and 2 when it does not, unless the caller already filled the
        // slot.
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (restarted.changed(modifierValue)) 4 else 2) or changed
        } else {
            changed
        }
        // iconRes uses bits 4–6: 0x30 when defaults bit 1 is set, otherwise 32 for changed or 16
        // for unchanged; for example, an unchanged icon with an empty slot ORs in 16.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            step = flowSeed + 3
            flowState = step % 128
            dirty = dirty or (if (restarted.changed(iconRes)) 32 else 16)
        }
        // title uses bits 7–9 under the same rule: 0x180, 256 or 128.
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restarted.changed(title)) 256 else 128)
        }
        // subtitle uses bits 10–12: 0xc00, 2048 or 1024.
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            step = flowState + 49
            flowSeed = step % 128
            val subtitleFlag: Int
            if (step % 2 == 0) {
                subtitleFlag = if (restarted.changed(subtitle)) 2048 else 1024
            } else {
                val subtitleChanged = restarted.changed(subtitle)
                60 / 0
                subtitleFlag = if (subtitleChanged) 2048 else 1024
            }
            dirty = dirty or subtitleFlag
        }
        // highlight uses bits 13–15: 0x6000 when defaulted, otherwise 16384 or 8192.
        val highlightDefault = defaults and 0x10
        if (highlightDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (restarted.changed(highlight)) 16384 else 8192)
        }
        // The colour slot is bits 16–18. A defaulted colour (defaults bit 5) is not compared and
        // is marked 65536, because its real value is only taken from the theme further down.
        if ((0x70000 and changed) == 0) {
            dirty = dirty or (if ((defaults and 0x20) == 0 && restarted.changed(color)) 131072 else 65536)
        }
        val finalModifier: UiModifier?
        if ((0x5b6db and dirty) == 74898 && restarted.skipping) {
            restarted.skipToGroupEnd()
            finalModifier = modifierValue
        } else {
            restarted.startDefaults()
            // A forced restart (bit 0 set by the lambda below) with still-valid defaults skips
            // recomputing them, because the lambda already passes the resolved highlight and
            // colour. A defaulted colour's slot is still cleared.
            if ((changed and 1) != 0 && !restarted.defaultsInvalid) {
                restarted.skipToGroupEnd()
                if ((defaults and 0x20) != 0) {
                    dirty = dirty and 0x70000.inv()
                }
            } else {
                if (modifierDefault != 0) {
                    step = flowSeed + 17
                    flowState = step % 128
                    // Only modifier (to UiModifier.Default), highlight (to true) and colour get
                    // replacement values; defaulted iconRes, title and subtitle keep what was
                    // passed.
                    modifierValue = UiModifier.Default as UiModifier
                }
                if (highlightDefault != 0) {
                    highlight = true
                }
                if ((defaults and 0x20) != 0) {
                    // The theme's secondary text colour replaces a defaulted subtitle colour.
                    // Clearing bits 16–18 afterwards leaves the slot at 0, so the subtitle label
                    // is not told that this derived value is unchanged.
                    color = ThemeColors.current(AppTheme.INSTANCE, restarted, AppTheme.STABLE).secondaryText()
                    dirty = dirty and 0x70000.inv()
                }
            }
            restarted.endDefaults()
            // Trace events are emitted only while a trace is running; the label comes from
            // decodeString and is interned.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), 104, traceName)
                traceEventStart(-1880376412, dirty, -1, (traceName[0] as String).intern())
            }
            // The outer row takes the given modifier chain, fills its width, then pads 10 dp on
            // every side; its children are centred vertically and start at the leading edge.
            val rowModifier = PaddingModifiers.all(SizeModifiers.fillWidth(modifierValue), Dimens.dp(10.0f))
            val rowAlignment = Alignments.Presets.centerVertically()
            // Row pattern: a group for the row and one for its layout node, then node creation or
            // reuse, then a content group. The closing calls at the end mirror this order.
            restarted.startReplaceableGroup(693286680)
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.Presets.start(), rowAlignment, restarted, 48)
            restarted.startReplaceableGroup(-1323940314)
            // The key hash and the composition locals are read before the node starts, so they
            // describe this position in the composition.
            val rowKeyHash = ComposerChecks.currentKeyHash(restarted)
            val rowLocals = restarted.currentCompositionLocalMap
            val rowFactory = UiNode.Factory.nodeConstructor()
            val rowContent = ModifierMaterializer.materialize(rowModifier)
            // Checks the applier type before any node is created or reused.
            if (restarted.applier !is Applier<*>) {
                ComposerChecks.invalidApplier()
            }
            restarted.startReusableNode()
            // On first insertion a node is built from the factory; on recomposition the existing
            // node is reused.
            if (restarted.inserting) {
                step = flowSeed + 81
                flowState = step % 128
                restarted.createNode(rowFactory)
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            } else {
                restarted.useNode()
            }
            // Policy and locals are handed to the node updater on every pass, which then decides
            // whether the setter runs.
            val rowUpdater = NodeUpdater.of(restarted)
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Factory.setPolicy())
            NodeUpdater.set(rowUpdater, rowLocals, UiNode.Factory.setLocals())
            val setRowKeyHash = UiNode.Factory.setKeyHash()
            // The key-hash setter runs on insertion, and afterwards only when the remembered hash
            // differs, so an unmoved row does no update.
            if (!rowUpdater.inserting) {
                step = flowState + 83
                flowSeed = step % 128
                if (step % 2 != 0) {
                    val unchanged = rowUpdater.rememberedValue() == rowKeyHash
                    (null as Array<Any?>?)!!.size
                    if (!unchanged) {
                        rowUpdater.updateRememberedValue(rowKeyHash)
                        rowUpdater.apply(rowKeyHash, setRowKeyHash)
                    }
                } else if (rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, setRowKeyHash)
                }
            } else {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, setRowKeyHash)
            }
            // Runs the materialized modifier content with this composer before the row's children
            // are emitted.
            rowContent.invoke(SkippableUpdate.box(SkippableUpdate.wrap(restarted)), restarted, 0)
            restarted.startReplaceableGroup(2058660585)
            val rowScope = RowContentScopes.INSTANCE as RowContentScope
            // Leading icon: shr 3 and the 0xe mask move iconRes's change bits from 4–6 down to
            // 1–3, where the painter expects its first argument. For example, 32 in that slot
            // becomes 4.
            IconImages.image(Painters.fromResource(iconRes, restarted, (dirty shr 3) and 0xe), null, null,
                null, null, 0.0f, null, restarted, 56, 124)
            // The column after the icon gets 10 dp as the first padding value, with mask 14 for
            // the remaining sides.
            val columnModifier = PaddingModifiers.sidesWithDefaults(UiModifier.Default as UiModifier,
                Dimens.dp(10.0f), 0.0f, 0.0f, 0.0f, 14)
            restarted.startReplaceableGroup(-483455358)
            // The column is arranged from the top and aligned to the start; it repeats the row's
            // group and node sequence.
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.Presets.top(),
                Alignments.Presets.start(), restarted, 0)
            restarted.startReplaceableGroup(-1323940314)
            val columnKeyHash = ComposerChecks.currentKeyHash(restarted)
            val columnLocals = restarted.currentCompositionLocalMap
            val columnFactory = UiNode.Factory.nodeConstructor()
            val columnContent = ModifierMaterializer.materialize(columnModifier)
            if (restarted.applier !is Applier<*>) {
                step = flowState + 111
                flowSeed = step % 128
                ComposerChecks.invalidApplier()
                if (step % 2 != 0) {
                    86 / 0
                }
            }
            restarted.startReusableNode()
            if (restarted.inserting) {
                restarted.createNode(columnFactory)
            } else {
                restarted.useNode()
            }
            val columnUpdater = NodeUpdater.of(restarted)
            NodeUpdater.set(columnUpdater, columnPolicy, UiNode.Factory.setPolicy())
            NodeUpdater.set(columnUpdater, columnLocals, UiNode.Factory.setLocals())
            val setColumnKeyHash = UiNode.Factory.setKeyHash()
            // This is the row's key-hash rule folded into one test: insertion or a changed hash.
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
            columnContent.invoke(SkippableUpdate.box(SkippableUpdate.wrap(restarted)), restarted, 0)
            restarted.startReplaceableGroup(2058660585)
            val columnScope = ColumnContentScopes.INSTANCE as ColumnContentScope
            val titleStyle = TextStyles.titleStyle()
            val titleColor: Long
            // Highlighted titles use the accent colour and the rest use the secondary text colour.
            // Each branch opens a group with its own key, so flipping highlight replaces that
            // group's slots instead of reusing them.
            if (highlight) {
                step = flowSeed + 113
                flowState = step % 128
                restarted.startReplaceableGroup(-1579815351)
                titleColor = ThemeColors.current(AppTheme.INSTANCE, restarted, AppTheme.STABLE).accentText()
            } else {
                restarted.startReplaceableGroup(-1579815303)
                titleColor = ThemeColors.current(AppTheme.INSTANCE, restarted, AppTheme.STABLE).secondaryText()
            }
            restarted.endReplaceableGroup()
            // The title label gets title's change bits, shifted from 7–9 down to 1–3.
            TextLabels.label(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                1, 0, null, titleStyle, restarted, (dirty shr 6) and 0xe, 1575936, 57338)
            // This group around the optional subtitle keeps slot positions stable whether or not
            // the subtitle is drawn; an empty subtitle emits nothing inside it.
            restarted.startReplaceableGroup(-907807992)
            if (subtitle.length > 0) {
                val subtitleStyle = TextStyles.bodyStyle()
                // shr 9 moves subtitle bits 10–12 to 1–3 and colour bits 16–18 to 7–9, the label's
                // third-argument slot. For example, 2048 plus 65536 becomes 4 or 128, which is
                // 132.
                val shifted = dirty shr 9
                TextLabels.label(subtitle, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, subtitleStyle, restarted, (shifted and 0xe) or (shifted and 0x380), 1572864, 65530)
                step = flowSeed + 49
                flowState = step % 128
            }
            // Closes in reverse order: the subtitle group, the column's content, node and two
            // groups, then the row's content, node and two groups.
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            restarted.endNode()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            restarted.endNode()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            if (isTraceInProgress()) {
                step = flowState + 47
                flowSeed = step % 128
                traceEventEnd()
                if (step % 2 != 0) {
                    16 / 0
                }
            }
            finalModifier = modifierValue
        }
        // A null scope means nothing read here can invalidate the call; otherwise the scope
        // receives a lambda that reruns this composable.
        val restartScope = restarted.endRestartGroup()
        if (restartScope != null) {
            val scopeModifier = finalModifier
            val scopeHighlight = highlight
            val scopeColor = color
            // The lambda replays the call with the resolved modifier, highlight and colour and
            // with bit 0 set on changed, so the defaults block above is skipped; the defaults mask
            // goes through unchanged.
            restartScope.updateScope { updatedComposer: Composer, _: Int ->
                IconHeader(scopeModifier, iconRes, title, subtitle, scopeHighlight, scopeColor,
                    updatedComposer, ChangedFlags.update(changed or 1), defaults)
            }
        }
    }

    /**
     * Like [IconHeader], with the subtitle always shown and an optional trailing icon.
     */
    @JvmStatic
    fun IconHeaderWithTrailingIcon(
        modifier: UiModifier?,
        iconRes: Int,
        title: String,
        subtitle: String,
        highlightTitle: Boolean,
        subtitleColor: Long,
        trailingIconRes: Int,
        showTrailingIcon: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // showTrailing joins the values that the defaults block may replace.
        var modifierValue = modifier
        var highlight = highlightTitle
        var color = subtitleColor
        var showTrailing = showTrailingIcon
        var step: Int
        val restarted = composer.startRestartGroup(972975307)
        val modifierDefault = defaults and 1
        // The first six slots match IconHeader; trailingIconRes takes bits 19–21 and showTrailing
        // takes bits 22–24.
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (restarted.changed(modifierValue)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            step = flowState + 79
            flowSeed = step % 128
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            step = flowSeed + 103
            flowState = step % 128
            val iconFlag: Int
            if (restarted.changed(iconRes)) {
                step = flowState + 107
                flowSeed = step % 128
                iconFlag = if (step % 2 != 0) 16 else 32
            } else {
                iconFlag = 16
            }
            dirty = dirty or iconFlag
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            val titleFlag: Int
            if (restarted.changed(title)) {
                step = flowSeed + 75
                flowState = step % 128
                titleFlag = 256
            } else {
                titleFlag = 128
            }
            dirty = dirty or titleFlag
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (restarted.changed(subtitle)) 2048 else 1024)
        }
        val highlightDefault = defaults and 0x10
        if (highlightDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (restarted.changed(highlight)) 16384 else 8192)
        }
        if ((0x70000 and changed) == 0) {
            step = flowSeed + 103
            flowState = step % 128
            val colorFlag: Int
            if ((defaults and 0x20) == 0) {
                if (restarted.changed(color)) {
                    step = flowState + 77
                    flowSeed = step % 128
                    colorFlag = 131072
                    if (step % 2 != 0) {
                        7 / 0
                    }
                } else {
                    colorFlag = 65536
                }
            } else {
                colorFlag = 65536
            }
            dirty = dirty or colorFlag
        }
        // trailingIconRes is marked 1572864 when defaulted, 1048576 when changed and 524288 when
        // unchanged; the defaults block assigns it no replacement value.
        if ((defaults and 0x40) != 0) {
            step = flowSeed + 55
            flowState = step % 128
            dirty = dirty or 1572864
        } else if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (restarted.changed(trailingIconRes)) 1048576 else 524288)
        }
        // showTrailing is marked 0xc00000 when defaulted, otherwise 8388608 or 4194304.
        val trailingDefault = defaults and 0x80
        if (trailingDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (restarted.changed(showTrailing)) 8388608 else 4194304)
        }
        val finalModifier: UiModifier?
        if ((0x16db6db and dirty) == 4793490 && restarted.skipping) {
            step = flowSeed + 39
            flowState = step % 128
            restarted.skipToGroupEnd()
            if (step % 2 == 0) {
                91 / 0
            }
            finalModifier = modifierValue
        } else {
            restarted.startDefaults()
            // A forced restart reuses the captured resolved values, as in IconHeader, and clears
            // only a defaulted colour's slot.
            if ((changed and 1) != 0 && !restarted.defaultsInvalid) {
                restarted.skipToGroupEnd()
                dirty = if ((defaults and 0x20) != 0) dirty and 0x70000.inv() else dirty
            } else {
                if (modifierDefault != 0) {
                    modifierValue = UiModifier.Default as UiModifier
                }
                if (highlightDefault != 0) {
                    highlight = true
                }
                if ((defaults and 0x20) != 0) {
                    color = ThemeColors.current(AppTheme.INSTANCE, restarted, AppTheme.STABLE).secondaryText()
                    dirty = dirty and 0x70000.inv()
                }
                if (trailingDefault != 0) {
                    // A defaulted showTrailing hides the trailing row.
                    showTrailing = false
                }
            }
            restarted.endDefaults()
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), 117, traceName)
                traceEventStart(972975307, dirty, -1, (traceName[0] as String).intern())
            }
            val rowModifier = PaddingModifiers.all(SizeModifiers.fillWidth(modifierValue), Dimens.dp(10.0f))
            val rowAlignment = Alignments.Presets.centerVertically()
            restarted.startReplaceableGroup(693286680)
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.Presets.start(), rowAlignment, restarted, 48)
            restarted.startReplaceableGroup(-1323940314)
            val rowKeyHash = ComposerChecks.currentKeyHash(restarted)
            val rowLocals = restarted.currentCompositionLocalMap
            val rowFactory = UiNode.Factory.nodeConstructor()
            val rowContent = ModifierMaterializer.materialize(rowModifier)
            if (restarted.applier !is Applier<*>) {
                ComposerChecks.invalidApplier()
            }
            restarted.startReusableNode()
            if (restarted.inserting) {
                restarted.createNode(rowFactory)
            } else {
                restarted.useNode()
            }
            val rowUpdater = NodeUpdater.of(restarted)
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Factory.setPolicy())
            NodeUpdater.set(rowUpdater, rowLocals, UiNode.Factory.setLocals())
            val setRowKeyHash = UiNode.Factory.setKeyHash()
            if (!rowUpdater.inserting) {
                if (rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, setRowKeyHash)
                }
            } else {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, setRowKeyHash)
            }
            rowContent.invoke(SkippableUpdate.box(SkippableUpdate.wrap(restarted)), restarted, 0)
            restarted.startReplaceableGroup(2058660585)
            val rowScope = RowContentScopes.INSTANCE as RowContentScope
            IconImages.image(Painters.fromResource(iconRes, restarted, (dirty shr 3) and 0xe), null, null,
                null, null, 0.0f, null, restarted, 56, 124)
            val columnModifier = PaddingModifiers.sidesWithDefaults(UiModifier.Default as UiModifier,
                Dimens.dp(10.0f), 0.0f, 0.0f, 0.0f, 14)
            restarted.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.Presets.top(),
                Alignments.Presets.start(), restarted, 0)
            restarted.startReplaceableGroup(-1323940314)
            val columnKeyHash = ComposerChecks.currentKeyHash(restarted)
            val columnLocals = restarted.currentCompositionLocalMap
            val columnFactory = UiNode.Factory.nodeConstructor()
            val columnContent = ModifierMaterializer.materialize(columnModifier)
            if (restarted.applier !is Applier<*>) {
                ComposerChecks.invalidApplier()
            }
            restarted.startReusableNode()
            if (restarted.inserting) {
                restarted.createNode(columnFactory)
            } else {
                restarted.useNode()
            }
            val columnUpdater = NodeUpdater.of(restarted)
            NodeUpdater.set(columnUpdater, columnPolicy, UiNode.Factory.setPolicy())
            NodeUpdater.set(columnUpdater, columnLocals, UiNode.Factory.setLocals())
            val setColumnKeyHash = UiNode.Factory.setKeyHash()
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
            columnContent.invoke(SkippableUpdate.box(SkippableUpdate.wrap(restarted)), restarted, 0)
            restarted.startReplaceableGroup(2058660585)
            val columnScope = ColumnContentScopes.INSTANCE as ColumnContentScope
            val titleStyle = TextStyles.titleStyle()
            val titleColor: Long
            if (highlight) {
                step = flowSeed + 91
                flowState = step % 128
                restarted.startReplaceableGroup(-322091396)
                titleColor = ThemeColors.current(AppTheme.INSTANCE, restarted, AppTheme.STABLE).accentText()
                if (step % 2 == 0) {
                    88 / 0
                }
            } else {
                restarted.startReplaceableGroup(-322091348)
                titleColor = ThemeColors.current(AppTheme.INSTANCE, restarted, AppTheme.STABLE).secondaryText()
            }
            restarted.endReplaceableGroup()
            TextLabels.label(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                1, 0, null, titleStyle, restarted, (dirty shr 6) and 0xe, 1575936, 57338)
            // Unlike IconHeader, the subtitle label is emitted even when the subtitle is empty,
            // and it has no wrapping group.
            val subtitleStyle = TextStyles.bodyStyle()
            val shifted = dirty shr 9
            TextLabels.label(subtitle, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, subtitleStyle, restarted, (shifted and 0xe) or (shifted and 0x380), 1572864, 65530)
            // Closing the column's content, node and groups here makes the trailing row the outer
            // row's next child after the column.
            restarted.endReplaceableGroup()
            restarted.endNode()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            // This group around the optional trailing row keeps slot positions stable when
            // showTrailing changes.
            restarted.startReplaceableGroup(1932077234)
            if (showTrailing) {
                step = flowSeed + 57
                flowState = step % 128
                // The trailing row fills the width of a fresh modifier and uses a space-between
                // arrangement with vertical centring.
                val trailingModifier = SizeModifiers.fillWidth(UiModifier.Default as UiModifier)
                val trailingAlignment = Alignments.Presets.centerVertically()
                val trailingArrangement = Arrangements.Presets.spaceBetween()
                restarted.startReplaceableGroup(693286680)
                // The trailing row's policy is built with flag 54, where the outer row passes 48.
                val trailingPolicy = RowPolicies.rowPolicy(trailingArrangement, trailingAlignment, restarted, 54)
                restarted.startReplaceableGroup(-1323940314)
                val trailingKeyHash = ComposerChecks.currentKeyHash(restarted)
                val trailingLocals = restarted.currentCompositionLocalMap
                val trailingFactory = UiNode.Factory.nodeConstructor()
                val trailingContent = ModifierMaterializer.materialize(trailingModifier)
                if (restarted.applier !is Applier<*>) {
                    ComposerChecks.invalidApplier()
                }
                restarted.startReusableNode()
                if (restarted.inserting) {
                    restarted.createNode(trailingFactory)
                } else {
                    restarted.useNode()
                }
                val trailingUpdater = NodeUpdater.of(restarted)
                NodeUpdater.set(trailingUpdater, trailingPolicy, UiNode.Factory.setPolicy())
                NodeUpdater.set(trailingUpdater, trailingLocals, UiNode.Factory.setLocals())
                val setTrailingKeyHash = UiNode.Factory.setKeyHash()
                if (trailingUpdater.inserting || trailingUpdater.rememberedValue() != trailingKeyHash) {
                    trailingUpdater.updateRememberedValue(trailingKeyHash)
                    trailingUpdater.apply(trailingKeyHash, setTrailingKeyHash)
                }
                trailingContent.invoke(SkippableUpdate.box(SkippableUpdate.wrap(restarted)), restarted, 0)
                restarted.startReplaceableGroup(2058660585)
                val trailingScope = RowContentScopes.INSTANCE as RowContentScope
                // shr 18 moves trailingIconRes's change bits from 19–21 down to 1–3 for the
                // painter.
                IconImages.image(Painters.fromResource(trailingIconRes, restarted, (dirty shr 18) and 0xe), null,
                    null, null, null, 0.0f, null, restarted, 56, 124)
                restarted.endReplaceableGroup()
                restarted.endNode()
                restarted.endReplaceableGroup()
                restarted.endReplaceableGroup()
            }
            // Closes the trailing group, then the outer row's content group, node and its two
            // groups.
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            restarted.endNode()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            finalModifier = modifierValue
        }
        val restartScope = restarted.endRestartGroup()
        if (restartScope != null) {
            val scopeModifier = finalModifier
            val scopeHighlight = highlight
            val scopeColor = color
            val scopeShowTrailing = showTrailing
            // Same replay as IconHeader's, also capturing the resolved showTrailing.
            restartScope.updateScope { updatedComposer: Composer, _: Int ->
                IconHeaderWithTrailingIcon(scopeModifier, iconRes, title, subtitle, scopeHighlight, scopeColor,
                    trailingIconRes, scopeShowTrailing, updatedComposer, ChangedFlags.update(changed or 1),
                    defaults)
            }
        }
    }

    // Decodes a string that is stored as 32-bit blocks, using round keys resolved through reflection.
    private fun decodeString(encoded: IntArray, length: Int, out: Array<Any?>) {
        // Result goes to out[0]. The caller must pass an even-length encoded array and a length no
        // larger than encoded.size*2.
        val state = CipherState()
        val block = CharArray(4)
        val decoded = CharArray(encoded.size * 2)
        // The first pass runs each cipherKey word through the reflective transform; after that,
        // only its size is used, to size roundKeys.
        var key = cipherKey
        if (key != null) {
            val step = decodeSeed + 109
            decodeState = step % 128
            val size = key.size
            val transformed = IntArray(size)
            for (index in 0 until size) {
                val word = try {
                    // The Method is looked up once and cached in ReflectionCache under a fixed int
                    // key; its name comes from decodeName and it takes one int.
                    var method: Any? = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero, zero.toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, key[index]) as Int
                } catch (e: Throwable) {
                    // Reflective invoke wraps the callee's exception, so the cause is rethrown
                    // when present, otherwise the wrapper itself.
                    throw e.cause ?: e
                }
                transformed[index] = word
            }
            key = transformed
        }
        // The second pass transforms the same cipherKey again, so the source array has the same
        // length and fills roundKeys exactly.
        val roundKeys = IntArray(key!!.size)
        var source = cipherKey
        if (source != null) {
            val size = source.size
            val transformed = IntArray(size)
            val step = decodeState + 95
            decodeSeed = step % 128
            for (index in 0 until size) {
                val word = try {
                    var method: Any? = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero, zero.toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, source[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformed[index] = word
            }
            source = transformed
        }
        System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
        // state.index counts ints; each block reads encoded[index] and encoded[index+1].
        state.index = 0
        while (state.index < encoded.size) {
            // Splitting each int into two 16-bit chars and recombining them leaves left and right
            // equal to the two encoded ints.
            block[0] = (encoded[state.index] shr 16).toChar()
            block[1] = encoded[state.index].toChar()
            block[2] = (encoded[state.index + 1] shr 16).toChar()
            block[3] = encoded[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // The key order is reversed before the rounds and reversed back after each block, so
            // every block starts from the same order.
            CipherState.reverse(roundKeys)
            var round = 0
            while (round < 16) {
                val step = decodeSeed + 67
                decodeState = step % 128
                // Each round XORs left with the round key and mixes it; the reflective round
                // function combines the result with the state, and the halves rotate so its output
                // becomes the new right.
                state.left = state.left xor roundKeys[round]
                val mixed = CipherState.mix(state.left)
                val next = try {
                    var method: Any? = ReflectionCache.methods.get(-1961624268)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java)
                        ReflectionCache.methods.put(-1961624268, method)
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
                // On an even counter the round index does not advance.
                if (step % 2 != 0) {
                    round++
                }
            }
            // After the rounds, the halves are swapped and XORed with keys 16 and 17.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            val finishedBlock = intArrayOf(state.left, state.right)
            // ushr splits each 32-bit half into high and low 16 bits without sign extension,
            // giving four chars per block.
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.reverse(roundKeys)
            // Chars are written from index*2, two per encoded int, which is why decoded holds
            // encoded.size*2 chars.
            decoded[state.index * 2] = block[0]
            decoded[state.index * 2 + 1] = block[1]
            decoded[state.index * 2 + 2] = block[2]
            decoded[state.index * 2 + 3] = block[3]
            // Nothing else in the loop changes state.index, so the loop relies on this reflective
            // call, which receives the state twice, to move to the next block.
            try {
                var method: Any? = ReflectionCache.methods.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars form the result.
        out[0] = String(decoded, 0, length)
    }

    // Builds a method name from the byte table.
    private fun decodeName(seed: Int, count: Byte, shift: Int, out: Array<Any?>) {
        // start is the first table position read (shift 1 gives 2); size is count*4+1 bytes (count
        // 2 gives 9).
        val start = 4 - shift * 2
        val size = count * 4 + 1
        // The first byte comes from seed alone; each later byte is the previous value minus the
        // next table entry.
        var value = seed * 3 + 103
        val table = nameTable
        val bytes = ByteArray(size)
        val last = size - 1
        var written: Int
        var position: Int
        // Without a table, the position and value are offset by start. Only count 0, which returns
        // after its first byte, finishes without reading the table.
        if (table == null) {
            written = 0
            position = start
            position++
            value += -start
        } else {
            written = 0
            position = start
        }
        while (true) {
            // toByte keeps the low 8 bits of the running value.
            bytes[written] = value.toByte()
            // The loop returns once the last of the size bytes is written, so the table is read
            // size-1 times.
            if (written == last) {
                // Each byte becomes one char with a zero high byte.
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            val delta = table!![position]
            written++
            position++
            value += -delta
        }
    }
}
