package core

import java.lang.reflect.Method

class TextValue(private val value: String) {

    override fun toString(): String {
        val s = value
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(59, '\u0000', 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(s)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(1, '\u0000', 59, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val next = counterA + 19
        counterB = next % 128
        if (next % 2 == 0) {
            // integer division by zero in the original control flow
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun hashCode(): Int {
        val first = counterB + 107
        counterA = first % 128
        val hashCode = value.hashCode()
        val second = counterB + 109
        counterA = second % 128
        if (second % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return hashCode
    }

    fun value(): String {
        val next = counterB + 9
        counterA = next % 128
        if (next % 2 != 0) {
            val s = value
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        val next = counterB + 3
        counterA = next % 128
        if (next % 2 != 0) {
            // dereference of null in the original control flow
            throw NullPointerException()
        }
        if (this === other) {
            return result
        }
        if (other !is TextValue) {
            result = false
        } else if (value != other.value) {
            val second = counterA + 35
            counterB = second % 128
            result = second % 2 == 0
            val third = counterB + 47
            counterA = third % 128
            if (third % 2 != 0) {
                throw NullPointerException()
            }
        }
        return result
    }

    private companion object {
        private val keyBytes = byteArrayOf()
        private const val KEY_BASE = 100
        private var counterC = 0
        private var counterD = 1
        private var counterA = 0
        private var counterB = 1
        private var encodedChars = charArrayOf()
        private var decodeKey: Long = 5112352421666044387L

        // Decodes `count` characters of the encoded table, starting at `offset`, into out[0].
        @JvmStatic
        private fun decodeChars(count: Int, key: Char, offset: Int, out: Array<Any?>) {
            val loopIndex = LoopIndex()
            val codes = LongArray(count)
            loopIndex.value = 0
            while (loopIndex.value < count) {
                val next = counterC + 7
                counterD = next % 128
                val position = loopIndex.value
                val encoded = encodedChars[loopIndex.value + offset]
                val code = try {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(1, 0, 0.toByte(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = loopIndex.value.toLong()
                val decoded = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, code, index, decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                codes[position] = decoded
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0.toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, loopIndex, loopIndex)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(codes.size)
            loopIndex.value = 0
            while (loopIndex.value < count) {
                chars[loopIndex.value] = codes[loopIndex.value].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0.toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, loopIndex, loopIndex)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = counterD + 63
                counterC = next % 128
            }
            out[0] = String(chars)
        }

        // Builds a short name from the key bytes into out[0].
        @JvmStatic
        private fun decodeName(first: Int, second: Int, third: Byte, out: Array<Any?>) {
            val bytes: ByteArray? = keyBytes
            var current = 116 - first * 4
            var source = 3 - third * 3
            val length = 1 - second * 3
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (bytes == null) {
                current = last + -source
            }
            while (true) {
                result[position] = current.toByte()
                source++
                if (position == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = bytes!![source]
                position++
                current += -delta
            }
        }
    }
}
