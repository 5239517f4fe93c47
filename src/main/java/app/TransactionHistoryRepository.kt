/*
 * Turns a transactions response into dated sections of list rows for a transaction history.
 * BaseRepository drives the flow: load asks the injected service for a flow of responses,
 * transform passes each response to groupEntries, and fetch supplies an empty list. groupEntries
 * first stores every recognised transaction in TransactionCache, then groups all transactions by a
 * formatted date label and builds one TransactionItem per entry, with title, subtitle, amount text
 * and extras chosen by type. The companion object holds a cipher key and helpers that rebuild
 * string literals at runtime through reflected methods cached in ReflectionCache.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R

/**
 * The injected service is reached only through load, so every network or data-source call for this
 * repository goes through that one method.
 */
public class TransactionHistoryRepository @InjectConstructor constructor(
    private val secureRandom: TransactionsService
): BaseRepository<TransactionsParams, TransactionsResponse, List<TransactionListModel.Section>>() {

    /**
     * Always yields an empty list, so sections only ever come from load followed by transform.
     */
    override fun fetch(): List<TransactionListModel.Section> = emptyList()

    /**
     * The request is built from the params and handed straight to the service, and its flow is
     * returned unchanged.
     */
    override fun load(parameter: TransactionsParams): Flow<Resource<TransactionsResponse>> = secureRandom.getTransactions(parameter.getRequest())

    /**
     * Mapping is done entirely by groupEntries, so sections and cache writes happen together on
     * every transformed response.
     */
    override fun transform(response: TransactionsResponse): List<TransactionListModel.Section> = groupEntries(response)

    /**
     * Hands every transaction to the cache, then groups them into sections by formatted date,
     * using the "today" title for the current day.
     */
    private fun groupEntries(response: TransactionsResponse): List<TransactionListModel.Section> {
        // The cache is filled as a side effect of each transform, before any grouping. Types
        // outside the six listed match no branch and are skipped here without error.
        response.getTransactions().forEach { model ->
            when (model) {
                is InstantPayment -> {
                    TransactionCache.putInstantPayment(model)
                }
                is Transfer -> {
                    TransactionCache.putTransfer(model)
                }
                is AliasPayment -> {
                    TransactionCache.putAliasPayment(model)
                }
                is SubscriptionPayment -> {
                    TransactionCache.putSubscriptionPayment(model)
                }
                is RoundUpPayment -> {
                    TransactionCache.putRoundUpPayment(model)
                }
                is BillPayment -> {
                    TransactionCache.putBillPayment(model)
                }
            }
        }

        // groupBy keeps keys in first-seen order and keeps the items of each key in input order.
        // For example, transactions dated today, yesterday, today give two sections: today first
        // with two items, then yesterday with one.
        val groupedList = response.getTransactions().groupBy { transaction ->
            val today = DateFormats.formatter(
                DateFormats.localeFor(CommonApp.getInstance().getLanguage()),
                decodeString(charArrayOf(), 4, 252, 2, false)
            ).format(Calendar.getInstance().timeInMillis).toString()
            val transactionDate = DateFormats.formatter(
                DateFormats.localeFor(CommonApp.getInstance().getLanguage()),
                decodeString(charArrayOf(), 4, 252, 2, false)
            ).format(transaction.getDate()).toString()
            // A label equal to today's is replaced by a fixed resource title. Any other label
            // keeps its text and only its first character is converted to title case.
            val transactionSection = if (transactionDate == today) {
                ResourceStrings.get(R.string.transfer_activity_title)
            } else {
                transactionDate.replaceFirstChar { it.titlecase() }
            }
            transactionSection
        }.map {
            // Each entry becomes one row chosen by runtime type. The else branch yields a default
            // TransactionItem, so unrecognised types still appear as empty rows instead of being
            // dropped.
            val itemList: List<TransactionItem> = it.value.map { details ->
                when (details) {
                    is InstantPayment -> {
                        // See contactFor: this can fall back to a contact built from the phone
                        // number alone when contacts cannot be read.
                        val contact = contactFor(details)
                        val icon = TransactionIcons.instantPaymentIcon(details)
                        // Transfers between the user's own cards get a fixed title; otherwise the
                        // contact's display name is used, or an empty string when it is null.
                        val title = if (details.getTransferType() == TransferType.BETWEEN_CARDS) {
                            ResourceStrings.get(R.string.transfer_between_own_cards)
                        } else {
                            contact.getDisplayName() ?: ""
                        }
                        val subtitle = TransactionSubtitles.subtitle(details.getDirection(), details.getTransferType())
                        // The sign is produced by a dispatch call that takes the payment as its
                        // only argument, and the result is cast to String?.
                        val sign = InstantPayment.dispatch(arrayOf<Any?>(details), 640223690, -640223690, System.identityHashCode(details)) as String?
                        val amount = AmountFormatter.format(details.getAmount())
                        val currency = details.getCurrency()
                        // The amount text is built as sign, then formatted amount, then a decoded
                        // separator, then the currency code.
                        val amountText = StringBuilder().append(sign).append(amount)
                            .append(decodeString(charArrayOf('\u0000'), 1, 207, 1, false)).append(currency).toString()
                        val description = InstantPayment.dispatch(arrayOf<Any?>(details), 467342618, -467342615, System.identityHashCode(details)) as String? ?: ""
                        // Positional arguments follow the TransactionItem constructor order. A
                        // missing destination type becomes DestinationType.UNKNOWN.
                        TransactionItem(
                            TransactionType.P2P,
                            icon,
                            title,
                            subtitle,
                            amountText,
                            description,
                            details.getPhoneNumber(),
                            details.getDate(),
                            contact.getProfileImageUrl(),
                            details.getOperationId(),
                            details.getTransferType(),
                            details.getDestinationType() ?: DestinationType.UNKNOWN
                        )
                    }
                    is Transfer -> {
                        // IBAN transfers take their title from the recipient name inserted into a
                        // format resource, using an empty name when it is null.
                        val icon = TransactionIcons.transferIcon(details)
                        val title = ResourceStrings.format(R.string.instant_payment_list_item_title, details.getRecipientName() ?: "")
                        // The subtitle is derived from the account through DisplayText.dispatch,
                        // whose last argument is the current time truncated to Int rather than an
                        // identity hash.
                        val subtitle = DisplayText.dispatch(arrayOf<Any?>(details.getAccount()), 1084198357, -1084198357, System.currentTimeMillis().toInt()) as String?
                        val phoneNumber = details.getPhoneNumber()
                        val date = details.getDate()
                        val amount = AmountFormatter.format(details.getAmount())
                        val currency = details.getCurrency()
                        // The amount starts with a fixed decoded prefix instead of a sign taken
                        // from the data, so every transfer row shares the same prefix.
                        val amountText = StringBuilder(decodeString(charArrayOf('\u0000'), 1, 220, 1, true)).append(amount)
                            .append(decodeString(charArrayOf('\u0000'), 1, 207, 1, false)).append(currency).toString()
                        // The description and operation id each come from a separate dispatch call
                        // on the transfer. Only the description falls back to an empty string.
                        val description = Transfer.dispatch(arrayOf<Any?>(details), -1918212544, 1918212545, System.identityHashCode(details)) as String? ?: ""
                        val operationId = Transfer.dispatch(arrayOf<Any?>(details), 1570309124, -1570309124, System.identityHashCode(details)) as String?
                        TransactionItem(
                            TransactionType.IBAN,
                            icon,
                            title,
                            subtitle,
                            amountText,
                            description,
                            phoneNumber,
                            date,
                            operationId = operationId
                        )
                    }
                    is AliasPayment -> {
                        val icon = TransactionIcons.aliasPaymentIcon(details)
                        val title = ResourceStrings.format(R.string.alias_pay_transfer_card_title, details.getRecipientName() ?: "")
                        val subtitle = DisplayText.dispatch(arrayOf<Any?>(details.getAccount()), 1084198357, -1084198357, System.currentTimeMillis().toInt()) as String?
                        val date = details.getDate()
                        val amount = AmountFormatter.format(details.getAmount())
                        // Unlike the other formatted amounts, no currency code is appended; a
                        // separate decoded suffix follows the amount.
                        val amountText = StringBuilder(decodeString(charArrayOf('\u0000'), 1, 220, 1, true)).append(amount)
                            .append(decodeString(charArrayOf(), 4, 242, 4, true)).toString()
                        val description = details.getDescription() ?: ""
                        // Only the fields passed by name are set here; the phone number and the
                        // remaining constructor parameters keep their defaults.
                        val operationId = AliasPayment.dispatch(arrayOf<Any?>(details), 1060821706, -1060821706, System.identityHashCode(details)) as String?
                        TransactionItem(
                            TransactionType.ALIAS_PAY_PAYMENT,
                            icon,
                            title,
                            subtitle,
                            amountText,
                            description,
                            date = date,
                            operationId = operationId
                        )
                    }
                    is SubscriptionPayment -> {
                        val icon = TransactionIcons.subscriptionIcon(details)
                        // The title and the status subtitle are fixed resource strings that do not
                        // depend on the payment's data.
                        val title = ResourceStrings.get(R.string.pago_subscription_payment)
                        val subtitle = ResourceStrings.get(R.string.pago_subscription_payment_details_accepted_status)
                        val date = details.getDate()
                        // The amount is rounded by AmountUtils and inserted into a format
                        // resource, instead of going through AmountFormatter as the P2P, IBAN and
                        // round-up rows do.
                        val amountText = ResourceStrings.format(R.string.pago_transaction_amount, AmountUtils.roundAmount(details.getAmount()).toString())
                        val description = details.getMerchantName() ?: ""
                        val operationId = details.getOperationId()
                        // A null reference becomes an empty string, while a null logo URL is
                        // passed on as null.
                        val reference = details.getReference() ?: ""
                        val logoUrl = SubscriptionPayment.dispatch(arrayOf<Any?>(details), 126901405, -126901405, System.identityHashCode(details)) as String?
                        TransactionItem(
                            TransactionType.SUBSCRIPTION_PAYMENT,
                            icon,
                            title,
                            subtitle,
                            amountText,
                            description,
                            date = date,
                            operationId = operationId,
                            logoUrl = logoUrl,
                            reference = reference
                        )
                    }
                    is RoundUpPayment -> {
                        val icon = TransactionIcons.roundUpIcon(details)
                        val title = ResourceStrings.get(R.string.transfer_round_up)
                        // Uses the same direction and transfer-type subtitle helper as instant
                        // payments.
                        val subtitle = TransactionSubtitles.subtitle(details.getDirection(), details.getTransferType())
                        val date = details.getDate()
                        val amount = AmountFormatter.format(details.getAmount())
                        val currency = details.getCurrency()
                        // The prefix comes from a different decoded string than the IBAN and alias
                        // rows use.
                        val amountText = StringBuilder(decodeString(charArrayOf('\u0000'), 1, 218, 1, false)).append(amount)
                            .append(decodeString(charArrayOf('\u0000'), 1, 207, 1, false)).append(currency).toString()
                        val description = RoundUpPayment.dispatch(arrayOf<Any?>(details), 2076612965, -2076612965, System.identityHashCode(details)) as String? ?: ""
                        val operationId = details.getOperationId()
                        TransactionItem(
                            TransactionType.ROUNDUP_PAYMENT,
                            icon,
                            title,
                            subtitle,
                            amountText,
                            description,
                            date = date,
                            operationId = operationId
                        )
                    }
                    is BillPayment -> {
                        val icon = TransactionIcons.billIcon(details)
                        val title = ResourceStrings.get(R.string.pago_transaction_bill)
                        val subtitle = ResourceStrings.get(R.string.pago_transaction_accepted_status)
                        val date = details.getDate()
                        val amountText = ResourceStrings.format(
                            R.string.pago_transaction_amount,
                            AmountUtils.roundAmount(BillPayment.dispatch(arrayOf<Any?>(details), -872007667, 872007667, System.identityHashCode(details)) as BigDecimal?).toString()
                        )
                        val description = details.getMerchantName() ?: ""
                        val operationId = details.getOperationId()
                        // The provider name is passed through unchanged; only the reference
                        // defaults to an empty string.
                        val provider = details.getProviderName()
                        val reference = details.getReference() ?: ""
                        TransactionItem(
                            TransactionType.BILL_PAYMENT,
                            icon,
                            title,
                            subtitle,
                            amountText,
                            description,
                            date = date,
                            operationId = operationId,
                            provider = provider,
                            reference = reference
                        )
                    }
                    else -> TransactionItem()
                }
            }

            // One section per date label, holding its rows in input order.
            TransactionListModel.Section(it.key, itemList)
        }

        return groupedList
    }

    /**
     * Resolves the contact shown for an instant payment. A first lookup uses the contact phone
     * number, or an empty string when the number is null. If NameMatcher reports that the
     * resulting name matches the unknown-contact text, a second lookup uses the phone object's
     * full string form. Only SecurityException is caught; any other exception propagates to
     * groupEntries.
     */
    private fun contactFor(companySide: InstantPayment): ContactPerson {
        return try {
            val phone = companySide.getPhoneNumber()?.contactPhoneNumber.orEmpty()
            val unknownContact = ResourceStrings.get(R.string.unknown_contact)
            val contactPerson = ContactResolver().resolve(phone, unknownContact)
            if (NameMatcher.invoke(contactPerson.getDisplayName(), ResourceStrings.get(R.string.unknown_contact))) {
                ContactResolver().resolve(companySide.getPhoneNumber().toString(), ResourceStrings.get(R.string.unknown_contact))
            } else {
                contactPerson
            }
        } catch (e: SecurityException) {
            // Contacts could not be read: build the contact from the phone number alone
            val resolver = ContactResolver()
            // Phone and name are taken from the same value, so the fallback contact shows its
            // number as its name.
            val phone = companySide.getPhoneNumber()?.contactPhoneNumber ?: ""
            val name = companySide.getPhoneNumber()?.contactPhoneNumber ?: ""
            resolver.createContact(phone, name)
        }
    }

    companion object {
        /**
         * Read only by decodeName. A null table changes decodeName's starting value and position.
         */
        private val decodeTable: ByteArray? = byteArrayOf()
        /**
         * Passed with each character to the reflected transform in decode, so every decoded string
         * depends on it being set before first use.
         */
        private var cipherKey = 0

        init {
            // Runs when the companion is first initialised, so the key is set before any
            // decodeString call made by the class.
            initCipherKey()
        }

        internal fun initCipherKey() {
            cipherKey = 661538697
        }

        /**
         * Wraps decode's single-slot output array and interns the result, so equal decoded strings
         * share one instance.
         */
        private fun decodeString(encoded: CharArray, length: Int, offset: Int, rotation: Int, reverse: Boolean): String {
            val out = arrayOfNulls<Any>(1)
            decode(encoded, length, offset, rotation, reverse, out)
            return (out[0] as String).intern()
        }

        /**
         * Shifts and mixes each char with the cipher key, then optionally rotates and reverses the result.
         */
        private fun decode(encoded: CharArray, length: Int, offset: Int, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            // Decoding has three stages: each char gets the offset added and is replaced by the
            // reflected method's result for its code and the key; the array is then optionally
            // rotated left; and it is optionally reversed.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                chars[state.index] = state.current + offset
                val position = state.index
                val plain = chars[position]
                chars[position] = try {
                    // The reflected method is looked up once, then cached under a fixed key so
                    // later characters skip reflection. Wrapped exceptions are rethrown as their
                    // cause.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, plain.code, cipherKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Nothing else in this loop changes state.index, so the loop ends only through
                // advance moving it.
                advance(state)
            }
            // This is a left rotation by rotation places. For example, with length 5, "abcde" and
            // rotation 2, copy[0..1] lands at the end and copy[2..4] at the front, giving "cdeab".
            // A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so "cdeab" from the example above would become
            // "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        /**
         * Looks up a static two-argument method once, caches it, and invokes it with the shared
         * state as both arguments. Any exception is rethrown as its cause when one exists.
         */
        private fun advance(state: DecodeState) {
            try {
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds count*2+1 bytes. The first byte is base*2+122, and each later byte adds the next
         * table entry, read from index 4-start*2 onward. When the table is null, the first byte is
         * size+position and reading starts one entry later. Bytes map to chars through a 0xFF
         * mask, so each char stays in the 0 to 255 range.
         */
        private fun decodeName(count: Short, start: Byte, base: Short, out: Array<Any?>) {
            var position = 4 - start * 2
            val table = decodeTable
            var value = base * 2 + 122
            val size = count * 2 + 1
            val result = ByteArray(size)
            var index = 0
            if (table == null) {
                value = size + position
                position++
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                // The check comes right after each write, so with count 0 exactly one byte is
                // written and the table is never read.
                if (next == size) {
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                val step = table!![position]
                index = next
                position++
                value += step
            }
        }
    }

}
