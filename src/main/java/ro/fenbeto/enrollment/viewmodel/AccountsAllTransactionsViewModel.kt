/*
 * Drives a screen that lists one account's pending and recent transactions. onCreate queues three
 * load events, and handleEvent sends each one to a use case. Each use case's newState lambda
 * copies its result into AccountsAllTransactionsState: pending items pass through
 * handlePendingTransactions, and posted items pass through handleTransactionsForMonth, which
 * groups them into dated sections of TransactionItem rows. Saved-state keys, date patterns and
 * amount fragments are rebuilt at run time by the decodeString helpers, which resolve their worker
 * methods by reflection once and keep them in MethodCache or ReflectionCache. The top-level
 * counters readSlot, invokeSlot, cursorA and cursorB are shared mutable state that these functions
 * read and rewrite modulo 128 on each call.
 */
package ro.fenbeto.enrollment.viewmodel

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Method
import java.util.Calendar
import core.AccountsAllTransactionsContract.ViewEffects
import core.AccountsAllTransactionsContract.ViewEvents
import core.AccountsAllTransactionsState
import core.DataState
import core.DecodeCursor
import core.InjectConstructor
import core.MethodCache
import core.PendingTransactionsParams
import core.PendingTransactionsUseCase
import shared.ReportingMetricsUseCase
import shared.TransactionType
import shared.TransactionsParams
import shared.GetAccountTransactionsUseCase
import core.toAccountFrontModel
import core.toAccountUiModel
import core.toParcelable
import core.withData
import core.hasData
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.ui.composables.AccountBundle
import java.util.Locale
import shared.AddressFormatter
import shared.AllTransactionsSection
import shared.DateFormatter
import shared.DecodeState
import shared.PendingTransactionModel
import shared.ReflectionCache
import shared.StringResources
import shared.TextCase
import shared.TransactionItem
import ro.fenbeto.businessmodel.enrollment.model.MerchantAddressModel
import ro.fenbeto.businessmodel.enrollment.model.MerchantDetailsModel
import ro.fenbeto.businessmodel.enrollment.model.MerchantLogoModel
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.model.AccountTransactionModel
import ro.fenbeto.pay.R

/**
 * Receives the saved-state handle and three use cases through constructor injection. Every use
 * case call passes this instance as viewModel, together with a newState lambda that builds the
 * next state by copying the current one.
 */
class AccountsAllTransactionsViewModel @InjectConstructor constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getAccountPendingTransactionsUseCase: PendingTransactionsUseCase,
    private val getAccountTransactionsUseCase: GetAccountTransactionsUseCase,
    private val reportingMetricsUseCase: ReportingMetricsUseCase
) : ComposeViewModel<AccountsAllTransactionsState, ViewEvents, ViewEffects>() {

    /**
     * Read once at construction under a key rebuilt by decodeString. The non-null assertion makes
     * construction throw if the entry is absent or the conversion yields null, so later events use
     * the bundle without null checks.
     */
    private val accountBundle = savedStateHandle.get<Parcelable>(
        decodeString(charArrayOf(), 28)
            .intern()
    )?.toParcelable<AccountBundle>()!!

    /**
     * Every later change is made by copying this state, either inside setState or inside a use
     * case newState lambda.
     */
    override fun setInitialState() = AccountsAllTransactionsState()

    override fun onCreate() {
        super.onCreate()
        // Load runs first, so the account header is in state before either request is made. The
        // pending and posted requests each write only their own state fields, so neither
        // overwrites the other's data.
        handleEvent(ViewEvents.Load)
        handleEvent(ViewEvents.LoadTransactions)
        handleEvent(ViewEvents.LoadPending)
        (savedStateHandle.get<Boolean>(
            decodeString(charArrayOf(), 38).intern()
        ))?.let { allTransactionsBackFromUpdate ->
            setState {
                // Runs only when the saved-state flag is present; a missing entry leaves
                // backFromUpdate at its initial value.
                copy(
                    backFromUpdate = DataState(allTransactionsBackFromUpdate)
                )
            }
        }
    }

    /**
     * The base handler sees every event before the routing below.
     */
    override fun handleEvent(viewEvent: ViewEvents) {
        super.handleEvent(viewEvent)
        when (viewEvent) {
            ViewEvents.Load -> {
                // The qualified this is needed because inside copy the receiver is the state,
                // whose own accountBundle field would otherwise be picked.
                setState {
                    copy(
                        accountBundle = DataState(
                            this@AccountsAllTransactionsViewModel.accountBundle.toAccountUiModel()
                        )
                    )
                }
            }

            ViewEvents.LoadPending -> {
                // Requests pending items for the account uuid. The result's data list is handed to
                // handlePendingTransactions, and the section it returns is attached through
                // withData before being stored in pendingTransactionsList.
                getAccountPendingTransactionsUseCase.execute(
                    viewModel = this,
                    params = PendingTransactionsParams(accountBundle.toAccountFrontModel().uuid),
                    newState = { pending ->
                        copy(
                            pendingTransactionsList = pending.withData(
                                handlePendingTransactions(list = pending.data)
                            )
                        )
                    }
                )
            }

            ViewEvents.LoadTransactions -> {
                // The first load is capped at 10 items; getTransactions compares the returned
                // count with this cap to set loadedMoreClicked.
                getTransactions(numberOfTransactions = 10)
            }

            ViewEvents.LoadAll -> {
                // Marks the full load as started before requesting. The newState lambda in
                // getTransactions resets the flag to false, so it stays true until a result passes
                // the filter.
                setState { copy(updateMoreClicked = DataState(true)) }
                getTransactions()
            }

            is ViewEvents.Custom -> {
                // Forwards the event's payload unchanged to the metrics use case; no state is
                // changed here.
                reportingMetricsUseCase.execute(viewModel = this, params = viewEvent.value)
            }
        }
    }

    /**
     * Fetches every transaction type from 90 days ago up to now. A null numberOfTransactions is
     * passed straight through as the limit for the full load, while a number caps the count.
     */
    private fun getTransactions(numberOfTransactions: Int? = null) {
        val account = accountBundle.toAccountFrontModel()
        // Field 6 is Calendar.DAY_OF_YEAR, so the start is 90 days before the current moment, with
        // Calendar handling month and year rollover. The end time comes from a second Calendar
        // read while the params are built.
        val startCal = Calendar.getInstance().apply { add(6, -90) }
        // The filter lambda passes on only results that are not loading and have data.
        // loadedMoreClicked is true only when a cap was given and exactly that many items came
        // back: 10 requested and 10 returned gives true, 7 returned gives false, and LoadAll with
        // a null cap always gives false.
        getAccountTransactionsUseCase.execute(
            viewModel = this,
            params = TransactionsParams(
                endTime = Calendar.getInstance().timeInMillis,
                accountsUuid = account.uuid,
                startTime = startCal.timeInMillis,
                transactionType = TransactionType.ALL.value(),
                limit = numberOfTransactions
            ),
            filter = { !it.isLoading && it.hasData },
            newState = { transaction ->
                copy(
                    accountTransactionsList = transaction.withData(
                        handleTransactionsForMonth(list = transaction.data)
                    ),
                    loadedMoreClicked = DataState(
                        numberOfTransactions != null && transaction.data.size == numberOfTransactions
                    ),
                    updateMoreClicked = DataState(false)
                )
            }
        )
    }

    /**
     * Holds the key characters and byte table used to rebuild the saved-state keys read by this
     * class.
     */
    companion object {
        private val encodedBytes41: ByteArray = byteArrayOf()
        private val keyA: Char = '\ud128'
        private val keyB: Char = '\u27a2'
        private val keyC: Char = '\u5c5c'
        private val keyD: Char = '\ub5a5'

        // Decrypts the char pairs in 16 rounds through reflectively loaded round functions.
        private fun decodeString(cs: CharArray, len: Int): String {
            // Reads the input two chars at a time, so cs needs an even number of chars. out has
            // the same size, and each processed pair is written back at the cursor's position.
            val ref = DecodeCursor()
            val out = CharArray(cs.size)
            ref.index = 0
            val pair = CharArray(2)

            while (ref.index < cs.size) {
                pair[0] = cs[ref.index]
                pair[1] = cs[ref.index + 1]

                // Each pair goes through 16 rounds. r starts at 58224 and drops by 40503 after
                // each round. Within a round, the second char is recomputed from the first using
                // keyC and keyD, then the first is recomputed from the new second using keyA and
                // keyB.
                var r = 58224
                repeat(16) {
                    val low = pair[1]
                    val mixLow = (pair[0].code + r) xor ((pair[0].code shl 4) +
                            (keyC.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftLow = pair[0].code ushr 5
                    pair[1] = try {
                        // The four-int round method is looked up under a fixed integer key. On
                        // first use it is resolved from a class loaded through MethodCache and
                        // stored, so later rounds and later calls skip the lookup.
                        var method = MethodCache.methods[1430812162]
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, low.code, mixLow, shiftLow, keyD.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures of the invoked method; rethrowing the cause
                        // surfaces the original exception instead of the wrapper.
                        throw e.cause ?: e
                    }

                    val high = pair[0]
                    val mixHigh = (pair[1].code + r) xor ((pair[1].code shl 4) +
                            (keyA.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftHigh = pair[1].code ushr 5
                    pair[0] = try {
                        var method = MethodCache.methods[1430812162]
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, high.code, mixHigh, shiftHigh, keyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    r -= 40503
                }

                out[ref.index] = pair[0]
                out[ref.index + 1] = pair[1]
                // Advances the cursor through a reflectively resolved method.
                try {
                    // The cursor step uses the same cache pattern under its own key. Its name
                    // comes from decodeBytes, with the first entry of encodedBytes41 serving as
                    // the length, offset and mask seeds.
                    var method = MethodCache.methods[-1313859182]
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first = encodedBytes41[0]
                        val second = first
                        method = owner.getMethod(
                            decodeBytes(first.toInt(), second.toShort(), second),
                            Any::class.java,
                            Any::class.java
                        )
                        MethodCache.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, ref, ref)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first len chars are returned, so len must not exceed cs.size.
            return String(out, 0, len)
        }

        // Builds a method name from the encoded byte table.
        private fun decodeBytes(len: Int, offset: Short, mask: Byte): String {
            // Builds 1 - len * 2 bytes, so a negative len is needed for more than one byte. The
            // first byte is 72 + offset * 3, and each next byte is the previous one minus the
            // table entry at idx, which starts at 5 - mask * 3 and moves forward. For example, len
            // -1 gives three bytes and consumes two table entries.
            var idx = 5 - mask * 3
            var counter = 1 - len * 2
            var carry = 72 + offset * 3
            var pos = -1
            val bytes = ByteArray(counter)
            do {
                pos++
                bytes[pos] = carry.toByte()
                if (pos == counter - 1) break
                carry += -encodedBytes41[idx++]
            } while (true)
            // The high-byte String constructor with high byte 0 maps each byte to the char with
            // the same unsigned value, from 0 to 255.
            return java.lang.String(bytes, 0).toString()
        }
    }
}

/**
 * Byte table read by decodeMethodName; its size also seeds the name of the first reflected method
 * in decodeString.
 */
private val encodedBytes: ByteArray = byteArrayOf()

private val KEY_SEED: Int = 227

/**
 * cursorA and cursorB are rewritten modulo 128 by decodeString, and the parity of each derived
 * step selects which branch or index formula runs.
 */
private var cursorA: Int = 0

private var cursorB: Int = 1

/**
 * Public counters rewritten modulo 128 by handlePendingTransactions and by the row building in
 * handleTransactionsForMonth, so each call can change the branches taken by the next.
 */
var readSlot: Int = 0

var invokeSlot: Int = 1

/**
 * Character table that decodeString first maps through a reflected method. The index lookups that
 * follow assert the mapped array non-null.
 */
private var dataChars: CharArray? = charArrayOf()

/**
 * Passed through a reflected one-int method to produce the key subtracted from each looked-up char
 * in decodeString.
 */
private var seedValue: Int = -1975575530

/**
 * writeFlag is checked before useFirstPath, so while writeFlag stays true the byte index path runs
 * and useFirstPath has no effect.
 */
private var useFirstPath: Boolean = true

private var writeFlag: Boolean = true

/**
 * Wraps the pending list, together with its size, into a Pending section; the list itself is
 * passed on unchanged.
 */
private fun handlePendingTransactions(list: List<PendingTransactionModel>): AllTransactionsSection.Pending {
    val pending = AllTransactionsSection.Pending(list.size, list)
    val step = invokeSlot + 3
    // With the initial invokeSlot of 1, step is 4, so readSlot becomes 4 and the even step lets
    // the section be returned.
    readSlot = step % 128
    if (step % 2 != 0) {
        throw NullPointerException()
    }
    return pending
}

/**
 * Turns posted transactions into dated sections of display rows, keeping the input order both
 * across sections and inside each section.
 */
private fun handleTransactionsForMonth(list: List<AccountTransactionModel>): List<AllTransactionsSection.Month> {
    val result = mutableListOf<AllTransactionsSection.Month>()

    // Groups the transactions by their formatted date label, keeping the input order.
    val groupedMap = LinkedHashMap<String, MutableList<AccountTransactionModel>>()
    for (model in list) {
        // Today's label is recomputed for every model, using the current app language and a
        // pattern rebuilt by decodeString.
        val date = run {
            val locale: Locale =
                DateFormatter.localeFor(CommonApp.instance.currentLanguage())
            val buildKey = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(-127, -127, -127, -127), buildKey)
            DateFormatter.dateFormat(locale, (buildKey[0] as String).intern())
                .format(Calendar.getInstance().timeInMillis)
                .toString()
        }

        // The transaction's own label uses the same locale and pattern, so two transactions share
        // a section exactly when their formatted labels match.
        var actualDate = run {
            val locale: Locale =
                DateFormatter.localeFor(CommonApp.instance.currentLanguage())
            val buildKey = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(-127, -127, -127, -127), buildKey)
            DateFormatter.dateFormat(locale, (buildKey[0] as String).intern())
                .format(model.transactionDate)
                .toString()
        }
        // Transactions whose label equals today's are grouped under the localized card title
        // instead of a date label. Other labels get their first char title-cased, and an empty
        // label is kept as it is.
        if (actualDate == date) {
            actualDate = StringResources.getString(
                R.string.last_transactions_card_title
            )
        } else {
            if (actualDate.isNotEmpty()) {
                actualDate = "${
                    TextCase.titlecase(actualDate[0])
                }${actualDate.substring(1)}"
            }
        }

        // LinkedHashMap keeps labels in first-seen order. Inputs labelled A, B, A yield section A
        // holding the first and third items, then section B holding the second.
        val transactionsForDate = groupedMap.getOrPut(actualDate) {
            mutableListOf()
        }
        transactionsForDate.add(model)
    }

    // Each group becomes one Month section, with its rows built in the group's order.
    for ((date, transactions) in groupedMap) {
        result.add(
            AllTransactionsSection.Month(
                date,
                transactions.map { transaction ->
                    val itemTitle = transaction.merchantDetails?.merchantName
                        .takeIf { !it.isNullOrEmpty() }
                        ?.let { transaction.merchantDetails!!.merchantName } ?: transaction.title

                    // A non-empty formatted address is used, otherwise the transaction subtitle,
                    // just as the title prefers a non-empty merchant name over transaction.title.
                    // When the address is used, AddressFormatter.format runs twice, once for the
                    // check and once inside the let.
                    val itemSubtitle =
                        transaction.merchantDetails?.address?.let { address: MerchantAddressModel ->
                            AddressFormatter.format(address).also { readSlot = (invokeSlot + 31) % 128 }
                        }
                            .takeIf { !it.isNullOrEmpty() }
                            ?.let { AddressFormatter.format(transaction.merchantDetails!!.address) }
                            ?: transaction.subtitle

                    // drCrInd is compared with a rebuilt indicator string to pick the sign text
                    // placed before the amount. The matching branch also rewrites invokeSlot and
                    // chooses the decode offset by step parity.
                    val indicatorKey = arrayOfNulls<Any>(1)
                    decodeString(null, 127, null, byteArrayOf(-126), indicatorKey)
                    val sign = if (transaction.drCrInd == (indicatorKey[0] as String).intern()) {
                        val step = readSlot + 43
                        invokeSlot = step % 128
                        val matchedSignKey = arrayOfNulls<Any>(1)
                        decodeString(null, if (step % 2 == 0) 50 else 127, null, byteArrayOf(-125), matchedSignKey)
                        (matchedSignKey[0] as String).intern()
                    } else {
                        val otherSignKey = arrayOfNulls<Any>(1)
                        decodeString(null, 127, null, byteArrayOf(-124), otherSignKey)
                        (otherSignKey[0] as String).intern()
                    }

                    val separatorKey = arrayOfNulls<Any>(1)
                    decodeString(null, 127, null, byteArrayOf(-123), separatorKey)
                    // The amount text is the sign, lcyAmount, a rebuilt separator and
                    // accountCurrency, concatenated in that order.
                    val itemAmount = sign + transaction.lcyAmount +
                            (separatorKey[0] as String).intern() + transaction.accountCurrency

                    // Falls back to an empty string when merchant details or the logo are absent
                    // or the logo url is null, so TransactionItem receives a non-null string.
                    val logoUrl = when (transaction.commission) {
                        true -> {
                            val merchantDetails: MerchantDetailsModel? = transaction.merchantDetails
                            var url = ""
                            if (merchantDetails != null) {
                                val step = readSlot + 7
                                invokeSlot = step % 128
                                val merchantLogo: MerchantLogoModel? = merchantDetails.merchantLogo
                                if (step % 2 == 0) {
                                    throw NullPointerException()
                                }
                                if (merchantLogo != null) {
                                    readSlot = (invokeSlot + 39) % 128
                                    url = merchantLogo.url ?: ""
                                }
                            }
                            url
                        }
                        false -> {
                            val merchantLogo: MerchantLogoModel? = transaction.merchantDetails?.merchantLogo
                            if (merchantLogo != null) {
                                readSlot = (invokeSlot + 111) % 128
                                merchantLogo.url ?: ""
                            } else {
                                ""
                            }
                        }
                    }

                    // The composed amount text goes into accountIdEid and transaction.details into
                    // description; the other fields are copied from the transaction.
                    TransactionItem(
                        accountIdEid = itemAmount,
                        productDesc = transaction.productDesc,
                        title = itemTitle,
                        subtitle = itemSubtitle,
                        transactionDate = transaction.transactionDate,
                        systimeStamp = transaction.systimeStamp,
                        trnRefNo = transaction.trnRefNo,
                        code = transaction.code,
                        description = transaction.details,
                        beneficiaryIban = transaction.beneficiaryIban,
                        beneficiaryName = transaction.beneficiaryName,
                        drCrInd = transaction.drCrInd,
                        location = transaction.location,
                        commission = transaction.commission,
                        senderName = transaction.senderName,
                        product = transaction.product,
                        type = transaction.type,
                        merchantLogoUrl = logoUrl
                    )
                }
            )
        )
    }

    // Sections come back in the map's order; an empty input gives an empty list.
    return result
}

// Rebuilds a string from the given index array through the character table and stores it in results[0].
private fun decodeString(
    intIndices: IntArray?,
    offset: Int,
    charIndices: CharArray?,
    byteIndices: ByteArray?,
    results: Array<Any?>,
) {
    // DecodeState carries the index and length that the reflected step method advances in the
    // output loops.
    val decodeState = DecodeState()

    // The first stage maps each char of dataChars through a reflected one-int method into a new
    // array of the same size; a null table passes through as null.
    val source = dataChars
    val decodedCharArray: CharArray? = if (source != null) {
        val chars = CharArray(source.size)
        var position = 0
        while (position < source.size) {
            // cursorA is refreshed from cursorB on each pass, and position moves on only when that
            // step is even. With the initial cursorB of 1, the step is 92, so each char is mapped
            // once.
            val step = cursorB + 91
            cursorA = step % 128
            val transformed = try {
                var method = ReflectionCache.methods.get(678113782)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // The owner method's name is rebuilt from encodedBytes with its size as
                    // valueSeed, then cached under a fixed key like the other reflected lookups.
                    decodeMethodName(-1, 0, encodedBytes.size.toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(678113782, method)
                }
                (method as Method).invoke(null, source[position].code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            chars[position] = transformed
            if (step % 2 == 0) {
                position++
            }
        }
        chars
    } else {
        source
    }

    // Reflected transform of seedValue; the result is subtracted from each looked-up table char in
    // the output loops.
    val adjustedKey = try {
        var method = ReflectionCache.methods.get(1899903855)
        if (method == null) {
            val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeMethodName(-1, 0, 3, name)
            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(1899903855, method)
        }
        (method as Method).invoke(null, seedValue) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

    // Exactly one index array is read, chosen by writeFlag, then useFirstPath, else the int path.
    // The arrays that are not chosen may be null, while the chosen one is asserted non-null.
    val finalOutput = when {
        writeFlag -> {
            decodeState.length = byteIndices!!.size
            val output = CharArray(decodeState.length)
            decodeState.index = 0
            val step = cursorA + 47
            cursorB = step % 128
            while (decodeState.index < decodeState.length) {
                // Indices are read back to front and shifted by offset. With byteIndices holding
                // only -127 and offset 127, output[0] is the char at table index 0 minus
                // adjustedKey.
                output[decodeState.index] =
                    (decodedCharArray!![byteIndices[decodeState.length - 1 - decodeState.index] + offset].code -
                            adjustedKey).toChar()
                // Advances decodeState.index.
                try {
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(-1, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, decodeState, decodeState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            String(output)
        }
        // Both the outer step and each innerStep rewrite cursorB, and the parity of innerStep
        // picks one of two index formulas for each output char.
        useFirstPath -> {
            val step = cursorA + 5
            cursorB = step % 128
            decodeState.length = charIndices!!.size
            val output = CharArray(decodeState.length)
            decodeState.index = 0
            while (decodeState.index < decodeState.length) {
                val innerStep = cursorA + 115
                cursorB = innerStep % 128
                if (innerStep % 2 == 0) {
                    output[decodeState.index] =
                        (decodedCharArray!![charIndices[(decodeState.length % 0) ushr decodeState.index].code + offset].code
                                shl adjustedKey).toChar()
                } else {
                    output[decodeState.index] =
                        (decodedCharArray!![charIndices[decodeState.length - 1 - decodeState.index].code - offset].code -
                                adjustedKey).toChar()
                }
                // Advances decodeState.index.
                try {
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(-1, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, decodeState, decodeState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            String(output)
        }
        else -> {
            // Reads intIndices back to front, subtracts offset from each index, and advances its
            // index directly rather than through the reflected step.
            decodeState.length = intIndices!!.size
            val output = CharArray(decodeState.length)
            decodeState.index = 0
            while (decodeState.index < decodeState.length) {
                val step = cursorA + 25
                cursorB = step % 128
                output[decodeState.index] =
                    (decodedCharArray!![intIndices[decodeState.length - 1 - decodeState.index] - offset].code -
                            adjustedKey).toChar()
                decodeState.index++
            }
            String(output)
        }
    }

    // Callers read the result from results[0] and cast it to String.
    results[0] = finalOutput
}

// Rebuilds the name of a reflectively invoked method from the encoded bytes and stores it in results[0].
private fun decodeMethodName(start: Int, lengthSeed: Byte, valueSeed: Short, results: Array<Any?>) {
    // The output length is 1 - lengthSeed * 2, so the callers' lengthSeed of 0 gives a single byte
    // that is written before the loop returns, without reading the table. For longer names, each
    // next byte is the previous value minus the next entry of encodedBytes; with start -1, the
    // first entry read is index 4.
    val length = 1 - lengthSeed * 2
    var value = valueSeed + 97
    val source = encodedBytes
    var sourceIndex = start + 4
    val output = ByteArray(length)
    val last = length - 1
    var position = 0
    if (source == null) {
        value = last + -sourceIndex
    }
    while (true) {
        output[position] = value.toByte()
        sourceIndex++
        if (position == last) {
            // ISO_8859_1 maps each byte to the char with the same unsigned value.
            results[0] = String(output, Charsets.ISO_8859_1)
            return
        }
        val step = source[sourceIndex]
        position++
        value += -step
    }
}
