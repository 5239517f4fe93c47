/*
 * Composable content for a screen. When Compose reports nothing changed and the composer is
 * skipping, it skips the group; otherwise it renders ContentView from the screen's content state.
 * While tracing is active, that render is wrapped in a trace section whose name is decoded at
 * runtime. The companion decoder builds a character table from alphabet and reads characters from
 * input in pairs, mapping each pair through row and column positions in that table. Reflected
 * helper methods are resolved once and then reused from ReflectionCache under integer keys.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Two-argument function taking the composer and the changed bitmask, the shape Compose uses for
 * composable lambdas.
 */
internal class ScreenContentLambda(val screen: Screen) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * callParity is updated from callCount before and after rendering; both are kept modulo 128,
     * so they stay in 0..127.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val counter = callCount + 15
        callParity = counter % 128
        render(composer, changed)
        val next = callCount + 87
        callParity = next % 128
    }

    fun render(composer: Composer, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3; a result of exactly 2 is Compose's signal that
        // no parameter changed and recomposition is not forced.
        if ((changed and 0xb) == 2) {
            val counter = callCount + 31
            callParity = counter % 128
            // Even when nothing changed, the group is skipped only if the composer itself reports
            // skipping; otherwise rendering continues below.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                val next = callCount + 65
                callParity = next % 128
                return
            }
        }
        // The section name is decoded only while tracing is active, so the decoder does no work in
        // untraced compositions.
        if (isTraceInProgress()) {
            val input = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            // decode writes its result into out[0], which is then cast to String and interned
            // before it is used as the section name.
            decode(35.toByte(), 90, input, out)
            traceEventStart(826590961, changed, -1, (out[0] as String).intern())
        }
        // Renders the screen's content state through ContentView; null fills the second parameter,
        // and 384 and 2 follow the composer as the call's flag arguments.
        ContentView.show(screen.contentState(), null, ScreenLambdas.INSTANCE.content(), composer, 384, 2)
        // traceEventEnd runs on both branches, so the section opened above is closed whenever
        // tracing is on at both checks.
        if (isTraceInProgress()) {
            val counter = callCount + 17
            callParity = counter % 128
            if (counter % 2 == 0) {
                traceEventEnd()
                // Never taken: callCount always stays even and callParity odd
                val trap = 51 / 0
            } else {
                traceEventEnd()
            }
        }
        // On the render path callCount is refreshed from callParity plus 89, modulo 128; the early
        // skip return above leaves it untouched.
        val counter = callParity + 89
        callCount = counter % 128
        if (counter % 2 != 0) {
            // Never taken: callParity always stays odd
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Companion state is shared by every instance; the counters are plain static fields, read and
     * written without synchronization.
     */
    companion object {
        /**
         * Source bytes for decodeName: after the first byte, each output byte is the running value
         * minus the key byte at the advancing position.
         */
        private val KEY_BYTES: ByteArray? = byteArrayOf()
        private const val KEY_BASE = 120
        private var decodeParity = 0
        private var decodeCount = 1
        private var callCount = 0
        private var callParity = 1
        /**
         * Characters that decode maps, one by one, through the cached reflected method to build
         * its lookup table.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Passed through the same reflected method to obtain the row width that decode uses for
         * grid indexing.
         */
        private var gridWidth = '\u54b2'

        /** Decodes an obfuscated string from [input] and stores it in out[0]. */
        private fun decode(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            var size = length
            // CipherState carries the pair index, the two current characters and their row and
            // column positions, which are read after the reflected helper calls.
            val state = CipherState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val count = source.size
                val keyed = CharArray(count)
                for (index in 0 until count) {
                    val symbol = source[index]
                    val mapped = try {
                        val args = arrayOf<Any?>(symbol.code)
                        // The method is resolved only on a cache miss: its class is loaded, its
                        // name is built by decodeName, and the Method is stored under this key for
                        // later lookups, including the width lookup below.
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val seed: Byte = 0
                            val offset = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, offset, (offset + 1).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException, so the
                        // underlying cause is rethrown when there is one.
                        throw e.cause ?: e
                    }
                    keyed[index] = mapped
                }
                table = keyed
            } else {
                table = source
            }
            // The width comes from gridWidth through the same cached method, so table is read as
            // rows of width.code characters.
            val width = try {
                val args = arrayOf<Any?>(gridWidth.code)
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val seed: Byte = 0
                    val offset = (seed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed, offset, (offset + 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(size)
            if (size % 2 != 0) {
                val counter = decodeCount + 67
                decodeParity = counter % 128
                if (counter % 2 != 0) {
                    size += 50
                    result[size] = (input[size].code ushr shift.toInt()).toChar()
                } else {
                    // Dropping the last index makes size even, so the pair loop never reads past
                    // input; that final character is only shifted down by shift.
                    size--
                    result[size] = (input[size].code - shift).toChar()
                }
            }
            // Characters are handled two at a time, with state.index advancing by 2 per pair.
            if (size > 1) {
                state.index = 0
                while (state.index < size) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of identical characters is only shifted down by shift, with no table
                    // lookup; with shift 35, two 'd' (100) become two 'A' (65).
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The reflected helper returns a column that selects one of three cases:
                        // same column, same row, or the corners of a rectangle.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state
                            )
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val offset: Byte = -1
                                val name = arrayOfNulls<Any>(1)
                                decodeName(53.toByte(), offset, (offset + 1).toByte(), name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same column: a second reflected helper gives the first table index, and
                        // the second index is secondRow * width + secondColumn.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val offset: Byte = -1
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(51.toByte(), offset, (offset + 1).toByte(), name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Int::class.java, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left with wraparound, and
                            // adding width before subtracting 1 keeps the value non-negative; with
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the two columns are swapped between the rows, taking the
                            // opposite corners of the rectangle the pair spans.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // decodeParity is not changed inside this loop, so every iteration takes the same
            // branch: one XORs every sixth position, the other XORs every position.
            var position = 0
            while (position < result.size) {
                val counter = decodeParity + 51
                decodeCount = counter % 128
                val branch = if (counter % 2 == 0) 0 else 1
                when (branch) {
                    0 -> {
                        result[position] = (result[position].code xor 0x1f88).toChar()
                        position += 6
                    }
                    else -> {
                        result[position] = (result[position].code xor 0x359a).toChar()
                        position++
                    }
                }
            }
            // The decoded characters become the String that the caller reads from out[0].
            out[0] = String(result)
        }

        /** Decodes a reflected member name from [KEY_BYTES] and stores it in out[0]. */
        private fun decodeName(seed: Byte, offset: Byte, span: Byte, out: Array<Any?>) {
            // Every caller here passes span 0, so size is 1 and the loop writes one byte and
            // returns before reading KEY_BYTES.
            var position = offset + 4
            val size = span * 3 + 1
            var value = 118 - seed
            val key = KEY_BYTES
            val bytes = ByteArray(size)
            var index: Int
            if (key == null) {
                index = 0
                value = position + -value
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                index++
                if (index == size) {
                    // String(bytes, hibyte) with hibyte 0 turns each byte into one char, with the
                    // high byte set to zero.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte subtracts the KEY_BYTES entry at the advancing position from the
                // running value.
                value += -key!![position]
            }
        }
    }
}
