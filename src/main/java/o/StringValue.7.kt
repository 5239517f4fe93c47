package o

import java.lang.reflect.Method

class StringValue(private val value: String) {

    override fun toString(): String {
        val current = value
        val prefix = arrayOfNulls<Any>(1)
        decode(46, '\u85aa', 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(current)
        val suffix = arrayOfNulls<Any>(1)
        decode(1, '\u6c90', 46, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        val step = callCounter + 37
        callParity = step % 128
        return text
    }

    override fun hashCode(): Int {
        val before = callCounter + 7
        callParity = before % 128
        val hash = value.hashCode()
        val after = callCounter + 109
        callParity = after % 128
        if (after % 2 == 0) {
            val missing: Array<Any>? = null
            missing!!.size
        }
        return hash
    }

    fun getValue(): String {
        val before = callParity + 119
        callCounter = before % 128
        val result = value
        val after = callCounter + 53
        callParity = after % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = callCounter + 47
            callParity = step % 128
            return true
        }
        if (other !is StringValue) {
            val step = callCounter + 53
            callParity = step % 128
            if (step % 2 == 0) {
                val missing: Array<Any>? = null
                missing!!.size
                return false
            }
            return false
        }
        return value == other.value
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 115
        private var readIndex = 0
        private var readParity = 1
        private var callCounter = 0
        private var callParity = 1
        private var encodedChars = charArrayOf()
        private var cipherKey = 7834051448560367391L

        // Decodes `length` characters of the cipher table, starting at `offset`, into out[0].
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val index = CipherIndex()
            val values = LongArray(length)
            index.position = 0
            while (index.position < length) {
                val slot = index.position
                val encoded = encodedChars[index.position + offset]
                try {
                    var expand = ReflectionCache.methods[-1906896943]
                    if (expand == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        expand = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1906896943] = expand
                    }
                    val expanded = (expand as Method).invoke(null, encoded.code) as Long
                    val position = index.position.toLong()
                    val cipher = cipherKey
                    var mix = ReflectionCache.methods[-1618389283]
                    if (mix == null) {
                        mix = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods[-1618389283] = mix
                    }
                    values[slot] = (mix as Method).invoke(null, expanded, position, cipher, key.code) as Long
                    var advance = ReflectionCache.methods[-583565890]
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = advance
                    }
                    (advance as Method).invoke(null, index, index)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val step = readParity + 113
                readIndex = step % 128
            }
            val chars = CharArray(values.size)
            index.position = 0
            while (index.position < length) {
                chars[index.position] = values[index.position].toInt().toChar()
                try {
                    var advance = ReflectionCache.methods[-583565890]
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = advance
                    }
                    (advance as Method).invoke(null, index, index)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val step = readIndex + 19
                readParity = step % 128
            }
            out[0] = String(chars)
        }

        // Builds a reflective member name from the byte table into out[0].
        private fun decodeName(seed: Int, length: Short, start: Short, out: Array<Any?>) {
            val source = nameBytes
            var cursor = seed * 2 + 4
            val size = length * 4 + 1
            var current = start * 4 + 112
            val bytes = ByteArray(size)
            var filled = 0
            if (source == null) {
                current += cursor
                cursor++
            }
            while (true) {
                val next = filled + 1
                bytes[filled] = current.toByte()
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[cursor]
                filled = next
                current += delta
                cursor++
            }
        }
    }
}
