/*
 * Holds one loan offer as fourteen nullable read-only values and gives it value semantics: equals
 * and hashCode both walk every field in the same order, and toString puts a label rebuilt at
 * runtime before each field. Labels come from two companion decoders that write their result into
 * slot 0 of an array the caller passes in. decodeStrings runs pairs of ints through a 16-round
 * block transform keyed from keyWords. decodeChars slices charTable, then remaps, rotates,
 * reverses and shifts that slice. Helpers both decoders need are found by reflection, named
 * through decodeName and kept in ReflectionRegistry.methodCache.
 */
package app

import java.lang.reflect.Method

/**
 * A null field prints as null in toString, hashes to 0 and equals only another null.
 */
class LoanOffer(
    val amount: Double?,
    val analysisCommission: Double?,
    val ccy: String?,
    val dae: Double?,
    val firstInstallmentDate: String?,
    val installment: Double?,
    val installmentType: String?,
    val insuranceFee: Double?,
    val interestRate: Double?,
    val interestType: String?,
    val offerType: String?,
    val rnpmcommission: Double?,
    val term: Int?,
    val totalLoanPayment: Double?
) {
    companion object {
        /**
         * Byte deltas that decodeName adds up, starting from its computed position.
         */
        private val encodedBytes = byteArrayOf()
        private const val decodeKey = 210
        /**
         * Key words that decodeStrings passes one by one through transformKeyWord; the rounds and
         * final whitening read results 0 to 17, so at least 18 are needed.
         */
        private val keyWords = intArrayOf()
        /**
         * Source characters for decodeChars; each is remapped before the offset and length slice
         * is taken.
         */
        private val charTable = charArrayOf()

        /**
         * Reads one field of the LoanOffer held in o[0], chosen by a selector computed from three
         * ints: selector 1 gives amount and any other value gives interestRate.
         */
        @JvmStatic
        fun dispatch(o: Array<Any?>, argA: Int, argB: Int, argC: Int): Any? {
            // Worked cases: argA=argB=argC=0 makes every term 0, so selector 0 selects
            // interestRate; argA=1 with argB=argC=0 gives -1529+765+765 = 1, which selects amount.
            val selector = argA * -1529 + argB * -764 +
                ((argA.inv() or argB.inv() or argC.inv()).inv() or (argA.inv() or argB or argC).inv() or
                    (argB.inv() or argA or argC).inv()) * 765 +
                ((argA.inv() or argB.inv()).inv() or (argA.inv() or argC.inv()).inv()) * 1530 +
                ((argA.inv() or argC).inv() or (argB.inv() or argC.inv() or argA).inv()) * 765
            return when (selector) {
                0 -> getInterestRateInternal(o)
                1 -> getAmountInternal(o)
                else -> getInterestRateInternal(o)
            }
        }

        /**
         * o[0] must hold a LoanOffer, otherwise the cast throws ClassCastException; the result may
         * be null.
         */
        private fun getAmountInternal(o: Array<Any?>): Any? {
            val r = o[0] as LoanOffer
            var result = r.amount
            return result
        }

        /**
         * Same contract as getAmountInternal, but returns interestRate.
         */
        private fun getInterestRateInternal(o: Array<Any?>): Any? {
            val r = o[0] as LoanOffer
            var result = r.interestRate
            return result
        }

        // Builds a method name from encodedBytes; each byte becomes one char with a zero high byte
        private fun decodeName(seed: Short, offset: Byte, size: Short, o: Array<Any?>) {
            // size sets the output length as 1 - size*4: size 0 gives one byte and size -1 gives
            // five.
            val length = 1 - size * 4
            var position = 4 - offset * 3
            val table = encodedBytes
            // The first byte comes from the seed alone, so a one-byte name never reads the table.
            var value = seed + 103
            val bytes = ByteArray(length)
            val last = length - 1
            var i = 0
            // Each later byte is the running sum of table deltas; toByte wraps it, so 100 plus a
            // delta of 30 stores -126.
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    // Masking with 0xff turns byte -126 into char code 130 instead of a
                    // sign-extended value.
                    o[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                i++
                value += table[position]
                position++
            }
        }

        // Passes a key word through a transform loaded at runtime
        private fun transformKeyWord(value: Int): Int {
            try {
                // The Method is looked up once per fixed cache key; later calls reuse the cached
                // entry while it is present.
                var method: Any? = ReflectionRegistry.methodCache[-1907295932]
                if (method == null) {
                    val type = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val name = arrayOfNulls<Any>(1)
                    // Seed, offset and size are all zero, so the name is one char and only the
                    // seed is used.
                    decodeName(b.toShort(), b1, b1.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[-1907295932] = method
                }
                // Static call with a null receiver; the boxed result is cast back to Int.
                return (method as Method).invoke(null, value) as Int
            } catch (t: Throwable) {
                // Reflection wraps exceptions the target throws, so the cause is rethrown when
                // there is one and callers see the original exception.
                throw t.cause ?: t
            }
        }

        /**
         * e holds packed 32-bit words and must have an even length, since each block reads
         * e[index] and e[index+1]; the first size chars of the result go into o[0].
         */
        private fun decodeStrings(e: IntArray?, size: Int, o: Array<Any?>) {
            val d = BlockCipher()
            val ca = CharArray(4)
            // Each int yields two chars, so size must not exceed e.size * 2.
            val sb = CharArray(e!!.size * 2)
            // The first pass over the key words only fixes the key length
            var k = keyWords
            val once = IntArray(k.size)
            for (i in k.indices) {
                once[i] = transformKeyWord(k[i])
            }
            k = once
            // The key used by the rounds is the transformed keyWords, rebuilt at the same length
            // as the first pass.
            val expandedKey = IntArray(k.size)
            val source = keyWords
            val transformed = IntArray(source.size)
            for (i in source.indices) {
                transformed[i] = transformKeyWord(source[i])
            }
            System.arraycopy(transformed, 0, expandedKey, 0, expandedKey.size)
            d.index = 0
            while (d.index < e.size) {
                // Each word is split into its high and low 16 bits and then joined again, so
                // 0x00010002 gives chars 1 and 2 and left = 65538.
                ca[0] = (e[d.index] shr 16).toChar()
                ca[1] = (e[d.index]).toChar()
                ca[2] = (e[d.index + 1] shr 16).toChar()
                ca[3] = (e[d.index + 1]).toChar()
                d.left = (ca[0].code shl 16) + ca[1].code
                d.right = (ca[2].code shl 16) + ca[3].code
                BlockCipher.loadKeys(expandedKey)
                // Sixteen Feistel-style rounds: left is mixed with round key i, a reflected helper
                // combines the mixed value with the state to give the new right half, and the old
                // right half moves to the left.
                for (i in 0 until 16) {
                    d.left = d.left xor expandedKey[i]
                    val mixed = BlockCipher.roundFunction(d.left)
                    val next = try {
                        var method: Any? = ReflectionRegistry.methodCache[-1961624268]
                        if (method == null) {
                            // The helper takes the state object in three places plus the round
                            // value, and its Int result becomes the next right half.
                            method = (ReflectionRegistry.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[-1961624268] = method
                        }
                        (method as Method).invoke(null, d, mixed, d, d) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    d.left = d.right
                    d.right = next
                }
                // Undoes the swap made by the last round before the halves are whitened.
                run {
                    val temp = d.left
                    d.left = d.right
                    d.right = temp
                }
                // Key words 16 and 17 are applied after all sixteen rounds, which is why the key
                // needs at least 18 entries.
                d.right = d.right xor expandedKey[16]
                d.left = d.left xor expandedKey[17]
                // ushr keeps the top half free of sign bits, and toChar keeps only the low 16 bits
                // of each half.
                ca[0] = (d.left ushr 16).toChar()
                ca[1] = (d.left).toChar()
                ca[2] = (d.right ushr 16).toChar()
                ca[3] = (d.right).toChar()
                BlockCipher.loadKeys(expandedKey)
                // Output chars go into the same two-chars-per-int slots that the input words came
                // from.
                sb[d.index * 2] = ca[0]
                sb[d.index * 2 + 1] = ca[1]
                sb[d.index * 2 + 2] = ca[2]
                sb[d.index * 2 + 3] = ca[3]
                // moves on to the next block
                try {
                    var method: Any? = ReflectionRegistry.methodCache[1839068945]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[1839068945] = method
                    }
                    (method as Method).invoke(null, d, d)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Cuts the buffer down to size chars, which drops padding from the last block.
            val r = String(sb, 0, size)
            o[0] = r
        }

        /**
         * e holds offset, length, key and shuffle in that order; s gives one flag byte per output
         * char, and shift asks for the result to be reversed.
         */
        private fun decodeChars(s: ByteArray?, e: IntArray?, shift: Boolean, o: Array<Any?>) {
            val d = DecodeState()
            val offset = e!![0]
            val length = e[1]
            val key = e[2]
            val shuffle = e[3]
            var cs = charTable
            val table = CharArray(cs.size)
            // Every table char is remapped through a reflected Int-to-Char helper before slicing,
            // so offset and length index the remapped table.
            for (i in cs.indices) {
                table[i] = try {
                    var method: Any? = ReflectionRegistry.methodCache[26989468]
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        val b = (encodedBytes[0] + 1).toByte()
                        val b1: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1, b1.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[26989468] = method
                    }
                    (method as Method).invoke(null, cs[i].code) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            cs = table
            var decoded = CharArray(length)
            // offset + length must lie within charTable, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(cs, offset, decoded, 0, length)
            if (s != null) {
                val flagged = CharArray(length)
                var prevChar = '\u0000'
                d.index = 0
                while (d.index < length) {
                    val position = d.index
                    val current = decoded[d.index]
                    // A flag of 1 picks the first helper and any other flag value picks the
                    // second; s needs at least length entries.
                    if (s[d.index].toInt() == 1) {
                        flagged[position] = try {
                            var method: Any? = ReflectionRegistry.methodCache[1317125068]
                            if (method == null) {
                                val type = ReflectionRegistry.loadClass('\u0000', 1962, 56) as Class<*>
                                val b = encodedBytes.size.toByte()
                                val b1 = (b - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1, b1.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache[1317125068] = method
                            }
                            (method as Method).invoke(null, current.code, prevChar.code) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    } else {
                        flagged[position] = try {
                            var method: Any? = ReflectionRegistry.methodCache[253592377]
                            if (method == null) {
                                val type = ReflectionRegistry.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val b: Byte = 5
                                val b1 = (b - 5).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1, b1.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache[253592377] = method
                            }
                            (method as Method).invoke(null, current.code, prevChar.code) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    // The chain uses the output char rather than the input char.
                    prevChar = flagged[d.index]
                    // moves on to the next char
                    try {
                        var method: Any? = ReflectionRegistry.methodCache[-1571968791]
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[-1571968791] = method
                        }
                        (method as Method).invoke(null, d, d)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                decoded = flagged
            }
            // Rotates left by shuffle: length 5 with shuffle 2 turns abcde into cdeab.
            if (shuffle > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - shuffle, shuffle)
                System.arraycopy(copy, shuffle, decoded, 0, length - shuffle)
            }
            // Reversal runs after rotation, so the two steps cannot be swapped without changing
            // the result.
            if (shift) {
                val flagged = CharArray(length)
                d.index = 0
                while (d.index < length) {
                    flagged[d.index] = decoded[length - d.index - 1]
                    d.index++
                }
                decoded = flagged
            }
            // Takes key off each char code, so code 70 with key 3 becomes 67; a key of 0 or below
            // leaves the chars as they are.
            if (key > 0) {
                d.index = 0
                while (d.index < length) {
                    decoded[d.index] = (decoded[d.index].code - e[2]).toChar()
                    d.index++
                }
            }
            o[0] = String(decoded)
        }
    }

    /**
     * Each label is decoded on every call and then interned, so repeated calls share one String
     * instance per label.
     */
    override fun toString(): String {
        val out = StringBuilder()
        val p = arrayOfNulls<Any>(1)
        decodeStrings(intArrayOf(), 39, p)
        // StringBuilder appends a null field as the text null, so toString never fails on missing
        // values.
        out.append((p[0] as String).intern()).append(amount)
        decodeChars(byteArrayOf(0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 0), intArrayOf(), true, p)
        out.append((p[0] as String).intern()).append(analysisCommission)
        decodeStrings(intArrayOf(), 6, p)
        out.append((p[0] as String).intern()).append(ccy)
        decodeStrings(intArrayOf(), 6, p)
        out.append((p[0] as String).intern()).append(dae)
        decodeChars(byteArrayOf(0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 1, 0, 0, 1, 1, 1, 0), intArrayOf(), false, p)
        out.append((p[0] as String).intern()).append(firstInstallmentDate)
        decodeStrings(intArrayOf(), 14, p)
        out.append((p[0] as String).intern()).append(installment)
        decodeStrings(intArrayOf(), 18, p)
        out.append((p[0] as String).intern()).append(installmentType)
        decodeStrings(intArrayOf(), 15, p)
        out.append((p[0] as String).intern()).append(insuranceFee)
        decodeChars(byteArrayOf(), intArrayOf(), true, p)
        out.append((p[0] as String).intern()).append(interestRate)
        decodeStrings(intArrayOf(), 15, p)
        out.append((p[0] as String).intern()).append(interestType)
        decodeStrings(intArrayOf(), 12, p)
        out.append((p[0] as String).intern()).append(offerType)
        decodeChars(byteArrayOf(0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1), intArrayOf(), false, p)
        out.append((p[0] as String).intern()).append(rnpmcommission)
        decodeStrings(intArrayOf(), 7, p)
        out.append((p[0] as String).intern()).append(term)
        decodeChars(byteArrayOf(), intArrayOf(), false, p)
        out.append((p[0] as String).intern()).append(totalLoanPayment)
        // The last decode adds a closing piece after totalLoanPayment; it is built from one
        // two-word block and cut to one char.
        decodeStrings(intArrayOf(-815044522, -577152388), 1, p)
        out.append((p[0] as String).intern())
        var result = out.toString()
        return result
    }

    /**
     * Uses the usual multiply-by-31 scheme over all fields in declaration order; Kotlin's nullable
     * hashCode gives 0 for null, and boxed Double hashing matches the equals below, so NaN hashes
     * alike and 0.0 and -0.0 differ.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + analysisCommission.hashCode()
        result = 31 * result + ccy.hashCode()
        result = 31 * result + dae.hashCode()
        result = 31 * result + firstInstallmentDate.hashCode()
        result = 31 * result + installment.hashCode()
        result = 31 * result + installmentType.hashCode()
        result = 31 * result + insuranceFee.hashCode()
        result = 31 * result + interestRate.hashCode()
        result = 31 * result + interestType.hashCode()
        result = 31 * result + offerType.hashCode()
        result = 31 * result + rnpmcommission.hashCode()
        result = 31 * result + term.hashCode()
        result = 31 * result + totalLoanPayment.hashCode()
        return result
    }

    /**
     * Since LoanOffer is final, the is check also means the exact class matches, and the
     * field-by-field comparison stays symmetric.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanOffer) return false
        // doubles are compared as boxed values, through equals()
        if (amount as Any? != other.amount as Any?
            || analysisCommission as Any? != other.analysisCommission as Any?
            || ccy != other.ccy
            || dae as Any? != other.dae as Any?
            || firstInstallmentDate != other.firstInstallmentDate
            || installment as Any? != other.installment as Any?
            || installmentType != other.installmentType
            || insuranceFee as Any? != other.insuranceFee as Any?
            || interestRate as Any? != other.interestRate as Any?
            || interestType != other.interestType
            || offerType != other.offerType
            || rnpmcommission as Any? != other.rnpmcommission as Any?
            || term != other.term
            || totalLoanPayment as Any? != other.totalLoanPayment as Any?
        )
        {
            return false
        }
        return true
    }
}
