package app

import java.lang.reflect.Method

class TextValue(private val text: String) {

    override fun equals(other: Any?): Boolean {
        val step = index + 61
        counter = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (this === other) {
            return true
        }
        if (other !is TextValue) {
            return false
        }
        if (this.text != other.text) {
            return false
        }
        val next = index + 49
        counter = next % 128
        return true
    }

    override fun hashCode(): Int {
        val step = counter + 75
        index = step % 128
        val hash = this.text.hashCode()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return hash
    }

    override fun toString(): String {
        val prefixOut = arrayOfNulls<Any>(1)
        decode(false, 6, charArrayOf(), 62, 122, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(this.text)
        val suffixOut = arrayOfNulls<Any>(1)
        decode(true, 1, charArrayOf('\u0000'), 1, 63, suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        val step = counter + 67
        index = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun value(): String {
        val step = index + 67
        counter = step % 128
        val result = this.text
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        // Control-flow counters: counter stays even and index odd, so the throwing branches are never taken.
        private var decodeCounter: Int = 0
        private var decodeIndex: Int = 1
        private var counter: Int = 0
        private var index: Int = 1
        private val mask: Int = 201
        private val encodedBytes: ByteArray = byteArrayOf()
        private val seed: Int = 661538608

        private fun decode(marker: Boolean, offset: Int, data: CharArray, length: Int, mode: Int, result: Array<Any?>) {
            val re = DecodeState()
            val buffer = CharArray(length)
            re.position = 0
            while (re.position < length) {
                val step = decodeIndex + 73
                decodeCounter = step % 128
                re.current = data[re.position]
                buffer[re.position] = (re.current.code + mode).toChar()
                val pos = re.position
                val value = buffer[pos]
                // Each character is transformed by a method resolved once and cached
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seed
                    args[0] = value.code
                    var method = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                buffer[pos] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = re
                    args[0] = re
                    var method = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeCounter + 5
                decodeIndex = next % 128
            }
            if (offset > 0) {
                re.shift = offset
                val bufferCopy = CharArray(length)
                System.arraycopy(buffer, 0, bufferCopy, 0, length)
                System.arraycopy(bufferCopy, 0, buffer, length - re.shift, re.shift)
                System.arraycopy(bufferCopy, re.shift, buffer, 0, length - re.shift)
            }
            var final: CharArray = buffer
            if (marker) {
                val final1 = CharArray(length)
                re.position = 0
                while (re.position < length) {
                    final1[re.position] = buffer[(length - re.position) - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = re
                        args[0] = re
                        var method = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                final = final1
            } else {
                final = buffer
            }
            result[0] = String(final)
        }

        private fun decodeName(lengthKey: Short, startKey: Short, offsetKey: Short, result: Array<Any?>) {
            var value = startKey * 2 + 122
            val length = 1 - lengthKey * 3
            var pos = 3 - offsetKey * 2
            val bytes: ByteArray? = encodedBytes
            val out = ByteArray(length)
            var count = 0
            if (bytes == null) {
                value += -length
            }
            while (true) {
                out[count] = value.toByte()
                count++
                pos++
                if (count == length) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                value += -bytes!![pos]
            }
        }
    }
}
