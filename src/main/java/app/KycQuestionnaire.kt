/*
 * Holds the eighteen answers of a KYC questionnaire and gives the class value semantics: equals
 * and hashCode compare every field, and toString joins the fields with label texts that are built
 * at runtime. toString gets each label from one of two private decoders in the companion object,
 * and each decoder returns its result in slot zero of a one-element array that the caller reads
 * straight away. Both decoders call helper methods found by reflection. Each Method is cached in
 * MethodCache.methods under a fixed integer key, so the lookup is paid once per key. decodeLongs
 * also relies on decodeName to build the names of some of those methods.
 */
package app

import java.lang.reflect.Method

/**
 * All eighteen properties are non-null and read-only. toString, hashCode and equals each walk them
 * in the declared order, so a new field must be added to all three.
 */
class KycQuestionnaire(
    val incomeSourceAll: IncomeSourceAll,
    val incomeSourceAllRealEstateTransaction: IncomeSourceAllRealEstateTransaction,
    val incomeSourceAllFinancialBenefit: IncomeSourceAllFinancialBenefit,
    val profession: Profession,
    val pepFunction: PepFunction,
    val pepIncomeSource: PepIncomeSource,
    val accountOpeningScope: AccountOpeningScope,
    val liberalProfession: LiberalProfession,
    val pepCategory: PepCategory,
    val transactionFrequency: TransactionFrequency,
    val transactionsVolume: TransactionsVolume,
    val countryTypeNonUE: CountryTypeNonUE,
    val oneTimeTransactionType: OneTimeTransactionType,
    val professionIT: ProfessionIT,
    val incomeSourceAllIT: IncomeSourceAllIT,
    val grossIncomeValueIT: GrossIncomeValueIT,
    val incomeSourceAllRealEstateTransactionIT: IncomeSourceAllRealEstateTransactionIT,
    val incomeSourceAllFinancialBenefitIT: IncomeSourceAllFinancialBenefitIT
) {
    /**
     * Builds every field from the byte 0. The marker argument is never read, so any byte gives the
     * same instance.
     */
    constructor(marker: Byte) : this(
        IncomeSourceAll(0.toByte()),
        IncomeSourceAllRealEstateTransaction(0.toByte()),
        IncomeSourceAllFinancialBenefit(0.toByte()),
        Profession(0.toByte()),
        PepFunction(0.toByte()),
        PepIncomeSource(0.toByte()),
        AccountOpeningScope(0.toByte()),
        LiberalProfession(0.toByte()),
        PepCategory(0.toByte()),
        TransactionFrequency(0.toByte()),
        TransactionsVolume(0.toByte()),
        CountryTypeNonUE(0.toByte()),
        OneTimeTransactionType(0.toByte()),
        ProfessionIT(0.toByte()),
        IncomeSourceAllIT(0.toByte()),
        GrossIncomeValueIT(0.toByte()),
        IncomeSourceAllRealEstateTransactionIT(0.toByte()),
        IncomeSourceAllFinancialBenefitIT(0.toByte())
    )

    /**
     * Delegates with byte 0. Whether two such instances compare equal depends on how the field
     * types implement equals.
     */
    constructor() : this(0.toByte())

    /**
     * Alternates labels and fields. Each decode call overwrites text[0], and that slot is read and
     * appended before the next call replaces it. There are nineteen decode calls: one before each
     * of the eighteen fields and one after the last.
     */
    override fun toString(): String {
        // This one slot is reused for every label, so its content is valid only between a decode
        // call and the next one.
        val text = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 1, text)
        // The first label seeds the builder. intern() appends the pooled copy of each decoded
        // label.
        val builder = StringBuilder((text[0] as String).intern()).append(incomeSourceAll)
        decodeChars(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(incomeSourceAllRealEstateTransaction)
        decodeChars(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(incomeSourceAllFinancialBenefit)
        decodeChars(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(profession)
        // In each decodeLongs call, the second number is the start index into encodedChars and the
        // third is the length. The slices run 0 for 14, 14 for 23, 37 for 21, 58 for 19, 77 for 25
        // and 102 for 41, so each slice starts where the previous one ends.
        decodeLongs('\uaaf6', 0, 14, text)
        builder.append((text[0] as String).intern()).append(pepFunction)
        decodeChars(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(pepIncomeSource)
        decodeChars(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(accountOpeningScope)
        decodeChars(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(liberalProfession)
        decodeChars(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(pepCategory)
        decodeLongs('\u0000', 14, 23, text)
        builder.append((text[0] as String).intern()).append(transactionFrequency)
        decodeLongs('\u0000', 37, 21, text)
        builder.append((text[0] as String).intern()).append(transactionsVolume)
        decodeLongs('\ucf9b', 58, 19, text)
        builder.append((text[0] as String).intern()).append(countryTypeNonUE)
        decodeLongs('\u5f71', 77, 25, text)
        builder.append((text[0] as String).intern()).append(oneTimeTransactionType)
        decodeChars(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(professionIT)
        decodeChars(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(incomeSourceAllIT)
        decodeChars(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(grossIncomeValueIT)
        decodeLongs('\ua2e1', 102, 41, text)
        builder.append((text[0] as String).intern()).append(incomeSourceAllRealEstateTransactionIT)
        decodeChars(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(incomeSourceAllFinancialBenefitIT)
        decodeChars(charArrayOf(), 1, text)
        // The nineteenth decode supplies the text that follows the last field.
        return builder.append((text[0] as String).intern()).toString()
    }

    /**
     * Folds the field hashes with the factor 31, in the same order and over the same fields that
     * equals compares, so equal objects hash alike. If the first two hashes are 1 and 2, the
     * result after the next line is 33. Int overflow wraps.
     */
    override fun hashCode(): Int {
        var result = incomeSourceAll.hashCode()
        result = result * 31 + incomeSourceAllRealEstateTransaction.hashCode()
        result = result * 31 + incomeSourceAllFinancialBenefit.hashCode()
        result = result * 31 + profession.hashCode()
        result = result * 31 + pepFunction.hashCode()
        result = result * 31 + pepIncomeSource.hashCode()
        result = result * 31 + accountOpeningScope.hashCode()
        result = result * 31 + liberalProfession.hashCode()
        result = result * 31 + pepCategory.hashCode()
        result = result * 31 + transactionFrequency.hashCode()
        result = result * 31 + transactionsVolume.hashCode()
        result = result * 31 + countryTypeNonUE.hashCode()
        result = result * 31 + oneTimeTransactionType.hashCode()
        result = result * 31 + professionIT.hashCode()
        result = result * 31 + incomeSourceAllIT.hashCode()
        result = result * 31 + grossIncomeValueIT.hashCode()
        result = result * 31 + incomeSourceAllRealEstateTransactionIT.hashCode()
        result = result * 31 + incomeSourceAllFinancialBenefitIT.hashCode()
        return result
    }

    /**
     * Checks identity first. The type check also rejects null. Then each field is compared with
     * ==, which calls that field's equals, and && stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KycQuestionnaire) return false
        return incomeSourceAll == other.incomeSourceAll &&
            incomeSourceAllRealEstateTransaction == other.incomeSourceAllRealEstateTransaction &&
            incomeSourceAllFinancialBenefit == other.incomeSourceAllFinancialBenefit &&
            profession == other.profession &&
            pepFunction == other.pepFunction &&
            pepIncomeSource == other.pepIncomeSource &&
            accountOpeningScope == other.accountOpeningScope &&
            liberalProfession == other.liberalProfession &&
            pepCategory == other.pepCategory &&
            transactionFrequency == other.transactionFrequency &&
            transactionsVolume == other.transactionsVolume &&
            countryTypeNonUE == other.countryTypeNonUE &&
            oneTimeTransactionType == other.oneTimeTransactionType &&
            professionIT == other.professionIT &&
            incomeSourceAllIT == other.incomeSourceAllIT &&
            grossIncomeValueIT == other.grossIncomeValueIT &&
            incomeSourceAllRealEstateTransactionIT == other.incomeSourceAllRealEstateTransactionIT &&
            incomeSourceAllFinancialBenefitIT == other.incomeSourceAllFinancialBenefitIT
    }

    private companion object {
        private val nameBytes = byteArrayOf()
        /**
         * Only the low three bits are used. In decodeLongs, 33 and 7 gives 1, so decodeName is
         * called with 1, 0 and 0.
         */
        private const val NAME_SEED = 33
        private const val CHAR_KEY = 6770800350668854905L
        private val encodedChars = charArrayOf()
        private const val MIX_SEED = -4724344046618524752L

        // Decodes a string from the given chars; the first four chars are the key block.
        private fun decodeChars(source: CharArray, offset: Int, out: Array<Any?>) {
            // Nothing in this loop increments state.index itself, so the loop moves forward only
            // through the second reflected call, which receives state.
            val state = MRTDData()
            // Passes prepare a key made by XORing CHAR_KEY with a constant, together with source
            // and offset. The array it returns is decoded in place.
            val chars = MRTDData.prepare(CHAR_KEY xor 0xc2633718d77256e4uL.toLong(), source, offset)
            // Starts at 4 to skip the key block. The output position is index minus 4.
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val target = state.index
                // Each data char is XORed with one of the four key chars, chosen by index % 4. For
                // index 9 that is key char 1.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val position = state.offset.toLong()
                val key = CHAR_KEY
                val decoded = try {
                    // The first call resolves the helper and stores it in the cache, and later
                    // calls reuse the stored Method.
                    var method = MethodCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        MethodCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps an exception from the invoked method in an
                    // InvocationTargetException. Rethrowing its cause surfaces the helper's own
                    // exception, and any other error is rethrown unchanged.
                    throw e.cause ?: e
                }
                // Writes the decoded char over the encoded one, so the array turns into the plain
                // text in place.
                chars[target] = decoded
                try {
                    var method = MethodCache.methods.get(-551961777)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars, so a prepared array of length 10 gives a 6-char string.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Decodes a string from encodedChars, starting at start, one mixed long per char.
        private fun decodeLongs(key: Char, start: Int, length: Int, out: Array<Any?>) {
            // cursor.index drives both loops and is advanced only by the reflected helper that
            // receives cursor.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val target = cursor.index
                // Reads encodedChars at start + index, so start + length must not exceed
                // encodedChars.size.
                val ch = encodedChars[cursor.index + start]
                val widened = try {
                    var method = MethodCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        // first and second are passed to decodeName to build the method name. With
                        // NAME_SEED 33, first is 1 and second is 0.
                        val first = (NAME_SEED and 7).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), second.toShort(), name)
                        method = owner.getMethod(name[0] as String, Integer.TYPE)
                        MethodCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, ch.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = cursor.index.toLong()
                val seed = MIX_SEED
                // Mixes the widened value with the position, MIX_SEED and the key char, so the
                // same stored char can give a different result at each position and for each key.
                val mixed = try {
                    var method = MethodCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        MethodCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, widened, position, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[target] = mixed
                try {
                    var method = MethodCache.methods.get(-583565890)
                    if (method == null) {
                        // Resolves the name through decodeName with zeros, and the method takes
                        // two Object parameters so that cursor can be passed.
                        val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // In the second pass, each long is narrowed to an Int and then to a Char, which keeps
            // its low 16 bits.
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    // This is the same cache key as in the first pass, so the Method stored there
                    // is reused.
                    var method = MethodCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returns the text through out[0], where toString reads it.
            out[0] = String(chars)
        }

        // Builds a method name from nameBytes; each byte is one char with a zero high byte.
        private fun decodeName(base: Short, size: Int, start: Short, out: Array<Any?>) {
            // Reads nameBytes upward from start*3 + 4. The first char is 116 - base*4, and each
            // later char adds the next nameBytes entry to the running value. The result has 1 -
            // size*3 chars, so for size 0 it has one char and no entry is read.
            var index = start * 3 + 4
            val count = 1 - size * 3
            val source = nameBytes
            var value = 116 - base * 4
            var position = -1
            val bytes = ByteArray(count)
            val last = count - 1
            if (source == null) {
                value = last + index
                index++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte is masked to 0..255 before it becomes a char, so a negative byte
                    // maps to a char from 128 to 255 and not to a negative code.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += source[index]
                index++
            }
        }
    }
}
