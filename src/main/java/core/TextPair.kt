/*
 * TextPair holds two strings and compares, hashes and prints them as a pair. toString puts three
 * pieces made by the companion's decode around the fields: head, prefix, middle, suffix, tail.
 * decode builds its output from a char table and a seed, both passed through static methods that
 * are looked up by reflection and cached. equals, hashCode and the accessors also step counters in
 * the companion object that every instance shares. The parity of those counters picks which branch
 * runs, so results can depend on the order of earlier calls.
 */
package core

import java.lang.reflect.Method

class TextPair(private val prefix: String, private val suffix: String) {
    /**
     * Each piece is written into a one-slot array by decode and interned before it is appended.
     * The counter update runs only after the whole string is built.
     */
    override fun toString(): String {
        val head = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), head)
        val builder = StringBuilder((head[0] as String).intern()).append(prefix)
        val middle = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), middle)
        builder.append((middle[0] as String).intern()).append(suffix)
        val tail = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(-97), tail)
        val text = builder.append((tail[0] as String).intern()).toString()
        // Taking the value mod 128 keeps every counter in 0..127, so only its parity and small
        // range matter later.
        val turn = accessStep + 47
        accessParity = turn % 128
        return text
    }

    /**
     * The checks run in order: identity, then type, then prefix, then suffix. Each early return
     * updates exactly one counter first.
     */
    override fun equals(other: Any?): Boolean {
        val turn = accessStep + 13
        accessParity = turn % 128
        if (this === other) {
            val next = accessStep + 13
            accessParity = next % 128
            return true
        }
        // A null or a non-TextPair value returns false without another counter update.
        if (other !is TextPair) return false
        if (prefix != other.prefix) {
            val next = accessParity + 61
            accessStep = next % 128
            return false
        }
        if (suffix != other.suffix) {
            val next = accessStep + 45
            accessParity = next % 128
            return false
        }
        return true
    }

    /**
     * The branch is chosen by the parity of accessParity + 75. With accessParity 0, turn is 75,
     * which is odd, so the result is prefix.hashCode() * 31 + suffix.hashCode().
     */
    override fun hashCode(): Int {
        val turn = accessParity + 75
        accessStep = turn % 128
        val result = if (turn % 2 == 0) {
            prefix.hashCode() * 45 / suffix.hashCode()
        } else {
            prefix.hashCode() * 31 + suffix.hashCode()
        }
        val next = accessStep + 59
        accessParity = next % 128
        return result
    }

    /**
     * Returns the prefix field unchanged. The counter steps before and after it only write
     * accessParity.
     */
    fun prefix(): String {
        val turn = accessStep + 17
        accessParity = turn % 128
        val value = prefix
        val next = accessStep + 49
        accessParity = next % 128
        return value
    }

    /**
     * Worked case: with accessParity 0, turn is 115, which is odd. accessStep becomes 115 and next
     * is 116, which is even. Neither guarded statement runs, and suffix is returned.
     */
    fun suffix(): String {
        val turn = accessParity + 115
        accessStep = turn % 128
        val value = suffix
        if (turn % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val next = accessStep + 1
        accessParity = next % 128
        if (next % 2 != 0) {
            19 / 0
        }
        return value
    }

    companion object {
        /**
         * readName walks these bytes to build method names. Their count also sets the name
         * arguments used in advance.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private const val NAME_SEED = 213

        // Step counters; their parity picks the branch taken below.
        private var decodeParity = 0
        private var decodeStep = 1
        /**
         * The access counters are changed only by the member methods, and the decode counters only
         * by decode. Being companion fields, all TextPair instances share them.
         */
        private var accessParity = 0
        private var accessStep = 1

        /**
         * When this is non-null, decode maps every entry through tableChar into a new table on
         * each call and leaves this array unchanged.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * seedValue transforms this once per decode call into the amount each looked-up char is
         * shifted by.
         */
        private var seedKey = -1975575400
        /**
         * Together with useByteInput, this picks decode's input: bytes if useByteInput is set,
         * otherwise ints when this is false, otherwise chars.
         */
        private var useCharInput = true
        private var useByteInput = true

        /**
         * Produces a string as long as the chosen input. It reads the input from its end
         * backwards, uses each value with offset as an index into the table, and shifts the char
         * found by the seed before the result goes to out[0].
         */
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray, out: Array<Any?>) {
            val buffer = DecodeBuffer()
            val source = charTable
            val table: CharArray?
            if (source != null) {
                val length = source.size
                table = CharArray(length)
                var index = 0
                // index advances only when turn is even. This loop does not change decodeStep, so
                // with decodeStep 1 turn is always 92 and index moves by one per pass.
                while (index < length) {
                    val turn = decodeStep + 91
                    decodeParity = turn % 128
                    table[index] = tableChar(source[index])
                    if (turn % 2 != 0) {
                        index += 0
                        continue
                    }
                    index++
                }
            } else {
                table = source
            }
            // The seed is computed once and applied to every output char.
            val seed = seedValue(seedKey)

            // This branch returns, so the other two inputs are never read while useByteInput is
            // set.
            if (useByteInput) {
                val turn = decodeStep + 123
                decodeParity = turn % 128
                buffer.length = bytes.size
                val result = CharArray(buffer.length)
                buffer.position = 0
                while (buffer.position < buffer.length) {
                    val step = decodeStep + 25
                    decodeParity = step % 128
                    // With decodeStep 1, step is 26, which is even, so the else branch runs. For a
                    // 3-byte input, position 0 reads bytes[2], adds offset to get the table index
                    // and subtracts the seed.
                    if (step % 2 != 0) {
                        result[buffer.position] =
                            (table!![bytes[buffer.length + 0 - buffer.position] % offset].code + seed).toChar()
                    } else {
                        result[buffer.position] =
                            (table!![bytes[buffer.length - 1 - buffer.position] + offset].code - seed).toChar()
                    }
                    // The loop body never changes buffer.position, so the loop moves forward only
                    // through this reflective call.
                    advance(buffer)
                    val next = decodeStep + 39
                    decodeParity = next % 128
                }
                out[0] = String(result)
                return
            }

            // This runs only when both flags are false. Here offset is subtracted from each int
            // before the table lookup, and the position is incremented directly.
            if (!useCharInput) {
                buffer.length = ints!!.size
                val result = CharArray(buffer.length)
                buffer.position = 0
                while (buffer.position < buffer.length) {
                    result[buffer.position] =
                        (table!![ints[buffer.length - 1 - buffer.position] - offset].code - seed).toChar()
                    buffer.position++
                    val next = decodeParity + 5
                    decodeStep = next % 128
                }
                out[0] = String(result)
                return
            }

            // This char branch is the fallback when useByteInput is false and useCharInput is
            // true.
            val turn = decodeParity + 19
            decodeStep = turn % 128
            buffer.length = chars!!.size
            val result = CharArray(buffer.length)
            buffer.position = 0
            while (buffer.position < buffer.length) {
                val step = decodeStep + 37
                decodeParity = step % 128
                // The else path works like the int branch, using each char's code counted from the
                // end.
                if (step % 2 != 0) {
                    result[buffer.position] =
                        (table!![chars[(buffer.length ushr 1) / buffer.position].code - offset].code % seed).toChar()
                } else {
                    result[buffer.position] =
                        (table!![chars[buffer.length - 1 - buffer.position].code - offset].code - seed).toChar()
                }
                advance(buffer)
            }
            out[0] = String(result)
        }

        /**
         * Resolves a static method with an int parameter once, caches it under a fixed key in
         * ReflectionCache.cache and returns its Char result. Reflection's wrapper exception is
         * replaced by its cause when there is one.
         */
        private fun tableChar(c: Char): Char {
            try {
                val args = arrayOf<Any?>(c.code)
                var method = ReflectionCache.cache.get(678113782)
                if (method == null) {
                    val type = ReflectionCache.lookupClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // The method name comes from readName, not from a literal.
                    readName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(678113782, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Uses the same lookup-and-cache pattern as tableChar under its own key, returning an Int.
         */
        private fun seedValue(seed: Int): Int {
            try {
                val args = arrayOf<Any?>(seed)
                var method = ReflectionCache.cache.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.lookupClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    readName(0, 1, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1899903855, method)
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Uses the same pattern with a method that takes two Object parameters and returns
         * nothing. The buffer is passed as both arguments.
         */
        private fun advance(buffer: DecodeBuffer) {
            try {
                val args = arrayOf<Any?>(buffer, buffer)
                var method = ReflectionCache.cache.get(-1584789702)
                if (method == null) {
                    val type = ReflectionCache.lookupClass('\u0000', 1597, 19) as Class<*>
                    // The nameBytes count is narrowed to a byte, and the third readName argument
                    // is derived from it.
                    val length = nameBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    readName(0, length.toShort(), (length - 4).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-1584789702, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a byte string of size 1 - third * 4. It starts at 101 - second and subtracts
         * successive nameBytes entries, beginning at index first * 4 + 4. When third is 0 the size
         * is 1, so only the start value is written and data is never read.
         */
        private fun readName(first: Byte, second: Short, third: Byte, out: Array<Any?>) {
            val size = 1 - third * 4
            var index = first * 4 + 4
            var value = 101 - second
            val data = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (data == null) {
                position = 0
                value = last + -index
                index++
            } else {
                // position begins at 0 here, so the first byte written is the start value itself.
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // each byte becomes the char with the same unsigned value
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = data[index]
                position++
                value += -next
                index++
            }
        }

        /**
         * decodeName adds successive entries of this array to its running value.
         */
        private val KEY_TABLE = byteArrayOf()

        /**
         * Key material: decode passes it through transformTable and uses the transformed copy as
         * the round keys.
         */
        private var resultTable: IntArray = intArrayOf()
    }

    /**
     * Private aliases of the constructor fields; the public functions at the bottom return them.
     */
    private val firstPart: String
        get() = prefix

    private val secondPart: String
        get() = suffix

    // Deciphers the blocks in input and stores the first length chars as a String in out[0].
    private fun decode(input: IntArray, length: Int, out: Array<Any?>) {
        val state = CipherState()
        val chars = CharArray(4)
        // Each input int yields two chars, so the buffer is twice the input size. The length
        // argument later trims it.
        val outChars = CharArray(input.size * 2)
        val table = transformTable(resultTable)
        val key = IntArray(table.size)
        // transformTable runs a second time here, so key is its own array, separate from table.
        System.arraycopy(transformTable(resultTable), 0, key, 0, key.size)
        state.cursor = 0
        // Each pass reads input[cursor] and input[cursor + 1], so the input is treated as pairs of
        // ints. The loop changes cursor only through the reflective call at its end.
        while (state.cursor < input.size) {
            // Each int is split into its high 16 bits and its low 16 bits. For example, 0x00410042
            // gives chars 0x0041 and 0x0042, which are then rejoined into the 32-bit left and
            // right halves.
            chars[0] = (input[state.cursor] shr 16).toChar()
            chars[1] = input[state.cursor].toChar()
            chars[2] = (input[state.cursor + 1] shr 16).toChar()
            chars[3] = input[state.cursor + 1].toChar()
            state.left = (chars[0].code shl 16) + chars[1].code
            state.right = (chars[2].code shl 16) + chars[3].code
            CipherState.prepare(key)

            // Each of the 16 rounds XORs left with one key entry and passes it through
            // CipherState.round. A reflective call combines the result with the state, and the
            // halves are then swapped.
            for (index in 0 until 16) {
                state.left = state.left xor key[index]
                val mixed = CipherState.round(state.left)
                val next = invokeCached(-1961624268, {
                    (ReflectionCache.classFor('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                }, state, mixed, state, state) as Int
                state.left = state.right
                state.right = next
            }
            // Undoes the last swap and XORs in key[16] and key[17], so key needs at least 18
            // entries.
            val temp = state.left
            state.left = state.right
            state.right = temp
            state.right = state.right xor key[16]
            state.left = state.left xor key[17]
            // Splits the two halves back into four 16-bit chars, high half first, to match how
            // they were read.
            chars[0] = (state.left ushr 16).toChar()
            chars[1] = state.left.toChar()
            chars[2] = (state.right ushr 16).toChar()
            chars[3] = state.right.toChar()
            CipherState.prepare(key)
            outChars[state.cursor * 2] = chars[0]
            outChars[state.cursor * 2 + 1] = chars[1]
            outChars[state.cursor * 2 + 2] = chars[2]
            outChars[state.cursor * 2 + 3] = chars[3]
            invokeCached(1839068945, {
                (ReflectionCache.classFor('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
            }, state, state)
        }
        // Only the first length chars become the result, dropping any padding from the last block.
        out[0] = String(outChars, 0, length)
    }

    // Maps every entry of the table through a reflectively resolved static method.
    private fun transformTable(table: IntArray): IntArray {
        val result = IntArray(table.size)
        for (index in table.indices) {
            // A single cache key is used, so the method resolved for the first entry serves every
            // entry. The result has the same length as the table.
            result[index] = invokeCached(-1907295932, {
                val owner = ReflectionCache.classFor('\u7705', 867, 40) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, name)
                owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            }, table[index]) as Int
        }
        return result
    }

    // Looks the method up once, caches it under key and invokes it statically.
    private fun invokeCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
        try {
            // This uses ReflectionCache.methods, a separate map from the ReflectionCache.cache
            // used by the companion helpers.
            var method = ReflectionCache.methods.get(key)
            if (method == null) {
                method = resolve()
                ReflectionCache.methods.put(key, method)
            }
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Reflection wraps failures; the underlying cause is rethrown when there is one.
            throw e.cause ?: e
        }
    }

    /**
     * Works like readName, but uses steps of three and adds KEY_TABLE entries. position starts at
     * -1 and is incremented before each write. With count 0 the size is 1, so only the start value
     * is stored.
     */
    private fun decodeName(offset: Int, start: Int, count: Short, out: Array<Any?>) {
        var index = 4 - offset * 4
        var value = 103 - start * 3
        val table = KEY_TABLE
        val size = 1 - count * 3
        var position = -1
        val bytes = ByteArray(size)
        val last = size - 1
        if (table == null) {
            value = index + value
            index++
        }
        while (true) {
            position++
            bytes[position] = value.toByte()
            if (position == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            value += table[index]
            index++
        }
    }

    /**
     * Public accessors that return the constructor values through the private properties, without
     * touching the counters.
     */
    public fun secondPart(): String = secondPart

    public fun firstPart(): String = firstPart
}
