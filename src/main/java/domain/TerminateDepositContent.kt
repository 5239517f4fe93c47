/*
 * Composes a padded, full-width column with three rows: an icon beside a title, a nested column
 * with a subtitle above a value, and a heading followed by one bullet entry for each string in
 * items. The caller's changed mask is narrowed into dirty, and slices of dirty are shifted into
 * each child call's own change mask. The defaults mask picks fallback item style and text color.
 * Every start call on the composer is matched by an end call in reverse order. The restart scope
 * obtained at the end lets the runtime re-run the function with the same arguments.
 */
package domain

import o.align
import o.Texts
import app.ImageComposables
import o.NodeUpdater
import app.RowScopeApi
import app.Updaters
import o.RowScopeHolder
import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

// Counters driving the obfuscated branch predicates.
private var decodeFlowState = 0
private var decodeFlowCounter = 1
private var flowCounter = 0
private var flowState = 1
/**
 * XORed with a fixed constant in decodeString to form the mask applied to every decoded value; the
 * mask is recomputed from this field on each character.
 */
private var decodeKey = -7311045669369574443L
private var spareKey = -6850991295131176308L

/**
 * Parameters follow the Compose calling convention: changed carries three bits per parameter after
 * reserved bit 0, with iconRes at bits 1–3, title at 4–6 and so on up to textColor at 25–27.
 * defaults carries one bit per omitted parameter: 0x80 is itemStyle and 0x100 is textColor.
 */
fun TerminateDepositContent(
    iconRes: Int,
    title: String,
    subtitle: String,
    value: String,
    detailsTitle: String,
    itemSize: Float,
    itemIcon: Int,
    itemStyle: TextStyleSpec?,
    textColor: Long,
    items: List<String>,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // Opens the restart group that endRestartGroup closes at the end; the scope it produces lets
    // the runtime re-invoke only this function.
    val startedComposer = composer.startRestartGroup(-585648404)
    // Mutable copies that the default branches may overwrite; these, not the raw parameters, reach
    // the children and the restart lambda.
    var resolvedItemStyle = itemStyle
    var resolvedTextColor = textColor
    // When the caller omitted itemStyle, it falls back to TextStyles.body().
    if ((defaults and 0x80) != 0) {
        val next = flowCounter + 61
        flowState = next % 128
        resolvedItemStyle = TextStyles.body()
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }
    val dirty: Int
    // With textColor supplied by the caller, dirty is the caller's changed mask unchanged.
    if ((defaults and 0x100) == 0) {
        dirty = changed
    } else {
        val next = flowState + 29
        flowCounter = next % 128
        val palette = Palettes.current(PaletteDefaults.theme, startedComposer, PaletteDefaults.flags)
        // The fallback color is read from the current palette through Palette.resolve and cast to
        // a Long color value.
        resolvedTextColor = Palette.resolve(arrayOf<Any?>(palette), -262854451, 262854453, System.identityHashCode(palette)) as Long
        // 0xf1ffffff clears bits 25–27, textColor's slot, so a defaulted color carries no caller
        // change bits; for example changed 0x0e000000 becomes 0.
        dirty = 0xf1ffffff.toInt() and changed
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }
    // Pairs with traceEventEnd near the end; both are skipped when no trace is being recorded.
    if (isTraceInProgress()) {
        traceEventStart(-585648404, dirty, -1, decodeString(charArrayOf(), 46271).intern())
    }

    // Outer column
    val outerModifier = Paddings.all(SizeModifiers.fillWidth(UiModifier.Empty as UiModifier), Dimensions.dp(10.0f))
    // Each layout node below uses the same sequence: an outer replaceable group, a measure policy,
    // an inner group, the composite key hash and local map, creation or reuse of the node, updates
    // to the node, and then its content group.
    startedComposer.startReplaceableGroup(-483455358)
    val outerPolicy = ColumnLayout.measurePolicy(Arrangements.instance.top(), Alignments.instance.start(), startedComposer, 0)
    startedComposer.startReplaceableGroup(-1323940314)
    val outerKeyHash = CompositionHelpers.compositeKeyHash(startedComposer)
    val outerLocals = startedComposer.currentCompositionLocalMap
    val outerFactory = UiNode.operations.nodeFactory()
    val outerContent = LayoutMaterializer.materializerOf(outerModifier)
    // Emitting a node requires the composer's applier to be an Applier; otherwise
    // CompositionHelpers.invalidApplier is called first.
    if (startedComposer.applier !is Applier<*>) {
        CompositionHelpers.invalidApplier()
    }
    startedComposer.startReusableNode()
    // On first composition the node is built from the factory; on recomposition the node already
    // at this position is reused.
    if (startedComposer.inserting) {
        startedComposer.createNode(outerFactory)
    } else {
        startedComposer.useNode()
    }
    val outerUpdater = Updaters.of(startedComposer)
    Updaters.set(outerUpdater, outerPolicy, UiNode.operations.setMeasurePolicy())
    Updaters.set(outerUpdater, outerLocals, UiNode.operations.setLocalMap())
    val setOuterKeyHash = UiNode.operations.setKeyHash()
    // The key hash is written only on insertion or when it differs from the remembered value, so a
    // recomposition with the same hash skips the write.
    if (outerUpdater.inserting || outerUpdater.rememberedValue() != outerKeyHash) {
        outerUpdater.updateRememberedValue(outerKeyHash)
        outerUpdater.apply(outerKeyHash, setOuterKeyHash)
    }
    // Applies the materialized modifier to the node that was just set up, before any children are
    // emitted.
    outerContent.invoke(NodeUpdater.box(NodeUpdater.of(startedComposer)), startedComposer, 0)
    startedComposer.startReplaceableGroup(2058660585)
    val outerColumnScope = ColumnScopeHolder.instance as ColumnScopeApi

    // First row: icon and title
    val headerModifier = Paddings.all(SizeModifiers.fillWidth(UiModifier.Empty as UiModifier), Dimensions.dp(10.0f))
    startedComposer.startReplaceableGroup(693286680)
    val headerPolicy = RowLayout.measurePolicy(Arrangements.instance.start(), Alignments.instance.top(), startedComposer, 0)
    startedComposer.startReplaceableGroup(-1323940314)
    val headerKeyHash = CompositionHelpers.compositeKeyHash(startedComposer)
    val headerLocals = startedComposer.currentCompositionLocalMap
    val headerFactory = UiNode.operations.nodeFactory()
    val headerContent = LayoutMaterializer.materializerOf(headerModifier)
    if (startedComposer.applier !is Applier<*>) {
        CompositionHelpers.invalidApplier()
    }
    startedComposer.startReusableNode()
    if (startedComposer.inserting) {
        startedComposer.createNode(headerFactory)
    } else {
        startedComposer.useNode()
    }
    val headerUpdater = Updaters.of(startedComposer)
    Updaters.set(headerUpdater, headerPolicy, UiNode.operations.setMeasurePolicy())
    Updaters.set(headerUpdater, headerLocals, UiNode.operations.setLocalMap())
    val setHeaderKeyHash = UiNode.operations.setKeyHash()
    if (headerUpdater.inserting || headerUpdater.rememberedValue() != headerKeyHash) {
        headerUpdater.updateRememberedValue(headerKeyHash)
        headerUpdater.apply(headerKeyHash, setHeaderKeyHash)
    }
    headerContent.invoke(NodeUpdater.box(NodeUpdater.of(startedComposer)), startedComposer, 0)
    startedComposer.startReplaceableGroup(2058660585)
    val headerRowScope = RowScopeHolder.INSTANCE as RowScopeApi
    val iconModifier = Paddings.sides(UiModifier.Empty as UiModifier, 0.0f, 0.0f, Dimensions.dp(10.0f), 0.0f, 11)
    // dirty and 0xe passes iconRes's own change bits, slot 1–3, as the first-argument bits of the
    // painter lookup.
    ImageComposables.image(Painters.fromResource(iconRes, startedComposer, dirty and 0xe), null, iconModifier, null, null, 0.0f, null, startedComposer, 440, 120)
    // The title is vertically centered within the header row through the row scope's align.
    val titleModifier = headerRowScope.align(UiModifier.Empty as UiModifier, Alignments.instance.centerVertically())
    val titleAlignment = TextAlignment.Companion.start()
    val titleStyle = TextStyles.title()
    val titlePalette = Palettes.current(PaletteDefaults.theme, startedComposer, PaletteDefaults.flags)
    val titleColor = Palette.resolve(arrayOf<Any?>(titlePalette), -262854451, 262854453, System.identityHashCode(titlePalette)) as Long
    val boxedTitleAlignment = TextAlignment.box(titleAlignment)
    // Shifting right by 3 moves title's bits 4–6 into bits 1–3, the first-argument slot of
    // Texts.text; for example 0x20 becomes 0x4 after the shift and mask. This value is reused
    // later for the bullet items.
    val dirtyShift3 = dirty shr 3
    Texts.text(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, boxedTitleAlignment, 0L, 0,
        false, 1, 0, null, titleStyle, startedComposer, dirtyShift3 and 0xe, 1575936, 56824)
    // These calls close the header's content group, its node, its inner group and its outer group,
    // in reverse order of opening; a mismatch would leave the composer's groups unbalanced.
    startedComposer.endReplaceableGroup()
    startedComposer.endNode()
    startedComposer.endReplaceableGroup()
    startedComposer.endReplaceableGroup()

    // Second row: subtitle and value
    val detailsModifier = Paddings.all(SizeModifiers.fillWidth(UiModifier.Empty as UiModifier), Dimensions.dp(10.0f))
    startedComposer.startReplaceableGroup(693286680)
    val detailsPolicy = RowLayout.measurePolicy(Arrangements.instance.start(), Alignments.instance.top(), startedComposer, 0)
    startedComposer.startReplaceableGroup(-1323940314)
    val detailsKeyHash = CompositionHelpers.compositeKeyHash(startedComposer)
    val detailsLocals = startedComposer.currentCompositionLocalMap
    val detailsFactory = UiNode.operations.nodeFactory()
    val detailsContent = LayoutMaterializer.materializerOf(detailsModifier)
    if (startedComposer.applier !is Applier<*>) {
        CompositionHelpers.invalidApplier()
    }
    startedComposer.startReusableNode()
    if (startedComposer.inserting) {
        startedComposer.createNode(detailsFactory)
    } else {
        startedComposer.useNode()
    }
    val detailsUpdater = Updaters.of(startedComposer)
    Updaters.set(detailsUpdater, detailsPolicy, UiNode.operations.setMeasurePolicy())
    Updaters.set(detailsUpdater, detailsLocals, UiNode.operations.setLocalMap())
    val setDetailsKeyHash = UiNode.operations.setKeyHash()
    // Same update rule as the outer node, split into branches: insertion always writes the hash,
    // and otherwise it is written only when the hash changed.
    if (!detailsUpdater.inserting) {
        val next = flowCounter + 7
        flowState = next % 128
        if (detailsUpdater.rememberedValue() != detailsKeyHash) {
            detailsUpdater.updateRememberedValue(detailsKeyHash)
            detailsUpdater.apply(detailsKeyHash, setDetailsKeyHash)
        }
    } else {
        detailsUpdater.updateRememberedValue(detailsKeyHash)
        detailsUpdater.apply(detailsKeyHash, setDetailsKeyHash)
    }
    detailsContent.invoke(NodeUpdater.box(NodeUpdater.of(startedComposer)), startedComposer, 0)
    startedComposer.startReplaceableGroup(2058660585)
    val detailsRowScope = RowScopeHolder.INSTANCE as RowScopeApi
    // A nested column inside the details row stacks the subtitle above the value.
    startedComposer.startReplaceableGroup(-483455358)
    val detailsColumnModifier = UiModifier.Empty as UiModifier
    val detailsColumnPolicy = ColumnLayout.measurePolicy(Arrangements.instance.top(), Alignments.instance.start(), startedComposer, 0)
    startedComposer.startReplaceableGroup(-1323940314)
    val detailsColumnKeyHash = CompositionHelpers.compositeKeyHash(startedComposer)
    val detailsColumnLocals = startedComposer.currentCompositionLocalMap
    val detailsColumnFactory = UiNode.operations.nodeFactory()
    val detailsColumnContent = LayoutMaterializer.materializerOf(detailsColumnModifier)
    if (startedComposer.applier !is Applier<*>) {
        CompositionHelpers.invalidApplier()
    }
    startedComposer.startReusableNode()
    if (startedComposer.inserting) {
        startedComposer.createNode(detailsColumnFactory)
    } else {
        startedComposer.useNode()
    }
    val detailsColumnUpdater = Updaters.of(startedComposer)
    Updaters.set(detailsColumnUpdater, detailsColumnPolicy, UiNode.operations.setMeasurePolicy())
    Updaters.set(detailsColumnUpdater, detailsColumnLocals, UiNode.operations.setLocalMap())
    val setDetailsColumnKeyHash = UiNode.operations.setKeyHash()
    if (detailsColumnUpdater.inserting) {
        detailsColumnUpdater.updateRememberedValue(detailsColumnKeyHash)
        detailsColumnUpdater.apply(detailsColumnKeyHash, setDetailsColumnKeyHash)
    } else {
        val next = flowCounter + 101
        flowState = next % 128
        if (detailsColumnUpdater.rememberedValue() != detailsColumnKeyHash) {
            detailsColumnUpdater.updateRememberedValue(detailsColumnKeyHash)
            detailsColumnUpdater.apply(detailsColumnKeyHash, setDetailsColumnKeyHash)
        }
    }
    detailsColumnContent.invoke(NodeUpdater.box(NodeUpdater.of(startedComposer)), startedComposer, 0)
    startedComposer.startReplaceableGroup(2058660585)
    val detailsColumnScope = ColumnScopeHolder.instance as ColumnScopeApi
    val subtitleStyle = TextStyles.label()
    // Takes subtitle's change bits from bits 7–9 (dirty shr 6) into bits 1–3, with a fixed muted
    // color.
    Texts.text(subtitle, null, Colors.muted(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
        subtitleStyle, startedComposer, ((dirty shr 6) and 0xe) or 0x180, 1575936, 57338)
    // The value uses resolvedTextColor. Its bits come from textColor's slot, bits 25–27, which shr
    // 18 moves to bits 7–9, the third-argument slot where the color sits; for example bit
    // 0x02000000 becomes 0x80.
    Texts.text(value, null, resolvedTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        TextStyles.body(), startedComposer, ((dirty shr 9) and 0xe) or ((dirty shr 18) and 0x380), 1572864, 65530)
    // Eight closing calls end the nested column's content group, node, inner group and outer
    // group, then the same four for the details row.
    startedComposer.endReplaceableGroup()
    startedComposer.endNode()
    startedComposer.endReplaceableGroup()
    startedComposer.endReplaceableGroup()
    startedComposer.endReplaceableGroup()
    startedComposer.endNode()
    startedComposer.endReplaceableGroup()
    startedComposer.endReplaceableGroup()

    // Third row: details title and item list
    val listModifier = Paddings.all(SizeModifiers.fillWidth(UiModifier.Empty as UiModifier), Dimensions.dp(10.0f))
    startedComposer.startReplaceableGroup(693286680)
    val listPolicy = RowLayout.measurePolicy(Arrangements.instance.start(), Alignments.instance.top(), startedComposer, 0)
    startedComposer.startReplaceableGroup(-1323940314)
    val listKeyHash = CompositionHelpers.compositeKeyHash(startedComposer)
    val listLocals = startedComposer.currentCompositionLocalMap
    val listFactory = UiNode.operations.nodeFactory()
    val listContent = LayoutMaterializer.materializerOf(listModifier)
    if (startedComposer.applier !is Applier<*>) {
        val next = flowCounter + 83
        flowState = next % 128
        CompositionHelpers.invalidApplier()
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }
    startedComposer.startReusableNode()
    if (startedComposer.inserting) {
        startedComposer.createNode(listFactory)
    } else {
        startedComposer.useNode()
    }
    val listUpdater = Updaters.of(startedComposer)
    Updaters.set(listUpdater, listPolicy, UiNode.operations.setMeasurePolicy())
    Updaters.set(listUpdater, listLocals, UiNode.operations.setLocalMap())
    val setListKeyHash = UiNode.operations.setKeyHash()
    if (!listUpdater.inserting) {
        val next = flowCounter + 23
        flowState = next % 128
        if (next % 2 == 0) {
            val keyMatches = listUpdater.rememberedValue() == listKeyHash
            throw NullPointerException()
        } else if (listUpdater.rememberedValue() != listKeyHash) {
            listUpdater.updateRememberedValue(listKeyHash)
            listUpdater.apply(listKeyHash, setListKeyHash)
        }
    } else {
        listUpdater.updateRememberedValue(listKeyHash)
        listUpdater.apply(listKeyHash, setListKeyHash)
    }
    listContent.invoke(NodeUpdater.box(NodeUpdater.of(startedComposer)), startedComposer, 0)
    startedComposer.startReplaceableGroup(2058660585)
    val listRowScope = RowScopeHolder.INSTANCE as RowScopeApi
    // A nested column inside the list row holds the heading and the bullet entries.
    startedComposer.startReplaceableGroup(-483455358)
    val listColumnModifier = UiModifier.Empty as UiModifier
    val listColumnPolicy = ColumnLayout.measurePolicy(Arrangements.instance.top(), Alignments.instance.start(), startedComposer, 0)
    startedComposer.startReplaceableGroup(-1323940314)
    val listColumnKeyHash = CompositionHelpers.compositeKeyHash(startedComposer)
    val listColumnLocals = startedComposer.currentCompositionLocalMap
    val listColumnFactory = UiNode.operations.nodeFactory()
    val listColumnContent = LayoutMaterializer.materializerOf(listColumnModifier)
    if (startedComposer.applier !is Applier<*>) {
        CompositionHelpers.invalidApplier()
        val next = flowState + 103
        flowCounter = next % 128
    }
    startedComposer.startReusableNode()
    if (startedComposer.inserting) {
        startedComposer.createNode(listColumnFactory)
    } else {
        startedComposer.useNode()
    }
    val listColumnUpdater = Updaters.of(startedComposer)
    Updaters.set(listColumnUpdater, listColumnPolicy, UiNode.operations.setMeasurePolicy())
    Updaters.set(listColumnUpdater, listColumnLocals, UiNode.operations.setLocalMap())
    val setListColumnKeyHash = UiNode.operations.setKeyHash()
    if (!listColumnUpdater.inserting) {
        val next = flowState + 55
        flowCounter = next % 128
        if (listColumnUpdater.rememberedValue() != listColumnKeyHash) {
            listColumnUpdater.updateRememberedValue(listColumnKeyHash)
            listColumnUpdater.apply(listColumnKeyHash, setListColumnKeyHash)
        }
    } else {
        listColumnUpdater.updateRememberedValue(listColumnKeyHash)
        listColumnUpdater.apply(listColumnKeyHash, setListColumnKeyHash)
    }
    listColumnContent.invoke(NodeUpdater.box(NodeUpdater.of(startedComposer)), startedComposer, 0)
    startedComposer.startReplaceableGroup(2058660585)
    val listColumnScope = ColumnScopeHolder.instance as ColumnScopeApi
    val detailsTitleStyle = TextStyles.label()
    val detailsTitleColor = Colors.muted()
    // Shifting right by 12 moves detailsTitle's bits 13–15 to 1–3 for the heading and also puts
    // itemSize's bits 16–18 at 4–6 for the bullets.
    val dirtyShift12 = dirty shr 12
    Texts.text(detailsTitle, null, detailsTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
        null, detailsTitleStyle, startedComposer, (dirtyShift12 and 0xe) or 0x180, 1572864, 65530)
    // The loop has its own replaceable group, so a change in the number of items alters only the
    // contents of this group.
    startedComposer.startReplaceableGroup(-520115503)
    // Emits one bullet per element, in list order; an empty list leaves only the heading. Entries
    // carry no keys, so they are matched by position across recompositions.
    for (item in items) {
        // The change mask moves each forwarded argument into the bullet's slots: itemSize to bits
        // 4–6, itemIcon from 19–21 to 16–18, itemStyle from 22–24 to 19–21 and textColor from
        // 25–27 to 22–24 through dirtyShift3. 0xc06 sets fixed bits in the first and fourth slots,
        // which hold constant dp values.
        ListItems.bulletItem(Dimensions.dp(0.0f), itemSize, 0.0f, Dimensions.dp(5.0f), item, itemIcon,
            resolvedItemStyle, resolvedTextColor, startedComposer,
            (dirtyShift12 and 0x70) or 0xc06 or (0x70000 and dirtyShift3) or (0x380000 and dirtyShift3) or (0x1c00000 and dirtyShift3),
            4)
    }
    // Thirteen closing calls unwind the loop group, then the inner column, the list row and
    // finally the outer column, mirroring the opening calls above.
    startedComposer.endReplaceableGroup()
    startedComposer.endReplaceableGroup()
    startedComposer.endNode()
    startedComposer.endReplaceableGroup()
    startedComposer.endReplaceableGroup()
    startedComposer.endReplaceableGroup()
    startedComposer.endNode()
    startedComposer.endReplaceableGroup()
    startedComposer.endReplaceableGroup()
    startedComposer.endReplaceableGroup()
    startedComposer.endNode()
    startedComposer.endReplaceableGroup()
    startedComposer.endReplaceableGroup()
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    // endRestartGroup returns null when nothing read in this body can trigger recomposition; a
    // restart lambda is registered only otherwise.
    val restartScope = startedComposer.endRestartGroup()
    if (restartScope != null) {
        val finalItemStyle = resolvedItemStyle
        val finalTextColor = resolvedTextColor
        // Re-calls this function with the resolved style and color and with changed or 1, so bit 0
        // is set, passed through ChangedFlags.update. defaults is passed unchanged, so defaulted
        // parameters are resolved again on each restart.
        restartScope.updateScope { nextComposer, _ ->
            TerminateDepositContent(iconRes, title, subtitle, value, detailsTitle, itemSize, itemIcon,
                finalItemStyle, finalTextColor, items, nextComposer, ChangedFlags.update(changed or 1), defaults)
        }
    }
}

// Decodes an obfuscated string through reflectively resolved helper methods.
private fun decodeString(encoded: CharArray, seed: Int): String {
    // Two passes share one DecoderState. The first turns each char into a Long through a reflected
    // helper, and the second narrows each Long back to a char; state.index is reset to 0 before
    // each pass.
    val state = DecoderState()
    state.seed = seed
    // One Long per input char; this array's size fixes the output length.
    val values = LongArray(encoded.size)
    state.index = 0
    val entry = decodeFlowCounter + 41
    decodeFlowState = entry % 128
    // Nothing in this loop body assigns state.index directly, so the loop ends only because the
    // helper calls move it.
    while (state.index < encoded.size) {
        val step = decodeFlowCounter + 99
        decodeFlowState = step % 128
        // position is captured before the helper calls, so the result goes into the slot of the
        // char that was read even if state.index moves in between.
        val position = state.index
        val ch = encoded[state.index]
        val transformed = try {
            val args = arrayOf<Any?>(ch.code, state, state)
            // Each reflected method is looked up once and cached in DecoderRuntime.methodCache
            // under a fixed int key, so later characters skip loadClass and getMethod.
            var method = DecoderRuntime.methodCache.get(1402162071)
            if (method == null) {
                method = (DecoderRuntime.loadClass('\ue275', 3643, 40) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                DecoderRuntime.methodCache.put(1402162071, method)
            }
            (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            // Reflective invocation wraps the helper's own exception as the cause; rethrowing the
            // cause surfaces the original error, or e itself when there is no cause.
            throw e.cause ?: e
        }
        // The helper's Long is XORed with decodeKey xor the fixed constant, which is recomputed
        // from the field's current value on every character.
        values[position] = transformed xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
        try {
            // The second helper receives only the state, passed twice, and its return value is
            // ignored.
            val args = arrayOf<Any?>(state, state)
            var method = DecoderRuntime.methodCache.get(-1754542114)
            if (method == null) {
                method = (DecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                DecoderRuntime.methodCache.put(-1754542114, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val tail = decodeFlowCounter + 21
        decodeFlowState = tail % 128
    }
    // The second pass walks the same length again from index 0, now reading values instead of
    // encoded.
    val chars = CharArray(values.size)
    state.index = 0
    while (state.index < encoded.size) {
        // toInt().toChar() keeps only the low 16 bits of each Long.
        chars[state.index] = values[state.index].toInt().toChar()
        // The same cached helper as in the first pass moves state.index here as well.
        try {
            val args = arrayOf<Any?>(state, state)
            var method = DecoderRuntime.methodCache.get(-1754542114)
            if (method == null) {
                method = (DecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                DecoderRuntime.methodCache.put(-1754542114, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Builds the result from the narrowed chars; the trace call above interns it.
    return String(chars)
}
