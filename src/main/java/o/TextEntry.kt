package o

import java.lang.reflect.Method

class TextEntry(private val text: String) {
    override fun toString(): String {
        var out = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 0, out)
        var part = out[0] as String
        part = part.intern()
        var builder = StringBuilder(part)
        builder = builder.append(this.text)
        out = arrayOfNulls(1)
        decryptChars(charArrayOf(), 0, out)
        part = out[0] as String
        part = part.intern()
        builder = builder.append(part)
        return builder.toString()
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    fun value(): String {
        return text
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        else {
            return if (other !is TextEntry) false
            else text == other.text
        }
    }

    companion object {
        private var key = 8854531305397049018L

        // Decodes a string whose first four chars seed the per-char decoding.
        private fun decryptChars(encoded: CharArray, length: Int, out: Array<Any?>) {
            val data = CharState()
            val chars = CharState.prepare(key xor 0xc2633718d77256e4UL.toLong(), encoded, length)
            data.position = 4
            while (data.position < chars.size) {
                data.offset = data.position - 4
                val current = data.position
                val mixed = (chars[data.position].code xor chars[data.position % 4].code).toLong()
                val offset = data.offset.toLong()
                val seed = key
                chars[current] = decodeChar(mixed, offset, seed)
                nextChar(data)
            }
            out[0] = String(chars, 4, chars.size - 4)
        }

        private fun decodeChar(a: Long, b: Long, c: Long): Char {
            try {
                var method = ReflectionCache.methods.get(-1783642377)
                if (method == null) {
                    val clazz = ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>
                    val c1 = Long::class.java
                    val c2 = Long::class.java
                    val c3 = Long::class.java
                    method = clazz.getMethod("", c1, c2, c3)
                    ReflectionCache.methods.put(-1783642377, method)
                }
                return (method as Method).invoke(null, a, b, c) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun nextChar(data: CharState) {
            try {
                var method = ReflectionCache.methods.get(-551961777)
                if (method == null) {
                    val clazz = ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>
                    val c1 = Any::class.java
                    val c2 = Any::class.java
                    method = clazz.getMethod("", c1, c2)
                    ReflectionCache.methods.put(-551961777, method)
                }
                (method as Method).invoke(null, data, data)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
