/*
 * Renders a clickable tile: a box a third of the available width and 95 dp tall, holding a
 * clipped, rounded, themed column with a 40 dp image from the resource `index` above one centred
 * line of `titleJWT`. `Content` follows the Compose restart-group protocol. Per-parameter change
 * bits are packed into `dirty`, the body is skipped when nothing changed, and a recompose scope
 * re-invokes it. When a trace is recording, the trace label comes from `decodeString`. That
 * function remaps a character table and decodes character pairs through static methods that
 * `invokeCached` finds by reflection, names via `decodeBytes` and caches by key. The file-level
 * counters are mutated by both the composable and the decoder.
 */
package app

import o.align
import o.Texts
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Byte deltas that `decodeBytes` adds one by one, read from position 4 plus four times its
 * `arraySize` argument.
 */
private val encodedBytes =
    // Encoded bytes
    byteArrayOf()

private val KEY_SEED = 188

// Counters stepped by the string decoder
private var cursorA = 0
private var cursorB = 1

// Counters stepped by the composable
private var stepA = 0
private var stepB = 1

// State for the decode table
private var decodeTable = charArrayOf()

// Seed for the width of the decode table
private var decodeSeedChar: Char = 0x54b3.toChar()

// A clickable tile with an image above a single line of text.
fun Content(
    index: Int,
    titleJWT: String,
    onClickCAPS: () -> Unit,
    composer: Composer,
    changed: Int
) {
    // Opens the restart group that `endRestartGroup` closes at the end; the scope it returns is
    // what lets Compose rerun this function by itself.
    val composer1 = composer.startRestartGroup(1905959688)
    // Bits under mask 0xe describe `index`; when they are zero the caller knows nothing, so the
    // composer is asked, giving 4 for changed or 2 for same. For example, changed = 0 with a new
    // index gives dirty = 4.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer1.changed(index)) 4 else 2) or changed
    } else {
        changed
    }
    // The next slot, mask 0x70, holds the same codes for `titleJWT` shifted left by three: 32 for
    // changed and 16 for same.
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer1.changed(titleJWT)) {
            stepA = (stepB + 105) % 128
            32
        } else {
            16
        }
        stepA = (stepB + 19) % 128
    }
    // The slot under mask 0x380 is for `onClickCAPS`, compared by instance rather than equality:
    // 256 for changed and 128 for same.
    if ((changed and 0x380) == 0) {
        stepB = (stepA + 59) % 128
        val clickFlag = if (composer1.changedInstance(onClickCAPS)) {
            stepA = (stepB + 123) % 128
            256
        } else {
            128
        }
        dirty = clickFlag or dirty
    }
    // Mask 0x2db keeps bit 0 and both bits of each parameter slot. The value 146 (2 + 16 + 128)
    // means every parameter is reported same and bit 0 is clear, so a skipping composer can jump
    // past the whole body.
    if ((dirty and 0x2db) == 146 && composer1.skipping) {
        composer1.skipToGroupEnd()
        stepB = (stepA + 67) % 128
    } else {
        // The trace label is only decoded while a trace is recording, so normal composition never
        // pays for the decoding.
        if (isTraceInProgress()) {
            val encoded = charArrayOf()
            val nameHolder = arrayOfNulls<Any>(1)
            // `decodeString` returns its text through the one-element holder rather than a return
            // value.
            decodeString(125.toByte(), 84, encoded, nameHolder)
            traceEventStart(1905959688, dirty, -1, (nameHolder[0] as String).intern())
        }
        val boxModifier = SizeModifiers.height(
            SizeModifiers.fillFraction(UiModifier.EMPTY, 0.33f),
            Dimens.dp(95.0f)
        )
        val boxAlignment = Alignments.DEFAULT.center()
        // Each group and node opened from here is closed in reverse order before the trace ends;
        // changing the nesting means changing the closing calls to match.
        composer1.startReplaceableGroup(733328855)
        val boxPolicy = BoxPolicies.rememberPolicy(boxAlignment, false, composer1, 6)
        composer1.startReplaceableGroup(-1323940314)
        // The composite key hash is stored on the node so saved state can be matched to this
        // position in the composition.
        val keyHash = CompositionSupport.compositeKeyHash(composer1)
        val localMap = composer1.currentCompositionLocalMap
        val nodeFactory = UiNode.NODE_OPS.factory()
        val boxContent = Materializers.contentOf(boxModifier)
        if (composer1.applier !is Applier<*>) {
            CompositionSupport.invalidApplier()
        }
        // On first composition a new layout node is created from the factory; on recomposition the
        // existing node is reused and only updated.
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        val composer2 = NodeUpdater.create(composer1)
        NodeUpdater.set(composer2, boxPolicy, UiNode.NODE_OPS.setPolicy())
        NodeUpdater.set(composer2, localMap, UiNode.NODE_OPS.setLocals())
        val setKeyHash = UiNode.NODE_OPS.setKeyHash()
        if (!composer2.inserting) {
            val step = stepA + 73
            stepB = step % 128
            if (step % 2 == 0) {
                // Counter parity keeps this branch unused
                val unchanged = composer2.rememberedValue() == keyHash
                val trap = 92 / 0
                if (!unchanged) {
                    composer2.updateRememberedValue(keyHash)
                    composer2.apply(keyHash, setKeyHash)
                }
            } else if (composer2.rememberedValue() != keyHash) {
                composer2.updateRememberedValue(keyHash)
                composer2.apply(keyHash, setKeyHash)
            }
        } else {
            composer2.updateRememberedValue(keyHash)
            composer2.apply(keyHash, setKeyHash)
        }
        // Runs the materialized box modifier content against a skippable updater before the box's
        // children are emitted.
        boxContent(SkipUpdater.box(SkipUpdater.create(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        // Card modifier: 5 dp padding, filling and centred in the box, then a graphics layer and a
        // clip to 10 dp rounded corners.
        val cardModifier = Clipping.clip(
            ModifierLayers.layer(
                (BoxScopes.INSTANCE as BoxScopeApi).align(
                    SizeModifiers.fillAll(Paddings.all(UiModifier.EMPTY, Dimens.dp(5.0f))),
                    Alignments.DEFAULT.center()
                ),
                0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
            ),
            CornerShapes.rounded(Dimens.dp(10.0f)) as OutlineShape
        )
        composer1.startReplaceableGroup(-961588574)
        // A dirty value of 256 in the click slot means a new lambda instance. The wrapper is
        // re-remembered only then or on first composition, so `clickable` sees a stable handler
        // otherwise.
        val clickChanged = (dirty and 0x380) == 256
        var remembered = composer1.rememberedValue()
        if (clickChanged || remembered === Composer.Empty) {
            remembered = { onClickCAPS() }
            composer1.updateRememberedValue(remembered)
        }
        val onClick = remembered as () -> Unit
        composer1.endReplaceableGroup()
        // Clickable is applied to the clipped card first, then the theme's background colour, so
        // the background is drawn inside the clip.
        val columnModifier = Backgrounds.color(
            Clicks.clickable(cardModifier, false, onClick, 7),
            ThemeAccess.colors(AppTheme.INSTANCE, composer1, AppTheme.FLAGS).backgroundColor()
        )
        composer1.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnPolicies.rememberPolicy(
            Arrangements.DEFAULT.vertical(),
            Alignments.DEFAULT.columnAlignment(),
            composer1,
            0
        )
        composer1.startReplaceableGroup(-1323940314)
        val columnKeyHash = CompositionSupport.compositeKeyHash(composer1)
        val columnLocalMap = composer1.currentCompositionLocalMap
        val columnNodeFactory = UiNode.NODE_OPS.factory()
        val columnContent = Materializers.contentOf(columnModifier)
        if (composer1.applier !is Applier<*>) {
            CompositionSupport.invalidApplier()
            stepB = (stepA + 83) % 128
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(columnNodeFactory)
        } else {
            composer1.useNode()
        }
        val composer3 = NodeUpdater.create(composer1)
        NodeUpdater.set(composer3, columnPolicy, UiNode.NODE_OPS.setPolicy())
        NodeUpdater.set(composer3, columnLocalMap, UiNode.NODE_OPS.setLocals())
        val setColumnKeyHash = UiNode.NODE_OPS.setKeyHash()
        // Same key-hash rule as for the box: written when inserting or when the remembered value
        // differs.
        if (composer3.inserting || composer3.rememberedValue() != columnKeyHash) {
            composer3.updateRememberedValue(columnKeyHash)
            composer3.apply(columnKeyHash, setColumnKeyHash)
        }
        columnContent(SkipUpdater.box(SkipUpdater.create(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopes.INSTANCE as ColumnScopeApi
        val emptyModifier = UiModifier.EMPTY
        val bottomPadding = Dimens.dp(4.0f)
        val topPadding = Dimens.dp(12.0f)
        // Image modifier: 12 dp top and 4 dp bottom padding, then a 40 dp size, aligned inside the
        // column.
        val imageModifier = columnScope.align(
            SizeModifiers.size(
                Paddings.sides(emptyModifier, 0.0f, topPadding, 0.0f, bottomPadding, 5),
                Dimens.dp(40.0f)
            ),
            Alignments.DEFAULT.itemAlignment()
        )
        // `dirty and 0xe` forwards the index slot's change bits so the painter lookup can skip
        // when `index` is unchanged.
        ImageComposables.image(
            Painters.resource(index, composer1, dirty and 0xe), null, imageModifier, null,
            null, 0.0f, null, composer1, 56, 120
        )
        // The text fills the width with 4 dp padding on the first axis and none on the second.
        val textModifier = Paddings.axes(
            SizeModifiers.fillWidth(UiModifier.EMPTY),
            Dimens.dp(4.0f), 0.0f, 2
        )
        val textAlign = TextAligns.DEFAULT.center()
        val textColor = ThemeAccess.colors(AppTheme.INSTANCE, composer1, AppTheme.FLAGS).contentColor()
        val textStyle = TextStyles.body()
        // `(dirty shr 3) and 0xe` moves the title's change bits into the first-parameter slot, for
        // example 32 becomes 4, matching `titleJWT` being the first argument.
        Texts.text(
            titleJWT, textModifier, textColor, 0L, null, null, null, 0L,
            null, TextAligns.box(textAlign), 0L, 0, false, 1, 0, null, textStyle, composer1,
            ((dirty shr 3) and 0xe) or 0x30, 1575936, 56824
        )
        // Closes the column scope group, column node, column groups, box scope group, box node and
        // box groups in that order.
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        // Ends the trace section begun above; it runs under the same recording check, so starts
        // and ends pair up.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // `endRestartGroup` yields no scope when nothing was read that could invalidate it. Otherwise
    // the scope reruns `Content` with bit 0 set, which fails the skip test above.
    composer1.endRestartGroup()?.updateScope { composer4, _ ->
        Content(index, titleJWT, onClickCAPS, composer4, ChangedFlags.update(changed or 1))
    }
}

/**
 * Decodes the first `length` characters of `strBuilder` and stores the string in
 * `lengthHolder[0]`. Each table character is first remapped through `mapTableChar`, and a row
 * width is derived from `decodeSeedChar`. Characters are then handled in pairs, with an odd last
 * one only shifted. Finally every character is XOR-ed with 0x359a.
 */
private fun decodeString(seedInput: Byte, length: Int, strBuilder: CharArray, lengthHolder: Array<Any?>) {
    var count = length
    // A `CipherState` carries the current position, the pair's characters and their rows and
    // columns, and is passed as an argument to the reflected helpers.
    val state = CipherState()
    val tableCopy = decodeTable
    val tableSize = tableCopy.size
    val newTable = CharArray(tableSize)
    var tableIndex = 0
    while (tableIndex < tableSize) {
        val step = cursorA + 57
        cursorB = step % 128
        newTable[tableIndex] = mapTableChar(tableCopy[tableIndex])
        if (step % 2 == 0) {
            tableIndex = tableIndex ushr 1
        } else {
            tableIndex++
        }
    }
    // Width of one row of the decode table
    val width = mapTableChar(decodeSeedChar).code

    // Initialize a local variable to store characters
    val wordBuilderChar = CharArray(count)

    // An odd last character is only shifted
    if (count % 2 != 0) {
        // Dropping the odd last character keeps the pair loop within bounds. With length 5, index
        // 4 is shifted alone and pairs (0,1) and (2,3) go through the table.
        count--
        wordBuilderChar[count] = (strBuilder[count].code - seedInput).toChar()
        val step = cursorB + 19
        cursorA = step % 128
    }

    val intType = Int::class.javaPrimitiveType
    val objectType = Any::class.java

    // Pairs of equal characters are only shifted, other pairs are looked up in the table
    if (count > 1) {
        state.position = 0
        while (state.position < count) {
            state.first = strBuilder[state.position]
            state.second = strBuilder[state.position + 1]
            if (state.first == state.second) {
                // Equal characters skip the table and are only shifted by the seed. For example,
                // with seed 125 a character code of 200 becomes 75.
                wordBuilderChar[state.position] = (state.first.code - seedInput).toChar()
                wordBuilderChar[state.position + 1] = (state.second.code - seedInput).toChar()
            } else {
                val firstColumn = invokeCached(
                    -40273166, '\ue776', 1352, 16, 0x35,
                    arrayOf<Class<*>?>(
                        objectType, objectType, intType, objectType, objectType, intType, objectType,
                        objectType, intType, objectType, objectType, intType, objectType
                    ),
                    arrayOf<Any?>(
                        state, state, width, state, state, width, state,
                        state, width, state, state, width, state
                    )
                ) as Int
                // When the helper's column equals the second column, the first index also comes
                // from a helper, while the second is the plain row * width + column.
                if (firstColumn == state.secondColumn) {
                    val firstIndex = invokeCached(
                        2034981593, '\u0000', 147, 14, 0x33,
                        arrayOf<Class<*>?>(
                            objectType, objectType, intType, intType, objectType, objectType,
                            intType, intType, objectType, intType, objectType
                        ),
                        arrayOf<Any?>(
                            state, state, width, width, state, state,
                            width, width, state, width, state
                        )
                    ) as Int
                    val secondIndex = state.secondRow * width + state.secondColumn
                    wordBuilderChar[state.position] = newTable[firstIndex]
                    wordBuilderChar[state.position + 1] = newTable[secondIndex]
                } else if (state.firstRow == state.secondRow) {
                    // For pairs in the same row, each column moves one step left with wraparound.
                    // With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                    state.firstColumn = (state.firstColumn + width - 1) % width
                    state.secondColumn = (state.secondColumn + width - 1) % width
                    val firstIndex = state.firstRow * width + state.firstColumn
                    val secondIndex = state.secondRow * width + state.secondColumn
                    wordBuilderChar[state.position] = newTable[firstIndex]
                    wordBuilderChar[state.position + 1] = newTable[secondIndex]
                } else {
                    // Otherwise the columns are swapped between the two rows. With width 5, (row
                    // 1, column 3) and (row 2, column 0) give indices 1*5+0 = 5 and 2*5+3 = 13.
                    val firstIndex = state.firstRow * width + state.secondColumn
                    val secondIndex = state.secondRow * width + state.firstColumn
                    wordBuilderChar[state.position] = newTable[firstIndex]
                    wordBuilderChar[state.position + 1] = newTable[secondIndex]
                }
            }
            state.position += 2
        }
    }

    // Iterate characters to remove the mask
    for (index in wordBuilderChar.indices) {
        // The mask is applied after the table step and to every position, including an odd last
        // character.
        wordBuilderChar[index] = (wordBuilderChar[index].code xor 0x359a).toChar()
    }

    // Return the decoded text
    lengthHolder[0] = String(wordBuilderChar)
}

/**
 * Remaps one table character by passing its code to a reflected static method and casting the
 * result back to `Char`.
 */
private fun mapTableChar(c: Char): Char =
    invokeCached(
        592732776, '\ud32b', 419, 37, 0,
        arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
        arrayOf<Any?>(c.code)
    ) as Char

// Calls a static method found by reflection and cached under the given key;
// failures are rethrown as their cause when they have one.
private fun invokeCached(
    key: Int,
    classSeed: Char,
    classOffset: Int,
    classLength: Int,
    nameOffset: Byte,
    parameterTypes: Array<Class<*>?>,
    arguments: Array<Any?>
): Any? {
    // On a cache miss, the owning class is resolved and the method name decoded from `nameOffset`.
    // The method found by name and parameter types is then cached under `key`, so later calls skip
    // the lookup.
    try {
        var method = ReflectionCache.methods[key]
        if (method == null) {
            val owner = ReflectionCache.resolveClass(classSeed, classOffset, classLength) as Class<*>
            val nameHolder = arrayOfNulls<Any>(1)
            decodeBytes(0, nameOffset, 0, nameHolder)
            method = owner.getMethod(nameHolder[0] as String, *parameterTypes)
            ReflectionCache.methods[key] = method
        }
        // A null receiver means the cached method must be static.
        return (method as Method).invoke(null, *arguments)
    } catch (e: Throwable) {
        // Reflection wraps exceptions thrown by the target method, so rethrowing the cause
        // surfaces the callee's own exception.
        throw e.cause ?: e
    }
}

/**
 * Builds a string of 1 - 4 * seedInput bytes. The first byte is 118 - offset, and each later byte
 * adds the next delta from `encodedBytes`. With seedInput 0 the result is one byte, and offset 18
 * would give 100.
 */
private fun decodeBytes(seedInput: Int, offset: Byte, arraySize: Short, lengthHolder: Array<Any?>) {
    // Output length, first value and first read position
    val extractPercentage = 1 - seedInput*4
    val newBytesValue = 118 - offset
    val currentIndex = 4 + arraySize*4

    val bytesCopy = encodedBytes
    var newByteValue = newBytesValue
    var index = currentIndex

    // Output buffer
    val newBytes = ByteArray(extractPercentage)
    var colIndex = -1
    val lastCol = extractPercentage - 1

    // Each byte is written before the last-position check and the delta is added after it, so n
    // bytes consume n - 1 deltas.
    while (true) {
        // Increment the index of the collection
        colIndex ++

        // Set the current value in the collection
        newBytes[colIndex] = newByteValue.toByte()

        // If all the columns are filled, return the value; each byte becomes the char with the same low eight bits
        if (colIndex == lastCol) {
            // Masking with 0xff keeps byte values unsigned, so a byte of 0xC8 becomes character
            // code 200 rather than a negative value.
            lengthHolder[0] = String(CharArray(newBytes.size) { (newBytes[it].toInt() and 0xff).toChar() })
            break
        }

        // Advance the value by the content of the copied bytes
        newByteValue+=bytesCopy[index]
        index++
    }
}
