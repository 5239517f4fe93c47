/*
 * Builds the JSON text of a websocket subscribe request for top-suggestion events from four
 * fields. The fields are joined by a separator string that is not stored plainly: decodeString
 * rebuilds it at runtime. It first maps each entry of a small character table through a static
 * method found by reflection and cached in ReflectionRegistry.methodCache. It then turns the input
 * two characters at a time into positions in that table's grid and XORs every output character.
 * decodeName rebuilds the reflected method names from a start value and a byte sequence. The
 * companion counters are shared and stepped on every call.
 */
package com.crowdin.platform.realtimeupdate

import o.CipherState
import o.ReflectionRegistry
import java.lang.reflect.Method

/**
 * Holds the four values that toString places, in order, inside the event field of the subscribe
 * message.
 */
internal class SubscribeSuggestionEvent(
    private var wsHash: String,
    private var projectId: String,
    private var language: String,
    private var mappingId: String
) {

    /**
     * Each separator is decoded freshly on every call, so the method pays for reflection and
     * decoding each time it runs. Nothing is cached between calls except the reflected Method
     * objects.
     */
    override fun toString(): String {
        val builder = StringBuilder("{\"action\":\"subscribe\", \"event\": \"top-suggestion:")
            .append(wsHash)
        // A one-character input is handled by decodeString's odd-length step rather than its pair
        // loop. The decoded text comes back in slot 0 of this array.
        val afterHash = arrayOfNulls<Any>(1)
        decodeString(102, 1, charArrayOf('\u3606'), afterHash)
        // All three decodes use identical arguments, so the same separator goes between each pair
        // of fields. The result is {"action":"subscribe", "event":
        // "top-suggestion:<wsHash><sep><projectId><sep><language><sep><mappingId>"}.
        builder.append((afterHash[0] as String).intern()).append(projectId)
        val afterProject = arrayOfNulls<Any>(1)
        decodeString(102, 1, charArrayOf('\u3606'), afterProject)
        builder.append((afterProject[0] as String).intern()).append(language)
        val afterLanguage = arrayOfNulls<Any>(1)
        decodeString(102, 1, charArrayOf('\u3606'), afterLanguage)
        val text = builder.append((afterLanguage[0] as String).intern()).append(mappingId).append("\"}").toString()
        // With toStringSeed at 0, check is 7, so toStringState becomes 7 and the even-parity
        // branch is not taken.
        val check = toStringSeed + 7
        toStringState = check % 128
        if (check % 2 == 0) {
            val missing: Array<Any>? = null
            missing!!.size
        }
        return text
    }

    /**
     * These fields are shared by every instance and every call, and each decode step rewrites
     * cipherCounter or charCounter.
     */
    companion object {
        private val encodedBytes = byteArrayOf()
        private val decodeSeed = 188
        private var cipherCounter = 0
        private var charCounter = 1
        private var toStringSeed = 0
        private var toStringState = 1
        /**
         * This is the raw grid table; decodeString maps each entry through the reflected method
         * before indexing it.
         */
        private var encodedTable: CharArray? = charArrayOf('\u6114')
        /**
         * Its mapped code becomes the row width of the grid, so an index is row * width + column.
         */
        private var encodedWidth = '\u54b5'

        // Decodes pairs of characters through a substitution table, then xors the result.
        private fun decodeString(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            val state = CipherState()
            val source = encodedTable
            val table: CharArray?
            if (source != null) {
                // Both parity branches set up the same buffer, sized to the source table.
                val step = charCounter + 23
                cipherCounter = step % 128
                var position: Int
                val size: Int
                val buffer: CharArray
                if (step % 2 != 0) {
                    size = source.size
                    buffer = CharArray(size)
                    position = 0
                } else {
                    size = source.size
                    buffer = CharArray(size)
                    position = 0
                }
                while (position < size) {
                    val check = cipherCounter + 49
                    charCounter = check % 128
                    if (check % 2 == 0) {
                        val encoded = source[position]
                        val mapped = try {
                            val args = arrayOf<Any?>(encoded.code)
                            // The method is cached under a fixed integer key. The first use
                            // resolves its owner class with resolveClass and its name with
                            // decodeName, and then looks up a static method with one int
                            // parameter. Later uses skip the lookup.
                            var method = ReflectionRegistry.methodCache.get(592732776)
                            if (method == null) {
                                val owner = ReflectionRegistry.resolveClass('\ud32b', 419, 37) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(53, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(592732776, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps thrown exceptions, so the cause is rethrown to
                            // surface the real failure.
                            throw e.cause ?: e
                        }
                        buffer[position] = mapped
                        position %= 1
                        continue
                    }
                    // This is the usual path: it maps one table character and advances to the
                    // next.
                    val encoded = source[position]
                    val mapped = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionRegistry.methodCache.get(592732776)
                        if (method == null) {
                            val owner = ReflectionRegistry.resolveClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(53, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    buffer[position] = mapped
                    position++
                }
                // From here on, the mapped copy replaces the raw table for all grid lookups.
                table = buffer
            } else {
                table = source
            }
            // The width goes through the same cached mapping method as the table characters.
            val key = encodedWidth
            val width = try {
                val args = arrayOf<Any?>(key.code)
                var method = ReflectionRegistry.methodCache.get(592732776)
                if (method == null) {
                    val owner = ReflectionRegistry.resolveClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(53, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(592732776, method)
                }
                ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The output has exactly the requested length. An odd length is dealt with by a
            // single-character step before any pairs are processed.
            var count = length
            val result = CharArray(count)
            if (count % 2 != 0) {
                val oddStep = charCounter + 97
                cipherCounter = oddStep % 128
                if (oddStep % 2 != 0) {
                    count += 18
                    result[count] = (input[count].code * shift).toChar()
                } else {
                    count--
                    result[count] = (input[count].code - shift).toChar()
                }
            }
            if (count > 1) {
                state.position = 0
                // The shared state carries the current pair, their rows and columns, and the
                // position, which advances by two each pass.
                while (state.position < count) {
                    val pairStep = cipherCounter + 69
                    charCounter = pairStep % 128
                    state.firstChar = input[state.position]
                    state.secondChar = input[state.position + 1]
                    // An identical pair bypasses the table and changes each character
                    // arithmetically by shift.
                    if (state.firstChar == state.secondChar) {
                        val equalStep = cipherCounter + 29
                        charCounter = equalStep % 128
                        if (equalStep % 2 != 0) {
                            result[state.position] = (state.firstChar.code - shift).toChar()
                            result[state.position + 1] = (state.secondChar.code - shift).toChar()
                        } else {
                            result[state.position] = (state.firstChar.code shr shift.toInt()).toChar()
                            result[state.position + 0] = (state.secondChar.code / shift).toChar()
                        }
                        val afterStep = charCounter + 75
                        cipherCounter = afterStep % 128
                    } else {
                        // This reflected call receives the shared state and the width. Its int
                        // result, compared with state.secondColumn, picks which of the three grid
                        // cases applies.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            // It is cached under its own key, with a thirteen-parameter signature
                            // that mixes Object and int arguments.
                            var method = ReflectionRegistry.methodCache.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionRegistry.resolveClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionRegistry.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In the matching-column case, the first index comes from a further
                        // reflected call. The second index is computed directly: with width 5,
                        // secondRow 2 and secondColumn 3, it is 2 * 5 + 3 = 13.
                        if (column == state.secondColumn) {
                            val first = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method = ReflectionRegistry.methodCache.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionRegistry.resolveClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(2, 0, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionRegistry.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.secondRow * width + state.secondColumn
                            result[state.position] = table!![first]
                            result[state.position + 1] = table[second]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step back, wrapping around.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            // Adding width before taking the remainder keeps the value
                            // non-negative: with width 5 and column 0, (0 + 5 - 1) % 5 = 4.
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val first = state.firstRow * width + state.firstColumn
                            val second = state.secondRow * width + state.secondColumn
                            result[state.position] = table!![first]
                            result[state.position + 1] = table[second]
                        } else {
                            // Different rows and columns: swap the columns.
                            val first = state.firstRow * width + state.secondColumn
                            val second = state.secondRow * width + state.firstColumn
                            result[state.position] = table!![first]
                            result[state.position + 1] = table[second]
                        }
                    }
                    state.position += 2
                }
            }
            // Every output character, including an odd trailing one, is XORed with 0x359a after
            // the grid step.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // The result is returned through the out array, and callers read slot 0.
            out[0] = String(result)
        }

        /**
         * Builds a byte string whose first byte is offset + 65. Each later byte is the previous
         * one minus the next entry of encodedBytes, starting at index 4 - 2 * indexFactor. The
         * length is 1 - 4 * lengthFactor.
         */
        private fun decodeName(offset: Int, lengthFactor: Short, indexFactor: Byte, out: Array<Any?>) {
            var value = offset + 65
            var index = 4 - indexFactor * 2
            // With lengthFactor 0, as in every call shown, size is 1. The loop writes one byte and
            // returns before reading encodedBytes.
            val size = 1 - lengthFactor * 4
            val source = encodedBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = 0
                value = last + -index
                index++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // This String constructor takes a high byte of 0, so each byte becomes a char
                    // from 0 to 255 without charset decoding.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // The running value is only narrowed to a byte when stored, so the subtraction may
                // run past the byte range.
                val delta = source[index]
                position++
                value += -delta
                index++
            }
        }
    }
}
