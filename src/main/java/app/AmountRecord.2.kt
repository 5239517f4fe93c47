package app

import java.lang.reflect.Method
import java.math.BigDecimal

class AmountRecord(val part1: String, val part2: String, val part3: String, val amount: BigDecimal) {
    override fun toString(): String {
        val header = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), header)
        val builder = StringBuilder((header[0] as String).intern()).append(part1)
        val label2 = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(), intArrayOf(), label2)
        builder.append((label2[0] as String).intern()).append(part2)
        val label3 = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), label3)
        builder.append((label3[0] as String).intern()).append(part3)
        val label4 = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), label4)
        builder.append((label4[0] as String).intern()).append(amount)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(1), intArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }
    override fun hashCode(): Int {
        return ((part1.hashCode() * 31 + part2.hashCode()) * 31 + part3.hashCode()) * 31 + amount.hashCode()
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AmountRecord) {
            return false
        }
        return part1 == other.part1 &&
            part2 == other.part2 &&
            part3 == other.part3 &&
            amount == other.amount
    }

    private companion object {
        private val dataBytes = byteArrayOf()
        private var decodedChars: CharArray = charArrayOf()

        // Rebuilds a string from the shared char table: map each char, cut a slice,
        // optionally chain-map it, rotate, reverse and shift it.
        private fun decodeString(reverse: Boolean, keyFlags: ByteArray?, params: IntArray, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = decodedChars
            val mapped = CharArray(source.size)
            for (position in source.indices) {
                mapped[position] = try {
                    var method = ReflectionCache.methodCache[26989468]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKey(0, 0, dataBytes.size.toByte(), name)
                        method = type.getMethod(name[0] as String, Integer.TYPE)
                        ReflectionCache.methodCache[26989468] = method
                    }
                    (method as Method).invoke(null, source[position].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            var chars = CharArray(length)
            mapped.copyInto(chars, 0, offset, offset + length)
            if (keyFlags != null) {
                val result = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val flagged = keyFlags[cursor.index].toInt() == 1
                    val position = cursor.index
                    val current = chars[cursor.index]
                    result[position] = try {
                        val key = if (flagged) 1317125068 else 253592377
                        var method = ReflectionCache.methodCache[key]
                        if (method == null) {
                            val type = (if (flagged) {
                                ReflectionCache.loadClass('\u0000', 1962, 56)
                            } else {
                                ReflectionCache.loadClass('\ufcc6', 1160, 42)
                            }) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(0, 0, (if (flagged) 0 else 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methodCache[key] = method
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    previous = result[cursor.index]
                    try {
                        var advance = ReflectionCache.methodCache[-1571968791]
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1571968791] = advance
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = result
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                chars.copyInto(copy, 0, 0, length)
                copy.copyInto(chars, length - rotation, 0, rotation)
                copy.copyInto(chars, 0, rotation, rotation + (length - rotation))
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            out[0] = String(chars)
        }

        private fun decodeKey(size: Byte, indexSeed: Byte, base: Byte, out: Array<Any?>) {
            var value = base + 107
            var dataIndex = 4 - indexSeed * 3
            val bytes = ByteArray(size * 4 + 1)
            val last = bytes.size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    break
                }
                value += dataBytes[dataIndex]
                dataIndex++
                position++
            }
            val chars = CharArray(bytes.size)
            var charIndex = 0
            while (true) {
                if (charIndex < chars.size) {
                    chars[charIndex] = (bytes[charIndex].toInt() and 255).toChar()
                    charIndex++
                } else {
                    out[0] = String(chars)
                    return
                }
            }
        }
    }
}
