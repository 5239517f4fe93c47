package core

import java.lang.reflect.Method

class StringValue(value: String) {
    private val value: String

    override fun toString(): String {
        val s = value
        val prefixChars = charArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        decodeChars(true, 9, prefixChars, 69, 177, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val stringBuilder = StringBuilder(prefix).append(s)
        val suffixChars = charArrayOf('\u0000')
        val suffixOut = arrayOfNulls<Any>(1)
        decodeChars(true, 1, suffixChars, 1, 118, suffixOut)
        val result = stringBuilder.append((suffixOut[0] as String).intern()).toString()
        val counter = readIndex + 91
        stateIndex = counter % 128
        // parity check on the shared counters
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun hashCode(): Int {
        val counter = readIndex + 41
        stateIndex = counter % 128
        val hash = value.hashCode()
        // parity checks on the shared counters
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = readIndex + 69
        stateIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return hash
    }

    fun value(): String {
        val counter = stateIndex + 71
        readIndex = counter % 128
        val s: String = value
        // parity checks on the shared counters
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        val next = stateIndex + 27
        readIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return s
    }

    override fun equals(other: Any?): Boolean {
        val counter = stateIndex + 111
        readIndex = counter % 128
        // parity checks on the shared counters
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (this === other) {
            val next = readIndex + 83
            stateIndex = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }
        if (other !is StringValue) {
            return false
        }
        return value == other.value
    }

    companion object {
        private val KEY_BYTES: ByteArray = byteArrayOf()
        private const val KEY_SEED = 244

        private var decodeIndexA = 0
        private var decodeIndexB = 1

        private var readIndex = 0
        private var stateIndex = 1
        private var seedValue = 661538667

        // Decodes the given characters through reflected helpers and stores the result in out[0].
        private fun decodeChars(reverse: Boolean, shift: Int, input: CharArray, length: Int, key: Int, out: Array<Any?>) {
            val state = CharDecodeState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                decoded[state.index] = (state.current.code + key).toChar()
                val position = state.index
                val shifted = decoded[position]
                val mapped = try {
                    var method: Any? = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val helperClass = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(zero, minusOne.toInt(), (minusOne + 1).toByte().toInt(), name)
                        method = helperClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, shifted.code, seedValue) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mapped

                try {
                    var method: Any? = ReflectionCache.methods.get(-508744446)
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
            if (shift > 0) {
                val counter = decodeIndexA + 115
                decodeIndexB = counter % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            if (reverse) {
                val counter = decodeIndexA + 11
                decodeIndexB = counter % 128
                val reversed = CharArray(length)
                if (counter % 2 == 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                while (state.index < length) {
                    val loopCounter = decodeIndexA + 51
                    decodeIndexB = loopCounter % 128
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        var method: Any? = ReflectionCache.methods.get(-508744446)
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
                val endCounter = decodeIndexB + 97
                decodeIndexA = endCounter % 128
                decoded = reversed
            }
            out[0] = String(decoded)
        }

        private fun decodeString(lengthSeed: Byte, offset: Int, start: Int, out: Array<Any?>) {
            var index = -1
            val length = 1 - lengthSeed * 2
            var position = offset + 4
            val bytes: ByteArray? = KEY_BYTES
            var current = start * 3 + 122
            val decoded = ByteArray(length)
            val last = length - 1
            if (bytes == null) {
                current = last + (-current)
            }
            while (true) {
                index++
                decoded[index] = current.toByte()
                if (index == last) {
                    out[0] = String(decoded, 0, decoded.size, Charsets.ISO_8859_1)
                    return
                }
                position++
                current += -bytes!![position]
            }
        }
    }

    init {
        this.value = value
    }
}
