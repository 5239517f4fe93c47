/*
 * Wraps one string whose equality and hash code depend only on that string, and whose toString
 * places it between a prefix and a suffix that are decoded at runtime. The companion's decoders
 * turn stored chars or encoded tables into text. They hand per-character steps to static methods
 * that are resolved by reflection, cached in ReflectionCache under a fixed integer key and invoked
 * with a null receiver. Each reflective call rethrows the underlying cause of a failure instead of
 * the reflection wrapper.
 */
package app

import java.lang.reflect.Method
import java.nio.charset.StandardCharsets

class StringParams(
    val value: String
) {
    override fun toString(): String {
        // Each decode call writes its result into slot 0 of a one-element array, which is then
        // read back and cast to String.
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 43717, prefix)
        // intern() yields the pooled instance of the decoded prefix; value is appended after it
        // and the decoded suffix follows.
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf('\ueb0d'), 42577, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Hash code and equality both rest on value alone, so two instances holding equal strings
     * behave as the same map key.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any object that is not a StringParams, null included, is unequal.
        if (other !is StringParams) return false
        val that = other
        return value == that.value
    }

    private companion object {
        private const val DECODE_KEY = 3625679479744688874L

        // Decodes an encoded string: each character is transformed by reflectively resolved helpers.
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // The cursor carries the key and the current index into every helper call; the loop
            // never increments index itself, so progress depends on advance and on whatever the
            // helpers do with the cursor.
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
                // The mask is the XOR of two fixed constants and is the same for every position;
                // only the helper's returned Long varies per character.
                codes[index] = code xor (DECODE_KEY xor 0xee1ef0123c7519ceuL.toLong())
                advance(cursor)
            }
            val decoded = CharArray(codes.size)
            // The first loop exits only once index is at least chars.size, so index must be reset
            // before the second pass.
            cursor.index = 0
            while (cursor.index < chars.size) {
                // toInt().toChar() keeps the low 16 bits of each Long, giving one output char per
                // input char.
                decoded[cursor.index] = codes[cursor.index].toInt().toChar()
                advance(cursor)
            }
            out[0] = String(decoded)
        }

        /**
         * Moves the cursor by calling a reflectively resolved static method that receives the
         * cursor twice; that method decides the step size.
         */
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
                // Once an id is cached, later calls with that id reuse the stored Method and
                // ignore the seed, offset, length and parameter types.
                var method = ReflectionCache.methodCache[id]
                if (method == null) {
                    method = (ReflectionCache.loadClass(seed, offset, length) as Class<*>)
                        .getMethod("", *parameterTypes)
                    ReflectionCache.methodCache[id] = method
                }
                // The null receiver means the resolved method must be static, and args must match
                // parameterTypes in order.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException; rethrowing
                // its cause surfaces the helper's own exception, and e itself is thrown when there
                // is no cause.
                throw e.cause ?: e
            }
        }

        /**
         * The add keys enter the mixing term of one half of a pair, while the shift keys are
         * passed to the round helper for that half.
         */
        private const val FIRST_CHAR_ADD_KEY = '\ubb33'

        private const val FIRST_CHAR_SHIFT_KEY = '\u0a23'

        private const val SECOND_CHAR_ADD_KEY = '\u07a0'

        private const val SECOND_CHAR_SHIFT_KEY = '\u7a63'

        private val encodedBytes = byteArrayOf()

        // Decrypts the chars pairwise in 16 rounds; the round step and the cursor advance are looked up by reflection.
        private fun decodeString(str: CharArray, len: Int, out: Array<Any?>) {
            // Each pass reads the chars at index and index+1, so index+1 must be within str
            // whenever the loop body runs; len must not exceed str.size for the final String.
            val cur = CharCursor()
            val res = CharArray(str.size)
            cur.index = 0
            val regiB = CharArray(2)
            while (cur.index < str.size) {
                regiB[0] = str[cur.index]
                regiB[1] = str[cur.index + 1]
                // sum is reset for every pair and lowered by a fixed step after each of the 16
                // rounds, so every pair goes through the same sequence of sum values.
                var sum = 58224
                var i = 0
                while (i < 16) {
                    val temp = regiB[1]
                    // The second char is updated from the first: one part adds sum to the first
                    // char's code and XORs it with the first char shifted left by 4 plus the add
                    // key narrowed to a char; the first char shifted right by 5 goes to the helper
                    // as a separate argument.
                    val mixed = (regiB[0].code + sum) xor ((regiB[0].code shl 4) + (SECOND_CHAR_ADD_KEY.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val shifted = regiB[0].code ushr 5
                    val second: Char
                    try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        // The helper receives the old second char, both mixing parts and the shift
                        // key, and returns the new second char; the first char is then updated the
                        // same way from that new value, so the two halves must stay in this order.
                        second = (method as Method).invoke(null, temp.code, mixed, shifted, SECOND_CHAR_SHIFT_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    regiB[1] = second
                    val temp2 = regiB[0]
                    val mixed2 = (regiB[1].code + sum) xor ((regiB[1].code shl 4) + (FIRST_CHAR_ADD_KEY.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val shifted2 = regiB[1].code ushr 5
                    val first: Char
                    try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        first = (method as Method).invoke(null, temp2.code, mixed2, shifted2, FIRST_CHAR_SHIFT_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    regiB[0] = first
                    // Lowering sum only after both halves keeps both updates of a round on the
                    // same sum.
                    sum -= 40503
                    i++
                }
                // After 16 rounds the pair is written back to the same positions, and the cursor
                // is advanced by a method whose name comes from decodeChunk.
                res[cur.index] = regiB[0]
                res[cur.index + 1] = regiB[1]
                try {
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        // The class load and the name decoding run only when nothing is cached
                        // under this key yet.
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeChunk(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cur, cur)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(res, 0, len)
        }

        // Builds a short string by summing up entries of the encoded byte table.
        private fun decodeChunk(indexShift: Short, valueShift: Short, sizeFactor: Short, out: Array<Any?>) {
            val data = encodedBytes
            // With all three shifts zero, length is 1 and the loop returns right after writing its
            // first byte, without reading encodedBytes.
            val length = sizeFactor * 4 + 1
            var source = 4 - indexShift * 4
            var value = 72 - valueShift * 4
            val dst = ByteArray(length)
            var temp = 0
            while (true) {
                val next = temp + 1
                dst[temp] = value.toByte()
                // The length check comes before the table read, so producing length bytes uses
                // length-1 table entries, each added to the running value.
                if (next == length) {
                    out[0] = String(dst, StandardCharsets.ISO_8859_1)
                    return
                }
                val b = data[source]
                temp = next
                value += b
                source++
            }
        }

        private const val KEY = 0x264559edf55e2f5eL

        /**
         * shortTable is read only when byteTable is null; byteTable is initialised non-null, so
         * the byteTable branches are the ones taken.
         */
        private val shortTable: ShortArray? = null

        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * indexKey and valueKey are XORed with KEY before they are used as offsets or addends,
         * while stepKey goes to the step helper unchanged.
         */
        private val indexKey: Int = -1372417450

        private val valueKey: Int = -178376908

        private val stepKey: Int = 1894570818

        private val byteTable: ByteArray? = byteArrayOf()

        /**
         * Rebuilds a string from the encoded tables; parts of the work go through
         * methods that are looked up at runtime.
         */
        private fun decode(step: Int, mask: Byte, offset: Int, shift: Short, seed: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            // A result of -1 from callIndexMethod means the length has to be read from the encoded
            // table instead; any other value is used directly.
            var length = callIndexMethod(seed, valueKey)
            val fromMethod = length == -1
            if (fromMethod) {
                val table = byteTable
                length = if (table != null) {
                    // every entry is passed through the looked-up method first
                    for (entry in table) {
                        callByteMethod(entry.toInt())
                    }
                    ((table[callIndexMethod(offset, indexKey)].toLong() xor KEY).toInt().toByte() + (valueKey.toLong() xor KEY).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(indexKey.toLong() xor KEY).toInt() + offset].toLong() xor KEY).toInt().toShort() + (valueKey.toLong() xor KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // position starts at the far end of the encoded run because the loop reads entries
                // backwards with position--; it moves one step further when the length came from
                // the table.
                state.position = offset + length - 2 + (indexKey.toLong() xor KEY).toInt() + if (fromMethod) 1 else 0
                // The step helper receives state, step, stepKey and builder and must return a
                // StringBuilder, to which state.current is appended as the first char.
                val result = reflective {
                    cachedMethod(-225920088, '\u0000', 2057, 20, 0, 0, 0,
                        Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        .invoke(null, state, step, stepKey, builder)
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val table = byteTable
                state.count = 1
                // Each further char is the unmasked entry plus shift, XORed with mask, plus the
                // previous char's code; for example, with a previous char of 97 and a term of 2
                // the next char is 99. The loop adds length-1 chars to builder.
                while (state.count < length) {
                    state.current = if (table != null) {
                        ((((table[state.position--].toLong() xor KEY).toInt().toByte() + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((shortTable!![state.position--].toLong() xor KEY).toInt().toShort() + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        /**
         * The name-decoding arguments come from nameBytes.size, so the resolved method name
         * depends on that table's length.
         */
        private fun callIndexMethod(first: Int, second: Int): Int {
            val nameBase = nameBytes.size.toByte()
            val nameHalf = (nameBase - 4).toByte()
            return reflective {
                cachedMethod(-2013912985, '\u3a43', 1518, 41, nameBase, nameHalf.toInt(), nameHalf,
                    Int::class.java, Int::class.java)
                    .invoke(null, first, second) as Int
            }
        }

        /**
         * decode calls this for each byteTable entry only for its effect; the returned Byte is
         * discarded there.
         */
        private fun callByteMethod(value: Int): Byte {
            return reflective {
                cachedMethod(26780931, '\u0000', 2057, 20, 3, 0, 0, Int::class.java)
                    .invoke(null, value) as Byte
            }
        }

        private fun cachedMethod(
            key: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameBase: Byte,
            nameStart: Int,
            nameHalf: Byte,
            vararg parameterTypes: Class<*>
        ): Method {
            // Only a key missing from ReflectionCache.methods triggers the class load and name
            // decoding; later calls with that key ignore every other argument.
            var method: Any? = ReflectionCache.methods.get(key)
            if (method == null) {
                val type = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                method = type.getMethod(decodeName(nameBase, nameStart, nameHalf), *parameterTypes)
                ReflectionCache.methods.put(key, method)
            }
            return method as Method
        }

        // Failures of the reflective calls surface as their underlying cause.
        private inline fun <T> reflective(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(base: Byte, start: Int, half: Byte): String {
            val bytes = nameBytes
            // Produces half*2+1 bytes, starting at 110 - base*2 and adding nameBytes entries from
            // 4 - start*3 onward; for example, half 1 gives 3 bytes and reads two entries.
            val length = half * 2 + 1
            var index = 4 - start * 3
            var value = 110 - base * 2
            var pos = -1
            val result = ByteArray(length)
            val last = length - 1
            while (true) {
                pos++
                result[pos] = value.toByte()
                if (pos == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += bytes[index]
                index++
            }
        }
    }

    /**
     * unwrap and value both return the wrapped string as is, unlike toString, which adds the
     * decoded prefix and suffix.
     */
    fun unwrap(): String {
        return value
    }

    fun value(): String = value
}
