package core

import java.lang.reflect.Method

data class TextValue(val text: String) {
    override fun toString() = "${decodeText(43, '\u0000', 0)}$text${decodeText(1, '\u0000', 43)}"

    companion object {
        private const val methodNameSeed: Int = 45
        private val methodNameData = byteArrayOf()
        private val encodedChars = charArrayOf()
        private const val key: Long = 760142420936424614L

        // Decodes `length` chars of encodedChars, starting at `offset`, through reflectively loaded helpers
        private fun decodeText(length: Int, keyChar: Char, offset: Int): String {
            val counter = IndexCounter()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val index = counter.index
                val ch = encodedChars[counter.index + offset]
                val mixed = try {
                    var method = MethodCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        method = type.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, ch.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = counter.index.toLong()
                val decoded = try {
                    var method = MethodCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mixed, position, key, keyChar.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                advance(counter)
            }
            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = values[counter.index].toInt().toChar()
                advance(counter)
            }
            return String(chars)
        }

        // Moves the counter to the next position
        private fun advance(counter: IndexCounter) {
            try {
                var method = MethodCache.methods.get(-583565890)
                if (method == null) {
                    val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                    val first = methodNameSeed and 3
                    val second = (first - 1).toByte().toInt()
                    method = type.getMethod(methodName(first, second, second), Any::class.java, Any::class.java)
                    MethodCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from methodNameData
        private fun methodName(first: Int, second: Int, third: Int): String {
            var value = first * 4 + 112
            val data = methodNameData
            val length = second * 4 + 1
            var position = 3 - third * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            bytes[index] = value.toByte()
            position++
            while (index != last) {
                value += data[position]
                index++
                bytes[index] = value.toByte()
                position++
            }
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
