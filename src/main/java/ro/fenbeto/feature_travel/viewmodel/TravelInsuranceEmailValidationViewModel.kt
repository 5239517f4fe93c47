/*
 * Holds the state of the email-validation screen and turns screen events into state updates,
 * use-case calls and a navigation effect. Construction dispatches a load event at once, and its
 * result fills the email field and enables the next button only when the loaded email passes
 * EmailValidator. onCreate and onResume copy navigation-data values into policyId and the
 * offline-policy and already-have-OTP flags. The send handler's success callback reads policyId,
 * so onCreate has to run before that callback. Keys and the offline message are built at run time
 * by decoding helpers whose methods are resolved reflectively through a shared cache.
 */
package ro.fenbeto.feature_travel.viewmodel

import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import shared.ByteDecoderState
import shared.CharArrayDecoder
import shared.EmailValidator
import shared.FieldState
import shared.InjectConstructor
import shared.ReflectionCache
import shared.TravelInsuranceEmailValidationContract.Effect
import shared.TravelInsuranceEmailValidationContract.Event
import shared.TravelInsuranceEmailValidationState
import shared.TravelInsuranceGetEmailUseCase
import shared.TravelInsuranceGetOTPEmailRequest
import shared.TravelRequestOTPEmailUseCase

class TravelInsuranceEmailValidationViewModel @InjectConstructor constructor(private val travelInsuranceGetEmailUseCase: TravelInsuranceGetEmailUseCase, private val travelRequestOTPEmailUseCase: TravelRequestOTPEmailUseCase) : ComposeViewModel<TravelInsuranceEmailValidationState, Event, Effect>() {
    /**
     * Assigned only in onCreate, from navigation data, with an empty string when the entry is
     * absent; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var policyId: String

    init {
        // Runs during construction, so the load request starts before onCreate has read any
        // navigation data.
        handleEvent(Event.LoadEmail)
    }

    override fun handleEvent(event: Event) {
        // The base handler sees every event first; LoadEmail is then handled on its own and all
        // other events go through the when below.
        super.handleEvent(event)
        if (event is Event.LoadEmail) {
            // The reducer gets the current state and the use-case result, and validity is
            // recomputed from the loaded value, so a malformed or empty result leaves the button
            // disabled.
            travelInsuranceGetEmailUseCase.execute(this) { state, result ->
                state.copy(
                    emailState = FieldState(value = result.value),
                    isNextButtonEnabled = FieldState(value = EmailValidator.isValidEmail(result.value))
                )
            }
        } else {
            when (event) {
                is Event.EmailChanged -> {
                    // Every text change replaces the field and revalidates it, so the button state
                    // follows the typed text.
                    setState {
                        copy(
                            emailState = FieldState(value = event.email),
                            isNextButtonEnabled = FieldState(value = EmailValidator.isValidEmail(event.email))
                        )
                    }
                }

                is Event.SendOtp -> {
                    // The request sends the email held in state, not one carried by the event; on
                    // success the effect carries the event reference, the result value, that same
                    // email and policyId, while the trailing reducer copies its result value into
                    // showGenericErrorDialog.
                    travelRequestOTPEmailUseCase.execute(
                        this,
                        TravelInsuranceGetOTPEmailRequest(
                            event.reference,
                            viewState.value.emailState.value,
                            decodeKey(charArrayOf(), 1).intern()
                        ),
                        onSuccess = { result ->
                            Effect.NavigateToOtp(
                                event.reference,
                                result.value,
                                viewState.value.emailState.value,
                                policyId
                            )
                        }
                    ) { state, result ->
                        state.copy(
                            showGenericErrorDialog = FieldState(value = result.value)
                        )
                    }
                }

                is Event.GenericErrorDialogChanged -> {
                    // Stores the dialog state exactly as the event supplies it instead of building
                    // a new FieldState.
                    setState { copy(showGenericErrorDialog = event.dialog) }
                }

                is Event.ShowServiceLimitReachedDialog -> {
                    setState { copy(showServiceLimitReachedDialog = FieldState(value = true)) }
                }

                is Event.HideServiceLimitReachedDialog -> {
                    setState { copy(showServiceLimitReachedDialog = FieldState(value = false)) }
                }

                else -> Unit
            }
        }
    }

    override fun setInitialState(): TravelInsuranceEmailValidationState = TravelInsuranceEmailValidationState()
    override fun onCreate() {
        super.onCreate()
        val data = getNavData()
        // Falling back to an empty string means the lateinit field is always assigned once
        // onCreate runs.
        val policyId = data.getString(decodeKey(charArrayOf(), 1).intern()) ?: ""
        this.policyId = policyId
        // A true flag marks the policy offline and attaches a decoded message; otherwise only the
        // flag is cleared and any earlier message stays in state.
        if (getNavData().getBoolean(decodeKey(charArrayOf(), 1).intern())) {
            setState {
                val message = FieldState(value = MessageDecoder.decode(-1342071179, 106, 633063275, 0, -47).intern())
                copy(
                    isOfflinePolicy = FieldState(value = true),
                    offlinePolicyMessage = message,
                )
            }
        } else {
            setState {
                copy(
                    isOfflinePolicy = FieldState(value = false),
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val data = getNavData()
        // Read again on every resume, so the flag reflects whatever the navigation data holds at
        // that moment.
        val alreadyHadOffset = data.getBoolean(decodeKey(charArrayOf(), 1).intern())
        setState {
            copy(
                alreadyHaveOTP = FieldState(value = alreadyHadOffset),
            )
        }
        val mutableNavData = getNavData()
        // The entry is removed after being copied into state, so a later resume sees it only if it
        // has been put back in the meantime.
        mutableNavData.remove(decodeKey(charArrayOf(), 1).intern())
    }

    private companion object {
        /**
         * Xored with a second constant before the buffer is prepared, and also passed unchanged to
         * every per-character decode call.
         */
        private const val STRING_KEY = -2911415351263245559L

        /** Decodes a string literal that is stored in encoded form. */
        private fun decodeKey(encoded: CharArray, mode: Int): String {
            val decoder = CharArrayDecoder()
            val chars = CharArrayDecoder.prepare(STRING_KEY xor -0x3d9cc8e7288da91cL, encoded, mode)
            // The first four chars act as a repeating key: each later char is xored with
            // chars[index % 4], so index 6 mixes with chars[2] and gets offset 2.
            decoder.index = 4
            while (decoder.index < chars.size) {
                decoder.offset = decoder.index - 4
                val position = decoder.index
                val mixed = (chars[decoder.index].code xor chars[decoder.index % 4].code).toLong()
                // The resolved static method turns the mixed value, offset and key into a char
                // that overwrites the buffer in place.
                chars[position] = invokeCached(-1783642377, {
                    (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                }, mixed, decoder.offset.toLong(), STRING_KEY) as Char
                // The loop has no other step that changes decoder.index, so its progress depends
                // on this call, which receives the decoder as both arguments.
                invokeCached(-551961777, {
                    (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Any::class.java
                    )
                }, decoder, decoder)
            }
            // Skips the four key chars at the front of the buffer.
            return String(chars, 4, chars.size - 4)
        }
    }
}

/** Resolves a method once through the shared cache and invokes it statically, rethrowing the underlying cause. */
private fun invokeCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
    try {
        // Methods are cached by integer key; a miss calls resolve once and stores the result for
        // later calls.
        var method = ReflectionCache.methods[key]
        if (method == null) {
            method = resolve()
            ReflectionCache.methods[key] = method
        }
        // Invoked with a null receiver, so every resolved method has to be static.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Reflection wraps the callee's exception, so its cause is rethrown; failures without a
        // cause, such as a missing method from resolve, are rethrown unchanged.
        throw e.cause ?: e
    }
}

/** Decodes string literals kept in encoded byte or short tables. */
private object MessageDecoder {
    private const val MASK = 0x264559edf55e2f5eL
    private const val INDEX_SEED = 790239179
    private const val LENGTH_SEED = -178376848
    private const val BUILDER_SEED = -1163899201
    private val encodedBytes: ByteArray? = byteArrayOf()
    private val encodedShorts: ShortArray? = null
    private val methodNameBytes = byteArrayOf()

    fun decode(seed: Int, xorKey: Byte, start: Int, shift: Short, lengthKey: Int): String {
        val state = ByteDecoderState()
        val builder = StringBuilder()
        // A result of -1 means the real length has to be read from the byte or short table.
        var length = invokeCached(-2013912985, { lengthMethod() }, lengthKey, LENGTH_SEED) as Int
        val fromTable = length == -1
        if (fromTable) {
            var bytes = encodedBytes
            if (bytes != null) {
                val decoded = ByteArray(bytes.size)
                for (k in bytes.indices) {
                    // Each byte goes through a resolved method into a separate array of the same
                    // size.
                    decoded[k] = invokeCached(26780931, { byteMethod() }, bytes[k].toInt()) as Byte
                }
                bytes = decoded
            }
            // The byte table is used when present; otherwise the short table is read.
            length = if (bytes != null) {
                val index = invokeCached(-2013912985, { lengthMethod() }, start, INDEX_SEED) as Int
                ((encodedBytes!![index].toLong() xor MASK).toInt().toByte() +
                    (LENGTH_SEED.toLong() xor MASK).toInt()).toByte().toInt()
            } else {
                ((encodedShorts!![(INDEX_SEED.toLong() xor MASK).toInt() + start].toLong() xor MASK).toInt().toShort() +
                    (LENGTH_SEED.toLong() xor MASK).toInt()).toShort().toInt()
            }
        }
        if (length > 0) {
            // Position starts near the end of the segment and is decremented per char, so the
            // table is read backwards.
            state.position = (if (fromTable) 1 else 0) + ((INDEX_SEED.toLong() xor MASK).toInt() + (start + length - 2))
            // The first char comes from the resolved builder method, which leaves it in
            // state.current.
            val target = invokeCached(-225920088, { builderMethod() }, state, seed, BUILDER_SEED, builder) as StringBuilder
            target.append(state.current)
            state.previous = state.current
            val useBytes = encodedBytes != null
            state.count = 1
            while (state.count < length) {
                // Each char is the unmasked table value plus shift, xored with xorKey, plus the
                // previous char's code; for example unmasked 3, shift 0 and xorKey 1 give 2, which
                // after 'a' (97) yields 'c' (99).
                state.current = if (useBytes) {
                    ((((encodedBytes!![state.position--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt()
                        xor xorKey.toInt()) + state.previous.code).toChar()
                } else {
                    ((((encodedShorts!![state.position--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt()
                        xor xorKey.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        // Empty when the length is zero or negative.
        return builder.toString()
    }

    private fun lengthMethod(): Method =
        (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>).getMethod(
            methodName(0, 0, -1),
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType
        )

    private fun byteMethod(): Method =
        (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
            methodName(0, 1, -1),
            Int::class.javaPrimitiveType
        )

    private fun builderMethod(): Method {
        val methodClass = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
        // The name length comes from the table size truncated to a byte.
        val nameLength = methodNameBytes.size.toByte()
        return methodClass.getMethod(
            methodName(0, nameLength.toInt(), (nameLength - 5).toByte().toShort()),
            Any::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Any::class.java
        )
    }

    /** Builds a method name from the encoded name table. */
    private fun methodName(lengthKey: Byte, start: Int, index: Short): String {
        // The first output byte is start * 2 + 102, so start 1 gives 104, and each later byte adds
        // the next table entry to the running value.
        var value = start * 2 + 102
        val table = methodNameBytes
        // lengthKey 0 gives a one-byte name, which returns before any table entry is read.
        val length = lengthKey * 4 + 1
        // position is incremented before each read, so the first table entry used is index + 5.
        var position = index + 4
        val out = ByteArray(length)
        var written = 0
        while (true) {
            val next = written + 1
            position++
            out[written] = value.toByte()
            if (next == length) {
                return String(out, Charsets.ISO_8859_1)
            }
            value += table[position]
            written = next
        }
    }
}
