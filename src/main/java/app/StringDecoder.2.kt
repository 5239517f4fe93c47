package app

import java.lang.reflect.Method

class StringDecoder(
    private val text: String,
    private val number: Double
) {

    override fun toString(): String {
        return StringBuilder(decodeChars(null, 127, null, byteArrayOf()).intern())
            .append(text)
            .append(decodeChars(null, 127, null, byteArrayOf()).intern())
            .append(number)
            .append(decodeChars(null, 127, null, byteArrayOf(-105)).intern())
            .toString()
    }

    fun readText(): String = text

    override fun hashCode(): Int = 31 * text.hashCode() + number.hashCode()

    override fun equals(other: Any?): Boolean =
        this === other || (other is StringDecoder
                && text == other.text
                && number.compareTo(other.number) == 0)

    companion object {
        private val decodeTable = byteArrayOf()
        private var readChars: CharArray? = charArrayOf()
        private var writeValue = -1975575391
        private var charsEnabled = true
        private var bytesEnabled = true

        // Builds a reflective method name from decodeTable.
        private fun decodeText(s: Short, i: Int, b: Byte): String {
            var offset = 4 - i * 4
            val length = 1 - s * 3
            val table = decodeTable
            var value = b + 97
            val result = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                index = next
                value -= table[offset]
                offset++
            }
        }

        // Decodes the first non-disabled source: bytes, then chars, then ints.
        private fun decodeChars(ints: IntArray?, key: Int, chars: CharArray?, bytes: ByteArray?): String {
            val cursor = CharCursor()
            val data: CharArray? = readChars?.let { source ->
                CharArray(source.size) { i ->
                    unwrapped {
                        cachedMethod(
                            678113782, 456, 37,
                            { decodeText(0, 0, decodeTable.size.toByte()) },
                            Int::class.javaPrimitiveType
                        ).invoke(null, source[i].code) as Char
                    }
                }
            }
            val dataValue = unwrapped {
                cachedMethod(
                    1899903855, 1410, 37,
                    { decodeText(0, 0, 3) },
                    Int::class.javaPrimitiveType
                ).invoke(null, writeValue) as Int
            }

            if (bytesEnabled) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (data!![bytes[cursor.length - 1 - cursor.index] + key].code - dataValue).toChar()
                    advance(cursor)
                }
                return String(result)
            }
            if (charsEnabled) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (data!![chars[cursor.length - 1 - cursor.index].code - key].code - dataValue).toChar()
                    advance(cursor)
                }
                return String(result)
            }
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (data!![ints[cursor.length - 1 - cursor.index] - key].code - dataValue).toChar()
                cursor.index++
            }
            return String(result)
        }

        // Moves the cursor on through a reflectively loaded method.
        private fun advance(cursor: CharCursor) {
            unwrapped {
                cachedMethod(
                    -1584789702, 1597, 19,
                    { decodeText(0, 0, 0) },
                    Any::class.java, Any::class.java
                ).invoke(null, cursor, cursor)
            }
        }

        private fun cachedMethod(
            key: Int,
            classId: Int,
            classLength: Int,
            name: () -> String,
            vararg types: Class<*>?
        ): Method {
            var method = ReflectionCache.methods[key]
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0000', classId, classLength) as Class<*>)
                    .getMethod(name(), *types)
                ReflectionCache.methods[key] = method
            }
            return method as Method
        }

        // Rethrows the cause of a failed reflective call where there is one.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
    }
}
