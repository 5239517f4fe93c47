/*
 * Renders one option row inside a Compose layout as a three-argument composable lambda. The row is
 * drawn only when the Boolean argument is false. Its title and subtitle come from list[index], and
 * it is marked selected when the entry's dispatched key equals the current value of selected. A
 * click handler wrapping onResult is kept in the composer's remembered slot and rebuilt only when
 * onResult changes. The companion builds the trace label at run time from character tables, using
 * methods looked up by reflection and cached by integer key in ReflectionCache.
 */
package o

import common.UiState
import shared.ValueState

import java.lang.reflect.Method

internal class AddContentViewLambda(
    private val available: UiState<ScreenData>,
    private val list: List<OptionEntry>,
    private val index: Int,
    private val selected: ValueState<String>,
    private val onResult: Function1<String, Unit>,
) : Function3<Boolean, androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * Function3 entry point; it passes every argument straight to render.
     */
    override fun invoke(
        z: Boolean,
        composer: androidx.compose.runtime.Composer,
        i: Int
    ) {
        render(
            z,
            composer,
            i
        )
    }
    /**
     * The Int argument is a change bitmask; render may set the bits for z before testing whether
     * the whole group can be skipped.
     */
    fun render(z: Boolean, composer: androidx.compose.runtime.Composer, i: Int) {
        var i = i
        // Bits 1 to 3 (mask 14) hold z's change state; when they are unset, the composer is asked
        // and the result stored as 4 for changed or 2 for unchanged.
        if (i and 14 == 0) {
            i = i or if (composer.changed(z)) 4 else 2
        }
        // The group is skipped only if the masked bits equal 18 and the composer allows skipping.
        // For example, i = 0 with z unchanged becomes 2, and 2 and 91 is 2, not 18, so the body
        // still runs.
        if (i and 91 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (androidx.compose.runtime.isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                // decodeString writes its result into out[0]; the cast below assumes it did, and
                // the string is interned before being used as the trace event name.
                decodeString(61.toByte(), 181, charArrayOf(), out)
                androidx.compose.runtime.traceEventStart(
                    1546605950,
                    i,
                    -1,
                    (out[0] as String).intern()
                )
            }
            // Nothing is emitted when z is true; tracing is still started and ended around the
            // empty body.
            if (!z) {
                val obj = list[index]
                val s = obj.title()
                val s2 = obj.subtitle()
                val style = RowStyle.Default.create()
                val current = selected.current()
                val entry = list[index]
                // The entry's key is compared with selected.current() by string equality to decide
                // whether this row appears selected.
                val key = OptionEntry.dispatch(
                    arrayOf<Any>(entry),
                    653413193,
                    -653413189,
                    System.identityHashCode(entry)
                ) as String
                // The replaceable group brackets the remember logic, so the slot read and written
                // below belongs to this call site.
                composer.startReplaceableGroup(817635666)
                val changedInstance =
                    composer.changedInstance(onResult)
                val function1 = onResult
                var rememberedValue = composer.rememberedValue()
                // The handler is rebuilt when onResult is a different instance or the slot is
                // still empty; otherwise the stored OptionClickLambda is reused across
                // recompositions.
                if (changedInstance || rememberedValue === androidx.compose.runtime.Composer.Companion.Empty) {
                    rememberedValue = OptionClickLambda(
                        function1
                    )
                    composer.updateRememberedValue(rememberedValue)
                }
                val function12 = rememberedValue as Function1<String, Unit>
                composer.endReplaceableGroup()
                OptionsScreen.OptionRow(
                    available,
                    s,
                    s2,
                    style,
                    current == key,
                    function12,
                    composer,
                    3080,
                    0
                )
            }
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        }
    }
    companion object {
        /**
         * Companion tables read by decodeName (bytes), decodeString (chars) and mapChar (the
         * single char that sets the table width).
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val KEY_SEED: Int = 117
        private val encodedChars: CharArray = charArrayOf()
        private val encodedChar: Char = '\u54b2'

        // Maps a single char through a method that is looked up reflectively and cached.
        private fun mapChar(c: Char): Char {
            // The method is resolved once and cached under a fixed key; each later call only
            // invokes it statically on the char code and casts the result back to Char.
            return try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val cls = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    method = cls.getMethod(decodeName(0, 0, -1), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // A reflective failure is unwrapped so the caller sees the underlying exception
                // instead of the reflection wrapper.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string pair by pair against a table of width `width`.
        private fun decodeString(key: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
            var length = length
            // The table is the mapped copy of encodedChars, read as rows of width chars, so a
            // position is row * width + column.
            val state = PairCipherState()
            val source = encodedChars
            val table = CharArray(source.size)
            for (k in source.indices) {
                table[k] = mapChar(source[k])
            }
            val width = mapChar(encodedChar).code
            val result = CharArray(length)
            // With an odd length, the last char is only shifted down by key, and the remaining
            // even prefix is handled in pairs.
            if (length % 2 != 0) {
                length--
                result[length] = (chars[length].code - key).toChar()
            }
            if (length > 1) {
                state.index = 0
                while (state.index < length) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // A pair of equal chars is not looked up; each is just shifted down by key.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val column = try {
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val cls = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = cls.getMethod(
                                    decodeName((KEY_SEED and 0xbf).toByte(), 0, -1),
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width, state, state, width,
                                state, state, width, state, state, width,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The column returned by the first reflective call decides which rule
                        // applies; if it equals secondColumn, a second reflective call supplies
                        // the first char's table position.
                        if (column == state.secondColumn) {
                            val position = try {
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val cls = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = cls.getMethod(
                                        decodeName(51, 0, -1),
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val other = state.secondRow * width + state.secondColumn
                            result[state.index] = table[position]
                            result[state.index + 1] = table[other]
                        } else if (state.firstRow == state.secondRow) {
                            // With both chars in the same row, each column moves one step left and
                            // wraps. For width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstPosition = state.firstRow * width + state.firstColumn
                            val secondPosition = state.secondRow * width + state.secondColumn
                            result[state.index] = table[firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        } else {
                            // Otherwise the columns are swapped across the two rows. With width 5,
                            // rows 1 and 2, and columns 0 and 3, the positions are 1*5+3 = 8 and
                            // 2*5+0 = 10.
                            val firstPosition = state.firstRow * width + state.secondColumn
                            val secondPosition = state.secondRow * width + state.firstColumn
                            result[state.index] = table[firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        }
                    }
                    state.index += 2
                }
            }
            // Every output char, including an odd trailing one, is XORed with the same fixed mask
            // before the string is built.
            for (k in result.indices) {
                result[k] = (result[k].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Builds a string of 1 - 3*b1 bytes, so b1 = 0 yields one byte and b1 = -2 yields seven.
         * The first byte is 118 - b, and each later byte subtracts the next encodedBytes entry
         * from the previous value.
         */
        private fun decodeName(b: Byte, b1: Byte, b2: Byte): String {
            var value = 118 - b
            var position = b2 + 4
            val size = 1 - b1 * 3
            val bytes = ByteArray(size)
            var count = 0
            while (true) {
                val next = count + 1
                // The position is incremented before it is used, so the first byte read is at
                // index b2 + 5; a one-byte result never reads encodedBytes.
                position++
                bytes[count] = value.toByte()
                if (next == size) {
                    // Each byte becomes the char of its unsigned value (high byte 0).
                    return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                val step = encodedBytes[position]
                count = next
                value += -step
            }
        }
    }
}
