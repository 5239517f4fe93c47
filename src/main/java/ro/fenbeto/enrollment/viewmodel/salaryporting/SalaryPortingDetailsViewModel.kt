/*
 * Drives the salary porting details screen. It reads a carrier model from navigation data, loads
 * transfer limits and turns each user event into a copy of the screen state, ending in a
 * navigation effect. handleEvent is the single entry point, and every event is ignored while no
 * carrier model can be read. Recurrence choices update the state and then re-enter handleEvent
 * with AmountReceived, so the typed amount is checked again against the limit for the new choice.
 * The companion builds the navigation key, the amount pattern and the limit map keys at runtime
 * through cached reflective calls.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting

import android.os.Parcelable
import java.lang.reflect.Method
import java.math.BigDecimal
import java.text.DateFormatSymbols
import java.util.Locale
import common.AmountInputFormatter
import common.AmountInputState
import common.DecimalFormatting
import common.EnrollmentFlow
import common.FieldState
import common.GetSalaryPortingLimitTransactionUseCase
import common.GetUserLanguageTagUseCase
import common.IndexedDecodeState
import common.InjectedConstructor
import common.PairDecodeState
import common.ParcelHelper
import common.PatternMatcher
import common.RecurrenceType
import common.ReflectionRegistry
import common.SalaryPortingDetailsContract.Effect
import common.SalaryPortingDetailsContract.Event
import common.SalaryPortingDetailsState
import common.SalaryPortingLimitsResult
import common.TransferDetailsInput
import common.UseCaseExecution
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel
import ro.fenbeto.enrollment.model.DaysOfWeekCarrierModel
import ro.fenbeto.enrollment.model.SalaryPortingCarrierModel

class SalaryPortingDetailsViewModel @InjectedConstructor constructor(
    private val getSalaryPortingLimitTransactionUseCase: GetSalaryPortingLimitTransactionUseCase,
    private val getUserLanguageTagUseCase: GetUserLanguageTagUseCase
) : ComposeViewModel<SalaryPortingDetailsState, Event, Effect>() {
    companion object {
        /**
         * Serves both as a drop count and as the offset from the stored weekday index to a list
         * position when the weekday name is built.
         */
        const val ONE_ELEMENT: Int = 1
        const val TRANSFER_DETAILS_MAX_LENGTH: Int = 30

        // tables and keys read by the string decoders below
        private val decodeTable: CharArray? = charArrayOf()
        /**
         * decodeIndexed passes this through a reflective call, then subtracts the result from
         * every character it picks out of the alphabet.
         */
        private val decodeBase: Int = -1975575294
        private val decodeFromChars: Boolean = true
        private val decodeFromBytes: Boolean = true
        /**
         * The two mix keys and two half keys feed the two halves of each decodePairs round, and
         * mixMask is XORed into each mix key before use.
         */
        private val secondHalfMixKey: Char = '\u292f'
        private val secondHalfKey: Char = '\u7fe0'
        private val firstHalfMixKey: Char = '\u0ee2'
        private val firstHalfKey: Char = '\uc5aa'
        private val mixMask: Long = 0xbe1ed7534af03308uL.toLong()
        /**
         * decodeName adds one entry of this array to its running byte for each character it emits
         * after the first.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * The pattern text is built once when the companion is initialised. amountReceived and
         * validateAndSetInputAmountValue each build a new PatternMatcher from it on every call.
         */
        @JvmField
        val AMOUNT_INPUT_REGEX: String = decodeIndexed(null, 127, null, byteArrayOf()).intern()

        /**
         * The comparison uses compareTo, so scale is ignored: "5.00" counts as 5 and passes, while
         * "4.99" is below the minimum.
         */
        val MIN_AMOUNT_LIMIT: BigDecimal = BigDecimal(5)

        // looks the method up once, caches it and reports the failure of the invoked method itself
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // Lookups are cached per integer key, so lookup runs only on the first miss. The
                // two decodePairs round calls share one key and one lookup.
                var method = ReflectionRegistry.methodCache[key]
                if (method == null) {
                    method = lookup()
                    ReflectionRegistry.methodCache[key] = method
                }
                // The receiver is null, so every method found this way must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // An InvocationTargetException is unwrapped so its cause is thrown instead. A
                // throwable with no cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * The byte and char loops in decodeIndexed have no increment of their own, so they end
         * only because this call moves state.index forward.
         */
        private fun advanceIndexed(state: IndexedDecodeState) {
            invokeCached(-1584789702, {
                (ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>)
                    .getMethod(decodeName(-1, 0, 0x19), Any::class.java, Any::class.java)
            }, state, state)
        }

        // builds a string from a table of characters picked by reversed indices
        private fun decodeIndexed(
            indices: IntArray?,
            shift: Int,
            charIndices: CharArray?,
            byteIndices: ByteArray?
        ): String {
            val state = IndexedDecodeState()
            val table = decodeTable
            // Each table character goes through a reflective Int-to-Char call. The alphabet is
            // rebuilt on every decodeIndexed call and is not kept.
            val alphabet: CharArray? = if (table != null) {
                CharArray(table.size) { position ->
                    invokeCached(678113782, {
                        (ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(decodeName(-1, 0, 0x1d), Int::class.javaPrimitiveType)
                    }, table[position].code) as Char
                }
            } else null
            val base = invokeCached(1899903855, {
                (ReflectionRegistry.loadClass('\u0000', 1410, 37) as Class<*>)
                    .getMethod(decodeName(-1, 0, 0x1c), Int::class.javaPrimitiveType)
            }, decodeBase) as Int

            // The index array is read from back to front: with three indices, decoded[0] comes
            // from byteIndices[2] plus shift, and decoded[2] comes from byteIndices[0] plus shift.
            if (decodeFromBytes) {
                // A null byteIndices array throws a NullPointerException here.
                state.length = byteIndices!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The picked alphabet code minus base is narrowed to a Char, which keeps only
                    // the low 16 bits.
                    decoded[state.index] =
                        (alphabet!![byteIndices[state.length - 1 - state.index] + shift].code - base).toChar()
                    advanceIndexed(state)
                }
                return String(decoded)
            }

            // This branch subtracts shift rather than adding it, and it advances the index itself
            // rather than through advanceIndexed.
            if (!decodeFromChars) {
                state.length = indices!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (alphabet!![indices[state.length - 1 - state.index] - shift].code - base).toChar()
                    state.index++
                }
                return String(decoded)
            }

            // Here each index is a character code, and shift is subtracted from it before the
            // alphabet lookup.
            state.length = charIndices!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] =
                    (alphabet!![charIndices[state.length - 1 - state.index].code - shift].code - base).toChar()
                advanceIndexed(state)
            }
            return String(decoded)
        }

        // deciphers the characters two at a time in 16 rounds
        private fun decodePairs(chars: CharArray, length: Int): String {
            val roundMethod: () -> Method = {
                (ReflectionRegistry.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                    "",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
            }
            // The input is consumed two characters at a time, so it needs an even length, or
            // chars[index + 1] throws.
            val state = PairDecodeState()
            val decoded = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < chars.size) {
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                // Each pair runs 16 rounds. sum starts at this value and is lowered by 40503 after
                // every round.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    // The second character is replaced by a reflective four-int call. Its inputs
                    // are the character itself, (first + sum) XOR ((first shl 4) + the masked mix
                    // key narrowed to a Char), first ushr 5, and the half key.
                    pair[1] = invokeCached(
                        1430812162,
                        roundMethod,
                        pair[1].code,
                        (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (firstHalfMixKey.code.toLong() xor mixMask).toInt().toChar().code),
                        pair[0].code ushr 5,
                        firstHalfKey.code
                    ) as Char
                    // The first character is then updated the same way, using the second character
                    // just computed and the other pair of keys.
                    pair[0] = invokeCached(
                        1430812162,
                        roundMethod,
                        pair[0].code,
                        (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (secondHalfMixKey.code.toLong() xor mixMask).toInt().toChar().code),
                        pair[1].code ushr 5,
                        secondHalfKey.code
                    ) as Char
                    sum -= 40503
                    round++
                }
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                // This reflective call is the only thing that moves state.index past the pair just
                // written.
                invokeCached(-1313859182, {
                    (ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeName(-1, 0, 0), Any::class.java, Any::class.java)
                }, state, state)
            }
            // Only the first length characters are returned, so any trailing padding in the input
            // is dropped. length must not exceed chars.size.
            return String(decoded, 0, length)
        }

        // builds a method name from running byte sums
        private fun decodeName(seed: Int, count: Byte, start: Short): String {
            // position is incremented before each read. With seed -1, the first nameBytes entry
            // used is index 4.
            var position = seed + 4
            // count sets the output length: 0 gives one character and -1 gives five. A positive
            // count makes the size negative, and ByteArray then throws.
            val size = 1 - count * 4
            // With count 0, the loop returns after writing this first value and never reads
            // nameBytes.
            var current = start + 72
            val bytes = ByteArray(size)
            var written = 0
            while (true) {
                position++
                bytes[written] = current.toByte()
                written++
                if (written == size) {
                    // each byte becomes one character with a zero high byte
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                current += nameBytes[position]
            }
        }
    }

    override fun setInitialState(): SalaryPortingDetailsState = SalaryPortingDetailsState()

    /**
     * The language tag request runs once per creation, and its result callback does nothing here.
     */
    override fun onCreate() {
        super.onCreate()
        getUserLanguageTagUseCase.execute(viewModel = this, onResult = { _, _ -> })
    }

    override fun onResume() {
        super.onResume()
        // Init is sent only when navigation data holds a carrier model. Each resume then reloads
        // limits and resets the state to its defaults.
        getSalaryPortingCarrierModel()?.let {
            handleEvent(event = Event.Init)
        }
    }

    private fun getSalaryPortingCarrierModel(): SalaryPortingCarrierModel? {
        // Both the key and the model are read again on every call. An unwrapped object of another
        // type fails the cast with a ClassCastException.
        val parcelable: Parcelable? =
            navData.getParcelable(decodeIndexed(null, 127, null, byteArrayOf()).intern())
        return if (parcelable != null) ParcelHelper.unwrap(parcelable) as SalaryPortingCarrierModel else null
    }

    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        // Any event, Init included, is dropped when the navigation data has no carrier model.
        val carrierModel = getSalaryPortingCarrierModel() ?: return
        when (event) {
            is Event.Init -> {
                // The limits request is started first. Its success callback later dispatches
                // AmountReceived with the carrier's amount.
                getSalaryPortingLimits(carrierModel = carrierModel)
                setState { SalaryPortingDetailsState() }
            }

            is Event.AmountReceived -> {
                amountReceived(event = event, carrierModel = carrierModel)
            }

            is Event.DetailsChanged -> {
                // Only the text is stored here. The continue button is recomputed on the next
                // AmountReceived.
                setState {
                    copy(
                        transferDetails = FieldState(TransferDetailsInput.Text(event.value)),
                    )
                }
            }

            is Event.WeeklySelected -> {
                // The amount is captured before the state copy so the value the user typed
                // survives the recurrence switch and can be checked again below.
                val savedAmountValue = getAmountNumericInputValue()
                setState {
                    // Visibility is computed from the state before this copy. The AmountReceived
                    // dispatched below computes it again.
                    copy(
                        continueButtonVisible = FieldState(getContinueButtonVisibility(state = this)),
                        daysOfWeek = FieldState(DaysOfWeekCarrierModel("", -1)),
                        recurrenceType = FieldState(RecurrenceType.Weekly),
                        recurrenceIndex = FieldState(1),
                        isAlways = FieldState(false),
                    )
                }
                // If the map has no entry for this key, the null limit makes amountReceived fall
                // back to getLimitForSelectedRecurrence.
                handleEvent(
                    event = Event.AmountReceived(
                        inputValue = savedAmountValue,
                        limit = viewState.value.limits.value[decodePairs(charArrayOf(), 7).intern()]
                    )
                )
            }

            is Event.DayOfWeekChanged -> {
                // Stores the chosen day only, without checking the amount again.
                setState {
                    copy(
                        daysOfWeek = FieldState(event.day)
                    )
                }
            }

            is Event.MonthlySelected -> {
                // Mirrors the weekly case but clears the day of the month and sets recurrenceIndex
                // to 2.
                val savedAmountValue = getAmountNumericInputValue()
                setState {
                    copy(
                        continueButtonVisible = FieldState(getContinueButtonVisibility(state = this)),
                        daysOfMonth = FieldState(DaysOfMonthCarrierModel("")),
                        recurrenceType = FieldState(RecurrenceType.Monthly),
                        recurrenceIndex = FieldState(2),
                        isAlways = FieldState(false),
                    )
                }
                handleEvent(
                    event = Event.AmountReceived(
                        inputValue = savedAmountValue,
                        limit = viewState.value.limits.value[decodePairs(charArrayOf(), 6).intern()]
                    )
                )
            }

            is Event.DayOfMonthChanged -> {
                setState {
                    copy(
                        daysOfMonth = FieldState(event.day)
                    )
                }
            }

            is Event.AlwaysSelected -> {
                // Only isAlways is set. The recurrence type and any chosen days keep their earlier
                // values.
                val savedAmountValue = getAmountNumericInputValue()
                setState {
                    copy(
                        isAlways = FieldState(true)
                    )
                }
                handleEvent(
                    event = Event.AmountReceived(
                        inputValue = savedAmountValue,
                        limit = viewState.value.limits.value[decodePairs(charArrayOf(), 10).intern()]
                    )
                )
            }

            is Event.ContinueClicked -> {
                // The model is read again here, and the click is dropped if it is absent.
                val safeCarrierModel = getSalaryPortingCarrierModel() ?: return

                setEffect {
                    val destination = EnrollmentFlow.BRING_SALARY
                    // These casts assume the amount is Valid and the details are Text. Any other
                    // state throws a ClassCastException.
                    val amount = (viewState.value.amountInput.value as AmountInputState.Valid).amount
                    val languageTag = viewState.value.languageTag
                    val details = (viewState.value.transferDetails.value as TransferDetailsInput.Text).value
                    val fromNonBtCard = safeCarrierModel.fromNonBtCard
                    val toBtCard = safeCarrierModel.toBtCard
                    // English weekday names ordered from Monday to Sunday
                    val dayOfWeekName =
                        if (viewState.value.daysOfWeek.value.daysOfWeekValue.isNotEmpty()) {
                            // weekdays has an empty slot at 0 and Sunday at 1. Dropping one,
                            // appending Sunday and dropping one again leaves Monday to Sunday, so
                            // index 3 gives "WEDNESDAY".
                            DateFormatSymbols(Locale.ENGLISH).weekdays
                                .drop(ONE_ELEMENT)
                                .plus(
                                    element = DateFormatSymbols(Locale.ENGLISH).weekdays[ONE_ELEMENT]
                                ).drop(
                                    ONE_ELEMENT
                                )[viewState.value.daysOfWeek.value.index - ONE_ELEMENT].uppercase()
                        } else ""
                    // The frequency key follows the same precedence as the limit lookup: always
                    // first, then a chosen weekday, then the default.
                    val frequency = getFrequency(
                        viewState.value.isAlways.value,
                        viewState.value.daysOfWeek.value.daysOfWeekValue
                    )
                    val daysOfMonthValue = viewState.value.daysOfMonth.value.daysOfMonthValue
                    val isAlways = viewState.value.isAlways.value
                    val currencyBtCard = carrierModel.currencyBtCard
                    Effect.Navigate(
                        destination,
                        SalaryPortingCarrierModel(
                            amount,
                            languageTag,
                            dayOfWeekName,
                            daysOfMonthValue,
                            isAlways,
                            details,
                            frequency,
                            fromNonBtCard,
                            toBtCard,
                            currencyBtCard
                        )
                    )
                }
            }
        }
    }

    /**
     * The amount checks read the given state, while the recurrence checks read viewState.value.
     */
    private fun getContinueButtonVisibility(
        state: SalaryPortingDetailsState
    ): Boolean {
        if (state.amountInput.value !is AmountInputState.Valid)
            return false
        if ((state.amountInput.value as AmountInputState.Valid).amount == "")
            return false
        // a day of the week, a day of the month or the always option has to be set
        return viewState.value.daysOfWeek.value.daysOfWeekValue.isNotEmpty() ||
            viewState.value.daysOfMonth.value.daysOfMonthValue.isNotEmpty() ||
            viewState.value.isAlways.value
    }

    /**
     * Returns the raw amount text from any of the three amount states, and an empty string for any
     * other state.
     */
    private fun getAmountNumericInputValue(): String =
        when (val transferCurrencyCode = viewState.value.amountInput.value) {
            is AmountInputState.BelowMinimum -> transferCurrencyCode.amount
            is AmountInputState.Valid -> transferCurrencyCode.amount
            is AmountInputState.AboveLimit -> transferCurrencyCode.amount
            else -> ""
        }

    private fun getSalaryPortingLimits(
        carrierModel: SalaryPortingCarrierModel
    ): UseCaseExecution<SalaryPortingLimitsResult, SalaryPortingLimitsResult> {
        // The success payload is ignored. The limit is read from the limits already held in
        // viewState for the current recurrence.
        return getSalaryPortingLimitTransactionUseCase.execute(
            viewModel = this,
            onStart = { },
            onSuccess = { _ ->
                handleEvent(
                    event = Event.AmountReceived(
                        inputValue = carrierModel.amount,
                        limit = getLimitForSelectedRecurrence(viewState.value.limits.value),
                    ),
                )
            },
            onResult = { _, _ -> },
        )
    }

    private fun amountReceived(
        event: Event.AmountReceived,
        carrierModel: SalaryPortingCarrierModel
    ) {
        // Input that needs no formatting is used as typed. Otherwise the formatter's output is
        // what gets compared and stored.
        val processedAmount =
            if (!AmountInputFormatter.needsFormatting(event.inputValue)) {
                event.inputValue
            } else {
                AmountInputFormatter.format(event.inputValue)
            }

        // An explicit limit on the event takes priority over the lookup by the current recurrence.
        val availableAmount =
            event.limit ?: getLimitForSelectedRecurrence(viewState.value.limits.value)

        // Input that is not an amount, or that fails the pattern, leaves the state untouched, so
        // that keystroke has no effect.
        if (AmountInputFormatter.isAmountInput(event.inputValue)) {
            if (PatternMatcher(AMOUNT_INPUT_REGEX).matches(event.inputValue)) {
                // With an input of "4.99", this branch stores BelowMinimum with the formatted
                // minimum and hides the continue button.
                if (processedAmount != "" && BigDecimal(processedAmount) < MIN_AMOUNT_LIMIT) {
                    // validations for minimum limit
                    setState {
                        copy(
                            continueButtonVisible = FieldState(false),
                            amountInput = FieldState(
                                AmountInputState.BelowMinimum(
                                    validateAndSetInputAmountValue(value = processedAmount),
                                    DecimalFormatting.format(MIN_AMOUNT_LIMIT).toString(),
                                    carrierModel.currencyBtCard
                                )
                            )
                        )
                    }
                } else if (processedAmount != "" && BigDecimal(processedAmount) > availableAmount!!) {
                    setState {
                        copy(
                            continueButtonVisible = FieldState(false),
                            amountInput = FieldState(
                                AmountInputState.AboveLimit(
                                    validateAndSetInputAmountValue(value = processedAmount),
                                    DecimalFormatting.format(availableAmount).toString(),
                                    carrierModel.currencyBtCard
                                )
                            )
                        )
                    }
                } else {
                    // Continue also needs non-empty details, a non-zero recurrence index and a
                    // chosen weekday, day of month or the always option.
                    setState {
                        copy(
                            continueButtonVisible = FieldState(
                                processedAmount != "" &&
                                    (transferDetails.value as TransferDetailsInput.Text).value != "" &&
                                    viewState.value.recurrenceIndex.value != 0 &&
                                    (viewState.value.daysOfWeek.value.daysOfWeekValue.isNotEmpty() ||
                                        viewState.value.daysOfMonth.value.daysOfMonthValue.isNotEmpty() ||
                                        viewState.value.isAlways.value)
                            ),
                            amountInput = FieldState(
                                AmountInputState.Valid(
                                    validateAndSetInputAmountValue(value = processedAmount),
                                    DecimalFormatting.format(availableAmount).toString(),
                                    carrierModel.currencyBtCard
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    private fun validateAndSetInputAmountValue(value: String): String {
        var inputAmountValue: String = value
        // The formatted value can fail the pattern even when the raw input passed it. In that case
        // the previous amount in the state is kept.
        if (!PatternMatcher(
                AMOUNT_INPUT_REGEX
            ).matches(
                value,
            )
        )
            inputAmountValue = with(receiver = viewState.value) {
                when (val result = viewState.value.amountInput.value) {
                    is AmountInputState.BelowMinimum -> result.amount
                    is AmountInputState.Valid -> result.amount
                    is AmountInputState.AboveLimit -> result.amount
                    else -> ""
                }
            }
        return inputAmountValue
    }

    internal fun getLimitForSelectedRecurrence(
        transferLimitList: Map<String, BigDecimal>
    ): BigDecimal? {
        // Always wins over a chosen weekday. With always off and an empty weekday, the third key
        // is used whether or not a day of the month is set.
        return if (viewState.value.isAlways.value) {
            transferLimitList[decodePairs(charArrayOf(), 10).intern()]
        } else if (viewState.value.daysOfWeek.value.daysOfWeekValue != "") {
            transferLimitList[decodePairs(charArrayOf(), 6).intern()]
        } else {
            transferLimitList[decodePairs(charArrayOf(), 7).intern()]
        }
    }

    /**
     * Returns the same keys, in the same precedence, as getLimitForSelectedRecurrence, and the
     * result is sent as the carrier model's frequency.
     */
    private fun getFrequency(isAlways: Boolean, daysOfWeekValue: String): String =
        if (isAlways) {
            decodePairs(charArrayOf(), 10).intern()
        } else if (daysOfWeekValue.isNotEmpty()) {
            decodePairs(charArrayOf(), 6).intern()
        } else {
            decodePairs(charArrayOf(), 7).intern()
        }
}
