package o

import java.lang.reflect.Method

class StringValue(private val value: String) {
    override fun toString(): String {
        val value = this.value
        val prefix = arrayOfNulls<Any>(1)
        decode(41, '\u5426', 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decode(1, '\u0000', 41, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        val value = this.value
        return value.hashCode()
    }

    fun value(): String {
        val value = this.value
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StringValue) {
            return false
        }
        if (value != other.value) {
            return false
        }
        return true
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 239
        private val encodedChars = charArrayOf()
        private const val CIPHER_KEY = -5979291427165533311L

        // Rebuilds a protected string from encodedChars; every character passes through two
        // reflectively resolved helpers, and a third one advances the position in the state.
        private fun decode(count: Int, seed: Char, offset: Int, out: Array<Any?>) {
            val state = CipherState()
            val values = LongArray(count)
            state.index = 0
            while (state.index < count) {
                val position = state.index
                val encoded = encodedChars[state.index + offset]
                val transformed = try {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first = (NAME_SEED and 1).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, second.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = state.index.toLong()
                val key = CIPHER_KEY
                val mixed = try {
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
                    (method as Method).invoke(null, transformed, index, key, seed.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, second.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < count) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, second.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Builds a short method name by summing the steps stored in nameBytes.
        private fun decodeName(base: Short, shift: Byte, size: Int, out: Array<Any?>) {
            val length = size * 4 + 1
            var source = 4 - shift * 2
            var current = 116 - base * 4
            val bytes: ByteArray? = nameBytes
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (bytes == null) {
                position = 0
                current = source + last
                source++
            } else {
                position = 0
            }
            while (true) {
                result[position] = current.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = bytes!![source]
                position++
                current += step
                source++
            }
        }
    }
}
