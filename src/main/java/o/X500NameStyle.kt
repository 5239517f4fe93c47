/*
 * Holds a fixed name and a mutable flag, with equality and hashing based on both fields. toString
 * builds its text from three segments of a char table decoded around the name and flag. Decoding
 * turns each table entry into a long, transforms it with its position, a shared seed and a
 * per-call key, and narrows the result to a char. The helper methods for this are loaded
 * reflectively once and kept in ReflectionBridge.methodCache under fixed integer keys.
 */
package o

import java.lang.reflect.Method

class X500NameStyle(
    private val name: String,
    flag: Boolean
) {
    /**
     * Starts false and is overwritten in init with the constructor argument, so every instance
     * begins with the value it was given.
     */
    private var flag: Boolean = false


    init {
        this.flag = flag

    }

    /**
     * The three segments are contiguous in the table: 26 entries from offset 0, 12 from offset 26,
     * and 1 from offset 38. Each decoded segment is interned before it is appended.
     */
    override fun toString(): String {
        val leading = arrayOfNulls<Any>(1)
        decodeChars(26, '\ucef6', 0, leading)
        val builder = StringBuilder((leading[0] as String).intern()).append(name)
        val middle = arrayOfNulls<Any>(1)
        decodeChars(12, '\u0000', 26, middle)
        builder.append((middle[0] as String).intern()).append(flag)
        val trailing = arrayOfNulls<Any>(1)
        decodeChars(1, '\u7192', 38, trailing)
        return builder.append((trailing[0] as String).intern()).toString()
    }

    fun writeFlag(value: Boolean) {
        flag = value
    }

    fun isFlag(): Boolean {
        return flag
    }

    /**
     * Uses the same two fields as equals, so equal objects hash alike. Because writeFlag changes
     * the hash, an instance should not be mutated while it is a key in a hash-based collection.
     */
    override fun hashCode(): Int {
        return name.hashCode() * 31 + flag.hashCode()
    }

    fun readName(): String {
        return name
    }

    /**
     * Compares by name first and then by flag; the identity check skips both comparisons when the
     * same instance is passed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is X500NameStyle) {
            return false
        }
        if (name != other.name) {
            return false
        }
        return flag == other.flag
    }

    private companion object {
        private val encodedBytes = byteArrayOf()


        private var chars: CharArray = CharArray(0)
        /**
         * Shared by every transform call, so the same key and offset always give the same decoded
         * text.
         */
        private var seed: Long = 4177841155151959573L


        // Decodes `length` entries of the char table, starting at `offset`, into out[0]
        private fun decodeChars(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The cursor's index is moved forward only through advance, which delegates the step
            // to the reflectively loaded helper.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            val decodedChars: CharArray
            try {
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    val encodedChar = chars[cursor.index + offset]
                    // Resolved once and cached; later calls and later decodes reuse the cached
                    // Method without loading the class again.
                    var charToLong = ReflectionBridge.methodCache[-1906896943]
                    if (charToLong == null) {
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(1, 0, 0, methodName)
                        charToLong = (ReflectionBridge.loadClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(methodName[0] as String, Integer.TYPE)
                        ReflectionBridge.methodCache.put(-1906896943, charToLong)
                    }
                    val longValue = (charToLong as Method).invoke(null, encodedChar.code) as Long
                    var transform = ReflectionBridge.methodCache[-1618389283]
                    if (transform == null) {
                        transform = (ReflectionBridge.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        ReflectionBridge.methodCache.put(-1618389283, transform)
                    }
                    // Each output value depends on the encoded entry, its index within the
                    // segment, the seed and the key, so the same char decodes differently at
                    // different positions.
                    values[index] = (transform as Method)
                        .invoke(null, longValue, cursor.index.toLong(), seed, key.code) as Long
                    advance(cursor)
                }
                decodedChars = CharArray(values.size)
                cursor.index = 0
                while (cursor.index < length) {
                    // Conversion through Int to Char keeps only the low 16 bits of each
                    // transformed long.
                    decodedChars[cursor.index] = values[cursor.index].toInt().toChar()
                    advance(cursor)
                }
            } catch (e: Throwable) {
                // Reflective failures surface as their underlying cause
                throw e.cause ?: e
            }
            out[0] = String(decodedChars)
        }

        // Moves the cursor to the next entry through the reflectively loaded helper
        private fun advance(cursor: DecodeCursor) {
            var step = ReflectionBridge.methodCache[-583565890]
            if (step == null) {
                val methodName = arrayOfNulls<Any>(1)
                decodeString(0, 0, 0, methodName)
                step = (ReflectionBridge.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                ReflectionBridge.methodCache.put(-583565890, step)
            }
            (step as Method).invoke(null, cursor, cursor)
        }

        /**
         * The output length is 1 - size0 * 3, so the size0 of 0 that both callers pass gives one
         * byte. The loop then stores acc and returns before it reads encodedBytes. ISO_8859_1 maps
         * each byte to exactly one char.
         */
        private fun decodeString(shift: Int, pos0: Int, size0: Short, out: Array<Any?>) {
            val size = 1 - size0 * 3
            var acc = 116 - shift * 4
            val bytes = encodedBytes
            var pos = pos0 * 3 + 4
            val result = ByteArray(size)
            val last = size - 1
            var idx = 0
            if (bytes == null) {
                acc += pos
                pos++
            }
            while (true) {
                result[idx] = acc.toByte()
                if (idx == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = bytes[pos]
                idx++
                acc += next
                pos++
            }
        }
    }
}
