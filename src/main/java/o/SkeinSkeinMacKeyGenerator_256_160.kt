/*
 * Holds two nullable strings, a flag and a suffix, compares and hashes by all four, and builds its
 * text form by joining the fields with five separators that decodeString produces at run time.
 * decodeString turns a char array into a String using a char table and a row width. Both come from
 * the companion fields, each char mapped through a method found by reflection. Method names come
 * from decodeName, and each resolved Method is cached in ReflectionCache.methods under a fixed
 * integer key, so only the first call pays for the lookup. The shown methods only read the
 * companion fields.
 */
package o

import java.lang.reflect.Method

class SkeinSkeinMacKeyGenerator_256_160(
    val first: String?,
    val second: String?,
    val isInspect: Boolean,
    val suffix: String?
) {
    /**
     * The two-argument form sets isInspect to true and suffix to an empty string, so its instances
     * equal four-argument ones only when those are given the same values.
     */
    constructor(first: String?, second: String?) : this(first, second, true, "")

    // State for decoding the obfuscated strings
    companion object {
        // Each char is mapped through the reflective method to fill the lookup table at the same
        // index; when this is null the table is left null.
        private var keyArr: CharArray? = charArrayOf()
        // Mapped through the same method as keyArr; the code of the result is the table's row
        // width.
        private var lastChar: Char = '\u54b1'
        // Encoded data for building the reflective method names
        private val encodedData: ByteArray? = byteArrayOf()
        private val seed: Int = 0x66

        /**
         * Decodes [length] chars from [encrypted] with a two-character table
         * cipher, XORs each char with 0x359A and stores the String in [out].
         */
        @JvmStatic
        private fun decodeString(key: Byte, length: Int, encrypted: CharArray, out: Array<Any?>) {
            // Starts at length and drops by one when length is odd, so the pair loop only covers
            // the even-length prefix.
            var remaining = length
            // Carries the pair position, the pair's chars and their rows and columns; the same
            // object is passed several times to the reflective helpers.
            val state = DecodeState()
            val source = keyArr
            val table: CharArray?
            if (source != null) {
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    mapped[i] = try {
                        // The Method is looked up in the cache by this key, so class loading and
                        // name building happen only while the cache misses.
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the underlying cause when there is one, so callers see the
                        // helper's own exception rather than the reflective wrapper.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            } else {
                table = source
            }
            // The same mapping as for the table, applied to lastChar; its char code becomes width,
            // used as row * width + column when indexing the table.
            val widthChar: Char = try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, lastChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val width = widthChar.code
            // Sized from the full remaining count before the odd-length decrement, so the trailing
            // slot exists.
            val chars2 = CharArray(remaining)

            // The trailing char is only shifted when length is odd
            if (remaining % 2 != 0) {
                remaining--
                chars2[remaining] = (encrypted[remaining].code - key).toChar()
            }

            if (remaining > 1) {
                state.index = 0
                while (state.index < remaining) {
                    state.first = encrypted[state.index]
                    state.second = encrypted[state.index + 1]
                    // A pair of equal chars skips the table: both are shifted down by key, for
                    // example key 3 turns 'g','g' into 'd','d' before the final XOR.
                    if (state.first == state.second) {
                        chars2[state.index] = (state.first.code - key).toChar()
                        chars2[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // The helper's result is compared with state.secondColumn to choose among
                        // the three table cases below.
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0x35, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: the first output index comes from a second reflective
                        // helper, and the second comes straight from the second char's row and
                        // column.
                        if (column == state.secondColumn) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0x33, name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major index, for example width 5, row 2, column 3 gives 13.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            chars2[state.index] = table!![firstIndex]
                            chars2[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row case: each column moves one step left and wraps around;
                            // adding width before subtracting 1 keeps the value non-negative, so
                            // with width 5 column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            chars2[state.index] = table!![firstIndex]
                            chars2[state.index + 1] = table[secondIndex]
                        } else {
                            // Any other pair keeps its rows and swaps its columns. With width 5, a
                            // first char at (1,0) and a second at (3,4) give indexes 9 and 15.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            chars2[state.index] = table!![firstIndex]
                            chars2[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Moves to the next pair; the loop stops before remaining, so index + 1 stays
                    // inside the even prefix.
                    state.index += 2
                }
            }

            var k = 0
            while (k < chars2.size) {
                // Applied to every slot, including the odd trailing char and pairs handled without
                // the table.
                chars2[k] = (chars2[k].code xor 0x359A).toChar()
                k++
            }
            // Callers pass a one-element array and read the String from slot 0.
            out[0] = chars2.concatToString()
        }

        // Builds a reflective method name from encodedData
        @JvmStatic
        private fun decodeName(offset: Short, count: Byte, base: Short, out: Array<Any?>) {
            // Running byte value; each byte after the first subtracts the next encodedData byte
            // from it.
            var value = 118 - base
            var index = offset * 2 + 4
            val arr = encodedData
            // The output byte count is 1 - count * 4; every shown call passes count 0, giving one
            // byte, so the loop returns before reading encodedData.
            val size = 1 - count * 4
            val resl = ByteArray(size)
            var i = 0
            // When encodedData is null, value and index are adjusted once before the loop starts.
            if (arr == null) {
                value += -index
                index += 1
            }
            while (true) {
                resl[i] = value.toByte()
                i += 1
                if (i == size) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars
                    // as resl has bytes.
                    out[0] = String(resl, Charsets.ISO_8859_1)
                    return
                }
                value += -arr!![index]
                index += 1
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checks the four constructor fields in order; hashCode below uses the same fields, so
        // equal objects hash equally.
        if (other !is SkeinSkeinMacKeyGenerator_256_160) return false
        if (first != other.first) return false
        if (second != other.second) return false
        if (isInspect != other.isInspect) return false
        if (suffix != other.suffix) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, and each step multiplies by 31 before adding the next
        // field's hash.
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + isInspect.hashCode()
        result = 31 * result + (suffix?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Each separator is decoded with its own key and length into a fresh one-slot array.
        val out = arrayOfNulls<Any>(1)
        decodeString(126, 23, charArrayOf(), out)
        val out1 = arrayOfNulls<Any>(1)
        decodeString(37, 15, charArrayOf(), out1)
        val out2 = arrayOfNulls<Any>(1)
        decodeString(83, 9, charArrayOf(), out2)
        val out3 = arrayOfNulls<Any>(1)
        decodeString(108, 15, charArrayOf(), out3)
        val out4 = arrayOfNulls<Any>(1)
        decodeString(119, 1, charArrayOf('\u362a'), out4)
        // The parts are joined as separator, first, separator, second, separator, isInspect,
        // separator, suffix, closing separator; a null field shows as "null".
        return (out[0] as String).intern() + first +
            (out1[0] as String).intern() + second +
            (out2[0] as String).intern() + isInspect +
            (out3[0] as String).intern() + suffix +
            (out4[0] as String).intern()
    }
}
