/*
 * A transaction record built on BaseModel that combines constructor-supplied details (name, label,
 * fee, reference, nested Details and more) with body properties such as uuid, amount, currency,
 * status, transfer type and a formatted created date. The label text used by toString is not
 * stored as literals: companion routines rebuild it at run time by unpacking encoded arrays and
 * running cipher steps through methods fetched by reflection and kept in caches keyed by fixed
 * ints. Reading the created date goes through fetchValue, which gets the field from the instance
 * passed in os[0]. Equality and hashing use the six body properties, not the constructor values.
 */
package app

import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import java.math.BigDecimal

/**
 * Each of the eleven constructor values is a private read-only property with a same-named accessor
 * function further down, and none of them is used by equals, hashCode or toString.
 */
class Transaction(private val id: Long?, private val name: String, private val label: String?, private val focus: Focus?, private val reference: String?, private val comment: String?, private val fee: BigDecimal?, private val note: String?, private val extraInfo: ExtraInfo?, private val tag: String?, private val details: Details?) : BaseModel() {

    companion object {
        /**
         * decodeString requires this to be non-null and, because subkeys 16 and 17 are read, to
         * hold at least 18 words. Each call maps its words through transformKey into fresh arrays,
         * so the stored array itself is not rewritten.
         */
        private var keyWords: IntArray? = intArrayOf()
        /**
         * Source table for decodeBytes, where each byte read is subtracted from the running value
         * to give the next output byte.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()

        /**
         * Returns whatever extractCreatedDate yields for os, which is the created date of the
         * Transaction at os[0]. Any other type at os[0] makes the cast there throw
         * ClassCastException.
         */
        @JvmStatic
        fun fetchValue(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {

            val token = i * -958 + i1 * -958 +
                    ((i1.inv() or i2.inv()).inv() or (i.inv() or i2).inv() or (i2.inv() or i).inv()) * 959 +
                    (i or i1).inv() * -959 +
                    ((i.inv() or i2.inv()).inv() or (i1.inv() or i2).inv() or (i or i2).inv()) * 959

            val result = extractCreatedDate(
                os,
            )

            return result
        }

        // Maps one key word through a reflectively loaded method; a failed call rethrows its cause
        private fun transformKey(value: Int): Int {
            try {
                // The Method is cached under a fixed id, so the class lookup and the name decoding
                // run only on the first call and later calls reuse the cached entry.
                var method = ReflectionLoader.methodCache.get(-1907295932)
                if (method == null) {
                    val c = ReflectionLoader.loadClass('\u7705', 867, 40) as Class<*>
                    val b: Byte = 0
                    val os2 = arrayOfNulls<Any>(1)
                    // With all-zero arguments, decodeBytes computes a length of 1 - 0 * 3 = 1, so
                    // the name is one character taken from the start value and encodedBytes is
                    // never read.
                    decodeBytes(b.toShort(), b.toShort(), b, os2)
                    method = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                    ReflectionLoader.methodCache.put(-1907295932, method)
                }
                // A null receiver means a static method is called with the single int, and its
                // boxed result is cast back to Int.
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // rethrowing the cause surfaces the target's own exception. A failure that has no
                // cause, such as a lookup error, is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Block-decrypts the packed words into a string of the given length, stored in os[0]
        private fun decodeString(
            `is`: IntArray,
            i: Int,
            os: Array<Any?>
        ) {
            // state carries the block index and the two 32-bit halves across the reflective calls.
            // cs holds one block as four chars, and cs1 gets two chars per input int.
            val state = CipherState()
            val cs = CharArray(4)
            val cs1 = CharArray(`is`.size * 2)

            var is1 = keyWords
            if (is1 != null) {
                val length = is1.size
                val decoded = IntArray(length)
                for (i1 in 0 until length) {
                    decoded[i1] = transformKey(is1[i1])
                }
                is1 = decoded
            }
            // is2 takes its length from the first transformed copy and its contents from the
            // second. Both come from the same keyWords, so the sizes match.
            val is2 = IntArray(is1!!.size)
            var write1 = keyWords
            if (write1 != null) {
                val length = write1.size
                val is3 = IntArray(length)
                for (i2 in 0 until length) {
                    is3[i2] = transformKey(write1[i2])
                }
                write1 = is3
            }
            System.arraycopy(write1, 0, is2, 0, is2.size)

            state.index = 0
            // Each pass reads the ints at state.index and state.index + 1, so `is` must supply
            // both, and the size of each step is set by the reflective call at the end of the
            // loop.
            while (state.index < `is`.size) {
                // Each int is split into a high and a low 16-bit char, and the next two lines
                // rejoin them, so left equals the first int bit for bit. For example, 0x00410042
                // gives cs[0] = 0x0041 and cs[1] = 0x0042, which recombine to 0x00410042.
                cs[0] = (`is`[state.index] shr 16).toChar()
                cs[1] = `is`[state.index].toChar()
                cs[2] = (`is`[state.index + 1] shr 16).toChar()
                cs[3] = `is`[state.index + 1].toChar()
                state.left = (cs[0].code shl 16) + cs[1].code
                state.right = (cs[2].code shl 16) + cs[3].code
                // transformKeys receives is2 before the rounds and again after each block, so
                // anything it changes in the array carries into the next block. Working on is2
                // keeps those changes out of keyWords.
                CipherState.transformKeys(is2)
                // Sixteen rounds run. Each one XORs left with subkey i1, derives a value from it,
                // and then shifts left into right's old slot.
                for (i1 in 0 until 16) {
                    state.left = state.left xor is2[i1]
                    val write2 = CipherState.roundFunction(state.left)
                    val intValue: Int
                    try {
                        var method = ReflectionLoader.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionLoader.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionLoader.methodCache.put(-1961624268, method)
                        }
                        // The round value and the state go to a static reflective method whose Int
                        // result becomes the new right half.
                        intValue = (method as Method).invoke(null, state, write2, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = intValue
                }
                // The halves are swapped back after the last round, then XORed with subkeys 16 and
                // 17, the two entries the rounds do not use.
                val i2 = state.left
                state.left = state.right
                state.right = i2
                state.right = state.right xor is2[16]
                state.left = state.left xor is2[17]
                // Each half is split back into two 16-bit chars. ushr keeps the high half free of
                // sign bits.
                cs[0] = (state.left ushr 16).toChar()
                cs[1] = state.left.toChar()
                cs[2] = (state.right ushr 16).toChar()
                cs[3] = state.right.toChar()
                CipherState.transformKeys(is2)
                // A block's four chars go to cs1 starting at state.index * 2, which matches the
                // two chars per input int that cs1 is sized for.
                cs1[state.index * 2] = cs[0]
                cs1[state.index * 2 + 1] = cs[1]
                cs1[state.index * 2 + 2] = cs[2]
                cs1[state.index * 2 + 3] = cs[3]
                // Advances the block position held in the state
                try {
                    var method = ReflectionLoader.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first i chars are kept, which trims the tail of the last block. i must not
            // exceed is.size * 2.
            os[0] = String(cs1, 0, i)
        }

        /**
         * The arguments set the start value (s1 * 2 + 103), the output length (1 - s * 3) and the
         * first read index in encodedBytes (b * 4 + 4). Each later byte is the previous value
         * minus the next table byte.
         */
        private fun decodeBytes(
            s: Short,
            s1: Short,
            b: Byte,
            os: Array<Any?>
        ) {
            val bs: ByteArray? = encodedBytes
            var i = s1 * 2 + 103
            val i1 = 1 - s * 3
            var i2 = b * 4 + 4
            val bs1 = ByteArray(i1)
            val i3 = i1 - 1
            var i4: Int
            // A null table only adjusts the start value and index. A length of 1 still returns
            // before any read, but a longer length would reach bs!!.
            if (bs == null) {
                i4 = 0
                i = i2 + -i
                i2++
            } else {
                i4 = 0
            }
            while (true) {
                bs1[i4] = i.toByte()
                if (i4 == i3) {
                    // Each byte becomes the char of the same code point (0-255)
                    os[0] = String(bs1, StandardCharsets.ISO_8859_1)
                    return
                }
                // The read happens before i2 is incremented, so the first byte used is at b * 4 +
                // 4, which is 4 when b is 0.
                val b1 = bs!![i2]
                i4++
                i += -b1
                i2++
            }
        }

        /**
         * Reads the private property directly inside the class, so this does not loop back through
         * getCreatedDateFormatted and fetchValue.
         */
        private fun extractCreatedDate(
            os: Array<Any?>,
        ): Any? {

            val instance = os[0] as Transaction

            return instance.createdDateFormatted
        }

        /**
         * Each of the three TABLE_MASK constants is combined with the same 64-bit constant inside
         * toDecryptedString, and the results are folded into every output character.
         */
        private const val TABLE_MASK_LONG = 9091969481185780490L

        private const val TABLE_MASK_INT = 1657103114

        private const val TABLE_MASK_CHAR = '\u5d2e'

        /**
         * XORed with a second constant in toDecryptedSeeded, and the result is applied to every
         * decoded value.
         */
        private const val SEEDED_MASK = 4092173541988459127L

        // Encoded source for the reflective method names.
        private val NAME_TABLE: ByteArray? = byteArrayOf()

        // Rethrows the cause of a failed reflective call, or the failure itself.
        private inline fun <T> unwrapping(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Looks a method up in the shared cache and stores it there on first use.
        private inline fun cachedMethod(id: Int, lookup: () -> Method): Method {
            // ReflectionCache.methods is separate from ReflectionLoader.methodCache and
            // MethodCache.cache. Ids must be unique within this cache, because a reused id would
            // return the wrong Method.
            var method = ReflectionCache.methods.get(id)
            if (method == null) {
                method = lookup()
                ReflectionCache.methods.put(id, method)
            }
            return method as Method
        }

        // Decodes a string with the key/table cipher whose steps are resolved through reflection.
        private fun toDecryptedString(key: CharArray, offset: Int, data: CharArray, seed: Char, table: CharArray): String {
            // The table and key are copied first, so the caller's arrays stay unchanged while the
            // copies are mutated below.
            val state = TableCipherState()
            val tableCopy = CharArray(table.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // The seed is XORed into table slot 0 and offset is added to key slot 2, so the table
            // needs at least 4 chars (position % 4) and the key needs at least 3.
            tableCopy[0] = (tableCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            state.position = 0
            while (state.position < length) {
                // Both indices come from reflective calls on state. They must fall within the key
                // and table copies, because they index them directly.
                val keyIndex = unwrapping {
                    cachedMethod(-818761910) {
                        (ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>)
                            .getMethod(decodeName(1, 0, 0), Any::class.java)
                    }.invoke(null, state) as Int
                }
                val tableIndex = unwrapping {
                    cachedMethod(-1356573093) {
                        (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                    }.invoke(null, state) as Int
                }
                // The table char chosen by position % 4 is scaled by 32718. For example, a char
                // code of 2 gives 65436.
                val mixed = tableCopy[state.position % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                // state is passed in with the scaled value and the key char, and state.current is
                // read a few lines down to refill the table.
                unwrapping {
                    cachedMethod(1813657188) {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, state, mixed, keyChar.code)
                }
                val mixed2 = tableCopy[tableIndex].code * 32718
                val keyChar2 = keyCopy[keyIndex]
                val next = unwrapping {
                    cachedMethod(-1139470247) {
                        (ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, mixed2, keyChar2.code) as Char
                }
                // The key and table are rewritten at tableIndex before the output char is formed,
                // so this position's output and every later one see the updated arrays.
                keyCopy[tableIndex] = next
                tableCopy[tableIndex] = state.current
                // The output is the data char XOR the freshly written table char XOR three
                // mask-derived terms. The int-sized and char-sized masks are cut to 32 and 16 bits
                // first, and the final toInt().toChar() keeps the low 16 bits.
                result[state.position] = (data[state.position].code.toLong() xor
                    tableCopy[tableIndex].code.toLong() xor
                    (TABLE_MASK_LONG xor 0x7e2d2a1262c5630aL) xor
                    (TABLE_MASK_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (TABLE_MASK_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            return String(result)
        }

        // Decodes a string with the seeded cipher whose steps are resolved through reflection.
        private fun toDecryptedSeeded(data: CharArray, seed: Int): String {
            // The seed is stored on the state, which the reflective step reads together with each
            // char code.
            val state = SeededCipherState()
            state.seed = seed
            val values = LongArray(data.size)
            state.position = 0
            while (state.position < data.size) {
                val position = state.position
                val c = data[state.position]
                // Each char code is passed with the state to a static method that returns a Long.
                // That Long is then unmasked and stored at the position read before the call.
                val longValue = unwrapping {
                    cachedMethod(1402162071) {
                        (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }.invoke(null, c.code, state, state) as Long
                }
                values[position] = longValue xor (SEEDED_MASK xor -0x11e10fedc38ae632L)
                // Neither loop changes state.position itself, so each one ends only because
                // advance moves it forward.
                advance(state)
            }
            val chars = CharArray(values.size)
            state.position = 0
            while (state.position < data.size) {
                // The second pass narrows each unmasked Long to its low 16 bits to get the char.
                chars[state.position] = values[state.position].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        /**
         * This uses the same id and class arguments as Details.advance, but it caches the Method
         * in ReflectionCache rather than MethodCache.
         */
        private fun advance(state: SeededCipherState) {
            unwrapping {
                cachedMethod(-1754542114) {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            }
        }

        // Builds a reflective method name from the encoded name table.
        private fun decodeName(first: Byte, second: Byte, third: Short): String {
            // Both callers pass third = 0, so the length is 1 and the loop returns after storing
            // the start value, without touching NAME_TABLE.
            val length = 1 - third * 2
            var index = 3 - second * 2
            var value = 121 - first * 7
            // position starts at -1 and is pre-incremented, so the first byte lands in slot 0. The
            // table index is also pre-incremented, so the first read is at 4 when second is 0.
            var position = -1
            val table = NAME_TABLE
            val bytes = ByteArray(length)
            val last = length - 1
            if (table == null) {
                value += -index
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte is masked with 0xFF before becoming a char, so byte values from
                    // 128 to 255 map to chars 128 to 255 instead of negative codes.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                index++
                value += -table!![index]
            }
        }

        /**
         * The source for the second decodeString. Every char is mapped through a reflective method
         * on each call before a slice is taken.
         */
        private val charTable: CharArray = charArrayOf()

        /**
         * The byte source for decodeMethodName. Its size also serves as a length seed in
         * decodeString.
         */
        private val encodedBytes4: ByteArray = byteArrayOf()

        // Builds a string from a slice of the character table; each character is mapped
        // through reflectively resolved methods, then optionally rotated, reversed and shifted.
        private fun decodeString(reverse: Boolean, bytes: ByteArray?, params: IntArray, out: Array<Any?>) {
            val cursor = ReadCursor()
            // params must hold at least four ints: slice offset, slice length, char shift and
            // rotation amount. offset + length must fit inside the table.
            val offset = params[0]
            val length = params[1]
            val charShift = params[2]
            val rotateAmount = params[3]

            val table: CharArray? = charTable
            val decodedTable: CharArray?
            if (table != null) {
                decodedTable = CharArray(table.size)
                for (i in table.indices) {
                    val char = table[i]
                    decodedTable[i] = try {
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toInt(), b.toInt(), b.toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, char.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                decodedTable = table
            }

            val chars = CharArray(length)
            System.arraycopy(decodedTable, offset, chars, 0, length)

            val salted: CharArray
            if (bytes != null) {
                salted = CharArray(length)
                var previous = '\u0000'
                cursor.read = 0
                while (cursor.read < length) {
                    val index = cursor.read
                    val sourceChar = chars[cursor.read]
                    // Only a byte equal to exactly 1 selects this method. Any other value takes
                    // the second branch.
                    if (bytes[cursor.read].toInt() == 1) {
                        salted[index] = try {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val cls = ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>
                                // The length seed is encodedBytes4.size - 4, so the name length is
                                // 1 - (size - 4) * 4. For example, a size of 4 gives a one-char
                                // name.
                                val b = encodedBytes4.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, b.toInt(), (b - 4).toByte().toInt(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, sourceChar.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        salted[index] = try {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val cls = ReflectionCache.resolveClass('\uFCC6', 1160, 42) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // valueSeed is 3 and lengthSeed is 0 here, giving a one-char name
                                // whose start value is 3 less than in the all-zero call.
                                decodeMethodName(b.toInt(), b1.toInt(), (b1 - 3).toByte().toInt(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, sourceChar.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous takes the combined char, not the source char, which chains the
                    // output.
                    previous = salted[cursor.read]
                    // The cursor moves only through this reflective call, so the loop ends only if
                    // it advances cursor.read.
                    try {
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u951E', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                salted = chars
            }

            // This is a left rotation by rotateAmount, which must not exceed length. For example,
            // "abcde" rotated by 2 copies "ab" to slots 3 and 4 and "cde" to slots 0 to 2, giving
            // "cdeab".
            if (rotateAmount > 0) {
                val copy = CharArray(length)
                System.arraycopy(salted, 0, copy, 0, length)
                System.arraycopy(copy, 0, salted, length - rotateAmount, rotateAmount)
                System.arraycopy(copy, rotateAmount, salted, 0, length - rotateAmount)
            }

            // Without reverse, the same array continues, so the shift below changes salted (or
            // chars) in place.
            val reversed =
                if (reverse) CharArray(length).also {
                    cursor.read = 0
                    while (cursor.read < length) {
                        it[cursor.read] = salted[length - cursor.read - 1]
                        cursor.read++
                    }
                } else salted

            // Each char is lowered by params[2] with 16-bit wraparound. For example, 'd' shifted
            // by 3 becomes 'a'.
            if (charShift > 0) {
                cursor.read = 0
                while (cursor.read < length) {
                    reversed[cursor.read] = reversed[cursor.read] - params[2]
                    cursor.read++
                }
            }

            out[0] = String(reversed)
        }

        // Produces a method name from the encoded byte table.
        private fun decodeMethodName(indexSeed: Int, valueSeed: Int, lengthSeed: Int, out: Array<Any?>) {
            val source: ByteArray? = encodedBytes4
            // The length is 1 - lengthSeed * 4, the start value is 111 - valueSeed, and the index
            // is pre-incremented from 3 - indexSeed * 2, so the first read is at 4 when indexSeed
            // is 0.
            val length = 1 - lengthSeed * 4
            var value = 111 - valueSeed
            var index = 3 - indexSeed * 2
            val buffer = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                value += -index
            }

            while (true) {
                index++
                buffer[position] = value.toByte()
                if (position == last) {
                    // The Java String(byte[], hibyte) constructor with hibyte 0 turns each byte
                    // into a char with code byte & 0xFF.
                    out[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                val b = source!![index]
                position++
                value += -b
            }
        }
    }

    /**
     * uuid, amount, currency and transactionStatus can only be set from inside this class, while
     * transferType has a public setter.
     */
    var uuid: String? = null
        private set
    var amount: Double = 0.0
        private set
    var currency: Currency? = null
        private set
    var transactionStatus: TransactionStatus? = null
        private set
    var transferType: TransferType? = null
    private var createdDateFormatted: String? = null

    /**
     * The getter routes through fetchValue with two constants that are negatives of each other and
     * the identity hash. What it returns is the stored field, cast to String?.
     */
    fun getCreatedDateFormatted(): String? =
        fetchValue(arrayOf<Any?>(this), 2076612965, -2076612965, System.identityHashCode(this)) as String?

    fun setCreatedDateFormatted(createdDateFormatted: String?) {
        this.createdDateFormatted = createdDateFormatted
    }

    override fun toString(): String {
        // The fields are copied to locals first, so the concatenation uses one consistent
        // snapshot.
        val componentString = uuid
        val componentDouble = amount
        val componentCurrency = currency
        val componentTransactionStatus = transactionStatus
        val componentTransferType = transferType
        val componentCreatedDateFormatted = createdDateFormatted

        // Each piece is decoded by the block decodeString and interned. The second argument is how
        // many chars the piece keeps.
        fun str(keys: IntArray, n: Int): String = run { val os = arrayOfNulls<Any>(1); decodeString(keys, n, os); (os[0] as String).intern() }

        // Seven decoded pieces frame the six values. The last piece is built from two ints, giving
        // a four-char buffer of which 1 char is kept.
        return (str(intArrayOf(), 31)) +
                componentString +
                str(intArrayOf(), 9) +
                componentDouble +
                str(intArrayOf(), 11) +
                componentCurrency +
                str(intArrayOf(), 20) +
                componentTransactionStatus +
                str(intArrayOf(), 15) +
                componentTransferType +
                str(intArrayOf(), 23) +
                componentCreatedDateFormatted +
                str(intArrayOf(1742889133, 414899272), 1)
    }

    /**
     * uuid, currency and transactionStatus go through !!, so hashing throws NullPointerException
     * if any of them is null. A null transferType or createdDateFormatted contributes 0.
     */
    override fun hashCode(): Int =
        (
                ((
                        ((uuid!!.hashCode() * 31) +
                                amount.hashCode()) * 31 +
                                currency!!.hashCode()) * 31 +
                        transactionStatus!!.hashCode()) * 31 +
                (transferType?.hashCode() ?: 0)) * 31 +
                (createdDateFormatted?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Transaction) return false

        if (uuid != other.uuid) return false
        // Double.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which
        // matches how Double.hashCode behaves.
        if (this.amount.compareTo(other.amount) != 0) return false
        // currency, transactionStatus and transferType are compared by reference, so two distinct
        // objects that are equal by value make the transactions unequal.
        if (currency !== other.currency) return false
        if (transactionStatus !== other.transactionStatus) return false
        if (transferType !== other.transferType) return false
        if (createdDateFormatted != other.createdDateFormatted) return false

        return true
    }

    constructor(
        id: Long?,
        name: String,
        amount: BigDecimal?,
        label: String?,
        focus: Focus?,
        reference: String?,
        note: String?
    ) : this(id, name, amount, label, focus, reference, null, null, note, null, "", null)

    fun tag(): String? = tag

    fun focus(): Focus? = focus

    fun id(): Long? = id

    fun label(): String? = label

    fun reference(): String? = reference

    fun amount(): BigDecimal? = amount

    fun extraInfo(): ExtraInfo? = extraInfo

    fun comment(): String? = comment

    fun details(): Details? = details

    fun name(): String = name

    fun note(): String? = note

    fun fee(): BigDecimal? = fee

    /**
     * A four-field value class. Its equals and hashCode use all four fields null-safely, and its
     * toString labels are decoded at run time.
     */
    class Details(
        private val name: String?,
        private val label: String?,
        private val tag: String?,
        private val value: String?
    ) {

        override fun toString(): String {
            // Each label comes from decodeInto with its own seed. The closing piece is decoded
            // from a single char.
            return decodeInto(charArrayOf(), 53147).intern() + name + decodeInto(charArrayOf(), 49991).intern() + label + decodeInto(charArrayOf(), 61837).intern() + tag + decodeInto(charArrayOf(), 29269).intern() + value + decodeInto(
                charArrayOf('\u89bc'), 52223).intern()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Details) return false

            if (name != other.name) return false
            if (label != other.label) return false
            if (tag != other.tag) return false
            return value == other.value
        }

        override fun hashCode(): Int {
            // Each null field contributes 0, and the fields are chained with multiplier 31 in
            // declaration order.
            var result = name?.hashCode() ?: 0
            result = 31 * result + (label?.hashCode() ?: 0)
            result = 31 * result + (tag?.hashCode() ?: 0)
            result = 31 * result + (value?.hashCode() ?: 0)
            return result
        }

        fun tag(): String? = tag

        fun label(): String? = label

        fun name(): String? = name

        fun value(): String? = value

        // Decodes an obfuscated string constant through reflectively resolved helpers.
        private fun decodeInto(cs: CharArray, seed: Int): String {
            val dg: DecodeState
            dg = DecodeState()
            // The seed goes into the state before the first reflective step, which receives the
            // state together with each char code.
            dg.key = seed
            val ls: LongArray
            val cS: CharArray
            cS = cs
            ls = LongArray(cS.size)
            dg.index = 0
            while (dg.index < cs.size) {
                val index: Int
                index = dg.index
                val orderedEventId: Char
                orderedEventId = cS.get(index)
                val decoded = try {
                    // This uses the same id and class arguments as toDecryptedSeeded but looks
                    // them up in MethodCache, so each cache resolves the Method once.
                    var method = MethodCache.cache.get(1402162071)
                    if (method == null) {
                        method = (MethodCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.cache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, orderedEventId.code, dg, dg) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each Long is unmasked with DECODE_KEY XOR a fixed constant, and advance moves
                // dg.index to end the loop.
                ls[index] = decoded xor (DECODE_KEY xor -0x11e10fedc38ae632L)
                advance(dg)
            }
            val cs2: CharArray
            cs2 = CharArray(ls.size)
            dg.index = 0
            while (dg.index < cs.size) {
                val orderStatus: Char
                // The unmasked value is narrowed to its low 16 bits to form the output char.
                orderStatus = ls[dg.index].toInt().toChar()
                cs2[dg.index] = orderStatus
                advance(dg)
            }
            return String(cs2)
        }

        // Steps the decode state through a reflectively resolved helper.
        private fun advance(dg: DecodeState) {
            try {
                var method = MethodCache.cache.get(-1754542114)
                if (method == null) {
                    method = (MethodCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.cache.put(-1754542114, method)
                }
                (method as Method).invoke(null, dg, dg)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private companion object {
            /**
             * Used only by decodeInto, where it is XORed with a second constant before unmasking.
             */
            const val DECODE_KEY = -3220987407727685541L
        }
    }

    /**
     * This is read-only and initialised to null with no other assignment in the class, so it reads
     * as null.
     */
    val date: String? = null

    private val creditDebitIndicator: String? = null

    /**
     * Like date, this is initialised to null and never reassigned in this class.
     */
    val info: String? = null
}
