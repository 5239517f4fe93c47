package app

import java.lang.reflect.Method
import java.nio.charset.StandardCharsets

class StringParams(private val value: String) {
    override fun toString(): String {
        val value = this.value
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 47, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u9c9e', '\uca53'), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int = value.hashCode()

    fun unwrap(): String {
        return value
    }

    override fun equals(other: Any?): Boolean = this === other || (other is StringParams && value == other.value)

    private companion object {
        private const val FIRST_CHAR_ADD_KEY = '\ubb33'
        private const val FIRST_CHAR_SHIFT_KEY = '\u0a23'
        private const val SECOND_CHAR_ADD_KEY = '\u07a0'
        private const val SECOND_CHAR_SHIFT_KEY = '\u7a63'

        private val encodedBytes = byteArrayOf()

        // Decrypts the chars pairwise in 16 rounds; the round step and the cursor advance are looked up by reflection.
        private fun decodeString(str: CharArray, len: Int, out: Array<Any?>) {
            val cur = CharCursor()
            val res = CharArray(str.size)
            cur.index = 0
            val regiB = CharArray(2)
            while (cur.index < str.size) {
                regiB[0] = str[cur.index]
                regiB[1] = str[cur.index + 1]
                var sum = 58224
                var i = 0
                while (i < 16) {
                    val temp = regiB[1]
                    val mixed = (regiB[0].code + sum) xor ((regiB[0].code shl 4) + (SECOND_CHAR_ADD_KEY.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val shifted = regiB[0].code ushr 5
                    val second: Char
                    try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        second = (method as Method).invoke(null, temp.code, mixed, shifted, SECOND_CHAR_SHIFT_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    regiB[1] = second
                    val temp2 = regiB[0]
                    val mixed2 = (regiB[1].code + sum) xor ((regiB[1].code shl 4) + (FIRST_CHAR_ADD_KEY.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val shifted2 = regiB[1].code ushr 5
                    val first: Char
                    try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        first = (method as Method).invoke(null, temp2.code, mixed2, shifted2, FIRST_CHAR_SHIFT_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    regiB[0] = first
                    sum -= 40503
                    i++
                }
                res[cur.index] = regiB[0]
                res[cur.index + 1] = regiB[1]
                try {
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeChunk(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cur, cur)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(res, 0, len)
        }

        // Builds a short string by summing up entries of the encoded byte table.
        private fun decodeChunk(indexShift: Short, valueShift: Short, sizeFactor: Short, out: Array<Any?>) {
            val data = encodedBytes
            val length = sizeFactor * 4 + 1
            var source = 4 - indexShift * 4
            var value = 72 - valueShift * 4
            val dst = ByteArray(length)
            var temp = 0
            while (true) {
                val next = temp + 1
                dst[temp] = value.toByte()
                if (next == length) {
                    out[0] = String(dst, StandardCharsets.ISO_8859_1)
                    return
                }
                val b = data[source]
                temp = next
                value += b
                source++
            }
        }
    }
}
