package app

import java.lang.reflect.Method

class StringWrapper(private val text: String?) {
    val value: String?
        get() {
            val i = hashStateA + 23
            hashStateB = i % 128
            if (i % 2 == 0) {
            }
            val i1 = hashStateA + 21
            hashStateB = i1 % 128
            return text
        }

    override fun toString(): String {
        return arrayOfNulls<Any>(1).let { resultHolder ->
            decryptString(charArrayOf(), 35, resultHolder)
            val result = "${(resultHolder[0] as String).intern()}${text}${charArrayOf('\ud814', '\uaeb8').let { array ->
                val suffixHolder = arrayOfNulls<Any>(1)
                decryptString(array, 1, suffixHolder)
                val suffix = suffixHolder[0] as String
                suffix.intern()
            }}"
            val i = hashStateB + 63
            hashStateA = i % 128
            if (i % 2 != 0) {
            }
            result
        }
    }

    override fun hashCode(): Int {
        val i = hashStateB + 97
        hashStateA = i % 128
        if (i % 2 != 0) {
        }
        val hashCode = if (text == null) {
            val i1 = hashStateA + 77
            hashStateB = i1 % 128
            0
        } else {
            text.hashCode()
        }
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val i = hashStateA + 39
            hashStateB = i % 128
            if (i % 2 == 0) {
            }
            return true
        } else if (other !is StringWrapper) {
            return false
        } else if (text != other.text) {
            val i = hashStateB + 41
            hashStateA = i % 128
            if (i % 2 == 0) {
            }
            return false
        }
        return true
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private var cursorA = 0
        private var cursorB = 1
        private var hashStateA = 0
        private var hashStateB = 1
        private var keyCharA: Char = '\uccd7'
        private var keyCharB: Char = '\u2d9d'
        private var keyCharC: Char = '\uecce'
        private var keyCharD: Char = '\u7a47'
        private const val BYTE_KEY = 211

        // Decodes the char pairs in 16 rounds through reflectively loaded helpers
        private fun decryptString(encoded: CharArray, length: Int, resultHolder: Array<Any?>) {
            val cursor = DecodeCursor()
            val output = CharArray(encoded.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < encoded.size) {
                val i2 = cursorA + 105
                cursorB = i2 % 128
                if (i2 % 2 == 0) {
                }
                pair[0] = encoded[cursor.position]
                pair[1] = encoded[cursor.position + 1]
                var seed = 58224
                repeat(16) {
                    val firstChar = pair[1]
                    val index = pair[0].code + seed xor ((pair[0].code shl 4) + ((keyCharC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt() and 0xFFFF))
                    val mask = pair[0].code ushr 5
                    val transformedA = try {
                        var round = DynamicClassRegistry.methodCache.get(1430812162)
                        if (round == null) {
                            round = (DynamicClassRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DynamicClassRegistry.methodCache.put(1430812162, round)
                        }
                        (round as Method).invoke(null, firstChar.code, index, mask, keyCharD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = transformedA
                    val secondChar = pair[0]
                    val transformedB = try {
                        var round = DynamicClassRegistry.methodCache.get(1430812162)
                        if (round == null) {
                            round = (DynamicClassRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DynamicClassRegistry.methodCache.put(1430812162, round)
                        }
                        (round as Method).invoke(null, secondChar.code, pair[1].code + seed xor ((pair[1].code shl 4) + ((keyCharA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt() and 0xFFFF)), pair[1].code ushr 5, keyCharB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = transformedB
                    seed -= 40503
                }
                output[cursor.position] = pair[0]
                output[cursor.position + 1] = pair[1]
                try {
                    var advance = DynamicClassRegistry.methodCache.get(-1313859182)
                    if (advance == null) {
                        val declaringClass = DynamicClassRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, nameHolder)
                        advance = declaringClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        DynamicClassRegistry.methodCache.put(-1313859182, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i3 = cursorA + 59
                cursorB = i3 % 128
                if (i3 % 2 == 0) {
                }
            }
            resultHolder[0] = String(output, 0, length)
        }

        private fun decodeMethodName(offset: Short, base: Byte, count: Int, resultHolder: Array<Any?>) {
            val bytes = encodedBytes
            var arrayOffset = 72 - base * 4
            var byteOffset = offset * 2 + 4
            val dataArray = ByteArray(count * 3 + 1)
            var dataIndex = 0
            val dataEndIndex = dataArray.size - 1
            if (bytes == null) {
                arrayOffset = dataEndIndex + -byteOffset
                byteOffset++
            }
            while (true) {
                dataArray[dataIndex] = arrayOffset.toByte()
                if (dataIndex == dataEndIndex) {
                    break
                }
                dataIndex++
                arrayOffset += -bytes[byteOffset]
                byteOffset++
            }
            // Each byte becomes one char with a zero high byte
            resultHolder[0] = String(CharArray(dataArray.size) { (dataArray[it].toInt() and 0xFF).toChar() })
        }
    }
}
