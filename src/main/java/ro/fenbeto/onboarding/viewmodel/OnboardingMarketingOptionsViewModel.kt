/*
 * Runs the marketing-options step of onboarding. On creation it dispatches a load event, which
 * fetches the options through a use case behind a network check and folds the result into screen
 * state. A save event sends the chosen options, and once the save returns it runs application
 * validation. Validation either raises a failure effect or starts the signing-URL request and
 * records an SCA state. The companion object builds strings from embedded character and byte data,
 * calling helper methods that are found by reflection and kept in a cache keyed by integer.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.CharDecoderState
import domain.InjectConstructor
import domain.MarketingOptionsPayload
import domain.MarketingOptionsRequest
import domain.OnboardingMarketingOptionsContract
import domain.OnboardingMarketingOptionsState
import domain.OnboardingMarketingOptionsUseCase
import domain.OnboardingProcessPhase
import domain.OnboardingProgressValidationNeoSignUseCase
import domain.OnboardingSaveMarketingOptionsUseCase
import domain.OnboardingValidateApplicationUseCase
import domain.ReflectionCache
import domain.SaveMarketingOptionsRequest
import domain.ScaState
import domain.SetScaStateComposeUseCase
import domain.TableDecoderState
import domain.UseCaseResult
import ro.fenbeto.commons.components.OnboardingViewModel
import ro.fenbeto.repository.error.api.onboarding.OnboardingValidateApplicationFailed
import ro.fenbeto.repository.error.api.onboarding.OnboardingValidateApplicationRetry
import java.lang.reflect.Method

/**
 * Every dependency is a use case given through the constructor. The base class is typed by this
 * screen's state, its contract events and its contract effects.
 */
class OnboardingMarketingOptionsViewModel @InjectConstructor constructor(
    private val onboardingProgressValidationNeoSignUseCase: OnboardingProgressValidationNeoSignUseCase,
    private val onboardingMarketingOptionsUseCase: OnboardingMarketingOptionsUseCase,
    private val onboardingSaveMarketingOptionsUseCase: OnboardingSaveMarketingOptionsUseCase,
    private val onboardingValidateApplication: OnboardingValidateApplicationUseCase,
    private val setScaStateComposeUseCase: SetScaStateComposeUseCase
) : OnboardingViewModel<OnboardingMarketingOptionsState, OnboardingMarketingOptionsContract.Event, OnboardingMarketingOptionsContract.Effect>() {

    /**
     * The screen starts from a default-constructed state, and the load result is later reduced
     * into it.
     */
    override fun setInitialState(): OnboardingMarketingOptionsState = OnboardingMarketingOptionsState()

    /**
     * Tells the base class which onboarding phase this screen belongs to.
     */
    override fun setOnboardingProcessPhase(): OnboardingProcessPhase.Step.MarketingOptions =
        OnboardingProcessPhase.Step.MarketingOptions

    override fun onCreate() {
        // The base class's creation work runs before the first load is dispatched.
        super.onCreate()
        // Routing the initial load through handleEvent means it takes the same path as an event
        // sent from the UI.
        handleEvent(OnboardingMarketingOptionsContract.Event.LoadMarketingOptions)
    }

    override fun handleEvent(event: OnboardingMarketingOptionsContract.Event) {
        // The base class sees every event before this class dispatches it. Events not matched
        // below fall into the empty else branch and get no extra handling here.
        super.handleEvent(event)
        when (event) {
            is OnboardingMarketingOptionsContract.Event.LoadMarketingOptions -> networkCheckUseCaseWrapper {
                // The request value comes from decodeRequestValue and is interned, so equal
                // strings share one instance.
                onboardingMarketingOptionsUseCase.execute(
                    this,
                    MarketingOptionsRequest(decodeRequestValue(true, byteArrayOf(), intArrayOf()).intern()),
                    onResult = { result ->
                        if (UseCaseResult.dispatch(
                                arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)
                            ) as Boolean
                        ) {
                            // The current onboarding step is reset only when the boolean returned
                            // by UseCaseResult.dispatch for this result is true.
                            resetCurrentOnboardingStep()
                        }
                    },
                    reduceState = { state, result -> OnboardingMarketingOptionsState.reduce(state, result) }
                )
            }

            is OnboardingMarketingOptionsContract.Event.SaveMarketingOptions -> networkCheckUseCaseWrapper {
                // Validation is started from onResult, so it runs after the save call reports back
                // rather than alongside it.
                onboardingSaveMarketingOptionsUseCase.execute(
                    this,
                    SaveMarketingOptionsRequest(
                        MarketingOptionsPayload(event.options.ifEmpty { emptyList() })
                    ),
                    onResult = {
                        validateApplication()
                    }
                )
            }

            is OnboardingMarketingOptionsContract.Event.ValidateApplication -> validateApplication()

            is OnboardingMarketingOptionsContract.Event.OpenChatbot -> getChatbotSession()

            else -> {}
        }
    }

    /**
     * Passes the validation use case, by position, a success check, a second result predicate, the
     * ApplicationValidated effect factory, a false flag and a final result handler.
     */
    private fun validateApplication() {
        onboardingValidateApplication.execute(
            this,
            { result ->
                if (UseCaseResult.isSuccessful(result)) {
                    // A successful result maps to true. Any other result maps to false.
                    true
                } else {
                    result.error
                    false
                }
            },
            { result ->
                result.invoke() || UseCaseResult.isSuccessful(result) ||
                        result.error is OnboardingValidateApplicationFailed
            },
            { OnboardingMarketingOptionsContract.Effect.ApplicationValidated },
            false,
            { result ->
                if (UseCaseResult.dispatch(
                        arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)
                    ) as Boolean
                ) {
                    val error = result.error
                    // An error that is an OnboardingValidateApplicationRetry is excluded even when
                    // it is also a Failed, so only a non-retry failure shows the failure effect.
                    if (error !is OnboardingValidateApplicationRetry && error is OnboardingValidateApplicationFailed) {
                        setEffect { OnboardingMarketingOptionsContract.Effect.ApplicationValidationFailed }
                    }
                } else {
                    // When dispatch returns false, the signing-URL request starts first, and then
                    // the SCA state is set to the signing-URL verification value.
                    handleGetNeoSignUrl()
                    setScaStateComposeUseCase.execute(this, ScaState.ONBOARDING_PROGRESS_VERIFICATION_NEO_SIGN_URL)
                }
            }
        )
    }

    private fun handleGetNeoSignUrl() {
        // The view model itself is passed as the use case's first argument.
        onboardingProgressValidationNeoSignUseCase.execute(this)
    }

    companion object {
        private const val CHAR_KEY = 661538626
        private val METHOD_NAME_BYTES = byteArrayOf()
        private val TABLE_METHOD_NAME_BYTES = byteArrayOf()
        private val ENCODED_TABLE = charArrayOf()

        /**
         * This is computed once, when the class is initialised, and interned so that every reader
         * gets the same instance.
         */
        @JvmField
        val MARKETING_OPTION: String = decodeConstant(206, 12, charArrayOf(), 15, true).intern()

        // Looks up a static method through the reflection cache, loading it on first use, and invokes it.
        private fun invokeCached(
            key: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            methodName: () -> String,
            parameterTypes: Array<Class<*>>,
            vararg arguments: Any?
        ): Any? {
            // The first call for a key resolves the holder class through ReflectionCache.loadClass
            // and the method by name and parameter types, then stores the method. Later calls with
            // the same key reuse the stored method and never resolve again.
            try {
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    val holder = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                    method = holder.getMethod(methodName(), *parameterTypes)
                    ReflectionCache.methods.put(key, method)
                }
                // The receiver is null, so the method found must be static.
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // Rethrows the wrapped cause when there is one, so callers see the underlying
                // exception instead of the reflection wrapper.
                throw e.cause ?: e
            }
        }

        // Shifts, transforms, rotates and optionally reverses the source characters into a string.
        private fun decodeConstant(offset: Int, rotation: Int, source: CharArray, length: Int, reverse: Boolean): String {
            // For each position, the source character is shifted up by offset and then passed,
            // together with CHAR_KEY, to a cached helper. For example, a source code of 65 with
            // offset 206 becomes 271 before the helper is called.
            val state = CharDecoderState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                result[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val current = result[position]
                result[position] = invokeCached(
                    2055536084, '\u0000', 2057, 20,
                    { decodeMethodName(0, 0, 0.toByte()) },
                    arrayOf(Int::class.java, Int::class.java),
                    current.code, CHAR_KEY
                ) as Char
                // The loop has no increment of its own. The shared state object is the only thing
                // passed to this call on each pass.
                invokeCached(
                    -508744446, '\u0000', 3762, 51,
                    { "" },
                    arrayOf(Any::class.java, Any::class.java),
                    state, state
                )
            }
            // Rotates left by rotation, which must not exceed length. For example, with "abcde"
            // and rotation 2, positions 3 and 4 receive "ab" and positions 0 to 2 receive "cde",
            // giving "cdeab".
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal happens after rotation, so the two steps are not interchangeable.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    invokeCached(
                        -508744446, '\u0000', 3762, 51,
                        { "" },
                        arrayOf(Any::class.java, Any::class.java),
                        state, state
                    )
                }
                result = reversed
            }
            return String(result)
        }

        // Builds a method name from the embedded byte deltas.
        private fun decodeMethodName(first: Int, second: Int, third: Byte): String {
            // The output holds second*3+1 bytes. The first byte is 122 - third*4, and each later
            // byte adds the next delta from METHOD_NAME_BYTES. With the arguments (0, 0, 0) used
            // above, size is 1, so the loop writes the starting value and returns before reading
            // any data.
            var position = 3 - first * 3
            val size = second * 3 + 1
            val data = METHOD_NAME_BYTES
            var value = 122 - third * 4
            val out = ByteArray(size)
            var index = 0
            if (data == null) {
                value = position + size
            }
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                if (next == size) {
                    // ISO_8859_1 maps each byte to the character with the same code from 0 to 255,
                    // so the deltas give the exact characters.
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                val delta = data[position]
                index = next
                value += delta
            }
        }

        // Decodes a slice of the encoded table, chaining each character with the previous one.
        private fun decodeRequestValue(reverse: Boolean, mask: ByteArray?, params: IntArray): String {
            val state = TableDecoderState()
            // params is read in the order start, length, shift, rotation.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val table: CharArray? = ENCODED_TABLE
            val decoded: CharArray?
            if (table != null) {
                decoded = CharArray(table.size)
                // The whole table is passed through the helper character by character before the
                // slice is taken.
                for (i in table.indices) {
                    decoded[i] = invokeCached(
                        26989468, '\u0000', 2057, 20,
                        { decodeTableMethodName(0, 0, 0.toShort()) },
                        arrayOf(Int::class.java),
                        table[i].code
                    ) as Char
                }
            } else {
                decoded = table
            }
            val slice = CharArray(length)
            // Copies length characters from index start, so start+length must lie within the
            // table.
            System.arraycopy(decoded, start, slice, 0, length)
            val mixed: CharArray
            if (mask != null) {
                mixed = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    if (mask[state.index] == 1.toByte()) {
                        val size = TABLE_METHOD_NAME_BYTES.size.toByte()
                        mixed[position] = invokeCached(
                            1317125068, '\u0000', 1962, 56,
                            { decodeTableMethodName(0, size.toInt(), (size - 4).toByte().toShort()) },
                            arrayOf(Int::class.java, Int::class.java),
                            slice[position].code, previous.code
                        ) as Char
                    } else {
                        mixed[position] = invokeCached(
                            253592377, '\ufcc6', 1160, 42,
                            { decodeTableMethodName(0, 3, 0.toShort()) },
                            arrayOf(Int::class.java, Int::class.java),
                            slice[position].code, previous.code
                        ) as Char
                    }
                    // Chaining uses the output character, so a change at one position alters every
                    // position after it.
                    previous = mixed[state.index]
                    invokeCached(
                        -1571968791, '\u951e', 3067, 54,
                        { "" },
                        arrayOf(Any::class.java, Any::class.java),
                        state, state
                    )
                }
            } else {
                mixed = slice
            }
            // This is the same left rotation as in decodeConstant, applied after the mixing step.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(mixed, 0, copy, 0, length)
                System.arraycopy(copy, 0, mixed, length - rotation, rotation)
                System.arraycopy(copy, rotation, mixed, 0, length - rotation)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = mixed[length - state.index - 1]
                    state.index++
                }
            } else {
                result = mixed
            }
            // The shift is subtracted last, after reversal. For example, a code of 70 with shift 3
            // becomes 67.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    result[state.index] = (result[state.index].code - params[2]).toChar()
                    state.index++
                }
            }
            return String(result)
        }

        // Builds a method name from the embedded byte deltas for the table decoder.
        private fun decodeTableMethodName(first: Int, second: Int, third: Short): String {
            // size is 1 - first*2, so with first 0 only the starting byte 111 - second is written.
            // The call with second 3 therefore yields a single byte of 108, and the loop returns
            // before reading data.
            var value = 111 - second
            var index = -1
            val start = third * 3 + 4
            val data = TABLE_METHOD_NAME_BYTES
            val size = 1 - first * 2
            val out = ByteArray(size)
            val last = size - 1
            var position: Int
            if (data == null) {
                position = start
                position++
                value = start + -last
            } else {
                position = start
            }
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Deltas here are subtracted, unlike decodeMethodName, which adds them.
                val delta = data[position]
                position++
                value += -delta
            }
        }
    }
}
