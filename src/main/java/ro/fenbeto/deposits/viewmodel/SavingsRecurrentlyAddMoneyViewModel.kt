/*
 * Backs a form for a recurring savings schedule made of an amount, a frequency, a period and
 * either a day of the week or a day of the month. On creation it reads navigation data to set the
 * flow type, the accounts and any existing schedule, then answers UI events by replacing fields in
 * immutable state copies. Amount input is passed through a dispatched call and a pattern
 * replacement, then checked against a pattern and a per-currency minimum. Keys, patterns and the
 * currency code are produced at runtime by decoders that call reflectively resolved methods,
 * cached by cachedMethod, with rethrowingCause unwrapping reflective failures.
 */
package ro.fenbeto.deposits.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.DaysOfMonthModel
import ro.fenbeto.commons.model.DaysOfWeekModel
import ro.fenbeto.commons.model.SavingsRecurrentlyModel
import ro.fenbeto.pay.R
import shared.AccountModel
import shared.AmountInputModel
import shared.CharDecodeState
import shared.DoubleFormatter
import common.GetUserLanguageTagUseCase
import shared.InjectConstructor
import shared.InputErrorType
import shared.InputPattern
import shared.MethodDispatcher
import shared.MoneyFormatter
import shared.ParcelWrapper
import shared.ReflectionRegistry
import shared.SavingsRecurrentlyAddMoneyContract
import shared.SavingsRecurrentlyAddMoneyState
import shared.ShortDecodeState
import shared.StateField
import shared.StringResources
import shared.TextReplacer
import shared.TransactionFlowType

/**
 * Gets the language tag use case by injection; all other data comes from navigation data and
 * events.
 */
class SavingsRecurrentlyAddMoneyViewModel @InjectConstructor constructor(
    private val getUserLanguageTagUseCase : GetUserLanguageTagUseCase
) : ComposeViewModel<SavingsRecurrentlyAddMoneyState, SavingsRecurrentlyAddMoneyContract.Event>() {

    /**
     * Built once per instance from a decoded pattern; AmountChanged applies it to the normalized
     * text before any state change.
     */
    private val amountInputRegex = InputPattern(decodeChars(11, 90, 22, charArrayOf(), true).intern())

    /**
     * Every field starts at its default, so the amount and day fields stay unset until onCreate or
     * an event fills them.
     */
    override fun setInitialState() = SavingsRecurrentlyAddMoneyState()

    override fun onCreate() {
        super.onCreate()
        // If no flow type is stored, handleNavDataForFlows never runs, so neither the selected
        // account nor an existing schedule is restored. The flow type is stored before the handler
        // runs.
        getNavData().getSerializableCompat(
            decodeChars(3, 123, 33, charArrayOf(), false).intern(),
            TransactionFlowType::class.java
        )?.let { flowType ->
            setState { copy(flowType = flowType) }
            handleNavDataForFlows(flowType)
        }
        // The use case receives this view model and a reducer that copies the returned value into
        // lang.
        getUserLanguageTagUseCase.execute(this) {
            copy(lang = it.value)
        }
    }

    override fun handleEvent(uiEvent: SavingsRecurrentlyAddMoneyContract.Event) {
        // The base class sees every event before the cases below, including Close, which does
        // nothing here.
        super.handleEvent(uiEvent)
        when (uiEvent) {
            is SavingsRecurrentlyAddMoneyContract.Event.Close -> Unit

            is SavingsRecurrentlyAddMoneyContract.Event.FrequencySelected -> {
                setState { copy(frequency = StateField(uiEvent.frequency)) }
            }

            is SavingsRecurrentlyAddMoneyContract.Event.PeriodSelected -> {
                setState { copy(period = StateField(uiEvent.period)) }
            }

            is SavingsRecurrentlyAddMoneyContract.Event.DayOfMonthSelected -> {
                // A day of the month and a day of the week never stay selected together: choosing
                // one resets the other to its empty marker, which is an empty name with -1 for the
                // week and null for the month.
                setState {
                    copy(
                        dayOfWeek = StateField(DaysOfWeekModel("", -1)),
                        dayOfMonthFrequency = StateField(uiEvent.dayOfMonth)
                    )
                }
            }

            is SavingsRecurrentlyAddMoneyContract.Event.DayOfWeekSelected -> {
                setState {
                    copy(
                        dayOfWeek = StateField(uiEvent.dayOfWeek),
                        dayOfMonthFrequency = StateField(DaysOfMonthModel(null))
                    )
                }
            }

            is SavingsRecurrentlyAddMoneyContract.Event.ClearDaySelection -> {
                // Resets both day fields to the same empty markers that the two selection events
                // use.
                setState {
                    copy(
                        dayOfWeek = StateField(DaysOfWeekModel("", -1)),
                        dayOfMonthFrequency = StateField(DaysOfMonthModel(null))
                    )
                }
            }

            is SavingsRecurrentlyAddMoneyContract.Event.AmountChanged -> {
                // The raw amount goes through MethodDispatcher with fixed codes and the current
                // time truncated to Int, and the result must be a CharSequence or the cast throws.
                val amountFloat :String  = (MethodDispatcher.dispatch(
                    arrayOf<Any?>(uiEvent.amount),
                    -1916829610,
                    1916829615,
                    System.currentTimeMillis().toInt()
                ) as CharSequence).toString()
                // Every match of one decoded pattern in the dispatched text is replaced with a
                // decoded one-char string, and the result is what gets validated and stored.
                val updatedAmount = InputPattern(decodeChars(2, 100, 3, charArrayOf(), false).intern())
                    .replace(amountFloat, decodeChars(1, 49, 1, charArrayOf('\u0000'), true).intern())

                // Text that fails amountInputRegex is dropped without a state change, so the field
                // keeps its previous amount and error.
                if (amountInputRegex.matches(updatedAmount)) {
                    when{
                        updatedAmount.isEmpty() ->{
                            setState {
                                copy(
                                    amount = StateField(
                                        AmountInputModel(
                                            updatedAmount,
                                            isError = true,
                                            errorType = InputErrorType.EMPTY_FIELD_ERROR
                                        )
                                    )
                                )
                            }
                        }
                        // The minimum depends on the currency in the current state: 5.0 for the
                        // currency code compared in getMinAmountForCurrency and 1.0 for any other.
                        // For example, 3 is rejected for the first and accepted for any other.
                        isUnderMin(updatedAmount.toDouble(), getViewState().value.currency.value) ->{
                            setState {
                                // Inside the reducer, currency is read from the receiver state,
                                // and the hint gives the formatted minimum and the currency code.
                                copy(
                                    amount = StateField(
                                        AmountInputModel(
                                            updatedAmount, true, hint = StringResources.getString(
                                                R.string.savings_error_message_min_value,
                                                DoubleFormatter.format(getMinAmountForCurrency(currency.value)),
                                                currency.value
                                            )
                                        )
                                    )
                                )
                            }
                        }
                        else ->{
                            // Only text that passes the pattern and the minimum is stored without
                            // an error, which clears any earlier error or hint.
                            setState {
                                copy(
                                    amount = StateField(
                                        AmountInputModel(
                                            updatedAmount,
                                            false
                                        )
                                    )
                                )
                            }
                        }
                    }

                }
            }

            else -> Unit
        }
    }

    /**
     * Reads up to three optional entries from the navigation data; each one that is missing leaves
     * its state fields unchanged.
     */
    private fun handleNavDataForFlows(transactionFlowType: TransactionFlowType) {
        // The string stored under this decoded key becomes selectedAccount whatever the flow type
        // is.
        getNavData().getString(decodeShorts(1589019295, 0, -1058383196, -51, -44).intern())?.let { otherAcc ->
            setState {
                copy(selectedAccount = StateField(otherAcc))
            }
        }
        // Only the SAVE_RECURRENTLY flow reads the source account and the savings account.
        if (transactionFlowType == TransactionFlowType.SAVE_RECURRENTLY) {
            val mockedAccount =
                getNavData().getParcelable<Parcelable>(decodeChars(6, 124, 13, charArrayOf(), false).intern())?.let {
                    // The unwrapped object must be an AccountModel, or the cast throws
                    // ClassCastException.
                    ParcelWrapper.fromParcelable(it) as AccountModel
                }
            val savingsAccount =
                getNavData().getParcelable<Parcelable>(decodeChars(5, 123, 15, charArrayOf(), false).intern())
                    ?.let { ParcelWrapper.fromParcelable(it) as SavingAccountModel }
            // The savings account entry is removed right after it is read; the same decoded key is
            // used for both steps.
            getNavData().remove(decodeChars(5, 123, 15, charArrayOf(), false).intern())
            // Both accounts are stored even when null, and validatedFromAccount is reset to false
            // each time this flow runs.
            setState {
                copy(
                    validatedFromAccount = StateField(false),
                    fromAccount = StateField(mockedAccount),
                    sourceDeposits = StateField(savingsAccount)
                )
            }
        }

        // A stored schedule, when present, fills the amount, frequency and day fields so that it
        // can be edited.
        getNavData().getParcelable<Parcelable>(decodeChars(6, 124, 27, charArrayOf(), false).intern())?.let { parcelable ->
            val selectedRecurrentlyData = ParcelWrapper.fromParcelable(parcelable) as SavingsRecurrentlyModel
            setState {
                // The amount is formatted as money and each occurrence of a decoded one-char
                // string is removed, so the text has the form that the amount field takes.
                val amountText = TextReplacer.replace(
                    MoneyFormatter.formatAmount(selectedRecurrentlyData.recurrenceAmount),
                    RecurrentlyDetailsDecoder.decodeChars(true, 1, charArrayOf('\u0000'), 1, 128).intern(),
                    ""
                )
                // Each day field is filled only when the frequency equals its own decoded value
                // and recurrenceDay is not null; in every other case it gets the empty marker.
                copy(
                    amount = StateField(AmountInputModel(amountText, false)),
                    frequency = StateField(selectedRecurrentlyData.frequency),
                    dayOfWeek = if(selectedRecurrentlyData.frequency ==
                        RecurrentlyDetailsDecoder.decodeChars(true, 4, charArrayOf(), 6, 161).intern() &&
                        selectedRecurrentlyData.recurrenceDay != null){
                        // A missing day name becomes an empty string, while the day number is
                        // kept.
                        StateField(
                            DaysOfWeekModel(
                                selectedRecurrentlyData.recurrenceDayName ?: "", selectedRecurrentlyData.recurrenceDay
                            )
                        )}else{
                        StateField(
                            DaysOfWeekModel(
                                "",-1
                            )
                        )
                    },
                    dayOfMonthFrequency = if(selectedRecurrentlyData.frequency ==
                        RecurrentlyDetailsDecoder.decodeChars(true, 2, charArrayOf(), 7, 163).intern() &&
                        selectedRecurrentlyData.recurrenceDay != null){
                        StateField(
                            DaysOfMonthModel(
                                selectedRecurrentlyData.recurrenceDay
                            )
                        ) }
                    else{
                        StateField(
                            DaysOfMonthModel(
                                null
                            )
                        )
                    },

                )
            }
        }
    }

    /**
     * The comparison is strict, so an amount equal to the minimum passes; 5.0 against the 5.0
     * minimum is not under it.
     */
    private fun isUnderMin(amount: Double, currency: String): Boolean {
        return amount < getMinAmountForCurrency(currency)
    }

    /**
     * Any currency other than the decoded code, including an empty or unknown one, gets the 1.0
     * minimum.
     */
    private fun getMinAmountForCurrency(currency: String): Double {
        return if (currency == decodeShorts(1589019276, 0, -1058383198, -52, -63).intern()) MINIM_AMOUNT_RON
        else MINIM_AMOUNT_EUR
    }

    companion object{
        private const val MINIM_AMOUNT_EUR = 1.0
        private const val MINIM_AMOUNT_RON = 5.0
        /**
         * XOR-ed with table entries, tableOffset and lengthKey inside decodeShorts to recover the
         * values that the decoding uses.
         */
        private const val CIPHER_MASK = 0x264559edf55e2f5eL

        private val nameTable = byteArrayOf()
        private var tableOffset = 0
        private var lengthKey = 0
        private var shortCipherSeed = 0
        private val shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null
        private var charCipherKey = 0

        /**
         * Assigned in init only after initCipherTables has run, because decodeShorts reads the
         * fields that initCipherTables sets.
         */
        private val CURRENCY_RON: String

        /**
         * Companion initializers run in source order, so the fields above get their declared
         * values first and this block then overwrites them.
         */
        init {
            initCipherTables()
            CURRENCY_RON = decodeShorts(1589019276, 0, -1058383198, -52, -63).intern()
        }

        private fun initCipherTables() {
            tableOffset = -901019136
            lengthKey = -178376932
            shortCipherSeed = 1410814616
            byteTable = byteArrayOf()
            charCipherKey = 661538615
        }

        // Decodes a string literal stored as shifted, rotated and optionally reversed chars.
        private fun decodeChars(shift: Int, offset: Int, length: Int, input: CharArray, reverse: Boolean): String {
            // Each input char is moved by offset and then passed, with charCipherKey, through a
            // reflectively resolved two-int method whose Char result replaces it; after that the
            // array is rotated and can be reversed.
            val state = CharDecodeState()
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                decoded[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val value = decoded[position]
                val key = charCipherKey
                // The lookup runs only on the first miss for this cache key.
                // RecurrentlyDetailsDecoder uses the same key, so whichever decoder resolves the
                // method first supplies it to the other.
                decoded[position] = rethrowingCause {
                    val method = cachedMethod(2055536084) {
                        (ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(decodeName(10, 0, 0), Int::class.java, Int::class.java)
                    }
                    method.invoke(null, value.code, key) as Char
                }
                // Nothing in this loop changes state.index, so the loop ends only if the reflected
                // call in advanceIndex moves it forward.
                rethrowingCause { advanceIndex(state) }
            }
            // Rotates left by shift, so with length 5 and shift 2, "abcde" becomes "cdeab". A
            // shift larger than length makes arraycopy throw IndexOutOfBoundsException.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            // Reversal is applied after the rotation, so the two steps cannot be swapped without
            // changing the result.
            val result = if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    rethrowingCause { advanceIndex(state) }
                }
                reversed
            } else {
                decoded
            }
            return String(result)
        }

        // Decodes a string literal stored in the byte or short cipher table.
        private fun decodeShorts(seed: Int, xorKey: Byte, offset: Int, delta: Short, lengthCode: Int): String {
            val state = ShortDecodeState()
            val builder = StringBuilder()
            val key = lengthKey
            // A reflected two-int method combines lengthCode with lengthKey; a result of -1 means
            // the length must instead be read from a table.
            var length = rethrowingCause {
                val method = cachedMethod(-2013912985) {
                    (ReflectionRegistry.loadClass('\u3a43', 1518, 41) as Class<*>)
                        .getMethod(decodeName(0, 0, 0), Int::class.java, Int::class.java)
                }
                method.invoke(null, lengthCode, key) as Int
            }
            val fromTable = length == -1
            if (fromTable) {
                var bytes = byteTable
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val value = bytes[index]
                        copy[index] = rethrowingCause {
                            val method = cachedMethod(26780931) {
                                (ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>)
                                    .getMethod(decodeName(1, 0, 0), Int::class.java)
                            }
                            method.invoke(null, value.toInt()) as Byte
                        }
                    }
                    bytes = copy
                }
                // When byteTable is set, the length comes from the byte table at a reflectively
                // computed index; otherwise it comes from shortTable, with the mask removed from
                // the entry and from lengthKey.
                length = if (bytes != null) {
                    val table = byteTable!!
                    val currentOffset = tableOffset
                    val index = rethrowingCause {
                        val method = cachedMethod(-2013912985) {
                            (ReflectionRegistry.loadClass('\u3a43', 1518, 41) as Class<*>)
                                .getMethod(decodeName(0, 0, 0), Int::class.java, Int::class.java)
                        }
                        method.invoke(null, offset, currentOffset) as Int
                    }
                    ((table[index].toLong() xor CIPHER_MASK).toInt().toByte() +
                            (lengthKey.toLong() xor CIPHER_MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(tableOffset.toLong() xor CIPHER_MASK).toInt() + offset].toLong() xor CIPHER_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor CIPHER_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and returns the empty builder.
            if (length > 0) {
                // Chars are read backwards from this start position, because each read
                // post-decrements state.position.
                val start = (tableOffset.toLong() xor CIPHER_MASK).toInt() + (offset + length - 2)
                val extra = if (fromTable) 1 else 0
                state.position = extra + start
                val seedKey = shortCipherSeed
                // A reflected four-argument method takes the state, the seed, shortCipherSeed and
                // the builder; it must set state.current to the first char and return the builder.
                val target = rethrowingCause {
                    val method = cachedMethod(-225920088) {
                        val nameLength = nameTable.size.toByte()
                        val nameOffset = (nameLength - 4).toByte()
                        (ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                            decodeName(nameLength, nameOffset.toShort(), nameOffset.toShort()),
                            Any::class.java, Int::class.java, Int::class.java, Any::class.java
                        )
                    }
                    method.invoke(null, state, seed, seedKey, builder)
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                val bytes = byteTable
                val decodedBytes = if (bytes != null) {
                    ByteArray(bytes.size) { (bytes[it].toLong() xor CIPHER_MASK).toInt().toByte() }
                } else {
                    null
                }
                val fromBytes = decodedBytes != null
                state.count = 1
                // Each later char is the unmasked table entry plus delta, truncated, then XOR-ed
                // with xorKey and added to the previous char's code. For example, with delta 0,
                // xorKey 0, previous 'a' (97) and entry 1, the result is 'b'.
                while (state.count < length) {
                    state.current = if (fromBytes) {
                        ((((byteTable!![state.position--].toLong() xor CIPHER_MASK).toInt().toByte() + delta)
                            .toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((shortTable!![state.position--].toLong() xor CIPHER_MASK).toInt().toShort() + delta)
                            .toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
                return builder.toString()
            }
            return builder.toString()
        }

        // Builds the name of a reflectively called method from the name table.
        private fun decodeName(first: Byte, second: Short, third: Short): String {
            // The first byte is first*2+102, and each later byte adds the next table entry to the
            // previous one, starting at index 4-third*4. The result has second*3+1 bytes, so when
            // second is 0 the table is never read.
            var index = 3 - third * 4
            var position = -1
            val table = nameTable
            var value = first * 2 + 102
            val size = second * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    return latin1String(bytes)
                }
                index++
                value += table[index]
            }
        }
    }
}

// Decoders used when restoring the recurrence details from the navigation data.
private object RecurrentlyDetailsDecoder {
    /**
     * Entries are running differences that the decodeName of this object adds to build a method
     * name.
     */
    private val nameTable = byteArrayOf()
    private val charCipherKey = 661538674

    /**
     * Runs the same shift, reflective char transform, rotation and optional reversal as the
     * companion decodeChars, but takes its parameters in a different order and uses its own
     * charCipherKey.
     */
    fun decodeChars(reverse: Boolean, shift: Int, input: CharArray, length: Int, offset: Int): String {
        val state = CharDecodeState()
        val decoded = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = input[state.index]
            decoded[state.index] = (state.current.code + offset).toChar()
            val position = state.index
            val value = decoded[position]
            val key = charCipherKey
            decoded[position] = rethrowingCause {
                val method = cachedMethod(2055536084) {
                    (ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(decodeName(0, -1, 0), Int::class.java, Int::class.java)
                }
                method.invoke(null, value.code, key) as Char
            }
            rethrowingCause { advanceIndex(state) }
        }
        if (shift > 0) {
            state.shift = shift
            val copy = CharArray(length)
            System.arraycopy(decoded, 0, copy, 0, length)
            System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
        }
        val result = if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = decoded[length - state.index - 1]
                rethrowingCause { advanceIndex(state) }
            }
            reversed
        } else {
            decoded
        }
        return String(result)
    }

    /**
     * The first byte is first*4+122, and each later byte adds table entries starting at index
     * second+5, because the index is incremented before each read. The result has third*2+1 bytes.
     */
    private fun decodeName(first: Int, second: Short, third: Int): String {
        val table = nameTable
        var value = first * 4 + 122
        var index = second + 4
        val size = third * 2 + 1
        val bytes = ByteArray(size)
        val last = size - 1
        var position = 0
        while (true) {
            index++
            bytes[position] = value.toByte()
            if (position == last) {
                return latin1String(bytes)
            }
            position++
            value += table[index]
        }
    }
}

// Looks up a reflectively resolved method, resolving and caching it on first use.
private fun cachedMethod(key: Int, lookup: () -> Method): Method {
    // The lookup runs only when the registry has no method under the key, and its result is stored
    // for all later callers with that key.
    var method = ReflectionRegistry.methodCache[key]
    if (method == null) {
        method = lookup()
        ReflectionRegistry.methodCache[key] = method
    }
    return method as Method
}

/**
 * Invokes a reflectively resolved static method with the same state as both arguments; the decode
 * loops depend on this call to advance their index.
 */
private fun advanceIndex(state: CharDecodeState) {
    val method = cachedMethod(-508744446) {
        (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
            .getMethod("", Any::class.java, Any::class.java)
    }
    method.invoke(null, state, state)
}

// Rethrows the underlying cause of a failed reflective call, or the failure itself.
private inline fun <T> rethrowingCause(block: () -> T): T =
    try {
        // Reflective invoke wraps a thrown exception in InvocationTargetException, so rethrowing
        // the cause exposes the original exception. An exception without a cause is rethrown
        // unchanged.
        block()
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

// Each byte becomes one char with a zero high byte.
private fun latin1String(bytes: ByteArray): String =
    String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
