package app

import java.lang.reflect.Method

class TextValue(private val text: String) {
    companion object {
        private const val shiftBase: Int = 43

        private var cursorA: Int = 0

        private var cursorB: Int = 1

        private var stateA: Int = 0

        private var stateB: Int = 1

        private val encodedBytes: ByteArray = byteArrayOf()

        private var readChars: CharArray? = charArrayOf()

        private var iconChar: Char = '\u54b2'

        @JvmStatic
        @Suppress(
            "UNCHECKED_CAST",
            "DiscouragedPrivateApi",
            "ConstantConditions",
            "NAME_SHADOWING",
            "SENSELESS_COMPARISON",
        )
        private fun decodeString(index: Short, offset: Short, length: Byte, outputHolder: Array<Any?>) {
            val encoded = encodedBytes
            val stringLength = 1 + 4 * length
            val key = index + 65
            val offset = 3 - 4 * offset
            val result = ByteArray(stringLength)
            val bytes = result
            val len = stringLength - 1
            val encodedLength = 0
            val keyValue = if (encoded == null) {
                key + len
            } else {
                key
            }
            var value = keyValue
            var pos = offset
            var dest = encodedLength
            while (true) {
                bytes[dest] = value.toByte()
                if (dest == len) {
                    break
                }
                val enc = encoded[++pos]
                ++dest
                value += enc
            }
            val str = String(result, Charsets.ISO_8859_1)
            (outputHolder as Array<Any?>)[0] = str
        }

        @JvmStatic
        @Suppress(
            "UNCHECKED_CAST",
            "DiscouragedPrivateApi",
            "ConstantConditions",
            "NAME_SHADOWING",
        )
        private fun decodeChars(shift: Byte, index: Int, charsHolder: CharArray, outputHolder: Array<Any?>) {
            val state = DecodeState()
            val source = readChars
            val alphabet: CharArray? = if (source == null) {
                source
            } else {
                val length = source.size
                val copy = CharArray(length)
                var position = 0
                while (position < length) {
                    val counter = cursorB + 57
                    cursorA = counter % 128
                    copy[position] = decodeChar(source[position])
                    // the position only advances on the even path
                    if (counter % 2 != 0) {
                        position = position shl 0
                    } else {
                        position++
                    }
                }
                copy
            }
            val parameterChar: Char = decodeChar(iconChar)
            var loopLimit: Int = index
            val resultArray: CharArray = CharArray(loopLimit)
            if (loopLimit % 2 != 0) {
                loopLimit--
                resultArray[loopLimit] = (charsHolder[loopLimit].code - shift).toChar()
                val counter = cursorA + 3
                cursorB = counter % 128
            }
            if (loopLimit > 1) {
                state.index = 0
                while (state.index < loopLimit) {
                    val counter = cursorA + 115
                    cursorB = counter % 128
                    val sameChar: Boolean
                    if (counter % 2 == 0) {
                        state.charA = charsHolder[state.index]
                        state.charB = charsHolder[state.index ushr 0]
                        sameChar = state.charA == state.charB
                    } else {
                        state.charA = charsHolder[state.index]
                        state.charB = charsHolder[state.index + 1]
                        sameChar = state.charA == state.charB
                    }
                    if (sameChar) {
                        val encoded1 = state.charA.code - shift
                        resultArray[state.index] = encoded1.toChar()
                        val encoded2 = state.charB.code - shift
                        resultArray[state.index + 1] = encoded2.toChar()
                    } else {
                        val firstResult: Int = try {
                            var method = ReflectionCache.methodCache[-40273166]
                            if (method == null) {
                                val owner = ReflectionCache.decodeClass('\ue776', 1352, 16) as Class<*>
                                val nameHolder = arrayOfNulls<Any?>(1)
                                decodeString(0, 0, 0, nameHolder)
                                method = owner.getMethod(
                                    nameHolder[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                ReflectionCache.methodCache[-40273166] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, parameterChar.code,
                                state, state, parameterChar.code,
                                state, state, parameterChar.code,
                                state, state, parameterChar.code,
                                state,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (firstResult == state.secondColumn) {
                            val counter2 = cursorA + 27
                            cursorB = counter2 % 128
                            val firstIndex: Int = try {
                                var method = ReflectionCache.methodCache[2034981593]
                                if (method == null) {
                                    val owner = ReflectionCache.decodeClass('\u0000', 147, 14) as Class<*>
                                    val nameShift = (shiftBase and 6).toByte()
                                    val nameOffset = (nameShift - 2).toByte()
                                    val nameHolder = arrayOfNulls<Any?>(1)
                                    decodeString(nameShift.toShort(), nameOffset.toShort(), nameOffset, nameHolder)
                                    method = owner.getMethod(
                                        nameHolder[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ReflectionCache.methodCache[2034981593] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state,
                                    parameterChar.code, parameterChar.code,
                                    state, state,
                                    parameterChar.code, parameterChar.code,
                                    state, parameterChar.code, state,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * parameterChar.code + state.secondColumn
                            resultArray[state.index] = alphabet!![firstIndex]
                            resultArray[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val counter2 = cursorB + 7
                            cursorA = counter2 % 128
                            state.firstColumn = (state.firstColumn + parameterChar.code - 1) % parameterChar.code
                            state.secondColumn = (state.secondColumn + parameterChar.code - 1) % parameterChar.code
                            val firstIndex = state.firstRow * parameterChar.code + state.firstColumn
                            val secondIndex = state.secondRow * parameterChar.code + state.secondColumn
                            resultArray[state.index] = alphabet!![firstIndex]
                            resultArray[state.index + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * parameterChar.code + state.secondColumn
                            val secondIndex = state.secondRow * parameterChar.code + state.firstColumn
                            resultArray[state.index] = alphabet!![firstIndex]
                            resultArray[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            for (serializedStringIndex in resultArray.indices) {
                val counter = cursorA + 29
                cursorB = counter % 128
                val serialized = resultArray[serializedStringIndex].code xor 13722
                resultArray[serializedStringIndex] = (serialized.toChar())
            }
            val str = resultArray.concatToString()
            val counter = cursorB + 103
            cursorA = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            (outputHolder as Array<Any?>)[0] = str
        }

        @JvmStatic
        @Suppress(
            "UNCHECKED_CAST",
            "DiscouragedPrivateApi",
            "ConstantConditions",
            "NAME_SHADOWING",
        )
        private fun decodeChar(value: Char): Char {
            try {
                val args = arrayOf<Any?>(value.code)
                var methodCache = ReflectionCache.methodCache[592732776]
                if (methodCache == null) {
                    val decoded = ReflectionCache.decodeClass('\ud32b', 419, 37) as Class<*>
                    val serialized = decoded
                    val array = arrayOfNulls<Any?>(1)
                    val bytes = array as Array<Any?>
                    decodeString(53, 0, 0, bytes)
                    methodCache = serialized.getMethod(bytes[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[592732776] = methodCache
                }
                return (methodCache as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    override fun toString(): String {
        val text = this.text
        val prefixChars = charArrayOf()
        val prefixHolder = arrayOfNulls<Any?>(1)
        decodeChars(53, 53, prefixChars, prefixHolder)
        val prefix = (prefixHolder[0] as String).intern()
        val builder = StringBuilder(prefix).append(text)
        val suffixChars = charArrayOf('\u35f4')
        val suffixHolder = arrayOfNulls<Any?>(1)
        decodeChars(65, 1, suffixChars, suffixHolder)
        val result = builder.append((suffixHolder[0] as String).intern()).toString()
        val counter = stateB + 17
        stateA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        val counter = stateA + 115
        stateB = counter % 128
        val hashCode = text.hashCode()
        val counter2 = stateB + 65
        stateA = counter2 % 128
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        val counter = stateA + 53
        stateB = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        if (this === other) {
            val counter2 = stateB + 93
            stateA = counter2 % 128
            return true
        }
        if (other !is TextValue) return false
        return text == other.text
    }
}
