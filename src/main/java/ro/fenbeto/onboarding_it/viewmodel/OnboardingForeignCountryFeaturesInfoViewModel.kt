/*
 * Drives one onboarding screen: creation dispatches two events, and handleEvent routes each event
 * to an injected use case, passing the view model itself so the use case can work with its state.
 * The LoadText success callback copies the fetched title, body, button label and extra options
 * into the state and clears loading. The companion object builds two String constants at class
 * load with decodeString. decodeString gets helper methods by reflection through DecoderRegistry,
 * caches them by an integer id, and builds the result one character at a time. initKeys must run
 * before any decode because decodeString reads the key fields it sets.
 */
package ro.fenbeto.onboarding_it.viewmodel

import java.lang.reflect.Method

import domain.DecodeState
import domain.DecoderRegistry
import domain.ForeignCountryTextParams
import domain.GetOnboardingForeignCountryTextUseCase
import domain.InjectConstructor
import domain.OnboardingForeignCountryFeaturesInfoContract
import domain.OnboardingForeignCountryFeaturesInfoState
import domain.OnboardingProcessPhase
import domain.ScaStep
import domain.SetScaStateComposeUseCase
import domain.StateField

import ro.fenbeto.commons.components.OnboardingViewModel

/**
 * The two generic arguments fix the event type that handleEvent accepts and the state type that
 * the use-case callbacks copy.
 */
class OnboardingForeignCountryFeaturesInfoViewModel @InjectConstructor constructor(
    private val setScaStateComposeUseCase: SetScaStateComposeUseCase,
    private val getOnboardingForeignCountryTextUseCase: GetOnboardingForeignCountryTextUseCase,
) : OnboardingViewModel<OnboardingForeignCountryFeaturesInfoContract.Event, OnboardingForeignCountryFeaturesInfoState>() {

    /**
     * Starts from a default state; title, body, label and options are filled only when LoadText
     * succeeds.
     */
    override fun setInitialState(): OnboardingForeignCountryFeaturesInfoState {
        return OnboardingForeignCountryFeaturesInfoState()
    }

    override fun setOnboardingProcessPhase(): OnboardingProcessPhase.ForeignCountry.FeaturesInfo {
        return OnboardingProcessPhase.ForeignCountry.FeaturesInfo
    }

    /**
     * Runs the base setup first, then SetScaState before LoadText, so the SCA step is recorded
     * before the text request starts.
     */
    override fun onCreate() {
        super.onCreate()

        handleEvent(OnboardingForeignCountryFeaturesInfoContract.Event.SetScaState)
        handleEvent(OnboardingForeignCountryFeaturesInfoContract.Event.LoadText)
    }

    override fun handleEvent(event: OnboardingForeignCountryFeaturesInfoContract.Event) {
        // The base class sees every event before it is routed here.
        super.handleEvent(event)
        when (event) {
            is OnboardingForeignCountryFeaturesInfoContract.Event.OpenChatbot -> {
                // OpenChatbot is handled by the inherited getChatbotSession.
                getChatbotSession()
            }

            is OnboardingForeignCountryFeaturesInfoContract.Event.LoadText -> {
                // The request is keyed by the two decoded companion constants.
                getOnboardingForeignCountryTextUseCase(
                    viewModel = this,
                    params = ForeignCountryTextParams(ONBOARDING_IT, ONBOARDING_IT_WELCOME_SCREEN_2),
                    onError = { result ->
                        if (StateField.isHandled(result)) {
                            // A result that StateField.isHandled reports as handled gives true;
                            // otherwise the result is invoked and the callback gives false.
                            true
                        } else {
                            result()
                            false
                        }
                    },
                    onSuccess = { state, result ->
                        state.copy(
                            isLoading = StateField(false),
                            successAdditionalOptions = StateField(result.value.successAdditionalOptions, isEnabled = false),
                            buttonLabel = StateField(result.value.buttonLabel),
                            title = StateField(result.value.title),
                            body = StateField(result.value.body),
                        )
                    },
                )
            }

            is OnboardingForeignCountryFeaturesInfoContract.Event.SetScaState -> {
                // Always sends the same fixed SCA step for this screen.
                setScaStateComposeUseCase(
                    viewModel = this,
                    params = ScaStep.ONBOARDING_IT_FEATURES_INFO,
                )
            }

        }
    }

    companion object {
        /**
         * Each key field and each stored data element is XORed with this mask as a Long, then
         * narrowed to Int, Byte or Short before use.
         */
        private const val XOR_MASK = 0x264559edf55e2f5eL

        /**
         * decodeName reads its first byte and its size as inputs and walks its later bytes as
         * deltas.
         */
        private val nameData = byteArrayOf()
        private var charKey = 0
        /**
         * initKeys never sets this, so it is only read on the short-element branches.
         */
        private var shortData: ShortArray? = null
        private var byteData: ByteArray? = null
        private var lengthKey = 0
        private var indexKey = 0

        /**
         * JvmField exposes the constant as a plain static field with no getter.
         */
        @JvmField
        val ONBOARDING_IT_WELCOME_SCREEN_2: String

        @JvmField
        val ONBOARDING_IT: String

        /**
         * Each decode writes into a one-slot array, which is then cast to String and interned.
         */
        init {
            initKeys()
            val welcomeScreen = arrayOfNulls<Any>(1)
            decodeString(-4, (-90).toByte(), 1265208009, 15.toShort(), -6322297, welcomeScreen)
            ONBOARDING_IT_WELCOME_SCREEN_2 = (welcomeScreen[0] as String).intern()
            val onboarding = arrayOfNulls<Any>(1)
            decodeString(-4, 55.toByte(), 1265208039, (-15).toShort(), -6322297, onboarding)
            ONBOARDING_IT = (onboarding[0] as String).intern()
        }

        // Decodes an encoded string constant into out[0].
        private fun decodeString(
            lengthSeed: Int,
            xorKey: Byte,
            indexSeed: Int,
            offset: Short,
            charSeed: Int,
            out: Array<Any?>,
        ) {
            // Holds the read index, current and previous character and the count, and is also
            // passed to the reflective helper that makes the first character.
            val state = DecodeState()
            val builder = StringBuilder()

            // The length comes from a reflective two-int helper called with lengthSeed and the
            // stored lengthKey.
            var length: Int = try {
                // The name lookup and getMethod run only on a cache miss; later calls reuse the
                // cached Method under this id.
                var lookup = DecoderRegistry.methodCache.get(-2013912985)
                if (lookup == null) {
                    val type = DecoderRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = nameData[0]
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, first.toShort(), (first - 1).toByte().toShort(), name)
                    lookup = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                    DecoderRegistry.methodCache.put(-2013912985, lookup)
                }
                (lookup as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                // Rethrows the cause, so the helper's own exception surfaces instead of the
                // reflective wrapper.
                throw e.cause ?: e
            }

            // A length of -1 selects the path that recomputes the length from stored data.
            val useByteData = length == -1
            if (useByteData) {
                var data = byteData
                if (data != null) {
                    val source: ByteArray = data
                    // Each element goes through a one-int reflective helper; data then points at
                    // the mapped copy, while byteData stays unchanged.
                    val decoded = ByteArray(source.size)
                    for (i in source.indices) {
                        val value = try {
                            var lookup = DecoderRegistry.methodCache.get(26780931)
                            if (lookup == null) {
                                val type = DecoderRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = nameData[0]
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second.toShort(), (-second).toByte().toShort(), name)
                                lookup = type.getMethod(name[0] as String, Integer.TYPE)
                                DecoderRegistry.methodCache.put(26780931, lookup)
                            }
                            (lookup as Method).invoke(null, source[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                    }
                    data = decoded
                }
                if (data != null) {
                    // The length byte is read from the unmapped byteData, at an index returned by
                    // the same two-int helper.
                    val raw = byteData!!
                    val index = try {
                        var lookup = DecoderRegistry.methodCache.get(-2013912985)
                        if (lookup == null) {
                            val type = DecoderRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = nameData[0]
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, first.toShort(), (first - 1).toByte().toShort(), name)
                            lookup = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                            DecoderRegistry.methodCache.put(-2013912985, lookup)
                        }
                        (lookup as Method).invoke(null, indexSeed, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The masked element plus the masked lengthKey, wrapped to a signed byte: 5
                    // plus 3 gives 8, while 120 plus 10 wraps to -126, which yields an empty
                    // string.
                    length = ((raw[index].toLong() xor XOR_MASK).toInt().toByte() +
                        (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // Same sum in 16 bits, reading shortData at masked indexKey plus indexSeed.
                    length = ((shortData!![(indexKey.toLong() xor XOR_MASK).toInt() + indexSeed].toLong() xor XOR_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less skips decoding and returns an empty string.
            if (length > 0) {
                // Reading starts at the top and goes down: with masked indexKey plus indexSeed at
                // 100 and length 4, the start is 102 and the loop reads 102, 101 and 100; the byte
                // path reads one slot higher.
                state.index = (if (useByteData) 1 else 0) +
                    ((indexKey.toLong() xor XOR_MASK).toInt() + (indexSeed + length - 2))
                // The helper receives state, charSeed, charKey and builder; state.current is then
                // appended to the builder it returns as the first character.
                val appended = try {
                    var lookup = DecoderRegistry.methodCache.get(-225920088)
                    if (lookup == null) {
                        val type = DecoderRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = nameData[0]
                        val second = nameData.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toShort(), (second - 5).toByte().toShort(), name)
                        lookup = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Integer.TYPE,
                            Integer.TYPE,
                            Any::class.java,
                        )
                        DecoderRegistry.methodCache.put(-225920088, lookup)
                    }
                    (lookup as Method).invoke(null, state, charSeed, charKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current

                // The masked copy is used only to test whether byteData exists.
                val masked = byteData?.let { data ->
                    ByteArray(data.size) { i -> (data[i].toLong() xor XOR_MASK).toInt().toByte() }
                }
                val hasByteData = masked != null
                state.count = 1

                // Each character is the masked element plus offset, narrowed, XORed with xorKey,
                // then added to the previous character's code: an element of 10 with offset 5
                // gives 15, 15 XOR 1 gives 14, and 14 plus 'A' (65) gives 'O'.
                while (state.count < length) {
                    state.current = if (hasByteData) {
                        ((((byteData!![state.index--].toLong() xor XOR_MASK).toInt().toByte() + offset).toByte().toInt()
                            xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((shortData!![state.index--].toLong() xor XOR_MASK).toInt().toShort() + offset).toShort().toInt()
                            xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }

                out[0] = builder.toString()
                return
            }
            out[0] = builder.toString()
        }

        /**
         * Sets byteData to a non-null array, so the byteData checks in decodeString take the byte
         * branches.
         */
        private fun initKeys() {
            indexKey = 1103649385
            lengthKey = -178376867
            charKey = -180463722
            byteData = byteArrayOf()
        }

        // Decodes a reflective method name into out[0].
        private fun decodeName(first: Byte, second: Short, third: Short, out: Array<Any?>) {
            // The first byte gives the length, the second the starting character, and the third
            // where the delta reading starts.
            val data = nameData
            var value = second * 2 + 102
            // With first = -1, size is 1 + 3 = 4 characters.
            val size = 1 - first * 3
            var index = third + 4
            val buffer = ByteArray(size)
            var position = 0
            while (true) {
                // The index advances before each use, so the first delta is read at third + 5.
                index++
                buffer[position] = value.toByte()
                position++
                if (position == size) {
                    // The 0xFF mask maps negative bytes to codes 128 to 255 instead of negative
                    // values.
                    out[0] = String(CharArray(size) { (buffer[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Each next character is the previous value minus the next data byte.
                value += -data[index]
            }
        }
    }
}
