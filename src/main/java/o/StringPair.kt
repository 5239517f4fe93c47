package o

import java.lang.reflect.Method

class StringPair(
    private val first: String?,
    private val second: String,
) {
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(), intArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(first)
        val separator = arrayOfNulls<Any>(1)
        decode(true, byteArrayOf(), intArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(second)
        val suffix = arrayOfNulls<Any>(1)
        decode(true, byteArrayOf(1), intArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        var result = (first?.hashCode() ?: 0) * 31
        result += second.hashCode()
        return result
    }

    fun first(): String? = this.first

    fun second(): String = this.second
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringPair) return false

        if (this.first != other.first) return false
        if (this.second != other.second) return false
        return true

    }

    constructor(second: String) : this(first = null, second = second)

    companion object {

        private val encodedBytes = byteArrayOf()

        private val key = 237

        private var decodedChars: CharArray? = CharArray(0)

        // Builds a string from the encoded character table; ints holds offset, length, shift and rotation.
        private fun decode(
            z: Boolean,
            bs: ByteArray?,
            ints: IntArray,
            os: Array<Any?>
        ) {
            val state = DecodeState()
            val i = ints[0]
            val i1 = ints[1]
            val i2 = ints[2]
            val i3 = ints[3]
            var chars = decodedChars
            if (chars != null) {
                val converted = CharArray(chars.size)
                var position = 0
                while (position < chars.size) {
                    val c = chars[position]
                    converted[position] = try {
                        var method = ReflectionRegistry.methodCache.get(26989468)
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                            val b = 0.toByte()
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(b.toShort(), b1, (b1 + 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    position++
                }
                chars = converted
            }
            var chars2 = CharArray(i1)
            System.arraycopy(chars, i, chars2, 0, i1)
            if (bs != null) {
                val chars3 = CharArray(i1)
                var previous = '\u0000'
                state.index = 0
                while (state.index < i1) {
                    val position = state.index
                    val current = chars2[state.index]
                    if (bs[state.index].toInt() == 1) {
                        chars3[position] = try {
                            var method = ReflectionRegistry.methodCache.get(1317125068)
                            if (method == null) {
                                val type = ReflectionRegistry.loadClass('\u0000', 1962, 56) as Class<*>
                                val b = encodedBytes.size.toByte()
                                val b1 = (b - 5).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeKey(b.toShort(), b1, (b1 + 1).toByte().toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionRegistry.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        chars3[position] = try {
                            var method = ReflectionRegistry.methodCache.get(253592377)
                            if (method == null) {
                                val type = ReflectionRegistry.loadClass('\uFCC6', 1160, 42) as Class<*>
                                val b = 3.toByte()
                                val b1 = (b - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeKey(b.toShort(), b1, (b1 + 1).toByte().toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionRegistry.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = chars3[state.index]
                    try {
                        var method = ReflectionRegistry.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars2 = chars3
            }
            if (i3 > 0) {
                val chars3 = CharArray(i1)
                System.arraycopy(chars2, 0, chars3, 0, i1)
                System.arraycopy(chars3, 0, chars2, i1 - i3, i3)
                System.arraycopy(chars3, i3, chars2, 0, i1 - i3)
            }
            if (z) {
                val reversed = CharArray(i1)
                state.index = 0
                while (state.index < i1) {
                    reversed[state.index] = chars2[i1 - state.index - 1]
                    state.index++
                }

                chars2 = reversed
            }
            if (i2 > 0) {
                state.index = 0
                while (state.index < i1) {
                    chars2[state.index] = (chars2[state.index].code -
                            ints[2]).toChar()
                    state.index++
                }
            }
            os[0] = String(chars2)
        }

        // Builds a short string by accumulating the deltas stored in encodedBytes.
        private fun decodeKey(
            s: Short,
            b: Byte,
            i: Int,
            os: Array<Any?>
        ) {
            var value = 111 - s
            val length = 1 - (i * 2)
            val data = encodedBytes
            var index = b + 4
            val out = ByteArray(length)
            var position = 0
            while (true) {
                index++
                val next = position + 1
                out[position] = value.toByte()
                if (next == length) {
                    os[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                position = next
                value += data[index]
            }
        }
    }
}
