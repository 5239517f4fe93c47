package core

import java.lang.reflect.Method

data class TextRecord(
    val first: String,
    val second: String,
    val sixth: String,
    val seventh: String,
    val third: String,
    val fourth: String,
    val fifth: String
) {

    constructor(
    ) : this(
        first = "",
        second = "",
        sixth = "",
        seventh = "",
        third = "",
        fourth = "",
        fifth = ""
    )

    override fun toString(): String = decodeString(false, 23, charArrayOf(), 32, 99).intern() + first + decodeString(true, 3, charArrayOf(), 17, 91).intern() + second + decodeString(false, 4, charArrayOf(), 18, 92).intern() + sixth + decodeChars('\u0000', 0, 25).intern() + seventh + decodeString(false, 1, charArrayOf(), 26, 94).intern() + third + decodeChars('\u7a97', 25, 24).intern() + fourth + decodeString(true, 4, charArrayOf(), 25, 98).intern() + fifth + decodeChars('\u090d', 49, 1).intern()

    companion object {
        private val charTable: CharArray = charArrayOf()

        private val encodedBytes: ByteArray = byteArrayOf()

        private val longSeed: Long = 8321726156457985242L

        private val intSeed: Int = 661538598

        // Builds a method name from the encoded byte table, one char per byte.
        @JvmStatic
        private fun decodeBytes(start: Short, length: Byte, offset: Int): String {
            var pointer = start * 4 + 4
            var value = offset * 2 + 112
            val limit = 1 - (length * 2)
            val encoded = encodedBytes
            val decodedBytes = ByteArray(limit)
            var decodeIndex = 0
            while (true) {
                decodedBytes[decodeIndex] = value.toByte()
                decodeIndex += 1
                if (decodeIndex == limit) {
                    return String(decodedBytes, Charsets.ISO_8859_1)
                }
                value += encoded[pointer]
                pointer += 1
            }
        }

        // Reflective helpers are looked up once and cached under fixed keys.
        @JvmStatic
        private fun advanceLongState(state: LongDecodeState) {
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    method = owner.getMethod(decodeBytes(0, 0, 2), Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        @JvmStatic
        private fun advanceCharState(state: CharDecodeState) {
            try {
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        @JvmStatic
        private fun decodeChars(key: Char, start: Int, length: Int): String {
            val state = LongDecodeState()
            val longs = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                val original = charTable[state.index + start]
                val widened = try {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        method = owner.getMethod(decodeBytes(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, original.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = state.index.toLong()
                val mixed = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, widened, position, longSeed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                longs[index] = mixed
                advanceLongState(state)
            }
            val chars = CharArray(longs.size)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = longs[state.index].toInt().toChar()
                advanceLongState(state)
            }
            return String(chars)
        }

        @JvmStatic
        private fun decodeString(reverse: Boolean, offset: Int, source: CharArray, length: Int, add: Int): String {
            val state = CharDecodeState()
            val newString = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                newString[state.index] = state.current + add
                val index = state.index
                val shifted = newString[index]
                val transformed = try {
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        method = owner.getMethod(
                            decodeBytes(0, 0, 5),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, shifted.code, intSeed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                newString[index] = transformed
                advanceCharState(state)
            }
            // Rotate left by the given offset.
            if (offset > 0) {
                state.offset = offset
                val temp = CharArray(length)
                System.arraycopy(newString, 0, temp, 0, length)
                System.arraycopy(temp, 0, newString, length - state.offset, state.offset)
                System.arraycopy(temp, state.offset, newString, 0, length - state.offset)
            }
            val result: CharArray = if (reverse) {
                val tempB = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    tempB[state.index] = newString[length - state.index - 1]
                    advanceCharState(state)
                }
                tempB
            } else {
                newString
            }
            return String(result)
        }
    }
}
