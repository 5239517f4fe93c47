/*
 * Drives the screen where a user picks an amount for a savings or deposit operation. On creation
 * it copies navigation arguments (destination, entry type, force-out flag) into state, then
 * branches on the entry type to read the remaining arguments, and asks for the user's language
 * tag. User actions arrive through handleEvent, which rebuilds the amount input with a minimum
 * picked by entry type and currency, filters transfer details and account names, and runs the
 * presentment and eligible-products use cases, whose results go back into state or become
 * navigation effects. Every navigation key and text pattern is decoded at run time by companion
 * helpers that read a packed character table and call methods found by reflection.
 */
package ro.fenbeto.deposits.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import java.math.BigDecimal
import java.nio.ByteBuffer
import ro.fenbeto.businessmodel.savings.model.DepositItem
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.SavingsRecurrentlyModel
import ro.fenbeto.pay.R
import shared.AmountInputDecoration
import shared.AmountInputStateFactory
import shared.BeneficiaryAccount
import shared.CharDecodeCursor
import shared.CheckForNetworkUseCase
import shared.DecoderMethods
import shared.EligibleProductsParams
import shared.GetSavingsAccountPresentmentUseCase
import shared.GetSavingsEligibleProductsUseCase
import common.GetUserLanguageTagUseCase
import shared.InputOptions
import shared.PairDecodeCursor
import shared.ParcelUnwrapper
import shared.ResourceStrings
import shared.SavingChooseAmountContract.Event
import shared.SavingChooseAmountState
import shared.SavingsAccountPresentmentParams
import shared.SavingsDestination
import shared.SavingsEntryType
import shared.StateField
import shared.TextLimits
import shared.TextPattern
import shared.TextTrimmer
import shared.TransferDetailsInput
import shared.ValueTypeEntity
import shared.ViewModelInject

/**
 * State changes go through setState lambdas that run with the current SavingChooseAmountState as
 * receiver and return a copy, so bare names such as availableAmount inside them refer to state
 * fields, while viewState.read() reads the stored state directly.
 */
class SavingChooseAmountViewModel @ViewModelInject constructor(
    private val getSavingsAccountPresentmentUseCase: GetSavingsAccountPresentmentUseCase,
    private val getSavingsEligibleProductsUseCase: GetSavingsEligibleProductsUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getUserLanguageTagUseCase: GetUserLanguageTagUseCase,
) : ComposeViewModel<SavingChooseAmountState, Event, Event.Effect>() {

    /**
     * Decoded once per instance and used as the pattern for transfer details; the companion's init
     * has already filled the character table before any instance field initializer runs.
     */
    private val allowedCharacters = decodeString(27, '\ud536', 3)

    /**
     * Starts from default values only; onCreate fills the real values from navData.
     */
    public override fun setInitialState(): SavingChooseAmountState = SavingChooseAmountState()

    /**
     * Destination and entry type are stored before the branch, and the branch handlers then read
     * viewState (isAmountUpdate, descriptionInput), so each handler sees whatever state exists at
     * that point.
     */
    override fun onCreate() {
        super.onCreate()

        // The cast is to a non-null type, so a missing or differently typed argument makes it
        // throw; callers must always pass this key.
        val receivedDestination =
            navData.getSerializable(decodeString(29, '\u0000', 404)) as SavingsDestination
        setState {
            copy(destinationScreenType = StateField(receivedDestination))
        }

        val receivedEntryType =
            navData.getSerializable(decodeString(33, '\u0000', 433)) as SavingsEntryType
        setState {
            copy(entryType = StateField(receivedEntryType))
        }

        // Defaults to false when the key is absent.
        val isForceUserOut = navData.getBoolean(decodeString(24, '\u0000', 466), false)
        setState {
            copy(isForceUserOut = isForceUserOut)
        }

        // The flag is removed right after it is read, so any later read of this key in navData
        // gets the default false.
        navData.remove(decodeString(24, '\u0000', 466))

        // Only PRESENTMENT, TRANSFER_MONEY, WITHDRAW_MONEY and SAVE_RECURRENTLY read more
        // arguments; CLOSE_SAVING_ACCOUNT keeps only the fields set above.
        when (receivedEntryType) {
            SavingsEntryType.PRESENTMENT -> {
                handleNavDataFromPresentment(receivedDestination)
            }

            SavingsEntryType.TRANSFER_MONEY -> {
                // Inside this branch the entry type is TRANSFER_MONEY, so the inline condition is
                // false and the transfer placeholder is chosen.
                handleNavDataFromTransferMoney(
                    ResourceStrings.getString(if (receivedEntryType == SavingsEntryType.SAVE_RECURRENTLY) R.string.recurrent_savings_choose_amount_save_input_placeholder else R.string.savings_choose_amount_transfer_placeholder_message),
                )
            }

            SavingsEntryType.WITHDRAW_MONEY -> {
                handleNavDataFromWithdrawMoney()
                // The products load starts at once with whatever currency the state holds now;
                // neither onCreate nor the withdraw handler sets currency first.
                handleEvent(
                    Event.LoadEligibleProducts(
                        viewState.read().currency.value,
                    ),
                )
            }

            SavingsEntryType.CLOSE_SAVING_ACCOUNT -> {
                // DO NOTHING
            }

            SavingsEntryType.SAVE_RECURRENTLY -> {
                // Here the entry type is SAVE_RECURRENTLY, so the same inline condition picks the
                // recurring-savings placeholder.
                handleNavDataFromTransferMoney(
                    ResourceStrings.getString(if (receivedEntryType == SavingsEntryType.SAVE_RECURRENTLY) R.string.recurrent_savings_choose_amount_save_input_placeholder else R.string.savings_choose_amount_transfer_placeholder_message),
                )
            }
        }
        // The language tag comes back asynchronously and is merged into state by the reducer, so
        // it can arrive after the other fields.
        getUserLanguageTagUseCase.execute(
            scope = this,
            reduceState = { state, languageTag -> state.copy(languageTag = languageTag) },
        )
    }

    /**
     * For the SAVINGS destination only the name and description texts are taken. For other
     * destinations the isAmountUpdate flag selects between a deposit item and an amount plus
     * description. The value type is read in every case.
     */
    private fun handleNavDataFromPresentment(receivedDestination: SavingsDestination) {
        if (receivedDestination == SavingsDestination.SAVINGS) {
            // Each optional string changes state only when present, so a missing key keeps the
            // default text.
            navData.getString(decodeString(40, '\u0000', 30))?.let {
                setState {
                    copy(nameText = it)
                }
            }
            navData.getString(decodeString(31, '\u0000', 70))?.let {
                setState {
                    copy(descriptionText = it)
                }
            }
        } else {
            if (!viewState.read().isAmountUpdate.value) {
                navData.getParcelable<Parcelable>(decodeString(26, '\u0000', 184))?.let {
                    // A parcel holding a different type makes this cast throw ClassCastException.
                    val depositItem = ParcelUnwrapper.unwrap(it) as DepositItem
                    setState {
                        copy(depositSelected = depositItem)
                    }
                }
            } else {
                val receivedAmount = navData.getString(decodeString(52, '\uc884', 101))
                // A null or empty argument is replaced by a one-character decoded default before
                // parsing, so BigDecimal never gets an empty string, which it would reject with
                // NumberFormatException.
                val amount = BigDecimal(
                    if (receivedAmount.isNullOrEmpty()) decodeString(
                        1,
                        '\u0000',
                        153,
                    ) else receivedAmount,
                )
                setState {
                    copy(selectedAmount = amount)
                }
                val receivedDescription = navData.getString(decodeString(30, '\u0000', 154))
                // A description from navigation only fills an empty field, so text the user has
                // already typed is kept.
                if (viewState.read().descriptionInput.value.text
                        .isEmpty()
                ) {
                    setState {
                        copy(descriptionText = receivedDescription.orEmpty())
                    }
                }
                // The description key is removed whether or not it was used, so it is applied at
                // most once.
                navData.remove(decodeString(30, '\u0000', 154))
            }
        }
        // Runs for both destinations; without the key the value type stays unchanged.
        navData.getParcelable<Parcelable>(decodeString(13, '\u0000', 210))?.let {
            val valueType =
                ParcelUnwrapper.unwrap(it) as ValueTypeEntity
            setState {
                copy(valueTypeEntity = valueType)
            }
        }
    }

    /**
     * Shared by TRANSFER_MONEY and SAVE_RECURRENTLY; the caller supplies the placeholder text for
     * the entry type.
     */
    private fun handleNavDataFromTransferMoney(placeholder: String) {
        val isFromFavorites = navData.getBoolean(
            decodeString(
                43,
                '\u0000',
                223,
            ),
        )
        val favoriteState = StateField(isFromFavorites)
        setState {
            copy(shouldNavigateToFavorite = favoriteState)
        }
        // The placeholder is stored only together with a value type, so when that argument is
        // missing the placeholder passed in is dropped.
        navData.getParcelable<Parcelable>(decodeString(13, '\u0000', 210))?.let {
            val valueType =
                ParcelUnwrapper.unwrap(it) as ValueTypeEntity
            setState {
                copy(
                    valueTypeEntity = valueType,
                    placeholder = StateField(placeholder),
                )
            }
        }
        // The unwrapped value is cast to a nullable type, so the reducer can store a null
        // beneficiary account.
        navData.getParcelable<Parcelable>(decodeString(30, '\u758a', 266))?.let {
            val selectedBeneficiaryAccount =
                ParcelUnwrapper.unwrap(it) as BeneficiaryAccount?

            setState {
                copy(beneficiaryAccount = selectedBeneficiaryAccount)
            }
        }

        navData.getParcelable<Parcelable>(decodeString(15, '\u6893', 296))?.let {
            val account = ParcelUnwrapper.unwrap(it) as SavingAccountModel?
            setState {
                copy(fromDocument = account)
            }
        }
        // The source-account key is removed after reading, so it is consumed once.
        navData.remove(decodeString(15, '\u6893', 296))

        val showSuccessPicker = navData.getBoolean(decodeString(46, '\u9e7e', 311))
        setState {
            copy(hasSuccessPicker = showSuccessPicker)
        }
        // Falls back to an empty string when no currency was passed.
        val currency = navData.getString(decodeString(21, '\u0000', 357), "")
        setState {
            copy(selectedCurrency = currency)
        }
    }

    /**
     * Withdrawal reads only the value type and the source account, and removes the account key
     * just as the transfer handler does.
     */
    private fun handleNavDataFromWithdrawMoney() {
        navData.getParcelable<Parcelable>(decodeString(13, '\u0000', 210))?.let {
            val valueType =
                ParcelUnwrapper.unwrap(it) as ValueTypeEntity
            setState {
                copy(
                    valueTypeEntity = valueType,
                )
            }
        }
        navData.getParcelable<Parcelable>(decodeString(15, '\u6893', 296))?.let {
            val account = ParcelUnwrapper.unwrap(it) as SavingAccountModel?
            setState {
                copy(fromDocument = account)
            }
        }
        navData.remove(decodeString(15, '\u6893', 296))
    }

    /**
     * Picks the minimum for the amount input by entry type and currency, where the decoded
     * currency matches the companion's RON value (same arguments). Example: TRANSFER_MONEY or
     * SAVE_RECURRENTLY with that currency gives 5, with any other gives 1. WITHDRAW_MONEY with
     * that currency gives 0.01 when accountClass equals a decoded six-character value and 5
     * otherwise, and 1 for any other currency. Every remaining entry type returns selectedAmount
     * unchanged.
     */
    private fun setMinimumAmount(
        currency: String,
        receivedEntryType: SavingsEntryType,
        selectedAmount: BigDecimal,
        accountClass: String?,
    ): BigDecimal = when (receivedEntryType) {
        SavingsEntryType.TRANSFER_MONEY -> {
            if (currency == decodeString(
                    3,
                    '\u0000',
                    0,
                )
            ) BigDecimal(5) else BigDecimal(1)
        }

        SavingsEntryType.WITHDRAW_MONEY -> {
            if (currency == decodeString(
                    3,
                    '\u0000',
                    0,
                )
            ) (if (accountClass == decodeString(
                    6,
                    '\u0000',
                    394,
                )
            ) BigDecimal.valueOf(0.01) else BigDecimal(5)) else BigDecimal(1)
        }

        SavingsEntryType.SAVE_RECURRENTLY -> {
            if (currency == decodeString(
                    3,
                    '\u0000',
                    0,
                )
            ) BigDecimal(5) else BigDecimal(1)
        }

        else -> selectedAmount
    }

    /**
     * A new TextPattern is built on each call; details count as valid only when it reports a match
     * for the whole text.
     */
    private fun isTransferDetailsValid(details: String): Boolean =
        TextPattern(allowedCharacters).matches(details)

    /**
     * Checks that the account name has no match of the disallowed-name pattern.
     */
    private fun isAccountNameValid(name: String): Boolean =
        !TextPattern(decodeString(16, '\u03fa', 378)).containsMatchIn(name)

    /**
     * Example: WITHDRAW_MONEY, TRANSFER_MONEY and SAVE_RECURRENTLY always get the update message;
     * PRESENTMENT with destination DEPOSITS gets the deposits message, and any other destination
     * gets the saving message.
     */
    private fun getErrorMessage(
        state: SavingsDestination,
        entryType: SavingsEntryType,
    ): Int = when (entryType) {
        SavingsEntryType.WITHDRAW_MONEY -> R.string.savings_minimum_amount_update_message
        SavingsEntryType.TRANSFER_MONEY -> R.string.savings_minimum_amount_update_message
        SavingsEntryType.SAVE_RECURRENTLY -> R.string.savings_minimum_amount_update_message
        else ->
            if (state == SavingsDestination.DEPOSITS) {
                R.string.savings_minimum_amount_message_deposits
            } else {
                R.string.savings_minimum_amount_message_saving
            }
    }

    /**
     * The base class sees each event first, and then the branch for its type runs.
     */
    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        when (event) {
            is Event.SetupAmountInput -> {
                // Gathers every input for the amount field and replaces it in one state update.
                setState {
                    val amountCurrency = viewState.read().currency.value
                    val inputOptions = InputOptions()
                    // The input is enabled only while neither the input nor the button is loading.
                    val isInputEnabled = !viewState.read().isInputLoading.value &&
                        !viewState.read().isButtonLoading.value
                    val inputPlaceholder = viewState.read().placeholder.value
                    val previousInput = viewState.read().amountInput.value
                    val maximumAmount = viewState.read().amountRange.value.maximum
                    // availableAmount is passed as the fallback, so for entry types outside the
                    // three listed in setMinimumAmount the minimum equals the available amount.
                    val minimumAmount = setMinimumAmount(
                        viewState.read().currency.value,
                        event.entryType,
                        availableAmount.value,
                        viewState.read().savingAccount.value.accountClass,
                    )
                    val amountTitle = viewState.read().amountTitle
                    val decoration = AmountInputDecoration()
                    val currentAvailableAmount = availableAmount.value
                    val errorMessage = getErrorMessage(destinationScreenType.value, event.entryType)
                    // Arguments are positional, so their order must match the factory's parameter
                    // order; the deposits flag is true only when the destination is DEPOSITS.
                    val amountInput = AmountInputStateFactory.create(
                        amountCurrency,
                        inputOptions,
                        true,
                        decoration,
                        amountTitle,
                        previousInput,
                        true,
                        minimumAmount,
                        maximumAmount,
                        false,
                        isInputEnabled,
                        currentAvailableAmount,
                        destinationScreenType.value == SavingsDestination.DEPOSITS,
                        false,
                        errorMessage,
                        0,
                        inputPlaceholder,
                        R.string.savings_choose_amount_insufficient_amount,
                        65536,
                    )
                    copy(amountInput = StateField(amountInput))
                }
            }

            is Event.CheckNetwork -> {
                // The use case runs in this view model's scope; any result handling belongs to the
                // use case.
                checkForNetworkUseCase.execute(scope = this)
            }

            is Event.TransferDetailsChanged -> {
                // Details are trimmed, each match of a decoded pattern is replaced with a decoded
                // one-character string, and the result is cut with a limit of 100 before checking.
                val trimmedDetails = TextTrimmer.trim(event.text).toString()
                val details = TextLimits.take(
                    TextPattern(decodeString(3, '\u94df', 400)).replace(
                        trimmedDetails,
                        decodeString(1, '\u0000', 403),
                    ),
                    100,
                )
                setState {
                    // Text that fails the allowed-character check leaves every field at its
                    // current value, so the field keeps its previous valid text.
                    if (isTransferDetailsValid(details)) {
                        // Example: after filtering, 98 characters gives isNearLimit true and a
                        // counter formatted from 98 and 100; 95 characters gives false.
                        val isNearLimit = details.length >= 96
                        val counterText = String.format(
                            ResourceStrings.getString(R.string.characters_counter),
                            details.length,
                            100,
                        )
                        // hasTransferDetails uses the raw event text, not the filtered one, so
                        // input that trims to nothing still counts as having details.
                        copy(
                            transferDetails = StateField(
                                TransferDetailsInput(
                                    text = details,
                                    isError = false,
                                    isNearLimit = isNearLimit,
                                    counterText = counterText,
                                ),
                            ),
                            hasTransferDetails = StateField(event.text.length > 0),
                        )
                    } else {
                        copy()
                    }
                }
            }

            is Event.DescriptionChanged -> {
                setState { copy(descriptionText = event.description) }
            }

            is Event.ConfirmAmount -> {
                // The button starts loading at once, before the use case starts, so the user sees
                // feedback straight away.
                setState {
                    copy(isButtonLoading = StateField(true))
                }

                val params = SavingsAccountPresentmentParams(
                    event.amount,
                    event.currency,
                    event.productType,
                )

                // On success the presentment's accountName is replaced with the current name input
                // text and passed, with the event's value type, amount and recurrence rule, into a
                // navigation effect. Both the failure handler and the reducer reset the button's
                // loading flag.
                getSavingsAccountPresentmentUseCase.execute(
                    scope = this,
                    params = params,
                    onStart = { state -> state.copy(isButtonLoading = StateField(true)) },
                    onFailure = { state -> state.copy(isButtonLoading = StateField(false)) },
                    toEffect = { result ->
                        val presentment = result.value.copy(
                            accountName = viewState.read().nameInput.value.text,
                        )
                        Event.Effect.Navigation.ToConfirmation(
                            presentment,
                            event.valueType,
                            event.amount,
                            event.recurrentRule,
                        )
                    },
                    reduceState = { state, _ -> state.copy(isButtonLoading = StateField(false)) },
                )
            }

            is Event.AmountChanged -> {
                // The entered amount is stored before the check, so it is kept even when marked
                // insufficient.
                setState {
                    copy(enteredAmount = event.amount)
                }

                // An empty deducted amount skips the check; this also keeps BigDecimal from
                // parsing an empty string.
                if (event.deductedAmount != "") {
                    val remainingAmount = BigDecimal(event.amount)
                        .subtract(BigDecimal(event.deductedAmount))
                    // Example: amount 10, deducted 6, minimum 5 gives remaining 4, which is below
                    // 5, so the amount is marked insufficient and the method returns before
                    // clearing the flag.
                    if (remainingAmount.compareTo(event.minimumAmount) < 0) {
                        setState {
                            copy(isAmountInsufficient = StateField(true))
                        }
                        return
                    }
                }
                setState {
                    copy(isAmountInsufficient = StateField(false))
                }
            }

            is Event.LoadEligibleProducts -> {
                // Loading is shown until the use case calls either the failure handler or the
                // reducer, and both clear it.
                setState {
                    copy(loading = StateField(true))
                }
                // For one account class the available amount is set to zero; otherwise the first
                // product's balance is used, so a successful result must contain at least one
                // product.
                getSavingsEligibleProductsUseCase.execute(
                    scope = this,
                    params = EligibleProductsParams(event.currency),
                    onFailure = { state -> state.copy(loading = StateField(false)) },
                    reduceState = { state, result ->
                        val accountClass = viewState.read().savingAccount.value.accountClass
                        val availableAmount = if (accountClass == decodePairString(charArrayOf(), 6)) {
                            StateField(BigDecimal("0.0"))
                        } else {
                            val amount = BigDecimal.valueOf(result.value.products[0].availableBalance)
                            StateField(amount)
                        }
                        state.copy(
                            loading = StateField(false),
                            availableAmount = availableAmount,
                        )
                    },
                )
            }

            is Event.AccountNameChanged -> {
                // An invalid name returns the state unchanged, so the rejected keystroke never
                // reaches nameText.
                setState {
                    if (isAccountNameValid(event.name)) copy(nameText = event.name) else this
                }
            }

            is Event.FavoritesClicked -> {
                // Sets the flag only; the screen reacts by navigating.
                setState {
                    copy(
                        shouldNavigateToFavorite = StateField(true),
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Applies a recurrence model handed back through navData; when there is none the method
     * returns early and the state is kept.
     */
    override fun onResume() {
        super.onResume()
        val recurrentModel =
            navData.getParcelable<Parcelable>(decodeString(27, '\u620a', 490))?.let { parcelable ->
                ParcelUnwrapper.unwrap(parcelable) as SavingsRecurrentlyModel
            } ?: return
        setState { copy(selectedRuleFrequency = recurrentModel) }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume: removing the key when the screen pauses means a model is applied
        // only on the resume that follows the screen that stored it.
        navData.remove(decodeString(27, '\u620a', 490))
    }

    /**
     * Holds the run-time decoders; every key and pattern string above is produced by them.
     */
    companion object {
        const val MAX_NAME_LENGTH = 26
        const val MINIMUM_TRANSFER_AMOUNT_EUR = 1
        const val MINIMUM_TRANSFER_AMOUNT_RON = 5
        const val MINIMUM_TRANSFER_AMOUNT_ROUND_UP = 0.01

        // Keys of the two rounds of the pair decoder
        private const val FIRST_ROUND_MASK = '\u750d'
        private const val FIRST_ROUND_KEY = '\u5c41'
        private const val SECOND_ROUND_MASK = '\u51c5'
        private const val SECOND_ROUND_KEY = '\ue7fa'
        private val roundMaskSalt = 0xbe1ed7534af03308uL.toLong()

        /**
         * Byte source for decodeMethodName beyond its first byte; pairNameBytes serves
         * decodePairMethodName in the same way.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val pairNameBytes: ByteArray? = byteArrayOf()
        /**
         * Filled by loadEncodedChars from the init block. decodeString reads encodedChars at
         * offset plus index, so the init block must come before any property that decodes.
         */
        private lateinit var encodedChars: CharArray
        /**
         * Session value passed to the character helper on every decodeString step; set together
         * with the table.
         */
        private var decodeKey = 0L

        /**
         * Companion initializers run in text order, so this block runs before RON below is
         * decoded.
         */
        init {
            loadEncodedChars()
        }

        @JvmField
        val RON: String = decodeString(3, '\u0000', 0)

        /**
         * ByteBuffer reads chars big-endian, two bytes each, and 517 chars are copied into the
         * table; decodeKey is set after the table is in place.
         */
        private fun loadEncodedChars() {
            val chars = CharArray(517)
            ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 517)
            encodedChars = chars
            decodeKey = 5095948724507796983L
        }

        // Looks up a decoder method once, caches it and invokes it, rethrowing the underlying cause
        private fun invokeDecoderMethod(cacheId: Int, arguments: Array<Any?>, lookup: () -> Method): Any? {
            // Lookups are cached by id, so reflection runs once per id and later calls reuse the
            // Method.
            try {
                var method = DecoderMethods.cache.get(cacheId)
                if (method == null) {
                    method = lookup()
                    DecoderMethods.cache.put(cacheId, method)
                }
                // A null receiver means the helpers are called as static methods, with the
                // arguments spread in order.
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception, so its cause is rethrown to let callers
                // see the real error; lookup failures without a cause are rethrown as they are.
                throw e.cause ?: e
            }
        }

        // Decodes a string from the packed character table
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            // The cursor is a shared object that the advance helper moves, and both loops rely on
            // that helper raising cursor.index to reach length.
            val cursor = CharDecodeCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars[cursor.index + offset]
                // Each table char is first widened to a long by one helper, then combined with its
                // position, decodeKey and the caller's key by a second helper.
                val expanded = invokeDecoderMethod(-1906896943, arrayOf<Any?>(encoded.code)) {
                    (DecoderMethods.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                } as Long
                val step = cursor.index.toLong()
                val sessionKey = decodeKey
                decoded[position] = invokeDecoderMethod(
                    -1618389283,
                    arrayOf<Any?>(expanded, step, sessionKey, key.code),
                ) {
                    (DecoderMethods.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                } as Long
                advanceCursor(cursor)
            }
            // The second pass keeps only the low 16 bits of each long, turning it into a char.
            val chars = CharArray(decoded.size)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                advanceCursor(cursor)
            }
            // Interning makes equal decoded strings share one instance, which suits reusing keys
            // across calls.
            return String(chars).intern()
        }

        /**
         * The cursor is passed as both arguments, and the helper updates it in place.
         */
        private fun advanceCursor(cursor: CharDecodeCursor) {
            invokeDecoderMethod(-583565890, arrayOf<Any?>(cursor, cursor)) {
                (DecoderMethods.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(decodeMethodName(0, 1, 0), Any::class.java, Any::class.java)
            }
        }

        /**
         * The name length is 1 minus four times lengthSeed, so a zero seed gives a one-byte name
         * and the loop returns before reading nameBytes. Each further byte would subtract the next
         * nameBytes entry from the running value.
         */
        private fun decodeMethodName(indexSeed: Int, valueSeed: Short, lengthSeed: Byte): String {
            val length = 1 - lengthSeed * 4
            val source = nameBytes
            var value = valueSeed * 4 + 112
            var index = indexSeed * 2 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                value = last + -value
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // The String constructor with a high byte of zero maps each byte straight to a
                    // char.
                    return java.lang.String(bytes, 0).toString()
                }
                position++
                value += -source!![index]
                index++
            }
        }

        // Decodes a string whose characters are enciphered in pairs over sixteen rounds
        private fun decodePairString(encoded: CharArray, length: Int): String {
            // Decodes two chars at a time, so the encoded array must have an even size; the output
            // is cut to the requested length.
            val cursor = PairDecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < encoded.size) {
                pair[0] = encoded[cursor.index]
                pair[1] = encoded[cursor.index + 1]
                var sum = 58224
                var round = 0
                // Each of the 16 rounds first updates the second char from the first, then the
                // first from the new second, with sum starting at 58224 and dropping by 40503 per
                // round.
                while (round < 16) {
                    val second = pair[1]
                    // The mask is XORed with the salt and only its low 16 bits are kept, as a char
                    // code.
                    val firstMix = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (FIRST_ROUND_MASK.code.toLong() xor roundMaskSalt).toInt().toChar().code)
                    val firstShift = pair[0].code ushr 5
                    // The round helper returns the new char and is cached under the same id for
                    // both halves of the round.
                    pair[1] = invokeDecoderMethod(
                        1430812162,
                        arrayOf<Any?>(second.code, firstMix, firstShift, FIRST_ROUND_KEY.code),
                    ) { roundMethod() } as Char
                    val first = pair[0]
                    val secondMix = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (SECOND_ROUND_MASK.code.toLong() xor roundMaskSalt).toInt().toChar().code)
                    val secondShift = pair[1].code ushr 5
                    pair[0] = invokeDecoderMethod(
                        1430812162,
                        arrayOf<Any?>(first.code, secondMix, secondShift, SECOND_ROUND_KEY.code),
                    ) { roundMethod() } as Char
                    sum -= 40503
                    round++
                }
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                // Moves the cursor forward through the reflective helper, which must advance
                // cursor.index to end the loop.
                invokeDecoderMethod(-1313859182, arrayOf<Any?>(cursor, cursor)) {
                    (DecoderMethods.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodePairMethodName(0, 0, 0), Any::class.java, Any::class.java)
                }
            }
            return String(decoded, 0, length).intern()
        }

        /**
         * Finds a four-int helper on the loaded class; invokeDecoderMethod caches its result.
         */
        private fun roundMethod(): Method =
            (DecoderMethods.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                "",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
            )

        /**
         * Like decodeMethodName, but the length is twice lengthSeed plus one and each further byte
         * adds the next pairNameBytes entry; zero seeds give a one-byte name.
         */
        private fun decodePairMethodName(lengthSeed: Int, indexSeed: Byte, valueSeed: Byte): String {
            var value = valueSeed * 2 + 72
            var index = 4 - indexSeed * 3
            val source = pairNameBytes
            val length = lengthSeed * 2 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                value = index + value
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                val step = source!![index]
                position++
                value += step
                index++
            }
        }
    }
}
