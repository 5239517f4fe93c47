/*
 * Turns a repository's transaction-history stream into a list of display rows for one account.
 * createFlow supplies the stream, and mapResult handles each history in two passes: it first
 * stores every recognised transaction in TransactionCache, then calls toListItems to build one
 * TransactionListItem per transaction in the same order. The icon helpers pick a drawable from
 * each transaction's status and direction. Titles, subtitles and amounts come from string
 * resources, formatters and short strings made by the companion's decoders. Those decoders look up
 * helper methods by reflection on first use and keep them in ReflectionCache.methods, so later
 * calls reuse the same Method objects.
 */
package app

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.pay.R

/**
 * Requests carry the account id, the stream yields TransactionHistory and callers get the row
 * list. terms supplies the history stream, and digest supplies the selected option that mapResult
 * compares for P2P transactions.
 */
class TransactionHistoryUseCase @InjectableConstructor constructor(
    private val terms: TransactionRepository,
    private val digest: SettingsStore
) : MappedFlowUseCase<HistoryRequest, TransactionHistory, List<TransactionListItem>>() {

    /**
     * Runs two loops over the same transactions. This first loop only caches, so by the time
     * toListItems builds rows, every P2P, IBAN, alias-pay, bill, subscription and round-up
     * transaction is already in TransactionCache. Other types are skipped here but still get a
     * default row later.
     */
    override fun mapResult(history: TransactionHistory): List<TransactionListItem> {
        val iterator = history.transactions.iterator()
        while (iterator.hasNext()) {
            val cutoff = iterator.next()
            when (cutoff) {
                is P2pTransaction -> {
                    val present = TransactionCache
                    // differsFromDefault is true when the stored option does not equal the string
                    // decodeInts returns for these arguments. source is passed through unchanged
                    // from params.
                    val s = digest.selectedOption
                    present.putP2p(
                        cutoff,
                        differsFromDefault = s != decodeInts(intArrayOf(), 15),
                        source = params.source
                    )
                }
                is IbanTransaction -> {
                    TransactionCache.putIban(cutoff)
                }
                is AliasPayTransaction -> {
                    TransactionCache.putAliasPay(cutoff)
                }
                is BillPaymentTransaction -> {
                    TransactionCache.putBillPayment(cutoff)
                }
                is SubscriptionPaymentTransaction -> {
                    TransactionCache.putSubscriptionPayment(cutoff)
                }
                is RoundUpTransaction -> {
                    TransactionCache.putRoundUp(cutoff)
                }
                else -> {}
            }
        }
        // Rows are built only after the caching loop above has finished, so both loops see the
        // history in the same iteration order.
        val outgoingPageService = toListItems(history)
        return outgoingPageService
    }

    /**
     * Asks the repository for the history of the request's account; the second argument is passed
     * as it stands.
     */
    override fun createFlow(request: HistoryRequest): Flow<Resource<TransactionHistory>> {
        return terms.getHistory(request.accountId, 3)
    }

    /**
     * Always a fresh empty list, never null.
     */
    override fun emptyResult(): List<TransactionListItem> = emptyList()

    /**
     * Builds exactly one row per transaction, in iteration order. Each known subtype has its own
     * branch and anything else becomes a default TransactionListItem(), so the result always has
     * as many rows as history.transactions has entries.
     */
    private fun toListItems(history: TransactionHistory): List<TransactionListItem> {
        val outgoingPageService = ArrayList<TransactionListItem>()
        val iterator = history.transactions.iterator()
        while (iterator.hasNext()) {
            val cutoff = iterator.next()
            val item = when (cutoff) {
                is P2pTransaction -> {
                    // Only P2P rows do a contact lookup. Its display name is not used when the
                    // transfer is between the user's own cards.
                    val person = resolveContact(cutoff)
                    val iconRes = getP2pIconRes(cutoff)
                    // Transfers between own cards get a fixed resource title. Every other
                    // direction uses the contact's display name, or an empty string when it is
                    // null.
                    val displayName = if (cutoff.direction == TransferDirection.BETWEEN_CARDS) {
                        ResourceStrings.getString(R.string.transfer_between_own_cards)
                    } else person.displayName ?: ""
                    val subtitle = TransferStatusTexts.getText(cutoff.status, cutoff.direction)
                    val amountPrefix = cutoff.amountPrefix
                    val formattedAmount = AmountFormatter.format(cutoff.amount)
                    val currency = cutoff.currency
                    // The infix is the first character decoded from this two-char block. The same
                    // block is used for the IBAN and round-up rows, so all three put the same
                    // character between number and currency.
                    val decodedInfix = decodeChars(charArrayOf('\u2eef', '\uc16e'), 1)
                    // Amount text is prefix, formatted number, infix, then currency. For example,
                    // prefix "-", number "12.50" and currency "EUR" give "-12.50", then the infix,
                    // then "EUR".
                    val amount = "$amountPrefix$formattedAmount$decodedInfix$currency"
                    val details = cutoff.details ?: ""
                    val phoneNumber = cutoff.phoneNumber
                    val profileImageUrl = person.profileImageUrl
                    val timestamp = cutoff.timestamp
                    val id = cutoff.id
                    val direction = cutoff.direction
                    // A null transfer type is stored as UNKNOWN, so the row never carries null
                    // here.
                    val transferType = cutoff.transferType ?: TransferType.UNKNOWN
                    val type = TransactionItemType.P2P
                    TransactionListItem(
                        type = type,
                        iconRes = iconRes,
                        title = displayName,
                        subtitle = subtitle,
                        amount = amount,
                        details = details,
                        phoneNumber = phoneNumber,
                        timestamp = timestamp,
                        profileImageUrl = profileImageUrl,
                        id = id,
                        direction = direction,
                        transferType = transferType
                    )
                }
                is IbanTransaction -> {
                    // IBAN rows do no contact lookup. The counterparty name, or an empty string,
                    // fills the title's format argument.
                    val iconRes = getIbanIconRes(cutoff)
                    val title = ResourceStrings.getFormattedString(
                        R.string.instant_payment_list_item_title,
                        cutoff.counterpartyName ?: ""
                    )
                    val subtitle = PaymentStatusTexts.getText(cutoff.status)
                    val phoneNumber = cutoff.phoneNumber
                    val timestamp = cutoff.timestamp
                    val formattedAmount = AmountFormatter.format(cutoff.amount)
                    val currency = cutoff.currency
                    // The prefix comes from decodeChars rather than from the transaction, so every
                    // IBAN amount starts with the same character whatever its direction.
                    val decodedPrefix = decodeChars(charArrayOf('\ua160', '\u28ae'), 1)
                    val decodedInfix = decodeChars(charArrayOf('\u2eef', '\uc16e'), 1)
                    val amount = "$decodedPrefix$formattedAmount$decodedInfix$currency"
                    val details = cutoff.details ?: ""
                    val id = cutoff.id
                    TransactionListItem(
                        type = TransactionItemType.IBAN,
                        iconRes = iconRes,
                        title = title,
                        subtitle = subtitle,
                        amount = amount,
                        details = details,
                        phoneNumber = phoneNumber,
                        timestamp = timestamp,
                        id = id
                    )
                }
                is AliasPayTransaction -> {
                    // The alias, or an empty string when null, is the format argument of the
                    // title.
                    val iconRes = getAliasPayIconRes(cutoff)
                    val title = ResourceStrings.getFormattedString(
                        R.string.alias_pay_transfer_card_title,
                        cutoff.alias ?: ""
                    )
                    val subtitle = PaymentStatusTexts.getText(cutoff.status)
                    val timestamp = cutoff.timestamp
                    val formattedAmount = AmountFormatter.format(cutoff.amount)
                    val decodedPrefix = decodeChars(charArrayOf('\ua160', '\u28ae'), 1)
                    val decodedSuffix = decodeChars(charArrayOf(), 4)
                    // Alias-pay amounts have no currency part. Only the decoded prefix and suffix
                    // surround the formatted number.
                    val amount = "$decodedPrefix$formattedAmount$decodedSuffix"
                    val details = cutoff.details ?: ""
                    val id = cutoff.id
                    TransactionListItem(
                        type = TransactionItemType.ALIAS_PAY_PAYMENT,
                        iconRes = iconRes,
                        title = title,
                        subtitle = subtitle,
                        amount = amount,
                        details = details,
                        timestamp = timestamp,
                        id = id
                    )
                }
                is BillPaymentTransaction -> {
                    // Bill rows use a fixed title and subtitle, and the icon helper always
                    // receives ACCEPTED, so only the direction changes the icon.
                    val iconRes = getBillPaymentIconRes(cutoff)
                    val title = ResourceStrings.getString(R.string.pago_transaction_bill)
                    val subtitle = ResourceStrings.getString(R.string.pago_transaction_accepted_status)
                    val timestamp = cutoff.timestamp
                    // Unlike the other branches, the amount is built by MoneyFormatter and
                    // inserted through a format resource instead of being concatenated.
                    val amount = ResourceStrings.getFormattedString(
                        R.string.pago_transaction_amount,
                        MoneyFormatter.format(cutoff.amount).toString()
                    )
                    val details = cutoff.details ?: ""
                    val id = cutoff.id
                    val billReference = cutoff.billReference
                    val providerName = cutoff.providerName ?: ""
                    TransactionListItem(
                        type = TransactionItemType.BILL_PAYMENT,
                        iconRes = iconRes,
                        title = title,
                        subtitle = subtitle,
                        amount = amount,
                        details = details,
                        timestamp = timestamp,
                        id = id,
                        billReference = billReference,
                        providerName = providerName
                    )
                }
                is SubscriptionPaymentTransaction -> {
                    // Mirrors the bill branch: fixed texts, forced ACCEPTED icon and the same
                    // amount resource. It carries subscriptionReference instead of billReference.
                    val iconRes = getSubscriptionIconRes(cutoff)
                    val title = ResourceStrings.getString(R.string.pago_subscription_payment)
                    val subtitle = ResourceStrings.getString(R.string.pago_subscription_payment_details_accepted_status)
                    val timestamp = cutoff.timestamp
                    val amount = ResourceStrings.getFormattedString(
                        R.string.pago_transaction_amount,
                        MoneyFormatter.format(cutoff.amount).toString()
                    )
                    val details = cutoff.details ?: ""
                    val id = cutoff.id
                    val providerName = cutoff.providerName ?: ""
                    val subscriptionReference = cutoff.subscriptionReference
                    TransactionListItem(
                        type = TransactionItemType.SUBSCRIPTION_PAYMENT,
                        iconRes = iconRes,
                        title = title,
                        subtitle = subtitle,
                        amount = amount,
                        details = details,
                        timestamp = timestamp,
                        id = id,
                        subscriptionReference = subscriptionReference,
                        providerName = providerName
                    )
                }
                is RoundUpTransaction -> {
                    // Round-up rows take their icon from TransferStatus through
                    // getTransferIconRes, not from PaymentStatus.
                    val iconRes = getRoundUpIconRes(cutoff)
                    val title = ResourceStrings.getString(R.string.transfer_round_up)
                    val subtitle = TransferStatusTexts.getText(cutoff.status, cutoff.direction)
                    val timestamp = cutoff.timestamp
                    val formattedAmount = AmountFormatter.format(cutoff.amount)
                    val currency = cutoff.currency
                    // The prefix comes from decodeInts: two ints decode to four characters, of
                    // which only the first is kept.
                    val decodedPrefix = decodeInts(intArrayOf(-1531499664, 1636187131), 1)
                    val decodedInfix = decodeChars(charArrayOf('\u2eef', '\uc16e'), 1)
                    val amount = "$decodedPrefix$formattedAmount$decodedInfix$currency"
                    val details = cutoff.details ?: ""
                    val id = cutoff.id
                    TransactionListItem(
                        type = TransactionItemType.ROUNDUP_PAYMENT,
                        iconRes = iconRes,
                        title = title,
                        subtitle = subtitle,
                        amount = amount,
                        details = details,
                        timestamp = timestamp,
                        id = id
                    )
                }
                else -> TransactionListItem()
            }
            // Every branch, including the default, adds exactly one row.
            outgoingPageService.add(item)
        }
        return outgoingPageService
    }

    /**
     * Both branches pass the same arguments: the contact phone number, or an empty string, and the
     * unknown-contact label. Only SecurityException is caught, so any other failure propagates
     * through toListItems and mapResult.
     */
    private fun resolveContact(transaction: P2pTransaction): ContactPerson {
        return try {
            val resolver = ContactResolver()
            val phoneNumber = transaction.phoneNumber
            resolver.findContact(
                phoneNumber?.contactPhoneNumber ?: "",
                ResourceStrings.getString(R.string.unknown_contact)
            )
        } catch (e: SecurityException) {
            // Without access to the contacts a fallback contact is built from the number
            val resolver = ContactResolver()
            // The number is read again here because the try block's local values are not in scope
            // in the catch block.
            val phoneNumber = transaction.phoneNumber
            resolver.createFallbackContact(
                phoneNumber?.contactPhoneNumber ?: "",
                ResourceStrings.getString(R.string.unknown_contact)
            )
        }
    }

    /**
     * Picks the P2P icon from status first, then direction. Statuses not listed, and directions
     * outside the four ordinals, give 0, which is not a valid Android resource id.
     */
    fun getP2pIconRes(transaction: P2pTransaction): Int {
        return when (transaction.status) {
            TransferStatus.CANCELED,
            TransferStatus.DECLINED,
            TransferStatus.EXPIRED,
            TransferStatus.FAILED -> R.drawable.ic_general_money_transfer_refused_expired

            TransferStatus.ACKNOWLEDGED,
            TransferStatus.INITIATED,
            TransferStatus.PROCESSING -> {
                // Directions are grouped by ordinal: 0 and 3 outgoing, 1 and 2 incoming
                when (transaction.direction.ordinal) {
                    // Because ordinals are used, reordering the TransferDirection constants
                    // changes which icon a direction gets. getTransferIconRes names the constants
                    // instead.
                    0, 3 -> R.drawable.ic_general_money_transfer_out_waiting
                    1, 2 -> R.drawable.ic_general_money_transfer_in_waiting
                    else -> 0
                }
            }

            // Accepted transfers get the completed variant of the same outgoing or incoming split.
            TransferStatus.ACCEPTED -> {
                when (transaction.direction.ordinal) {
                    0, 3 -> R.drawable.ic_general_money_transfer_out_completed
                    1, 2 -> R.drawable.ic_general_money_transfer_in_completed
                    else -> 0
                }
            }

            else -> 0
        }
    }

    /**
     * IBAN and alias-pay icons both go through the payment mapping with their real status.
     */
    fun getIbanIconRes(transaction: IbanTransaction): Int {
        return getPaymentIconRes(transaction.direction, transaction.status)
    }

    fun getAliasPayIconRes(transaction: AliasPayTransaction): Int {
        return getPaymentIconRes(transaction.direction, transaction.status)
    }

    /**
     * Bill and subscription icons always use ACCEPTED, so they can only be completed icons, or 0
     * for a direction with no mapping.
     */
    fun getBillPaymentIconRes(transaction: BillPaymentTransaction): Int {
        return getPaymentIconRes(transaction.direction, PaymentStatus.ACCEPTED)
    }

    fun getSubscriptionIconRes(transaction: SubscriptionPaymentTransaction): Int {
        return getPaymentIconRes(transaction.direction, PaymentStatus.ACCEPTED)
    }

    /**
     * Round-ups use the transfer mapping because their status is a TransferStatus.
     */
    fun getRoundUpIconRes(transaction: RoundUpTransaction): Int {
        return getTransferIconRes(transaction.status, transaction.direction)
    }

    /**
     * Maps by status, then by named direction: SENT and ATM are outgoing, RECEIVED and
     * BETWEEN_CARDS are incoming. A null or other direction, or an unlisted status, returns 0.
     */
    private fun getTransferIconRes(
        status: TransferStatus,
        direction: TransferDirection?
    ): Int {
        return when (status) {
            TransferStatus.CANCELED,
            TransferStatus.DECLINED,
            TransferStatus.EXPIRED,
            TransferStatus.FAILED -> R.drawable.ic_general_money_transfer_refused_expired

            TransferStatus.ACKNOWLEDGED,
            TransferStatus.INITIATED,
            TransferStatus.PROCESSING -> when (direction) {
                TransferDirection.SENT,
                TransferDirection.ATM -> R.drawable.ic_general_money_transfer_out_waiting
                TransferDirection.RECEIVED,
                TransferDirection.BETWEEN_CARDS -> R.drawable.ic_general_money_transfer_in_waiting
                else -> 0
            }

            TransferStatus.ACCEPTED -> when (direction) {
                TransferDirection.SENT,
                TransferDirection.ATM -> R.drawable.ic_general_money_transfer_out_completed
                TransferDirection.RECEIVED,
                TransferDirection.BETWEEN_CARDS -> R.drawable.ic_general_money_transfer_in_completed
                else -> 0
            }

            else -> 0
        }
    }

    /**
     * REJECTED gives the refused icon whatever the direction. ACCEPTED and PENDING split by
     * direction, and a null direction or any other status returns 0.
     */
    private fun getPaymentIconRes(
        direction: TransferDirection?,
        status: PaymentStatus
    ): Int {
        return when (status) {
            PaymentStatus.ACCEPTED -> when (direction) {
                TransferDirection.SENT,
                TransferDirection.ATM -> R.drawable.ic_general_money_transfer_out_completed
                TransferDirection.RECEIVED,
                TransferDirection.BETWEEN_CARDS -> R.drawable.ic_general_money_transfer_in_completed
                else -> 0
            }

            PaymentStatus.PENDING -> when (direction) {
                TransferDirection.SENT,
                TransferDirection.ATM -> R.drawable.ic_general_money_transfer_out_waiting
                TransferDirection.RECEIVED,
                TransferDirection.BETWEEN_CARDS -> R.drawable.ic_general_money_transfer_in_waiting
                else -> 0
            }

            PaymentStatus.REJECTED -> R.drawable.ic_general_money_transfer_refused_expired

            else -> 0
        }
    }

    /**
     * Holds the constants the three decoders read. nameBytes feeds decodeName, and decoderKeys
     * feeds decodeInts.
     */
    companion object {
        private const val NAME_SEED = 4
        private val nameBytes = byteArrayOf()
        /**
         * Each mix key is XORed with a 64-bit constant after widening, then toInt().toChar() keeps
         * only the low 16 bits of the result.
         */
        private val leftMixKey = '\u4296'
        private val leftMixSeed = '\uc883'
        private val rightMixKey = '\ua37b'
        private val rightMixSeed = '\u95fa'
        private val decoderKeys = intArrayOf()

        /**
         * Decodes chars two at a time: each pair goes through 16 rounds that update the right
         * half, then the left half, through a reflectively invoked static method. It returns the
         * first length characters of the result.
         */
        private fun decodeChars(encoded: CharArray, length: Int): String {
            val state = CharDecoderState()
            val decoded = CharArray(encoded.size)
            state.position = 0
            val block = CharArray(2)
            // Nothing in this loop advances state.position except the reflective call at its end,
            // so the loop ends only if that call moves the position. Each step reads position and
            // position + 1, so encoded must have an even length.
            while (state.position < encoded.size) {
                block[0] = encoded[state.position]
                block[1] = encoded[state.position + 1]
                // sum starts at a fixed value and falls by a fixed step after each round, so the
                // right and left updates in one round see the same sum.
                var sum = 58224
                repeat(16) {
                    val right = block[1]
                    // rightMix is (left + sum) XOR ((left shl 4) + low 16 bits of the mixed key).
                    // It is computed from the left half before either half changes in this round.
                    val rightMix = (block[0].code + sum) xor
                        ((block[0].code shl 4) +
                            (rightMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val rightShift = block[0].code ushr 5
                    val rightSeed = rightMixSeed
                    try {
                        // The cache lookup uses an int key. On a miss, the method with four Int
                        // parameters is resolved and stored, so later rounds skip the resolution.
                        var method: Any? = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1430812162] = method
                        }
                        // The method is invoked statically with a null receiver, and its result
                        // must be a Char or the cast throws.
                        block[1] = (method as Method).invoke(null, right.code, rightMix, rightShift, rightSeed.code) as Char
                    } catch (t: Throwable) {
                        // Reflection wraps exceptions thrown by the invoked method in
                        // InvocationTargetException, so rethrowing the cause surfaces the original
                        // exception.
                        throw t.cause ?: t
                    }
                    // The left update reads block[1] after it has been replaced, so the right half
                    // must be updated first.
                    val left = block[0]
                    val leftMix = (block[1].code + sum) xor
                        ((block[1].code shl 4) +
                            (leftMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val leftShift = block[1].code ushr 5
                    val leftSeed = leftMixSeed
                    try {
                        var method: Any? = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1430812162] = method
                        }
                        block[0] = (method as Method).invoke(null, left.code, leftMix, leftShift, leftSeed.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // Decreases sum only after both halves, giving 16 distinct sums per pair.
                    sum -= 40503
                }
                // The decoded pair goes back to the same offsets it was read from.
                decoded[state.position] = block[0]
                decoded[state.position + 1] = block[1]
                try {
                    // Resolved with a name built by decodeName and two Any parameters. It receives
                    // state twice and is what moves state.position.
                    var method: Any? = ReflectionCache.methods[-1313859182]
                    if (method == null) {
                        val clazz = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val seed = (NAME_SEED - 4).toByte()
                        method = clazz.getMethod(
                            decodeName(seed.toShort(), seed.toShort(), seed),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // length must not exceed encoded.size, or the String constructor throws
            // IndexOutOfBoundsException.
            return String(decoded, 0, length)
        }

        /**
         * Decodes ints two at a time with a 16-round Feistel-style loop keyed by round keys
         * derived from decoderKeys. It returns the first length of the produced characters.
         */
        private fun decodeInts(encoded: IntArray, length: Int): String {
            val state = IntDecoderState()
            val halves = CharArray(4)
            val decoded = CharArray(encoded.size * 2)
            val keys = decoderKeys
            val mixedKeys = IntArray(keys.size)
            // Each key is passed through a reflectively resolved static method with one Int
            // parameter. That method is cached under the same int key as the copy loop below.
            for (index in keys.indices) {
                mixedKeys[index] = try {
                    var method: Any? = ReflectionCache.methods[-1907295932]
                    if (method == null) {
                        val clazz = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                        val seed = (NAME_SEED - 4).toByte()
                        method = clazz.getMethod(
                            decodeName(seed.toShort(), seed.toShort(), (seed + 1).toByte()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1907295932] = method
                    }
                    (method as Method).invoke(null, keys[index]) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // roundKeys takes its size from mixedKeys, which has as many entries as decoderKeys.
            val roundKeys = IntArray(mixedKeys.size)
            val sourceKeys = decoderKeys
            val copiedKeys = IntArray(sourceKeys.size)
            for (index in sourceKeys.indices) {
                copiedKeys[index] = try {
                    var method: Any? = ReflectionCache.methods[-1907295932]
                    if (method == null) {
                        val clazz = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                        val seed = (NAME_SEED - 4).toByte()
                        method = clazz.getMethod(
                            decodeName(seed.toShort(), seed.toShort(), (seed + 1).toByte()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1907295932] = method
                    }
                    (method as Method).invoke(null, sourceKeys[index]) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // The round keys are filled from copiedKeys, which go through the same per-key method
            // as mixedKeys.
            System.arraycopy(copiedKeys, 0, roundKeys, 0, roundKeys.size)
            state.position = 0
            while (state.position < encoded.size) {
                // Each int is split into two 16-bit halves. For example, 0x12345678 gives 0x1234
                // and 0x5678, and the next lines rebuild 0x12345678 from them.
                halves[0] = (encoded[state.position] shr 16).toChar()
                halves[1] = encoded[state.position].toChar()
                halves[2] = (encoded[state.position + 1] shr 16).toChar()
                halves[3] = encoded[state.position + 1].toChar()
                state.left = (halves[0].code shl 16) + halves[1].code
                state.right = (halves[2].code shl 16) + halves[3].code
                // prepare is called on the round keys before the 16 rounds and again after each
                // block's output is taken.
                IntDecoderState.prepare(roundKeys)
                // The rounds use roundKeys[0] to [15], and the final whitening uses [16] and [17],
                // so any non-empty input needs at least 18 keys.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = IntDecoderState.feistel(state.left)
                    // next is computed reflectively from state and the mixed value. It becomes the
                    // new right half, while the old right half moves left.
                    val next = try {
                        var method: Any? = ReflectionCache.methods[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods[-1961624268] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    state.left = state.right
                    state.right = next
                }
                // Swapping once more undoes the swap done by the last round, before the two final
                // key XORs.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr, not shr, is used, so the high half never carries the sign bit into the
                // char.
                halves[0] = (state.left ushr 16).toChar()
                halves[1] = state.left.toChar()
                halves[2] = (state.right ushr 16).toChar()
                halves[3] = state.right.toChar()
                IntDecoderState.prepare(roundKeys)
                // Each int pair writes four chars at position*2 to position*2 + 3. These stay
                // inside decoded, which is twice encoded.size, only if position advances by two
                // per pair.
                decoded[state.position * 2] = halves[0]
                decoded[state.position * 2 + 1] = halves[1]
                decoded[state.position * 2 + 2] = halves[2]
                decoded[state.position * 2 + 3] = halves[3]
                try {
                    // As in decodeChars, this reflective call taking state twice is the only thing
                    // that advances state.position.
                    var method: Any? = ReflectionCache.methods[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods[1839068945] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // length must not exceed twice encoded.size, or the String constructor throws.
            return String(decoded, 0, length)
        }

        /**
         * Builds a string of 1 - 3*first characters. The first starts at third*31 + 72, and each
         * later one adds the next nameBytes value to the running total.
         */
        private fun decodeName(first: Short, second: Short, third: Byte): String {
            // first must be zero or negative so that size is at least one. Otherwise ByteArray
            // gets a size below one and the write to bytes[0] fails.
            var index = 3 - second * 3
            val size = 1 - first * 3
            var value = third * 31 + 72
            val source = nameBytes
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                // index is increased before any read, so the first byte used from nameBytes is at
                // 4 - 3*second.
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                // Returns as soon as size bytes are written. Each byte is masked with 0xff, so
                // every character lies in the range 0 to 255.
                if (next == size) {
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // A one-character result returns before this line, so nameBytes is read only for
                // longer names.
                val delta = source[index]
                position = next
                value += delta
            }
        }
    }
}
