/*
 * Holds a theme colour's code, description and theme UUID, compares and hashes instances by all
 * three, and builds its toString text from strings rebuilt at run time. The companion's decode
 * gets a shift and a translated key table from static methods reached through reflection;
 * invokeCached resolves each method once via ReflectionCache, naming it with buildName, and keeps
 * it in methodCache so later calls skip the lookup.
 */
package o

import java.lang.reflect.Method

class ThemeColor {
    /**
     * These lateinit fields throw UninitializedPropertyAccessException on any read before
     * assignment, including reads made by hashCode, equals and toString.
     */
    private lateinit var colorCode: String
    private lateinit var description: String
    private lateinit var themeUuid: String

    fun getColorCode(): String {
        return this.colorCode
    }

    fun getDescription(): String {
        return this.description
    }

    override fun hashCode(): Int {
        // Mixes the three field hashes with multiplier 31, matching the fields equals compares;
        // for hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026.
        return (((this.colorCode.hashCode() * 31) + this.description.hashCode()) * 31) + this.themeUuid.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // ThemeColor is final, so only ThemeColor instances pass; fields are then compared in
        // declaration order and the first mismatch returns false.
        if (other !is ThemeColor) {
            return false
        }
        if (this.colorCode != other.colorCode) {
            return false
        }
        if (this.description != other.description) {
            return false
        }
        return this.themeUuid == other.themeUuid
    }

    override fun toString(): String {
        // Interleaves the three field values with decoded labels, taking the pooled copy of each
        // piece.
        return decode(null, 127, null, byteArrayOf()).intern() + this.colorCode + decode(null, 127, null, byteArrayOf()).intern() + this.description + decode(null, 127, null, byteArrayOf()).intern() + this.themeUuid + decode(null, 127, null, byteArrayOf(-101)).intern()
    }

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val keyChars: CharArray? = charArrayOf()
        private const val SHIFT_SEED = -1975575255
        private val decodeChars = true
        private val decodeBytes = true

        // Rebuilds a hidden string: each index, read back to front, picks a char from the key table, less a shift got by reflection.
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            val cursor = DecodeCursor()
            val source = keyChars
            // Every key char is translated through a reflective call that also gets the name
            // table's size; without a key table, table stays null.
            val table = if (source != null) {
                CharArray(source.size) { index ->
                    invokeCached(678113782, 456, 37, nameBytes!!.size, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), source[index].code) as Char
                }
            } else {
                source
            }
            val shift = invokeCached(1899903855, 1410, 37, 3, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), SHIFT_SEED) as Int
            if (decodeBytes) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Reading from the end reverses order: for two bytes, result[0] comes from the
                    // last byte and result[1] from the first; byte plus offset indexes the table,
                    // and the shared shift is subtracted.
                    result[cursor.index] = table!![bytes[cursor.length - 1 - cursor.index] + offset] - shift
                    // Advances the cursor.
                    invokeCached(-1584789702, 1597, 19, 0, arrayOf<Class<*>>(Any::class.java, Any::class.java), cursor, cursor)
                }
                return String(result)
            }
            if (decodeChars) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Same reversal, but the char code minus offset gives the table index.
                    result[cursor.index] = table!![chars[cursor.length - 1 - cursor.index].code - offset] - shift
                    // Advances the cursor.
                    invokeCached(-1584789702, 1597, 19, 0, arrayOf<Class<*>>(Any::class.java, Any::class.java), cursor, cursor)
                }
                return String(result)
            }
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = table!![ints[cursor.length - 1 - cursor.index] - offset] - shift
                // Unlike the other two branches, this one advances with a plain increment.
                cursor.index++
            }
            return String(result)
        }

        // Looks a static method up once, caches it and calls it; a failure is rethrown as its cause where it has one.
        private fun invokeCached(cacheKey: Int, classStart: Int, classLength: Int, nameSeed: Int, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methodCache[cacheKey]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', classStart, classLength) as Class<*>
                    // Only the first call per cacheKey loads the class and resolves the method;
                    // invoking with a null receiver requires a static method.
                    method = type.getMethod(buildName(0, 0, nameSeed), *parameterTypes)
                    ReflectionCache.methodCache[cacheKey] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a member name from the name table; each byte becomes one char.
        private fun buildName(count: Int, start: Short, seed: Int): String {
            var position = 3 - start * 4
            val source = nameBytes
            var value = seed + 97
            // With count 0 the length is 1, so the single char is written before any table byte is
            // read.
            val length = count * 2 + 1
            val out = ByteArray(length)
            if (source == null) {
                value = length - value
            }
            var written = 0
            while (true) {
                position++
                out[written++] = value.toByte()
                if (written == length) {
                    // Masking with 0xff keeps each char in 0..255 instead of sign-extending it.
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                value += -source!![position]
            }
        }
    }
}
