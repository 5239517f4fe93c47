package app

import java.lang.reflect.Method

class StringValue(
    val value: String
) {
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(37, '\u0000', 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decode(1, '\u0f4c', 37, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringValue) return false
        val that = other
        return value == that.value
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private val CHAR_TABLE = charArrayOf()
        private const val TABLE_KEY = 493981790165414016L

        // Decodes `count` characters of the table, starting at `offset`, through reflectively resolved helpers.
        private fun decode(count: Int, key: Char, offset: Int, out: Array<Any?>) {
            val position = DecodePosition()
            val codes = LongArray(count)
            position.index = 0
            while (position.index < count) {
                val index = position.index
                val tableChar = CHAR_TABLE[position.index + offset]
                val code = invokeCached(
                    -1906896943, '\u8dcc', 1202, 60,
                    { methodName(0, 0, 0) },
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                    tableChar.code
                ) as Long
                val step = position.index.toLong()
                val tableKey = TABLE_KEY
                val mixed = invokeCached(
                    -1618389283, '\ue40a', 123, 24,
                    { "" },
                    arrayOf<Class<*>>(
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!
                    ),
                    code, step, tableKey, key.code
                ) as Long
                codes[index] = mixed
                advance(position)
            }
            val decoded = CharArray(codes.size)
            position.index = 0
            while (position.index < count) {
                decoded[position.index] = codes[position.index].toInt().toChar()
                advance(position)
            }
            out[0] = String(decoded)
        }

        private fun advance(position: DecodePosition) {
            invokeCached(
                -583565890, '\u0000', 456, 37,
                { methodName(0, 1, 0) },
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                position, position
            )
        }

        private fun methodName(first: Byte, second: Byte, third: Short): String {
            val name = arrayOfNulls<Any>(1)
            decodeName(first, second, third, name)
            return name[0] as String
        }

        // Looks up a static helper method once, caches it and invokes it, unwrapping invocation errors.
        private fun invokeCached(
            id: Int,
            seed: Char,
            offset: Int,
            length: Int,
            name: () -> String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                var method = ReflectionCache.methodCache[id]
                if (method == null) {
                    method = (ReflectionCache.loadClass(seed, offset, length) as Class<*>)
                        .getMethod(name(), *parameterTypes)
                    ReflectionCache.methodCache[id] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the encoded byte table.
        private fun decodeName(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
            var value = second * 4 + 112
            val length = first * 4 + 1
            var position = third * 3 + 4
            val source = NAME_BYTES
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source[position]
                index++
                value += -step
                position++
            }
        }
    }
}
