/*
 * Drives a one-time-passcode confirmation screen. onCreate reads the OTP request parameters, card,
 * alias, CVV and holder identifiers from navData, then fires OtpEvent.Request so requestOtpUseCase
 * fetches a code. handleEvent is the single entry point for UI events, and each branch either
 * updates OtpState through setState copies or launches a use case. Validation checks connectivity
 * first, then sends the entered code and the token from the last OTP response to
 * validateOtpUseCase and folds the result back into state. The companion builds the navData key
 * strings from encoded arrays, using helper methods found by reflection and cached by an integer
 * id.
 */
package ro.fenbeto.commons.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.ComposeViewModel
import shared.Async
import shared.CheckNetworkUseCase
import shared.DecodeCursor
import shared.DecodeState
import o.SydeVioFlow
import shared.ErrorReporter
import shared.InputPattern
import shared.OtpContract.OtpEffect
import shared.OtpContract.OtpEvent
import shared.OtpState
import shared.ParcelConverter
import shared.PaymentCard
import shared.ReflectionCache
import shared.RequestOtpParams
import shared.RequestOtpUseCase
import shared.ValidateOtpParams

/**
 * The three use cases are injected, and each is launched with this view model as its first
 * argument.
 */
class OtpConfirmationViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val requestOtpUseCase: RequestOtpUseCase,
    private val validateOtpUseCase: SydeVioFlow,
    private var checkForNetworkUseCase: CheckNetworkUseCase
) : ComposeViewModel<OtpState, OtpEvent, OtpEffect>() {
    /**
     * Set in onCreate only when navData holds a matching non-null entry; reading it otherwise
     * throws UninitializedPropertyAccessException, and the same holds for the other lateinit
     * fields.
     */
    lateinit var paymentCard: PaymentCard
    lateinit var oldCardInstanceUuid: String
    lateinit var cvv: String
    lateinit var aliasValue: String
    /**
     * Unlike the fields above, this one is nullable, so a missing entry leaves it null and
     * executeRequest passes null into RequestOtpParams.
     */
    var designatedHolderUuid: String? = null

    /**
     * The base class starts from this default OtpState, and every later change arrives as a
     * setState copy.
     */
    override fun setInitialState() = OtpState()

    override fun onCreate() {
        super.onCreate()

        // The OTP parameters are required: if the parcelable is missing, the failure is reported
        // through ErrorReporter and otpParams keeps its default; otherwise it is converted and
        // wrapped in Async.
        navData.getParcelable<Parcelable>(decodeChars(5, 269, 19, charArrayOf(), true).intern()).let { parcelable ->
            if (parcelable == null) {
                val reporter = ErrorReporter.instance
                ErrorReporter.dispatch(
                    arrayOf<Any?>(
                        reporter,
                        decodeTable(null, 127, null, byteArrayOf()).intern(),
                        decodeChars(4, 263, 19, charArrayOf(), false).intern()
                    ),
                    595851564,
                    -595851564,
                    System.identityHashCode(reporter)
                )
            } else {
                setState { copy(otpParams = Async(ParcelConverter.fromParcelable(parcelable))) }
            }
        }
        // The remaining entries are optional, and each field is assigned only when its value is
        // non-null.
        navData.getString(decodeChars(15, 269, 19, charArrayOf(), true).intern())?.let { aliasValue = it }
        navData.getParcelable<Parcelable>(decodeChars(2, 270, 18, charArrayOf(), false).intern()).let { if (it != null) paymentCard = ParcelConverter.fromParcelable(it) }
        navData.getString(decodeTable(null, 127, null, byteArrayOf()).intern()).let { if (it != null) cvv = it }
        navData.getString(decodeTable(null, 127, null, byteArrayOf()).intern()).let { if (it != null) oldCardInstanceUuid = it }
        navData.getString(decodeTable(null, 127, null, byteArrayOf()).intern()).let { if (it != null) designatedHolderUuid = it }
        // The request is fired last, so otpParams and designatedHolderUuid are already set when
        // executeRequest builds its parameters.
        handleEvent(OtpEvent.Request)
    }

    override fun handleEvent(event: OtpEvent) {
        super.handleEvent(event)
        when (event) {
            is OtpEvent.Enter -> {
                // A code counts as valid only if it has exactly six characters, no validation is
                // in flight (otpValid false) and it matches the decoded pattern; a matching
                // six-character code typed while otpValid is true still gives codeValid false.
                val pattern = decodeChars(6, 233, 14, charArrayOf(), false).intern()
                setState {
                    copy(
                        docAvailable = Async(event.code),
                        codeValid = Async(event.code.length == 6 && !viewState.value.otpValid.value && InputPattern(
                            pattern
                        ).matches(event.code))
                    )
                }
            }

            is OtpEvent.Validate -> {
                // otpValid marks a validation in progress; it blocks codeValid in the Enter branch
                // and is set back to false by the validate action.
                setState { copy(otpValid = Async(true)) }
                executeValidate()
            }

            is OtpEvent.Result -> setState {
                // A true flag means failure: the entered code is cleared, the error is shown and
                // the code is marked invalid, so it must be typed again; a false flag only hides
                // the error.
                if (event.flag) {
                    copy(
                        docAvailable = Async(""),
                        errorVisible = Async(true),
                        codeValid = Async(false)
                    )
                } else {
                    copy(errorVisible = Async(false))
                }
            }

            is OtpEvent.Request -> executeRequest()
            is OtpEvent.ClearError -> setState { copy(otpResponse = Async(event.response.copy(error = null))) }
            is OtpEvent.Hide -> setState { copy(otpResponse = Async(event.response.copy(isVisible = false))) }
        }
    }

    /**
     * Validation runs only when the network check returns a successful Async whose value is true;
     * otherwise OtpEvent.Result(true) takes the failure branch of handleEvent.
     */
    private fun executeValidate() {
        checkForNetworkUseCase.launch(
            this,
            onResult = { available: Async<Boolean> ->
                if (Async.isSuccess(available) && available.value) {
                    val state = viewState.value
                    // The entered code is read from state through OtpState.dispatch and cast to
                    // Async<*> and then String; any other runtime type throws ClassCastException.
                    val code = (OtpState.dispatch(
                        arrayOf<Any?>(state),
                        549071203,
                        -549071203,
                        System.identityHashCode(state)
                    ) as Async<*>).value as String
                    // A null token is sent as an empty string.
                    val token = viewState.value.otpResponse.value.token
                    // The action stores the response, clears otpValid so editing resumes and
                    // records whether the result was successful.
                    validateOtpUseCase.launch(
                        this,
                        ValidateOtpParams(code, token?.value ?: ""),
                        predicate = { !it.invoke() },
                        action = { current, result ->
                            current.copy(
                                otpResponse = result,
                                otpValid = Async(false),
                                validationSucceeded = Async(result.value.isSuccessful)
                            )
                        }
                    )
                } else {
                    setEvent(OtpEvent.Result(true))
                }
            }
        )
    }

    /**
     * The request is built from the otpParams set in onCreate plus the optional holder uuid, and
     * the returned value replaces otpResponse.
     */
    private fun executeRequest() {
        requestOtpUseCase.launch(
            this,
            RequestOtpParams(
                viewState.value.otpParams.value.destination,
                viewState.value.otpParams.value.scope.otpScope,
                viewState.value.otpParams.value.channel.value,
                designatedHolderUuid
            ),
            action = { state, result ->
                state.copy(otpResponse = Async(result.value))
            }
        )
    }

    /**
     * The values below feed the decoders: keyBytes goes to decodeName, charTable and tableKey go
     * to decodeTable, charKey is passed with every char in decodeChars, and the two flags pick
     * decodeTable's source array.
     */
    companion object {
        private val keyBytes = byteArrayOf()
        private val charTable = charArrayOf()
        private val tableKey = -1975575437
        private val decodeFromChars = true
        /**
         * decodeTable tests this flag first, so while it is true the bytes argument is the array
         * that gets decoded.
         */
        private val decodeFromBytes = true
        private val charKey = 661538690

        /**
         * Decoded once, when the companion object is initialized.
         */
        @JvmField
        val TAG: String = decodeTable(null, 127, null, byteArrayOf()).intern()

        // Looks up a cached reflected static method (resolving it on first use) and invokes it,
        // rethrowing the underlying cause of a failed call.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The cache is keyed by the id each caller passes, so one id must always stand for
                // the same method; lookup runs only on a miss.
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException, so rethrowing
                // its cause surfaces the method's own exception, with the throwable itself used
                // when there is no cause.
                throw e.cause ?: e
            }
        }

        /**
         * The loops in decodeChars never increment index themselves, so they end only if this
         * reflected call moves the cursor forward.
         */
        private fun advanceCursor(cursor: DecodeCursor) {
            invokeCached(-508744446, {
                (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }, cursor, cursor)
        }

        /**
         * decodeTable's bytes and chars loops depend on this call in the same way to move
         * state.index forward.
         */
        private fun advanceState(state: DecodeState) {
            invokeCached(-1584789702, {
                (ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>)
                    .getMethod(decodeName(0, 0, 0x19), Any::class.java, Any::class.java)
            }, state, state)
        }

        // Decodes a string char by char, then rotates it and optionally reverses it
        private fun decodeChars(shift: Int, offset: Int, length: Int, input: CharArray, reverse: Boolean): String {
            val cursor = DecodeCursor()
            val out = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = input[cursor.index]
                // Each char is first shifted by offset, then replaced by the result of a reflected
                // two-int call that also takes charKey.
                out[cursor.index] = cursor.current + offset
                val position = cursor.index
                out[position] = invokeCached(2055536084, {
                    (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                        decodeName(0, 0, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }, out[position].code, charKey) as Char
                advanceCursor(cursor)
            }
            // Rotates left by shift; for length 5 and shift 2, abcde becomes cdeab, because the
            // first two chars are copied to the end and the other three are moved to the front.
            if (shift > 0) {
                cursor.shift = shift
                val copy = CharArray(length)
                System.arraycopy(out, 0, copy, 0, length)
                System.arraycopy(copy, 0, out, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, out, 0, length - cursor.shift)
            }
            if (!reverse) {
                return String(out)
            }
            // The optional reversal writes out[length-1-i] into position i.
            val reversed = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                reversed[cursor.index] = out[length - cursor.index - 1]
                advanceCursor(cursor)
            }
            return String(reversed)
        }

        // Decodes a string by mapping its indices, read back to front, through the char table
        private fun decodeTable(indices: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            val state = DecodeState()
            // The lookup table is rebuilt on every call by mapping each char of charTable through
            // a reflected one-int method.
            val table = CharArray(charTable.size)
            for (position in charTable.indices) {
                table[position] = invokeCached(678113782, {
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeName(0, 0, 0x15), Int::class.javaPrimitiveType)
                }, charTable[position].code) as Char
            }
            // base is subtracted from every char taken from the table.
            val base = invokeCached(1899903855, {
                (ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>)
                    .getMethod(decodeName(0, 0, 0x16), Int::class.javaPrimitiveType)
            }, tableKey) as Int
            if (decodeFromBytes) {
                state.length = bytes!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The source is read back to front, so output position i uses
                    // bytes[length-1-i], and offset is added to that byte to form the table index.
                    out[state.index] = table[bytes[state.length - 1 - state.index] + offset] - base
                    advanceState(state)
                }
                return String(out)
            }
            if (decodeFromChars) {
                state.length = chars!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The chars branch subtracts offset from the char code instead of adding it.
                    out[state.index] = table[chars[state.length - 1 - state.index].code - offset] - base
                    advanceState(state)
                }
                return String(out)
            }
            state.length = indices!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                out[state.index] = table[indices[state.length - 1 - state.index] - offset] - base
                // This branch increments the index directly instead of going through advanceState.
                state.index++
            }
            return String(out)
        }

        // Builds a reflected method name from the key bytes
        private fun decodeName(start: Byte, count: Int, offset: Short): String {
            val key = keyBytes
            // The first byte is 122 minus offset, and each later byte subtracts the next key byte,
            // read from position start*2+4 onward; the result has count*4+1 chars, so a count of 0
            // gives one char and reads no key bytes.
            var value = 122 - offset
            val size = count * 4 + 1
            var position = start * 2 + 4
            val out = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    // Each byte is masked to 0..255 before it becomes a char, so a negative byte
                    // maps to a char above 127 and never to a negative code.
                    return String(CharArray(size) { (out[it].toInt() and 0xFF).toChar() })
                }
                index++
                val step = key[position]
                position++
                value -= step
            }
        }
    }
}
