package app

import java.lang.reflect.Method

/**
 * Wraps a string value; equality and hash code follow the wrapped value.
 */
class StringValue(encodedValue: String) {
    private val encodedValue: String

    override fun toString(): String {
        val realValue = encodedValue
        val prefixData = intArrayOf()
        val prefixResult = arrayOfNulls<Any>(1)
        decode(prefixData, 37, prefixResult)
        val prefix = (prefixResult[0] as String).intern()
        val builder = StringBuilder(prefix).append(realValue)
        val suffixData = intArrayOf(13315696, 1764426212)
        val suffixResult = arrayOfNulls<Any>(1)
        decode(suffixData, 1, suffixResult)
        val text = builder.append((suffixResult[0] as String).intern()).toString()
        val counter = evenCounter + 25
        oddCounter = counter % 128
        return text
    }

    override fun hashCode(): Int {
        var counter = oddCounter + 119
        evenCounter = counter % 128
        val hashCode = encodedValue.hashCode()
        counter = evenCounter + 51
        oddCounter = counter % 128
        return hashCode
    }

    fun encodedValue(): String {
        var counter = evenCounter + 49
        oddCounter = counter % 128
        val value = encodedValue
        counter = oddCounter + 1
        evenCounter = counter % 128
        return value
    }

    override fun equals(obj: Any?): Boolean {
        var equal = false
        if (this === obj) {
            val counter = evenCounter + 53
            oddCounter = counter % 128
            if (counter % 2 != 0) {
                equal = true
            }
        } else if (obj !is StringValue) {
            val counter = evenCounter + 15
            oddCounter = counter % 128
        } else if (encodedValue == obj.encodedValue) {
            val counter = oddCounter + 39
            evenCounter = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            equal = true
        }
        return equal
    }

    companion object {
        private val list = byteArrayOf()
        private val encodedData: IntArray? = intArrayOf()
        private val seed = 252

        // updated on every call; only their parity is checked
        private var decodeEvenCounter = 0
        private var decodeOddCounter = 1
        private var evenCounter = 0
        private var oddCounter = 1

        /**
         * Decrypts [keep] block by block with the key schedule and stores the
         * first [inputIdx] characters as a string in result[0].
         */
        private fun decode(keep: IntArray, inputIdx: Int, result: Array<Any?>) {
            val ctx = CipherState()
            val tempData = CharArray(4)
            val decoded = CharArray(keep.size * 2)
            var seedWords = encodedData
            if (seedWords != null) {
                val length = seedWords.size
                val intArray = IntArray(length)
                val counter = decodeOddCounter + 53
                decodeEvenCounter = counter % 128
                for (i in 0 until length) {
                    val value = seedWords[i]
                    val converted: Int
                    try {
                        var method: Any? = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val klass = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val argslist = arrayOfNulls<Any>(1)
                            decryptString(0, 0, 0, argslist)
                            method = klass.getMethod(argslist[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        converted = (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    intArray[i] = converted
                }
                seedWords = intArray
            }
            val schedule = IntArray(seedWords!!.size)
            var seedWordsCopy = encodedData
            if (seedWordsCopy != null) {
                val length = seedWordsCopy.size
                val intArray = IntArray(length)
                for (i in 0 until length) {
                    val value = seedWordsCopy[i]
                    val converted: Int
                    try {
                        var method: Any? = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val klass = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val argslist = arrayOfNulls<Any>(1)
                            decryptString(0, 0, 0, argslist)
                            method = klass.getMethod(argslist[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        converted = (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    intArray[i] = converted
                }
                seedWordsCopy = intArray
            }
            System.arraycopy(seedWordsCopy, 0, schedule, 0, schedule.size)
            ctx.index = 0
            while (ctx.index < keep.size) {
                val counter = decodeEvenCounter + 9
                decodeOddCounter = counter % 128

                // split the next two integers into four 16-bit characters
                tempData[0] = (keep[ctx.index] shr 16).toChar()
                tempData[1] = keep[ctx.index].toChar()
                tempData[2] = (keep[ctx.index + 1] shr 16).toChar()
                tempData[3] = keep[ctx.index + 1].toChar()
                ctx.left = (tempData[0].code shl 16) + tempData[1].code
                ctx.right = (tempData[2].code shl 16) + tempData[3].code
                CipherState.processKey(schedule)

                // 16 rounds
                for (roundNum in 0 until 16) {
                    ctx.left = ctx.left xor schedule[roundNum]
                    val mixed = CipherState.roundFunction(ctx.left)
                    val next: Int
                    try {
                        var method: Any? = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        next = (method as Method).invoke(null, ctx, mixed, ctx, ctx) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ctx.left = ctx.right
                    ctx.right = next
                }

                // swap occurs at the end of this iteration
                val temp7 = ctx.left
                ctx.left = ctx.right
                ctx.right = temp7
                ctx.right = ctx.right xor schedule[16]
                ctx.left = ctx.left xor schedule[17]
                val halves = intArrayOf(ctx.left, ctx.right)
                tempData[0] = (ctx.left ushr 16).toChar()
                tempData[1] = ctx.left.toChar()
                tempData[2] = (ctx.right ushr 16).toChar()
                tempData[3] = ctx.right.toChar()
                CipherState.processKey(schedule)
                decoded[ctx.index * 2] = tempData[0]
                decoded[ctx.index * 2 + 1] = tempData[1]
                decoded[ctx.index * 2 + 2] = tempData[2]
                decoded[ctx.index * 2 + 3] = tempData[3]

                try {
                    var method: Any? = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, ctx, ctx)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(decoded, 0, inputIdx)
            val counter = decodeEvenCounter + 15
            decodeOddCounter = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            result[0] = text
        }

        private fun decryptString(inputKey: Byte, key: Short, offset: Int, output: Array<Any?>) {
            var x = offset * 2 + 103
            var bufIndex = -1
            var byteOffset = key * 3 + 4
            val keyBuf = list
            val y = inputKey * 2 + 1
            val result = ByteArray(y)
            val last = y - 1
            if (keyBuf == null) {
                x += -byteOffset
                byteOffset++
            }
            while (true) {
                bufIndex++
                result[bufIndex] = x.toByte()
                if (bufIndex == last) {
                    output[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                x += -keyBuf[byteOffset]
                byteOffset++
            }
        }
    }

    init {
        this.encodedValue = encodedValue
    }
}
