/*
 * Holds four nullable fee fields (an amount, a product, a type and a title) and gives them value
 * semantics through getters, equals, hashCode and toString. toString builds its text by fetching
 * five label strings from the companion's decode, which writes its result into a one-element
 * array. decode relies on a cache of reflectively looked-up methods, and decodeName supplies the
 * names for those lookups. Every public member also advances the companion's flowCounter and
 * flowState, so all instances share and mutate that pair.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

class FeeDetails {
    /**
     * The amount is compared with BigDecimal.equals in equals, so values that differ only in
     * scale, such as 1.0 and 1.00, count as different.
     */
    private var fee: BigDecimal? = null

    private var feeProduct: String? = null

    private var feeTitle: String? = null

    private var feeType: String? = null

    /**
     * Copies each field into a local first, then joins label, value, label, value and so on,
     * ending with a suffix label.
     */
    override fun toString(): String {
        val feeProduct = this.feeProduct
        val feeType = this.feeType
        val fee = this.fee
        val feeTitle = this.feeTitle
        val prefix = arrayOfNulls<Any>(1)
        decode(38, 23, charArrayOf(), prefix)
        // Each label is interned before use. A null field is appended as the text "null" rather
        // than failing.
        val builder = StringBuilder((prefix[0] as String).intern()).append(feeProduct)
        val typeLabel = arrayOfNulls<Any>(1)
        decode(55, 10, charArrayOf(), typeLabel)
        builder.append((typeLabel[0] as String).intern()).append(feeType)
        val feeLabel = arrayOfNulls<Any>(1)
        decode(18, 6, charArrayOf(), feeLabel)
        // The amount goes through BigDecimal.toString, so large or small scales can come out in
        // exponent notation.
        builder.append((feeLabel[0] as String).intern()).append(fee)
        val titleLabel = arrayOfNulls<Any>(1)
        decode(62, 11, charArrayOf(), titleLabel)
        builder.append((titleLabel[0] as String).intern()).append(feeTitle)
        val suffix = arrayOfNulls<Any>(1)
        decode(85, 1, charArrayOf('\u3608'), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // The counter update writes companion state shared by every instance, so its value depends
        // on calls made on any FeeDetails object.
        val step = flowState + 103
        flowCounter = step % 128
        if (step % 2 != 0) {
            // Deliberate failure path of the obfuscated control flow.
            throw NullPointerException()
        }
        return result
    }

    /**
     * Combines the four field hashes with factor 31, with null fields counting as 0. For example,
     * product hash 1, type hash 2, fee hash 3 and a null title give (3 + (2 + 1*31)*31)*31 =
     * 31806. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        val step = flowCounter + 87
        flowState = step % 128
        val productHash = feeProduct?.hashCode() ?: 0
        val typeHash = feeType?.hashCode() ?: 0
        val feeHash = fee?.hashCode() ?: 0
        val title = feeTitle
        if (step % 2 == 0) {
            // Deliberate failure path of the obfuscated control flow.
            throw NullPointerException()
        }
        if (title == null) {
            // A null title contributes 0, which is the same value the longer formula below would
            // get from a title hash of 0.
            return (feeHash + (typeHash + productHash * 31) * 31) * 31
        }
        val titleHash = title.hashCode()
        flowCounter = (flowState + 29) % 128
        return (feeHash + (typeHash + productHash * 31) * 31) * 31 + titleHash
    }

    /**
     * Each getter returns the field as stored, with no copy or default, and moves the shared
     * counters forward as a side effect of the read.
     */
    fun getFeeType(): String? {
        flowState = (flowCounter + 125) % 128
        val feeType = this.feeType
        val step = flowState + 109
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return feeType
    }

    fun getFeeTitle(): String? {
        flowCounter = (flowState + 59) % 128
        val feeTitle = this.feeTitle
        val step = flowState + 61
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return feeTitle
    }

    fun getFeeProduct(): String? {
        val first = flowCounter + 41
        flowState = first % 128
        val feeProduct = this.feeProduct
        if (first % 2 == 0) {
            throw ArithmeticException()
        }
        val second = flowState + 35
        flowCounter = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return feeProduct
    }

    /**
     * Returns the stored BigDecimal reference itself. Since BigDecimal is immutable, callers
     * cannot change this object's amount through it.
     */
    fun getFee(): BigDecimal? {
        flowCounter = (flowState + 87) % 128
        val fee = this.fee
        val step = flowCounter + 11
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return fee
    }

    /**
     * Checks identity first, then type, then the fields in declaration order of comparison,
     * stopping at the first mismatch. Kotlin's != is null-safe, so two null fields compare as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        val step = flowCounter + 9
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        } else if (this === other) {
            return true
        }
        if (other !is FeeDetails) return false
        if (feeProduct != other.feeProduct) return false
        if (feeType != other.feeType) return false
        if (fee != other.fee) {
            flowState = (flowCounter + 87) % 128
            return false
        }
        return feeTitle == other.feeTitle
    }

    companion object {
        /**
         * Step values that decodeName subtracts one by one when it builds a name longer than one
         * byte.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED: Int = 26
        /**
         * decodeCounter and decodeState are advanced only inside decode, and flowCounter and
         * flowState only by the instance members. All four are kept in the range 0 to 127 by the
         * modulo.
         */
        private var decodeCounter: Int = 0
        private var decodeState: Int = 1
        private var flowCounter: Int = 0
        private var flowState: Int = 1
        /**
         * Source characters for the lookup grid that decode rebuilds on every call. cipherKey is
         * mapped the same way to give the grid's row width.
         */
        private val cipherTable: CharArray? = charArrayOf()
        private val cipherKey: Char = '\u54b1'

        // Decodes an obfuscated string into out[0].
        private fun decode(
            offset: Byte,
            length: Int,
            encoded: CharArray,
            out: Array<Any?>,
        ) {
            // Builds the grid, decodes pairs of encoded chars against it, then XORs every char and
            // stores the resulting String in out[0]. Parameter offset is subtracted from chars
            // that skip the grid.
            var count = length
            val state = CipherState()
            val table = cipherTable
            val grid: CharArray?
            if (table != null) {
                val size = table.size
                // The mapped grid is rebuilt on every call, so the cost of each decode grows with
                // the size of cipherTable.
                val chars = CharArray(size)
                for (i in 0 until size) {
                    decodeState = (decodeCounter + 93) % 128
                    val mapped: Char
                    try {
                        // Method objects are cached in ReflectionCache.methods under a fixed
                        // integer key. Only on a cache miss does the code load the owner class and
                        // resolve the method by a name from decodeName.
                        var method = ReflectionCache.methods[592732776]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, -1, name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        mapped = (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps InvocationTargetException, so callers see
                        // the invoked method's own exception. A failure that has no cause, such as
                        // one from getMethod, is rethrown as is.
                        throw e.cause ?: e
                    }
                    chars[i] = mapped
                }
                decodeState = (decodeCounter + 109) % 128
                grid = chars
            } else {
                grid = table
            }
            val keyChar: Char
            try {
                var method = ReflectionCache.methods[592732776]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, -1, name)
                    method = owner.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methods.put(592732776, method)
                }
                keyChar = (method as Method).invoke(null, cipherKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The mapped key char's code is the grid's row width. Every grid position below is
            // computed as row * width + column.
            val width = keyChar.code
            val output = CharArray(count)
            // An odd length peels off the last char and decodes it by subtracting offset alone,
            // which leaves an even count for the pair loop.
            if (count % 2 != 0) {
                decodeCounter = (decodeState + 7) % 128
                count--
                output[count] = (encoded[count].code - offset).toChar()
            }
            if (count > 1) {
                val step = decodeState + 89
                decodeCounter = step % 128
                state.index = if (step % 2 != 0) 1 else 0
                while (state.index < count) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A pair of identical chars never touches the grid and is decoded by the
                    // offset alone. So grid may be null without failing as long as only such pairs
                    // and the odd tail occur.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - offset).toChar()
                        output[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        val column: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state,
                            )
                            // The same state object is passed in several argument slots. The
                            // branches after this call then read state's row and column fields.
                            var method = ReflectionCache.methods[-40273166]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(53, 0, -1, name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java,
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column matches the second char's column, the first
                        // output comes from a position returned by another reflective call. The
                        // second output is read straight from the second char's row and column.
                        if (column == state.secondColumn) {
                            val position: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state,
                                )
                                var method = ReflectionCache.methods[2034981593]
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(51, 0, -1, name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                position = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondPosition = state.secondRow * width + state.secondColumn
                            output[state.index] = grid!![position]
                            output[state.index + 1] = grid[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            decodeCounter = (decodeState + 57) % 128
                            // Same row: shift both columns one step left, wrapping around.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            // For example, with width 5, a pair in row 2 with columns 0 and 3
                            // shifts to columns 4 and 2, giving positions 14 and 12.
                            val firstPosition = state.firstRow * width + state.firstColumn
                            val secondPosition = state.secondRow * width + state.secondColumn
                            output[state.index] = grid!![firstPosition]
                            output[state.index + 1] = grid[secondPosition]
                            decodeState = (decodeCounter + 109) % 128
                        } else {
                            // Different rows and columns: swap the columns.
                            val firstPosition = state.firstRow * width + state.secondColumn
                            // Each char keeps its own row but takes the other char's column, so
                            // the two outputs are the opposite corners of the rectangle the pair
                            // spans.
                            val secondPosition = state.secondRow * width + state.firstColumn
                            output[state.index] = grid!![firstPosition]
                            output[state.index + 1] = grid[secondPosition]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR runs over every output char, including those decoded by offset alone, and so
            // it is the last step for all of them.
            for (i in output.indices) {
                decodeCounter = (decodeState + 93) % 128
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            val result = String(output)
            decodeState = (decodeCounter + 73) % 128
            // The result is handed back through out[0], not returned, which is why every caller
            // allocates a one-element array and casts its element.
            out[0] = result
        }

        // Builds a reflective member name into out[0].
        private fun decodeName(
            seed: Byte,
            lengthSeed: Byte,
            start: Byte,
            out: Array<Any?>,
        ) {
            // Reading of nameBytes starts at position start + 4. The first byte is 118 - seed,
            // unless nameBytes is null, in which case it is index minus that amount.
            var index = start + 4
            var value = 118 - seed
            val steps = nameBytes
            // The length is 1 - lengthSeed * 4. A lengthSeed of 0 gives one byte and -1 gives
            // five, and a lengthSeed of 1 or more makes a negative size that fails in the
            // ByteArray constructor.
            val length = 1 - lengthSeed * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (steps == null) {
                value = index + -value
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                val next = position + 1
                // The loop returns right after writing the last byte, so a one-byte name never
                // reads nameBytes.
                if (position == last) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position = next
                // Each later byte is the previous value minus the next step from nameBytes,
                // truncated to a byte when stored.
                value += -steps!![index]
            }
        }
    }
}
