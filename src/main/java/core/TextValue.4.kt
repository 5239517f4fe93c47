package core

import java.lang.reflect.Method

class TextValue(private val value: String) {
    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String =
        decodeString(charArrayOf(), 52).intern() + value + decodeString(charArrayOf('\ua0c1', '\ud1a4'), 1).intern()

    fun value(): String = value

    override fun equals(other: Any?): Boolean = if (this === other) {
        true
    } else if (other !is TextValue) {
        false
    } else {
        value == other.value
    }

    companion object {
        // Round keys of the string cipher
        private const val KEY_0: Char = '\ue807'
        private const val KEY_1: Char = '\u69fb'
        private const val KEY_2: Char = '\ufb4f'
        private const val KEY_3: Char = '\u9fe1'

        // 0xbe1ed7534af03308
        private const val KEY_MASK: Long = -0x41e128acb50fccf8L

        private val keyBytes: ByteArray? = byteArrayOf()

        // Decrypts the chars pairwise over 16 rounds; each half step runs through a reflectively resolved helper.
        private fun decodeString(data: CharArray, length: Int): String {
            val cursor = DecodeCursor()
            val output = CharArray(data.size)
            cursor.position = 0
            val chars = CharArray(2)
            while (cursor.position < data.size) {
                chars[0] = data[cursor.position]
                chars[1] = data[cursor.position + 1]
                var sum = 58224
                for (round in 0 until 16) {
                    val second = chars[1]
                    val mixedSecond = (chars[0].code + sum) xor
                        ((chars[0].code shl 4) + (KEY_2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedSecond = chars[0].code ushr 5
                    chars[1] = try {
                        var method = ReflectionRegistry.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionRegistry.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionRegistry.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, second.code, mixedSecond, shiftedSecond, KEY_3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val first = chars[0]
                    val mixedFirst = (chars[1].code + sum) xor
                        ((chars[1].code shl 4) + (KEY_0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedFirst = chars[1].code ushr 5
                    chars[0] = try {
                        var method = ReflectionRegistry.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionRegistry.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionRegistry.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, first.code, mixedFirst, shiftedFirst, KEY_1.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                output[cursor.position] = chars[0]
                output[cursor.position + 1] = chars[1]
                try {
                    var method = ReflectionRegistry.methodCache.get(-1313859182)
                    if (method == null) {
                        val outDest = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, outDest)
                        method = (ReflectionRegistry.resolveClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(outDest[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(output, 0, length)
        }

        private fun decodeBytes(start: Int, length: Int, seed: Short, outDest: Array<Any?>) {
            var y: Int = seed * 4 + 72
            val tempBuffer = keyBytes
            val size = 1 - length * 2
            val offset = start * 3 + 4
            val tempBuffer2 = ByteArray(size)
            var index = 0
            var count = offset
            if (tempBuffer == null) {
                count++
                y += offset
            }
            while (true) {
                val next = index + 1
                tempBuffer2[index] = y.toByte()
                if (next == size) {
                    outDest[0] = String(tempBuffer2, Charsets.ISO_8859_1)
                    return
                }
                val step = tempBuffer!![count]
                index = next
                count++
                y += step
            }
        }
    }
}
