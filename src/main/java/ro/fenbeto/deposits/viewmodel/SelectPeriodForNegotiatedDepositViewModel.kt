/*
 * Drives a screen where a negotiated deposit period is chosen, then decides which flow to open
 * next. Creation loads the periods and copies the deposit info model from the navigation data into
 * state. Events replace the state with modified copies, and Continue turns the chosen period and
 * the other-period date into a flow-type request. The result of that request is mapped to one of
 * three navigation effects. Companion and file-level helpers build the strings the screen needs
 * from encoded arrays through reflected static methods, which are cached by integer key in
 * ReflectionCache.methods.
 */
package ro.fenbeto.deposits.viewmodel

import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.deposits.model.NegotiatedDepositInfoModel
import shared.BundleParcelables
import shared.CancelNegotiatedDepositFlowParams
import shared.CancelNegotiatedDepositFlowUseCase
import shared.CharCursor
import shared.DatePattern
import shared.DateSelection
import shared.DecodeCursor
import shared.GetNegotiatedDepositFlowTypeUseCase
import shared.GetNegotiatedDepositNonBankingDaysUseCase
import shared.GetNegotiatedDepositPeriodsUseCase
import shared.InjectConstructor
import shared.NegotiatedDepositFlowType
import shared.NegotiatedDepositFlowTypeParams
import shared.ReflectionCache
import shared.SelectPeriodForNegotiatedDepositContract.Effect
import shared.SelectPeriodForNegotiatedDepositContract.Event
import shared.SelectPeriodForNegotiatedDepositState
import shared.ValueHolder

/**
 * The use case calls below take a reducer lambda, and that lambda returns a copied state built
 * from the loaded result.
 */
class SelectPeriodForNegotiatedDepositViewModel @InjectConstructor constructor(
    private val getNegotiatedDepositPeriodsUseCase: GetNegotiatedDepositPeriodsUseCase,
    private val getNegotiatedDepositNonBankingDaysUseCase: GetNegotiatedDepositNonBankingDaysUseCase,
    private val getNegotiatedDepositFlowTypeUseCase: GetNegotiatedDepositFlowTypeUseCase,
    private val cancelNegotiatedDepositFlowUseCase: CancelNegotiatedDepositFlowUseCase
) : ComposeViewModel<SelectPeriodForNegotiatedDepositState, Event, Effect>() {

    /**
     * Every field starts from the state's constructor defaults, and later events fill them in.
     */
    override fun setInitialState(): SelectPeriodForNegotiatedDepositState = SelectPeriodForNegotiatedDepositState()

    override fun onCreate() {
        super.onCreate()
        // LoadPeriods is dispatched before the navigation data is read, so periods load even when
        // no deposit info model was passed. A missing model is cast to null and leaves the state
        // untouched.
        handleEvent(Event.LoadPeriods)
        (BundleParcelables.readParcelable(navData, decodeString(charArrayOf(), 34583).intern())
            as NegotiatedDepositInfoModel?)?.let { model ->
            setState { this.copy(negotiatedDepositInfoModel = model) }
        }
    }

    override fun handleEvent(event: Event) {
        // The base handler sees each event before this view model branches on it.
        super.handleEvent(event)
        when (event) {
            is Event.LoadPeriods -> {
                // Periods are pairs, and Continue matches their second element against
                // selectedPeriod and sends their first element as the index.
                getNegotiatedDepositPeriodsUseCase.execute(this) { periods ->
                    this.copy(periods = ValueHolder(periods))
                }
            }
            is Event.LoadNonBankingDays -> {
                // Non-banking days are stored as returned, without a ValueHolder wrapper.
                getNegotiatedDepositNonBankingDaysUseCase.execute(this) { nonBankingDays ->
                    this.copy(nonBankingDays = nonBankingDays)
                }
            }
            is Event.SelectPeriod -> {
                setState { this.copy(selectedPeriod = ValueHolder(event.period)) }
            }
            is Event.SelectOtherPeriodDate -> {
                val date = event.date
                // A null date is ignored, so the previously selected date stays in place.
                if (date != null) {
                    setState { this.copy(selectedDate = date) }
                }
            }
            is Event.Continue -> {
                // This is an empty string when the other-period text is missing or unparsable.
                val additionalInfo = formatOtherPeriodForRequest()
                // The first pair whose second element equals the selection wins, and no match
                // yields a null index. For example, with pairs (2, A) and (-1, B), choosing A
                // sends 2 and choosing B sends null.
                val selectedPeriod = viewState.value.periods.value.firstOrNull {
                    it.second == viewState.value.selectedPeriod.value
                }
                // An index of -1 is sent as no index
                val selectedPeriodIndex = selectedPeriod?.first?.takeIf { it != -1 }
                val params = NegotiatedDepositFlowTypeParams(
                    amount = viewState.value.amount.value,
                    currency = viewState.value.currency.value,
                    depositCategory = viewState.value.depositCategory.value,
                    expirationDateType = viewState.value.expirationDateType.value,
                    expirationDateValue = viewState.value.expirationDateValue.value,
                    selectedPeriodIndex = selectedPeriodIndex,
                    additionalInfo = additionalInfo
                )
                // onLoading raises the loading flag, successEffect maps the returned flow type to
                // a navigation effect, and the trailing reducer clears the flag.
                getNegotiatedDepositFlowTypeUseCase.execute(
                    this,
                    params,
                    onLoading = { this.copy(isLoading = true) },
                    successEffect = { result -> checkOpenNegotiatedDepositStatus(result) }
                ) {
                    this.copy(isLoading = false)
                }
            }
            is Event.CancelFlow -> {
                // Unlike Continue, this branch raises the loading flag itself before calling the
                // use case.
                setState { this.copy(isLoading = true) }
                cancelNegotiatedDepositFlowUseCase.execute(this, CancelNegotiatedDepositFlowParams()) {
                    this.copy(isLoading = false)
                }
            }
            is Event.ChangeOtherPeriodText -> {
                setState { this.copy(otherPeriodDate = ValueHolder(event.text)) }
            }
            is Event.BackPressed -> {
                // The loading flag is cleared before navigating back, so one raised by Continue or
                // CancelFlow does not outlive the screen.
                setState { this.copy(isLoading = false) }
                setEffect { Effect.NavigateBack }
            }
            is Event.ErrorVisibilityChanged -> {
                setState { this.copy(isErrorVisible = event.isVisible) }
            }
        }
    }

    /**
     * The flow type string is compared with two decoded names in order. The first match opens the
     * flow carrying the deposit id, the second opens the alternative flow, and anything else opens
     * the default flow.
     */
    private fun checkOpenNegotiatedDepositStatus(result: ValueHolder<NegotiatedDepositFlowType>): Effect {
        val flowType = result.value.type
        return if (flowType == FlowTypeDecoder.decode(false, byteArrayOf(0, 0, 1, 1, 1), intArrayOf()).intern()) {
            Effect.OpenFlowWithValue(viewState.value.depositId.value)
        } else if (flowType == FlowTypeDecoder.decode(true, byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 1), intArrayOf()).intern()) {
            Effect.OpenAlternativeFlow
        } else {
            Effect.OpenDefaultFlow
        }
    }

    /**
     * The free-text date is parsed with one pattern and re-emitted in a second pattern. Any
     * exception, including a parse failure, becomes an empty string.
     */
    private fun formatOtherPeriodForRequest(): String {
        return try {
            DateSelection.parse(
                viewState.value.otherPeriodDate.value,
                DatePattern.of(decodeString(charArrayOf(), 6197).intern())
            )
                .format(DatePattern.of(decodeString(charArrayOf(), 2011).intern()))
        } catch (exception: Exception) {
            ""
        }
    }

    companion object {
        /**
         * This key is combined with a fixed constant into the XOR mask that decodeString applies
         * to every character, so changing it changes every decoded string.
         */
        private var stringKey = 0L

        /**
         * The companion initializes on its first use, so the key is set before any decodeString
         * call.
         */
        init {
            initStringKey()
        }

        @JvmStatic
        internal fun initStringKey() {
            stringKey = -3626413044783016897L
        }

        /** Decodes an obfuscated string constant. */
        private fun decodeString(encoded: CharArray, seed: Int): String {
            // The first pass turns each encoded char into a Long through a reflected method and
            // masks it. The second pass narrows each Long to a char. An empty input returns an
            // empty string.
            val cursor = DecodeCursor()
            cursor.seed = seed
            val values = LongArray(encoded.size)
            // Both loops step the index only through advance, so it is reset to zero before each
            // pass.
            cursor.index = 0
            while (cursor.index < encoded.size) {
                val position = cursor.index
                val c = encoded[cursor.index]
                val value = try {
                    val method = cachedMethod(1402162071) {
                        (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }
                    method.invoke(null, c.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    // The reflective call wraps exceptions thrown by the target, so its cause is
                    // rethrown to give callers the underlying exception.
                    throw e.cause ?: e
                }
                values[position] = value xor (stringKey xor 0xee1ef0123c7519ceuL.toLong())
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < encoded.size) {
                // toInt().toChar() keeps only the low 16 bits of each masked value.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            return String(chars)
        }

        /**
         * Neither loop in decodeString changes cursor.index itself, so those loops end only if
         * this reflected call moves the index forward.
         */
        private fun advance(cursor: DecodeCursor) {
            try {
                val method = cachedMethod(-1754542114) {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
                method.invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}

/** Returns the reflective method cached under [key], looking it up on first use. */
private fun cachedMethod(key: Int, lookup: () -> Method): Method {
    // The lookup runs only when the key is absent, and later calls with the same key reuse the
    // stored Method without running their lambda. For that reason, each call site uses its own
    // key.
    var method = ReflectionCache.methods.get(key)
    if (method == null) {
        method = lookup()
        ReflectionCache.methods.put(key, method)
    }
    return method as Method
}

/** Decodes the obfuscated flow type names that the flow type result is compared with. */
private object FlowTypeDecoder {
    /**
     * This byte table is read only by methodName, which builds the names of the reflected methods
     * from it.
     */
    private val methodNameBytes = byteArrayOf()
    private const val METHOD_NAME_OFFSET = 6
    /**
     * When this array is non-null, every character goes through a reflected transform before
     * decode takes its slice.
     */
    private val encodedChars: CharArray? = charArrayOf()

    /**
     * params must hold offset, length, shift and rotation in that order, and flags must cover at
     * least length entries. The steps run in a fixed order: transform the source, slice it,
     * chain-transform each character, rotate, reverse, then shift.
     */
    fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
        val cursor = CharCursor()
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var source = encodedChars
        if (source != null) {
            val decodedSource = CharArray(source.size)
            var index = 0
            while (index < source.size) {
                val c = source[index]
                decodedSource[index] = try {
                    val method = cachedMethod(26989468) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val size = methodNameBytes.size.toByte()
                        val start = (size - 4).toByte()
                        owner.getMethod(
                            methodName(size.toShort(), start.toInt(), (start - 1).toByte().toShort()),
                            Int::class.javaPrimitiveType
                        )
                    }
                    method.invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                index++
            }
            source = decodedSource
        }
        var chars = CharArray(length)
        // The slice needs offset + length to fit within the source, and System.arraycopy throws
        // otherwise.
        System.arraycopy(source, offset, chars, 0, length)
        if (flags != null) {
            val decoded = CharArray(length)
            // The first character is chained with NUL, and each later character is chained with
            // the previous output character.
            var previous = '\u0000'
            cursor.position = 0
            while (cursor.position < length) {
                val position = cursor.position
                val c = chars[cursor.position]
                decoded[position] = try {
                    // A flag of 1 selects one reflected two-argument transform, and any other
                    // value selects the other.
                    val method = if (flags[cursor.position].toInt() == 1) {
                        cachedMethod(1317125068) {
                            val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                            val base: Byte = 0
                            val start = base
                            owner.getMethod(
                                methodName(base.toShort(), start.toInt(), (start - 1).toByte().toShort()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        }
                    } else {
                        cachedMethod(253592377) {
                            val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                            val base = (METHOD_NAME_OFFSET - 5).toByte()
                            val start = (base - 1).toByte()
                            owner.getMethod(
                                methodName(base.toShort(), start.toInt(), (start - 1).toByte().toShort()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        }
                    }
                    method.invoke(null, c.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // previous holds the transformed character rather than the input, so each output
                // depends on every earlier output.
                previous = decoded[cursor.position]
                try {
                    val method = cachedMethod(-1571968791) {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }
                    method.invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = decoded
        }
        // This rotates left by rotation places. For example, "abcde" with a rotation of 2 copies
        // "ab" to positions 3 and 4 and "cde" to the front, giving "cdeab".
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - rotation, rotation)
            System.arraycopy(copy, rotation, chars, 0, length - rotation)
        }
        if (reverse) {
            val reversed = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                // Position i takes the character from the mirrored end. For example, with a length
                // of 4, position 0 reads index 3.
                reversed[cursor.position] = chars[length - cursor.position - 1]
                cursor.position++
            }
            chars = reversed
        }
        if (shift > 0) {
            cursor.position = 0
            while (cursor.position < length) {
                // params[2] is the same value as shift, and subtracting an Int from a Char lowers
                // its code. For example, 'd' with a shift of 3 becomes 'a'.
                chars[cursor.position] = chars[cursor.position] - params[2]
                cursor.position++
            }
        }
        return String(chars)
    }

    private fun methodName(base: Short, lengthSeed: Int, start: Short): String {
        // The name length is 1 − 2 × lengthSeed. For example, a lengthSeed of −2 gives 5 bytes, so
        // callers pass zero or negative seeds.
        val length = 1 - lengthSeed * 2
        var value = base + 107
        val source = methodNameBytes
        // Byte reading starts one past start + 4, because sourceIndex is incremented before each
        // read.
        var sourceIndex = start + 4
        val result = ByteArray(length)
        val last = length - 1
        var index = 0
        if (source == null) {
            value = sourceIndex + -last
        }
        while (true) {
            // Each running value is truncated to its low 8 bits, and ISO-8859-1 maps each byte to
            // the char with the same code.
            result[index] = value.toByte()
            val next = index + 1
            if (index == last) {
                return String(result, Charsets.ISO_8859_1)
            }
            sourceIndex++
            val b = source[sourceIndex]
            index = next
            // Each byte after the first is the previous running value minus the next table byte.
            value += -b
        }
    }
}
