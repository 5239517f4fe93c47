package app

import java.lang.reflect.Method

class TextValue(private val text: String) {

    fun getText(): String {
        val i = offsetNext + 93
        readIndex = i % 128
        val s = text
        if (i % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return s
    }

    override fun toString(): String {
        offsetNext = (readIndex + 85) % 128
        val s = "".decode(11657).intern() + text + "\u506f".decode(28837).intern()
        if ((readIndex + 85) % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return s
    }

    override fun hashCode(): Int {
        val i = offsetNext + 125
        readIndex = i % 128
        val hash = text.hashCode()
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        offsetNext = (readIndex + 75) % 128
        if (offsetNext % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            offsetNext = (readIndex + 113) % 128
            return true
        }
        if (other !is TextValue) {
            return false
        }
        if (text != other.text) {
            return false
        }
        readIndex = (offsetNext + 123) % 128
        return true
    }

    // Decodes an encoded string through reflectively loaded helpers.
    private fun String.decode(read: Int): String {
        val cursor = DecodeCursor()
        cursor.seed = read
        val arr = LongArray(this.length)
        cursor.index = 0
        while (cursor.index < this.length) {
            val off = cursor.index
            val char = this[cursor.index]
            val code = try {
                var method = ReflectionCache.methodCache.get(1402162071)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1402162071, method)
                }
                (method as Method).invoke(null, char.code, cursor, cursor) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            arr[off] = code xor (key xor 0xee1ef0123c7519ceUL.toLong())
            try {
                var method = ReflectionCache.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val arr2 = CharArray(arr.size)
        cursor.index = 0
        while (cursor.index < this.length) {
            arr2[cursor.index] = arr[cursor.index].toInt().toChar()
            val i = decodeOffset + 61
            decodeIndex = i % 128
            try {
                var method = ReflectionCache.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val i2 = decodeOffset + 85
            decodeIndex = i2 % 128
        }
        return String(arr2)
    }

    // Counters keep a fixed parity, so the branches that dereference null are never taken.
    private companion object {
        var decodeOffset = 0
        var decodeIndex = 1
        var offsetNext = 0
        var readIndex = 1
        val key = 5154911339536796040L
    }
}
