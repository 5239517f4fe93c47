/*
 * Draws a fixed-size rounded placeholder card inside a full-size Box through Compose's runtime
 * calls, and holds the string and name helpers that support it. Content drives composition. It
 * opens a restart group, may skip, emits the Box node with its measure policy, locals and key
 * hash, then adds the inner card and closes groups in reverse order. decryptChars rebuilds a
 * string from encoded character pairs on a grid, calling helper methods found by reflection.
 * decodeName supplies the method names for those lookups. The tick and tock counters are shared
 * mutable state that all three update, with no synchronization.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object CardPlaceholder {
    /**
     * Byte table read by decodeName: each byte after the first is subtracted from the running
     * value, unless the table is null, which switches decodeName to a computed start value.
     */
    private val nameTable: ByteArray? = byteArrayOf()
    private val nameSeed: Int = 125
    /**
     * The two counter pairs are rewritten as (other + constant) % 128, so each stays in 0..127;
     * only the parity of some ticks chooses a branch.
     */
    private var decryptTick = 0
    private var decryptTock = 1
    private var contentTick = 0
    private var contentTock = 1
    /**
     * Source characters for the decode grid; decryptChars maps each one through a reflected helper
     * before using it as a cell, and uses it as-is when it is null.
     */
    private var alphabet: CharArray? = charArrayOf()
    /**
     * Its char code goes through the same reflected mapping as the alphabet, and the resulting
     * code becomes the grid's row width.
     */
    private var gridWidthKey = '\u54b3'

    /**
     * Compose entry point with the usual (composer, changed) shape; changed == 0 means the caller
     * reports no changed inputs, so an unchanged recomposition may be skipped.
     */
    @JvmStatic
    fun Content(composer: Composer, changed: Int) {
        val unchanged = 1
        // The restart group's key must match the one used for the trace event so the runtime can
        // restart this exact call.
        val composer1 = composer.startRestartGroup(747470534)
        run body@{
            // Skipping is only considered when no change bits are set; skipToGroupEnd jumps past
            // the whole body straight to endRestartGroup.
            if (changed == 0) {
                val tick = contentTick + 15
                contentTock = tick % 128
                if (tick % 2 == 0) {
                    val skipping = composer1.skipping
                    // Always throws a NullPointerException.
                    (null as Array<Any>?)!!.size
                    if (skipping) {
                        composer1.skipToGroupEnd()
                        return@body
                    }
                } else if (composer1.skipping) {
                    composer1.skipToGroupEnd()
                    return@body
                }
            }
            // Value 75 means no trace is running, so nothing is started; any other value starts a
            // trace event named by decryptChars' output.
            when (if (isTraceInProgress()) 11 else 75) {
                75 -> {}
                else -> {
                    val tick = contentTick + 89
                    contentTock = tick % 128
                    val encoded = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decryptChars(114.toByte(), 68, encoded, out)
                    traceEventStart(747470534, changed, -1, (out[0] as String).intern())
                }
            }
            // Outer Box modifier: a fill modifier on the empty modifier, then decorated by
            // ModifierDecorations with this composer.
            val modifier = ModifierDecorations.decorate(SizeModifiers.fill(UiModifier.EMPTY as UiModifier),
                    null, composer1, 1)
            val alignment = LayoutAlignment.presets.contentAlignment()
            composer1.startReplaceableGroup(733328855)
            // The measure policy is remembered per alignment, so it is only rebuilt when the
            // alignment changes.
            val measurePolicy = BoxLayout.rememberMeasurePolicy(alignment, false, composer1, 6)
            composer1.startReplaceableGroup(-1323940314)
            // The key hash and composition locals are captured before the node is emitted and are
            // written onto it below.
            val keyHash = CompositionSupport.currentKeyHash(composer1)
            val localValues = composer1.currentCompositionLocalMap
            val factory = UiNode.nodeOps.nodeFactory()
            val materializer = LayoutMaterializer.materializerOf(modifier)
            // Emitting a UI node needs an Applier; otherwise invalidApplier is called before
            // startReusableNode.
            if (composer1.applier !is Applier<*>) {
                CompositionSupport.invalidApplier()
                val tick = contentTock + 79
                contentTick = tick % 128
            }
            composer1.startReusableNode()
            // On first insertion a new node is built with the factory; on recomposition the
            // existing node is reused.
            when (if (composer1.inserting) 0 else 1) {
                1 -> {
                    composer1.useNode()
                    val tick = contentTock + 3
                    contentTick = tick % 128
                }
                else -> composer1.createNode(factory)
            }
            val composer2 = NodeUpdater.create(composer1)
            NodeUpdater.set(composer2, measurePolicy, UiNode.nodeOps.setMeasurePolicy())
            NodeUpdater.set(composer2, localValues, UiNode.nodeOps.setLocalValues())
            val setKeyHash = UiNode.nodeOps.setKeyHash()
            run keyHashUpdate@{
                // The key hash is written when inserting, or when the remembered value differs; an
                // equal remembered value leaves the node alone.
                when (if (!composer2.inserting) 0 else 1) {
                    1 -> {}
                    else -> when (if (composer2.rememberedValue() != keyHash) 0 else unchanged) {
                        1 -> return@keyHashUpdate
                        else -> {}
                    }
                }
                composer2.updateRememberedValue(keyHash)
                composer2.apply(keyHash, setKeyHash)
            }
            // Applies the materialized modifier through a skippable updater, once the node's core
            // properties are set.
            materializer(SkipUpdater.box(SkipUpdater.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val scope = BoxScopeHolder.instance as BoxContentScope
            // Inner card: width 138 dp, height 200 dp, clipped to 8 dp rounded corners, then
            // filled with the placeholder fill.
            BoxLayout.emptyBox(SurfaceModifiers.filled(ClipModifiers.clip(SizeModifiers.withHeight(SizeModifiers.withWidth(UiModifier.EMPTY as UiModifier,
                    DpUnits.dp(138.0f)),
                    DpUnits.dp(200.0f)),
                    CornerShapes.rounded(DpUnits.dp(8.0f)) as RoundedShape),
                    PlaceholderStyle.fill()),
                    composer1, 0)
            // Groups close in reverse opening order: content group, node, then the two replaceable
            // groups; a mismatch corrupts the slot table.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A null scope means the runtime needs no restart; otherwise the lambda reruns Content
        // with bit 1 set on the flags.
        val restartScope = composer1.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { composer3: Composer, _: Int ->
                Content(composer3, ChangedFlags.update(changed or 1))
            }
        }
    }

    /**
     * Decodes [encoded] pair by pair against a character grid built from [alphabet];
     * the resulting string is stored in out[0].
     */
    private fun decryptChars(shift: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
        var count = length
        val state = CipherState()
        // A null alphabet is passed through as the grid; otherwise every character is mapped into
        // a new array of the same size.
        val source = alphabet
        val grid: CharArray?
        if (source != null) {
            val tick = decryptTock + 25
            decryptTick = tick % 128
            var position: Int
            val size: Int
            val converted: CharArray
            // Both branches set up the same size, array and start position; only tick parity picks
            // one.
            when (if (tick % 2 != 0) 29 else 42) {
                29 -> {
                    size = source.size
                    converted = CharArray(size)
                    position = 0
                }
                else -> {
                    size = source.size
                    converted = CharArray(size)
                    position = 0
                }
            }
            while (position < size) {
                val sourceChar = source[position]
                // Each mapping call looks up a cached Method by key; on a miss it loads the class,
                // builds the name with decodeName, resolves a one-int-argument method and caches
                // it.
                val mapped = try {
                    val args = arrayOf<Any?>(sourceChar.code)
                    var method = ReflectionCache.methods.get(592732776)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val zero = 0.toByte()
                        val same = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), same.toShort(), (same - 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(592732776, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps exceptions thrown by the invoked method, so
                    // callers see the original error instead of a reflection wrapper.
                    throw e.cause ?: e
                }
                converted[position] = mapped
                position++
            }
            grid = converted
        } else {
            grid = source
        }
        val widthKey = gridWidthKey
        // Same cached mapping as for the alphabet, applied to gridWidthKey; the result's code is
        // used below as the grid's row width.
        val width = try {
            val args = arrayOf<Any?>(widthKey.code)
            var method = ReflectionCache.methods.get(592732776)
            if (method == null) {
                val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val zero = 0.toByte()
                val same = zero
                val name = arrayOfNulls<Any>(1)
                decodeName(zero.toInt(), same.toShort(), (same - 1).toByte().toShort(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(592732776, method)
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // With an odd length the last character is decoded alone by subtracting shift; e.g. length
        // 5 handles index 4 here and pairs 0–1 and 2–3 below.
        val decoded = CharArray(count)
        if (count % 2 != 0) {
            val tick = decryptTock + 41
            decryptTick = tick % 128
            count--
            decoded[count] = (encoded[count].code - shift).toChar()
        }
        // Pairs advance by two until the index reaches the even count; a count of 0 or 1 skips
        // pair decoding.
        if (count > 1) {
            state.index = 0
            while (true) {
                if (state.index >= count) {
                    break
                }
                state.first = encoded[state.index]
                state.second = encoded[state.index + 1]
                // Identical characters in a pair skip the grid and each have shift subtracted.
                if (state.first == state.second) {
                    decoded[state.index] = (state.first.code - shift).toChar()
                    decoded[state.index + 1] = (state.second.code - shift).toChar()
                    val tick = decryptTock + 73
                    decryptTick = tick % 128
                } else {
                    // State and width are passed to a reflected helper whose int result is
                    // compared with secondColumn; the row and column fields of state are read
                    // after these calls.
                    val column = try {
                        val args = arrayOfNulls<Any>(13)
                        args[12] = state
                        args[11] = width.code
                        args[10] = state
                        args[9] = state
                        args[8] = width.code
                        args[7] = state
                        args[6] = state
                        args[5] = width.code
                        args[4] = state
                        args[3] = state
                        args[2] = width.code
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-40273166)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val zero = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), (zero.toInt() or 0x35).toByte().toShort(), (-1).toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java)
                            ReflectionCache.methods.put(-40273166, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Matching columns take the first cell index from a second reflected helper;
                    // the second cell is row * width + column, e.g. row 2, column 1, width 5 gives
                    // 11.
                    if (column == state.secondColumn) {
                        val cellIndex = try {
                            val args = arrayOfNulls<Any>(11)
                            args[10] = state
                            args[9] = width.code
                            args[8] = state
                            args[7] = width.code
                            args[6] = width.code
                            args[5] = state
                            args[4] = state
                            args[3] = width.code
                            args[2] = width.code
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methods.get(2034981593)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                val zero = 0.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toInt(), (zero.toInt() or 0x33).toByte().toShort(), (-1).toShort(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methods.put(2034981593, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        decoded[state.index] = grid!![cellIndex]
                        decoded[state.index + 1] = grid[secondIndex]
                        val tick = decryptTick + 35
                        decryptTock = tick % 128
                    } else if (state.firstRow == state.secondRow) {
                        val tick = decryptTick + 97
                        decryptTock = tick % 128
                        // Same row: step both columns one place back, wrapping around.
                        state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                        state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                        val firstIndex = state.firstRow * width.code + state.firstColumn
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        decoded[state.index] = grid!![firstIndex]
                        decoded[state.index + 1] = grid[secondIndex]
                    } else {
                        // Different row and column: swap the columns of the pair.
                        val firstIndex = state.firstRow * width.code + state.secondColumn
                        val secondIndex = state.secondRow * width.code + state.firstColumn
                        decoded[state.index] = grid!![firstIndex]
                        decoded[state.index + 1] = grid[secondIndex]
                    }
                }
                // Done after every branch, so each pair moves on by exactly two.
                state.index += 2
                val tick = decryptTick + 55
                decryptTock = tick % 128
            }
        }
        // Final XOR pass: an odd tick XORs with 0x20ed and jumps 107 places, while an even tick
        // XORs with 0x359a and moves one place; e.g. tock 0 gives tick 37, which is odd.
        var position = 0
        while (position < decoded.size) {
            val tick = decryptTock + 37
            decryptTick = tick % 128
            val parity = tick % 2
            if (parity != 0) {
                decoded[position] = (decoded[position].code xor 0x20ed).toChar()
                position += 107
                continue
            }
            decoded[position] = (decoded[position].code xor 0x359a).toChar()
            position++
        }
        // The result is returned through out[0] rather than as a return value; Content reads it
        // from there.
        out[0] = String(decoded)
    }

    /** Builds a name from [nameTable]; the result is stored in out[0]. */
    private fun decodeName(lengthFactor: Int, startOffset: Short, indexOffset: Short, out: Array<Any?>) {
        val table = nameTable
        // Length is 1 - 3 * lengthFactor; every call shown passes 0, which gives a one-byte name
        // whose byte comes from 118 - startOffset.
        var index = indexOffset + 4
        var value = 118 - startOffset
        var position = -1
        val size = 1 - lengthFactor * 3
        val bytes = ByteArray(size)
        val last = size - 1
        // Without a table the start value comes from the last position minus the adjusted index.
        if (table == null) {
            value = last + -index
        }
        // Writes a byte, then returns once the last position is filled, so a size of 1 returns on
        // the first pass without reading the table.
        while (true) {
            position++
            bytes[position] = value.toByte()
            if (position == last) {
                // Each byte becomes one character with a zero high byte.
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            // Each later byte is the previous value minus the next table entry, so the table holds
            // differences.
            index++
            value += -table!![index]
        }
    }
}
