/*
 * Holds a bank transfer's accounts, amount, beneficiary IBAN and name, currency and details in six
 * nullable fields, each annotated with a JsonName whose value matches the field name. It gives
 * value equality, a field-by-field hash and a labelled text form. The label text in toString is
 * not written as literals. Each piece comes from decode, which builds a string from the
 * companion's tables and keys, partly through static methods looked up by reflection and cached in
 * ReflectionCache.methods, and decodeName rebuilds those methods' names. Most members also step
 * evenCounter and oddCounter, companion fields shared by every instance.
 */
package o

import java.lang.reflect.Method

class BankTransfer {
    /**
     * All six fields start null and no shown member assigns them; equals and toString accept null
     * in any of them.
     */
    @field:JsonName(value = "accounts")
    private var accounts: List<TransferAccount>? = null
    @field:JsonName(value = "amount")
    private var amount: String? = null
    @field:JsonName(value = "beneficiaryIban")
    private var beneficiaryIban: String? = null
    @field:JsonName(value = "beneficiaryName")
    private var beneficiaryName: String? = null
    @field:JsonName(value = "currency")
    private var currency: String? = null
    @field:JsonName(value = "details")
    private var details: String? = null

    override fun toString(): String {
        val accounts = this.accounts
        val amount = this.amount
        val beneficiaryIban = this.beneficiaryIban
        val beneficiaryName = this.beneficiaryName
        val currency = this.currency
        val details = this.details
        // Each label comes from decode through a fresh one-element array: decode writes the built
        // string into slot 0, which is then cast and interned so equal labels share one String
        // instance.
        val prefix = arrayOfNulls<Any>(1)
        decode(-1793452725, -37, 2063113200, 65, 0, prefix)
        // The text is the prefix, then accounts, then each label followed by its field in the
        // order amount, IBAN, name, currency, details, and finally the suffix; StringBuilder
        // appends a null field as the text null.
        val builder = StringBuilder((prefix[0] as String).intern()).append(accounts)
        val amountLabel = arrayOfNulls<Any>(1)
        decode(-1793452760, -71, 2063113241, 118, -33, amountLabel)
        builder.append((amountLabel[0] as String).intern()).append(amount)
        val ibanLabel = arrayOfNulls<Any>(1)
        decode(-1793452760, 59, 2063113249, -59, -24, ibanLabel)
        builder.append((ibanLabel[0] as String).intern()).append(beneficiaryIban)
        val nameLabel = arrayOfNulls<Any>(1)
        decode(-1793452760, 29, 2063113266, -6, -24, nameLabel)
        builder.append((nameLabel[0] as String).intern()).append(beneficiaryName)
        val currencyLabel = arrayOfNulls<Any>(1)
        decode(-1793452760, -60, 2063113283, -31, -31, currencyLabel)
        builder.append((currencyLabel[0] as String).intern()).append(currency)
        val detailsLabel = arrayOfNulls<Any>(1)
        decode(-1793452760, -71, 2063113293, -11, -32, detailsLabel)
        builder.append((detailsLabel[0] as String).intern()).append(details)
        val suffix = arrayOfNulls<Any>(1)
        decode(-1793452763, -77, 2063113302, -19, -41, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // Adding a small constant and taking the remainder by 128 keeps each shared counter within
        // 0..127, given that they start at 0 and 1.
        val tick = evenCounter + 39
        oddCounter = tick % 128
        if (tick % 2 == 0) {
            val size = (null as Array<Any>?)!!.size
        }
        return result
    }

    /**
     * Folds the same six fields that equals compares, in the same order, using 0 for a null string
     * field, so equal transfers get equal hashes.
     */
    override fun hashCode(): Int {
        val tick = evenCounter + 69
        oddCounter = tick % 128
        val accountsHash = accounts!!.hashCode()
        val amount = this.amount
        val amountHash = amount?.hashCode() ?: 0
        val beneficiaryIban = this.beneficiaryIban
        val ibanHash = beneficiaryIban?.hashCode() ?: 0
        val beneficiaryName = this.beneficiaryName
        val nameHash: Int
        if (beneficiaryName == null) {
            val tock = oddCounter + 1
            evenCounter = tock % 128
            nameHash = 0
        } else {
            nameHash = beneficiaryName.hashCode()
        }
        val currency = this.currency
        val currencyHash = currency?.hashCode() ?: 0
        val details = this.details
        var detailsHash = 0
        if (details != null) {
            val tock = evenCounter + 67
            oddCounter = tock % 128
            detailsHash = details.hashCode()
        }
        // Example: with accountsHash 1 and every other hash 0, the steps give 31, 961, 29791,
        // 923521 and 28629151, which is 31 to the fifth power; larger values wrap silently in Int
        // arithmetic.
        return ((((amountHash + accountsHash * 31) * 31 + ibanHash) * 31 + nameHash) * 31 + currencyHash) * 31 + detailsHash
    }

    /**
     * Returns details as stored; the two counter updates only move shared state.
     */
    fun getDetails(): String? {
        val tick = oddCounter + 101
        evenCounter = tick % 128
        val details = this.details
        val tock = oddCounter + 51
        evenCounter = tock % 128
        return details
    }

    fun getCurrency(): String? {
        val tick = evenCounter + 17
        oddCounter = tick % 128
        val currency = this.currency
        if (tick % 2 == 0) {
            val size = (null as Array<Any>?)!!.size
        }
        val tock = oddCounter + 109
        evenCounter = tock % 128
        if (tock % 2 != 0) {
            val quotient = 35 / 0
        }
        return currency
    }

    fun getBeneficiaryName(): String? {
        val tick = evenCounter + 125
        oddCounter = tick % 128
        val beneficiaryName = this.beneficiaryName
        if (tick % 2 == 0) {
            val quotient = 57 / 0
        }
        val tock = oddCounter + 1
        evenCounter = tock % 128
        if (tock % 2 != 0) {
            val quotient = 63 / 0
        }
        return beneficiaryName
    }

    /**
     * Returns beneficiaryIban as stored, stepping evenCounter from oddCounter and then oddCounter
     * from evenCounter.
     */
    fun getBeneficiaryIban(): String? {
        val tick = oddCounter + 85
        evenCounter = tick % 128
        val beneficiaryIban = this.beneficiaryIban
        val tock = evenCounter + 11
        oddCounter = tock % 128
        return beneficiaryIban
    }

    /**
     * Returns amount as stored; both updates derive oddCounter from evenCounter.
     */
    fun getAmount(): String? {
        val tick = evenCounter + 3
        oddCounter = tick % 128
        val amount = this.amount
        val tock = evenCounter + 37
        oddCounter = tock % 128
        return amount
    }

    @Suppress("UNCHECKED_CAST")
    fun getAccounts(): List<TransferAccount>? {
        // Reads accounts through the static accountsOf, passing this as the only element of the
        // argument array together with two constants and this object's identity hash.
        return accountsOf(arrayOf<Any?>(this), -710387177, 710387177, System.identityHashCode(this)) as List<TransferAccount>?
    }

    /**
     * Checks fields in a fixed order and returns false at the first one that differs; Kotlin's !=
     * on nullable values treats two nulls as equal, and the List comparison goes element by
     * element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BankTransfer) {
            return false
        }
        if (accounts != other.accounts) {
            return false
        }
        if (amount != other.amount) {
            return false
        }
        if (beneficiaryIban != other.beneficiaryIban) {
            val tick = evenCounter + 13
            oddCounter = tick % 128
            if (tick % 2 == 0) {
                val quotient = 81 / 0
            }
            return false
        }
        if (beneficiaryName != other.beneficiaryName) {
            return false
        }
        if (currency != other.currency) {
            return false
        }
        if (details != other.details) {
            val tick = evenCounter + 117
            oddCounter = tick % 128
            return false
        }
        return true
    }

    /**
     * Everything in the companion is shared by every BankTransfer: the counters, the keys and the
     * tables that decode reads.
     */
    companion object {
        /**
         * decode reads shortTable only when byteTable is null, both for the table-based length and
         * for the characters.
         */
        private var shortTable: ShortArray? = null
        private val methodNameBytes: ByteArray = byteArrayOf()
        private const val keySeed: Int = 174
        private var decodeEvenCounter = 0
        private var decodeOddCounter = 1
        private var evenCounter = 0
        private var oddCounter = 1
        /**
         * offsetKey, lengthKey and charKey feed decode's index, length and reflected calls; before
         * table lookups offsetKey and lengthKey are xored with TABLE_KEY.
         */
        private var offsetKey = 1884900174
        private var lengthKey = -178376844
        private var charKey = -1615084454
        private var byteTable: ByteArray? = byteArrayOf()
        /**
         * Every key and table entry xored with this constant is then narrowed to Int, Short or
         * Byte, so only the low bits of the constant reach a result.
         */
        private const val TABLE_KEY = 0x264559edf55e2f5eL

        @JvmStatic
        fun accountsOf(args: Array<Any?>, low: Int, high: Int, identity: Int): Any? {
            val mixed = low * -103 + high * -103 +
                    ((low.inv() or high.inv()).inv() or (high.inv() or identity).inv()) * 104 +
                    (identity.inv() or low or high).inv() * -104 + (low or identity) * 104
            // args[0] must be a BankTransfer or the cast throws ClassCastException; the return
            // value is that object's accounts field, null included.
            val transfer = args[0] as BankTransfer
            val tick = evenCounter + 59
            oddCounter = tick % 128
            val accounts = transfer.accounts
            val tock = oddCounter + 121
            evenCounter = tock % 128
            return accounts
        }

        /** Decodes an obfuscated string from the tables and stores it in out[0]. */
        private fun decode(seed: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            // state carries the read index, the count of characters produced and the current and
            // previous characters across the reflected call and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            // The first length comes from a static two-int method found by reflection, looked up
            // once and cached in ReflectionCache.methods under a fixed key that a later lookup in
            // this method reuses.
            var length = try {
                val args = arrayOf<Any?>(lengthSeed, lengthKey)
                var method = ReflectionCache.methods[-2013912985]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeName(0, 0, methodNameBytes.size.toByte(), names)
                    method = owner.getMethod(names[0] as String, Int::class.java, Int::class.java)
                    ReflectionCache.methods[-2013912985] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps what the callee throws in InvocationTargetException, so
                // rethrowing the cause surfaces the callee's own exception; a throwable without a
                // cause is rethrown as it is.
                throw e.cause ?: e
            }
            // A result of -1 means the length has to be read from a table instead; fromTable also
            // moves the start index up by one later.
            val fromTable = length == -1
            if (fromTable) {
                // A non-null byteTable is passed byte by byte through another reflected one-int
                // method into a new array, and that array being non-null sends the length read to
                // byteTable; a null byteTable sends it to shortTable.
                val table = byteTable
                val copy: ByteArray?
                if (table != null) {
                    val tick = decodeOddCounter + 67
                    decodeEvenCounter = tick % 128
                    val size = table.size
                    copy = ByteArray(size)
                    var position = if (tick % 2 != 0) 1 else 0
                    while (position < size) {
                        val converted = try {
                            val args = arrayOf<Any?>(table[position].toInt())
                            var method = ReflectionCache.methods[26780931]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 3, names)
                                method = owner.getMethod(names[0] as String, Int::class.java)
                                ReflectionCache.methods[26780931] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[position] = converted
                        position++
                    }
                } else {
                    copy = table
                }
                if (copy == null) {
                    // The index is offset moved by offsetKey xored with TABLE_KEY; the entry,
                    // xored and narrowed to Short, plus lengthKey xored with TABLE_KEY, is
                    // narrowed to Short again, so the length may be negative.
                    val index = (offsetKey.toLong() xor TABLE_KEY).toInt() + offset
                    length = ((shortTable!![index].toLong() xor TABLE_KEY).toShort() +
                            (lengthKey.toLong() xor TABLE_KEY).toInt()).toShort().toInt()
                } else {
                    val tock = decodeEvenCounter + 47
                    decodeOddCounter = tock % 128
                    val bytes = byteTable
                    // The byte position is computed by the same cached two-int method, this time
                    // from offset and offsetKey.
                    val position = try {
                        val args = arrayOf<Any?>(offset, offsetKey)
                        var method = ReflectionCache.methods[-2013912985]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 0, methodNameBytes.size.toByte(), names)
                            method = owner.getMethod(names[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.methods[-2013912985] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Narrowing after the addition puts length in -128..127, and any value that
                    // isn't positive triggers the early empty result below.
                    length = ((bytes!![position].toLong() xor TABLE_KEY).toByte() +
                            (lengthKey.toLong() xor TABLE_KEY).toInt()).toByte().toInt()
                }
            }
            // A zero or negative length leaves an empty string in out[0] and skips the reflected
            // character call entirely.
            if (length <= 0) {
                out[0] = builder.toString()
                return
            }
            // The start index uses one of two formulas, picked by the parity of the shared
            // counter; both depend only on offset, length and offsetKey.
            val tick = decodeOddCounter + 123
            decodeEvenCounter = tick % 128
            val base: Int
            if (tick % 2 != 0) {
                base = (offset - length - 4) / (offsetKey + 2757709225393008478L).toInt()
            } else {
                base = offset + length - 2 + (offsetKey.toLong() xor TABLE_KEY).toInt()
            }
            val extra: Int
            if (fromTable) {
                extra = 1
            } else {
                extra = 0
                val tock = decodeEvenCounter + 25
                decodeOddCounter = tock % 128
            }
            // Reading starts one index higher when the length itself was read from a table.
            state.index = base + extra
            // The reflected four-argument method receives state, seed, charKey and builder and
            // must return a StringBuilder; state.current as it leaves that call becomes the first
            // character.
            val appended = try {
                val args = arrayOf<Any?>(state, seed, charKey, builder)
                var method = ReflectionCache.methods[-225920088]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, names)
                    method = owner.getMethod(
                        names[0] as String, Any::class.java, Int::class.java, Int::class.java, Any::class.java
                    )
                    ReflectionCache.methods[-225920088] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(state.current)
            // Each new character is built from the one before it, so previous has to be set before
            // the loop starts.
            state.previous = state.current
            val table = byteTable
            val copy: ByteArray? = if (table != null) {
                ByteArray(table.size) { (table[it].toLong() xor TABLE_KEY).toByte() }
            } else {
                table
            }
            // useBytes is true exactly when byteTable is non-null, and it picks the table that
            // supplies every remaining character.
            val useBytes = copy != null
            state.count = 1
            // count starts at 1 because the reflected call already produced the first character,
            // so the result holds length characters; for length 3 the entries at the start index i
            // and at i-1 give the second and third.
            while (state.count < length) {
                if (useBytes) {
                    // Each entry is xored with TABLE_KEY, narrowed, shifted and narrowed again,
                    // xored with mask, then added to the previous character's code; index drops by
                    // one per character, so the table is read backwards.
                    state.current = ((((byteTable!![state.index--].toLong() xor TABLE_KEY).toByte() + shift).toByte()
                        .toInt() xor mask.toInt()) + state.previous.code).toChar()
                } else {
                    state.current = ((((shortTable!![state.index--].toLong() xor TABLE_KEY).toShort() + shift).toShort()
                        .toInt() xor mask.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
            out[0] = builder.toString()
        }

        /** Builds a reflected method name from methodNameBytes and stores it in out[0]. */
        private fun decodeName(startSeed: Short, lengthSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
            // Example: decodeName(0, 0, 3, names) gives start 4, value 110 - 6 = 104 and size 1,
            // so the single starting value is stored and the loop returns before it reads source.
            val start = 4 - startSeed * 3
            val source = methodNameBytes
            var value = 110 - valueSeed * 2
            // The output always has an odd length, 2 * lengthSeed + 1; a negative lengthSeed gives
            // a negative size, and creating the ByteArray then throws.
            val size = lengthSeed * 2 + 1
            val result = ByteArray(size)
            val last = size - 1
            var outIndex: Int
            var sourceIndex: Int
            if (source == null) {
                outIndex = 0
                sourceIndex = start
                sourceIndex++
                value += start
            } else {
                outIndex = 0
                sourceIndex = start
            }
            while (true) {
                result[outIndex] = value.toByte()
                if (outIndex == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many
                    // characters as the array has bytes.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each byte after the first is the previous value plus the next source byte, read
                // forward from start; this running sum is truncated to a byte each time it is
                // stored.
                val step = source[sourceIndex]
                outIndex++
                sourceIndex++
                value += step
            }
        }
    }
}
