package app

import java.lang.reflect.Method

class TextValue(source: String) {

    private val source: String
    fun source(): String {
        val entry = checkCounter + 107
        checkSeed = entry % 128
        val value = source
        val exit = checkCounter + 117
        checkSeed = exit % 128
        return value
    }

    init {
        this.source = source
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextValue) return false
        if (source != other.source) {
            val mismatch = checkSeed + 5
            checkCounter = mismatch % 128
            return false
        }
        val match = checkCounter + 43
        checkSeed = match % 128
        if (match % 2 == 0) {
            // Unreachable while the counters keep their parity
            4 / 0
        }
        return true
    }

    override fun toString(): String {
        val value = source
        val prefixHolder = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 63, prefixHolder)
        val prefix = (prefixHolder[0] as String).intern()
        val builder = StringBuilder(prefix).append(value)
        val suffixHolder = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u458c', '\u2cba'), 1, suffixHolder)
        val result = builder.append((suffixHolder[0] as String).intern()).toString()
        val step = checkSeed + 87
        checkCounter = step % 128
        if (step % 2 != 0) {
            // Unreachable while the counters keep their parity
            41 / 0
        }
        return result
    }

    override fun hashCode(): Int {
        val entry = checkCounter + 23
        checkSeed = entry % 128
        val hashCode = source.hashCode()
        val exit = checkCounter + 87
        checkSeed = exit % 128
        return hashCode
    }

    companion object {
        private val ENCODED_BYTES = byteArrayOf()

        private var decodeState = 0
        private var decodeSeed = 1
        private var checkCounter = 0
        private var checkSeed = 1
        private val secondMixKey = '\u5e8b'
        private val secondRoundKey = '\ua6fb'
        private val firstMixKey = '\ue66c'
        private val firstRoundKey = '\udbdf'

        // Decodes the input two chars at a time, each pair going through 16 mixing rounds
        private fun decodeString(input: CharArray, length: Int, out: Array<Any?>) {
            val state = BlockCipherState()
            val output = CharArray(input.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < input.size) {
                val step = decodeSeed + 87
                decodeState = step % 128
                pair[0] = input[state.index]
                pair[1] = input[state.index + 1]
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val mixed = (pair[0].code + sum) xor ((pair[0].code shl 4) +
                            (firstMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val roundKey = firstRoundKey
                    pair[1] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKey.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        var method = DynamicLoader.methodCache[1430812162]
                        if (method == null) {
                            method = (DynamicLoader.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DynamicLoader.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val left = pair[0]
                    val mixed2 = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                            (secondMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted2 = pair[1].code ushr 5
                    val roundKey2 = secondRoundKey
                    pair[0] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKey2.code
                        args[2] = shifted2
                        args[1] = mixed2
                        args[0] = left.code
                        var method = DynamicLoader.methodCache[1430812162]
                        if (method == null) {
                            method = (DynamicLoader.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DynamicLoader.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                output[state.index] = pair[0]
                output[state.index + 1] = pair[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = DynamicLoader.methodCache[-1313859182]
                    if (method == null) {
                        val cls = DynamicLoader.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), zero, zero, nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        DynamicLoader.methodCache[-1313859182] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeSeed + 21
                decodeState = next % 128
            }
            out[0] = String(output, 0, length)
        }

        private fun decodeBytes(i: Int, b: Byte, b1: Byte, aobj: Array<Any?>) {
            val da: ByteArray? = ENCODED_BYTES
            var byte0 = b1 * 2 + 72
            val j0 = 1 - i * 4
            var l = 3 - b * 3
            val abyte = ByteArray(j0)
            var j = 0
            if (da == null) {
                byte0 = j0 + l
            }
            while (true) {
                l += 1
                abyte[j] = byte0.toByte()
                j += 1
                if (j == j0) {
                    break
                }
                byte0 += da!![l]
            }
            // Each byte becomes the low half of a char with a zero high byte
            val c = CharArray(abyte.size)
            j = 0
            while (j < abyte.size) {
                c[j] = (abyte[j].toInt() and 255).toChar()
                j += 1
            }
            aobj[0] = String(c)
        }

        private val BLOCK_SIZE: Int = 21
    }
}
