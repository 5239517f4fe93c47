package app

import java.lang.reflect.Method

class StringParams(
    val value: String
) {
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 43717, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf('\ueb0d'), 42577, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringParams) return false
        val that = other
        return value == that.value
    }

    private companion object {
        private const val DECODE_KEY = 3625679479744688874L

        // Decodes an encoded string: each character is transformed by reflectively resolved helpers.
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            cursor.key = key
            val codes = LongArray(chars.size)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val index = cursor.index
                val char = chars[cursor.index]
                val code = invokeCached(
                    1402162071, '\ue275', 3643, 40,
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                    char.code, cursor, cursor
                ) as Long
                codes[index] = code xor (DECODE_KEY xor 0xee1ef0123c7519ceuL.toLong())
                advance(cursor)
            }
            val decoded = CharArray(codes.size)
            cursor.index = 0
            while (cursor.index < chars.size) {
                decoded[cursor.index] = codes[cursor.index].toInt().toChar()
                advance(cursor)
            }
            out[0] = String(decoded)
        }

        private fun advance(cursor: DecodeCursor) {
            invokeCached(
                -1754542114, '\u951e', 3067, 54,
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                cursor, cursor
            )
        }

        // Looks up a static helper method once, caches it and invokes it, unwrapping invocation errors.
        private fun invokeCached(
            id: Int,
            seed: Char,
            offset: Int,
            length: Int,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                var method = ReflectionCache.methodCache[id]
                if (method == null) {
                    method = (ReflectionCache.loadClass(seed, offset, length) as Class<*>)
                        .getMethod("", *parameterTypes)
                    ReflectionCache.methodCache[id] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
