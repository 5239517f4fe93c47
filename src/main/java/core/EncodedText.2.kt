package core

import java.lang.reflect.Method

// Holds an optional text; its string form is built from strings decoded at runtime.
class EncodedText(private val text: String?) {

    constructor(unused: Byte) : this(null)

    constructor() : this(0.toByte())

    override fun toString(): String {
        val value = text
        val prefixBytes = byteArrayOf()
        val prefixResult = arrayOfNulls<Any>(1)
        decode(null, 127, null, prefixBytes, prefixResult)
        val prefix = (prefixResult[0] as String).intern()
        val builder = StringBuilder(prefix).append(value)
        val suffixBytes = byteArrayOf(-103)
        val suffixResult = arrayOfNulls<Any>(1)
        decode(null, 127, null, suffixBytes, suffixResult)
        val result = builder.append((suffixResult[0] as String).intern()).toString()
        val step = counterB + 81
        counterA = step % 128
        if (step % 2 != 0) {
            val length = (null as Array<Any>?)!!.size
        }
        return result
    }

    override fun hashCode(): Int {
        var result = 0
        val step = counterA + 19
        counterB = step % 128
        val value = text
        if (value != null) {
            val hash = value.hashCode()
            val next = counterA + 11
            counterB = next % 128
            result = hash
        }
        return result
    }

    fun text(): String? {
        val step = counterB + 65
        counterA = step % 128
        val value: String?
        if (step % 2 != 0) {
            value = text
            val unused = 34 / 0
        } else {
            value = text
        }
        return value
    }

    override fun equals(other: Any?): Boolean {
        var result = false
        val step = counterA + 35
        counterB = step % 128
        if (this === other) {
            val next = counterA + 29
            counterB = next % 128
            if (next % 2 != 0) {
                result = true
            }
        } else if (other is EncodedText) {
            if (text == other.text) {
                result = true
            } else {
                val next = counterB + 99
                counterA = next % 128
            }
        }
        return result
    }

    companion object {
        private val keyBytes = byteArrayOf()
        private const val keyOffset = 163
        private var cursorA = 0
        private var cursorB = 1
        private var counterA = 0
        private var counterB = 1
        private val emptyChars = charArrayOf()
        private const val seedValue = -1975575282
        private val useCharSource = true
        private val useByteSource = true

        // Decodes one of the three sources in reverse order through a reflectively mapped character table
        private fun decode(
            ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?, result: Array<Any?>
        ) {
            val state = DecodeState()
            val source = emptyChars
            val table = CharArray(source.size)
            var i = 0
            while (i < source.size) {
                val c = source[i]
                val mapped = try {
                    var method = ReflectionCache.methodCache.get(678113782)
                    if (method == null) {
                        val type = ReflectionCache.classFor('\u0000', 456, 37) as Class<*>
                        val first = (-1).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, second, name)
                        method = type.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methodCache.put(678113782, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                table[i] = mapped
                i++
                val step = cursorB + 33
                cursorA = step % 128
            }

            val seed = seedValue
            val delta = try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.classFor('\u0000', 1410, 37) as Class<*>
                    val first = (-1).toByte()
                    val second = (-first).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second, (second - 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useByteSource) {
                val data = bytes!!
                state.length = data.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] = (table[data[state.length - 1 - state.index] + shift].code - delta).toChar()
                    advance(state)
                }
                result[0] = String(out)
                return
            }

            if (!useCharSource) {
                val data = ints!!
                state.length = data.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] = (table[data[state.length - 1 - state.index] - shift].code - delta).toChar()
                    state.index++
                }
                result[0] = String(out)
            } else {
                val data = chars!!
                state.length = data.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = cursorA + 51
                    cursorB = step % 128
                    if (step % 2 != 0) {
                        out[state.index] =
                            (table[data[state.length - 1 - state.index].code - shift].code - delta).toChar()
                    } else {
                        out[state.index] =
                            (table[data[state.length / 0 % state.index].code / shift].code / delta).toChar()
                    }
                    advance(state)
                }
                result[0] = String(out)
            }
        }

        // Moves the decode cursor on through a reflectively resolved method
        private fun advance(state: DecodeState) {
            try {
                var method = ReflectionCache.methodCache.get(-1584789702)
                if (method == null) {
                    val type = ReflectionCache.classFor('\u0000', 1597, 19) as Class<*>
                    val start = keyBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(-1, start, (start - 4).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a member name from the running sum over keyBytes
        private fun decodeName(offset: Int, start: Byte, lengthCode: Byte, result: Array<Any?>) {
            var index = -1
            val size = lengthCode * 4 + 1
            val source: ByteArray? = keyBytes
            var value = 101 - start
            var position = offset + 4
            val out = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = position + last
            }
            while (true) {
                index++
                position++
                out[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes a char with a zero high byte
                    result[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                value += source!![position]
            }
        }
    }
}
