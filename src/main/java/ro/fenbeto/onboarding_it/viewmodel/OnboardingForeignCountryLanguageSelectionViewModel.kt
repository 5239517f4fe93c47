/*
 * Drives the foreign-country language selection step of onboarding. On creation it dispatches
 * three events in a fixed order, and every event goes through handleEvent to one of four injected
 * use cases; each use case receives the view model itself plus lambdas that rewrite
 * LanguageSelectionState or build navigation effects. Several text constants are rebuilt at
 * runtime by companion helpers. These helpers XOR character arrays against stored keys and call
 * helper methods that are looked up by reflection and cached in MethodCache. The companion init
 * block must set the keys before it decodes anything.
 */
package ro.fenbeto.onboarding_it.viewmodel

import java.lang.reflect.Method
import shared.DecoderState
import shared.GetOnboardingStatusCheckUseCase
import shared.InjectConstructor
import shared.Language
import shared.LanguageSelectionContract.Effect
import shared.LanguageSelectionContract.Event
import shared.LanguageSelectionState
import shared.LongDecoderState
import shared.MethodCache
import shared.NavigationRoute
import shared.OnboardingProcessPhase
import shared.OnboardingScreen
import shared.SendLanguageChoiceOnboardingUseCase
import shared.SetScaStateComposeUseCase
import o.StepFlowProvider
import shared.UiResource
import ro.fenbeto.commons.components.OnboardingViewModel

/**
 * The generic arguments tie the base class to this screen's state, event and effect types, so
 * every handleEvent and updateState lambda below works on LanguageSelectionState.
 */
class OnboardingForeignCountryLanguageSelectionViewModel @InjectConstructor constructor(
    private val sendUserLanguageOnboardingUseCase: StepFlowProvider,
    private val setScaStateComposeUseCase: SetScaStateComposeUseCase,
    private val sendLanguageChoiceOnboardingUseCase: SendLanguageChoiceOnboardingUseCase,
    private val getOnboardingStatusCheckUseCase: GetOnboardingStatusCheckUseCase
) : OnboardingViewModel<LanguageSelectionState, Event, Effect>() {
    /**
     * The state starts as a default LanguageSelectionState and is then filled by the status check
     * and the language use cases.
     */
    override fun setInitialState(): LanguageSelectionState = LanguageSelectionState()

    override fun setOnboardingProcessPhase(): OnboardingProcessPhase.ForeignCountry.LanguageSelection {
        return OnboardingProcessPhase.ForeignCountry.LanguageSelection
    }

    override fun onCreate() {
        super.onCreate()
        // These calls go through the same handleEvent path as user events, so super.handleEvent
        // sees the start-up events too, in this order: status check, default language, SCA state.
        handleEvent(Event.CheckOnboardingStatus)
        handleEvent(Event.SendDefaultLanguage)
        handleEvent(Event.SetScaState)
    }

    override fun handleEvent(event: Event) {
        // The base class handles the event before this class dispatches it, for every event type.
        super.handleEvent(event)
        when (event) {
            is Event.SendDefaultLanguage -> {
                // A one-slot array serves as an out parameter because decode writes its string
                // into out[0]; the result is interned before it is sent.
                val language = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), language)
                // The decoded default language is sent through the StepFlowProvider. On success,
                // decodeRoute produces the path that becomes the Navigate effect. The state update
                // always stores Romanian with loading cleared, whatever payload was sent.
                sendUserLanguageOnboardingUseCase.execute(
                    viewModel = this,
                    data = (language[0] as String).intern(),
                    onActionSuccess = {
                        val route = arrayOfNulls<Any>(1)
                        decodeRoute(charArrayOf(), 0, route)
                        Effect.Navigate(NavigationRoute.asString(NavigationRoute.fromPath((route[0] as String).intern())))
                    },
                    updateState = { state, _ ->
                        state.copy(
                            language = UiResource(Language.Romanian, isLoading = false)
                        )
                    }
                )
                return
            }

            is Event.SetScaState -> {
                // Reports this screen's identifier to the SCA state use case; no state lambda is
                // passed, so the view state is not changed here.
                setScaStateComposeUseCase.execute(
                    viewModel = this,
                    data = OnboardingScreen.ONBOARDING_IT_LANGUAGE_SELECTION
                )
                return
            }

            is Event.LanguageSelected -> {
                // The enum's name is the payload sent to the use case, and the selected Language
                // replaces the one in state.
                sendUserLanguageOnboardingUseCase.execute(
                    viewModel = this,
                    data = event.language.name,
                    updateState = { state, _ ->
                        state.copy(
                            language = UiResource(event.language)
                        )
                    }
                )
                return
            }

            is Event.ConfirmLanguage -> {
                // The fallback item is enabled only when the result is successful, no longer
                // loading, and the UiResource.dispatch call returns false. The fallback action
                // reads viewState when it runs, so it navigates with whichever language was last
                // stored by a selection or by the status check.
                sendLanguageChoiceOnboardingUseCase.execute(
                    viewModel = this,
                    enableDefaultFallBackItem = { result ->
                        UiResource.isSuccessful(result) && !result.isLoading &&
                            !(UiResource.dispatch(arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)) as Boolean)
                    },
                    onBeforeJourneyScaFallBackItemAction = {
                        Effect.NavigateWithLanguage(
                            NavigationRoute.asString(
                                NavigationRoute.fromPath(viewState.read().language.data.name)
                            )
                        )
                    }
                )
                return
            }

            is Event.CheckOnboardingStatus -> {
                // The status request runs inside noInternetCheckWrapper. The reported language
                // string goes through setLanguage, so a null or unknown name falls back to
                // Romanian.
                noInternetCheckWrapper {
                    getOnboardingStatusCheckUseCase.execute(
                        viewModel = this,
                        updateState = { state, status ->
                            state.copy(
                                language = UiResource(setLanguage(status.data.language))
                            )
                        }
                    )
                }
            }
        }
    }

    companion object {

        @JvmField
        val ITALIA: String

        @JvmField
        val ROMANIA: String

        /**
         * These three keys start at zero and are set by initConstants; decode folds all three into
         * every output character.
         */
        private var longKey = 0L
        private var intKey = 0
        private var charKey = '\u0000'
        /**
         * decodeMethodName reads this array as a source of byte increments.
         */
        private val methodNameBytes = byteArrayOf()
        /**
         * decodeRoute uses routeKey twice: XORed with a mask as the prepare key, and unchanged as
         * the seed for each character.
         */
        private val routeKey = 658201811489448890L

        /**
         * initConstants must run first, because decode reads the keys; otherwise both constants
         * would be built from zeroed keys.
         */
        init {
            initConstants()
            val romania = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 0, charArrayOf('\ud23a', '\u2f4a'), '\ufd35', charArrayOf(), romania)
            ROMANIA = (romania[0] as String).intern()
            val italia = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 0, charArrayOf('\u24f0', '\u3a38'), '\ued0a', charArrayOf(), italia)
            ITALIA = (italia[0] as String).intern()
        }

        private fun initConstants() {
            longKey = -2869896894283066059L
            intKey = 1657103114
            charKey = '\u630a'
        }

        // Decodes the encoded characters into out[0], resolving the helper methods reflectively.
        private fun decode(key: CharArray, offset: Int, data: CharArray, seed: Char, table: CharArray, out: Array<Any?>) {
            // decode works on copies of key and table, so the caller's arrays are never changed.
            // The seed is XORed into the first key character, and the offset is added to table
            // character 2.
            val state = DecoderState()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            // The loop produces one output character per data character, and state.index only
            // advances at the end of a successful pass.
            while (state.index < length) {
                try {
                    // Each helper method is resolved once, stored in MethodCache under a fixed
                    // integer key, and reused on later characters and calls.
                    var indexMethod = MethodCache.methods.get(-818761910)
                    if (indexMethod == null) {
                        val type = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        indexMethod = type.getMethod(name[0] as String, Any::class.java)
                        MethodCache.methods.put(-818761910, indexMethod)
                    }
                    // Both indices come from helper methods that read the shared DecoderState, so
                    // they can change from character to character.
                    val tableIndex = (indexMethod as Method).invoke(null, state) as Int
                    var keyMethod = MethodCache.methods.get(-1356573093)
                    if (keyMethod == null) {
                        keyMethod = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        MethodCache.methods.put(-1356573093, keyMethod)
                    }
                    val keyIndex = (keyMethod as Method).invoke(null, state) as Int
                    // The key is read cyclically: at index 5 this uses keyCopy[1], because 5 % 4 =
                    // 1.
                    val mixed = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    var stepMethod = MethodCache.methods.get(1813657188)
                    if (stepMethod == null) {
                        stepMethod = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        MethodCache.methods.put(1813657188, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, mixed, tableChar.code)
                    val keyMixed = keyCopy[keyIndex].code * 32718
                    val nextTableChar = tableCopy[tableIndex]
                    var charMethod = MethodCache.methods.get(-1139470247)
                    if (charMethod == null) {
                        val type = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, name)
                        charMethod = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        MethodCache.methods.put(-1139470247, charMethod)
                    }
                    val nextChar = (charMethod as Method).invoke(null, keyMixed, nextTableChar.code) as Char
                    // Writing back into tableCopy and keyCopy makes each later character depend on
                    // the ones before it; state.current is set by the step helper invoked above.
                    tableCopy[keyIndex] = nextChar
                    keyCopy[keyIndex] = state.current
                    // The output character is the data character XOR the updated key character XOR
                    // three terms derived from longKey, intKey and charKey. Each term is first
                    // XORed with the same mask, and the int and char terms are narrowed before
                    // being widened back.
                    result[state.index] = (data[state.index].code.toLong()
                        xor keyCopy[keyIndex].code.toLong()
                        xor (longKey xor 0x7e2d2a1262c5630aL)
                        xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in another exception, so its cause
                    // is rethrown; this way callers see the helper's own failure.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(result)
        }

        // Builds the name of a reflectively resolved helper method into out[0].
        private fun decodeMethodName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            // With first = 0 the size is 1 and last is 0, so the loop writes one byte and returns
            // before it ever reads methodNameBytes.
            var position = 3 - second * 3
            var value = third * 7 + 114
            val size = first * 4 + 1
            val bytes = methodNameBytes
            val result = ByteArray(size)
            val last = size - 1
            val index: Int
            if (bytes == null) {
                index = 0
                value = position + value
            } else {
                index = 0
            }
            var current = index
            while (true) {
                position++
                result[current] = value.toByte()
                if (current == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // A further byte is read only when more output remains; position starts at 3 -
                // second * 3 and is incremented before each read.
                val next = bytes[position]
                current++
                value += next
            }
        }

        // Decodes the encoded characters into out[0], skipping the four leading key characters.
        private fun decodeRoute(chars: CharArray, offset: Int, out: Array<Any?>) {
            // LongDecoderState.prepare builds the working array. Its first four characters act as
            // a rolling key, and they are dropped from the result.
            val state = LongDecoderState()
            val key = routeKey xor 0xc2633718d77256e4uL.toLong()
            val decoded = LongDecoderState.prepare(key, chars, offset)
            state.index = 4
            while (state.index < decoded.size) {
                try {
                    state.offset = state.index - 4
                    val position = state.index
                    // Each character is XORed with the key character at index % 4. For example,
                    // index 6 uses decoded[2] and is passed to the helper with offset 2 and
                    // routeKey.
                    val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                    val shift = state.offset.toLong()
                    val seed = routeKey
                    var charMethod = MethodCache.methods.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java)
                        MethodCache.methods.put(-1783642377, charMethod)
                    }
                    // The decoded character overwrites its own position, which leaves the four key
                    // characters at the front untouched.
                    decoded[position] = (charMethod as Method).invoke(null, mixed, shift, seed) as Char
                    // The loop body never increments state.index itself, so the loop relies on
                    // this step helper to advance through the state.
                    var stepMethod = MethodCache.methods.get(-551961777)
                    if (stepMethod == null) {
                        stepMethod = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-551961777, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The string starts at index 4 and is decoded.size - 4 characters long, so only the
            // decoded payload is returned.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}

// Maps the language reported by the onboarding status to a selectable language, defaulting to Romanian.
private fun setLanguage(language: String?): Language =
    Language.values().firstOrNull { it.name == language } ?: Language.Romanian
