package app

import java.lang.reflect.Method

data class ItemGroup(
    private val name: String = "",
    val items: List<Item> = emptyList()
) {
    companion object {
        private const val DECODE_KEY = 661538683
        private val NAME_DELTAS = byteArrayOf()

        // Rebuilds a string from shifted chars, each passed through a reflectively resolved transform.
        private fun decode(
            reverse: Boolean,
            shift: Int,
            chars: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>,
        ) {
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                result[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val shifted = result[position]
                val transformed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = DECODE_KEY
                    args[0] = shifted.code
                    var method = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val target = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed: Byte = 0
                        val size = seed
                        val nameOut = arrayOfNulls<Any>(1)
                        methodName(seed, size.toInt(), size, nameOut)
                        method = target.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = transformed
                // Moves the state on to the next char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Builds the name of the transform method from the delta table.
        private fun methodName(seed: Byte, step: Int, size: Byte, out: Array<Any?>) {
            val deltas: ByteArray? = NAME_DELTAS
            val length = size * 4 + 1
            var value = seed * 4 + 122
            var pos = 4 - step * 2
            val bytes = ByteArray(length)
            var index = 0
            if (deltas == null) {
                value += length
                pos++
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += deltas!![pos]
                pos++
                index = next
            }
        }
    }

    override fun toString(): String {
        val name = this.name
        val items = this.items
        val prefixOut = arrayOfNulls<Any>(1)
        decode(false, 10, charArrayOf(), 59, 193, prefixOut)
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(name)
        val separatorOut = arrayOfNulls<Any>(1)
        decode(false, 6, charArrayOf(), 8, 178, separatorOut)
        val builder1 = builder.append((separatorOut[0] as String).intern()).append(items)
        val suffixOut = arrayOfNulls<Any>(1)
        decode(true, 1, charArrayOf('\u0000'), 1, 134, suffixOut)
        return builder1.append((suffixOut[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        return name.hashCode() * 31 + items.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemGroup) return false
        if (name != other.name) return false
        if (items != other.items) return false
        return true
    }
}
