package core

import java.lang.reflect.Method

class TextHolder(private var text: String) {

    override fun toString(): String {
        val text = this.text
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(true, 29, charArrayOf(), 51, 159, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(text)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(false, 1, charArrayOf('\u0000'), 1, 101, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        pendingIndex = (lastIndex + 107) % 128
        return result
    }

    override fun hashCode(): Int {
        lastIndex = (pendingIndex + 93) % 128
        val length = this.text.hashCode()
        lastIndex = (pendingIndex + 75) % 128
        return length
    }

    fun getText(): String {
        val step = lastIndex + 19
        pendingIndex = step % 128
        val result = this.text
        if (step % 2 == 0) {
            // Fails the same way as reading the length of a null array
            throw NullPointerException()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        var z = true
        pendingIndex = (lastIndex + 111) % 128
        if (this !== other) {
            if (other !is TextHolder) {
                pendingIndex = (lastIndex + 123) % 128
                z = false
            } else {
                if (this.text != other.text) {
                    z = false
                }
            }
        }
        return z
    }

    companion object {
        private val tableBytes: ByteArray
        private val tableOffset: Int
        private var stepIndexA: Int
        private var stepIndexB: Int
        private var lastIndex: Int
        private var pendingIndex: Int
        private var charKey: Int

        init {
            tableBytes = byteArrayOf()
            tableOffset = 203
            stepIndexA = 0
            stepIndexB = 1
            lastIndex = 0
            pendingIndex = 1
            charKey = 661538586
        }

        // Decodes the given chars through reflective calls, rotates and optionally reverses them, and stores the string in out[0]
        private fun decodeChars(
            swap: Boolean,
            mask: Int,
            chars: CharArray,
            len: Int,
            delta: Int,
            out: Array<Any?>
        ) {
            val state = CharDecodeState()
            val outChars = CharArray(len)
            state.index = 0
            while (state.index < len) {
                state.current = chars[state.index]
                outChars[state.index] = (state.current.code + delta).toChar()
                val position = state.index
                val b = outChars[position]
                val key = charKey
                val c = try {
                    var method = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, b.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                outChars[position] = c
                try {
                    var method = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (mask > 0) {
                state.rotation = mask
                val copy = CharArray(len)
                System.arraycopy(outChars, 0, copy, 0, len)
                System.arraycopy(copy, 0, outChars, len - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, outChars, 0, len - state.rotation)
            }
            val nextChars: CharArray
            if (swap) {
                nextChars = CharArray(len)
                state.index = 0
                while (state.index < len) {
                    val step = stepIndexB + 97
                    stepIndexA = step % 128
                    if (step % 2 != 0) {
                        nextChars[state.index] = outChars[len ushr state.index]
                    } else {
                        nextChars[state.index] = outChars[len - state.index - 1]
                    }
                    try {
                        var method = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    stepIndexB = (stepIndexA + 3) % 128
                }
            } else {
                nextChars = outChars
            }
            val decoded = String(nextChars)
            stepIndexB = (stepIndexA + 17) % 128
            out[0] = decoded
        }

        private fun buildName(bound: Int, size: Int, offset: Int, out: Array<Any?>) {
            val table: ByteArray? = tableBytes
            val len = size * 4 + 1
            var i = 3 - offset * 2
            var acc = bound * 4 + 122
            val arr = ByteArray(len)
            val max = len - 1
            var index = 0
            if (table == null) {
                acc += max
            }
            while (true) {
                i++
                arr[index] = acc.toByte()
                if (index == max) {
                    break
                }
                index++
                acc += table!![i].toInt()
            }
            // Each byte becomes the char with the same low byte value
            out[0] = String(arr, Charsets.ISO_8859_1)
        }
    }
}
