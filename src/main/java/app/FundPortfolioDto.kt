/*
 * Holds one fund portfolio snapshot (calculation date, owned funds, pending transactions, pie list
 * with its total and currency, relative profit and its percent) and exposes it through read-only
 * getters, with equals and hashCode over all nine fields. toString builds its text by decoding
 * each label through one of two private companion decoders, then appending the field values in
 * declaration order. Both decoders find helper methods by reflection via MethodCache: each found
 * Method is stored under a fixed integer key and reused when that slot is already filled. Both
 * also build some method names with decodeName. getPieTotalAmount reads its field through a static
 * companion overload rather than directly.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

class FundPortfolioDto {
    /**
     * No setter is declared in this class, so each private field is only reachable through its
     * getter here, and each carries the JSON key named in its annotation.
     */
    @field:JsonName(name = "fundCalculationDate")
    private var fundCalculationDate: String? = null
    @field:JsonName(name = "comingSoonTextsDto")
    private var comingSoonTextsDto: ComingSoonTextsDto? = null
    @field:JsonName(name = "ownedFunds")
    private var ownedFunds: List<OwnedFundDto>? = null
    @field:JsonName(name = "pendingTransactions")
    private var pendingTransactions: List<PendingTransactionDto>? = null
    @field:JsonName(name = "pieFundList")
    private var pieFundList: List<PieFundDto>? = null
    @field:JsonName(name = "pieTotalAmount")
    private var pieTotalAmount: BigDecimal? = null
    @field:JsonName(name = "pieTotalCurrency")
    private var pieTotalCurrency: String? = null
    @field:JsonName(name = "relativeProfit")
    private var relativeProfit: BigDecimal? = null
    @field:JsonName(name = "relativeProfitPercent")
    private var relativeProfitPercent: BigDecimal? = null

    fun getRelativeProfitPercent(): BigDecimal? {
        return this.relativeProfitPercent
    }

    fun getRelativeProfit(): BigDecimal? {
        return this.relativeProfit
    }

    fun getPieTotalCurrency(): String? {
        return this.pieTotalCurrency
    }

    fun getPieTotalAmount(): BigDecimal? {
        // Wraps this in a one-element array and passes it with three ints to the static overload.
        // That overload ignores the ints, so the result is just pieTotalAmount, null included.
        return (FundPortfolioDto.getPieTotalAmount(arrayOf<Any?>(this), -783366332, 783366332, System.identityHashCode(this))) as BigDecimal?
    }

    fun getPieFundList(): List<PieFundDto>? {
        return this.pieFundList
    }

    fun getOwnedFunds(): List<OwnedFundDto>? {
        return this.ownedFunds
    }

    fun getFundCalculationDate(): String? {
        return this.fundCalculationDate
    }

    fun getComingSoonTextsDto(): ComingSoonTextsDto? {
        return this.comingSoonTextsDto
    }

    override fun toString(): String {
        // Each field is copied into a local before the text is built, so every append uses those
        // snapshots. StringBuilder.append writes a null field as the text null.
        val fundCalculationDate = this.fundCalculationDate
        val comingSoonTextsDto = this.comingSoonTextsDto
        val ownedFunds = this.ownedFunds
        val pendingTransactions = this.pendingTransactions
        val pieFundList = this.pieFundList
        val pieTotalAmount = this.pieTotalAmount
        val pieTotalCurrency = this.pieTotalCurrency
        val relativeProfit = this.relativeProfit
        val relativeProfitPercent = this.relativeProfitPercent
        val os = arrayOfNulls<Any>(1)
        // Each label is decoded into a fresh one-slot array and cast to String; the ten labels
        // alternate between decodeGridString and decryptString.
        decodeGridString(115, 38, charArrayOf(), os)
        // intern makes equal label texts share one pooled String instance.
        val s = (os[0] as String).intern()
        val builder = StringBuilder(s).append(fundCalculationDate)
        val os1 = arrayOfNulls<Any>(1)
        decodeGridString(72, 21, charArrayOf(), os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(comingSoonTextsDto)
        val os2 = arrayOfNulls<Any>(1)
        decodeGridString(52, 13, charArrayOf(), os2)
        val builder2 = builder1.append((os2[0] as String).intern()).append(ownedFunds)
        val os3 = arrayOfNulls<Any>(1)
        decryptString(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), os3)
        val builder3 = builder2.append((os3[0] as String).intern()).append(pendingTransactions)
        val os4 = arrayOfNulls<Any>(1)
        decodeGridString(88, 14, charArrayOf(), os4)
        val builder4 = builder3.append((os4[0] as String).intern()).append(pieFundList)
        val os5 = arrayOfNulls<Any>(1)
        decryptString(-738782468, charArrayOf(), '\u8e15', charArrayOf(), charArrayOf(), os5)
        val builder5 = builder4.append((os5[0] as String).intern()).append(pieTotalAmount)
        val os6 = arrayOfNulls<Any>(1)
        decodeGridString(70, 19, charArrayOf(), os6)
        val builder6 = builder5.append((os6[0] as String).intern()).append(pieTotalCurrency)
        val os7 = arrayOfNulls<Any>(1)
        decryptString(-1969599787, charArrayOf(), '\u76a3', charArrayOf(), charArrayOf(), os7)
        val builder7 = builder6.append((os7[0] as String).intern()).append(relativeProfit)
        val os8 = arrayOfNulls<Any>(1)
        decryptString(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), os8)
        val builder8 = builder7.append((os8[0] as String).intern()).append(relativeProfitPercent)
        val os9 = arrayOfNulls<Any>(1)
        decryptString(-1554907030, charArrayOf(), '\uca53', charArrayOf('\ubd6a'), charArrayOf(), os9)
        // The last decoded piece is appended after relativeProfitPercent and closes the text.
        return builder8.append((os9[0] as String).intern()).toString()
    }

    /**
     * Folds all nine field hashes in declaration order with multiplier 31, counting null as 0; Int
     * overflow wraps silently. For example, if only fundCalculationDate is non-null with hash h,
     * the result is h times 31 to the eighth power. This uses the same fields as equals, so equal
     * objects hash equally.
     */
    override fun hashCode(): Int {
        val hashCode = fundCalculationDate?.hashCode() ?: 0
        val hashCode1 = comingSoonTextsDto?.hashCode() ?: 0
        val hashCode2 = ownedFunds?.hashCode() ?: 0
        val hashCode3 = pendingTransactions?.hashCode() ?: 0
        val hashCode4 = pieFundList?.hashCode() ?: 0
        val hashCode5 = pieTotalAmount?.hashCode() ?: 0
        val hashCode6 = pieTotalCurrency?.hashCode() ?: 0
        val hashCode7 = relativeProfit?.hashCode() ?: 0
        val hashCode8 = relativeProfitPercent?.hashCode() ?: 0
        return (((((((hashCode * 31 + hashCode1) * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5)
                * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8
    }

    /**
     * Kotlin's != on nullable fields calls equals and treats two nulls as equal. BigDecimal.equals
     * is scale-sensitive, so amounts 1.0 and 1.00 make two otherwise identical DTOs unequal while
     * compareTo would call them equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The class is final by default in Kotlin, so this type check admits only FundPortfolioDto
        // instances.
        if (other !is FundPortfolioDto) {
            return false
        }
        if (fundCalculationDate != other.fundCalculationDate) {
            return false
        }
        if (comingSoonTextsDto != other.comingSoonTextsDto) {
            return false
        }
        if (ownedFunds != other.ownedFunds) {
            return false
        }
        if (pendingTransactions != other.pendingTransactions) {
            return false
        }
        if (pieFundList != other.pieFundList) {
            return false
        }
        if (pieTotalAmount != other.pieTotalAmount) {
            return false
        }
        if (pieTotalCurrency != other.pieTotalCurrency) {
            return false
        }
        if (relativeProfit != other.relativeProfit) {
            return false
        }
        return relativeProfitPercent == other.relativeProfitPercent
    }

    companion object {
        /**
         * decodeName reads nameTable as a sequence of byte steps. decodeGridString maps every
         * alphabet char through a reflective helper to build its grid.
         */
        private val nameTable: ByteArray? = byteArrayOf()
        private val alphabet: CharArray? = charArrayOf()
        /**
         * decodeGridString passes this through the same helper as the alphabet; the code of the
         * returned char is the grid width used in every row and column calculation.
         */
        private val gridSizeKey = '\u54b2'
        /**
         * In decryptString each of these three keys is XORed with the same 64-bit constant before
         * it is mixed into every output char.
         */
        private val longKey = -7439066317346678807L
        private val intKey = 1657103114
        private val charKey = '\u630a'

        /**
         * This is the public static entry used by the instance getter; i, i1 and i2 are unused,
         * and the work is delegated to the private overload.
         */
        @JvmStatic
        fun getPieTotalAmount(args: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            return getPieTotalAmount(args)
        }

        private fun getPieTotalAmount(args: Array<Any?>): Any? {
            // args[0] must be a FundPortfolioDto, or the cast throws ClassCastException; an empty
            // array throws ArrayIndexOutOfBoundsException.
            val mappings = args[0] as FundPortfolioDto
            return mappings.pieTotalAmount
        }

        // Builds a reflective method name from the byte table.
        private fun decodeName(b: Byte, b1: Byte, b2: Byte, out: Array<Any?>) {
            // The output is b*3+1 bytes long. The first byte is 121-b2, and each later byte is the
            // previous one minus the next table byte, starting at table index 4-b1*2. With b=0 the
            // size is 1, so the loop writes one byte and returns without reading the table; b=2
            // would give 7 bytes.
            val table = nameTable
            val start = 4 - b1 * 2
            var value = 121 - b2
            val size = b * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var i4: Int
            var i5: Int
            // When the table is null, the read index is moved one past start and the first value
            // becomes last minus start instead of 121-b2.
            if (table == null) {
                i4 = 0
                i5 = start
                i5++
                value = last + -start
            } else {
                i4 = 0
                i5 = start
            }
            while (true) {
                bytes[i4] = value.toByte()
                val next = i4 + 1
                // The byte is written before this check, so exactly size bytes are filled.
                // ISO_8859_1 maps each byte to one char, so the String has the same length.
                if (i4 == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // value is an Int, but toByte keeps only its low 8 bits when it is stored, so
                // running subtraction wraps modulo 256 in the output.
                val b3 = table!![i5]
                i4 = next
                i5++
                value += -b3
            }
        }

        // Decodes a string with a keyed table cipher whose steps are looked up reflectively.
        private fun decryptString(key: Int, seed: CharArray, seedMask: Char, input: CharArray, table: CharArray, out: Array<Any?>) {
            // Works on copies, so the caller's seed and table arrays are never changed.
            // seedCopy[0] is XORed with seedMask, and tableCopy[2] is shifted by key.toChar(),
            // which keeps only the low 16 bits of key.
            val state = CipherState()
            val seedCopy = CharArray(seed.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            seedCopy[0] = (seedCopy[0].code xor seedMask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + key.toChar().code).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            // For each input index, two reflective calls read indices first and second from state.
            // A third call receives state with a seed-derived position and a table char. A fourth
            // call turns position2 and the table char into a new char for tableCopy. The shared
            // CipherState carries index and value between these calls.
            while (state.index < length) {
                val first = try {
                    var method = MethodCache.methods[-818761910]
                    if (method == null) {
                        val type = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 7, names)
                        method = type.getMethod(names[0] as String, Any::class.java)
                        MethodCache.methods[-818761910] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception to the caller.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = MethodCache.methods[-1356573093]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                        MethodCache.methods[-1356573093] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state.index % 4 cycles through the first four seed entries as input advances,
                // for example indices 0, 4 and 8 all use seedCopy[0].
                val position = seedCopy[state.index % 4].code * 32718
                val shifted = tableCopy[first]
                try {
                    var method = MethodCache.methods[1813657188]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods[1813657188] = method
                    }
                    (method as Method).invoke(null, state, position, shifted.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position2 = seedCopy[second].code * 32718
                val shifted2 = tableCopy[first]
                val charValue = try {
                    var method = MethodCache.methods[-1139470247]
                    if (method == null) {
                        val type = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, names)
                        method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods[-1139470247] = method
                    }
                    (method as Method).invoke(null, position2, shifted2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = charValue
                // state.value, which the state-taking calls above may update, becomes the seed
                // entry used in the XOR below.
                seedCopy[second] = state.value
                // The output char is the input char XOR the updated seed entry XOR the three keys,
                // each unmasked by the shared constant. The intKey and charKey terms are truncated
                // to 32 and 16 bits, and the final toInt().toChar() keeps only the low 16 bits.
                result[state.index] = (input[state.index].code.toLong()
                        xor seedCopy[second].code.toLong()
                        xor (longKey xor 0x7e2d2a1262c5630aL)
                        xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Decodes a string by character pairs over a square grid built from the alphabet.
        private fun decodeGridString(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // result always has the full length, even though size may shrink by one below for the
            // unpaired tail.
            var size = length
            val state = GridCipherState()
            val source = alphabet
            val grid: CharArray?
            if (source != null) {
                // Builds the grid by mapping each alphabet char through the reflective char helper
                // stored under 592732776. If the alphabet is null, the grid stays null.
                val sourceLength = source.size
                grid = CharArray(sourceLength)
                var i1 = 0
                while (i1 < sourceLength) {
                    val c = source[i1]
                    val charValue = try {
                        var method = MethodCache.methods[592732776]
                        if (method == null) {
                            val type = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 3, names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods[592732776] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    grid[i1] = charValue
                    i1++
                }
            } else {
                grid = source
            }
            // Reuses the same cached helper as the grid loop; its char code is the width w used in
            // the row*w+column indexing below.
            val charValue = try {
                var method = MethodCache.methods[592732776]
                if (method == null) {
                    val type = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 3, names)
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods[592732776] = method
                }
                (method as Method).invoke(null, gridSizeKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(size)
            // For an odd length, the last char is shifted down by shift alone and left out of pair
            // processing. For example, length 21 handles index 20 here and pairs over 0 to 19.
            if (size % 2 != 0) {
                size--
                result[size] = (input[size].code - shift).toChar()
            }
            if (size > 1) {
                state.index = 0
                while (state.index < size) {
                    // Input is read two chars at a time; size is even here, so index+1 stays
                    // inside the pair range.
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of equal chars skips the grid and is only shifted down by shift.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The helper receives state and the width several times; its int result is
                        // compared with state.secondColumn to choose one of the three grid cases.
                        val column = try {
                            val args = arrayOf<Any?>(state, state, charValue.code, state, state, charValue.code,
                                    state, state, charValue.code, state, state, charValue.code, state)
                            var method = MethodCache.methods[-40273166]
                            if (method == null) {
                                val type = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0x38, names)
                                method = type.getMethod(names[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                MethodCache.methods[-40273166] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            // Same-column case: a second helper gives the first char's grid index,
                            // and the second char's index is secondRow*w+secondColumn.
                            val position = try {
                                val args = arrayOf<Any?>(state, state, charValue.code, charValue.code, state, state,
                                        charValue.code, charValue.code, state, charValue.code, state)
                                var method = MethodCache.methods[2034981593]
                                if (method == null) {
                                    val type = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0x36, names)
                                    method = type.getMethod(names[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    MethodCache.methods[2034981593] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val i3 = state.secondRow * charValue.code + state.secondColumn
                            result[state.index] = grid!![position]
                            result[state.index + 1] = grid[i3]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row case: each column moves one step left with wraparound,
                            // computed as (c+w-1)%w. For example, with w=5, column 0 becomes 4 and
                            // column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + charValue.code - 1) % charValue.code
                            state.secondColumn = (state.secondColumn + charValue.code - 1) % charValue.code
                            val i2 = state.firstRow * charValue.code + state.firstColumn
                            val i3 = state.secondRow * charValue.code + state.secondColumn
                            result[state.index] = grid!![i2]
                            result[state.index + 1] = grid[i3]
                        } else {
                            // Otherwise the two chars swap columns: the first takes secondColumn
                            // in its own row and the second takes firstColumn, as in a rectangle.
                            val i2 = state.firstRow * charValue.code + state.secondColumn
                            val i3 = state.secondRow * charValue.code + state.firstColumn
                            result[state.index] = grid!![i2]
                            result[state.index + 1] = grid[i3]
                        }
                    }
                    // Steps by two so each pair is handled once.
                    state.index += 2
                }
            }
            // Every char is XORed with 0x359a last, including the odd tail and equal pairs, so
            // that step is applied after the grid step.
            for (i1 in result.indices) {
                result[i1] = (result[i1].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }
    }
}
