package app

import java.lang.reflect.Method

class FlagHolder {
    private var flag: Boolean? = null

    constructor() : this(0.toByte())

    // Decodes a single-byte string from the encoded table.
    private fun decodeBytes(seed: Byte, start: Byte, lengthKey: Byte, out: Array<Any?>) {
        val length = 1 - (lengthKey * 4)
        var current = 122 + (seed * 2)
        val source = encodedBytes
        val last = length - 1
        val result = ByteArray(length)
        var pos = 0
        if (source == null) {
            current += -last
        }
        var index = start + 4
        while (true) {
            index++
            result[pos] = current.toByte()
            if (pos == last) {
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            pos++
            current += -source[index]
        }
    }

    // Decodes a string: shifts each char, maps it through a reflectively resolved method,
    // then optionally rotates and reverses the result.
    private fun decodeChars(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
        val state = DecoderState()
        var result = CharArray(length)
        state.index = 0
        while (true) {
            if (state.index < length) {
                state.current = source[state.index]
                result[state.index] = state.current + offset
                val index = state.index
                val current = result[index]
                result[index] = try {
                    var method: Any? = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val seed: Byte = 0
                        val start = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(seed, start, (start + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, current.code, writeSeed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Advances the decoder state to the next index.
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (true) {
                        if (state.index >= length) {
                            break
                        }
                        reversed[state.index] = result[(length - state.index) - 1]
                        try {
                            var method: Any? = ReflectionCache.methodCache.get(-508744446)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-508744446, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    result = reversed
                }
                out[0] = String(result, 0, result.size)
                return
            }
        }
    }

    constructor(b: Byte) : this(null)

    constructor(value: Boolean?)

    public fun getFlag(): Boolean? {
        return this.flag
    }

    public fun setFlag(value: Boolean?) {
        this.flag = value
    }

    override fun toString(): String {
        val obj = this.flag
        val objArr = arrayOfNulls<Any>(1)
        decodeChars(true, 18, CharArray(0), 36, 213, objArr)
        val sb = StringBuilder((objArr[0] as String).intern()).append(obj)
        val objArr2 = arrayOfNulls<Any>(1)
        decodeChars(true, 1, charArrayOf('\u0000'), 1, 157, objArr2)
        return sb.append((objArr2[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        val bool = this.flag
        return bool?.hashCode() ?: 0
    }

    override fun equals(obj: Any?): Boolean {
        if (this !== obj) {
            return if (obj !is FlagHolder) {
                false
            } else {
                flag == obj.flag
            }
        }
        return true
    }

    companion object {
        private const val decodeKey = 140
        private val encodedBytes = byteArrayOf()
        private const val writeSeed = 661538642
    }
}
