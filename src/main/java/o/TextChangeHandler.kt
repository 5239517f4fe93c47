/*
 * Forwards text changes to the screen as TextChanged actions, dropping them while the screen's
 * model reports loading. The companion holds a string decoder for a pair-based grid substitution.
 * decodeChars maps a character table and a width key through a reflectively resolved method. It
 * then decodes the input two characters at a time using row and column rules, and XORs every
 * character with a fixed mask. decodeName rebuilds member names from ENCODED_BYTES for those
 * reflective lookups, and resolved Method objects are stored in ReflectionCache so later calls
 * reuse them.
 */
package o

import domain.CallDispatcher
import java.lang.reflect.Method

internal class TextChangeHandler(private val screen: ChallengeScreen) : (String) -> Unit {

    override fun invoke(s: String) {
        // The model is looked up for this screen through the call dispatcher; input is ignored while it is loading.
        val model = CallDispatcher.dispatch(
            arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen),
        ) as ChallengeModel
        // isLoading returns a function, so it is invoked to read the current flag on every change.
        if (!model.isLoading().invoke()) {
            screen.actionHandler().invoke(Challenge.Action.TextChanged(s))
        }
    }

    private val maxLength: Int = 26

    internal companion object {
        private val ENCODED_BYTES: ByteArray = byteArrayOf()
        private val KEY_SEED: Int = 116

        // Rolling counters that steer the branch selection inside decodeChars.
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1

        private var callCounterA: Int = 0
        private var callCounterB: Int = 1

        /**
         * Entries are mapped before use and then addressed as row * width + col.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * The char code of this key goes through the reflective mapping to yield the grid width.
         */
        private var widthKey: Char = '\u54b6'

        // Decodes a pair-substitution encoded string into out[0].
        private fun decodeChars(offset: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // count drops by one when the length is odd, so the pair loop always sees an even
            // number of characters.
            var count = length
            // The row and column fields of this state are read after the reflective grid call and
            // are not assigned in this method before that.
            val state = CipherState()
            val table = charTable

            // Translate every table entry through a reflectively resolved mapping method.
            val mappedTable: CharArray?
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (position in 0 until size) {
                    val source = table[position]
                    val translated = try {
                        // The method is stored under a fixed key after first resolution, so later
                        // entries and later calls skip class loading and name decoding.
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val zero: Byte = 0
                            val same: Byte = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), same, (same.toInt() or 0x35).toShort(), nameOut)
                            // The method takes a single int and is called statically with a null
                            // receiver, and its result is cast to Char.
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions in InvocationTargetException;
                        // rethrowing the cause surfaces the underlying exception, and one without
                        // a cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    mapped[position] = translated
                }
                mappedTable = mapped
            } else {
                // A null table passes through unchanged, but the differing-pair branches
                // dereference it with !!, so they fail on it.
                mappedTable = table
            }

            // Width of the substitution grid.
            val width: Int = try {
                // This reuses the cached mapping method, here applied to widthKey; the resulting
                // char code is the row length of the grid.
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val same: Byte = zero
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), same, (same.toInt() or 0x35).toShort(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                ((method as Method).invoke(null, widthKey.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(count)
            // Example: length 5 makes count 4, the last character is only shifted down by offset
            // into index 4, and pairs 0-1 and 2-3 go through the loop.
            if (count % 2 != 0) {
                // Each counter update keeps the value in 0..127 through % 128.
                val odd = decodeCounterB + 117
                decodeCounterA = odd % 128
                count--
                result[count] = (input[count].code - offset).toChar()
            }

            // With count 0 the pair loop is skipped, leaving only the odd tail, if any, before the
            // XOR pass.
            if (count > 1) {
                val start = decodeCounterA + 107
                decodeCounterB = start % 128
                state.index = 0

                // index advances by 2 over an even count, so index + 1 stays in bounds.
                while (state.index < count) {
                    val step = decodeCounterA + 75
                    decodeCounterB = step % 128
                    // The parity of step picks the index that supplies second; shr 0 leaves the
                    // index unchanged, so the even branch reads the same character as first.
                    if (step % 2 == 0) {
                        state.first = input[state.index]
                        state.second = input[state.index shr 0]
                    } else {
                        state.first = input[state.index]
                        state.second = input[state.index + 1]
                    }

                    // Equal characters skip the grid and are only shifted down by offset, e.g.
                    // 'f','f' with offset 2 become 'd','d' before the XOR pass.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                        val same = decodeCounterB + 9
                        decodeCounterA = same % 128
                    } else {
                        // Locates both characters in the grid and returns the first one's column.
                        val column = try {
                            // This helper is cached under its own key and receives the state and
                            // width in a fixed repeating pattern; its Int result is compared with
                            // col2 to pick the case.
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                val same: Byte = zero
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), same, same.toShort(), nameOut)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = owner.getMethod(
                                    nameOut[0] as String,
                                    objectType, objectType, intType,
                                    objectType, objectType, intType,
                                    objectType, objectType, intType,
                                    objectType, objectType, intType,
                                    objectType
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // The three cases are a matching column, the same row, or neither; only
                        // the first of these asks another reflective helper for the first index.
                        if (column == state.col2) {
                            val firstIndex = try {
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val zero: Byte = 0
                                    val same: Byte = zero
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(zero.toShort(), same, (same + 2).toShort(), nameOut)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = owner.getMethod(
                                        nameOut[0] as String,
                                        objectType, objectType, intType, intType,
                                        objectType, objectType, intType, intType,
                                        objectType, intType, objectType
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width, width,
                                    state, state, width, width,
                                    state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Example: width 5, row2 = 3, col2 = 1 gives index 3 * 5 + 1 = 16.
                            val secondIndex = state.row2 * width + state.col2
                            result[state.index] = mappedTable!![firstIndex]
                            result[state.index + 1] = mappedTable[secondIndex]
                        } else if (state.row1 == state.row2) {
                            // Both columns move one left with wrap-around; adding width - 1 keeps
                            // the value non-negative, e.g. width 5 and col 0 give (0 + 4) % 5 = 4.
                            state.col1 = (state.col1 + width - 1) % width
                            state.col2 = (state.col2 + width - 1) % width
                            val firstIndex = state.row1 * width + state.col1
                            val secondIndex = state.row2 * width + state.col2
                            result[state.index] = mappedTable!![firstIndex]
                            result[state.index + 1] = mappedTable[secondIndex]
                        } else {
                            // Each character keeps its row and takes the other's column, e.g.
                            // width 5 with (0, 1) and (2, 3) gives indices 3 and 11.
                            val firstIndex = state.row1 * width + state.col2
                            val secondIndex = state.row2 * width + state.col1
                            result[state.index] = mappedTable!![firstIndex]
                            result[state.index + 1] = mappedTable[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }

            val finish = decodeCounterB + 35
            decodeCounterA = finish % 128
            // Every result character, including the odd tail and equal pairs, is XORed with
            // 0x359a.
            for (position in result.indices) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            // The string is passed back through out[0]; callers read and cast that slot.
            out[0] = String(result)
        }

        // Decodes a reflective member name from ENCODED_BYTES into out[0].
        private fun decodeName(shift: Short, length: Byte, start: Short, out: Array<Any?>) {
            // Example: length 1 gives 5 bytes; the first is start + 65, and each later byte
            // subtracts the next ENCODED_BYTES entry from the running value, reading from index
            // shift * 3 + 4.
            val size = length * 4 + 1
            var value = start + 65
            var position = shift * 3 + 4
            val source = ENCODED_BYTES
            val bytes = ByteArray(size)
            var index = 0
            if (source == null) {
                position++
                value += -size
            }
            while (true) {
                val next = index + 1
                // toByte keeps only the low 8 bits, so the running value wraps when stored.
                bytes[index] = value.toByte()
                if (next == size) {
                    // The loop exits only here, after size bytes; the String constructor with
                    // hibyte 0 maps each byte to a char in 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // A name of size bytes consumes size - 1 table entries, since the first byte comes
                // from start alone.
                val delta = source[position]
                position++
                value += -delta
                index = next
            }
        }
    }
}
