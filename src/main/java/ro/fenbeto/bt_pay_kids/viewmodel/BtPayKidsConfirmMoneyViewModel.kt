/*
 * Drives a screen that confirms a money request: it seeds its view state from navigation
 * arguments, fills it through use cases for themes, card, contact phone and daily limits, checks
 * typed amounts and limit alerts, and finally sends a request form. Every event enters
 * handleEvent, which either passes state-copying callbacks to a use case or calls setState
 * directly. Later events read what earlier ones stored: LoadCard, LoadDailyLimits and RequestMoney
 * use ids and the amount set by setInitialState, and RequestMoney also needs the contact from
 * LoadParentPhone and reads the card currency from LoadCard. The companion object turns byte or
 * char arrays into strings at run time, and ReflectionRegistry.methodCache keeps each reflectively
 * found method under a fixed integer key after its first lookup.
 */
package ro.fenbeto.bt_pay_kids.viewmodel

import shared.AmountFormatter
import shared.BtPayKidsConfirmMoneyContract
import shared.BtPayKidsConfirmMoneyViewState
import shared.CharDecoderState
import shared.DisplayText
import app.GetCardUseCase
import shared.GetKidsDailyLimitsUseCase
import shared.GetParentPhoneUseCase
import common.GetSelectedThemesFromDBUseCase
import shared.InjectConstructor
import shared.KidsDailyLimitsParams
import shared.MultipleTransactionsRequest
import shared.ReflectionRegistry
import shared.RequestMoneyParams
import shared.RequestMoneyUseCase
import shared.StateField
import shared.TableDecoderState
import shared.TransactionChannel
import shared.TransactionScope
import shared.TransactionType
import shared.WalletInstanceProvider
import ro.fenbeto.businessmodel.p2p.request.InitTransactionForm
import ro.fenbeto.commons.components.ComposeViewModel
import java.math.BigDecimal
import java.lang.reflect.Method
import java.util.regex.Pattern

/**
 * The five use cases are injected through the constructor, and each is driven only from
 * handleEvent. The base class supplies viewState, setState and navData, which this class reads and
 * updates.
 */
class BtPayKidsConfirmMoneyViewModel @InjectConstructor constructor(
    private val getSelectedThemesFromDBUseCase: GetSelectedThemesFromDBUseCase,
    private val getCardUseCase: GetCardUseCase,
    private val getParentPhoneUseCase: GetParentPhoneUseCase,
    private val getKidsDailyLimitsUseCase: GetKidsDailyLimitsUseCase,
    private val requestMoneyUseCase: RequestMoneyUseCase
) : ComposeViewModel<BtPayKidsConfirmMoneyViewState, BtPayKidsConfirmMoneyContract.Event, BtPayKidsConfirmMoneyContract.Effect>() {

    /**
     * super.handleEvent runs before the dispatch, so base-class handling always comes first.
     * Use-case branches return at once and change state later through their callbacks. The
     * setState branches change state synchronously.
     */
    override fun handleEvent(transformer: BtPayKidsConfirmMoneyContract.Event) {
        super.handleEvent(transformer)
        when (transformer) {
            is BtPayKidsConfirmMoneyContract.Event.LoadThemes -> {
                // Only loading and success are handled here. Unlike LoadParentPhone and
                // RequestMoney, no onError callback is passed, so this branch does not reset
                // isLoading on failure.
                getSelectedThemesFromDBUseCase.execute(
                    this,
                    onLoading = { state -> state.copy(isLoading = StateField(true)) },
                    onSuccess = { state, themes ->
                        state.copy(isLoading = StateField(false), themes = themes)
                    }
                )
            }

            is BtPayKidsConfirmMoneyContract.Event.LoadCard -> {
                // The card id comes from the current state, which setInitialState filled from
                // navigation arguments, so this event only works after the initial state exists.
                getCardUseCase.execute(
                    this,
                    viewState.value.cardInstanceUuid.value,
                    onLoading = { state -> state.copy(isLoading = StateField(true)) },
                    onSuccess = { state, card ->
                        state.copy(isLoading = StateField(false), card = card)
                    }
                )
            }

            is BtPayKidsConfirmMoneyContract.Event.LoadParentPhone -> {
                // onStart and onLoading both raise isLoading, and onError lowers it again, so a
                // failed lookup does not leave the spinner on. The contact stored on success is
                // later dereferenced by RequestMoney.
                getParentPhoneUseCase.execute(
                    this,
                    onStart = { state -> state.copy(isLoading = StateField(true)) },
                    onLoading = { state -> state.copy(isLoading = StateField(true)) },
                    onError = { state -> state.copy(isLoading = StateField(false)) },
                    onSuccess = { state, contact ->
                        state.copy(isLoading = StateField(false), contact = contact)
                    }
                )
            }

            is BtPayKidsConfirmMoneyContract.Event.LoadDailyLimits -> {
                getKidsDailyLimitsUseCase.execute(
                    this,
                    KidsDailyLimitsParams(
                        viewState.value.limitsAccountId.value,
                        viewState.value.limitsCardId.value
                    ),
                    onLoading = { state -> state.copy(isLoading = StateField(true)) },
                    onSuccess = { state, result ->
                        val amountExceeded = isTotalAmountExceeded(
                            BigDecimal(viewState.value.amount.value.toDouble()),
                            result.value.availableAmount!!
                        )
                        val transactionsExceeded =
                            isMaximumTransactionsExceeded(result.value.remainingTransactions)
                        val dailyAmountLimit = StateField(result.value.dailyAmountLimit.toDouble())
                        val monthlyAmountLimit = StateField(result.value.monthlyAmountLimit.toDouble())
                        val availableAmount = StateField(result.value.availableAmount!!)
                        val spentAmount = StateField(result.value.spentAmount!!)
                        // The amount alert is only shown when the transactions limit is not reached yet
                        val showAmountLimitAlert = StateField(!transactionsExceeded && amountExceeded)
                        val remainingTransactions = StateField(result.value.remainingTransactions)
                        state.copy(
                            dailyAmountLimit = dailyAmountLimit,
                            monthlyAmountLimit = monthlyAmountLimit,
                            spentAmount = spentAmount,
                            availableAmount = availableAmount,
                            showAmountLimitAlert = showAmountLimitAlert,
                            maxTransactions = StateField(result.value.maxTransactions),
                            remainingTransactions = remainingTransactions,
                            isTransactionsLimitExceeded = StateField(transactionsExceeded),
                            showTransactionsLimitAlert = StateField(transactionsExceeded),
                            limitsLoaded = StateField(true)
                        )
                    }
                )
            }

            is BtPayKidsConfirmMoneyContract.Event.AmountChanged -> {
                // Input that fails the pattern or is longer than 6 characters is dropped without
                // any state change. For example, "1234567" leaves the previous formattedAmount and
                // the button state as they were. Only formattedAmount changes here. The numeric
                // amount used by the limit checks and the request keeps its value from navigation.
                if (isAmountValid(transformer.amount) && transformer.amount.length <= 6) {
                    // Continue stays disabled for an empty entry and for an entry equal to the
                    // one-character string decoded from a fixed byte. Any other accepted entry
                    // enables it.
                    if (transformer.amount.isNotEmpty() && transformer.amount != decodeBytes(byteArrayOf(-119))) {
                        setState { state ->
                            state.copy(
                                formattedAmount = StateField(DisplayText.Plain(transformer.amount)),
                                isContinueEnabled = StateField(true)
                            )
                        }
                    } else {
                        setState { state ->
                            state.copy(
                                formattedAmount = StateField(DisplayText.Plain(transformer.amount)),
                                isContinueEnabled = StateField(false)
                            )
                        }
                    }
                }
            }

            is BtPayKidsConfirmMoneyContract.Event.DismissAmountLimitAlert -> {
                // Only the flag is cleared. The limit values and isTransactionsLimitExceeded keep
                // their values.
                setState { state -> state.copy(showAmountLimitAlert = StateField(false)) }
            }

            is BtPayKidsConfirmMoneyContract.Event.DismissTransactionsLimitAlert -> {
                // This clears the alert flag only. isTransactionsLimitExceeded stays true, so
                // other code that reads it still sees the limit as reached.
                setState { state -> state.copy(showTransactionsLimitAlert = StateField(false)) }
            }

            is BtPayKidsConfirmMoneyContract.Event.CheckLimits -> {
                // This check uses the values carried by the event, not those in state. The amount
                // alert wins: when both limits are hit, only showAmountLimitAlert is raised.
                // Neither branch sets a flag to false, so an alert raised earlier stays until its
                // dismiss event arrives.
                if (isTotalAmountExceeded(
                        BigDecimal(transformer.amount),
                        transformer.availableAmount
                    )
                ) {
                    setState { state -> state.copy(showAmountLimitAlert = StateField(true)) }
                } else if (isMaximumTransactionsExceeded(transformer.remainingTransactions)) {
                    setState { state -> state.copy(showTransactionsLimitAlert = StateField(true)) }
                }
            }

            is BtPayKidsConfirmMoneyContract.Event.RequestMoney -> {
                // The form is built from state before the use case starts. mainPhoneNumber is
                // asserted non-null, so LoadParentPhone must already have stored a contact. The
                // card currency is read while the form is built.
                setState { state -> state.copy(isRequestLoading = StateField(true)) }
                requestMoneyUseCase.execute(
                    this,
                    RequestMoneyParams(
                        createMultipleContactsP2PForm(
                            viewState.value.cardInstanceUuid.value,
                            viewState.value.amount.value.toDouble(),
                            viewState.value.contact.value.mainPhoneNumber!!.contactPhoneNumber,
                            viewState.value.message.value
                        )
                    ),
                    onStart = { state -> state.copy(isRequestLoading = StateField(true)) },
                    onLoading = { state -> state.copy(isRequestLoading = StateField(true)) },
                    onError = { state -> state.copy(isRequestLoading = StateField(false)) },
                    onSuccess = { state, _ -> state.copy(isRequestLoading = StateField(false)) }
                )
            }
        }
    }

    /**
     * The comparison is strict, so an amount equal to the limit passes. For example, 30 against 30
     * gives false and 30.01 against 30 gives true.
     */
    private fun isTotalAmountExceeded(amountToTransfer: BigDecimal, maxAmount: BigDecimal): Boolean =
        amountToTransfer > maxAmount

    /**
     * The pattern text comes from decodeBytes and is compiled again on every call. matches()
     * requires the whole input to match, not just a prefix.
     */
    private fun isAmountValid(amount: String): Boolean =
        Pattern.compile(decodeBytes(byteArrayOf())).matcher(amount).matches()

    /**
     * Only exactly zero counts as exceeded. A count of 1 gives false, and so does a negative
     * count.
     */
    private fun isMaximumTransactionsExceeded(maxNumberOfTransactions: Int): Boolean =
        maxNumberOfTransactions == 0

    /**
     * Builds one initiator-side form and wraps it in a request holding a single entry. The fields
     * not taken from parameters come from the wallet instance, the loaded card or constants.
     */
    private fun createMultipleContactsP2PForm(
        cardInstanceId: String,
        amount: Double,
        phoneNumber: String?,
        message: String?
    ): MultipleTransactionsRequest {
        val p2pForm = InitTransactionForm()

        p2pForm.setInitiatorCardInstanceUuid(cardInstanceId)

        // The wallet instance is reached through a static field on a class loaded by
        // ReflectionRegistry. That field is cast and asked for getInstance().
        val walletInstance = ((ReflectionRegistry.loadClass('\u2f89', 3205, 83) as Class<*>)
            .getField("ActivityViewModelLazyKt")
            .get(null) as WalletInstanceProvider.ActivityViewModelLazyKt)
            .getInstance()
        val walletAppInstanceId: String?
        try {
            // The "read" method is looked up once and stored under this key, and later calls reuse
            // the cached Method.
            var method = ReflectionRegistry.methodCache[1260456391]
            if (method == null) {
                method = (ReflectionRegistry.loadClass('\u2f89', 3205, 83) as Class<*>).getMethod("read")
                ReflectionRegistry.methodCache[1260456391] = method
            }
            walletAppInstanceId = (method as Method).invoke(walletInstance) as String?
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Rethrowing the cause lets the original exception reach the caller.
            throw e.cause ?: e
        }
        p2pForm.setInitiatorWalletAppInstanceId(walletAppInstanceId)

        // The accepter card is left empty. The receiving side is identified only by the
        // destination phone set further down.
        p2pForm.setAccepterCardInstanceUuid(null)

        p2pForm.setAccepterWalletAppInstanceId(null)

        // The currency comes from the card stored by LoadCard, and the safe call yields null if no
        // card has been loaded yet.
        p2pForm.setCurrency(viewState.value.card.value?.currency)

        // BigDecimal.valueOf goes through Double.toString, so 12.5 becomes exactly 12.5. The limit
        // check instead uses the BigDecimal(double) constructor, which keeps the binary value.
        p2pForm.setAmount(BigDecimal.valueOf(amount))

        // Both fee fields are fixed at zero for this request.
        p2pForm.setFee(BigDecimal.ZERO)

        p2pForm.setCounterpartFee(BigDecimal.ZERO)

        // Type, channel and scope are constants, so every form built here has the same values for
        // them.
        p2pForm.setType(TransactionType.OUTBOUND)

        p2pForm.setChannel(TransactionChannel.SMS)

        // The phone number passed in is used as the destination, and it may be null because the
        // parameter is nullable.
        p2pForm.setDestination(phoneNumber)

        p2pForm.setInitiatorMessage(message)

        p2pForm.setScope(TransactionScope.REQUEST_MONEY)

        p2pForm.setTransactionSource(null)

        p2pForm.setInvoiceId(null)

        // The list holds one form, even though the request type accepts several.
        return MultipleTransactionsRequest(arrayListOf(p2pForm))
    }

    /**
     * Reads navigation arguments to build the first state. Each getString result is asserted
     * non-null, so a missing string argument throws while the state is being created. Fields not
     * passed here keep their constructor defaults.
     */
    override fun setInitialState(): BtPayKidsConfirmMoneyViewState {
        // The state starts in loading, and the load events' success callbacks clear this flag
        // later.
        val isLoading = StateField(true)
        // decodeString returns its result through a one-element array, which is then interned and
        // used as the argument key.
        val cardKey = arrayOfNulls<Any>(1)
        decodeString(4, 161, 9, charArrayOf(), true, cardKey)
        val cardInstanceUuid = StateField(navData.getString((cardKey[0] as String).intern())!!)
        val limitsAccountId = StateField(navData.getString(decodeBytes(byteArrayOf()))!!)
        val limitsCardId = StateField(navData.getString(decodeBytes(byteArrayOf()))!!)
        val message = StateField(navData.getString(decodeBytes(byteArrayOf()))!!)
        // The amount is marked invalid from the start. Its value is later read by LoadDailyLimits
        // and RequestMoney.
        val amount = StateField(navData.getDouble(decodeBytes(byteArrayOf())), isValid = false)
        // The amount is read a second time to build its display text.
        val amountValue = navData.getDouble(decodeBytes(byteArrayOf()))
        // String.format without a Locale uses the default format locale, so the text depends on
        // device settings. AmountFormatter.replace then swaps one decoded character for another.
        val formatted = String.format(decodeBytes(byteArrayOf()), amountValue)
        val formattedAmount = StateField(
            DisplayText.Plain(
                AmountFormatter.replace(
                    formatted,
                    decodeBytes(byteArrayOf(-117)),
                    decodeBytes(byteArrayOf(-119))
                )
            )
        )
        return BtPayKidsConfirmMoneyViewState(
            isLoading = isLoading,
            cardInstanceUuid = cardInstanceUuid,
            limitsAccountId = limitsAccountId,
            limitsCardId = limitsCardId,
            message = message,
            amount = amount,
            formattedAmount = formattedAmount
        )
    }

    /**
     * The companion object holds decoder settings shared by every instance. Its init block fills
     * them once, when the class loads.
     */
    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private const val NAME_SEED: Int = 213
        /**
         * useByteInput and useCharInput choose which input array decodeTable reads. Bytes are
         * checked first, so when both flags are true, the byte branch is taken.
         */
        private var useByteInput: Boolean = false
        private var tableKey: Int = 0
        private var charKey: Int = 0
        private var charTable: CharArray? = null
        private var useCharInput: Boolean = false

        init {
            initDecoderKeys()
        }

        /**
         * This assigns all decoder keys and flags. It is internal, so code in the same module can
         * run it again after the companion's init.
         */
        internal fun initDecoderKeys() {
            // Any non-null table makes decodeTable map every entry before decoding.
            charTable = charArrayOf()
            tableKey = -1975575539
            useCharInput = true
            useByteInput = true
            charKey = 661538591
        }

        // Decodes an obfuscated string from shifted characters, optionally rotated and reversed
        private fun decodeString(
            shift: Int,
            offset: Int,
            length: Int,
            chars: CharArray,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            // For each character, the offset is added and the result is passed with charKey to a
            // reflectively found static method. That method's Char replaces the character. The
            // second reflective call receives the state object and is the only thing that moves
            // state.index forward, so the loop depends on it.
            val state = CharDecoderState()
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                decoded[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val c = decoded[position]
                val key = charKey
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    var method = ReflectionRegistry.methodCache[2055536084]
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), minusOne.toInt(), (minusOne + 1).toByte(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache[2055536084] = method
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionRegistry.methodCache[-508744446]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[-508744446] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab". A shift
            // larger than length would give arraycopy a negative length and throw.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            val result: CharArray
            // Reverses the rotated text, so "cdeab" becomes "baedc". As in the first loop, the
            // index moves forward only through the reflective call.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = decoded[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionRegistry.methodCache[-508744446]
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[-508744446] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = decoded
            }
            out[0] = String(result)
        }

        // Decodes an obfuscated string by looking up indices in the character table
        private fun decodeTable(
            ints: IntArray?,
            offset: Int,
            chars: CharArray?,
            bytes: ByteArray?,
            out: Array<Any?>
        ) {
            // Every charTable entry is first mapped through a reflective one-argument method. A
            // key is then derived from tableKey, and after that one of three inputs is decoded.
            val cursor = TableDecoderState()
            val table = charTable
            val decodedTable: CharArray?
            if (table != null) {
                val length = table.size
                decodedTable = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionRegistry.methodCache[678113782]
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), minusOne.toInt(), (minusOne.toInt() and 0x15).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[678113782] = method
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[index] = charValue
                }
            } else {
                // A null table leaves decodedTable null, and every branch then throws on its
                // non-null assertion as soon as it has an element to decode.
                decodedTable = table
            }
            val key: Int
            try {
                val args = arrayOf<Any?>(tableKey)
                var method = ReflectionRegistry.methodCache[1899903855]
                if (method == null) {
                    val type = ReflectionRegistry.loadClass('\u0000', 1410, 37) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), minusOne.toInt(), (minusOne.toInt() and 0x16).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[1899903855] = method
                }
                key = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Bytes are read from the last one to the first. Each byte plus the offset gives the
            // table index, and the key is subtracted from that entry's code: with offset 127, the
            // byte -1 picks index 126. A result index outside the table throws.
            if (useByteInput) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (decodedTable!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionRegistry.methodCache[-1584789702]
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), minusOne.toInt(), (minusOne.toInt() and 0x19).toByte(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[-1584789702] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The char branch reads its input in reverse like the byte branch, but it subtracts
            // the offset from each char code instead of adding it.
            if (useCharInput) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (decodedTable!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionRegistry.methodCache[-1584789702]
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), minusOne.toInt(), (minusOne.toInt() and 0x19).toByte(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[-1584789702] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The int fallback runs only when both flags are false. It is the one loop that
            // advances its own index rather than relying on a reflective call.
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (decodedTable!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        // Decodes the name of a reflectively invoked method
        private fun decodeName(doubledLength: Int, start: Int, base: Byte, out: Array<Any?>) {
            // The output length is 1 - 2 * doubledLength. The first byte is 122 - base, and each
            // further byte adds the next nameBytes entry, starting at start + 5.
            val source = nameBytes
            val length = 1 - doubledLength * 2
            var value = 122 - base
            var position = start + 4
            val bytes = ByteArray(length)
            val last = length - 1
            val index: Int
            if (source == null) {
                index = 0
                value = position + last
            } else {
                index = 0
            }
            var current = index
            while (true) {
                position++
                bytes[current] = value.toByte()
                if (current == last) {
                    // The String(byte[], int) constructor takes each char from the high byte 0 and
                    // the low eight bits of each byte. Each byte maps to one char, with no charset
                    // involved.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = source[position]
                current++
                value += next
            }
        }
    }

    /**
     * This runs decodeTable with offset 127 on the given bytes, through the byte branch while
     * useByteInput is true. Interning makes equal results share one instance.
     */
    private fun decodeBytes(bs: ByteArray): String {
        val out = arrayOfNulls<Any>(1)
        decodeTable(null, 127, null, bs, out)
        return (out[0] as String).intern()
    }
}
