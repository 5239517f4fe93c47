/*
 * Drives a rejection-feedback screen for two kinds of rejection, FX and negative deposit, keeping
 * everything it shows in one FeedbackViewState that is replaced through setState. onCreate copies
 * the feedback type and optional strings from navData into that state, and onResume uses the
 * stored type to pick which reason list to load. handleEvent then updates the selected reason and
 * the typed refusal text, and on submit builds a type-specific request and hands it to
 * SubmitUseCase. The companion's private helpers rebuild string keys and names from encoded
 * tables, looking up helper methods by reflection and caching each Method once found.
 */
package ro.fenbeto.commons.viewmodel

import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.pay.R
import shared.CharDecoderState
import shared.FeedbackContract
import shared.FeedbackStatus
import shared.FeedbackType
import shared.FeedbackViewState
import app.FetchUseCase
import shared.FxRejectionReasons
import shared.FxRejectionRequest
import shared.GetFxRejectionReasonsUseCase
import shared.GetNegDepositRejectionReasonsUseCase
import shared.InputFieldState
import shared.LongDecoderState
import shared.NegDepositRejectionReasons
import shared.NegDepositRejectionRequest
import shared.ReflectionCache
import shared.SendFxRejectionReasonUseCase
import shared.SendNegDepositRejectionReasonUseCase
import shared.SubmitUseCase
import shared.UiResource
import shared.ViewModelInject

/**
 * The four use cases are the only dependencies: two fetch reason lists and two send a rejection,
 * one pair per FeedbackType.
 */
class FeedbackViewModel @ViewModelInject constructor(
    private val getFxRejectionReasonsUseCase: GetFxRejectionReasonsUseCase,
    private val getNegDepositRejectionReasonsUseCase: GetNegDepositRejectionReasonsUseCase,
    private val sendFxRejectionReasonUseCase: SendFxRejectionReasonUseCase,
    private val sendNegDepositRejectionReasonUseCase: SendNegDepositRejectionReasonUseCase,
) : ComposeViewModel<FeedbackViewState, FeedbackContract.Event>(
) {

    /**
     * The starting state is an all-default FeedbackViewState; onCreate fills in the feedback type
     * afterwards.
     */
    override fun setInitialState(): FeedbackViewState = FeedbackViewState()

    override fun onCreate() {
        super.onCreate()
        // The cast throws if navData has no entry under this key or holds another type, so the
        // screen cannot start without a feedback type.
        val feedbackType =
            navData.getSerializable(decodeChars(charArrayOf(), 0).intern()) as FeedbackType
        setState { FeedbackViewState.copyDefault(this, null, null, null, null, null, null, feedbackType, null, 191) }

        // Each optional string is copied into state and then removed from navData, so a later
        // onCreate reading the same navData does not apply it twice.
        navData.getString(decodeLongs('\ued39', 0, 23).intern())?.let { value ->
            setState { FeedbackViewState.copyDefault(this, null, null, null, null, null, value, null, null, 223) }
            navData.remove(decodeLongs('\ued39', 0, 23).intern())
        }

        navData.getString(decodeChars(charArrayOf(), 0).intern())?.let { value ->
            setState { FeedbackViewState.copyDefault(this, null, null, null, null, null, null, null, value, 127) }
            navData.remove(decodeChars(charArrayOf(), 0).intern())
        }

        // This value goes into the same argument position, with the same trailing number, as the
        // first optional string. When both keys are present, this later setState runs last.
        navData.getString(decodeLongs('\u0000', 23, 28).intern())?.let { value ->
            setState { FeedbackViewState.copyDefault(this, null, null, null, null, null, value, null, null, 223) }
            navData.remove(decodeLongs('\u0000', 23, 28).intern())
        }
    }

    override fun onResume() {
        super.onResume()
        // The type is read back from the current state rather than from navData, because onCreate
        // may already have removed entries from navData.
        val state = viewState.value
        val feedbackType = FeedbackViewState.dispatch(
            arrayOf<Any?>(state), 398917429, -398917428, System.identityHashCode(state)
        ) as FeedbackType
        // This runs on every resume, so the reason list is fetched again each time the screen
        // comes back. A type other than FX or NEG_DEPOSIT loads nothing.
        when (feedbackType) {
            FeedbackType.FX ->
                handleEvent(FeedbackContract.Event.LoadFxReasons)

            FeedbackType.NEG_DEPOSIT ->
                handleEvent(FeedbackContract.Event.LoadNegDepositReasons)

            else -> Unit
        }
    }

    override fun handleEvent(
        event: FeedbackContract.Event
    ) {
        // The base handler runs first for every event; the branches below only add state changes
        // and launches.
        super.handleEvent(event)
        when (event) {
            is FeedbackContract.Event.ReasonSelected -> setState {
                // Choosing a reason records whether it is the "other" reason and resets the
                // refusal field to an empty, error-free input. Switching reasons therefore
                // discards text typed earlier.
                val otherReasonSelected = UiResource(event.isOtherReason(), null, false, null, false, 30)
                val refusalText = InputFieldState("", false, false, false, null, null, null, null, null, 508)
                FeedbackViewState.copyDefault(
                    this, null, null, null, otherReasonSelected,
                    UiResource(refusalText, null, false, null, false, 30), null, null, null, 231,
                )
            }

            is FeedbackContract.Event.RefusalTextChanged -> if (event.isValidationEnabled()) {
                // Blank text, such as "" or "   ", fails this check and leaves the state
                // untouched, so the field keeps its previous value.
                val refusalTextGiven = event.text()
                if (validateRefusalTextGiven(refusalTextGiven)) {
                    // The bounds are inclusive. "abc" (3 chars) is accepted without error, while
                    // "ab" (2) or any 31-char text is still stored but flagged with the error
                    // message below.
                    if (refusalTextGiven.length in 3..30) {
                        setState {
                            val refusalText =
                                InputFieldState(event.text(), false, false, false, null, null, null, null, null, 508)
                            FeedbackViewState.copyDefault(
                                this, null, null, null, null,
                                UiResource(refusalText, null, false, null, false, 30), null, null, null, 239,
                            )
                        }
                    } else {
                        setState {
                            val refusalText = InputFieldState(
                                event.text(), true, false, false, null, null, null, null,
                                R.string.fx_feedback_given_text_error_message, 252,
                            )
                            FeedbackViewState.copyDefault(
                                this, null, null, null, null,
                                UiResource(refusalText, null, false, null, false, 30), null, null, null, 239,
                            )
                        }
                    }
                }
            }

            is FeedbackContract.Event.LoadFxReasons ->
                FetchUseCase.launchWithDefaults(
                    getFxRejectionReasonsUseCase, this, null,
                    { result: UiResource<FxRejectionReasons> ->
                        !result.isLoading() && !(UiResource.dispatch(
                            arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)
                        ) as Boolean)
                    },
                    null, false, null, null,
                    { state: FeedbackViewState, result: UiResource<FxRejectionReasons> ->
                        FeedbackViewState.copyDefault(
                            state, null, UiResource(result.data().reasons(), null, false, null, false, 26),
                            null, null, null, null, null, null, 253,
                        )
                    },
                    250,
                )

            is FeedbackContract.Event.LoadNegDepositReasons ->
                FetchUseCase.launchWithDefaults(
                    getNegDepositRejectionReasonsUseCase, this, null,
                    { result: UiResource<NegDepositRejectionReasons> ->
                        !result.isLoading() && !(UiResource.dispatch(
                            arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)
                        ) as Boolean)
                    },
                    null, false, null, null,
                    { state: FeedbackViewState, result: UiResource<NegDepositRejectionReasons> ->
                        FeedbackViewState.copyDefault(
                            state, null, UiResource(result.data().reasons(), null, false, null, false, 26),
                            null, null, null, null, null, null, 253,
                        )
                    },
                    250,
                )

            is FeedbackContract.Event.SubmitRejection -> {
                // The first slot is set to true before the request is sent. The reducers of both
                // submit launches set it back to false when they apply a result.
                setState {
                    FeedbackViewState.copyDefault(
                        this, UiResource(true, null, false, null, false, 30),
                        null, null, null, null, null, null, null, 254,
                    )
                }
                // The request is built from the type carried by the event, not from the type
                // stored in state. A type other than FX or NEG_DEPOSIT sets the flag above to true
                // and sends nothing.
                when (event.feedbackType()) {
                    FeedbackType.FX -> {
                        // For FX, the arguments are the refusal text, the client-rejection status
                        // code, the refusal code and a decoded constant, in that order.
                        val request = FxRejectionRequest(
                            event.refusalText(),
                            FeedbackStatus.REJECTED_BY_CLIENT.code(),
                            event.refusalCode(),
                            decodeChars(charArrayOf(), 0).intern(),
                        )
                        // Both predicates here only require the result to have stopped loading. On
                        // success the screen receives FxFeedbackSent.
                        SubmitUseCase.launchWithDefaults(
                            sendFxRejectionReasonUseCase, this, request,
                            { result: UiResource<Unit> -> !result.isLoading() },
                            { result: UiResource<Unit> -> !result.isLoading() },
                            { _: UiResource<Unit> -> FeedbackContract.Effect.FxFeedbackSent },
                            false, false, null, null,
                            { state: FeedbackViewState, _: UiResource<Unit> ->
                                FeedbackViewState.copyDefault(
                                    state, UiResource(false, null, false, null, false, 30),
                                    null, null, null, null, null, null, null, 254,
                                )
                            },
                            480,
                        )
                    }

                    FeedbackType.NEG_DEPOSIT -> {
                        val refusalCode = event.refusalCode()
                        val refusalText = event.refusalText()
                        // The negative-deposit request takes its fields in a different order from
                        // the FX one: a constant, the code, a constant, then the text.
                        val request = NegDepositRejectionRequest(
                            decodeChars(charArrayOf(), 0).intern(),
                            refusalCode,
                            decodeChars(charArrayOf(), 0).intern(),
                            refusalText,
                        )
                        // This launch differs from the FX one only in its first predicate, which
                        // also requires the dispatch check to be false, and in emitting
                        // NegDepositFeedbackSent.
                        SubmitUseCase.launchWithDefaults(
                            sendNegDepositRejectionReasonUseCase, this, request,
                            { result: UiResource<Unit> ->
                                !result.isLoading() && !(UiResource.dispatch(
                                    arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)
                                ) as Boolean)
                            },
                            { result: UiResource<Unit> -> !result.isLoading() },
                            { _: UiResource<Unit> -> FeedbackContract.Effect.NegDepositFeedbackSent },
                            false, false, null, null,
                            { state: FeedbackViewState, _: UiResource<Unit> ->
                                FeedbackViewState.copyDefault(
                                    state, UiResource(false, null, false, null, false, 30),
                                    null, null, null, null, null, null, null, 254,
                                )
                            },
                            480,
                        )
                    }

                    else -> Unit
                }
            }

            else -> Unit
        }
    }

    companion object {
        /**
         * This byte table is read only by decodeBytes, and only when its seed makes the output
         * longer than one byte.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * This key is xor-ed with a fixed constant before expand in decodeChars, and is also
         * passed unchanged to each per-char decode call.
         */
        private val charKey = 1191647040504053564L
        /**
         * decodeLongs reads this table from offset to offset+length-1, so every such index must
         * exist or the read throws ArrayIndexOutOfBoundsException.
         */
        private val encodedChars: CharArray = charArrayOf()
        /**
         * This key is passed to every mixing call in decodeLongs, together with that call's char
         * key.
         */
        private val longKey = 2781237457444303824L

        // Decodes an obfuscated string constant held as a char array.
        private fun decodeChars(encoded: CharArray, offset: Int): String {
            // The state object holds the loop index and position. The reflected step method below
            // is the only code that moves the index forward.
            val state = CharDecoderState()
            // expand returns a working array whose first four chars are a prefix. They serve as
            // mixing keys and are left out of the result.
            val chars = CharDecoderState.expand(charKey xor 0xc2633718d77256e4uL.toLong(), encoded, offset)
            // Decoding starts past the four-char prefix, so position counts from 0 at the first
            // output char.
            state.index = 4
            while (state.index < chars.size) {
                state.position = state.index - 4
                val target = state.index
                // Each char is xor-ed with one of the four prefix chars in turn; for example,
                // index 9 uses prefix char 9 % 4 = 1.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val position = state.position.toLong()
                try {
                    // Each reflected method is looked up once and stored in ReflectionCache under
                    // a fixed int key, so later calls skip getMethod.
                    var decode = ReflectionCache.methods[-1783642377]
                    if (decode == null) {
                        decode = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(-1783642377, decode)
                    }
                    chars[target] = (decode as Method).invoke(null, mixed, position, charKey) as Char

                    // The loop only terminates if this call advances state.index, since nothing
                    // else in the loop changes it.
                    var step = ReflectionCache.methods[-551961777]
                    if (step == null) {
                        step = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the called method in
                    // InvocationTargetException, so the cause is rethrown to surface the real
                    // error.
                    throw e.cause ?: e
                }
            }
            // Only the chars after the four-char prefix form the returned string.
            return String(chars, 4, chars.size - 4)
        }

        // Decodes an obfuscated string constant from the shared char table, one char per scrambled long.
        private fun decodeLongs(key: Char, offset: Int, length: Int): String {
            // Decoding takes two passes over the same state: the first turns each table char into
            // a long, and the second narrows each long to a char.
            val state = LongDecoderState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val target = state.index
                // The offset selects where in the shared table this string starts, so several
                // strings can share encodedChars.
                val encoded = encodedChars[state.index + offset]
                try {
                    var scramble = ReflectionCache.methods[-1906896943]
                    if (scramble == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        scramble = owner.getMethod(decodeBytes(0, -1, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, scramble)
                    }
                    // The scramble method's name is built by decodeBytes the first time it is
                    // needed, and the Method is then cached like the others.
                    val scrambled = (scramble as Method).invoke(null, encoded.code) as Long

                    var mix = ReflectionCache.methods[-1618389283]
                    if (mix == null) {
                        mix = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(-1618389283, mix)
                    }
                    // The mix step combines the scrambled value with the char's index, longKey and
                    // the caller's key char, so equal table chars at different indexes can decode
                    // differently.
                    values[target] =
                        (mix as Method).invoke(null, scrambled, state.index.toLong(), longKey, key.code) as Long

                    // Both passes rely on advance to move state.index forward.
                    advance(state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The index is reset to 0 so the second pass walks the same range again.
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                // The conversion keeps only the low 16 bits, so 0x10041 becomes 65601 as an Int
                // and then 0x0041 as a char.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    advance(state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /**
         * Shared by both passes of decodeLongs. It resolves the step method once, with a name from
         * decodeBytes, and calls it with the state as both arguments.
         */
        private fun advance(state: LongDecoderState) {
            var step = ReflectionCache.methods[-583565890]
            if (step == null) {
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                step = owner.getMethod(decodeBytes(0, -1, 1), Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-583565890, step)
            }
            (step as Method).invoke(null, state, state)
        }

        // Decodes an obfuscated method name from the byte table.
        private fun decodeBytes(seed: Int, start: Byte, value: Byte): String {
            // The first output byte comes only from value. Each later byte is the previous byte
            // minus the next table entry, truncated to 8 bits.
            var current = value * 4 + 112
            var position = start + 4
            // The output length is always odd: seed 0 gives 1 byte and seed 1 gives 3.
            val size = seed * 2 + 1
            val source = encodedBytes
            val out = ByteArray(size)
            val last = size - 1
            var index = 0
            out[index] = current.toByte()
            // With seed 0, last is 0, so the loop never runs and the table is not read. With seed
            // 1, it reads source[start+5] and source[start+6].
            while (index != last) {
                position++
                current += -source[position]
                index++
                out[index] = current.toByte()
            }
            // ISO-8859-1 maps each byte to exactly one char, so the string has the same length as
            // out.
            return String(out, Charsets.ISO_8859_1)
        }
    }
}

/**
 * Returns true once the text has any non-whitespace char; for example, " a " passes and "  " does
 * not.
 */
private fun validateRefusalTextGiven(refusalTextGiven: String): Boolean =
    refusalTextGiven.isNotBlank()
