/*
 * Wraps one string and exposes it through read, equals, hashCode and toString, each of which also
 * updates the shared companion counters accessTick and accessTock modulo 128. Those counters start
 * at 0 and 1, and every update keeps accessTick even and accessTock odd, so while that holds no
 * throw branch in these methods runs. toString surrounds the value with two strings built by
 * decode. decode slices the character table encodedChars, maps the chars through reflectively
 * found methods cached in ReflectionCache.methodCache, then may rotate, reverse and shift the
 * slice. decodeKey builds the method names that decode passes to getMethod.
 */
package app

import java.lang.reflect.Method

class StringHolder(
   private val value: String
) {
    /**
     * With accessTick even, tick is odd, so accessTock stays odd; tock = accessTock + 23 then has
     * accessTick's parity again (0 gives 105, then 128), so the throw is skipped and accessTick
     * stays even.
     */
    fun read(): String {
        val tick = accessTick + 105
        accessTock = tick % 128
        val result = value
        val tock = accessTock + 23
        accessTick = tock % 128
        if (tock % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * For the same reference, tick = accessTick + 91 is odd while accessTick is even, so true is
     * returned and accessTock stays odd.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val tick = accessTick + 91
            accessTock = tick % 128
            if (tick % 2 == 0) {
                throw NullPointerException()
            }
            return true
        } else {
            if (other !is StringHolder) {
                val tick = accessTock + 87
                accessTick = tick % 128
                // accessTock is odd, so tick is even and this returns false, which makes any
                // non-StringHolder unequal.
                return tick % 2 != 0
            }
            if (value != other.value) {
                val tick = accessTick + 37
                accessTock = tick % 128
                return false
            }
            // tick is even while accessTock is odd, so equal values reach return true instead of
            // the throw.
            val tick = accessTock + 115
            accessTick = tick % 128
            if (tick % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return true
        }
    }

    /**
     * Adding 81 and then 51 keeps accessTock's parity (1 gives 82, then 133), so while accessTock
     * is odd the throw is skipped and the result matches value.hashCode(), in line with equals.
     */
    override fun hashCode(): Int {
        val tick = accessTock + 81
        accessTick = tick % 128
        val hash = value.hashCode()
        val tock = accessTick + 51
        accessTock = tock % 128
        if (tock % 2 == 0) {
            throw NullPointerException()
        }
        return hash
    }

    /**
     * The prefix uses no reversal and an empty flag array, while the suffix is reversed with one
     * flag set to 1. Both decoded strings are interned before they are appended around value.
     */
    override fun toString(): String {
        val current: String = value
        val result = StringBuilder().append(
                    run {
                        val prefixFlags: ByteArray = byteArrayOf()
                        val prefixOut: Array<Any?> = arrayOfNulls(1)
                        decode(false, prefixFlags, intArrayOf(), prefixOut)
                        (prefixOut[0] as String).intern()
                    }
                )
                .append(current)
                .append(
                    run {
                        val suffixFlags: ByteArray = byteArrayOf(1)
                        val suffixOut: Array<Any?> = arrayOfNulls(1)
                        decode(true, suffixFlags, intArrayOf(), suffixOut)
                        (suffixOut[0] as String).intern()
                    }
                )
                .toString()
        val tick = accessTock + 13
        accessTick = tick % 128
        if (tick % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        /**
         * Source bytes that decodeKey reads, one step at a time, to build method names.
         */
        private val keyBytes: ByteArray = byteArrayOf()
        private const val KEY_BASE: Int = 228

        // Counters that drive the opaque predicates in this class
        private var decodeTick: Int = 0
        private var decodeTock: Int = 1
        private var accessTick: Int = 0
        private var accessTock: Int = 1

        /**
         * Table that decode maps char by char and then slices from keys[0].
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Cuts a slice out of the encoded table and runs it through reflectively resolved
        // char transforms, an optional rotation, reversal and shift.
        private fun decode(reverse: Boolean, flags: ByteArray?, keys: IntArray, out: Array<Any?>) {
            val cursor = DecodeCursor()
            // keys holds start, length, shift and rotation at indexes 0 to 3; index 5 is read only
            // in the shift branch that the counter parity skips.
            val start = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]

            var source = encodedChars
            // Every char of the whole table is mapped before slicing, so the slice is cut from
            // mapped chars and not from the raw table.
            if (source != null) {
                val tick = decodeTick + 123
                decodeTock = tick % 128
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    val c = source[i]
                    val mappedChar = try {
                        // The Method is looked up once under a fixed integer key and then reused
                        // from the cache on later chars and calls.
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name: Array<Any?> = arrayOfNulls(1)
                            decodeKey(first, second.toInt(), second, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause surfaces the exception thrown by the invoked method
                        // rather than the reflection wrapper around it.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                source = mapped
            }

            var chars = CharArray(length)
            // Requires 0 <= start and start + length <= source.size; otherwise arraycopy throws.
            System.arraycopy(source, start, chars, 0, length)

            if (flags != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    // A flag of 1 picks one two-argument transform, and any other value picks the
                    // other; both receive the current char and the previous decoded char.
                    if (flags[cursor.index].toInt() == 1) {
                        val tick = decodeTock + 21
                        decodeTick = tick % 128
                        val position = cursor.index
                        val current = chars[cursor.index]
                        decoded[position] = try {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>
                                val size = keyBytes.size.toByte()
                                val name: Array<Any?> = arrayOfNulls(1)
                                decodeKey((-1).toByte(), size.toInt(), (size - 4).toByte(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (tick % 2 != 0) {
                            throw NullPointerException()
                        }
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        decoded[position] = try {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                val first: Byte = -1
                                val second = (first + 4).toByte()
                                val name: Array<Any?> = arrayOfNulls(1)
                                decodeKey(first, second.toInt(), (second - 3).toByte(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val tock = decodeTick + 3
                        decodeTock = tock % 128
                    }
                    previous = decoded[cursor.index]
                    // Advances the cursor
                    try {
                        // This loop has no other increment of cursor.index, so moving past each
                        // position relies on this reflective call changing the cursor.
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }

            // This rotates left by rotation places. For example, "abcde" with rotation 2 copies
            // "cde" to the front and "ab" to the end, giving "cdeab". It needs rotation <= length.
            if (rotation > 0) {
                val tick = decodeTock + 111
                decodeTick = tick % 128
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }

            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val tick = decodeTick + 123
                    decodeTock = tick % 128
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                    val tock = decodeTock + 7
                    decodeTick = tock % 128
                }
                chars = reversed
            }

            // decodeTock is odd here, so tick is even and the subtracting branch runs. For
            // example, with shift 3 'd' (100) becomes 'a' (97).
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    val tick = decodeTock + 33
                    decodeTick = tick % 128
                    if (tick % 2 != 0) {
                        chars[cursor.index] = (chars[cursor.index].code * keys[5]).toChar()
                        throw ArithmeticException("/ by zero")
                    } else {
                        chars[cursor.index] = (chars[cursor.index].code - keys[2]).toChar()
                        cursor.index++
                    }
                }
            }
            out[0] = String(chars)
        }

        // Builds a short name from the key bytes, starting at the given base value
        private fun decodeKey(keyOffset: Byte, valueBase: Int, halfLength: Byte, out: Array<Any?>) {
            // Reading begins at keyOffset + 4, and the index is incremented before each read. A
            // keyOffset of -1 makes the first read keyBytes[4].
            var index = keyOffset + 4
            var current = 111 - valueBase
            // Output length is halfLength * 2 + 1. The calls passing halfLength 0 get one byte, so
            // the loop returns before reading keyBytes.
            val size = halfLength * 2 + 1
            val bytes: ByteArray? = keyBytes
            val result = ByteArray(size)
            var position: Int
            if (bytes == null) {
                position = 0
                current = index + -size
            } else {
                position = 0
            }

            while (true) {
                result[position] = current.toByte()
                position++
                index++
                if (position == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte equals the previous output value minus the next key byte. Only
                // the low 8 bits of the running value are written, as ISO-8859-1.
                current += -bytes!![index]
            }
        }
    }
}
