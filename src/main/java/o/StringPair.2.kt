package o

import java.lang.reflect.Method

@Suppress("UNUSED_VARIABLE", "ALWAYS_NULL")
class StringPair(private val first: String, private val second: String) {

    override fun toString(): String {
        val firstValue = first
        val secondValue = second
        val prefixOut = arrayOfNulls<Any>(1)
        decode(true, 16, charArrayOf(), 37, 228, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(firstValue)
        val separatorOut = arrayOfNulls<Any>(1)
        decode(true, 16, charArrayOf(), 18, 226, separatorOut)
        val builder1 = builder.append((separatorOut[0] as String).intern()).append(secondValue)
        val suffixOut = arrayOfNulls<Any>(1)
        decode(false, 1, charArrayOf('\u0000'), 1, 173, suffixOut)
        val text = builder1.append((suffixOut[0] as String).intern()).toString()
        val step = sequenceA + 97
        sequenceB = step % 128
        if (step % 2 == 0) {
            val trap = (null as Array<Any>?)!!.size
        }
        return text
    }

    override fun hashCode(): Int {
        val step = sequenceA + 39
        sequenceB = step % 128
        val hash = if (step % 2 != 0) {
            first.hashCode() * 31 + second.hashCode()
        } else {
            (first.hashCode() shl 43) shr second.hashCode()
        }
        val exitStep = sequenceB + 87
        sequenceA = exitStep % 128
        return hash
    }

    fun second(): String {
        val step = sequenceB + 109
        sequenceA = step % 128
        val value = second
        val exitStep = sequenceB + 55
        sequenceA = exitStep % 128
        return value
    }

    fun first(): String {
        val step = sequenceB + 65
        sequenceA = step % 128
        val value = first
        val exitStep = sequenceB + 51
        sequenceA = exitStep % 128
        if (exitStep % 2 != 0) {
            val trap = (null as Array<Any>?)!!.size
        }
        return value
    }

    override fun equals(other: Any?): Boolean {
        var same = true
        val step = sequenceA + 89
        sequenceB = step % 128
        if (this !== other) {
            if (other !is StringPair) {
                same = false
            } else if (first != other.first) {
                val mismatchStep = sequenceA + 69
                sequenceB = mismatchStep % 128
                same = false
            } else if (second != other.second) {
                same = false
            }
        }
        return same
    }

    companion object {
        private val byteTable = byteArrayOf()
        private val seed = 77

        // Rolling counters that steer the parity checks.
        private var decodeSequenceA = 0
        private var decodeSequenceB = 1
        private var sequenceA = 0
        private var sequenceB = 1

        private var cipherKey = 661538722

        // Shifts each character, maps it through a reflectively loaded transform,
        // then optionally rotates and reverses the result.
        private fun decode(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                result[state.index] = state.current + offset
                val position = state.index
                val character = result[position]
                val key = cipherKey
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = character.code
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(zero.toInt(), zero, zero.toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    result[position] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Reflective call that advances state.index.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val step = decodeSequenceB + 35
                decodeSequenceA = step % 128
            }
            if (rotation > 0) {
                val step = decodeSequenceB + 41
                decodeSequenceA = step % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
                val exitStep = decodeSequenceB + 61
                decodeSequenceA = exitStep % 128
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    // Reflective call that advances state.index.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                val step = decodeSequenceB + 73
                decodeSequenceA = step % 128
                result = reversed
            }
            out[0] = String(result)
        }

        private fun buildName(base: Int, size: Byte, start: Short, out: Array<Any?>) {
            val length = size * 2 + 1
            var position = start * 2 + 4
            var current = base * 2 + 122
            val table: ByteArray? = byteTable
            val bytes = ByteArray(length)
            var index: Int
            if (table == null) {
                current = length + -current
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = current.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                current += -table!![position]
                position++
                index = next
            }
        }
    }
}
