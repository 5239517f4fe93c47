/*
 * Holds the 24 fields of one account transaction and exposes each through a read-only getter, with
 * value-based equals and hashCode and a labelled toString. Most getters read their field directly.
 * Four of them go through dispatch, which picks a field from the sum of two integer keys. Every
 * getter also advances the shared companion counters stateCounter and stateIndex modulo 128.
 * toString gets each field label from decodeString or decodeCharPairs, which look up helper
 * methods by reflection, cache them in ReflectionCache under integer keys, and name them through
 * decodeName on the first lookup.
 */
package app

import java.lang.reflect.Method

/**
 * The constructor is private, and no member of this class reassigns any of the 24 var fields, so
 * the values read here stay as constructed. Eight fields are non-null: accountCurrency,
 * accountNumber, drCrInd, module, transactionDetails, transactionCode, transactionLocation and
 * trnRefNo. The others may be null; hashCode counts a null as 0, and toString appends it as the
 * text null.
 */
class TransactionEntry private constructor(
    private var accountCurrency: String,
    private var accountNumber: String,
    private var alias: String?,
    private var beneficiaryIban: String?,
    private var beneficiaryName: String?,
    private var commission: Boolean,

    private var drCrInd: String,
    private var lcyAmount: String?,
    private var module: String,
    private var transactionDetails: TransactionDetails,

    private var beneficiaryAccountAdditionalDetails: BeneficiaryAccountAdditionalDetails?,
    private var product: String?,
    private var productDesc: String?,
    private var senderName: String?,
    private var systimeStamp: Long,

    private var transactionCode: String,
    private var transactionDate: Long,
    private var transactionLocation: TransactionLocation,
    private var transactionType: TransactionType?,
    private var trnRefNo: String,
    private var txnInitDate: Long,
    private var valueDate: Long,
    private var position: Int,
    private var merchantDetails: MerchantDetails?
) {

    /**
     * dispatch returns a field chosen by seed + offset. Here -2088190834 + 2088190834 = 0, which
     * matches none of the cases 1 to 3, so the else branch returns valueDate. The identityHashCode
     * argument does not change which branch is taken.
     */
    val valueDateValue: Long
        get() = dispatch(arrayOf<Any?>(this), -2088190834, 2088190834, System.identityHashCode(this)) as Long

    /**
     * The keys sum to 1434155943 + (-1434155940) = 3, so dispatch calls readTransactionDate. Its
     * boxed Long result is cast back to Long here.
     */
    val transactionDateValue: Long
        get() = dispatch(arrayOf<Any?>(this), 1434155943, -1434155940, System.identityHashCode(this)) as Long

    /**
     * Each getter that reads a field directly advances the shared counters around the read.
     * stateIndex is always set from stateCounter plus an odd number, and stateCounter from
     * stateIndex plus an odd number. Since the counters start at 0 and 1, stateCounter stays even
     * and stateIndex stays odd, and no parity-guarded throw in these getters is ever reached.
     */
    val txnInitDateValue: Long
        get() {
            // Worked trace: with stateCounter 0, step is 31 and stateIndex becomes 31. Then next
            // is 134, stateCounter becomes 6, and 134 is even, so the value is returned.
            val step = stateCounter + 31
            stateIndex = step % 128
            val value = txnInitDate
            val next = stateIndex + 103
            stateCounter = next % 128
            if (next % 2 != 0) throw ArithmeticException("/ by zero")
            return value
        }

    /**
     * Both updates here write stateIndex and leave stateCounter unchanged. Each is stateCounter
     * plus an odd number, so stateIndex stays odd either way.
     */
    val trnRefNoValue: String
        get() {
            val step = stateCounter + 35
            stateIndex = step % 128
            val value = trnRefNo
            val next = stateCounter + 87
            stateIndex = next % 128
            return value
        }

    val transactionDetailsValue: TransactionDetails
        get() {
            // Worked trace: with stateIndex 1, step is 26 and stateCounter becomes 26. Then next
            // is 82, stateCounter becomes 82, and 82 is even, so transactionDetails is returned.
            val step = stateIndex + 25
            stateCounter = step % 128
            val value = transactionDetails
            val next = stateIndex + 81
            stateCounter = next % 128
            if (next % 2 != 0) throw NullPointerException()
            return value
        }

    val transactionLocationValue: TransactionLocation
        get() {
            // stateIndex is odd, so stateIndex + 79 is even, and the check below lets the value
            // through.
            val step = stateIndex + 85
            stateCounter = step % 128
            val value = transactionLocation
            val next = stateIndex + 79
            stateCounter = next % 128
            if (next % 2 != 0) throw NullPointerException()
            return value
        }

    val transactionCodeValue: String
        get() {
            // The parity check comes between the two updates. step is stateIndex + 7, which is
            // even, so the second update always runs before the value is returned.
            val step = stateIndex + 7
            stateCounter = step % 128
            val value = transactionCode
            if (step % 2 != 0) throw NullPointerException()
            val next = stateIndex + 97
            stateCounter = next % 128
            return value
        }

    val systimeStampValue: Long
        get() {
            // Only one update here: step = stateCounter + 53 is odd because stateCounter is even,
            // so the check for an even step does not fire.
            val step = stateCounter + 53
            stateIndex = step % 128
            val value = systimeStamp
            if (step % 2 == 0) throw NullPointerException()
            return value
        }

    val aliasValue: String?
        get() {
            // There is no second update. stateCounter gets the even value (stateIndex + 71) % 128,
            // which keeps the parity rule.
            val step = stateIndex + 71
            stateCounter = step % 128
            val value = alias
            if (step % 2 != 0) throw ArithmeticException("/ by zero")
            return value
        }

    val productDescValue: String?
        get() {
            // stateIndex is set from stateCounter first, and next then reads that new stateIndex.
            // Odd plus 73 is even, so productDesc is returned.
            val step = stateCounter + 81
            stateIndex = step % 128
            val value = productDesc
            val next = stateIndex + 73
            stateCounter = next % 128
            if (next % 2 != 0) throw NullPointerException()
            return value
        }

    val senderNameValue: String?
        get() {
            val step = stateIndex + 55
            stateCounter = step % 128
            val value = senderName
            val next = stateIndex + 105
            stateCounter = next % 128
            return value
        }

    val positionValue: Int
        get() {
            // The second update reads the stateCounter written just above. Example: with
            // stateIndex 1, stateCounter becomes 14, next is 95, and stateIndex becomes 95, which
            // is odd, so the check for an even next does not fire.
            val step = stateIndex + 13
            stateCounter = step % 128
            val value = position
            val next = stateCounter + 81
            stateIndex = next % 128
            if (next % 2 == 0) throw ArithmeticException("/ by zero")
            return value
        }

    val moduleValue: String
        get() {
            // Two checks in a row. stateIndex + 53 and stateIndex + 99 are both even, so neither
            // throw is reached.
            val step = stateIndex + 53
            stateCounter = step % 128
            val value = module
            if (step % 2 != 0) throw NullPointerException()
            val next = stateIndex + 99
            stateCounter = next % 128
            if (next % 2 != 0) throw ArithmeticException("/ by zero")
            return value
        }

    val merchantDetailsValue: MerchantDetails?
        get() {
            // The second update reads the new stateCounter, which is even, so next = stateCounter
            // + 91 is odd and the check for an even next passes.
            val step = stateIndex + 105
            stateCounter = step % 128
            val value = merchantDetails
            val next = stateCounter + 91
            stateIndex = next % 128
            if (next % 2 == 0) throw NullPointerException()
            return value
        }

    val lcyAmountValue: String?
        get() {
            // There is no second update here. stateIndex + 123 is even, so lcyAmount is returned
            // as it is, including null.
            val step = stateIndex + 123
            stateCounter = step % 128
            val value = lcyAmount
            if (step % 2 != 0) throw ArithmeticException("/ by zero")
            return value
        }

    val commissionValue: Boolean
        get() {
            // No parity check. Both updates only move stateIndex to odd values derived from
            // stateCounter.
            val step = stateCounter + 29
            stateIndex = step % 128
            val value = commission
            val next = stateCounter + 99
            stateIndex = next % 128
            return value
        }

    val beneficiaryNameValue: String?
        get() {
            // stateIndex + 119 is even, so the value passes the check for an odd next.
            val step = stateIndex + 55
            stateCounter = step % 128
            val value = beneficiaryName
            val next = stateIndex + 119
            stateCounter = next % 128
            if (next % 2 != 0) throw NullPointerException()
            return value
        }

    val beneficiaryIbanValue: String?
        get() {
            // stateCounter + 7 is odd, so the check for an even step never throws.
            val step = stateCounter + 7
            stateIndex = step % 128
            val value = beneficiaryIban
            if (step % 2 == 0) throw NullPointerException()
            return value
        }

    val beneficiaryAccountAdditionalDetailsValue: BeneficiaryAccountAdditionalDetails?
        get() {
            // stateCounter + 103 is odd, so the null or non-null nested details object is returned
            // unchanged.
            val step = stateCounter + 103
            stateIndex = step % 128
            val value = beneficiaryAccountAdditionalDetails
            if (step % 2 == 0) throw NullPointerException()
            return value
        }

    val productValue: String?
        get() {
            // The second update reads the stateCounter just written, which is even, and stores an
            // odd stateIndex. No check follows.
            val step = stateIndex + 123
            stateCounter = step % 128
            val value = product
            val next = stateCounter + 43
            stateIndex = next % 128
            return value
        }

    val accountCurrencyValue: String
        get() {
            // next reads the stateIndex just written, which is odd. Odd plus 49 is even, so
            // accountCurrency is returned.
            val step = stateCounter + 35
            stateIndex = step % 128
            val value = accountCurrency
            val next = stateIndex + 49
            stateCounter = next % 128
            if (next % 2 != 0) throw NullPointerException()
            return value
        }

    /**
     * 835913436 + (-835913435) = 1, so dispatch routes to readAccountNumber, and the result is
     * cast to String.
     */
    val accountNumberValue: String
        get() = dispatch(arrayOf<Any?>(this), 835913436, -835913435, System.identityHashCode(this)) as String

    /**
     * 1196178194 + (-1196178192) = 2, so dispatch routes to readDrCrInd.
     */
    val drCrIndValue: String
        get() = dispatch(arrayOf<Any?>(this), 1196178194, -1196178192, System.identityHashCode(this)) as String

    val transactionTypeValue: TransactionType?
        get() {
            // stateCounter + 55 is odd, so the first check passes. The second update then keeps
            // stateCounter even.
            val step = stateCounter + 55
            stateIndex = step % 128
            val value = transactionType
            if (step % 2 == 0) throw NullPointerException()
            val next = stateIndex + 55
            stateCounter = next % 128
            return value
        }

    /**
     * Appends a decoded label followed by the raw field value for each of the 24 fields, in
     * constructor order, and closes with one more decoded label. Labels are decoded again on every
     * call; only the interned String instances are shared. Each decoder writes its result into
     * slot 0 of the one-element array passed to it.
     */
    override fun toString(): String {
        val accountCurrencyLabel = arrayOfNulls<Any>(1)
        decodeString(82, 38, charArrayOf(), accountCurrencyLabel)
        // The first decoded label seeds the builder, and each later label is appended before its
        // field value.
        val sb = StringBuilder((accountCurrencyLabel[0] as String).intern())
        sb.append(accountCurrency)
        val accountNumberLabel = arrayOfNulls<Any>(1)
        decodeCharPairs(charArrayOf(), 16, accountNumberLabel)
        sb.append((accountNumberLabel[0] as String).intern()).append(accountNumber)
        val aliasLabel = arrayOfNulls<Any>(1)
        decodeCharPairs(charArrayOf(), 8, aliasLabel)
        sb.append((aliasLabel[0] as String).intern()).append(alias)
        val beneficiaryIbanLabel = arrayOfNulls<Any>(1)
        decodeString(58, 18, charArrayOf(), beneficiaryIbanLabel)
        sb.append((beneficiaryIbanLabel[0] as String).intern()).append(beneficiaryIban)
        val beneficiaryNameLabel = arrayOfNulls<Any>(1)
        decodeString(55, 18, charArrayOf(), beneficiaryNameLabel)
        sb.append((beneficiaryNameLabel[0] as String).intern()).append(beneficiaryName)
        val commissionLabel = arrayOfNulls<Any>(1)
        decodeCharPairs(charArrayOf(), 13, commissionLabel)
        sb.append((commissionLabel[0] as String).intern()).append(commission)
        val drCrIndLabel = arrayOfNulls<Any>(1)
        decodeCharPairs(charArrayOf(), 10, drCrIndLabel)
        sb.append((drCrIndLabel[0] as String).intern()).append(drCrInd)
        val lcyAmountLabel = arrayOfNulls<Any>(1)
        decodeCharPairs(charArrayOf(), 12, lcyAmountLabel)
        sb.append((lcyAmountLabel[0] as String).intern()).append(lcyAmount)
        val moduleLabel = arrayOfNulls<Any>(1)
        decodeString(57, 9, charArrayOf(), moduleLabel)
        sb.append((moduleLabel[0] as String).intern()).append(module)
        val transactionDetailsLabel = arrayOfNulls<Any>(1)
        decodeCharPairs(charArrayOf(), 21, transactionDetailsLabel)
        // Nested objects such as transactionDetails are appended through their own toString.
        sb.append((transactionDetailsLabel[0] as String).intern()).append(transactionDetails)
        val beneficiaryAccountAdditionalDetailsLabel = arrayOfNulls<Any>(1)
        decodeString(77, 38, charArrayOf(), beneficiaryAccountAdditionalDetailsLabel)
        sb.append((beneficiaryAccountAdditionalDetailsLabel[0] as String).intern())
            .append(beneficiaryAccountAdditionalDetails)
        val productLabel = arrayOfNulls<Any>(1)
        decodeCharPairs(charArrayOf(), 10, productLabel)
        sb.append((productLabel[0] as String).intern()).append(product)
        val productDescLabel = arrayOfNulls<Any>(1)
        decodeString(50, 14, charArrayOf(), productDescLabel)
        sb.append((productDescLabel[0] as String).intern()).append(productDesc)
        val senderNameLabel = arrayOfNulls<Any>(1)
        decodeCharPairs(charArrayOf(), 13, senderNameLabel)
        sb.append((senderNameLabel[0] as String).intern()).append(senderName)
        val systimeStampLabel = arrayOfNulls<Any>(1)
        decodeString(123, 15, charArrayOf(), systimeStampLabel)
        sb.append((systimeStampLabel[0] as String).intern()).append(systimeStamp)
        val transactionCodeLabel = arrayOfNulls<Any>(1)
        decodeCharPairs(charArrayOf(), 18, transactionCodeLabel)
        sb.append((transactionCodeLabel[0] as String).intern()).append(transactionCode)
        val transactionDateLabel = arrayOfNulls<Any>(1)
        decodeString(17, 18, charArrayOf(), transactionDateLabel)
        sb.append((transactionDateLabel[0] as String).intern()).append(transactionDate)
        val transactionLocationLabel = arrayOfNulls<Any>(1)
        decodeString(70, 22, charArrayOf(), transactionLocationLabel)
        sb.append((transactionLocationLabel[0] as String).intern()).append(transactionLocation)
        val transactionTypeLabel = arrayOfNulls<Any>(1)
        decodeString(5, 18, charArrayOf(), transactionTypeLabel)
        sb.append((transactionTypeLabel[0] as String).intern()).append(transactionType)
        val trnRefNoLabel = arrayOfNulls<Any>(1)
        decodeString(56, 11, charArrayOf(), trnRefNoLabel)
        sb.append((trnRefNoLabel[0] as String).intern()).append(trnRefNo)
        val txnInitDateLabel = arrayOfNulls<Any>(1)
        decodeString(36, 14, charArrayOf(), txnInitDateLabel)
        sb.append((txnInitDateLabel[0] as String).intern()).append(txnInitDate)
        val valueDateLabel = arrayOfNulls<Any>(1)
        decodeCharPairs(charArrayOf(), 12, valueDateLabel)
        sb.append((valueDateLabel[0] as String).intern()).append(valueDate)
        val positionLabel = arrayOfNulls<Any>(1)
        decodeCharPairs(charArrayOf(), 11, positionLabel)
        sb.append((positionLabel[0] as String).intern()).append(position)
        val merchantDetailsLabel = arrayOfNulls<Any>(1)
        decodeCharPairs(charArrayOf(), 18, merchantDetailsLabel)
        sb.append((merchantDetailsLabel[0] as String).intern()).append(merchantDetails)
        val closingLabel = arrayOfNulls<Any>(1)
        // This is the only call with a non-empty input: two chars are decoded as one pair, and
        // only the first char is kept because the length is 1.
        decodeCharPairs(charArrayOf('\ua5e2', '\ucaf7'), 1, closingLabel)
        val result = sb.append((closingLabel[0] as String).intern()).toString()
        // This counter update happens after the text is built, so it has no effect on the returned
        // string.
        val step = stateCounter + 25
        stateIndex = step % 128
        return result
    }

    /**
     * Returns true for the same reference and false for any non-TransactionEntry, including null.
     * Otherwise it compares all 24 fields in constructor order and returns false at the first
     * mismatch. Nested objects and nullable fields are compared through Kotlin ==, so two nulls
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionEntry) return false
        if (accountCurrency != other.accountCurrency || accountNumber != other.accountNumber) return false
        if (alias != other.alias) {
            // The counter updates on some mismatch branches change only the shared state; the
            // result is still false.
            val step = stateCounter + 21
            stateIndex = step % 128
            return false
        }
        if (beneficiaryIban != other.beneficiaryIban) return false
        if (beneficiaryName != other.beneficiaryName) return false
        if (commission != other.commission) return false
        if (drCrInd != other.drCrInd) {
            val step = stateIndex + 13
            stateCounter = step % 128
            return false
        }
        if (lcyAmount != other.lcyAmount) {
            val step = stateCounter + 7
            stateIndex = step % 128
            return false
        }
        if (module != other.module) {
            val step = stateIndex + 13
            stateCounter = step % 128
            return false
        }
        if (transactionDetails != other.transactionDetails) return false
        if (beneficiaryAccountAdditionalDetails != other.beneficiaryAccountAdditionalDetails) {
            val step = stateIndex + 15
            stateCounter = step % 128
            return false
        }
        if (product != other.product) return false
        if (productDesc != other.productDesc) return false
        if (senderName != other.senderName) return false
        if (systimeStamp != other.systimeStamp) {
            val step = stateCounter + 75
            stateIndex = step % 128
            return false
        }
        if (transactionCode != other.transactionCode) return false
        if (transactionDate != other.transactionDate) {
            val step = stateIndex + 75
            stateCounter = step % 128
            return false
        }
        if (transactionLocation != other.transactionLocation) return false
        if (transactionType != other.transactionType) return false
        if (trnRefNo != other.trnRefNo) return false
        if (txnInitDate != other.txnInitDate || valueDate != other.valueDate) return false
        // stateIndex is always odd, so step = stateIndex + 11 is even and this branch returns
        // false like the others. Example: stateIndex 1 gives step 12, and 12 % 2 != 0 is false.
        if (position != other.position) {
            val step = stateIndex + 11
            stateCounter = step % 128
            return step % 2 != 0
        }
        if (merchantDetails != other.merchantDetails) {
            val step = stateIndex + 71
            stateCounter = step % 128
            return false
        }
        // Reached only when every field matched, so this agrees with hashCode, which folds over
        // the same fields.
        return true
    }

    /**
     * Folds the same 24 fields in the same order as equals, using result = 31 * result +
     * fieldHash. Entries that are equal therefore hash equal. Int overflow wraps silently, and
     * each null field contributes 0.
     */
    override fun hashCode(): Int {
        var result = accountCurrency.hashCode()
        result = 31 * result + accountNumber.hashCode()
        // Copying the field into a local lets the null check smart-cast it for hashCode.
        val alias = this.alias
        result = 31 * result + if (alias != null) alias.hashCode() else {
            val step = stateIndex + 33
            stateCounter = step % 128
            0
        }
        val beneficiaryIban = this.beneficiaryIban
        result = 31 * result + (beneficiaryIban?.hashCode() ?: 0)
        val beneficiaryName = this.beneficiaryName
        result = 31 * result + if (beneficiaryName != null) beneficiaryName.hashCode() else {
            val step = stateIndex + 41
            stateCounter = step % 128
            0
        }
        // Boolean.hashCode gives 1231 for true and 1237 for false, so commission always
        // contributes a non-zero term.
        result = 31 * result + commission.hashCode()
        result = 31 * result + drCrInd.hashCode()
        val lcyAmount = this.lcyAmount
        result = 31 * result + (lcyAmount?.hashCode() ?: 0)
        result = 31 * result + module.hashCode()
        result = 31 * result + transactionDetails.hashCode()
        val beneficiaryAccountAdditionalDetails = this.beneficiaryAccountAdditionalDetails
        result = 31 * result + (beneficiaryAccountAdditionalDetails?.hashCode() ?: 0)
        val product = this.product
        result = 31 * result + if (product != null) product.hashCode() else {
            val step = stateCounter + 45
            stateIndex = step % 128
            0
        }
        val productDesc = this.productDesc
        result = 31 * result + if (productDesc != null) productDesc.hashCode() else {
            val step = stateIndex + 63
            stateCounter = step % 128
            0
        }
        val senderName = this.senderName
        result = 31 * result + if (senderName != null) senderName.hashCode() else {
            val step = stateCounter + 91
            stateIndex = step % 128
            0
        }
        // Long.hashCode folds the upper and lower 32 bits together, so timestamps that differ only
        // in their high half still change the hash.
        result = 31 * result + systimeStamp.hashCode()
        result = 31 * result + transactionCode.hashCode()
        result = 31 * result + transactionDate.hashCode()
        result = 31 * result + transactionLocation.hashCode()
        val transactionType = this.transactionType
        result = 31 * result + if (transactionType != null) transactionType.hashCode() else {
            // stateCounter is even, so step = stateCounter + 71 is odd and a null transactionType
            // contributes 0, like the other nulls.
            val step = stateCounter + 71
            stateIndex = step % 128
            if (step % 2 == 0) 1 else 0
        }
        result = 31 * result + trnRefNo.hashCode()
        result = 31 * result + txnInitDate.hashCode()
        result = 31 * result + valueDate.hashCode()
        result = 31 * result + position.hashCode()
        val merchantDetails = this.merchantDetails
        result = 31 * result + (merchantDetails?.hashCode() ?: 0)
        return result
    }


    /**
     * Companion state is shared by every TransactionEntry and every thread, with no
     * synchronization. Each Int write is still a whole value derived from the other counter, so
     * the parity rules hold under concurrent use.
     */
    companion object {
        /**
         * nameOffset - 3 is 0, and every decodeName call below passes that 0 as lengthSeed and
         * start.
         */
        private const val nameOffset = 3

        private val encodedBytes = byteArrayOf()

        /**
         * sequenceB is only assigned (sequenceA + odd) % 128, and sequenceA only (sequenceB + odd)
         * % 128. Starting from 0 and 1, sequenceA stays even and sequenceB stays odd.
         */
        private var sequenceA = 0
        private var sequenceB = 1
        /**
         * Same rule for the getter counters: stateCounter stays even and stateIndex stays odd. Any
         * new update must keep the pattern "other counter plus an odd constant".
         */
        private var stateCounter = 0
        private var stateIndex = 1

        /**
         * Source alphabet for the lookup grid in decodeString. If it is null, the grid stays null.
         */
        private var charsA: CharArray? = charArrayOf()

        /**
         * Fed through the reflective Int-to-Char method to give the grid width in decodeString.
         */
        private var symbolA = '\u54b2'

        /**
         * Key for the second half-round in decodeCharPairs, where it is mixed into pair[1].
         */
        private var symbolB = '\u758b'

        /**
         * Fourth argument of the second half-round call in decodeCharPairs.
         */
        private var symbolC = '\ub05d'

        /**
         * Key for the first half-round in decodeCharPairs, where it is mixed into pair[0].
         */
        private var symbolD = '\u7202'

        /**
         * Fourth argument of the first half-round call in decodeCharPairs.
         */
        private var symbolE = '\ua817'

        // Reads one field of the entry in args[0]; the branch is selected by a value computed from the three keys.
        @JvmStatic
        fun dispatch(args: Array<Any?>, seed: Int, offset: Int, hash: Int): Any? {
            // Taken bit by bit, the three masked terms weighted 590, -1180 and 590 come to 590 *
            // (seed - offset), whatever hash is. Adding -589 * seed + 591 * offset leaves seed +
            // offset, with Int wraparound. Example for accountNumberValue: 835913436 +
            // (-835913435) = 1.
            val selector = seed * -589 + offset * 591 +
                    ((offset.inv() or hash.inv()).inv() or (offset.inv() or seed).inv() or
                            (hash.inv() or seed).inv() or (seed.inv() or offset or hash).inv()) * 590 +
                    ((offset.inv() or hash.inv()).inv() or (offset.inv() or seed).inv() or
                            (hash.inv() or seed).inv()) * -1180 +
                    ((seed.inv() or hash.inv()).inv() or (hash.inv() or offset).inv()) * 590
            // Cases 1, 2 and 3 read accountNumber, drCrInd and transactionDate; every other sum
            // reads valueDate. Only args[0] is used, and it must be a TransactionEntry or the cast
            // throws ClassCastException.
            return when (selector) {
                1 -> readAccountNumber(args)
                2 -> readDrCrInd(args)
                3 -> readTransactionDate(args)
                else -> {
                    // The else branch reads valueDate inline rather than through a helper, with
                    // the same counter bookkeeping as the getters.
                    val entry = args[0] as TransactionEntry
                    val step = stateCounter + 3
                    stateIndex = step % 128
                    val value = entry.valueDate
                    val next = stateIndex + 111
                    stateCounter = next % 128
                    value
                }
            }
        }

        /**
         * stateIndex is odd, so next = stateIndex + 23 is even and the boxed transactionDate is
         * returned.
         */
        private fun readTransactionDate(args: Array<Any?>): Any? {
            val entry = args[0] as TransactionEntry
            val step = stateIndex + 43
            stateCounter = step % 128
            val value = entry.transactionDate
            val next = stateIndex + 23
            stateCounter = next % 128
            if (next % 2 != 0) throw NullPointerException()
            return value
        }

        /**
         * stateCounter is even, so step and next are both odd and neither throw is reached.
         */
        private fun readDrCrInd(args: Array<Any?>): Any? {
            val entry = args[0] as TransactionEntry
            val step = stateCounter + 87
            stateIndex = step % 128
            val value = entry.drCrInd
            if (step % 2 == 0) throw ArithmeticException("/ by zero")
            val next = stateCounter + 103
            stateIndex = next % 128
            if (next % 2 == 0) throw NullPointerException()
            return value
        }

        /**
         * Returns accountNumber as Any?; accountNumberValue casts it back to String.
         */
        private fun readAccountNumber(args: Array<Any?>): Any? {
            val entry = args[0] as TransactionEntry
            val step = stateCounter + 13
            stateIndex = step % 128
            val value = entry.accountNumber
            val next = stateIndex + 43
            stateCounter = next % 128
            if (next % 2 != 0) throw NullPointerException()
            return value
        }

        // Decodes pairs of chars through 16 rounds of a reflectively resolved mixing function.
        private fun decodeCharPairs(input: CharArray, length: Int, out: Array<Any?>) {
            // state.index is the only PairCipherState field this method reads; the loop hands
            // state to the reflective call below.
            val state = PairCipherState()
            val decoded = CharArray(input.size)
            state.index = 0
            val pair = CharArray(2)
            val entry = sequenceA + 125
            sequenceB = entry % 128
            // Nothing in this loop body assigns state.index itself; it only moves when the
            // reflective call at the end of each pass changes the state object. Every pass reads
            // input[state.index + 1], so the input is taken two chars at a time.
            while (state.index < input.size) {
                val step = sequenceA + 97
                sequenceB = step % 128
                pair[0] = input[state.index]
                pair[1] = input[state.index + 1]
                // sum starts at 58224 and drops by 40503 in each of the 16 rounds. Int arithmetic
                // makes the final value 58224 - 16 * 40503 = -589824.
                var sum = 58224
                var round = 0
                // Each round replaces pair[1] using pair[0], then replaces pair[0] using the new
                // pair[1]. The round order and the update of sum must stay as they are for the
                // output to stay the same.
                while (round < 16) {
                    val high = pair[1]
                    // The mixing term is (x + sum) xor ((x shl 4) + key), and shifted below is x
                    // ushr 5. Both are passed as Ints, together with the old half and a key char,
                    // to the cached method, which returns the new half as a Char.
                    val mixed = (pair[0].code + sum) xor ((pair[0].code shl 4) +
                            (symbolD.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val keyHigh = symbolE
                    val firstResult = try {
                        val args = arrayOf<Any?>(high.code, mixed, shifted, keyHigh.code)
                        // The lookup is resolved on first use and stored under key 1430812162.
                        // Both half-rounds use that key, so they call the same method.
                        var method: Any? = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the InvocationTargetException so the callee's own exception
                        // propagates. A failure with no cause, such as NoSuchMethodException, is
                        // rethrown as it is.
                        throw e.cause ?: e
                    }
                    pair[1] = firstResult
                    val low = pair[0]
                    val mixedSecond = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                            (symbolB.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedSecond = pair[1].code ushr 5
                    val keySecond = symbolC
                    val secondResult = try {
                        val args = arrayOf<Any?>(low.code, mixedSecond, shiftedSecond, keySecond.code)
                        var method: Any? = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // pair[0] is overwritten only after pair[1] has been recomputed, because the
                    // second half-round needs the new pair[1].
                    pair[0] = secondResult
                    sum -= 40503
                    round++
                }
                // Each decoded pair goes back to the same two positions it was read from.
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache[-1313859182]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        // nameByte is 0 here, so this call is decodeName(0, 0, 7) and yields a
                        // one-byte method name.
                        val nameByte = (nameOffset - 3).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameByte.toInt(), nameByte.toInt(), (nameByte.toInt() or 7).toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1313859182] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of the decoded array form the result. For the closing
            // label, 2 decoded chars give a 1-char string.
            out[0] = String(decoded, 0, length)
        }

        // Decodes chars pairwise against a grid built from charsA, then xors every char with a fixed mask.
        private fun decodeString(offset: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // remaining is the count the pair loop covers; an odd length is reduced by one after
            // its last char is handled on its own.
            var remaining = length
            val state = GridCipherState()
            val alphabet = charsA
            val grid: CharArray?
            if (alphabet != null) {
                val size = alphabet.size
                grid = CharArray(size)
                for (i in 0 until size) {
                    val c = alphabet[i]
                    grid[i] = try {
                        val args = arrayOf<Any?>(c.code)
                        var method: Any? = ReflectionCache.methodCache[592732776]
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                            val nameByte = (nameOffset - 3).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameByte.toInt(), nameByte.toInt(), (nameByte.toInt() or 0x35).toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.java)
                            ReflectionCache.methodCache[592732776] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val step = sequenceB + 119
                sequenceA = step % 128
            } else {
                // alphabet is null in this branch, so grid stays null. Equal pairs and the odd
                // tail never index grid, so they still decode.
                grid = alphabet
            }
            // The grid is read row by row with this width: a cell index is row * width + column.
            val gridWidthSeed = symbolA
            val gridWidth = try {
                val args = arrayOf<Any?>(gridWidthSeed.code)
                var method: Any? = ReflectionCache.methodCache[592732776]
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    val nameByte = (nameOffset - 3).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(nameByte.toInt(), nameByte.toInt(), (nameByte.toInt() or 0x35).toShort(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.java)
                    ReflectionCache.methodCache[592732776] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val width = gridWidth.code
            val result = CharArray(remaining)
            // For an odd length, the last char is only shifted down by offset. Example: length 15
            // gives remaining 14 and result[14] = input[14] - offset.
            if (remaining % 2 != 0) {
                val step = sequenceA + 37
                sequenceB = step % 128
                remaining--
                result[remaining] = (input[remaining].code - offset).toChar()
            }
            if (remaining > 1) {
                state.index = 0
                while (state.index < remaining) {
                    // sequenceA is always even, so step is odd and the else branch always runs,
                    // pairing input[i] with input[i + 1].
                    val step = sequenceA + 113
                    sequenceB = step % 128
                    if (step % 2 == 0) {
                        state.first = input[state.index]
                        state.second = input[state.index - 1]
                    } else {
                        state.first = input[state.index]
                        state.second = input[state.index + 1]
                    }
                    // A pair of identical chars is shifted down by offset without any grid lookup.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The 13-argument reflective call gets state and width and returns an Int,
                        // which is compared with state.secondColumn. This method never sets the
                        // row fields of state, so the rows read below come from whatever state
                        // holds after this call.
                        val located = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            var method: Any? = ReflectionCache.methodCache[-40273166]
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                val nameByte = (nameOffset - 3).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(nameByte.toInt(), nameByte.toInt(), nameByte.toShort(), nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java
                                )
                                ReflectionCache.methodCache[-40273166] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In this case the first cell comes from another reflective call, and the
                        // second cell is computed directly from secondRow and secondColumn.
                        if (located == state.secondColumn) {
                            val firstCell = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state, width, width, state, width, state
                                )
                                var method: Any? = ReflectionCache.methodCache[2034981593]
                                if (method == null) {
                                    val owner = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    val nameByte = (nameOffset - 3).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(nameByte.toInt(), nameByte.toInt(), (nameByte + 2).toShort(), nameOut)
                                    method = owner.getMethod(
                                        nameOut[0] as String, Any::class.java, Any::class.java,
                                        Int::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Int::class.java, Any::class.java
                                    )
                                    ReflectionCache.methodCache[2034981593] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondCell = state.secondRow * width + state.secondColumn
                            result[state.index] = grid!![firstCell]
                            result[state.index + 1] = grid[secondCell]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left with wraparound. With
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes
                            // 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstCell = state.firstRow * width + state.firstColumn
                            val secondCell = state.secondRow * width + state.secondColumn
                            result[state.index] = grid!![firstCell]
                            result[state.index + 1] = grid[secondCell]
                        } else {
                            // Different rows and columns: the columns are swapped and the rows
                            // kept. With width 5, cells (1,2) and (3,4) give 1*5+4 = 9 and 3*5+2 =
                            // 17.
                            val firstCell = state.firstRow * width + state.secondColumn
                            val secondCell = state.secondRow * width + state.firstColumn
                            result[state.index] = grid!![firstCell]
                            result[state.index + 1] = grid[secondCell]
                        }
                    }
                    // Steps to the next pair; the loop ends once state.index reaches the even
                    // count remaining.
                    state.index += 2
                }
            }
            // Every char is xored with 13722, including the odd tail and identical pairs. The grid
            // and offset steps above therefore produce values still xored with that mask.
            for (i in result.indices) {
                result[i] = (result[i].code xor 13722).toChar()
            }
            val text = String(result)
            // This updates the shared sequence counters only and has no effect on the decoded
            // text.
            val step = sequenceB + 117
            sequenceA = step % 128
            out[0] = text
        }

        // Builds a method name from encodedBytes as a running sum of byte deltas.
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeName(lengthSeed: Int, start: Int, seed: Short, out: Array<Any?>) {
            // data is read only after the first byte; with lengthSeed 0 the loop returns before
            // any read.
            val data: ByteArray? = encodedBytes
            // The first byte written is seed + 65 truncated to a byte, and each later byte adds
            // the next data byte to the running value.
            var value = seed + 65
            var dataIndex = start * 2 + 4
            // The name length is 1 - 4 * lengthSeed. lengthSeed 0 gives 1 byte; any positive
            // lengthSeed gives a non-positive size, and ByteArray throws
            // NegativeArraySizeException for a negative one.
            val size = 1 - lengthSeed * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // encodedBytes is a non-null val, so this branch, which shifts the starting value by
            // last and skips one data byte, is not taken with the shown fields.
            if (data == null) {
                value = last + value
                dataIndex++
            }
            // The check for the last byte comes before reading data, so a one-byte name never
            // touches the data array.
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // The deprecated String(bytes, hibyte) constructor uses hibyte 0, so each char
                    // is simply the unsigned byte value.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                value += data!![dataIndex]
                // dataIndex starts at start * 2 + 4 and moves by one per byte, so a name of n
                // bytes reads n - 1 entries from there.
                dataIndex++
            }
        }
    }
}
