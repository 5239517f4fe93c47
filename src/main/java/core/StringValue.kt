package core

import java.lang.reflect.Method
import java.nio.charset.StandardCharsets

class StringValue(val value: String) {
    companion object {
        private var keyTable: IntArray? = intArrayOf()

        private val cipherBytes = byteArrayOf()

        // Maps every key word through a method that is resolved at runtime and cached.
        private fun transformKeys(source: IntArray): IntArray {
            val result = IntArray(source.size)
            for (index in source.indices) {
                result[index] = try {
                    var method = ReflectionCache.methodCache[-1907295932]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytesToString(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1907295932] = method
                    }
                    (method as Method).invoke(null, source[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return result
        }

        // Decrypts pairs of ints with a 16-round Feistel cipher keyed by keyTable.
        private fun decryptToString(
            encryptedData: IntArray,
            length: Int,
            decryptedData: Array<Any?>,
        ) {
            val tea = CipherState()
            val decryptedChars = CharArray(4)
            val dataChars = CharArray(encryptedData.size * 2)
            val keyInts = keyTable?.let { transformKeys(it) }
            val invertedKeys = IntArray(keyInts!!.size)
            System.arraycopy(keyTable?.let { transformKeys(it) }, 0, invertedKeys, 0, invertedKeys.size)

            tea.position = 0

            while (tea.position < encryptedData.size) {
                decryptedChars[0] = (encryptedData[tea.position] shr 16).toChar()
                decryptedChars[1] = encryptedData[tea.position].toChar()
                decryptedChars[2] = (encryptedData[tea.position + 1] shr 16).toChar()
                decryptedChars[3] = encryptedData[tea.position + 1].toChar()
                tea.left = (decryptedChars[0].code shl 16) + decryptedChars[1].code
                tea.right = (decryptedChars[2].code shl 16) + decryptedChars[3].code
                CipherState.reverseKeys(invertedKeys)

                for (index in 0..15) {
                    tea.left = tea.left xor invertedKeys[index]
                    val otherEncoded = CipherState.roundFunction(tea.left)
                    val nextRight = try {
                        var method = ReflectionCache.methodCache[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1961624268] = method
                        }
                        (method as Method).invoke(null, tea, otherEncoded, tea, tea) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    tea.left = tea.right
                    tea.right = nextRight
                }

                val currentValue = tea.left
                tea.left = tea.right
                tea.right = currentValue

                tea.right = tea.right xor invertedKeys[16]
                tea.left = tea.left xor invertedKeys[17]

                val finalBlock = intArrayOf(tea.left, tea.right)

                decryptedChars[0] = (tea.left ushr 16).toChar()
                decryptedChars[1] = tea.left.toChar()
                decryptedChars[2] = (tea.right ushr 16).toChar()
                decryptedChars[3] = tea.right.toChar()

                CipherState.reverseKeys(invertedKeys)

                dataChars[tea.position * 2] = decryptedChars[0]
                dataChars[tea.position * 2 + 1] = decryptedChars[1]
                dataChars[tea.position * 2 + 2] = decryptedChars[2]
                dataChars[tea.position * 2 + 3] = decryptedChars[3]

                // Moves the state on to the next block.
                try {
                    var method = ReflectionCache.methodCache[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1839068945] = method
                    }
                    (method as Method).invoke(null, tea, tea)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            decryptedData[0] = String(dataChars, 0, length)
        }

        // Builds a string from running differences over cipherBytes.
        private fun decodeBytesToString(seed: Int, start: Byte, count: Int, decodedString: Array<Any?>) {
            val bytes = cipherBytes
            var cipherOffset = 4 - start * 2
            val byteArray = ByteArray(count * 2 + 1)
            var current = 103 - seed * 2
            val lastIndex = byteArray.size - 1
            var index = 0

            if (bytes == null) {
                current += -lastIndex
                cipherOffset++
            }

            while (true) {
                byteArray[index] = current.toByte()
                if (index == lastIndex) break
                index++
                current += -bytes[cipherOffset]
                cipherOffset++
            }

            decodedString[0] = String(byteArray, 0, byteArray.size, StandardCharsets.ISO_8859_1)
        }
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decryptToString(intArrayOf(), 53, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decryptToString(intArrayOf(1745410935, -1665768411), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is StringValue) return false
        return value == o.value
    }
}
