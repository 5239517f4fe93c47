/*
 * Draws a vertical list of selectable rows, one per item followed by a separator, where each row
 * holds a radio button, a formatted title and a description. The selected id is kept in remembered
 * state, seeded once from selectedId. Clicking a row or its radio button updates that state and
 * then calls onSelect. Every start call on the Composer is matched by an end call in reverse
 * order, and the restart scope re-invokes ItemList on recomposition. Trace names come from
 * decodeString, which uses reflection with a method cache and the file-level counters and tables.
 */
package o

import shared.ValueState

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Emits composition groups and layout nodes directly through the Composer; changed carries the
 * caller's parameter-change bits, which decide whether the click lambdas are rebuilt.
 */
fun ItemList(
    items: List<VehicleCategoryItem>,
    selectedId: Int,
    onSelect: (VehicleCategoryItem) -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Opens the restart group that endRestartGroup closes at the end; the key must match on every
    // pass so the runtime can find this call's slots again.
    val scopeComposer = composer.startRestartGroup(-139542836)
    // Only when tracing is active is the event name built: decodeString writes it into info[0],
    // and it is interned before being passed with the group key and changed flags.
    if (isTraceInProgress()) {
        val info = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), info)
        traceEventStart(-139542836, changed, -1, (info[0] as String).intern())
    }

    scopeComposer.startReplaceableGroup(58585062)
    // Reads the slot for this group; Composer.Empty means first composition and nothing has been
    // stored yet.
    var state = scopeComposer.rememberedValue()
    if (state == Composer.Empty) {
        // Guard counters change on every pass; some parities end in an exception
        val guard = stateIndex + 25
        activeRequests = guard % 128
        // The state is created from selectedId only here, so a later different selectedId argument
        // does not reset the stored selection while this remembered value survives.
        state = MutableStates.of(selectedId)
        scopeComposer.updateRememberedValue(state)
        if (guard % 2 != 0) {
            throw NullPointerException()
        }
    }
    val selection = state as ValueState<*>
    scopeComposer.endReplaceableGroup()
    // The stored value is read as a Number and narrowed to Int so it can be compared with item ids
    // below.
    val currentSelectedId = (selection.currentValue() as Number).toInt()
    // The setter writes the local selection; its identity is checked with changedInstance so the
    // click lambdas are rebuilt when it changes.
    @Suppress("UNCHECKED_CAST")
    val selectId = selection.setter() as (Int) -> Unit

    // Outer column: its measure policy uses the default vertical arrangement and horizontal
    // alignment, and it wraps every row and separator.
    scopeComposer.startReplaceableGroup(-483455358)
    val columnModifier: UiModifier = UiModifier.Companion
    val columnPolicy = ColumnLayouts.measurePolicy(
        LayoutArrangements.DEFAULT.vertical(),
        LayoutAlignments.DEFAULT.horizontal(),
        scopeComposer,
        0
    )
    scopeComposer.startReplaceableGroup(-1323940314)
    val columnKeyHash = ComposeNodes.currentCompositeKeyHash(scopeComposer)
    val columnLocals = scopeComposer.currentCompositionLocalMap
    val columnFactory = UiNode.Companion.factory()
    val columnContent = LayoutMaterializers.materializerOf(columnModifier)
    // Node emission requires the Composer to have an Applier; otherwise invalidApplier is called
    // before any node is created.
    if (scopeComposer.applier !is Applier<*>) {
        ComposeNodes.invalidApplier()
    }
    scopeComposer.startReusableNode()
    // A new node is created while inserting (first composition of this position); otherwise the
    // existing node at this slot is reused.
    if (scopeComposer.inserting) {
        scopeComposer.createNode(columnFactory)
    } else {
        scopeComposer.useNode()
    }
    val columnUpdater = NodeUpdater.of(scopeComposer)
    NodeUpdater.set(columnUpdater, columnPolicy, UiNode.Companion.setMeasurePolicy())
    NodeUpdater.set(columnUpdater, columnLocals, UiNode.Companion.setCompositionLocals())
    val setColumnKeyHash = UiNode.Companion.setCompositeKeyHash()
    // The composite key hash is written only on insert or when it differs from the remembered
    // copy, which avoids redundant node updates.
    if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
        columnUpdater.updateRememberedValue(columnKeyHash)
        columnUpdater.apply(columnKeyHash, setColumnKeyHash)
    }
    columnContent.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(scopeComposer)), scopeComposer, 0)
    scopeComposer.startReplaceableGroup(2058660585)
    val columnScope: ColumnContent = ColumnScopes.INSTANCE
    scopeComposer.startReplaceableGroup(58585148)

    // Items are handled in list order; the row, indicator and details groups below must stay
    // balanced inside each iteration.
    for (item in items) {
        val rowModifier = SizeModifiers.fillWidth(UiModifier.Companion)
        // A row is selected when its id equals the locally stored id, not the selectedId argument.
        val isSelected = item.id == currentSelectedId
        scopeComposer.startReplaceableGroup(-1330165514)
        val setterChanged = scopeComposer.changedInstance(selectId)
        val itemChanged = scopeComposer.changed(item)
        // Keeps onSelect's three change bits (0x380) and flips 0x180 so they can be compared: bits
        // 0x180 give 0, bits 0x100 give 128, bits 0x080 give 256, and bits 0 give 384, the only
        // result above 256.
        val onSelectFlags = (changed and 0x380) xor 0x180
        // onSelect is compared by identity only when the flags are above 256; the second clause
        // treats the bits 0x100 case as already changed without asking the Composer.
        val onSelectChanged =
            onSelectFlags > 256 && scopeComposer.changedInstance(onSelect) || (changed and 0x180) == 256
        var rowClick = scopeComposer.rememberedValue()
        var createRowClick = true
        // The remembered lambda is reused only if the setter, item and onSelect are all unchanged
        // and a lambda was stored before; any change forces a new one.
        if (!(onSelectChanged or (setterChanged or itemChanged))) {
            val guard = activeRequests + 77
            stateIndex = guard % 128
            createRowClick = rowClick == Composer.Empty
        }
        if (createRowClick) {
            // The click first stores the item's id as the local selection, then reports the item
            // to the caller, so the radio state updates even if onSelect ignores it.
            rowClick = {
                selectId(item.id)
                onSelect(item)
            }
            scopeComposer.updateRememberedValue(rowClick)
            val guard = activeRequests + 123
            stateIndex = guard % 128
        }
        @Suppress("UNCHECKED_CAST")
        val onRowClick = rowClick as () -> Unit
        scopeComposer.endReplaceableGroup()
        // The full-width row becomes selectable, so a tap anywhere on it runs the same selection
        // lambda.
        val selectableRow = SelectableModifiers.selectable(rowModifier, isSelected, onRowClick)
        val rowAlignment = LayoutAlignments.DEFAULT.vertical()
        // Row layout: default horizontal arrangement with the default vertical alignment, passed
        // with flags 48.
        scopeComposer.startReplaceableGroup(693286680)
        val rowPolicy = RowLayouts.measurePolicy(LayoutArrangements.DEFAULT.horizontal(), rowAlignment, scopeComposer, 48)
        scopeComposer.startReplaceableGroup(-1323940314)
        val rowKeyHash = ComposeNodes.currentCompositeKeyHash(scopeComposer)
        val rowLocals = scopeComposer.currentCompositionLocalMap
        val rowFactory = UiNode.Companion.factory()
        val rowContent = LayoutMaterializers.materializerOf(selectableRow)
        if (scopeComposer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        scopeComposer.startReusableNode()
        if (scopeComposer.inserting) {
            val guard = stateIndex + 15
            activeRequests = guard % 128
            scopeComposer.createNode(rowFactory)
        } else {
            scopeComposer.useNode()
        }
        val rowUpdater = NodeUpdater.of(scopeComposer)
        NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Companion.setMeasurePolicy())
        NodeUpdater.set(rowUpdater, rowLocals, UiNode.Companion.setCompositionLocals())
        val setRowKeyHash = UiNode.Companion.setCompositeKeyHash()
        if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, setRowKeyHash)
        }
        rowContent.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(scopeComposer)), scopeComposer, 0)
        scopeComposer.startReplaceableGroup(2058660585)
        val rowScope: RowContent = RowScopes.INSTANCE
        // Only the third padding value is non-zero, 20 dp, separating the radio button from the
        // text column.
        val indicatorModifier = PaddingModifiers.padding(
            UiModifier.Companion,
            0.0f,
            0.0f,
            Dimensions.dp(20.0f),
            0.0f,
            11
        )
        // The radio button has its own remembered lambda group with the same rebuild rules, so
        // both the row and the button select the item.
        val indicatorSelected = item.id == currentSelectedId
        scopeComposer.startReplaceableGroup(-1669801924)
        val indicatorSetterChanged = scopeComposer.changedInstance(selectId)
        val indicatorItemChanged = scopeComposer.changed(item)
        val indicatorOnSelectChanged =
            onSelectFlags > 256 && scopeComposer.changedInstance(onSelect) || (changed and 0x180) == 256
        var indicatorClick = scopeComposer.rememberedValue()
        var createIndicatorClick = true
        // Same reuse test as the row lambda, repeated against this group's own slots because
        // remembered values are positional.
        if (!(indicatorOnSelectChanged or (indicatorSetterChanged or indicatorItemChanged))) {
            val guard = activeRequests + 109
            stateIndex = guard % 128
            if (guard % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            createIndicatorClick = indicatorClick == Composer.Empty
        }
        if (createIndicatorClick) {
            indicatorClick = {
                selectId(item.id)
                onSelect(item)
            }
            scopeComposer.updateRememberedValue(indicatorClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onIndicatorClick = indicatorClick as () -> Unit
        scopeComposer.endReplaceableGroup()
        // The radio button reflects indicatorSelected and calls the lambda chosen above when
        // tapped.
        RadioControls.radioButton(indicatorSelected, indicatorModifier, onIndicatorClick, false, scopeComposer, 48, 8)

        // Inner column that stacks the title above the description within the row.
        scopeComposer.startReplaceableGroup(-483455358)
        val detailsModifier: UiModifier = UiModifier.Companion
        val detailsPolicy = ColumnLayouts.measurePolicy(
            LayoutArrangements.DEFAULT.vertical(),
            LayoutAlignments.DEFAULT.horizontal(),
            scopeComposer,
            0
        )
        scopeComposer.startReplaceableGroup(-1323940314)
        val detailsKeyHash = ComposeNodes.currentCompositeKeyHash(scopeComposer)
        val detailsLocals = scopeComposer.currentCompositionLocalMap
        val detailsFactory = UiNode.Companion.factory()
        val detailsContent = LayoutMaterializers.materializerOf(detailsModifier)
        if (scopeComposer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        scopeComposer.startReusableNode()
        // Creating the details node follows the same insert-or-reuse rule as the outer column and
        // row.
        if (scopeComposer.inserting) {
            val guard = activeRequests + 51
            stateIndex = guard % 128
            scopeComposer.createNode(detailsFactory)
            if (guard % 2 == 0) {
                throw NullPointerException()
            }
        } else {
            scopeComposer.useNode()
        }
        val detailsUpdater = NodeUpdater.of(scopeComposer)
        NodeUpdater.set(detailsUpdater, detailsPolicy, UiNode.Companion.setMeasurePolicy())
        NodeUpdater.set(detailsUpdater, detailsLocals, UiNode.Companion.setCompositionLocals())
        val setDetailsKeyHash = UiNode.Companion.setCompositeKeyHash()
        if (detailsUpdater.inserting || detailsUpdater.rememberedValue() != detailsKeyHash) {
            detailsUpdater.updateRememberedValue(detailsKeyHash)
            detailsUpdater.apply(detailsKeyHash, setDetailsKeyHash)
        }
        detailsContent.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(scopeComposer)), scopeComposer, 0)
        scopeComposer.startReplaceableGroup(2058660585)
        val detailsScope: ColumnContent = ColumnScopes.INSTANCE

        // The title is aligned horizontally inside the details column through its scope.
        val titleModifier = detailsScope.align(UiModifier.Companion, LayoutAlignments.DEFAULT.horizontal())
        // The title text comes from a string resource formatted with the item's label.
        val title = ResourceStrings.format(ro.fenbeto.pay.R.string.vignette_car_details_vehicle_category, item.label)
        val titleStyle = TextStyles.titleStyle()
        val titleAlignment = TextAlignments.DEFAULTS.alignment()
        // Reads the current palette from the theme composition local; its identity hash is passed
        // to ThemePalette.resolve, whose result is cast to a Long colour value.
        val titlePalette = ThemeLocals.current(PaletteLocal.LOCAL, scopeComposer, PaletteLocal.FLAGS)
        // The zero and null arguments leave the remaining text options at their defaults; the last
        // three integers are composer flags.
        TextLabels.label(
            title,
            titleModifier,
            ThemePalette.resolve(
                arrayOf<Any?>(titlePalette),
                -262854451,
                262854453,
                System.identityHashCode(titlePalette)
            ) as Long,
            0L, null, null, null, 0L,
            null, TextAlignments.box(titleAlignment), 0L, 0, false, 0, 0, null, titleStyle,
            scopeComposer, 0, 0, 65016
        )

        val descriptionModifier = detailsScope.align(UiModifier.Companion, LayoutAlignments.DEFAULT.horizontal())
        // The description is shown as stored on the item, without resource formatting.
        val description = item.description
        val descriptionStyle = TextStyles.descriptionStyle()
        val descriptionAlignment = TextAlignments.DEFAULTS.alignment()
        val descriptionPalette = ThemeLocals.current(PaletteLocal.LOCAL, scopeComposer, PaletteLocal.FLAGS)
        TextLabels.label(
            description,
            descriptionModifier,
            ThemePalette.resolve(
                arrayOf<Any?>(descriptionPalette),
                333131969,
                -333131966,
                System.identityHashCode(descriptionPalette)
            ) as Long,
            0L, null, null, null, 0L,
            null, TextAlignments.box(descriptionAlignment), 0L, 0, false, 0, 0, null, descriptionStyle,
            scopeComposer, 0, 0, 65016
        )
        // Closing order mirrors the opening: details content group, details node, its node group
        // and column group, then row content, row node, its node group and row group.
        scopeComposer.endReplaceableGroup()
        scopeComposer.endNode()
        scopeComposer.endReplaceableGroup()
        scopeComposer.endReplaceableGroup()
        scopeComposer.endReplaceableGroup()
        scopeComposer.endNode()
        scopeComposer.endReplaceableGroup()
        scopeComposer.endReplaceableGroup()
        // The separator is emitted after every row inside the loop, including the last one.
        ListSeparators.separator(scopeComposer, 0)
    }
    // Closes the loop group, the outer column content group, the outer node and its two wrapping
    // groups, in reverse order of opening.
    scopeComposer.endReplaceableGroup()
    scopeComposer.endReplaceableGroup()
    scopeComposer.endNode()
    scopeComposer.endReplaceableGroup()
    scopeComposer.endReplaceableGroup()
    // Ends the trace event only when tracing is active, matching the earlier conditional start.
    if (isTraceInProgress()) {
        val guard = stateIndex + 125
        activeRequests = guard % 128
        traceEventEnd()
    }
    // endRestartGroup returns null when nothing in this scope can be invalidated; otherwise the
    // lambda recomposes with the same arguments and updated change flags.
    scopeComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
        ItemList(items, selectedId, onSelect, nextComposer, RecomposeFlags.update(changed or 1))
    }
}

// Rebuilds a string from the character table through reflectively looked-up char and seed transforms.
private fun decodeString(keys: IntArray?, index: Int, shift: CharArray?, offset: ByteArray?, handlers: Array<Any?>) {
    // The cursor's index and length are shared with the reflective advance call, which the copy
    // loops depend on to move forward.
    val cursor = DecodeCursor()
    // The labeled block returns the first Throwable caught; successful branches return from the
    // function directly and never reach the rethrow.
    val failure: Throwable = run decoding@{
        val table = stringTable
        // First pass: each character of stringTable is run through a reflectively loaded per-char
        // method and stored at the same index.
        val mutated = CharArray(table.size)
        var i = 0
        while (i < table.size) {
            val guard = counterB + 31
            counterA = guard % 128
            val decoded: Char
            try {
                // Methods are cached in ReflectionCache by integer key, so the class load and name
                // lookup happen only on the first call.
                var charMethod = ReflectionCache.methods.get(678113782)
                if (charMethod == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeKeyString(0, 0, 0, name)
                    charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(678113782, charMethod)
                }
                // The char's code goes in as an Int and the result comes back boxed, then is cast
                // to Char.
                decoded = (charMethod as Method).invoke(null, table[i].code) as Char
            } catch (e: Throwable) {
                return@decoding e
            }
            mutated[i] = decoded
            if (guard % 2 != 0) {
                i = i shl 1
            } else {
                i += 1
            }
        }

        val seed: Int
        try {
            var seedMethod = ReflectionCache.methods.get(1899903855)
            if (seedMethod == null) {
                val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeKeyString(0, 0, 1, name)
                seedMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1899903855, seedMethod)
            }
            // The seed is computed by a second reflective method from seedValue and is used by
            // every branch below.
            seed = (seedMethod as Method).invoke(null, seedValue) as Int
        } catch (e: Throwable) {
            return@decoding e
        }

        // The three output branches are tried in order, useSafe then useFast then keys, and the
        // chosen source array must be non-null because of the !! operator.
        if (useSafe) {
            val guard = counterB + 39
            counterA = guard % 128
            // The output length equals the offset array length; each output char comes from an
            // entry of mutated picked by an offset value.
            cursor.length = offset!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val step = counterB + 35
                counterA = step % 128
                if (step % 2 != 0) {
                    result[cursor.index] =
                        (mutated[offset[(cursor.length ushr 1) shl cursor.index].toInt() shr index].code shl seed).toChar()
                } else {
                    result[cursor.index] =
                        (mutated[offset[cursor.length - 1 - cursor.index] + index].code - seed).toChar()
                }
                try {
                    var advance = ReflectionCache.methods.get(-1584789702)
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyString(0, 0, stringBytes.size.toByte(), name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    return@decoding e
                }
            }
            // The result is returned through handlers[0]; the caller reads and casts that slot.
            handlers[0] = String(result)
            return
        }

        // This branch reads shift from its end backwards: with length 3, output index 0 uses
        // shift[2].
        if (useFast) {
            val guard = counterA + 121
            counterB = guard % 128
            cursor.length = shift!!.size
            val result = CharArray(cursor.length)
            cursor.index = if (guard % 2 == 0) 1 else 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (mutated[shift[cursor.length - 1 - cursor.index].code - index].code - seed).toChar()
                try {
                    var advance = ReflectionCache.methods.get(-1584789702)
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyString(0, 0, stringBytes.size.toByte(), name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    return@decoding e
                }
            }
            handlers[0] = String(result)
            return
        }

        // Fallback branch driven by keys; the odd-guard path also reads keys in reverse, subtracts
        // index to pick from mutated, and subtracts the seed.
        cursor.length = keys!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            val guard = counterA + 97
            counterB = guard % 128
            if (guard % 2 == 0) {
                result[cursor.index] = (mutated[keys[cursor.length % 0 + cursor.index] / index].code * seed).toChar()
                cursor.index %= 1
            } else {
                result[cursor.index] = (mutated[keys[cursor.length - 1 - cursor.index] - index].code - seed).toChar()
                cursor.index++
            }
        }
        handlers[0] = String(result)
        return
    }
    // Reflection failures arrive wrapped, so the cause is rethrown when present, and the caught
    // throwable otherwise.
    throw failure.cause ?: failure
}

/**
 * Builds length*4+1 bytes as a running sum: the first byte is 101 minus step, and each later byte
 * adds the next stringBytes value.
 */
private fun decodeKeyString(keyIndex: Int, length: Short, step: Byte, handlers: Array<Any?>) {
    var key: Int = 101 - step
    // Reading starts at keyIndex*4+4; for example keyIndex 1 with length 2 gives a 9-byte buffer
    // filled from stringBytes[8] through stringBytes[15].
    var srcIndex: Int = keyIndex * 4 + 4
    val buffer: ByteArray = ByteArray(length * 4 + 1)
    val last: Int = buffer.size - 1
    var i: Int = 0
    while (true) {
        // Only the low 8 bits of the running sum are kept, so overflow past a byte wraps.
        buffer[i] = key.toByte()
        if (i == last) {
            // ISO-8859-1 maps every byte to one char, so the string length equals the buffer size.
            handlers[0] = String(buffer, Charsets.ISO_8859_1)
            return
        }
        i += 1
        key += stringBytes[srcIndex]
        srcIndex += 1
    }
}

private var stringSeed: Int = 40

/**
 * counterA and counterB are updated as a constant plus the other counter, modulo 128, and stay in
 * 0..127 while they are non-negative.
 */
private var counterA: Int = 0

private var counterB: Int = 1

/**
 * activeRequests and stateIndex are updated in turn by ItemList on every pass, and their parity
 * decides the exception branches there.
 */
private var activeRequests: Int = 0

private var stateIndex: Int = 1

/**
 * Source characters for the first pass of decodeString; the mutated array has the same length.
 */
private var stringTable: CharArray = charArrayOf()

/**
 * Argument passed to the reflective seed method.
 */
private var seedValue: Int = -1975575544

/**
 * Together with useSafe, picks which source array decodeString reads; useSafe is checked first.
 */
private var useFast: Boolean = true

private var useSafe: Boolean = true

/**
 * Deltas summed by decodeKeyString; its size is also passed as the step value when looking up the
 * advance method name.
 */
private var stringBytes: ByteArray = byteArrayOf()
