/*
 * CaptureScreenOptions holds a single card instance UUID, and its equality and hashing depend only
 * on that string, so equal UUIDs make interchangeable keys in sets and maps. Its toString wraps
 * the UUID in a prefix and suffix that the companion's decode routine rebuilds at call time.
 * decode gets a lookup table and an integer key through static methods found by reflection, then
 * walks its input backwards, mapping each element through the table and subtracting the key.
 * invokeCached keeps each resolved Method under an integer key in ReflectionCache.methods, and
 * decodeName produces those method names from running differences.
 */
package o

import java.lang.reflect.Method

class CaptureScreenOptions(val cardInstanceUuid: String) {

    override fun toString(): String {
        val uuid = this.cardInstanceUuid
        // Both pieces are decoded again on every call, and intern() returns the canonical
        // instance, so repeated calls share the same String objects for the fixed text.
        val prefix = decode(null, 127, null, byteArrayOf()).intern()
        val builder = StringBuilder(prefix).append(uuid)
        val suffix = decode(null, 127, null, byteArrayOf(-107)).intern()
        return builder.append(suffix).toString()
    }

    /**
     * This is consistent with equals because both read only cardInstanceUuid.
     */
    override fun hashCode(): Int = cardInstanceUuid.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The class is final by Kotlin default, so this check admits only exact
        // CaptureScreenOptions instances, which keeps equals symmetric.
        if (other !is CaptureScreenOptions) {
            return false
        }
        return cardInstanceUuid == other.cardInstanceUuid
    }

    private companion object {
        private val nameBytes = byteArrayOf()
        private val charTable: CharArray = charArrayOf()
        private val tableKey = -1975575378
        private val useCharInput = true
        private val useByteInput = true

        /**
         * Rebuilds a string from one of the index inputs, looking each index up in a table
         * that is first transformed through reflectively resolved helpers.
         */
        private fun decode(indices: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?): String {
            val cursor = DecodeCursor()
            val source = charTable
            val table = CharArray(source.size)
            for (index in source.indices) {
                // Each table character is passed as its Int code to the resolved static helper,
                // and the result is cast back to Char.
                table[index] = invokeCached(
                    678113782, 456, 37,
                    {
                        val first = nameBytes[0]
                        decodeName(first, first.toShort(), (-nameBytes[4]).toByte().toInt())
                    },
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                    arrayOf<Any?>(source[index].code)
                ) as Char
            }
            // The key is resolved once per decode call and then subtracted from every output
            // character.
            val key = invokeCached(
                1899903855, 1410, 37,
                {
                    val first = nameBytes[0]
                    decodeName(first, first.toShort(), (first + 3).toByte().toInt())
                },
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                arrayOf<Any?>(tableKey)
            ) as Int

            if (useByteInput) {
                val input = bytes!!
                cursor.length = input.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // The input is read from its end, so the output is reversed. For an input of
                    // length 3, position 0 reads input[2] and position 2 reads input[0]. A signed
                    // byte is offset by shift before the lookup, so a byte of -5 with shift 127
                    // reads table[122].
                    result[cursor.position] =
                        (table[input[cursor.length - 1 - cursor.position] + shift].code - key).toChar()
                    // The loop body never changes cursor.position itself, so the loop ends only if
                    // this helper advances it.
                    advance(cursor)
                }
                return String(result)
            }
            if (useCharInput) {
                val input = chars!!
                cursor.length = input.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    result[cursor.position] =
                        (table[input[cursor.length - 1 - cursor.position].code - shift].code - key).toChar()
                    advance(cursor)
                }
                return String(result)
            }
            val input = indices!!
            cursor.length = input.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                result[cursor.position] =
                    (table[input[cursor.length - 1 - cursor.position] - shift].code - key).toChar()
                // Unlike the two branches above, this path advances the cursor directly rather
                // than through the reflective helper.
                cursor.position++
            }
            return String(result)
        }

        // Moves the cursor on through a reflectively resolved helper.
        private fun advance(cursor: DecodeCursor) {
            invokeCached(
                -1584789702, 1597, 19,
                {
                    val first = nameBytes[0]
                    decodeName(first, first.toShort(), first.toInt())
                },
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                arrayOf<Any?>(cursor, cursor)
            )
        }

        /**
         * The first call for a given key resolves the owner class and the public method, then
         * stores the result. Later calls with the same key skip that lookup and only invoke. The
         * null receiver means the method is called as a static.
         */
        private fun invokeCached(
            key: Int,
            classOffset: Int,
            classLength: Int,
            methodName: () -> String,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', classOffset, classLength) as Class<*>
                    method = owner.getMethod(methodName(), *parameterTypes)
                    ReflectionCache.methods[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // surface the original failure instead of the reflective wrapper
                throw e.cause ?: e
            }
        }

        // Builds a Latin-1 name from running differences over nameBytes.
        private fun decodeName(first: Byte, second: Short, third: Int): String {
            // For a hypothetical first of 1, length is 4, so three step bytes are read starting at
            // nameBytes[second * 3 + 5].
            val length = first * 3 + 1
            val source = nameBytes
            var position = second * 3 + 5
            var value = third + 97
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                // The character is written before the end check, so every name has at least one
                // character. toByte keeps only the low 8 bits of the running value.
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val step = source[position]
                index++
                position++
                value -= step
            }
        }
    }
}
