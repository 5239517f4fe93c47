package o

import java.lang.reflect.Method

class StringDecoder(private val value: String) {
    override fun toString(): String {
        val prefix = decode(charArrayOf(), 47).intern()
        val builder = StringBuilder(prefix).append(value)
        return builder.append(decode(charArrayOf('\ud7a4', '\ucbd5'), 1).intern()).toString()
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    fun rawValue(): String = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringDecoder) return false
        return value == other.value
    }

    companion object {
        private const val FIRST_ADD_KEY: Char = '\u47f7'
        private const val FIRST_SHIFT_KEY: Char = '\ua957'
        private const val SECOND_ADD_KEY: Char = '\u6f91'
        private const val SECOND_SHIFT_KEY: Char = '\u0d72'
        private val NAME_BYTES: ByteArray = byteArrayOf()

        // Decrypts the input two chars at a time in 16 rounds; the round function and the
        // step that advances the position are looked up by reflection and cached.
        private fun decode(input: CharArray, length: Int): String {
            val state = CipherState()
            val output = CharArray(input.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < input.size) {
                block[0] = input[state.index]
                block[1] = input[state.index + 1]
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val mixedLeft = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (FIRST_ADD_KEY.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    block[1] = try {
                        var method = MethodCache.methods.get(1430812162)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, FIRST_SHIFT_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (SECOND_ADD_KEY.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    block[0] = try {
                        var method = MethodCache.methods.get(1430812162)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, left.code, mixedRight, shiftedRight, SECOND_SHIFT_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                output[state.index] = block[0]
                output[state.index + 1] = block[1]
                try {
                    var method = MethodCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        method = owner.getMethod(
                            methodName(first.toShort(), second.toShort(), (second + 1).toByte().toShort()),
                            Any::class.java, Any::class.java
                        )
                        MethodCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(output, 0, length)
        }

        private fun methodName(s: Short, s1: Short, s2: Short): String {
            val size = 1 - s2 * 4
            var position = s1 + 4
            val source = NAME_BYTES
            var current = 72 - s * 2
            val result = ByteArray(size)
            val last = size - 1
            val start: Int
            if (source == null) {
                start = 0
                current += -last
            } else {
                start = 0
            }
            var index = start
            while (true) {
                position++
                result[index] = current.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                current += -source[position]
            }
        }
    }
}
