/*
 * Drives a loan simulator screen: on start it copies selections passed through navigation data
 * into state, it checks typed amounts against the bounds of the loaded simulator data, and it
 * reacts to selection, create-loan and end-of-flow events. State is an immutable
 * LoanOriginationState that changes only through setState { copy(...) }. The amount helpers read
 * viewState.value.simulatorDataLoadingState() and cast it to LoanOriginationSimulatorDataModel, so
 * they expect that model to be in state already. Navigation keys, regex parts and the number
 * pattern are rebuilt at runtime by the companion decoders, which call helper methods looked up
 * reflectively and cached in ReflectionRegistry.methodCache.
 */
package ro.fenbeto.loans.viewmodel

import java.lang.reflect.Method
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import core.AmountInputUtils
import core.AppTextInputState
import core.AsyncData
import core.CharCipherState
import core.CipherIndex
import core.InputPattern
import core.LoanOriginationContract.LoanOriginationEvent
import core.LoanOriginationGetSimulatorDataUseCase
import common.LoanOriginationState
import core.ReflectionRegistry
import core.getParcelableFromBundle
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.businessmodel.loans.model.LoanOriginationInstallmentTypeModel
import ro.fenbeto.businessmodel.loans.model.LoanOriginationInterestTypeModel
import ro.fenbeto.businessmodel.loans.model.LoanOriginationSimulatorDataModel
import ro.fenbeto.businessmodel.loans.model.LoanSimulatorModel

/**
 * The simulator-data use case is invoked only in the CreateLoan branch of handleEvent.
 */
class LoanOriginationSimulatorViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val loanOriginationGetSimulatorDataUseCase: LoanOriginationGetSimulatorDataUseCase,
) : LoanOriginationViewModel<LoanOriginationEvent, LoanOriginationState>() {

    override val shouldCheckLastStep: Boolean = false

    override fun setInitialState() = LoanOriginationState()

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate so the base setup is done first; initAmountInput reads
        // simulator data from the current state.
        initAmountInput()
    }

    override fun onStart() {
        super.onStart()
        // Each navigation entry is read, stored wrapped in AsyncData if present, then removed, so
        // a later onStart does not apply the same selection again over a newer user choice.
        getNavData()
            ?.getParcelableFromBundle<LoanOriginationInterestTypeModel>(
                decodeIndexed(byteArrayOf(), intArrayOf(), false).intern()
            )
            ?.let { interestType ->
                setState { copy(selectedInterestType = AsyncData(interestType)) }
            }
        getNavData()?.remove(decodeIndexed(byteArrayOf(), intArrayOf(), false).intern())

        // The parcelable read here is stored as the selected installment type, whatever the lambda
        // parameter is called.
        getNavData()
            ?.getParcelableFromBundle<LoanOriginationInstallmentTypeModel>(decodeChars(charArrayOf(), 0).intern())
            ?.let { commissionType ->
                setState { copy(selectedInstallmentType = AsyncData(commissionType)) }
            }
        getNavData()?.remove(decodeChars(charArrayOf(), 0).intern())

        // Int.MIN_VALUE is the default for a missing key and is filtered out, so a stored value
        // equal to Int.MIN_VALUE is treated as absent.
        getNavData()?.getInt(decodeIndexed(null, intArrayOf(), true).intern(), Int.MIN_VALUE)?.takeIf {
            it != Int.MIN_VALUE
        }?.let { term ->
            setState { copy(selectedTerm = AsyncData(term)) }
        }
        getNavData()?.remove(decodeIndexed(null, intArrayOf(), true).intern())

        // The purpose is read as a plain string; a missing key leaves selectedPurpose unchanged.
        getNavData()?.getString(decodeChars(charArrayOf(), 0).intern())?.let { selectedPurpose ->
            setState {
                copy(selectedPurpose = AsyncData(selectedPurpose))
            }
        }
        getNavData()?.remove(decodeChars(charArrayOf(), 0).intern())
    }

    override fun handleEvent(event: LoanOriginationEvent) {
        // The base class handles the event first; the when below adds only this screen's handling.
        super.handleEvent(event)
        when (event) {
            is LoanOriginationEvent.AmountChangedEvent -> {
                // The maximum input length is the digit count of maxValue's string form, e.g. a
                // maxValue of 50000 gives "50000" and a length of 5.
                val amountDecimalLength =
                    (viewState.value.simulatorDataLoadingState() as LoanOriginationSimulatorDataModel).amount.maxValue.toString().length
                // The regex is the first decoded piece, then that length, then the second decoded
                // piece.
                val amountInputRegex = decodeIndexed(byteArrayOf(), intArrayOf(), true).intern()
                    .plus(amountDecimalLength)
                    .plus(decodeChars(charArrayOf(), 0).intern())

                // Input that fails either check is dropped with no state change, so the field
                // keeps its last accepted value.
                if (AmountInputUtils.isValidAmount(event.value)) {
                    if (InputPattern(amountInputRegex).matches(event.value)) {
                        // Normalized text is what gets range-checked and stored, so the BigDecimal
                        // comparisons see a plain integer string.
                        val amountInputValueToCheck: String = if (AmountInputUtils.needsNormalization(event.value)) {
                            AmountInputUtils.toPlainIntegerString(event.value)
                        } else {
                            event.value
                        }

                        when {
                            // Empty text counts as neither under nor over the bounds, so clearing
                            // the field takes the valid path.
                            isUnderMin(amountInputValueToCheck).not() && isOverMax(amountInputValueToCheck).not() -> {
                                setValidState(amountInputValueToCheck, amountInputRegex)
                            }

                            else -> {
                                // Out-of-range text is still kept in the field, but in Error state
                                // with the create button disabled.
                                setErrorState(amountInputValueToCheck, amountInputRegex)
                            }
                        }
                    }
                }
            }

            is LoanOriginationEvent.InstallmentTypeSelectedEvent -> {
                setState {
                    copy(selectedInstallmentType = AsyncData(event.value))
                }
            }

            is LoanOriginationEvent.IndexSelectedEvent -> {
                setState {
                    copy(selectedIndex = AsyncData(event.value))
                }
            }

            is LoanOriginationEvent.CreateLoan -> {
                // Loading is set before the use case runs and is cleared in its result callback.
                setState { copy(loading = AsyncData(true)) }
                // The shouldLoad predicate is true only when its argument is not loading and
                // AsyncData.isSuccess reports success.
                loanOriginationGetSimulatorDataUseCase.invoke(
                    this,
                    shouldLoad = {
                        !it.isLoading && AsyncData.isSuccess(it)
                    },
                ) { simulatorData ->
                    copy(
                        loading = AsyncData(false),
                        simulatorDataLoadingState = AsyncData(simulatorData()),
                        selectedInterestType = AsyncData(
                            if (simulatorData().interestType.size == 1) {
                                // With exactly one interest type it is preselected; with none or
                                // several the selection falls back to ANNUITY.
                                simulatorData().interestType.first()
                            } else {
                                LoanOriginationInterestTypeModel.ANNUITY
                            },
                        ),
                        selectedInstallmentType = AsyncData(
                            if (simulatorData().installmentType.size == 1) {
                                simulatorData().installmentType.first()
                            } else {
                                // Installment type follows the same rule, falling back to NONE.
                                LoanOriginationInstallmentTypeModel.NONE
                            },
                        ),
                    )
                }
            }

            is LoanOriginationEvent.EndLoanOriginationEvent -> {
                // The target is resolved reflectively by name
                val holder = (ReflectionRegistry.loadClass('\u0000', 3360, 30) as Class<*>)
                    .getField("IconCompatParcelizer").get(null)
                // The holder is read from a static field of a reflectively loaded class, and a
                // no-argument method is invoked on it to get the target.
                val target = try {
                    // Method lookups are cached under a fixed int key, so reflection only runs on
                    // the first miss.
                    var method = ReflectionRegistry.methodCache.get(1846808193)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 3390, 54) as Class<*>)
                            .getMethod("ActivityViewModelLazyKt")
                        ReflectionRegistry.methodCache.put(1846808193, method)
                    }
                    (method as Method).invoke(holder)
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
                // The event's simulator model is passed to the reflectively found
                // read(LoanSimulatorModel) method on the target.
                val simulatorModel = event.simulatorModel
                try {
                    var method = ReflectionRegistry.methodCache.get(1379396232)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 3360, 30) as Class<*>)
                            .getMethod("read", LoanSimulatorModel::class.java)
                        ReflectionRegistry.methodCache.put(1379396232, method)
                    }
                    (method as Method).invoke(target, simulatorModel)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            else -> Unit
        }
    }

    /**
     * Builds an Error input state with formatted bounds and currency and disables the create
     * button.
     */
    private fun setErrorState(processedAmount: String, amountInputRegex: String) {
        setState {
            copy(
                amount = AsyncData(
                    AppTextInputState.Error(
                        inputValue = validateAndSetInputAmountValue(processedAmount, amountInputRegex),
                        minValue = (viewState.value.simulatorDataLoadingState() as LoanOriginationSimulatorDataModel)
                            .amount.minValue.formatValue(),
                        maxValue = (viewState.value.simulatorDataLoadingState() as LoanOriginationSimulatorDataModel)
                            .amount.maxValue.formatValue(),
                        currency = (viewState.value.simulatorDataLoadingState() as LoanOriginationSimulatorDataModel)
                            .amount.ccy,
                    ),
                ),
                createLoanButtonEnabled = AsyncData(false),
            )
        }
    }

    /**
     * Builds a Normal input state with formatted bounds and currency; the create button enabled
     * flag is derived from the amount read through viewState.
     */
    private fun setValidState(processedAmount: String, amountInputRegex: String) {
        setState {
            copy(
                amount = AsyncData(
                    AppTextInputState.Normal(
                        inputValue = validateAndSetInputAmountValue(processedAmount, amountInputRegex),
                        minValue = (viewState.value.simulatorDataLoadingState() as LoanOriginationSimulatorDataModel)
                            .amount.minValue.formatValue(),
                        maxValue = (viewState.value.simulatorDataLoadingState() as LoanOriginationSimulatorDataModel)
                            .amount.maxValue.formatValue(),
                        currency = (viewState.value.simulatorDataLoadingState() as LoanOriginationSimulatorDataModel)
                            .amount.ccy,
                    ),
                ),
                createLoanButtonEnabled = AsyncData(
                    viewState.value.amount()
                        .getAmountFromInputState().let {
                            it.isNotEmpty()
                        },
                ),
            )
        }
    }

    /**
     * Keeps the processed text when it still matches the regex; otherwise it keeps the text
     * already shown in an Error or Normal state, and any other state gives "".
     */
    private fun validateAndSetInputAmountValue(processedAmount: String, amountInputRegex: String): String {
        return if (InputPattern(amountInputRegex).matches(processedAmount)) {
            processedAmount
        } else {
            when (val state = viewState.value.amount()) {
                is AppTextInputState.Error -> state.inputValue
                is AppTextInputState.Normal -> state.inputValue
                else -> ""
            }
        }
    }

    /**
     * Rebuilds the amount as Normal, keeping the current text while refreshing the bounds and
     * currency from the simulator data, and clears loading.
     */
    private fun initAmountInput() {
        setState {
            copy(
                loading = AsyncData(false),
                amount = AsyncData(
                    AppTextInputState.Normal(
                        inputValue = viewState.value.amount().getAmountFromInputState(),
                        minValue = (viewState.value.simulatorDataLoadingState() as LoanOriginationSimulatorDataModel)
                            .amount.minValue.formatValue(),
                        maxValue = (viewState.value.simulatorDataLoadingState() as LoanOriginationSimulatorDataModel)
                            .amount.maxValue.formatValue(),
                        currency = (viewState.value.simulatorDataLoadingState() as LoanOriginationSimulatorDataModel)
                            .amount.ccy,
                    ),
                ),
            )
        }
    }

    /**
     * Text comes from Focused, Error and Normal states; any other state yields "".
     */
    private fun AppTextInputState.getAmountFromInputState(): String = when (this) {
        is AppTextInputState.Focused -> this.inputValue
        is AppTextInputState.Error -> this.inputValue
        is AppTextInputState.Normal -> this.inputValue
        else -> ""
    }

    /**
     * DecimalFormatSymbols(Locale.US) fixes the separators, so the bounds look the same on every
     * device locale.
     */
    private fun BigDecimal.formatValue(): String {
        return DecimalFormat(decodeChars(charArrayOf(), 0).intern(), DecimalFormatSymbols(Locale.US)).format(this)
    }

    /**
     * BigDecimal(String) throws NumberFormatException on non-numeric text; callers only pass text
     * that passed isValidAmount and the regex.
     */
    private fun isUnderMin(eventValue: String): Boolean {
        return if (eventValue != "") {
            BigDecimal(eventValue) < (viewState.value.simulatorDataLoadingState() as LoanOriginationSimulatorDataModel)
                .amount.minValue
        } else {
            false
        }
    }

    /**
     * Same empty-text rule as isUnderMin: "" is never over the maximum.
     */
    private fun isOverMax(eventValue: String): Boolean {
        return if (eventValue != "") {
            BigDecimal(eventValue) > (viewState.value.simulatorDataLoadingState() as LoanOriginationSimulatorDataModel)
                .amount.maxValue
        } else {
            false
        }
    }

    /**
     * The decoders share this static state, which init fills before any decode call can run.
     */
    companion object {
        /**
         * Byte table walked by decodeMethodName; its size also serves as a base argument in
         * decodeIndexed.
         */
        private val nameData: ByteArray = byteArrayOf()
        /**
         * Char table that decodeIndexed remaps and slices; when it is null the slice is taken
         * straight from it.
         */
        private var encodedChars: CharArray? = null
        private var cipherKey: Long = 0L

        init {
            // Fills cipherKey and encodedChars when the companion is initialized.
            loadCipherData()
        }

        @JvmStatic
        internal fun loadCipherData() {
            cipherKey = 5417049957418027184L
            encodedChars = charArrayOf()
        }

        // Decodes an encoded string constant from a keyed char array
        private fun decodeChars(chars: CharArray, offset: Int): String {
            val state = CharCipherState()
            // The prepared array begins with a four-char header that keys the rest and is not part
            // of the output.
            val decoded: CharArray = CharCipherState.prepare(cipherKey xor 0xc2633718d77256e4UL.toLong(), chars, offset)
            state.position = 4
            while (state.position < decoded.size) {
                state.offset = state.position - 4
                val index = state.position
                // Each char is XORed with header char position % 4, then passed with its offset
                // and the key to a reflective static helper that returns the decoded char.
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offsetValue = state.offset.toLong()
                val key = cipherKey
                try {
                    var method = ReflectionRegistry.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                            )
                        ReflectionRegistry.methodCache.put(-1783642377, method)
                    }
                    decoded[index] = (method as Method).invoke(null, mixed, offsetValue, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The loop body never changes state.position itself, so progress through the array
                // depends on this call receiving the state.
                try {
                    var method = ReflectionRegistry.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four header chars are skipped, so output length is the prepared size minus four.
            return String(decoded, 4, decoded.size - 4)
        }

        // Decodes an encoded string constant from the shared char table
        private fun decodeIndexed(flags: ByteArray?, params: IntArray, reverse: Boolean): String {
            val cursor = CipherIndex()
            // params must hold at least four values: start, length, shift and rotation.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            // When the table is set, every char is first mapped through a reflective int-to-char
            // helper before slicing.
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val current = source[i]
                    try {
                        var method = ReflectionRegistry.methodCache.get(26989468)
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                            method = type.getMethod(
                                decodeMethodName(0, 0, nameData.size.toByte().toInt()),
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionRegistry.methodCache.put(26989468, method)
                        }
                        mapped[i] = (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            var result = CharArray(length)
            // Copies length chars from start; a range past the table's end throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, start, result, 0, length)
            // With flags, each position picks one of two helpers by whether its flag is 1, and
            // both combine the current char with the previous output char, chaining every position
            // to the one before.
            if (flags != null) {
                val mixed = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    val current = result[cursor.index]
                    if (flags[cursor.index].toInt() == 1) {
                        try {
                            var method = ReflectionRegistry.methodCache.get(1317125068)
                            if (method == null) {
                                val type = ReflectionRegistry.loadClass('\u0000', 1962, 56) as Class<*>
                                method = type.getMethod(
                                    decodeMethodName(0, 0, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionRegistry.methodCache.put(1317125068, method)
                            }
                            mixed[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            var method = ReflectionRegistry.methodCache.get(253592377)
                            if (method == null) {
                                val type = ReflectionRegistry.loadClass('\ufcc6', 1160, 42) as Class<*>
                                method = type.getMethod(
                                    decodeMethodName(0, 0, 1),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionRegistry.methodCache.put(253592377, method)
                            }
                            mixed[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The previous value is the mixed output, not the input char, so an error
                    // early in the slice spreads to every later char.
                    previous = mixed[cursor.index]
                    // The cursor is advanced only by this reflective call, as the loop does not
                    // increment it.
                    try {
                        var method = ReflectionRegistry.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = mixed
            }
            // Rotates left by rotation, e.g. "abcde" with rotation 2 becomes "cdeab"; a rotation
            // larger than length would throw.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            // Reverses after rotating, so the order of these two steps matters to the result.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                result = reversed
            }
            // Subtracts shift from each char code, e.g. 'd' with shift 3 becomes 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = result[cursor.index] - params[2]
                    cursor.index++
                }
            }
            return String(result)
        }

        // Builds a reflective method name from the name table
        private fun decodeMethodName(seed: Int, offset: Byte, base: Int): String {
            // The size is 1 - seed * 4, so a seed of 0 yields a one-byte result equal to base +
            // 107 and returns before reading the table.
            val data: ByteArray? = nameData
            val start = offset * 4 + 4
            val size = 1 - seed * 4
            var position = -1
            var value = base + 107
            val out = ByteArray(size)
            val last = size - 1
            var index: Int
            if (data == null) {
                index = start
                index++
                value = start + -value
            } else {
                index = start
            }
            while (true) {
                position++
                out[position] = value.toByte()
                if (position == last) {
                    // The high-byte String constructor turns each byte into a char whose upper
                    // byte is 0.
                    return java.lang.String(out, 0).toString()
                }
                // Each later byte is the previous value minus the next table byte, walking forward
                // from start.
                val next = data!![index]
                index++
                value += -next
            }
        }
    }
}
