package core

import java.lang.reflect.Method

class StringValue(private val text: String) {

    /** Returns the wrapped string. */
    val value: String
        get() = text

    override fun toString(): String {
        val s = text
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(29, '\u9ef9', 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(s)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(1, '\u9076', 29, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int = text.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringValue) return false
        return text == other.text
    }

    companion object {
        private var writeState: Int = 1
        private var readState: Int = 0
        private val encodedBytes: ByteArray = ByteArray(0)
        private var chars: CharArray = charArrayOf()
        private var longKey: Long = -2383551949719522136L
        private val seed: Int = 207

        /**
         * Decodes [length] chars of the char table starting at [offset] through reflectively
         * resolved helpers and stores the resulting string in `out[0]`.
         */
        private fun decodeChars(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            try {
                val counter = IndexHolder()
                val values = LongArray(length)
                counter.index = 0
                writeState = (readState + 15) % 128

                while (counter.index < length) {
                    val yPosition = counter.index
                    val charAt = chars[counter.index + offset]

                    val result = try {
                        val method = ReflectionCache.methods[-1906896943] ?: run {
                            val b: Byte = 0
                            val b1: Byte = b
                            val m = (ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>).getMethod(
                                buildKeyString(b.toInt(), b1.toShort(), b1.toInt()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[-1906896943] = m
                            m
                        }
                        (method as Method).invoke(null, charAt.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val position = counter.index.toLong()
                    val mixKey = longKey
                    val mixed = try {
                        val method = ReflectionCache.methods[-1618389283] ?: run {
                            val m = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[-1618389283] = m
                            m
                        }
                        (method as Method).invoke(null, result, position, mixKey, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[yPosition] = mixed

                    try {
                        val method = ReflectionCache.methods[-583565890] ?: run {
                            val b = (seed and 1).toByte()
                            val b1 = (b - 1).toByte()
                            val m = (ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>).getMethod(
                                buildKeyString(b.toInt(), b1.toShort(), b1.toInt()),
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods[-583565890] = m
                            m
                        }
                        (method as Method).invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    writeState = (readState + 113) % 128
                }

                val decoded = CharArray(values.size)
                counter.index = 0
                readState = (writeState + 21) % 128
                while (counter.index < length) {
                    decoded[counter.index] = values[counter.index].toInt().toChar()

                    try {
                        val method = ReflectionCache.methods[-583565890] ?: run {
                            val b = (seed and 1).toByte()
                            val b1 = (b - 1).toByte()
                            val m = (ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>).getMethod(
                                buildKeyString(b.toInt(), b1.toShort(), b1.toInt()),
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods[-583565890] = m
                            m
                        }
                        (method as Method).invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
            } catch (e: Exception) {
                throw e
            }
        }

        /** Builds a reflective member name from the encoded byte table. */
        private fun buildKeyString(encryptedBase: Int, encryptedSalt: Short, encryptedOffset: Int): String {
            val length = encryptedSalt * 2 + 1
            var index = 3 - encryptedOffset * 4
            var key = encryptedBase * 4 + 112
            val copy: ByteArray? = encodedBytes
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (copy == null) {
                key = index + -key
            }

            while (true) {
                result[position] = key.toByte()
                val next = position + 1
                if (position == last) {
                    // High byte 0: every byte becomes one Latin-1 char
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                val b = copy!![index]
                position = next
                key += -b
            }
        }
    }
}
