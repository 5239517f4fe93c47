package o

import java.lang.reflect.Method

class TextValue(private val value: String) {
    override fun toString(): String {
        val text = value
        val prefixChars = charArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        decode(prefixChars, 43, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(text)
        val suffixChars = charArrayOf('\ue050', '\uf552')
        val suffixOut = arrayOfNulls<Any>(1)
        decode(suffixChars, 1, suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        val step = branchCount + 61
        invokeCount = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    override fun hashCode(): Int {
        val first = branchCount + 109
        invokeCount = first % 128
        val hash = value.hashCode()
        val second = branchCount + 41
        invokeCount = second % 128
        if (second % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return hash
    }

    fun value(): String {
        val first = invokeCount + 103
        branchCount = first % 128
        val result = value
        if (first % 2 == 0) {
            45 / 0
        }
        val second = invokeCount + 15
        branchCount = second % 128
        if (second % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        var result = false
        val entry = invokeCount + 23
        branchCount = entry % 128
        if (this === other) {
            val same = branchCount + 59
            invokeCount = same % 128
            result = true
        } else {
            if (other !is TextValue) {
                val mismatch = invokeCount + 19
                branchCount = mismatch % 128
                return result
            }

            if (value != other.value) {
                return result
            }
            result = true
            return result
        }
        return result
    }

    companion object {

        private val table: ByteArray = byteArrayOf()

        private val seed: Int = 133

        private var cipherCount: Int = 0

        private var cipherSeed: Int = 1

        private var invokeCount: Int = 0

        private var branchCount: Int = 1

        private var readChar: Char = '\u7b88'

        private var writeChar: Char = '\u7205'

        private var activeChar: Char = '\u647c'

        private var remoteChar: Char = '\u7aba'

        // 16 Feistel-style rounds over each pair of chars; the round function is looked up by reflection
        private fun decode(content: CharArray, length: Int, output: Array<Any?>) {
            val state = DecoderState()
            val decoded = CharArray(content.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < content.size) {
                block[0] = content[state.index]
                block[1] = content[state.index + 1]
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundStart = cipherSeed + 55
                    cipherCount = roundStart % 128
                    val right = block[1]
                    val leftMixed = (block[0].code + sum) xor ((block[0].code shl 4) + (activeChar.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val leftShifted = block[0].code ushr 5
                    block[1] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = remoteChar.code
                        args[2] = leftShifted
                        args[1] = leftMixed
                        args[0] = right.code
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.classFor('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val left = block[0]
                    val rightMixed = (block[1].code + sum) xor ((block[1].code shl 4) + (readChar.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val rightShifted = block[1].code ushr 5
                    block[0] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = writeChar.code
                        args[2] = rightShifted
                        args[1] = rightMixed
                        args[0] = left.code
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.classFor('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                    val roundEnd = cipherSeed + 3
                    cipherCount = roundEnd % 128
                }
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods[-1313859182]
                    if (method == null) {
                        val type = ReflectionCache.classFor('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeLiteral(zero.toShort(), zero.toInt(), zero.toInt(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            output[0] = String(decoded, 0, length)
        }

        private fun decodeLiteral(index: Short, position: Int, length: Int, output: Array<Any?>) {
            val bytes: ByteArray? = table
            var value = 72 - position * 4
            val size = 1 - index * 4
            var offset = length * 2 + 4
            val out = ByteArray(size)
            val last = size - 1
            var current: Int
            if (bytes == null) {
                current = 0
                value = last + -value
                offset++
            } else {
                current = 0
            }
            while (true) {
                out[current] = value.toByte()
                if (current == last) {
                    output[0] = java.lang.String(out, 0).toString()
                    return
                }
                current++
                value += -bytes!![offset]
                offset++
            }
        }
    }
}
