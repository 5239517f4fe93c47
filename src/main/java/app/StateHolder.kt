package app

import java.lang.reflect.Method

class StateHolder(private val write: StateValue) {

    override fun toString(): String {
        val write = this.write
        val prefix = decode(false, byteArrayOf(), intArrayOf()).intern()
        val builder = StringBuilder(prefix).append(write)
        return builder.append(decode(false, byteArrayOf(1), intArrayOf()).intern()).toString()
    }

    override fun hashCode(): Int {
        return write.hashCode()
    }

    fun write(): StateValue {
        return write
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateHolder) return false
        return write == other.write
    }

    companion object {
        private val encodedChars: CharArray = charArrayOf()
        private val nameBytes: ByteArray = byteArrayOf()

        // Decodes a string from the shared character table; params holds start, length, shift and rotation.
        private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            val cursor = DecodeCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            val table = CharArray(encodedChars.size)
            for (index in encodedChars.indices) {
                table[index] = call(26989468, {
                    (RuntimeLoader.loadClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                }, encodedChars[index].code) as Char
            }

            val part = CharArray(length)
            System.arraycopy(table, start, part, 0, length)

            var result: CharArray
            if (flags != null) {
                result = CharArray(length)
                var previous = '\u0000'
                cursor.read = 0
                while (cursor.read < length) {
                    val position = cursor.read
                    if (flags[cursor.read].toInt() == 1) {
                        result[position] = call(1317125068, {
                            val count = nameBytes.size.toByte()
                            val offset = (count - 4).toByte()
                            (RuntimeLoader.loadClass('\u0000', 1962, 56) as Class<*>)
                                    .getMethod(decodeName(count.toInt(), offset.toShort(), offset),
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, part[cursor.read].code, previous.code) as Char
                    } else {
                        result[position] = call(253592377, {
                            (RuntimeLoader.loadClass('\ufcc6', 1160, 42) as Class<*>)
                                    .getMethod(decodeName(3, 0, 0),
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, part[cursor.read].code, previous.code) as Char
                    }
                    previous = result[cursor.read]
                    // Advances the cursor.
                    call(-1571968791, {
                        (RuntimeLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                    }, cursor, cursor)
                }
            } else {
                result = part
            }

            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }

            if (reverse) {
                val reversed = CharArray(length)
                cursor.read = 0
                while (cursor.read < length) {
                    reversed[cursor.read] = result[length - cursor.read - 1]
                    cursor.read++
                }
                result = reversed
            }

            if (shift > 0) {
                cursor.read = 0
                while (cursor.read < length) {
                    result[cursor.read] = result[cursor.read] - params[2]
                    cursor.read++
                }
            }

            return String(result)
        }

        // Looks up a cached method (creating it on a miss) and invokes it statically, unwrapping the cause on failure.
        private fun call(key: Int, create: () -> Method, vararg args: Any): Any? {
            try {
                var method: Any? = RuntimeLoader.methodCache.get(key)
                if (method == null) {
                    method = create()
                    RuntimeLoader.methodCache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(base: Int, start: Short, size: Byte): String {
            var index = 3 - start * 2
            val length = size * 2 + 1
            val source = nameBytes
            var value = 111 - base
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) break
                position++
                value += -source[index]
            }
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
