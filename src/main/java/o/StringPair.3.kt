package o

import java.lang.reflect.Method

class StringPair(private val first: String, private val second: String) {

    fun firstValue(): String {
        val step = guardState + 101
        guardIndex = step % 128
        val value = first
        if (step % 2 != 0) {
            // Guard branch driven by the counters.
            throw NullPointerException()
        }
        guardState = (guardIndex + 53) % 128
        return value
    }

    fun secondValue(): String {
        guardIndex = (guardState + 125) % 128
        val value = second
        guardState = (guardIndex + 79) % 128
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringPair) {
            guardState = (guardIndex + 65) % 128
            val step = guardState + 123
            guardIndex = step % 128
            if (step % 2 != 0) {
                // Guard branch driven by the counters.
                throw NullPointerException()
            }
            return false
        }
        return first == other.first && second == other.second
    }

    override fun hashCode(): Int {
        guardState = (guardIndex + 9) % 128
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        val step = guardState + 45
        guardIndex = step % 128
        if (step % 2 != 0) {
            // Guard branch driven by the counters.
            throw NullPointerException()
        }
        return result
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 50, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(first)
        val separator = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 18, separator)
        builder.append((separator[0] as String).intern()).append(second)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf('\uad81', '\u6197'), 1, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        guardState = (guardIndex + 31) % 128
        return result
    }

    companion object {
        private var keyA: Char = '\u27eb'
        private var keyB: Char = '\u0d7c'
        private var keyC: Char = '\u9d0d'
        private var keyD: Char = '\u80bf'

        private val nameData = byteArrayOf()
        private const val sequenceTotal = 141
        private var sequenceCursor = 0
        private var sequenceStep = 1
        private var guardState = 1
        private var guardIndex = 0

        private fun buildString(rotationMode: Int, initialOffset: Int, secondaryOffset: Short, output: Array<Any?>) {
            var value = initialOffset * 3 + 72
            val length = 1 - secondaryOffset * 2
            var currentIndex = 3 - rotationMode * 2

            val decodedArray = nameData

            val byteArray = ByteArray(length)

            val terminationIndex = length - 1
            var outputIndex = 0

            while (true) {
                byteArray[outputIndex] = value.toByte()

                if (outputIndex == terminationIndex) break

                currentIndex++
                val currentByte = decodedArray[currentIndex]

                outputIndex++
                value += currentByte
            }

            // Each byte becomes one char.
            output[0] = String(byteArray, Charsets.ISO_8859_1)
        }

        private fun decodeChars(encodedData: CharArray, resultSize: Int, output: Array<Any?>) {
            val cursor = DecodeCursor()

            val decodedResult = CharArray(encodedData.size)

            cursor.index = 0

            val decodingBuffer = CharArray(2)

            // Two chars per step, 16 rounds each; the round function and the cursor step are looked up by reflection.
            while (cursor.index < encodedData.size) {

                sequenceCursor = (sequenceStep + 117) % 128

                decodingBuffer[0] = encodedData[cursor.index]
                decodingBuffer[1] = encodedData[cursor.index + 1]

                var cryptoKey = 58224

                for (roundIndex in 0 until 16) {
                    val tempRight = decodingBuffer[1]
                    val leftBits = decodingBuffer[0].code
                    val mixedValue = (leftBits + cryptoKey) xor
                            ((leftBits shl 4) + ((keyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt() and 0xFFFF))
                    val finalValue = leftBits ushr 5
                    decodingBuffer[1] = try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, tempRight.code, mixedValue, finalValue, keyD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val tempLeft = decodingBuffer[0]
                    val rightValue = decodingBuffer[1].code
                    val keyValue = (rightValue + cryptoKey) xor
                            ((rightValue shl 4) + ((keyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt() and 0xFFFF))
                    val highKey = rightValue ushr 5
                    decodingBuffer[0] = try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, tempLeft.code, keyValue, highKey, keyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    cryptoKey -= 40503
                    sequenceCursor = (sequenceStep + 101) % 128
                }
                decodedResult[cursor.index] = decodingBuffer[0]
                decodedResult[cursor.index + 1] = decodingBuffer[1]

                try {
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        buildString(0, 0, 0, methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                sequenceStep = (sequenceCursor + 111) % 128
            }

            output[0] = String(decodedResult, 0, resultSize)
        }
    }
}
