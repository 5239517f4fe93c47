/*
 * Drives the onboarding screen where the user picks a residency country and an app language.
 * Lifecycle callbacks and UI events all go through handleEvent, which runs injected use cases
 * against this view model and either updates ResidencyViewState or emits NavigateNext or
 * ChangeLocale effects. The view state's language field is shared by several branches: the initial
 * state, the status check and the language events write it, while the continue action and the
 * locale change read it. Constant strings are not stored as literals but rebuilt at run time by
 * the companion's decoders.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.AppLanguage
import domain.BlockDecodeState
import domain.CharDecodeState
import core.CheckIsOnboardingActiveUseCase
import core.CheckIsOnboardingItActiveUseCase
import domain.CountryCode
import domain.FieldState
import domain.GetOnboardingStatusCheckUseCase
import domain.InjectConstructor
import domain.LanguageMapper
import domain.OnboardingPostResidencyCountryUseCase
import domain.OnboardingProcessPhase
import domain.ReflectionCache
import domain.ResidencyContract
import domain.ResidencyCountryRequest
import domain.ResidencyViewState
import domain.ScaComposeScreen
import domain.SendLanguageChoiceOnboardingUseCase
import domain.SetScaStateComposeUseCase
import o.StepFlowProvider
import java.lang.reflect.Method
import java.util.Locale
import o.getMaxSize
import o.putFloat
import ro.fenbeto.commons.components.OnboardingViewModel

/**
 * The view model is created through the injected constructor; the field named
 * sendUserLanguageOnboardingUseCase is typed as StepFlowProvider, and only its execute overloads
 * used below are relied on.
 */
class OnboardingResidencyViewModel @InjectConstructor constructor(
    private val setScaStateComposeUseCase: SetScaStateComposeUseCase,
    private val checkIsOnboardingActiveUseCase: CheckIsOnboardingActiveUseCase,
    private val checkIsOnboardingItActiveUseCase: CheckIsOnboardingItActiveUseCase,
    private val onboardingPostResidencyCountryUseCase: OnboardingPostResidencyCountryUseCase,
    private val sendUserLanguageOnboardingUseCase: StepFlowProvider,
    private val sendLanguageChoiceOnboardingUseCase: SendLanguageChoiceOnboardingUseCase,
    private val getOnboardingStatusCheckUseCase: GetOnboardingStatusCheckUseCase
) :
    OnboardingViewModel<ResidencyViewState, ResidencyContract.Event, ResidencyContract.Effect>() {

    /**
     * Holds the static inputs of the string decoders; decodeChars, decodeBlocks and transformKey
     * all read these fields.
     */
    companion object {
        private val byteTable = byteArrayOf()
        private val charKey = 8171469335654867797L
        private val blockKeys: IntArray? = intArrayOf()

        /**
         * The field is built once, when the class initialises, by running decodeChars.
         */
        @JvmField
        val ROMANIA: String = decodeChars(charArrayOf(), 1)

        @JvmField
        val ITALIA: String = decodeChars(charArrayOf(), 1)

        // Decodes a string stored as scrambled chars; the first four chars only seed the decoding.
        private fun decodeChars(input: CharArray, length: Int): String {
            // The cursor keeps the read position and the output offset across loop steps; the
            // reflective advance call, not the loop, moves it forward.
            val cursor = CharDecodeState()
            // The working array comes from CharDecodeState.prepare, seeded by charKey combined
            // with a fixed mask, so changing charKey changes every decoded result.
            val chars = CharDecodeState.prepare(charKey xor 0xc2633718d77256e4UL.toLong(), input, length)
            cursor.position = 4
            while (cursor.position < chars.size) {
                cursor.offset = cursor.position - 4
                val index = cursor.position
                // Each char from index 4 on is first xored with one of the four leading chars,
                // picked by its position modulo 4.
                val mixed = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = charKey
                try {
                    // ReflectionCache keeps resolved methods by integer id, so the class lookup
                    // and getMethod run only the first time; later calls reuse the cached Method.
                    val decode = (ReflectionCache.methods[-1783642377] as Method?)
                        ?: (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            .also { ReflectionCache.methods[-1783642377] = it }
                    // The invoked method takes the mixed value, the output offset and the key and
                    // returns the decoded char, which overwrites the source char in place.
                    chars[index] = decode.invoke(null, mixed, offset, key) as Char
                    val advance = (ReflectionCache.methods[-551961777] as Method?)
                        ?: (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                            .also { ReflectionCache.methods[-551961777] = it }
                    advance.invoke(null, cursor, cursor)
                } catch (t: Throwable) {
                    // Reflective calls wrap errors in an InvocationTargetException; rethrowing its
                    // cause lets callers see the real exception.
                    throw t.cause ?: t
                }
            }
            // The four seed chars are dropped from the result, and interning gives equal results
            // one shared instance.
            return String(chars, 4, chars.size - 4).intern()
        }

        // Decodes a string stored as pairs of ints, each pair holding four chars.
        private fun decodeBlocks(input: IntArray, length: Int): String {
            // The state object carries the block index and the two 32-bit halves between steps and
            // is also passed to the reflective round function.
            val state = BlockDecodeState()
            val block = CharArray(4)
            val output = CharArray(input.size * 2)
            val keys = blockKeys
            val mappedKeys = if (keys != null) IntArray(keys.size) { transformKey(keys[it]) } else keys
            // The round-key array is sized from one transformed copy of blockKeys and filled from
            // a second; it needs at least 18 entries, since keys 16 and 17 are read after the
            // rounds.
            val roundKeys = IntArray(mappedKeys!!.size)
            val sourceKeys = blockKeys
            val freshKeys =
                if (sourceKeys != null) IntArray(sourceKeys.size) { transformKey(sourceKeys[it]) } else sourceKeys
            System.arraycopy(freshKeys, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < input.size) {
                // Each block is two ints split into four 16-bit chars, the high half of each int
                // first, then rejoined into a left and a right 32-bit word.
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Round keys are reshuffled before and after every block, so the key order depends
                // on how many blocks came before.
                BlockDecodeState.shuffleKeys(roundKeys)
                // Sixteen rounds each xor the left word with a round key, mix it, pass it through
                // the reflective round function, and shift the halves so the result becomes the
                // new right word.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockDecodeState.mix(state.left)
                    val next = try {
                        val method = (ReflectionCache.methods[-1961624268] as Method?)
                            ?: (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                .also { ReflectionCache.methods[-1961624268] = it }
                        method.invoke(null, state, mixed, state, state) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    state.left = state.right
                    state.right = next
                }
                // Swapping back after the last round and xoring with keys 16 and 17 finishes the
                // block.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockDecodeState.shuffleKeys(roundKeys)
                // The four output chars are written from index times two, so the output array of
                // input.size times two chars holds them.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                try {
                    val advance = (ReflectionCache.methods[1839068945] as Method?)
                        ?: (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                            .also { ReflectionCache.methods[1839068945] = it }
                    advance.invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Only the first length chars are kept, which drops any padding in the final block.
            return String(output, 0, length).intern()
        }

        /**
         * Maps one stored key through a reflectively loaded static method whose name decodeBytes
         * builds; the method is cached under its id like the others.
         */
        private fun transformKey(key: Int): Int {
            try {
                val method = (ReflectionCache.methods[-1907295932] as Method?)
                    ?: (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                        .getMethod(decodeBytes(0, -1, 0), Int::class.javaPrimitiveType)
                        .also { ReflectionCache.methods[-1907295932] = it }
                return method.invoke(null, key) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        // Builds a short name from the byte table, one byte per step.
        private fun decodeBytes(first: Byte, second: Byte, third: Byte): String {
            // The first byte is 103 minus four times first; each following byte is the previous
            // one minus the next table entry, read from second plus 5 onwards.
            var value = 103 - first * 4
            val table = byteTable
            var tableIndex = second + 4
            // The result length is three times third plus one, so third 2 yields seven bytes;
            // ISO-8859-1 maps each byte to exactly one char.
            val size = third * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                tableIndex++
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = table[tableIndex]
                index++
                value += -next
            }
        }
    }

    /**
     * The base class handles the event first, then the branch for its concrete type runs; unlisted
     * events are ignored.
     */
    protected override fun handleEvent(event: ResidencyContract.Event) {
        super.handleEvent(event)
        when (event) {
            is ResidencyContract.Event.ContinueClicked -> {
                // A single pair of a decoded key and true is handed to updateNavData before
                // navigating, so the next screen can read that flag.
                updateNavData(
                    putFloat.Va_(
                        decodeBlocks(intArrayOf(), 26) to true
                    )
                )
                // The effect is built from the language held in view state at the moment the
                // effect is created.
                setEffect {
                    ResidencyContract.Effect.NavigateNext(
                        viewState.read()
                            .language
                            .value
                            .name
                    )
                }
            }

            is ResidencyContract.Event.CheckStatus -> {
                // The status check runs only inside noInternetCheckWrapper; its result sets the
                // language through mapLanguage and picks the next flow through setFlowType.
                noInternetCheckWrapper {
                    getOnboardingStatusCheckUseCase.execute(
                        this,
                        onLoading = { state -> state },
                        onSuccess = { residencyCountry ->
                            setEffect { ResidencyContract.Effect.NavigateNext(setFlowType(residencyCountry)) }
                        },
                        reduceState = { state, residencyCountry ->
                            state.copy(language = FieldState(mapLanguage(residencyCountry)))
                        }
                    )
                }
            }

            is ResidencyContract.Event.SetScaState -> {
                setScaStateComposeUseCase.execute(
                    this,
                    ScaComposeScreen.ONBOARDING_RESIDENCY_COUNTRY
                )
            }

            is ResidencyContract.Event.CheckOnboardingActive -> {
                // Both active checks pass identity reducers, so they change no view state here and
                // act only through the use cases.
                checkIsOnboardingActiveUseCase.execute(
                    this,
                    onLoading = { state -> state },
                    reduceState = { state, _ -> state }
                )
            }

            is ResidencyContract.Event.CheckOnboardingItActive -> {
                checkIsOnboardingItActiveUseCase.execute(
                    this,
                    onLoading = { state -> state },
                    reduceState = { state, _ -> state }
                )
            }

            is ResidencyContract.Event.CountrySelected -> {
                // After the country is posted, a country that isRoType accepts leads on with
                // Romanian, and any other country with Italian.
                networkCheckUseCaseWrapper {
                    onboardingPostResidencyCountryUseCase.execute(
                        this,
                        ResidencyCountryRequest(event.country),
                        onSuccess = {
                            val language = if (isRoType(event.country)) AppLanguage.Romanian else AppLanguage.Italian
                            setEffect { ResidencyContract.Effect.NavigateNext(language.name) }
                        }
                    )
                }
            }

            is ResidencyContract.Event.LanguageSelected -> {
                // The selected language's name is sent, and the view state then holds the same
                // language.
                sendUserLanguageOnboardingUseCase.execute(
                    this,
                    event.language.name,
                    reduceState = { state, _ ->
                        state.copy(language = FieldState(event.language))
                    }
                )
            }

            is ResidencyContract.Event.DefaultLanguageRequested -> {
                // A decoded default code is sent and the state is set to Romanian; only after
                // success is the language choice sent, which can change the locale.
                sendUserLanguageOnboardingUseCase.execute(
                    this,
                    decodeBlocks(intArrayOf(), 8),
                    onLoading = { state -> state },
                    onSuccess = { sendLanguageChoice() },
                    reduceState = { state, _ ->
                        state.copy(language = FieldState(AppLanguage.Romanian))
                    }
                )
            }

            else -> Unit
        }
    }

    /**
     * The ChangeLocale effect reads the language name from view state and maps it to a Locale
     * through LanguageMapper.
     */
    private fun sendLanguageChoice() {
        sendLanguageChoiceOnboardingUseCase.execute(
            this,
            onStart = { state -> state },
            successEffect = {
                ResidencyContract.Effect.ChangeLocale(
                    LanguageMapper.toLocale(
                        LanguageMapper.fromName(viewState.read().language.value.name)
                    )
                )
            }
        )
    }

    override fun onCreate() {
        super.onCreate()
        // The status check runs once, when the view model is created.
        handleEvent(ResidencyContract.Event.CheckStatus)
    }

    override fun onResume() {
        super.onResume()
        // These checks rerun on every resume, so returning to the screen refreshes the onboarding
        // checks and the SCA state.
        handleEvent(ResidencyContract.Event.CheckOnboardingActive)
        handleEvent(ResidencyContract.Event.CheckOnboardingItActive)
        handleEvent(ResidencyContract.Event.SetScaState)
    }

    override fun setOnboardingProcessPhase(): OnboardingProcessPhase.Residency.Country {
        return OnboardingProcessPhase.Residency.Country
    }

    /**
     * Both codes are lowercased with Locale.ROOT, so letter case and the device locale do not
     * affect the comparison.
     */
    private fun isRoType(countryIso: String): Boolean =
        getMaxSize.ActivityViewModelLazyKt(
            CountryCode.RO.code.lowercase(Locale.ROOT),
            countryIso.lowercase(Locale.ROOT)
        )

    /**
     * The when picks the first branch whose decoded string equals the input; any other value,
     * including an empty one, falls back to the Romanian code.
     */
    private fun setFlowType(country: String): String =
        when (country) {
            decodeChars(charArrayOf(), 1) -> CountryCode.IT.code
            decodeChars(charArrayOf(), 1) -> CountryCode.RO.code
            else -> CountryCode.RO.code
        }

    override fun shouldCheckOnboardingFlag(): Boolean = false

    override fun shouldCheckOnboardingChatbotFlag(): Boolean = true

    /**
     * Unknown language values fall back to Romanian, matching setFlowType's fallback.
     */
    internal fun mapLanguage(language: String): AppLanguage =
        when (language) {
            decodeChars(charArrayOf(), 1) -> AppLanguage.Italian
            decodeChars(charArrayOf(), 1) -> AppLanguage.Romanian
            else -> AppLanguage.Romanian
        }

    override fun setInitialState(): ResidencyViewState {
        // When nav data holds no value under the decoded key, the default code is used instead, so
        // a missing value starts the screen in Romanian.
        val language = navData.getString(decodeChars(charArrayOf(), 1))
            ?: decodeBlocks(intArrayOf(), 8)
        // Only the default code maps to Romanian; any other stored value selects Italian.
        val appLanguage =
            if (language == decodeBlocks(intArrayOf(), 8)) AppLanguage.Romanian else AppLanguage.Italian
        return ResidencyViewState(language = FieldState(appLanguage))
    }
}
