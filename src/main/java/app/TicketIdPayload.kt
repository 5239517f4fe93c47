/*
 * Wraps a nullable ticket id, annotated JsonField with value ticketId, and compares and hashes by
 * that id alone. toString builds its text from two strings produced at run time by decodeChars.
 * decodeChars maps input chars through a char table and a grid width, both obtained from methods
 * loaded by reflection and cached in DecoderCache.methodCache. decodeString supplies the names of
 * those methods from ENCODED_BYTES. The companion holds mutable counters that toString, hashCode
 * and equals each rewrite on every call, so these shared fields change whenever any of them runs.
 */
package app

import java.lang.reflect.Method

class TicketIdPayload(@field:JsonField(value = "ticketId") private val ticketId: String?) {

    companion object {
        private val ENCODED_BYTES: ByteArray? = byteArrayOf()

        private var key = 0
        private var lastIndex = 0
        private var stateA = 1
        private var stateB = 0
        private var stepSize = 0

        private var chars: CharArray? = charArrayOf()
        private var ch: Char = 0x54b1.toChar()

        /**
         * Overwrites the declared initial values: after class initialization stepSize is 1 and
         * stateA is 0, and no shown code reassigns stepSize.
         */
        init {
            stateB = 1
            key = 118
            lastIndex = 0
            stepSize = 1
            stateA = 0
        }

        /** Decodes [count] chars of [input], paired through a lookup table, into a string stored in out[0]. */
        private fun decodeChars(shift: Byte, count: Int, input: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            val src = chars
            val table: CharArray?
            if (src != null) {
                lastIndex = (stepSize + 59) % 128
                val sz = src.size
                val newArray = CharArray(sz)
                lastIndex = (stepSize + 35) % 128
                var j = 0
                while (j < sz) {
                    val step = stepSize + 27
                    lastIndex = step % 128
                    val c = src[j]
                    val converted = try {
                        // Each reflected Method is looked up once per cache key and then reused;
                        // its name comes from decodeString and its class from
                        // DecoderCache.loadClass.
                        var method = DecoderCache.methodCache.get(592732776)
                        if (method == null) {
                            val owner = DecoderCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 0x35, methodName)
                            method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            DecoderCache.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a failure of the target method in an exception whose
                        // cause is the real error, so that cause is rethrown when present.
                        throw e.cause ?: e
                    }
                    newArray[j] = converted
                    // With stepSize fixed at 1, step is always 28, which is even, so j advances by
                    // one and each char of chars is mapped exactly once.
                    if (step % 2 != 0) {
                        j = j shr 1
                    } else {
                        j++
                    }
                }
                table = newArray
            } else {
                table = src
            }
            val gridChar = try {
                var method = DecoderCache.methodCache.get(592732776)
                if (method == null) {
                    val owner = DecoderCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0x35, methodName)
                    method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    DecoderCache.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, ch.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The grid width is the code of ch after it passes through the same reflected method.
            // Table positions below are computed as row * width + column.
            val width = gridChar.code
            var length = count
            val buf = CharArray(length)
            // An odd count leaves the last char out of pairing, and it is only lowered by shift.
            // For example, count 3 shifts input[2] alone and pairs input[0] with input[1].
            if (length % 2 != 0) {
                length = length - 1
                buf[length] = (input[length].code - shift).toChar()
            }
            if (length > 1) {
                state.pos = 0
                while (state.pos < length) {
                    state.first = input[state.pos]
                    state.second = input[state.pos + 1]
                    // Pairs of equal chars skip the table; both chars are simply lowered by shift.
                    if (state.first == state.second) {
                        buf[state.pos] = (state.first.code - shift).toChar()
                        buf[state.pos + 1] = (state.second.code - shift).toChar()
                    } else {
                        // This reflected call receives state and width and returns an int that is
                        // compared with state.offsetB below. The rows and columns used afterwards
                        // (stateB, second2, offsetA, offsetB) are read from state as it stands
                        // after the call.
                        val invokeChar = try {
                            var method = DecoderCache.methodCache.get(-40273166)
                            if (method == null) {
                                val owner = DecoderCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                decodeString(0, 0, 0, methodName)
                                method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                DecoderCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, state, state, width, state, state, width, state, state,
                                    width, state, state, width, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (invokeChar == state.offsetB) {
                            lastIndex = (stepSize + 125) % 128
                            val invokeChar2 = try {
                                var method = DecoderCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val owner = DecoderCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeString(0, 0, 2, methodName)
                                    method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    DecoderCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, state, state, width, width, state, state, width,
                                        width, state, width, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // When the result matches offsetB, the first char's table index comes
                            // from a second reflected call, and the second char uses row second2,
                            // column offsetB.
                            val stateBInt = state.second2 * width + state.offsetB
                            buf[state.pos] = (table!![invokeChar2])
                            buf[state.pos + 1] = (table[stateBInt])
                        } else if (state.stateB == state.second2) {
                            state.offsetA = (state.offsetA + width - 1) % width
                            state.offsetB = (state.offsetB + width - 1) % width
                            val firstPos = state.stateB * width + state.offsetA
                            val secondPos = state.second2 * width + state.offsetB
                            buf[state.pos] = (table!![firstPos])
                            buf[state.pos + 1] = (table[secondPos])
                        } else {
                            // Different rows: the columns are swapped, so the first char takes row
                            // stateB with column offsetB, and the second takes row second2 with
                            // column offsetA.
                            val firstPos = state.stateB * width + state.offsetB
                            val secondPos = state.second2 * width + state.offsetA
                            buf[state.pos] = (table!![firstPos])
                            buf[state.pos + 1] = (table[secondPos])
                        }
                    }
                    state.pos += 2
                }
            }
            for (index2 in 0 until buf.size) {
                // As a final step, every output char, whether paired, shifted or left over, is
                // XORed with the same constant.
                buf[index2] = (buf[index2].code xor 13722).toChar()
            }
            out[0] = String(buf)
        }

        /** Builds a method name from [ENCODED_BYTES] into out[0]. */
        private fun decodeString(offset: Int, size: Byte, base: Byte, out: Array<Any?>) {
            // Reading starts at index offset * 4 + 4 of ENCODED_BYTES. The result holds size * 2 +
            // 1 bytes, and the first byte is base + 65 truncated to a byte.
            val start = offset * 4 + 4
            var value = base + 65
            val bytes = ENCODED_BYTES
            val newArray = ByteArray(size * 2 + 1)
            var pos = 0
            var idx = start
            // When ENCODED_BYTES is null, the read start moves one place and the first value is
            // lowered by start before it is stored.
            if (bytes == null) {
                idx++
                value -= start
            }
            // Each later byte is the previous value minus the next byte read. With size 0 the
            // array has one byte, so the loop returns before reading ENCODED_BYTES at all.
            while (true) {
                val next = pos + 1
                newArray[pos] = value.toByte()
                if (next == newArray.size) {
                    // Each byte becomes the char with the same low 8 bits
                    out[0] = String(newArray, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes!![idx]
                pos = next
                idx++
                value -= delta
            }
        }
    }

    override fun toString(): String {
        val ticketId = this.ticketId
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(1, 38, CharArray(0), prefix)
        // The text is the interned decoded prefix, then ticketId (appended as the text null when
        // absent), then the interned one-char decoded suffix.
        val builder = StringBuilder((prefix[0] as String).intern()).append(ticketId)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(117, 1, charArrayOf('\u3628'), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // Rewrites the shared counter after the result is built; the returned text does not depend
        // on it.
        stateA = (stateB + 89) % 128
        return result
    }

    override fun hashCode(): Int {
        val step = stateB + 45
        stateA = step % 128
        val ticketId = this.ticketId
        if (step % 2 != 0) {
            // Opaque branch: fails with a NullPointerException
            val missing: Array<Any>? = null
            missing!!.size
        }
        // A null id hashes to 0; otherwise the id's own hash is used, which matches equals
        // comparing ticketId alone.
        if (ticketId == null) {
            stateA = (stateB + 9) % 128
            return 0
        }
        return ticketId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        val step = stateB + 73
        stateA = step % 128
        // The same instance is equal without reading ticketId. Otherwise only another
        // TicketIdPayload with an equal ticketId matches, and two null ids count as equal.
        if (this !== other) {
            result = if (other is TicketIdPayload) {
                ticketId == other.ticketId
            } else {
                false
            }
        } else {
            // Only the same-instance path rewrites stateB, using the stateA value set just above.
            stateB = (stateA + 109) % 128
        }
        return result
    }
}
