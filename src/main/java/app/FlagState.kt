package app

import java.lang.reflect.Method

class FlagState(
    private val state: StateValue<Boolean>
) : UiState {

    constructor(marker: Byte) : this(StateValue<Boolean>(false))

    constructor() : this(0.toByte())

    companion object {
        private var charKey: Char = '\u0000'

        private var longKey: Long = 0L

        private var intKey: Int = 0

        private val encodedBytes: ByteArray = byteArrayOf()

        private const val blockSize = 32

        private var counterA = 0
        private var counterB = 1
        private var flagA = 0
        private var flagB = 1

        init {
            initKeys()
            // Reading the field forces StateValue to be initialized first.
            val stateCounter = StateValue.counter
            val step = flagA + 109
            flagB = step % 128
            val branch = if (step % 2 == 0) 15 else 82
            when (branch) {
                82 -> {}
                else -> {
                    val length = (null as Array<Any>?)!!.size
                }
            }
        }

        @JvmStatic
        fun initKeys() {
            longKey = 8663798942661019194L
            intKey = 1657103114
            charKey = '\u630a'
        }

        // Decodes the given character arrays into a string stored in result[0].
        @JvmStatic
        private fun decodeString(
            keys0: CharArray,
            keys1: Int,
            encodedChars: CharArray,
            keys2: Char,
            keys3: CharArray,
            result: Array<Any?>
        ) {
            val cipher = CipherState()
            val decodedKeys = CharArray(keys3.size)
            val keyValues = CharArray(keys0.size)

            System.arraycopy(keys3, 0, decodedKeys, 0, decodedKeys.size)
            System.arraycopy(keys0, 0, keyValues, 0, keyValues.size)
            decodedKeys[0] = (decodedKeys[0].code xor keys2.code).toChar()
            keyValues[2] = (keyValues[2].code + keys1).toChar()
            val decodedChars = CharArray(encodedChars.size)
            cipher.index = 0
            while (cipher.index < decodedChars.size) {
                val step = counterA + 29
                counterB = step % 128

                val firstIndex = try {
                    val args = arrayOf<Any?>(cipher)
                    var method = ClassCache.methods.get(-818761910)
                    if (method == null) {
                        val type = ClassCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), one.toShort(), (one - 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ClassCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    val args = arrayOf<Any?>(cipher)
                    var method = ClassCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ClassCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ClassCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val firstProduct = decodedKeys[cipher.index % 4].code * 32718
                val firstChar = keyValues[firstIndex]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = firstChar.code
                    args[1] = firstProduct
                    args[0] = cipher
                    var method = ClassCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ClassCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val secondProduct = decodedKeys[secondIndex].code * 32718
                val secondChar = keyValues[firstIndex]
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = secondChar.code
                    args[0] = secondProduct
                    var method = ClassCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = ClassCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val same: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), same.toShort(), same, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                keyValues[secondIndex] = charValue
                decodedKeys[secondIndex] = cipher.current
                decodedChars[cipher.index] = (encodedChars[cipher.index].code.toLong() xor
                    decodedKeys[secondIndex].code.toLong() xor
                    (longKey xor 0x7e2d2a1262c5630aL) xor
                    (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                cipher.index++
            }
            val decoded = String(decodedChars)
            val step = counterA + 95
            counterB = step % 128
            if (step % 2 == 0) { }
            result[0] = decoded
        }

        // Builds a single-byte string from the encoded byte table into result[0].
        @JvmStatic
        private fun decodeBytes(lengthSeed: Int, valueSeed: Short, offsetSeed: Byte, result: Array<Any?>) {
            val length = 1 - lengthSeed * 4
            var current = 121 - valueSeed * 7
            val bytes = encodedBytes
            var offset = 3 - offsetSeed * 2
            val out = ByteArray(length)
            val last = length - 1
            var position: Int
            if (bytes == null) {
                position = 0
                current = offset + -current
            } else {
                position = 0
            }
            while (true) {
                offset++
                out[position] = current.toByte()
                val next = position + 1
                if (position == last) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                val nextByte = bytes[offset]
                position = next
                current += -nextByte
            }
        }
    }

    override fun toString(): String {
        val state = this.state
        val prefixResult = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -2111052601, charArrayOf(), '\u667d', charArrayOf(), prefixResult)
        val prefix = (prefixResult[0] as String).intern()
        val builder = StringBuilder(prefix).append(state)
        val suffixResult = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 85549048, charArrayOf('\ub33e'), '\u3bf0', charArrayOf(), suffixResult)
        val text = builder.append((suffixResult[0] as String).intern()).toString()
        val step = flagA + 15
        flagB = step % 128
        if (step % 2 == 0) { }
        return text
    }

    fun getState(): StateValue<Boolean> {
        val step = flagB + 107
        flagA = step % 128
        if (step % 2 != 0) { }
        val state = this.state
        val nextStep = flagB + 17
        flagA = nextStep % 128
        if (nextStep % 2 != 0) { }
        return state
    }

    override fun hashCode(): Int {
        val step = flagA + 27
        flagB = step % 128
        if (step % 2 == 0) { }
        val hashCode = state.hashCode()
        val nextStep = flagB + 99
        flagA = nextStep % 128
        val branch = if (nextStep % 2 != 0) 39 else 23
        when (branch) {
            23 -> {}
            else -> {
                val quotient = 97 / 0
            }
        }
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        var result = 1
        val step = flagB + 113
        flagA = step % 128
        if (step % 2 != 0) { }
        if (this !== other) {
            if (other !is FlagState) {
                val nextStep = flagA + 11
                flagB = nextStep % 128
                if (nextStep % 2 != 0) {
                    result = 0
                }
                when (result) {
                    1 -> {
                        val quotient = 53 / 0
                        result = 0
                    }
                    else -> result = 0
                }
            } else if (state != other.state) {
                result = 0
            }
        }
        return result != 0
    }

    fun copy(state: StateValue<Boolean>): FlagState {
        val copied = FlagState(state)
        val step = flagB + 37
        flagA = step % 128
        when (if (step % 2 != 0) 94 else 69) {
            69 -> {}
            else -> {
                val length = (null as Array<Any>?)!!.size
            }
        }
        return copied
    }
}
