/*
 * Drives the screen where a user handles an incoming peer-to-peer transfer. On creation it reads
 * and consumes navigation flags; events then load the profile, the transfer details, the
 * destination cards or accounts and the commission, and finally accept, reject, delete or
 * acknowledge the transfer, or navigate to send money back. Every event goes through handleEvent,
 * whose use-case callbacks return copies of the shared AcceptSendMoneyState. Later branches read
 * values written by earlier events, such as transferDetails, transactionId and
 * isDestinationSelectable. Navigation keys and some comparison strings are built at runtime by
 * companion decoders that call reflected helpers cached in DecoderRegistry.methodCache.
 */
package ro.fenbeto.p2p.viewmodel

import java.lang.reflect.Method
import java.math.BigDecimal
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber
import ro.fenbeto.businessmodel.p2p.request.AcceptMoneyForm
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.OutboundTransactionModel
import ro.fenbeto.commons.model.TransactionContactModel
import shared.AcceptP2pTransactionUseCase
import shared.AcceptSendMoneyContract.Effect
import shared.AcceptSendMoneyContract.Event
import shared.AcceptSendMoneyState
import shared.AcceptTransactionParams
import shared.AccountsByCurrencyParams
import shared.AcknowledgeP2pTransactionUseCase
import shared.AcknowledgeTransactionParams
import shared.CardFilter
import shared.CharDecoderState
import shared.CommissionAccountParams
import shared.CommissionParams
import shared.CurrenciesCardFilter
import shared.CurrencyCardFilter
import shared.CurrencyType
import shared.DecoderRegistry
import shared.DeleteP2pTransactionUseCase
import shared.DestinationScreen
import common.EnrolledAccount
import shared.EnrolledCard
import shared.EnrolledCardsParams
import shared.GetEnrolledAccountByCurrencyUseCase
import common.GetEnrolledCardsUseCase
import shared.GetP2pCommissionAccountUseCase
import common.GetP2pCommissionUseCase
import shared.GetP2pTransactionCardUseCase
import shared.GetP2pTransferDetailsUseCase
import shared.GetProfileForMirrorAccountsUseCase
import shared.MirrorCardFilter
import shared.OperationType
import shared.PairDecoderState
import shared.PhoneNumberFormatter
import shared.RejectP2pTransactionUseCase
import shared.RejectTransactionForm
import shared.RejectTransactionParams
import shared.Resource
import shared.ShiftDecoderState
import shared.StatusCardFilter
import shared.TransactionCardParams
import shared.TransactionDirection
import shared.TransferDetailsParams
import shared.TransferStatus

/**
 * Holds no mutable fields of its own beyond the injected use cases; all screen data lives in the
 * state managed by ComposeViewModel, and each use case is given this view model as its first
 * argument together with callbacks that map results into that state.
 */
class AcceptSendMoneyViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getEnrolledCardsUseCase: GetEnrolledCardsUseCase,
    private val acceptP2pTransactionUseCase: AcceptP2pTransactionUseCase,
    private val rejectP2pTransactionUseCase: RejectP2pTransactionUseCase,
    private val getP2pTransferDetailsUseCase: GetP2pTransferDetailsUseCase,
    private var deleteP2pTransactionUseCase: DeleteP2pTransactionUseCase,
    private val getP2pCommissionUseCase: GetP2pCommissionUseCase,
    private val acknowledgeP2pTransactionUseCase: AcknowledgeP2pTransactionUseCase,
    private val getP2pTransactionCard: GetP2pTransactionCardUseCase,
    private val getEnrolledAccountByCurrencyUseCase: GetEnrolledAccountByCurrencyUseCase,
    private val getP2pCommissionAccountUseCase: GetP2pCommissionAccountUseCase,
    private val getProfileForMirrorAccountsUseCase: GetProfileForMirrorAccountsUseCase
) : ComposeViewModel<AcceptSendMoneyState, Event, Effect>() {

    /**
     * Starts from a default AcceptSendMoneyState, so before any load the branches below see its
     * default transferDetails, transactionId and flags.
     */
    override fun setInitialState() = AcceptSendMoneyState()

    /**
     * Reads three one-shot values from navData and removes each key after reading, so a later
     * onCreate with the same navData does not see them again.
     */
    override fun onCreate() {
        super.onCreate()

        // The custom title is stored only when the key is present; its key is removed only in that
        // case, since there is nothing to remove otherwise.
        val customTitleState = navData.getString(decodeStringViaReflection(false, 3, charArrayOf(), 30, 121).intern())
        if (customTitleState != null) {
            setState { copy(customTitle = Resource(customTitleState)) }
            navData.remove(decodeStringViaReflection(false, 3, charArrayOf(), 30, 121).intern())
        }

        // The accounts flag is read and its key removed unconditionally; it decides the
        // destinationScreen set below.
        val isAccountsScreen = navData.getBoolean(decodeCharsViaReflection(charArrayOf(), 60209).intern())
        navData.remove(decodeCharsViaReflection(charArrayOf(), 60209).intern())

        // This flag later makes LoadDestinations widen the card currency filter for EUR transfers.
        val isDefaultCountAction = navData.getBoolean(decodeStringViaReflection(false, 8, charArrayOf(), 26, 122).intern())
        navData.remove(decodeStringViaReflection(false, 8, charArrayOf(), 26, 122).intern())

        // Both values are written in one state copy, so observers never see the count flag without
        // the matching destination screen.
        setState {
            copy(
                isDefaultCountAction = Resource(isDefaultCountAction),
                destinationScreen = Resource(if (isAccountsScreen) DestinationScreen.ACCOUNT_SCREEN else DestinationScreen.CARD_SCREEN),
            )
        }
    }

    /**
     * Runs on every resume, but the eligibility flag is removed only after it was found true, so
     * the reload below happens once per time the flag is set.
     */
    override fun onResume() {
        super.onResume()

        val isEligibleEnrolData = navData.getBoolean(decodeStringViaReflection(false, 15, charArrayOf(), 19, 122).intern())

        if (isEligibleEnrolData) {
            // The reload follows the destination chosen in onCreate; if destinationScreen holds
            // neither value, nothing is reloaded.
            when (viewState.value.destinationScreen.data) {
                DestinationScreen.CARD_SCREEN -> handleEvent(Event.LoadDestinations)
                // Uses the same decoder arguments as the companion RON field, so the currency
                // passed here is that same decoded literal.
                DestinationScreen.ACCOUNT_SCREEN -> handleEvent(Event.GetAccountsByCurrency(decodeStringViaReflection(false, 1, charArrayOf(), 3, 94).intern()))
                else -> Unit
            }

            // Only a transfer still in INITIATED status is acknowledged; the local variable holds
            // the transaction id from state, not a card.
            if (viewState.value.transferDetails.data.status == TransferStatus.INITIATED) {
                val destinationCard = viewState.value.transactionId.data
                handleEvent(Event.AcknowledgeTransfer(destinationCard))
            }

            // Removing the key here, after both steps, keeps a failure in the steps above from
            // leaving the flag half-consumed.
            navData.remove(decodeStringViaReflection(false, 15, charArrayOf(), 19, 122).intern())
        }
    }

    /**
     * Calls the base handler first, then dispatches on the event type; event types not listed fall
     * through to the final else and change nothing here.
     */
    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        when (event) {
            is Event.LoadProfile -> getProfileForMirrorAccountsUseCase.execute(
                this,
                onFinish = { handleEvent(Event.GetTransferDetails(event.transactionId)) },
                onSuccess = { state, result ->
                    val profileType = Resource(result.data.name)
                    val isMirrorProfile = result.data.name == decodePairs(122.toByte(), 2, charArrayOf('\u0002', '\u0003')).intern() &&
                        !viewState.value.transferDetails.data.isMirrorAccount &&
                        viewState.value.transferDetails.data.linkedAccount != null
                    state.copy(profileType = profileType, isMirrorProfile = Resource(isMirrorProfile))
                },
            )

            is Event.GetTransferDetails -> noInternetCheckWrapper {
                // onFinish clears isLoading, while only onSuccess replaces transferDetails, so on
                // failure the previous details stay in state.
                getP2pTransferDetailsUseCase.execute(
                    this,
                    TransferDetailsParams(event.transactionId),
                    onFinish = { setState { copy(isLoading = Resource(false)) } },
                    onSuccess = { state, result -> state.copy(transferDetails = result) },
                )
            }

            is Event.LoadDestinations -> {
                // isLoading is raised before branching, and every branch below clears it again in
                // its own way.
                setState { copy(isLoading = Resource(true)) }
                // When the user may pick a destination, enrolled cards are fetched; otherwise an
                // ACCEPTED transfer shows the card it already used, and any other status shows
                // nothing.
                if (viewState.value.isDestinationSelectable.data) {
                    // For EUR transfers opened with the default count action, cards in either EUR
                    // or RON qualify; in every other case only cards in the transfer's own
                    // currency do. The mirror filter receives the negation of the transfer's
                    // isMirrorAccount flag.
                    val filters = if (viewState.value.isDefaultCountAction.data &&
                        viewState.value.transferDetails.data.currency == CurrencyType.EUR
                    ) {
                        listOf<CardFilter>(
                            CurrenciesCardFilter.fromCurrencies(listOf(viewState.value.transferDetails.data.currency, CurrencyType.RON)),
                            MirrorCardFilter(!viewState.value.transferDetails.data.isMirrorAccount),
                            StatusCardFilter.create(),
                        )
                    } else {
                        listOf<CardFilter>(
                            CurrencyCardFilter.create(CurrencyCardFilter.DEFAULT_TYPE, viewState.value.transferDetails.data.currency),
                            MirrorCardFilter(!viewState.value.transferDetails.data.isMirrorAccount),
                            StatusCardFilter.create(),
                        )
                    }
                    // The two card-type strings are built by the same decoder as the navigation
                    // keys and passed to the use case unchanged.
                    val cardTypes = arrayOf(
                        decodeStringViaReflection(false, 4, charArrayOf(), 7, 94).intern(),
                        decodeStringViaReflection(true, 18, charArrayOf(), 20, 92).intern(),
                    )
                    // The returned list is sorted in place by currency before it is stored, and
                    // loading is cleared in the same copy.
                    getEnrolledCardsUseCase.execute(
                        this,
                        EnrolledCardsParams(cardTypes, false, filters),
                        onSuccess = { state, result ->
                            state.copy(cards = Resource(sortCardsByCurrency(result.data)), isLoading = Resource(false))
                        },
                    )
                } else if (viewState.value.transferDetails.data.status == TransferStatus.ACCEPTED) {
                    // A missing cardId is sent as an empty string rather than skipping the
                    // request.
                    getP2pTransactionCard.execute(
                        this,
                        TransactionCardParams(viewState.value.transferDetails.data.cardId ?: ""),
                        onSuccess = { state, result -> state.copy(transactionCard = result, isLoading = Resource(false)) },
                    )
                } else {
                    // Nothing is fetched in this case, so only the loading flag is reset.
                    setState { copy(isLoading = Resource(false)) }
                }
            }

            is Event.GetAccountsByCurrency -> {
                // Uses its own isAccountsLoading flag, so account loading does not interfere with
                // the general isLoading spinner.
                setState { copy(isAccountsLoading = Resource(true)) }
                // An empty result stores an empty list, and a non-empty result goes through
                // handleAccountsList, which can trim it further depending on selectability and
                // transfer status.
                getEnrolledAccountByCurrencyUseCase.execute(
                    this,
                    AccountsByCurrencyParams(event.currency),
                    onEmpty = { copy(accounts = Resource(emptyList()), isAccountsLoading = Resource(false)) },
                    onSuccess = { state, result ->
                        val isAccountsLoading = Resource(false)
                        state.copy(accounts = Resource(handleAccountsList(result.data)), isAccountsLoading = isAccountsLoading)
                    },
                )
            }

            is Event.GetCommission -> getP2pCommissionUseCase.execute(
                this,
                CommissionParams(
                    event.card,
                    event.direction,
                    event.operationType,
                    event.amount,
                    event.isRateIncluded,
                ),
                onStart = { copy(isCommissionLoading = Resource(true)) },
                onError = { copy(isCommissionLoading = Resource(false)) },
                onSuccess = { state, result ->
                    state.copy(selectedCard = Resource(event.card), commission = result, isCommissionLoading = Resource(false))
                },
            )

            is Event.GetAccountCommission -> getP2pCommissionAccountUseCase.execute(
                this,
                CommissionAccountParams(
                    event.accountId,
                    getOperationType(TransactionDirection.RECEIVED, OperationType.SEND_MONEY),
                    event.amount,
                    false,
                ),
                onStart = { copy(isCommissionLoading = Resource(true)) },
                onEmpty = { copy(isCommissionLoading = Resource(true)) },
                onError = { copy(isCommissionLoading = Resource(false)) },
                onSuccess = { state, result ->
                    state.copy(destinationAccount = Resource(event.accountId), commission = result, isCommissionLoading = Resource(false))
                },
            )

            is Event.SelectCard -> setState { copy(selectedCard = Resource(event.card)) }

            is Event.SelectAccount -> setState { copy(destinationAccount = Resource(event.accountId)) }

            is Event.AcceptTransfer -> {
                setState { copy(isLoading = Resource(true)) }
                val transactionId = viewState.value.transactionId.data
                val cardId = viewState.value.selectedCard.data?.id ?: ""
                val amount = BigDecimal(viewState.value.transferDetails.data.amount.toString())
                val commission = viewState.value.transferDetails.data.commission ?: BigDecimal.ZERO
                val destinationAccount = viewState.value.destinationAccount.data
                val form = AcceptMoneyForm(cardId, amount, commission, destinationAccount)
                acceptP2pTransactionUseCase.execute(
                    this,
                    AcceptTransactionParams(transactionId, form),
                    onStart = { copy(isLoading = Resource(true)) },
                    onError = { copy(isLoading = Resource(false)) },
                    onFinish = { setState { copy(isLoading = Resource(false)) } },
                )
            }

            is Event.RejectTransfer -> {
                setState { copy(isLoading = Resource(true)) }

                rejectP2pTransactionUseCase.execute(
                    this,
                    RejectTransactionParams(viewState.value.transactionId.data, RejectTransactionForm(event.reason)),
                    onStart = { copy(isLoading = Resource(true)) },
                    onError = { copy(isLoading = Resource(false)) },
                    onFinish = { setState { copy(isLoading = Resource(false)) } },
                )
            }

            is Event.AcknowledgeTransfer -> acknowledgeP2pTransactionUseCase.execute(
                this,
                AcknowledgeTransactionParams(event.transactionId),
                onSuccess = { state, _ -> state },
            )

            is Event.SendEffect -> setEffect { event.effect }

            is Event.ShowRejectDialog -> setState { copy(isRejectDialogVisible = Resource(true)) }

            is Event.HideRejectDialog -> setState { copy(isRejectDialogVisible = Resource(false)) }

            is Event.ShowDeleteDialog -> setState { copy(isDeleteDialogVisible = Resource(true)) }

            is Event.HideDeleteDialog -> setState { copy(isDeleteDialogVisible = Resource(false)) }

            is Event.DismissError -> setState { copy(isErrorVisible = Resource(false)) }

            is Event.DeleteTransfer -> {
                setState { copy(isLoading = Resource(true)) }
                deleteP2pTransactionUseCase.execute(
                    this,
                    viewState.value.transactionId.data,
                    onError = { copy(isLoading = Resource(false)) },
                    onSuccess = { state, _ -> state.copy(isLoading = Resource(false)) },
                )
            }

            is Event.SendMoneyBack -> {
                val phoneNumber = viewState.value.transferDetails.data.senderPhoneNumber?.contactPhoneNumber ?: ""
                val countryCode = PhoneNumberFormatter.getInstance().getCountryCode(phoneNumber)
                val nationalNumber = PhoneNumberFormatter.getInstance().getNationalNumber(phoneNumber, countryCode)
                setEffect {
                    val transferDetails = viewState.value.transferDetails.data
                    val contacts = mutableListOf(
                        TransactionContactModel(
                            viewState.value.transferDetails.data.contactPerson,
                            PhoneNumber(nationalNumber, countryCode),
                        ),
                    )
                    Effect.NavigateToSendMoney(OutboundTransactionModel(transferDetails, contacts))
                }
            }

            else -> Unit
        }
    }

    /**
     * Sorts the given mutable list in place by currency and returns that same instance, so the
     * caller's list is reordered; an empty list is returned untouched.
     */
    private fun sortCardsByCurrency(cardList: MutableList<EnrolledCard>): List<EnrolledCard> {
        if (cardList.isNotEmpty()) {
            cardList.sortBy { it.currency }
            return cardList
        } else return cardList
    }

    /**
     * Chooses which accounts to show. When the destination is selectable, the full list is
     * returned. When it is not, only the account whose iban equals the transfer's creditedIban is
     * kept, and only for ACCEPTED transfers. For example, with accounts A and B and creditedIban
     * equal to B's iban, the result is [B]. If no iban matches or the status differs, the result
     * is empty.
     */
    private fun handleAccountsList(accountList: List<EnrolledAccount>): List<EnrolledAccount> {
        if (!viewState.value.isDestinationSelectable.data) {
            if (viewState.value.transferDetails.data.status == TransferStatus.ACCEPTED) {
                val accountDetails = accountList.find { it.iban == viewState.value.transferDetails.data.creditedIban }
                if (accountDetails != null) return listOf(accountDetails)
            }
            return emptyList()
        }
        return accountList
    }

    /**
     * Holds the decoder keys and tables. The init block sets the keys before it builds RON,
     * because the decoders read charKey and longKey.
     */
    companion object {
        /**
         * Exposed as a static Java field, and assigned exactly once in the init block below.
         */
        @JvmField
        val RON: String

        /**
         * charKey feeds decodeStringViaReflection and longKey feeds decodeCharsViaReflection; both
         * are set only by initDecoderKeys.
         */
        private var charKey = 0
        private var longKey = 0L
        /**
         * Source bytes that decodeBytesToString reads as successive differences when it builds a
         * method name.
         */
        private val nameBytes = byteArrayOf()

        /**
         * Used at the reflected lookup in decodePairs, where 78 and 3 yields 2 and that value
         * minus 2 yields 0.
         */
        private const val PAIR_NAME_SEED = 78
        private val pairNameBytes = byteArrayOf()
        private val pairTable = charArrayOf()
        /**
         * Passed through the same reflected helper as the table characters, and the resulting
         * char's code becomes the table row width.
         */
        private const val PAIR_TABLE_WIDTH: Char = '\u54b6'

        /**
         * Order matters here: with the keys unset, RON would be decoded with zero keys.
         */
        init {
            initDecoderKeys()
            RON = decodeStringViaReflection(false, 1, charArrayOf(), 3, 94).intern()
        }

        /**
         * Overwrites both keys with fixed values, so calling it again resets them rather than
         * changing them.
         */
        internal fun initDecoderKeys() {
            charKey = 661538601
            longKey = -8276888450649140193L
        }

        // Restores an encoded literal: shifts each char, transforms it through a reflected helper,
        // then optionally rotates and reverses the result.
        private fun decodeStringViaReflection(
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int
        ): String {
            // The state object carries the loop index and rotation amount and is handed to the
            // reflected helpers, which may read and change it.
            val state = ShiftDecoderState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // Each encoded char is first shifted up by offset, and the result is then
                // transformed through the reflected helper together with charKey.
                decoded[state.index] = state.current + offset
                val position = state.index
                val current = decoded[position]
                val key = charKey
                val transformed = try {
                    // The helper Method is resolved once and cached under a fixed key, so later
                    // calls skip the class and name lookup.
                    var method = DecoderRegistry.methodCache.get(2055536084)
                    if (method == null) {
                        val type = DecoderRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                        val seed: Byte = 0
                        // The method name is itself built by decodeBytesToString, and the method
                        // must take two Int parameters.
                        method = type.getMethod(decodeBytesToString(seed.toInt(), seed.toShort(), seed), Int::class.java, Int::class.java)
                        DecoderRegistry.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of a reflective failure, so callers see the helper's own
                    // exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                decoded[position] = transformed
                // The loop body never increments state.index itself, so the loop only advances
                // because this helper updates the state it is given.
                try {
                    var method = DecoderRegistry.methodCache.get(-508744446)
                    if (method == null) {
                        method = (DecoderRegistry.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by rotation: for length 5 and rotation 2, the chars at 0..1 move to
            // 3..4 and those at 2..4 move to 0..2, so abcde becomes cdeab. This needs rotation to
            // be no greater than length.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }

            // Reversal runs after rotation, so the two steps apply in that fixed order; here too
            // the index advances only through the reflected helper.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        var method = DecoderRegistry.methodCache.get(-508744446)
                        if (method == null) {
                            method = (DecoderRegistry.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }

            return String(decoded)
        }

        // Restores an encoded literal by mapping each char through a reflected helper and a long key.
        private fun decodeCharsViaReflection(
            encoded: CharArray,
            seed: Int
        ): String {
            // The seed is stored in the state so the per-char helper can read it alongside the
            // index.
            val state = CharDecoderState()
            state.seed = seed
            val values = LongArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                val position = state.index
                val current = encoded[state.index]
                // Each char code is turned into a Long by a helper that receives the state twice.
                val value = try {
                    var method = DecoderRegistry.methodCache.get(1402162071)
                    if (method == null) {
                        method = (DecoderRegistry.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The helper's Long is combined by XOR with longKey and a fixed mask, and the
                // combined value is stored at the current position.
                values[position] = value xor (longKey xor 0xee1ef0123c7519ceUL.toLong())
                // As in the other decoder, advancing state.index is left to this helper.
                try {
                    var method = DecoderRegistry.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecoderRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // A second pass keeps only the low 16 bits of each Long by converting through Int to
            // Char.
            val decoded = CharArray(values.size)
            state.index = 0
            while (state.index < encoded.size) {
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = DecoderRegistry.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecoderRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded)
        }

        // Builds the name of a reflected helper method from the encoded name bytes.
        private fun decodeBytesToString(
            seed: Int,
            offset: Short,
            length: Byte
        ): String {
            // The read position starts at offset times 4 plus 4, the first byte is seed times 3
            // plus 122, and the output size is 1 minus length times 4. With the only call's zero
            // arguments, size is 1, so one byte is written and the method returns before reading
            // nameBytes.
            var index = offset * 4 + 4
            var value = seed * 3 + 122
            val source = nameBytes
            val size = 1 - length * 4
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // This String constructor uses each byte as the low half of a char, with a
                    // high byte of zero.
                    return java.lang.String(result, 0).toString()
                }
                // Each further byte is the previous one minus the next source byte.
                value += -source[index]
                index++
                position = next
            }
        }

        // Restores an encoded literal by substituting char pairs in a table resolved through reflection.
        private fun decodePairs(offset: Byte, length: Int, encoded: CharArray): String {
            // Maps every table char through a reflected helper to build the lookup alphabet, then
            // decodes the input in pairs of positions.
            var size = length
            val state = PairDecoderState()
            val table = pairTable
            val alphabet = CharArray(table.size)
            var tablePosition = 0
            while (tablePosition < table.size) {
                val current = table[tablePosition]
                alphabet[tablePosition] = try {
                    var method = DecoderRegistry.methodCache.get(592732776)
                    if (method == null) {
                        val type = DecoderRegistry.resolveClass('\ud32b', 419, 37) as Class<*>
                        val seed: Byte = 0
                        method = type.getMethod(decodePairMethodName(53.toShort(), seed.toInt(), seed.toInt()), Int::class.java)
                        DecoderRegistry.methodCache.put(592732776, method)
                    }
                    (method as Method).invoke(null, current.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tablePosition++
            }

            // The width is resolved through the same cached helper used for the alphabet; every
            // row and column index below is computed against it.
            val width = try {
                var method = DecoderRegistry.methodCache.get(592732776)
                if (method == null) {
                    val type = DecoderRegistry.resolveClass('\ud32b', 419, 37) as Class<*>
                    val seed: Byte = 0
                    method = type.getMethod(decodePairMethodName(53.toShort(), seed.toInt(), seed.toInt()), Int::class.java)
                    DecoderRegistry.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, PAIR_TABLE_WIDTH.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val decoded = CharArray(size)
            // With an odd length, the last char is handled alone by subtracting offset, and only
            // the even-length prefix is decoded as pairs.
            if (size % 2 != 0) {
                size--
                decoded[size] = encoded[size] - offset.toInt()
            }

            if (size > 1) {
                state.index = 0
                while (state.index < size) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Two equal chars are never looked up in the table; each is just shifted down
                    // by offset.
                    if (state.first == state.second) {
                        decoded[state.index] = state.first - offset.toInt()
                        decoded[state.index + 1] = state.second - offset.toInt()
                    } else {
                        // This helper receives the state and the width, can fill in the row and
                        // column fields of both chars, and returns a column value that is compared
                        // with secondColumn below.
                        val column = try {
                            var method = DecoderRegistry.methodCache.get(-40273166)
                            if (method == null) {
                                val type = DecoderRegistry.resolveClass('\ue776', 1352, 16) as Class<*>
                                val seed: Byte = 0
                                method = type.getMethod(
                                    decodePairMethodName(seed.toShort(), seed.toInt(), seed.toInt()),
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java,
                                )
                                DecoderRegistry.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null, state, state, width.code, state, state, width.code, state, state, width.code,
                                state, state, width.code, state,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method = DecoderRegistry.methodCache.get(2034981593)
                                if (method == null) {
                                    val type = DecoderRegistry.resolveClass('\u0000', 147, 14) as Class<*>
                                    // These two bytes come from the seed: 78 and 3 gives 2, and 2
                                    // minus 2 gives 0; they pick the name of the second helper.
                                    val first = (PAIR_NAME_SEED and 3).toByte()
                                    val second = (first - 2).toByte()
                                    method = type.getMethod(
                                        decodePairMethodName(first.toShort(), second.toInt(), second.toInt()),
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Int::class.java, Any::class.java, Int::class.java,
                                        Any::class.java,
                                    )
                                    DecoderRegistry.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null, state, state, width.code, width.code, state, state, width.code, width.code,
                                    state, width.code, state,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Table positions are row-major: row times width plus column.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = alphabet[firstIndex]
                            decoded[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // When both chars share a row, each column moves one place left and
                            // wraps around: with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = alphabet[firstIndex]
                            decoded[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Otherwise the two chars swap columns and keep their own rows, taking
                            // the opposite corners of their rectangle.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.index] = alphabet[firstIndex]
                            decoded[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    // Advances by a full pair; size is even here, so index + 1 stays in bounds.
                    state.index += 2
                }
            }

            var position = 0
            while (position < decoded.size) {
                // A final pass XORs every char with a fixed mask, including any odd trailing char
                // and equal pairs.
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
                position++
            }
            return String(decoded)
        }

        // Builds the name of a reflected helper method used by the pair decoder.
        private fun decodePairMethodName(seed: Short, offset: Int, length: Int): String {
            // The first byte is seed plus 65, and the output size is length times 3 plus 1. All
            // calls pass zero for length, so one byte is produced and pairNameBytes is not read.
            var index = offset * 2 + 4
            var value = seed + 65
            val source = pairNameBytes
            val size = length * 3 + 1
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                result[position] = value.toByte()
                // The stop check comes before the read, so the last byte is written without
                // reading a following step.
                if (position == last) {
                    return java.lang.String(result, 0).toString()
                }
                val step = source[index]
                position++
                index++
                value += step
            }
        }
    }
}
