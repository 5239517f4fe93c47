package app

import java.lang.reflect.Method

class StringValue (
private val value: String
) {

companion object {
    private val encodedBytes = byteArrayOf()
    private val keyLength = 86

    private var evenCounter: Int = 0
    private var oddCounter: Int = 1

    private var slotA: Int = 0
    private var slotB: Int = 1

    private var seedValue = 661538660

    // Shifts every char by the offset, passes it through a reflectively loaded mapping method,
    // then optionally rotates the result by the shift and reverses it.
    private fun decodeString(reversed: Boolean, shift: Int, encoded: CharArray, length: Int, offset: Int, result: Array<Any?>) {
        val state = DecodeState()
        var chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            val step = evenCounter + 41
            oddCounter = step % 128
            state.current = encoded[state.index].code
            chars[state.index] = (state.current + offset).toChar()
            val position = state.index
            val current = chars[position]
            val seed = seedValue
            val mapped = try {
                var method = ReflectionCache.methods.get(2055536084)
                if (method == null) {
                    val mappingClass = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val zeroCopy: Byte = zero
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(zero.toShort(), zeroCopy, (zeroCopy - 1).toByte().toShort(), name)
                    method = mappingClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2055536084, method)
                }
                (method as Method).invoke(null, current.code, seed) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            chars[position] = mapped
            try {
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val next = evenCounter + 83
            oddCounter = next % 128
        }
        if (shift > 0) {
            state.shift = shift
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
        }
        if (reversed) {
            val step = evenCounter + 19
            oddCounter = step % 128
            val reversedChars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversedChars[state.index] = chars[length - state.index - 1]
                try {
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            chars = reversedChars
        }
        result[0] = String(chars)
    }

    private fun decodeMethodName(lengthSeed: Short, base: Byte, start: Short, result: Array<Any?>) {
        var code = base * 2 + 122
        val size = 1 - lengthSeed * 3
        val bytes = encodedBytes
        var position = start + 4
        val decoded = ByteArray(size)
        val last = size - 1
        var index: Int
        if (bytes == null) {
            index = 0
            code = last + -position
        } else {
            index = 0
        }
        while (true) {
            decoded[index] = code.toByte()
            position++
            if (index == last) {
                result[0] = java.lang.String(decoded, 0).toString()
                return
            }
            val delta = bytes[position]
            index++
            code += -delta
        }
    }
 }

override fun toString(): String {
    val decoded1 = arrayOfNulls<Any>(1)
    decodeString(false, 30, charArrayOf(), 37, 163, decoded1);
    val builder = StringBuilder((decoded1[0] as String).intern()).append(value)
    val decoded2 = arrayOfNulls<Any>(1)
    decodeString(false, 1, charArrayOf('\u0000'), 1, 107, decoded2);
    val text = builder.append((decoded2[0] as String).intern()).toString()
    val step = slotB + 95
    slotA = step % 128
    return text
}

override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StringValue) {
        slotB = (slotA + 23) % 128
        slotB = (slotA + 65) % 128
        return false
    }

    return value == other.value
}

override fun hashCode(): Int {
    val step = slotB + 45
    slotA = step % 128
    val hash = value.hashCode()
    if (step % 2 != 0) {
        val missing: Array<Any>? = null
        missing!!.size
    }
    val next = slotB + 33
    slotA = next % 128
    return hash
}

fun readValue() : String {
    val step = slotB + 41
    slotA = step % 128
    val result = value
    if (step % 2 != 0) {
        val missing: Any? = null
        missing!!.hashCode()
    }
    val next = slotB + 69
    slotA = next % 128
    return result
}}
