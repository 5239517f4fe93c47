/*
 * Holds a metal-card count, a rules text and a rules link, compares and hashes instances by all
 * three, and builds toString from them. The text placed between the values comes from
 * decodeString, which takes a slice of a shared character table and can map each character, mask
 * it against the previous output character, rotate the slice left, reverse it and lower its char
 * codes. The mapping and masking steps call static methods found by reflection through
 * RuntimeLookup. Those methods are cached in methodCache under fixed integer keys, so each lookup
 * runs only once. decodeName builds the names those lookups need from nameBytes.
 */
package app

import java.lang.reflect.Method

class MetalCardRules {
    /**
     * Setters are private, so callers can read the three values but only code inside this class
     * can change them; each starts as null.
     */
    var metalCardsNumber: Int? = null
        private set

    var metalCardRulesText: String? = null
        private set

    var metalCardRulesLink: String? = null
        private set

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(), intArrayOf(), prefix)
        val textLabel = arrayOfNulls<Any>(1)
        decodeString(true, null, intArrayOf(), textLabel)
        val linkLabel = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), linkLabel)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(1), intArrayOf(), suffix)
        // Interleaves the four decoded pieces with the three fields, and a null field is appended
        // as the text null; intern returns the pooled instance of each piece.
        return StringBuilder((prefix[0] as String).intern()).append(metalCardsNumber)
            .append((textLabel[0] as String).intern()).append(metalCardRulesText)
            .append((linkLabel[0] as String).intern()).append(metalCardRulesLink)
            .append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        var hashCode: Int
        val metalCardsNumber2: Int = metalCardsNumber?.hashCode() ?: 0
        val metalCardRulesText2: String? = metalCardRulesText
        if (metalCardRulesText2 != null) {
            hashCode = metalCardRulesText2.hashCode()
        } else {
            hashCode = 0
        }
        val metalCardRulesLink2: String? = metalCardRulesLink
        // Combines the fields in order with multiplier 31, and null counts as 0. For number 2 and
        // both strings null, (2 * 31 + 0) * 31 + 0 gives 1922, so objects that equals treats as
        // equal get equal hashes.
        return (metalCardRulesLink2?.hashCode() ?: 0) + ((((metalCardsNumber2 * 31) + hashCode) * 31).toInt())
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (!(obj is MetalCardRules)) {
            return false
        }
        val bankAccountsSummaryResponse: MetalCardRules = obj
        // Kotlin != on nullable values calls equals and treats two nulls as equal, so a difference
        // in any one field makes the objects unequal.
        if (metalCardsNumber != bankAccountsSummaryResponse.metalCardsNumber || metalCardRulesText != bankAccountsSummaryResponse.metalCardRulesText || metalCardRulesLink != bankAccountsSummaryResponse.metalCardRulesLink) {
            return false
        }
        return true
    }

    companion object {
        /**
         * Holds the running-sum steps that decodeName reads; its size also feeds the name lookup
         * in decodeString.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * The character table that decodeString slices; mapping writes into a new array, so the
         * table itself is left unchanged.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Decodes a string from the encoded character table: params holds offset, length, shift and rotation.
        private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            // The loop index lives in this object so that the step invoked at the end of each mask
            // iteration can advance it.
            val state = DecodeState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            // If the table is non-null, each character is passed as an int to a static method, and
            // the returned Char goes into a new array; the class and method are resolved only on
            // the first cache miss.
            if (source != null) {
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    val value: Char
                    try {
                        var method = RuntimeLookup.methodCache.get(26989468)
                        if (method == null) {
                            val cls = RuntimeLookup.resolveClass('\u0000', 2057, 20) as Class<*>
                            val size = nameBytes!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, size.toShort(), (size - 4).toByte().toShort(), name)
                            method = cls.getMethod(name[0] as String, Integer.TYPE)
                            RuntimeLookup.methodCache.put(26989468, method)
                        }
                        value = (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors thrown by the called method in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error, and other failures are rethrown unchanged.
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                source = mapped
            }
            val copied = CharArray(length)
            // Takes length characters starting at offset; arraycopy throws
            // IndexOutOfBoundsException if that range runs past the end of the table.
            System.arraycopy(source, offset, copied, 0, length)
            val masked: CharArray
            if (mask != null) {
                masked = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    // A mask byte of 1 selects the first two-int method and any other byte selects
                    // the second; both get the current char and the previous output char.
                    val useAlternate = mask[state.index] == 1.toByte()
                    val index = state.index
                    val current = copied[state.index]
                    val value: Char
                    try {
                        if (useAlternate) {
                            var method = RuntimeLookup.methodCache.get(1317125068)
                            if (method == null) {
                                val cls = RuntimeLookup.resolveClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = cls.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                                RuntimeLookup.methodCache.put(1317125068, method)
                            }
                            value = (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            var method = RuntimeLookup.methodCache.get(253592377)
                            if (method == null) {
                                val cls = RuntimeLookup.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 1, 0, name)
                                method = cls.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                                RuntimeLookup.methodCache.put(253592377, method)
                            }
                            value = (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    masked[index] = value
                    // Reads back the value just stored, so each output char depends on the one
                    // before it, and the first depends on code 0.
                    previous = masked[state.index]
                    // Advances the decode state to the next character.
                    try {
                        var method = RuntimeLookup.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (RuntimeLookup.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            RuntimeLookup.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                masked = copied
            }
            // Rotates left by rotation places: length 5 with rotation 2 turns abcde into cdeab,
            // while zero or a negative rotation keeps the order.
            if (rotation > 0) {
                val rotated = CharArray(length)
                System.arraycopy(masked, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, masked, length - rotation, rotation)
                System.arraycopy(rotated, rotation, masked, 0, length - rotation)
            }
            val result: CharArray
            // Reverses into a new array, so abc becomes cba.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = masked[length - state.index - 1]
                    state.index++
                }
            } else {
                result = masked
            }
            // Lowers every char code by shift in place, so with shift 3 the char d becomes a.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    result[state.index] = result[state.index] - shift
                    state.index++
                }
            }
            out[0] = String(result)
        }

        // Builds a method name from the byte table; each byte is taken as a char with a zero high byte.
        private fun decodeName(offsetKey: Short, valueKey: Short, lengthKey: Short, out: Array<Any?>) {
            // Name length grows as lengthKey goes negative: lengthKey 0 gives 1 char and -1 gives
            // 4.
            val length = 1 - lengthKey * 3
            var value = valueKey + 107
            val table = nameBytes
            var position = -1
            var tableIndex = 4 - offsetKey * 3
            val bytes = ByteArray(length)
            val last = length - 1
            if (table == null) {
                value = last + value
                tableIndex++
            }
            // Each char is the previous one plus the next table byte, so the table stores
            // differences; with length 1 the loop returns after one write without reading the
            // table.
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff turns negative bytes into codes 128 to 255 rather than
                    // sign-extended values.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += table!![tableIndex]
                tableIndex++
            }
        }
    }
}
