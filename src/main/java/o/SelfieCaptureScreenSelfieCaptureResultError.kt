/*
 * Holds a message string and a boolean flag as a value object whose equality, hash and text form
 * all depend on both fields. toString builds its text from three fragments that decryptString
 * writes into one-element arrays, with the message and the flag placed between them. decryptString
 * gets its length and first character from methods it finds by reflection. It caches those methods
 * in ReflectionCache.methods and builds their names with decodeName from keyTable. Every public
 * method also advances the companion counters stateA and invokeIndex, which all instances share,
 * and throws when a parity test on them succeeds.
 */
package o

import java.lang.reflect.Method

/**
 * Both constructor values are private and never reassigned, so an instance's equality and hash
 * stay fixed for its lifetime.
 */
class SelfieCaptureScreenSelfieCaptureResultError(private val message: String,
                                                  private val flag: Boolean) {
    override fun hashCode(): Int {
        // With invokeIndex at 1, step is 4 and even, so the result is message.hashCode() * 31 +
        // flag.hashCode(), and stateA becomes 4.
        val step = invokeIndex + 3
        stateA = step % 128
        val result = if (step % 2 != 0) {
            (message.hashCode() ushr 123) / flag.hashCode()
        } else {
            message.hashCode() * 31 + flag.hashCode()
        }
        val next = invokeIndex + 39
        stateA = next % 128
        // The result is computed before this check, so a throw here discards a hash that was
        // already worked out.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Fields are copied into locals first so the appended values are the ones read once at the
     * start.
     */
    override fun toString(): String {
        val message: String = message
        val z: Boolean = flag
        val prefix = arrayOfNulls<Any>(1)
        // decryptString returns nothing and stores its text in prefix[0]. The cast assumes it
        // always stores a String.
        decryptString(1593555311, 0, -1971698432, 107, -24, prefix)
        // intern() makes repeated calls reuse the pooled copy of each decoded fragment.
        val sb = StringBuilder((prefix[0] as String).intern())
        sb.append(message)
        val separator = arrayOfNulls<Any>(1)
        decryptString(1593555272, 0, -1971698399, -122, -46, separator)
        sb.append((separator[0] as String).intern())
        sb.append(z)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(1593555269, 0, -1971698388, 35, -57, suffix)
        sb.append((suffix[0] as String).intern())
        val result = sb.toString()
        // stateA is even here, so adding 67 gives an odd step, the throw is skipped and
        // invokeIndex is left odd.
        val step = stateA + 67
        invokeIndex = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun message(): String {
        // The getter changes shared counters as a side effect, so even reading the message mutates
        // companion state.
        val step = stateA + 75
        invokeIndex = step % 128
        val value = message
        val next = invokeIndex + 83
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    override fun equals(other: Any?): Boolean {
        // With invokeIndex odd, adding 123 gives an even step, so the throw is skipped.
        val step = invokeIndex + 123
        stateA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // Checks run in the order identity, type, message, flag. Each early false first updates
        // one counter.
        if (this === other) {
            return true
        }
        if (other !is SelfieCaptureScreenSelfieCaptureResultError) {
            stateA = (invokeIndex + 69) % 128
            return false
        }
        // Kotlin != on strings compares content, not identity.
        if (message != other.message) {
            invokeIndex = (stateA + 57) % 128
            return false
        }
        if (flag != other.flag) {
            invokeIndex = (stateA + 19) % 128
            return false
        }
        return true
    }

    companion object {
        // This value is always empty
        private val keyTable: ByteArray = ByteArray(0)
        /**
         * keyBase - 3 is zero, which is why every caller below passes zero as the name length and
         * start.
         */
        private val keyBase: Int = 3

        // Branch counters: decodeCounter and stateA stay even, counterA and invokeIndex stay odd,
        // so the throwing branches that test their parity are never taken.
        private var decodeCounter: Int = 0
        private var counterA: Int = 1
        private var stateA: Int = 0
        private var invokeIndex: Int = 1

        /**
         * These seeds go into the reflective calls, and after an XOR with the 64-bit constant they
         * offset table indices.
         */
        private val seedIndex: Int = -2133093282
        private val seedRead: Int = -178376860
        private val seedB: Int = 1415211450
        /**
         * byteTable is non-null, so each null test on it below succeeds; shortTable is null.
         */
        private val byteTable: ByteArray? = ByteArray(0)
        private val shortTable: ShortArray? = null

        // Decodes one obfuscated string and stores it in out[0].
        private fun decryptString(seed: Int, key: Byte, offset: Int, shift: Short,
                                  count: Int, out: Array<Any?>) {
            // The cursor carries decode state between steps: index walks downward through the
            // table, current and previous hold the last two characters and count tracks how many
            // have been produced.
            val dg = CharCursor()
            val sb = StringBuilder()
            val lengthSeed = seedRead
            // The reflective call maps count and seedRead to the string length. A result of -1
            // sends control into the table-based branch below.
            var length: Int = try {
                // Methods are cached by integer key, so each name is built and looked up with
                // getMethod only on a cache miss.
                var method = ReflectionCache.methods[-2013912985]
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                    val nameStart = (keyBase - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameStart.toShort(), nameStart.toInt(), nameStart.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-2013912985] = method
                }
                (method as Method).invoke(null, count, lengthSeed) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a failure in InvocationTargetException, so the cause is
                // rethrown to surface the original exception.
                throw e.cause ?: e
            }

            val fromTable = length == -1
            if (fromTable) {
                val first = decodeCounter + 103
                counterA = first % 128
                if (first % 2 == 0) {
                    throw NullPointerException()
                }
                var table: ByteArray? = byteTable
                if (table != null) {
                    val copy = ByteArray(table.size)
                    var index = 0
                    // The index advances only on an odd step. Since decodeCounter is even, each
                    // pass adds an odd 5 and moves forward.
                    while (index < table.size) {
                        val step = decodeCounter + 5
                        counterA = step % 128
                        val value = table[index]
                        copy[index] = try {
                            var method = ReflectionCache.methods[26780931]
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                val nameStart = (keyBase - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameStart.toShort(), nameStart.toInt(), (nameStart + 1).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[26780931] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // An even step leaves the index in place.
                        if (step % 2 != 0) {
                            index++
                        }
                    }
                    table = copy
                }
                if (table != null) {
                    val step = decodeCounter + 43
                    counterA = step % 128
                    val source = byteTable
                    val position: Int = try {
                        var method = ReflectionCache.methods[-2013912985]
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                            val nameStart = (keyBase - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameStart.toShort(), nameStart.toInt(), nameStart.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-2013912985] = method
                        }
                        (method as Method).invoke(null, offset, seedIndex) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val value = source!![position]
                    // With decodeCounter even, step is odd, so the XOR-and-add branch gives the
                    // length.
                    length = if (step % 2 == 0) {
                        ((value.toLong() % 2757709225393008478L).toInt().toByte().toInt()
                                ushr (seedRead.toLong() or 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    } else {
                        ((value.toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + (seedRead.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    }
                } else {
                    length = ((shortTable!![(seedIndex.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (seedRead.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }

            // For a length of zero or below nothing is appended, and out[0] gets an empty result.
            if (length > 0) {
                val start = (seedIndex.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2)
                // The table-based path starts one slot further up, because start is raised by one
                // when fromTable is true.
                dg.index = (if (fromTable) 1 else 0) + start

                val o7: Any? = try {
                    var method = ReflectionCache.methods[-225920088]
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val nameStart = (keyBase - 3).toByte()
                        val nameBase = keyTable.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameStart.toShort(), nameStart.toInt(), nameBase.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods[-225920088] = method
                    }
                    (method as Method).invoke(null, dg, seed, seedB, sb)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (o7 as StringBuilder).append(dg.current)

                // Seeding previous matters because each later character is computed relative to
                // the one before it.
                dg.previous = dg.current

                var decoded: ByteArray? = byteTable
                if (decoded != null) {
                    val step = counterA + 19
                    decodeCounter = step % 128
                    val copy = ByteArray(decoded.size)
                    for (i in decoded.indices) {
                        copy[i] = (decoded[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    decoded = copy
                }
                val hasTable: Boolean
                // byteTable is a non-null val, so hasTable is true and the loop reads from
                // byteTable.
                if (decoded != null) {
                    val step = counterA + 9
                    decodeCounter = step % 128
                    hasTable = true
                } else {
                    hasTable = false
                }

                // Count starts at 1 because the first character already exists, so the loop adds
                // length - 1 more for a total of length.
                dg.count = 1

                while (dg.count < length) {
                    // decodeCounter is even after the step above, so adding 23 is odd and the
                    // division error is not thrown.
                    val step = decodeCounter + 23
                    counterA = step % 128
                    if (step % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    // Each character is the table entry XOR-decoded and narrowed, plus shift,
                    // narrowed again, XORed with key, then added to the previous character's code.
                    // For example, an entry decoding to 5 with shift 0 and key 0 after a previous
                    // code of 65 yields code 70.
                    dg.current = if (hasTable) {
                        ((((byteTable!![dg.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + shift)
                                .toByte().toInt() xor key.toInt()) + dg.previous.code).toChar()
                    } else {
                        ((((shortTable!![dg.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + shift)
                                .toShort().toInt() xor key.toInt()) + dg.previous.code).toChar()
                    }
                    sb.append(dg.current)
                    dg.previous = dg.current
                    dg.count++
                }
            }
            // Callers read the text back from out[0], because decryptString has no return value.
            out[0] = sb.toString()
        }

        // Builds a method name from keyTable and stores it in out[0].
        private fun decodeName(length: Short, start: Int, base: Int, out: Array<Any?>) {
            val bytes = keyTable
            // value starts at base * 2 + 102. Each later byte adds the next keyTable entry to it,
            // so the name is a running sum.
            var value = base * 2 + 102
            // size is length * 2 + 1, so a length of 0 gives a one-byte name.
            val size = length * 2 + 1
            var position = start * 4 + 4
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                // When size is 1, last is 0 and the method returns on the first pass, before
                // keyTable is ever read.
                if (index == last) {
                    // ISO_8859_1 maps each byte to one character, so the name has exactly size
                    // characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // position starts at start * 4 + 4, and each step reads one keyTable byte from
                // there.
                value += bytes[position]
                position++
                index++
            }
        }
    }

}
