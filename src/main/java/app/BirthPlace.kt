/*
 * BirthPlace holds three nullable birth-place fields, each tagged with a
 * DocumentProcessingUseCaseResult annotation that carries its own property name, and its toString
 * builds text from them. The literal pieces of that text are not stored as constants: toString
 * gets each one from decryptString. decryptString builds a character table from encodedChars and a
 * key from decodeOffset, both through reflectively invoked static methods, then maps an index
 * array through that table. lookupMethod finds those methods, names them with decodeName and
 * caches them by id in RuntimeClasses.methodCache.
 */
package app

import java.lang.reflect.Method

data class BirthPlace(
    @DocumentProcessingUseCaseResult(name = "cityOfBirth") val cityOfBirth: String?,
    @DocumentProcessingUseCaseResult(name = "countryOfBirth") val countryOfBirth: String?,
    @DocumentProcessingUseCaseResult(name = "countyOfBirth") val countyOfBirth: String?
) {

    companion object {
        // Seed bytes for the names of the reflectively called methods
        private val keyBytes = byteArrayOf()
        // Lookup table the encoded strings index into
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * Passed through a reflectively called method to produce the key that is subtracted from
         * every decoded char.
         */
        private var decodeOffset = -1975575310
        /**
         * When true, decryptString reads its byte array; otherwise decodeFlagAlt chooses between
         * the char array (true) and the int array (false).
         */
        private var decodeFlag = true
        private var decodeFlagAlt = true

        // Resolves a cached static method of a runtime-loaded class, caching it on first use
        private fun lookupMethod(
            id: Int,
            classOffset: Int,
            classLength: Int,
            nameSeed: Byte,
            vararg parameterTypes: Class<*>?
        ): Method {
            var method = RuntimeClasses.methodCache[id]
            // On a cache miss, RuntimeClasses.loadClass supplies the declaring class and
            // decodeName supplies the method name; later calls with the same id skip both steps,
            // so an id must always go with the same class, name and parameter types.
            if (method == null) {
                val type = RuntimeClasses.loadClass('\u0000', classOffset, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, nameSeed, name)
                method = type.getMethod(name[0] as String, *parameterTypes)
                RuntimeClasses.methodCache[id] = method
            }
            return method as Method
        }

        // Moves the decode state on to the next character
        private fun advance(state: DecodeState) {
            try {
                lookupMethod(-1584789702, 1597, 19, 0, Any::class.java, Any::class.java)
                    .invoke(null, state, state)
            } catch (e: Throwable) {
                // Reflection wraps the target's exception, so the cause is rethrown to bring back
                // the original error; the same unwrapping surrounds every reflective call below.
                throw e.cause ?: e
            }
        }

        @JvmStatic
        private fun decryptString(
            ints: IntArray?,
            offset: Int,
            chars: CharArray?,
            bytes: ByteArray?,
            out: Array<Any?>
        ) {
            val state = DecodeState()
            val source = encodedChars
            val table: CharArray?
            if (source != null) {
                val length = source.size
                val copy = CharArray(length)
                var index = 0
                while (index < length) {
                    try {
                        val method = lookupMethod(
                            678113782, 456, 37, keyBytes.size.toByte(),
                            Int::class.javaPrimitiveType
                        )
                        copy[index] = method.invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                table = copy
            } else {
                table = source
            }

            val key: Int
            try {
                val method = lookupMethod(1899903855, 1410, 37, 3, Int::class.javaPrimitiveType)
                key = method.invoke(null, decodeOffset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (decodeFlag) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The input is read back to front, so for a length of 3, result[0] comes from
                    // bytes[2]. The byte plus offset is the table index: -107 with offset 127
                    // reads table[20], and the key is then subtracted from that char. Only advance
                    // moves state.index, so this loop depends on it to end.
                    result[state.index] = table!![bytes[state.length - 1 - state.index] + offset] - key
                    advance(state)
                }
                out[0] = String(result)
                return
            }

            if (!decodeFlagAlt) {
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The int path subtracts offset instead of adding it, and it steps the index
                    // directly rather than through advance.
                    result[state.index] = table!![ints[state.length - 1 - state.index] - offset] - key
                    state.index++
                }
                out[0] = String(result)
                return
            }

            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // The char's code minus offset gives the table index, again reading the input from
                // last to first.
                result[state.index] = table!![chars[state.length - 1 - state.index].code - offset] - key
                advance(state)
            }
            out[0] = String(result)
        }

        @JvmStatic
        private fun decodeName(count: Byte, offset: Int, seed: Byte, out: Array<Any?>) {
            // A count of 0 gives a one-byte result, so the first write is also the last, and the
            // name is a single char whose code is seed + 97, for example 100 for seed 3.
            val size = count * 3 + 1
            var value = seed + 97
            val source: ByteArray? = keyBytes
            var position = 3 - offset * 2
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value -= position
            }
            while (true) {
                position++
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Each later byte is the previous value minus source[position]; with offset 0,
                // position is already 4 by the first read.
                val step = source!![position]
                index = next
                value -= step
            }
        }
    }

    /**
     * Each literal piece comes from decryptString with offset 127 and is interned. The pieces sit
     * before, between and after the fields, in the order city, country, county. StringBuilder
     * appends a null field as the text "null".
     */
    override fun toString(): String {
        val prefixOut = arrayOfNulls<Any>(1)
        decryptString(null, 127, null, byteArrayOf(), prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val countryLabelOut = arrayOfNulls<Any>(1)
        decryptString(null, 127, null, byteArrayOf(), countryLabelOut)
        val countyLabelOut = arrayOfNulls<Any>(1)
        decryptString(null, 127, null, byteArrayOf(), countyLabelOut)
        val suffixOut = arrayOfNulls<Any>(1)
        decryptString(null, 127, null, byteArrayOf(-107), suffixOut)
        return StringBuilder(prefix).append(cityOfBirth)
            .append((countryLabelOut[0] as String).intern()).append(countryOfBirth)
            .append((countyLabelOut[0] as String).intern()).append(countyOfBirth)
            .append((suffixOut[0] as String).intern())
            .toString()
    }
}
