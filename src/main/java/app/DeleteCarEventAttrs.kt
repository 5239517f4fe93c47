/*
 * Holds three delete-related display values as a value type with field-by-field equality. equals
 * and hashCode use the same three properties, so equal instances hash alike. toString builds its
 * text from the properties and appends a suffix made by the companion's decode. decode resolves
 * static methods by reflection, keeps them in MethodCache.cache under integer keys, and rebuilds
 * characters from an input array read back to front.
 */
package app

import java.lang.reflect.Method

class DeleteCarEventAttrs(
    val isDeleteMenuItemVisible: Boolean,
    val isCarDeleteButtonVisible: Boolean,
    val deleteDrawableName: String
) {
    /**
     * Equality needs the same class and equal values in all three properties; the same reference
     * returns true at once.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteCarEventAttrs) return false

        if (isDeleteMenuItemVisible != other.isDeleteMenuItemVisible) return false
        if (isCarDeleteButtonVisible != other.isCarDeleteButtonVisible) return false
        if (deleteDrawableName != other.deleteDrawableName) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the fields in declaration order with multiplier 31; for true, false and "x" the
        // result goes 1, then 31, then 31 * 31 + 120 = 1081.
        var result = if (isDeleteMenuItemVisible) 1 else 0
        result = 31 * result + (if (isCarDeleteButtonVisible) 1 else 0)
        result = 31 * result + deleteDrawableName.hashCode()
        return result
    }

    override fun toString(): String {
        val decoded = arrayOfNulls<Any>(1)
        // With useBytes set, the single byte -127 plus offset 127 selects index 0 of the mapped
        // alphabet, so decoded[0] gets a one-character string.
        decode(null, 127, null, byteArrayOf(-127), decoded)
        // The String cast holds because each branch of decode either stores a String in out[0] or
        // throws.
        return "DeleteCarEventAttrs(isDeleteMenuItemVisible=$isDeleteMenuItemVisible" +
                ", isCarDeleteButtonVisible=$isCarDeleteButtonVisible" +
                ", deleteDrawableName=$deleteDrawableName" +
                (decoded[0] as String).intern()
    }

    /**
     * Mutable state shared by decode: the alphabet to map, the seed for the key, and two flags
     * that choose which input array decode reads.
     */
    private companion object {
        private val nameBytes = byteArrayOf()
        private var alphabet: CharArray? = charArrayOf('\u1d24')
        private var keySeed = -1975575299
        private var useChars = true
        private var useBytes = true

        /** Decodes an encoded string with the help of reflectively resolved methods. */
        private fun decode(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val table = alphabet
            val mapped: CharArray?
            if (table != null) {
                // Each alphabet character is passed as its int code to a static method, and the
                // returned Char takes its place; the Method is looked up once, then served from
                // the cache.
                mapped = CharArray(table.size)
                for (index in table.indices) {
                    mapped[index] = try {
                        var method = MethodCache.cache.get(678113782)
                        if (method == null) {
                            val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.cache.put(678113782, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap what they throw, so the cause is rethrown when
                        // present, otherwise the throwable itself.
                        throw e.cause ?: e
                    }
                }
            } else {
                mapped = table
            }

            // The key subtracted from every output character comes from another cached static int
            // method applied to keySeed, once per decode call.
            val key = try {
                var method = MethodCache.cache.get(1899903855)
                if (method == null) {
                    val type = MethodCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 1, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.cache.put(1899903855, method)
                }
                (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Only one input is read: bytes when useBytes is set, otherwise chars when useChars is
            // set, otherwise codes; the chosen array must be non-null or !! throws.
            if (useBytes) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Output position i takes the input element at length - 1 - i; that value plus
                    // offset indexes mapped, and key is subtracted from the found character's
                    // code.
                    result[cursor.index] =
                        (mapped!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    try {
                        // This loop never increments cursor.index itself, so it ends only when the
                        // reflective advance call moves the index forward.
                        advance(cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            } else if (useChars) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (mapped!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    try {
                        advance(cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            } else {
                cursor.length = codes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (mapped!![codes[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                    // Unlike the other two branches, this one steps the index directly without
                    // calling advance.
                    cursor.index++
                }
                out[0] = String(result)
            }
        }

        /** Moves the cursor on through a reflectively resolved method. */
        private fun advance(cursor: DecodeCursor) {
            // The two-argument method is resolved once under its cache key and then reused; it is
            // invoked with the cursor as both arguments.
            var method = MethodCache.cache.get(-1584789702)
            if (method == null) {
                val type = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                val name = arrayOfNulls<Any>(1)
                // nameBytes is empty, so this passes second 0 and third -4; with first 0 the name
                // is still one byte long.
                decodeName(0, nameBytes.size, nameBytes.size - 4, name)
                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                MethodCache.cache.put(-1584789702, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        }

        /**
         * Builds a name of 1 - first * 3 bytes, starting from 101 - second and subtracting each
         * later source byte in turn. Every call here passes first 0, so length is 1 and the loop
         * stores one byte, then returns before reading nameBytes.
         */
        private fun decodeName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            val length = 1 - first * 3
            var position = 3 - third * 4
            val source = nameBytes
            var value = 101 - second
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // The String(byte[], hibyte) constructor uses each byte as the low eight bits
                    // of a char whose high bits are 0.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // position is incremented before each read, so the first source byte used would
                // sit at 4 - third * 4.
                val next = source[position]
                index++
                value += -next
            }
        }
    }
}
