/*
 * Holds a label and flag pair whose equality and hash use both fields, and whose toString joins
 * the fields with text decoded at run time. Each decoded character passes through two static
 * methods found by reflection and kept in ReflectionRegistry.methodCache under fixed integer keys.
 * The shared cursor is advanced through a third such method. Exceptions from these reflective
 * calls surface as their underlying cause.
 */
package o

import java.lang.reflect.Method
import app.IndexCursor

data class PopAlgorithmId(val label: String, val flag: Boolean) {

    override fun equals(other: Any?): Boolean = when (other) {
        is PopAlgorithmId -> {
            label == other.label && flag == other.flag
        }

        else -> false
    }

    /**
     * Worked example: label "a" hashes to 97 and flag true to 1231, giving 97 * 31 + 1231 = 4238.
     */
    override fun hashCode(): Int = label.hashCode() * 31 + flag.hashCode()

    /**
     * The three decoded pieces are adjacent ranges of encodedChars: 36 chars from offset 0, 14
     * from offset 36 and 1 from offset 50.
     */
    override fun toString(): String = "${decodeString(36, '\u0000', 0).intern() + label}${decodeString(14, '\u6674', 36).intern() + flag}${decodeString(1, '\u0000', 50).intern()}"

    private companion object {
        // Source bytes for the names of the reflected helper methods
        private val nameBytes = byteArrayOf()

        // Encoded characters of this class's strings
        private val encodedChars = charArrayOf()
        private const val KEY = 3873136292267908767L

        // Decodes `length` characters of encodedChars, starting at `offset`, with the given key
        fun decodeString(length: Int, key: Char, offset: Int): String {
            val cursor = IndexCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                // offset + length must not exceed encodedChars.size, or this read throws
                // ArrayIndexOutOfBoundsException.
                val encoded = encodedChars[cursor.index + offset]
                val expanded = unwrapping {
                    var method = ReflectionRegistry.methodCache[-1906896943]
                    if (method == null) {
                        val owner = ReflectionRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 1), Int::class.java)
                        // The method is stored under the same key, so later calls find it and skip
                        // loadClass and getMethod.
                        ReflectionRegistry.methodCache[-1906896943] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                }
                val mixed = unwrapping {
                    var method = ReflectionRegistry.methodCache[-1618389283]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        ReflectionRegistry.methodCache[-1618389283] = method
                    }
                    (method as Method).invoke(null, expanded, cursor.index.toLong(), KEY, key.code) as Long
                }
                values[index] = mixed
                // No other step in the loop body changes cursor.index, so the loop ends only
                // because this helper moves it forward.
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt then toChar keeps only the low 16 bits, so 0x10041L becomes the char with
                // code 0x41.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            return String(chars)
        }

        // Moves the cursor on through a reflected helper
        private fun advance(cursor: IndexCursor) {
            unwrapping {
                var method = ReflectionRegistry.methodCache[-583565890]
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache[-583565890] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            }
        }

        // Builds the name of a reflected helper method from nameBytes
        private fun decodeName(count: Int, start: Int, seed: Short): String {
            var value = 116 - seed * 4
            var position = start * 2 + 4
            val source = nameBytes
            // With count 0, as in both calls here, length is 1, so the loop writes the starting
            // value once and returns before reading nameBytes.
            val length = count * 2 + 1
            val out = ByteArray(length)
            var written = 0
            while (true) {
                out[written] = value.toByte()
                written++
                if (written == length) {
                    // Each byte becomes the char with the same code
                    return String(out, Charsets.ISO_8859_1)
                }
                val next = source[position]
                position++
                value -= next
            }
        }

        // Rethrows the cause of a failed reflective call when there is one
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // An exception thrown by an invoked method arrives wrapped, so its cause is
                // rethrown; an exception without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
    }

}
