package app

import java.lang.reflect.Method

class ItemGroup(
    private val name: String,
    private val items: List<GroupItem>
) {

    constructor(marker: Byte) : this("", emptyList())

    constructor() : this(0.toByte())

    override fun toString(): String {
        val name = this.name
        val items = this.items
        val prefix = arrayOfNulls<Any>(1)
        decodeText(false, 34, charArrayOf(), 38, 117, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(name)
        val separator = arrayOfNulls<Any>(1)
        decodeText(false, 7, charArrayOf(), 8, 103, separator)
        builder.append((separator[0] as String).intern()).append(items)
        val suffix = arrayOfNulls<Any>(1)
        decodeText(true, 1, charArrayOf('\u0000'), 1, 59, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        val step = iconIndex + 109
        remoteIndex = step % 128
        if (step % 2 != 0) {
            // Throws a NullPointerException on purpose
            (null as Array<Any?>?)!!.size
        }
        return text
    }

    override fun hashCode(): Int {
        val before = remoteIndex + 79
        iconIndex = before % 128
        val result = name.hashCode() * 31 + items.hashCode()
        val after = remoteIndex + 79
        iconIndex = after % 128
        if (after % 2 == 0) {
            // Throws a NullPointerException on purpose
            (null as Any?)!!.hashCode()
        }
        return result
    }

    fun itemList(): List<GroupItem> {
        val step = remoteIndex + 123
        iconIndex = step % 128
        val items = this.items
        if (step % 2 == 0) {
            // Throws a NullPointerException on purpose
            (null as Any?)!!.hashCode()
        }
        val next = iconIndex + 67
        remoteIndex = next % 128
        return items
    }

    override fun equals(other: Any?): Boolean {
        val step = iconIndex + 123
        remoteIndex = step % 128
        if (this === other) return true
        if (other !is ItemGroup) return false
        if (name != other.name) return false
        if (items != other.items) {
            val next = remoteIndex + 21
            iconIndex = next % 128
            return next % 2 == 0
        }
        return true
    }

    companion object {

        private var sequenceA: Int = 0

        private var sequenceB: Int = 1

        private var remoteIndex: Int = 0

        private var iconIndex: Int = 1

        private var lookupSeed: Int = 661538612

        private val encodedBytes: ByteArray =
            byteArrayOf()
        private val encodedLength: Int = 78

        // Builds a string from the encoded byte table into output[0]
        private fun decodeBytes(seedA: Short, seedB: Short, count: Int, output: Array<Any?>) {
            var pos = seedB.toInt()
            pos += 4
            val arr = ByteArray(count * 2 + 1)
            val last = arr.size - 1
            var idx = 0
            var value = seedA * 3 + 122
            if (encodedBytes == null) {
                value = pos + -last
            }
            while (true) {
                arr[idx] = value.toByte()
                if (idx == last) break
                pos++
                val delta = encodedBytes[pos]
                idx++
                value += -delta
            }
            // One char per byte with a zero high byte
            output[0] = String(arr, Charsets.ISO_8859_1)
        }

        // Builds a string from the encoded characters into output[0]
        private fun decodeText(reversed: Boolean,
                               shift: Int,
                               source: CharArray,
                               length: Int,
                               offset: Int,
                               output: Array<Any?>): Unit {
            var src = source
            var len = length
            val state = DecodeState()
            var buffer = CharArray(len)
            state.index = 0
            while (state.index < len) {
                val step = sequenceA + 7
                sequenceB = step % 128

                state.current = src[state.index]
                buffer[state.index] = (state.current + offset).toChar()

                val position = state.index
                val encoded = buffer[position]
                val seed = lookupSeed
                val decoded = try {
                    val cached = ClassResolver.methodCache.get(2055536084)
                    val transform: Method
                    if (cached == null) {
                        val owner = ClassResolver.resolve('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(first.toShort(), second.toShort(), (second + 1).toByte().toInt(), nameOut)
                        transform = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(2055536084, transform)
                    } else {
                        transform = cached as Method
                    }
                    transform.invoke(null, encoded.code, seed) as Char
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                buffer[position] = decoded

                try {
                    val param = ClassResolver.methodCache.get(-508744446)
                    val method: Method
                    if (param == null) {
                        method = (ClassResolver.resolve('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-508744446, method)
                    } else {
                        method = param as Method
                    }
                    method.invoke(null, state, state)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            if (shift > 0) {
                val step = sequenceA + 105
                sequenceB = step % 128
                state.shift = shift
                val temp = CharArray(len)
                System.arraycopy(buffer, 0, temp, 0, len)
                System.arraycopy(
                    temp, 0, buffer, len - state.shift,
                    state.shift
                )
                System.arraycopy(
                    temp, state.shift, buffer, 0,
                    len - state.shift
                )
            }
            if (reversed) {
                val step = sequenceA + 5
                sequenceB = step % 128
                val tmp = CharArray(len)
                state.index = 0
                while (state.index < len) {
                    tmp[state.index] =
                        buffer[len - state.index - 1]
                    try {
                        val param = ClassResolver.methodCache.get(-508744446)
                        val method: Method
                        if (param == null) {
                            method = (ClassResolver.resolve('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-508744446, method)
                        } else {
                            method = param as Method
                        }
                        method.invoke(null, state, state)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
                buffer = tmp
            }
            output[0] = String(buffer)
        }
    }
}
