/*
 * Holds five text fields as a read-only value whose equals and hashCode use all five, and whose
 * toString joins them with labels rebuilt at run time. Each label comes from one of two companion
 * decoders: decodeCipher undoes a pair substitution over a table mapped from readChars, and
 * decodeChars maps writeChars, then unmasks, rotates, reverses and shifts it. Both decoders reach
 * their per-character helpers through methods found by reflection, whose names come from
 * decodeString. Found methods are stored in ReflectionCache.methodCache under fixed integer keys,
 * so later calls reuse them instead of looking them up again.
 */
package o

import java.lang.reflect.Method

/**
 * The constructor parameters only feed the same-named read-only properties declared at the end of
 * the class; nothing checks or trims them.
 */
class BranchAddress(agencyName: String, region: String, city: String, address: String, branchCode: String) {
    companion object {
        /**
         * Delta table for decodeString: after the first byte, each byte adds the next entry here
         * to a running value, reading from index offsetFactor * 4 + 4.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val encodedKey:Int = 160

        /**
         * Source alphabet for decodeCipher; each char is passed through a reflected one-argument
         * helper to build the lookup table that row * width + column indexes into.
         */
        private var readChars: CharArray = CharArray(0)
        /**
         * Mapped through the same helper as readChars; the resulting char code is the table width
         * used in every row and column calculation of decodeCipher.
         */
        private var cipherKey:Char = '\u54b1'
        /**
         * Source for decodeChars; the whole array is mapped char by char before a slice of count
         * chars is taken from it.
         */
        private var writeChars: CharArray = CharArray(0)

        /**
         * Reads params as offset, count, shift and rotation at indexes 0 to 3 and stores the built
         * string in out[0]. The steps run in a fixed order (map all chars, slice, unmask, rotate,
         * reverse, subtract shift), and changing that order changes the output.
         */
        private fun decodeChars(mask: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // In the mask loop the cursor is moved by a reflected call rather than by position++,
            // so that loop ends only when that call advances it; the later loops step it directly.
            val cursor = DecodeCursor()
            val offset = params[0]
            val count = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = writeChars
            val length = source.size
            val mapped = CharArray(length)
            for (position in 0 until length) {
                val char: Char = source[position]
                try {
                    // One-argument helper from char code to char, looked up on first use under key
                    // 26989468 and reused for every later char and every later call.
                    var method = ReflectionCache.methodCache[26989468]
                    if (method == null) {
                        val clazz = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0x2e, nameHolder)
                        method = clazz.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[26989468] = method
                    }
                    mapped[position] = (method as Method).invoke(null, char.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException; rethrowing
                    // its cause lets callers see the helper's own exception, and the same pattern
                    // is used after every reflected call here.
                    throw e.cause ?: e
                }
            }
            var charArray = CharArray(count)
            // Takes count mapped chars starting at offset; if offset + count passes the mapped
            // length, arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(mapped, offset, charArray, 0, count)
            if (mask != null) {
                val decoded = CharArray(count)
                // previous starts at char zero and then holds the last decoded char, so each
                // masked step depends on the result before it and the chars must be done in order.
                var previous: Char = Char.MIN_VALUE
                cursor.position = 0
                while (cursor.position < count) {
                    val current: Char = charArray[cursor.position]
                    try {
                        // A mask byte of 1 picks one two-argument helper and any other value picks
                        // the other; both receive the current and previous char codes.
                        if (mask[cursor.position].toInt() == 1) {
                            var method = ReflectionCache.methodCache[1317125068]
                            if (method == null) {
                                val clazz = ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeString(0, 0, 0x2a, nameHolder)
                                method = clazz.getMethod(
                                    nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1317125068] = method
                            }
                            decoded[cursor.position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            var method = ReflectionCache.methodCache[253592377]
                            if (method == null) {
                                val clazz = ReflectionCache.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeString(0, 0, 0x2b, nameHolder)
                                method = clazz.getMethod(
                                    nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[253592377] = method
                            }
                            decoded[cursor.position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                        // Stored after decoding, not before, so the next char is chained to this
                        // char's decoded value rather than its encoded one.
                        previous = decoded[cursor.position]
                        // advances the cursor to the next position
                        var advance = ReflectionCache.methodCache[-1571968791]
                        if (advance == null) {
                            val clazz = ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>
                            advance = clazz.getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1571968791] = advance
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                charArray = decoded
            }
            // Rotates left by rotation: with count 5 and rotation 2, abcde becomes cdeab, as
            // copy[0..1] land at index 3 and copy[2..4] at the front. A rotation above count makes
            // split negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(charArray, 0, copy, 0, count)
                val split: Int = count - rotation
                System.arraycopy(copy, 0, charArray, split, rotation)
                System.arraycopy(copy, rotation, charArray, 0, count - rotation)
            }
            var result = charArray
            // Reversal runs after rotation, so with reverse set the rotated cdeab from the example
            // above comes out as baedc.
            if (reverse) {
                val reversed = CharArray(count)
                cursor.position = 0
                while (cursor.position < count) {
                    reversed[cursor.position] = result[count - cursor.position - 1]
                    cursor.position++
                }
                result = reversed
            }
            // Subtracts params[2] from each char code, so with shift 3 'd' becomes 'a'; Char minus
            // Int wraps within the 16-bit char range.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < count) {
                    result[cursor.position] = (result[cursor.position] - params[2])
                    cursor.position++
                }
            }
            out[0] = String(result)
        }

        // Pair substitution over a square table whose width is the mapped key
        private fun decodeCipher(key: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // Carries the pair index and its two chars; its row and column fields are read right
            // after the reflected calls that receive state.
            val state = PairCipherState()
            val source = readChars
            val table = CharArray(source.size)
            for (position in source.indices) {
                val char: Char = source[position]
                try {
                    var method = ReflectionCache.methodCache[592732776]
                    if (method == null) {
                        val clazz = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0x35, nameHolder)
                        method = clazz.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[592732776] = method
                    }
                    table[position] = (method as Method).invoke(null, char.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val keyChar: Char = cipherKey
            // The key goes through the same cached helper as the table chars, so table and width
            // always come from one mapping.
            val mappedKey: Char = try {
                var method = ReflectionCache.methodCache[592732776]
                if (method == null) {
                    val clazz = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0x35, nameHolder)
                    method = clazz.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[592732776] = method
                }
                (method as Method).invoke(null, keyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val width = mappedKey.code
            val decoded = CharArray(length)
            var remaining = length
            // With an odd length the last char has no partner and is only shifted down by key. For
            // example, length 9 leaves 8 chars for 4 pairs. The pre-decrement sets remaining
            // first, so both sides use index length - 1.
            if (remaining % 2 != 0) {
                decoded[--remaining] = (input[remaining] - key.toInt())
            }
            if (remaining > 1) {
                state.index = 0
                while (state.index < remaining) {
                    state.firstChar = input[state.index]
                    state.secondChar = input[state.index + 1]
                    // Two equal chars are not looked up as a pair; each is only shifted down by
                    // key.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.index] = (state.firstChar - key.toInt())
                        decoded[state.index + 1] = (state.secondChar - key.toInt())
                    } else {
                        // The helper gets state and width repeatedly; its result is compared with
                        // secondColumn to tell a same-column pair from the others.
                        val column: Int = try {
                            var method = ReflectionCache.methodCache[-40273166]
                            if (method == null) {
                                val clazz = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeString(0, 0, 0, nameHolder)
                                method = clazz.getMethod(
                                    nameHolder[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java)
                                ReflectionCache.methodCache[-40273166] = method
                            }
                            (method as Method).invoke(
                                null, state, state, width, state, state, width, state, state, width, state, state, width, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column != state.secondColumn) {
                            // Same row: each column moves one left with wrap, so with width 5
                            // column 0 becomes 4 and column 3 becomes 2. Adding width before
                            // subtracting 1 keeps the remainder from going negative.
                            if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                val first: Int = state.firstRow * width + state.firstColumn
                                val second: Int = state.secondRow * width + state.secondColumn
                                decoded[state.index] = table[first]
                                decoded[state.index + 1] = table[second]
                            } else {
                                // Different rows and columns: each char takes the other's column
                                // in its own row, so (1,0) and (3,2) read table[1*width+2] and
                                // table[3*width+0].
                                val first: Int = state.firstRow * width + state.secondColumn
                                val second: Int = state.secondRow * width + state.firstColumn
                                decoded[state.index] = table[first]
                                decoded[state.index + 1] = table[second]
                            }
                        } else {
                            // Same column: the first index comes from a reflected helper given
                            // width four times, while the second is read directly from the second
                            // row and column.
                            val first: Int = try {
                                var method = ReflectionCache.methodCache[2034981593]
                                if (method == null) {
                                    val clazz = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decodeString(0, 0, 2, nameHolder)
                                    method = clazz.getMethod(
                                        nameHolder[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methodCache[2034981593] = method
                                }
                                (method as Method).invoke(
                                    null, state, state, width, width, state, state, width, width, state, width, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[state.index] = table[first]
                            decoded[state.index + 1] = table[state.secondRow * width + state.secondColumn]
                        }
                    }
                    // Pairs advance by two; remaining is even here, so index + 1 stays inside
                    // input.
                    state.index += 2
                }
            }
            for (element in decoded.indices) {
                // Every decoded char, paired or single, is XORed with 0x359a as the final step
                // before the string is built.
                decoded[element] = (decoded[element].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        /**
         * Builds lengthFactor * 4 + 1 bytes: the first is start + 65 and each next one adds the
         * following encodedBytes entry, so start 2 with deltas 1 and -3 gives 67, 68, 65. With
         * lengthFactor 0, as every call here passes, the result is one char and encodedBytes is
         * never read.
         */
        private fun decodeString(lengthFactor: Byte, offsetFactor: Byte, start: Short, out: Array<Any?>) {
            var value: Int = start + 65
            val size: Int = lengthFactor * 4 + 1
            val bytes = ByteArray(size)
            val last: Int = size - 1
            var position = 0
            var source: Int = offsetFactor * 4 + 4
            while (true) {
                // toByte keeps the low eight bits, so a running value above 127 wraps; the final
                // and 0xff reads each byte back as 0 to 255.
                bytes[position] = value.toByte()
                if (position != last) {
                    value += encodedBytes[source].toInt()
                    source++
                    position++
                } else {
                    // each byte becomes the char with the same low eight bits
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
            }
        }
    }

    /**
     * Places six decoded labels around the five fields in constructor order, ending with a trailer
     * decoded from one input char. Nothing caches the labels, so every call repeats all the
     * decoding and reflective work.
     */
    override fun toString(): String {
        var chars: CharArray
        var decoded: Array<Any?> = arrayOfNulls(1)
        // Each decodeCipher label has its own key byte and length, and the output holds exactly
        // that many chars.
        decodeCipher(26.toByte(), 20, CharArray(0), decoded)
        val agencyNameLabel = ((decoded[0] as String?)!!.intern())
        chars = CharArray(0)
        decoded = arrayOfNulls(1)
        decodeCipher(109.toByte(), 9, chars, decoded)
        val regionLabel = ((decoded[0] as String?)!!.intern())
        val mask: ByteArray? = ByteArray(0)
        decoded = arrayOfNulls(1)
        // The one label from decodeChars; reverse is true, so its chars come out in reverse order
        // after unmasking and rotation.
        decodeChars(mask, IntArray(0), true, decoded)
        val cityLabel = ((decoded[0] as String?)!!.intern())
        chars = CharArray(0)
        decoded = arrayOfNulls(1)
        decodeCipher(56.toByte(), 10, chars, decoded)
        val addressLabel = ((decoded[0] as String?)!!.intern())
        chars = CharArray(0)
        decoded = arrayOfNulls(1)
        decodeCipher(109.toByte(), 13, chars, decoded)
        val branchCodeLabel = ((decoded[0] as String?)!!.intern())
        chars = charArrayOf('\u35ec')
        decoded = arrayOfNulls(1)
        // Length 1 is odd, so the single input char only goes through the lone-char path: minus
        // 57, then XOR 0x359a.
        decodeCipher(57.toByte(), 1, chars, decoded)
        return "$agencyNameLabel$agencyName$regionLabel$region$cityLabel$city$addressLabel$address$branchCodeLabel$branchCode${(decoded[0] as String?)!!.intern()}"
    }

    /**
     * Folds the five fields that equals compares with multiplier 31, so equal instances hash the
     * same; Int overflow wraps without error.
     */
    override fun hashCode(): Int {
        var result = agencyName.hashCode()
        result = 31 * result + region.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + branchCode.hashCode()
        return result
    }

    /**
     * Same instance short-circuits to true; otherwise all five strings must match exactly, with
     * case and whitespace counted.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BranchAddress) return false
        return  agencyName == other.agencyName &&
                region == other.region &&
                city == other.city &&
                address == other.address &&
                branchCode == other.branchCode
    }

    /**
     * Each getter returns the stored constructor value unchanged; the five properties are set once
     * at construction and never reassigned.
     */
    val agencyName: String = agencyName
        get() {
            return field
        }

    val region: String = region
        get() {
            return field
        }

    val city: String = city
        get() {
            return field
        }

    val address: String = address
        get() {
            return field
        }

    val branchCode: String = branchCode
        get() {
            return field
        }


}
