/*
 * Drives the phone-number step of registration. It seeds the country from navigation data, loads
 * any saved number into the form, cuts and validates digits as the user types, and on continue
 * formats the number internationally, saves it and emits an OTP effect. Every event goes through
 * handleEvent, which delegates to the base class first and then dispatches on the event type;
 * state is read through viewState.read() and changed through setState or the use cases' reducers.
 * The companion object turns encoded char and byte arrays into the literal strings compared
 * against country and phone-code keys, finding helper methods by reflection and caching them in
 * ReflectionCache. Its init block runs initDecodeKeys before any decoding call can run.
 */
package ro.fenbeto.onboarding.viewmodel

import android.text.TextUtils
import common.DecodeBuffer
import common.DecodeCursor
import common.FieldState
import common.GetPhoneNumberUseCaseCompose
import common.OnboardingPhase
import common.OnboardingPhoneNumberContract
import common.OnboardingPhoneNumberState
import common.OnboardingSavePhoneNumberUseCase
import common.OnboardingScreenFlow
import common.OtpChannel
import common.PairCursor
import common.PhoneCodeItem
import common.PhoneNumberFormat
import common.PhoneNumberHelper
import common.ReflectionCache
import common.SavePhoneNumberParams
import common.SetScaStateComposeUseCase
import common.TextInputState
import common.ValidatePhoneNumberParams
import common.ValidatePhoneNumberUseCase
import common.beginsWith
import common.limitLength
import common.normalizePhoneNumber
import common.rstrip
import common.supportedPhoneCodes
import common.withoutPrefix
import java.lang.reflect.Method
import o.CapturePresenterstartLivenessProcessing2
import o.getMRZResultonfido_capture_sdk_core_release
import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.commons.components.OnboardingViewModel
import ro.fenbeto.commons.model.OtpModel

/**
 * Holds no fields of its own beyond the four injected use cases; all screen data lives in
 * OnboardingPhoneNumberState owned by the base class.
 */
class OnboardingPhoneNumberViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val validatePhoneNumberUseCase: ValidatePhoneNumberUseCase,
    private val setScaStateComposeUseCase: SetScaStateComposeUseCase,
    private val onboardingSevePhoneNumberUseCase: OnboardingSavePhoneNumberUseCase,
    private val getPhoneNumberUseCaseCompose: GetPhoneNumberUseCaseCompose,

    ) : OnboardingViewModel<
        OnboardingPhoneNumberState,
        OnboardingPhoneNumberContract.Event,
        OnboardingPhoneNumberContract.Effect
        >() {

    // A missing navigation argument falls back to "", so phoneCountry is never null; every other
    // state field keeps its constructor default.
    override fun setInitialState(): OnboardingPhoneNumberState {
        val key = navData.getString(decodeString(charArrayOf(), 49783).intern()) ?: ""
        return OnboardingPhoneNumberState(phoneCountry = FieldState(key))
    }

    override fun setOnboardingProcessPhase(): OnboardingPhase.Registration.PhoneNumber {
        return OnboardingPhase.Registration.PhoneNumber
    }

    // Both events pass through handleEvent, so the base class sees them before the local dispatch.
    // LoadPhoneNumber hands work to a use case, while Reset sets isBackEvent and an Idle scaState.
    override fun onCreate() {
        super.onCreate()
        handleEvent(OnboardingPhoneNumberContract.Event.LoadPhoneNumber)
        handleEvent(OnboardingPhoneNumberContract.Event.Reset)

    }

    override fun onResume() {
        super.onResume()

        // Reads the country stored by setInitialState. If it matches neither decoded value, no SCA
        // flow is set on resume.
        val phoneCountry = viewState.read().phoneCountry.value
        if (phoneCountry == decodeString(charArrayOf(), 17971).intern()) {

            setScaStateComposeUseCase.execute(
                this,
                OnboardingScreenFlow.ONBOARDING_PHONE_SCREEN
            )
        } else if (phoneCountry == decodeWithKey(null, 127, null, byteArrayOf()).intern()) {
            setScaStateComposeUseCase.execute(
                this,
                OnboardingScreenFlow.ONBOARDING_IT_PHONE_SCREEN
            )
        }

    }

    // The parameter named transformer is the incoming event. The base class handles it first, and
    // each branch below then reacts to one event subtype.
    override fun handleEvent(transformer: OnboardingPhoneNumberContract.Event) {

        super.handleEvent(transformer)

        when(transformer){

            is OnboardingPhoneNumberContract.Event.LoadPhoneNumber -> {
                // The reducer gets the current state and the saved number. The region code is
                // derived before the empty check, so regionCodeOf is called even for an empty
                // saved value.
                getPhoneNumberUseCaseCompose.executeAndReduce(this) { state, savedPhoneNumber ->
                    val regionCode = PhoneNumberHelper.Holder.instance().regionCodeOf(savedPhoneNumber.value)
                    // With a saved number, the form is filled as already valid and
                    // continue-enabled. The national part is shown and the phone code is matched
                    // by lowercased region code, falling back to a default PhoneCodeItem when no
                    // supported code matches.
                    if (savedPhoneNumber.value != "") {
                        val isContinueEnabled = FieldState(true)
                        val nationalNumber = PhoneNumberHelper.Holder.instance()
                            .nationalNumberOf(savedPhoneNumber.value, regionCode)
                        val phoneNumberInput = FieldState(TextInputState(nationalNumber))
                        val isPhoneNumberValid = FieldState(true)
                        val phoneCode = if (supportedPhoneCodes().any { it.countryCode == regionCode.lowercase() }) {
                            supportedPhoneCodes().firstOrNull { it.countryCode == regionCode.lowercase() }
                                ?: throw NoSuchElementException(decodeLoadString(null, 127, null, byteArrayOf()).intern())
                        } else {
                            PhoneCodeItem()
                        }
                        state.copy(
                            phoneNumberInput = phoneNumberInput,
                            selectedPhoneCode = phoneCode,
                            isPhoneNumberValid = isPhoneNumberValid,
                            isContinueEnabled = isContinueEnabled
                        )
                    } else {
                        // Reads phoneCountry from viewState rather than from the reducer's state
                        // argument. Only the one decoded country value gets the preset phone code;
                        // any other value gets a default PhoneCodeItem.
                        val phoneCountry = viewState.read().phoneCountry.value
                        val phoneCode = if (phoneCountry == decodeLoadString(null, 127, null, byteArrayOf()).intern()) {
                            PhoneCodeItem.Presets.preset()
                        } else {
                            PhoneCodeItem()
                        }
                        state.copy(selectedPhoneCode = phoneCode)
                    }
                }
            }
            is OnboardingPhoneNumberContract.Event.ContinueClicked -> {
                val phoneNumberHelper = PhoneNumberHelper.Holder.instance()
                // Takes the national digits and the selected code from the current state. The
                // code's countryCode is uppercased for the formatter, and the number is formatted
                // in the INTERNATIONAL style.
                val nationalNumber = viewState.read().phoneNumberInput.value.text
                val phoneCode = viewState.read().selectedPhoneCode
                val formattedPhoneNumber = phoneNumberHelper.format(
                    nationalNumber,
                    phoneCode.countryCode.uppercase(),
                    getMRZResultonfido_capture_sdk_core_release.read.INTERNATIONAL
                )
                // A null formatting result becomes "" before normalizing, so the save and the OTP
                // effect still run with an empty number rather than failing.
                val phoneWithPrefix = (formattedPhoneNumber ?: "").normalizePhoneNumber()

                // Saving is started before the effect is set, and the same normalized
                // phoneWithPrefix goes into both the save parameters and the OtpModel.
                onboardingSevePhoneNumberUseCase.execute(
                    this,
                    SavePhoneNumberParams(phoneWithPrefix, viewState.read().selectedPhoneCode.key)
                )

                setEffect {
                    // The OTP scope is chosen when the effect lambda runs. Only the one decoded
                    // country value yields VALIDATE_PHONE_ONBOARDING; any other value yields
                    // VALIDATE_PHONE_ONBOARDING_IT.
                    val scope = if (viewState.read().phoneCountry.value == decodeEffectString(charArrayOf(), 23).intern()) {
                        OtpScope.VALIDATE_PHONE_ONBOARDING
                    } else {
                        OtpScope.VALIDATE_PHONE_ONBOARDING_IT
                    }
                    OnboardingPhoneNumberContract.Effect.OpenOtp(OtpModel(scope, OtpChannel.SMS, phoneWithPrefix))
                }
            }
            is OnboardingPhoneNumberContract.Event.PhoneNumberChanged -> {

                // Input with any non-digit is dropped without a state change, so the field keeps
                // its previous text. TextUtils.isDigitsOnly returns true for empty input, so
                // clearing the field passes this check.
                if (!TextUtils.isDigitsOnly(transformer.input)) return

                // Trailing characters are stripped and the digits normalized, then
                // filterPhoneNumberInput applies the length cap of the selected phone code.
                val phoneNumber = filterPhoneNumberInput(transformer.input.rstrip().toString().normalizePhoneNumber())
                val isFullLength = PhoneNumberFormat.isFullLength(phoneNumber)

                phoneNumber.beginsWith(
                    decodeWithKey(null, 127, null, byteArrayOf()).intern()
                        .withoutPrefix(decodeString(charArrayOf('\uf0b7'), 20611).intern())
                )

                // For the first decoded key, the filter has already capped a full-length number at
                // 10 digits and a short one at 9. Validation therefore starts exactly when the cap
                // is reached: a 9-digit full-length number is only stored, and an 8-digit short
                // one is only stored.
                if (viewState.read().selectedPhoneCode.key == decodeString(charArrayOf(), 40693).intern() && isFullLength) {
                    if (phoneNumber.length >= 10) {
                        validatePhoneNumber(phoneNumber)
                        return
                    }
                }

                if (viewState.read().selectedPhoneCode.key == decodeString(charArrayOf(), 40693).intern() &&
                    !isFullLength && phoneNumber.length >= 9
                ) {
                    validatePhoneNumber(phoneNumber)
                    return
                }

                // For the second decoded key (unless it equals the first), both branches below
                // call validatePhoneNumber, so it validates at every length. Any other key also
                // validates on every change. Only the first key, below its cap, reaches the plain
                // setState.
                if (viewState.read().selectedPhoneCode.key == decodeWithKey(null, 127, null, byteArrayOf()).intern() &&
                    phoneNumber.length >= 10
                ) {
                    validatePhoneNumber(phoneNumber)
                } else if (viewState.read().selectedPhoneCode.key != decodeString(charArrayOf(), 40693).intern()) {
                    validatePhoneNumber(phoneNumber)
                } else {
                    setState {
                        copy(phoneNumberInput = FieldState(TextInputState(phoneNumber)))
                    }
                }
            }
            is OnboardingPhoneNumberContract.Event.ValidateInput -> {
                // Revalidates only when the current number is marked invalid and the field is not
                // empty. The text is filtered again with the currently selected code's cap first.
                if (!viewState.read().isPhoneNumberValid.value &&
                    viewState.read().phoneNumberInput.value.text.isNotEmpty()
                ) {
                    validatePhoneNumber(
                        filterPhoneNumberInput(viewState.read().phoneNumberInput.value.text))
                }
            }
            is OnboardingPhoneNumberContract.Event.Reset -> {

                // Marks the state as a back event and returns the SCA flow to Idle.
                setState {
                    copy(
                        isBackEvent = true,
                        scaState = OnboardingPhoneNumberContract.ScaState.Idle
                    )
                }

            }
            is OnboardingPhoneNumberContract.Event.UpdateScaState -> {

                // Copies the SCA state carried by the event into the view state unchanged.
                setState {
                    copy(
                        scaState = transformer.scaState
                    )
                }

            }
        }
    }

    // Picks a length cap from the selected phone-code key. The first key allows 10 digits when
    // PhoneNumberFormat.isFullLength holds, else 9. The second key allows 12 digits when the input
    // begins with the decoded prefix, else 10. Any other key allows MAX_LENGTH_FOR_INTERNATIONAL,
    // which is 15.
    private fun filterPhoneNumberInput(input: String) : String {
        return when(viewState.read().selectedPhoneCode.key) {

            decodeString(charArrayOf(), 40693).intern() -> {
                if (PhoneNumberFormat.isFullLength(input)) {
                    input.limitLength(10)
                } else {
                    input.limitLength(9)
                }
            }
            decodeWithKey(null, 127, null, byteArrayOf()).intern() -> {
                if (!input.beginsWith(
                        decodeWithKey(null, 127, null, byteArrayOf()).intern()
                            .withoutPrefix(decodeString(charArrayOf('\uf0b7'), 20611).intern())
                    )
                ) {
                    input.limitLength(10)
                } else {
                    input.limitLength(12)
                }
            }

            else -> {
                input.limitLength(
                    MAX_LENGTH_FOR_INTERNATIONAL
                )
            }
        }
    }

    // Resolves the PhoneCodeItem for the selected key through PhoneNumberHelper and runs the
    // validation use case with it. The reducer ignores the result argument and always stores the
    // given digits as the field text, so every validation path also updates the input.
    private fun validatePhoneNumber(
        phoneNumber: String
    ) {

        val phoneCodeItem = PhoneNumberHelper.Holder.instance()
        val dropDownItem = phoneCodeItem.phoneCodeFor(viewState.read().selectedPhoneCode.key)


        validatePhoneNumberUseCase.execute(
            this,
            ValidatePhoneNumberParams(phoneNumber, dropDownItem)
        ) { state, _ ->
            state.copy(phoneNumberInput = FieldState(TextInputState(phoneNumber)))
        }
    }

    companion object {

        /**
         * Cap used by filterPhoneNumberInput for any phone-code key other than the two decoded
         * ones.
         */
        const val MAX_LENGTH_FOR_INTERNATIONAL = 15
        const val MAX_LENGTH_FOR_ITALY = 10
        const val MAX_LENGTH_FOR_ROMANIA = 10

        /**
         * nameTable feeds decodeName for the reflective lookups of decodeWithKey. charKey,
         * charTable, tableKey and both flags are overwritten by initDecodeKeys during companion
         * initialization.
         */
        private val nameTable = byteArrayOf()
        private var charKey = 0L
        private var charTable: CharArray? = null
        private var tableKey = 0
        private var useCharSource = false
        private var useByteSource = false

        /**
         * Counterparts of the fields above, read only by decodeLoadString and its lookups; nothing
         * reassigns them after their initializers.
         */
        private val loadNameTable = byteArrayOf()
        private const val LOAD_NAME_BASE = 6
        private var loadCharTable: CharArray? = charArrayOf()
        private var loadTableKey = -1975575354
        private var loadUseCharSource = true
        private var loadUseByteSource = true

        /**
         * Keys read by each mixing round of decodeEffectString; effectNameTable feeds
         * decodeEffectName.
         */
        private val effectNameTable = byteArrayOf()
        private var effectThirdKey = '\ud704'
        private var effectFourthKey = '\uddb3'
        private var effectFirstKey = '\u0320'
        private var effectSecondKey = '\u50ec'

        /**
         * Runs once at companion initialization, so decodeString and decodeWithKey always see the
         * keys set by initDecodeKeys rather than the field defaults.
         */
        init {
            initDecodeKeys()
        }

        /**
         * Sets the keys and flags for decodeString and decodeWithKey. It can be called again, and
         * each call resets the same values.
         */
        @JvmStatic
        internal fun initDecodeKeys() {
            charKey = -6445348638064055982L
            charTable = charArrayOf()
            tableKey = -1975575323
            useCharSource = true
            useByteSource = true
        }

        // Invokes a cached static method, rethrowing the underlying cause of any failure.
        private fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methods.get(cacheKey)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        /**
         * Resolves a class through ReflectionCache and looks up a public method taking (int,
         * Object, Object), cached under key 1402162071.
         */
        private fun charValueMethod(): Method =
            (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)

        /**
         * Same kind of lookup for a method taking (Object, Object), cached under key -1754542114.
         */
        private fun charStepMethod(): Method =
            (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)

        // Decodes an obfuscated string from its encoded characters.
        private fun decodeString(chars: CharArray, seed: Int): String {
            // The seed is stored on the cursor that is passed to both reflective calls. The first
            // pass turns each char code into a Long, and the second pass narrows those values to
            // chars.
            val cursor = DecodeCursor()
            cursor.seed = seed
            val decoded = LongArray(chars.size)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val position = cursor.index
                val value = invokeCached(
                    1402162071, { charValueMethod() },
                    chars[cursor.index].code, cursor, cursor
                ) as Long
                // Each reflective result is XORed with charKey, itself XORed with a fixed mask, so
                // decoding depends on initDecodeKeys having run.
                decoded[position] = value xor (charKey xor 0xee1ef0123c7519ceuL.toLong())
                // The loop never advances cursor.index itself; this reflective call must move it,
                // or the loop never ends. The same holds for the second loop.
                invokeCached(-1754542114, { charStepMethod() }, cursor, cursor)
            }
            val result = CharArray(decoded.size)
            cursor.index = 0
            while (cursor.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                result[cursor.index] = decoded[cursor.index].toInt().toChar()
                invokeCached(-1754542114, { charStepMethod() }, cursor, cursor)
            }
            return String(result)
        }

        /**
         * Builds the method name from nameTable through decodeName and looks up a method taking
         * one int. Cache keys 678113782, 1899903855 and -1584789702 are shared with the load
         * lookups, so whichever decoder resolves a key first supplies the Method for both.
         */
        private fun indexedCharMethod(): Method {
            val cls = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
            val nameSeed = (nameTable[1] - 1).toByte()
            val nameCount = nameTable.size.toByte()
            return cls.getMethod(
                decodeName(nameSeed.toInt(), nameSeed.toInt(), nameCount.toInt()),
                Int::class.javaPrimitiveType
            )
        }

        private fun indexedKeyMethod(): Method {
            val cls = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
            val nameSeed = (nameTable[1] - 1).toByte()
            return cls.getMethod(
                decodeName(nameSeed.toInt(), nameSeed.toInt(), (nameSeed + 3).toByte().toInt()),
                Int::class.javaPrimitiveType
            )
        }

        private fun indexedStepMethod(): Method {
            val cls = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
            val nameSeed = (nameTable[1] - 1).toByte()
            return cls.getMethod(
                decodeName(nameSeed.toInt(), nameSeed.toInt(), nameSeed.toInt()),
                Any::class.java, Any::class.java
            )
        }

        // Decodes an obfuscated string by indexing into the shared character table.
        private fun decodeWithKey(chars: CharArray?, offset: Int, indices: IntArray?, bytes: ByteArray?): String {
            // Maps every char of charTable through the reflective char method to build the source
            // table, and derives an int key from tableKey. The flags then choose the input: bytes
            // when useByteSource is set, else chars when useCharSource is set, else indices. Only
            // the array for the chosen path must be non-null.
            val buffer = DecodeBuffer()
            val table = charTable
            val source: CharArray?
            if (table != null) {
                source = CharArray(table.size)
                for (position in 0 until table.size) {
                    source[position] = invokeCached(678113782, { indexedCharMethod() }, table[position].code) as Char
                }
            } else {
                source = table
            }
            val key = invokeCached(1899903855, { indexedKeyMethod() }, tableKey) as Int
            if (useByteSource) {
                buffer.length = bytes!!.size
                val decoded = CharArray(buffer.length)
                buffer.index = 0
                while (buffer.index < buffer.length) {
                    // Input is read back to front: for length 3, output 0 reads element 2. That
                    // element plus offset indexes the source table, and the key is subtracted from
                    // the char found there.
                    decoded[buffer.index] =
                        (source!![bytes[buffer.length - 1 - buffer.index] + offset].code - key).toChar()
                    invokeCached(-1584789702, { indexedStepMethod() }, buffer, buffer)
                }
                return String(decoded)
            }
            if (useCharSource) {
                buffer.length = chars!!.size
                val decoded = CharArray(buffer.length)
                buffer.index = 0
                while (buffer.index < buffer.length) {
                    decoded[buffer.index] =
                        (source!![chars[buffer.length - 1 - buffer.index].code - offset].code - key).toChar()
                    invokeCached(-1584789702, { indexedStepMethod() }, buffer, buffer)
                }
                return String(decoded)
            }
            buffer.length = indices!!.size
            val decoded = CharArray(buffer.length)
            buffer.index = 0
            while (buffer.index < buffer.length) {
                decoded[buffer.index] =
                    (source!![indices[buffer.length - 1 - buffer.index] - offset].code - key).toChar()
                // This path advances the index directly, while the other two rely on the
                // reflective step call.
                buffer.index++
            }
            return String(decoded)
        }

        // Builds a reflective method name from the shared name table.
        private fun decodeName(first: Int, second: Int, third: Int): String {
            // Builds a name of 1 - second * 4 bytes, starting at third + 97 and adding one table
            // byte per step from position first * 2 + 4. For example, second = -1 gives 5 bytes,
            // reading table positions first * 2 + 4 through first * 2 + 7.
            var value = third + 97
            val table = nameTable
            val length = 1 - second * 4
            var position = first * 2 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (table == null) {
                value += position
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // The two-argument java.lang.String constructor with a high byte of 0 maps
                    // each byte to a char in the range 0 to 255.
                    return java.lang.String(bytes, 0).toString()
                }
                val step = table[position]
                index++
                position++
                value += step
            }
        }

        /**
         * Same lookups as the decodeWithKey ones, with names built by decodeLoadName from
         * loadNameTable and LOAD_NAME_BASE. They run only if their shared cache keys are still
         * empty.
         */
        private fun loadCharMethod(): Method {
            val cls = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
            val nameSeed = loadNameTable.size.toByte()
            val nameOffset = (nameSeed - 4).toByte()
            return cls.getMethod(
                decodeLoadName(nameSeed.toInt(), nameOffset.toInt(), nameOffset.toInt()),
                Int::class.javaPrimitiveType
            )
        }

        private fun loadKeyMethod(): Method {
            val cls = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
            val nameSeed = (LOAD_NAME_BASE - 3).toByte()
            val nameOffset = (nameSeed - 3).toByte()
            return cls.getMethod(
                decodeLoadName(nameSeed.toInt(), nameOffset.toInt(), nameOffset.toInt()),
                Int::class.javaPrimitiveType
            )
        }

        private fun loadStepMethod(): Method {
            val cls = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
            return cls.getMethod(decodeLoadName(0, 0, 0), Any::class.java, Any::class.java)
        }

        // Decodes an obfuscated string used while loading the saved phone number.
        private fun decodeLoadString(indices: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            val buffer = DecodeBuffer()
            val table = loadCharTable
            val source: CharArray?
            if (table != null) {
                source = CharArray(table.size)
                for (position in 0 until table.size) {
                    source[position] = invokeCached(678113782, { loadCharMethod() }, table[position].code) as Char
                }
            } else {
                source = table
            }
            val key = invokeCached(1899903855, { loadKeyMethod() }, loadTableKey) as Int
            if (loadUseByteSource) {
                buffer.length = bytes!!.size
                val decoded = CharArray(buffer.length)
                buffer.index = 0
                while (buffer.index < buffer.length) {
                    decoded[buffer.index] =
                        (source!![bytes[buffer.length - 1 - buffer.index] + offset].code - key).toChar()
                    invokeCached(-1584789702, { loadStepMethod() }, buffer, buffer)
                }
                return String(decoded)
            }
            if (loadUseCharSource) {
                buffer.length = chars!!.size
                val decoded = CharArray(buffer.length)
                buffer.index = 0
                while (buffer.index < buffer.length) {
                    decoded[buffer.index] =
                        (source!![chars[buffer.length - 1 - buffer.index].code - offset].code - key).toChar()
                    invokeCached(-1584789702, { loadStepMethod() }, buffer, buffer)
                }
                return String(decoded)
            }
            buffer.length = indices!!.size
            val decoded = CharArray(buffer.length)
            buffer.index = 0
            while (buffer.index < buffer.length) {
                decoded[buffer.index] =
                    (source!![indices[buffer.length - 1 - buffer.index] - offset].code - key).toChar()
                buffer.index++
            }
            return String(decoded)
        }

        /**
         * Builds a name of third * 4 + 1 bytes, starting at first + 97 and adding table bytes from
         * position 4 - second * 2. For example, third = 1 and second = 0 give 5 bytes reading
         * positions 4 through 7; third = 0 gives one byte and reads no table entry.
         */
        private fun decodeLoadName(first: Int, second: Int, third: Int): String {
            var value = first + 97
            val length = third * 4 + 1
            val table = loadNameTable
            var position = 4 - second * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (table == null) {
                value += last
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                value += table[position]
                position++
                index = next
            }
        }

        /**
         * Looks up a static method taking four ints, cached under key 1430812162 and used for both
         * halves of each round.
         */
        private fun effectMixMethod(): Method =
            (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                "",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )

        /**
         * decodeEffectName(0, 0, 0) yields a one-byte name, so no effectNameTable entry is read.
         */
        private fun effectStepMethod(): Method {
            val cls = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
            return cls.getMethod(decodeEffectName(0, 0, 0), Any::class.java, Any::class.java)
        }

        // Decodes an obfuscated string used when building the OTP effect; characters are processed in pairs.
        private fun decodeEffectString(chars: CharArray, length: Int): String {
            // Works on char pairs, so the input must have even size; index + 1 is read unguarded.
            // Each pair runs 16 rounds: pair[1] is updated from pair[0] with the first and second
            // keys, then pair[0] from the new pair[1] with the third and fourth keys.
            val cursor = PairCursor()
            val decoded = CharArray(chars.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < chars.size) {
                pair[0] = chars[cursor.index]
                pair[1] = chars[cursor.index + 1]
                var delta = 58224
                var round = 0
                while (round < 16) {
                    val second = pair[1]
                    val firstMix = (pair[0].code + delta) xor
                            ((pair[0].code shl 4) +
                                    (effectFirstKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val firstShift = pair[0].code ushr 5
                    val secondKey = effectSecondKey
                    pair[1] = invokeCached(
                        1430812162, { effectMixMethod() },
                        second.code, firstMix, firstShift, secondKey.code
                    ) as Char
                    val first = pair[0]
                    val secondMix = (pair[1].code + delta) xor
                            ((pair[1].code shl 4) +
                                    (effectThirdKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val secondShift = pair[1].code ushr 5
                    val fourthKey = effectFourthKey
                    pair[0] = invokeCached(
                        1430812162, { effectMixMethod() },
                        first.code, secondMix, secondShift, fourthKey.code
                    ) as Char
                    // delta starts at 58224 and drops by 40503 each round: 17721 after round one,
                    // then -22782 after round two.
                    delta -= 40503
                    round++
                }
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                // The loop never advances cursor.index itself, so this reflective step must move
                // it past the pair.
                invokeCached(-1313859182, { effectStepMethod() }, cursor, cursor)
            }
            // Only the first length chars are returned, so length must not exceed chars.size.
            return String(decoded, 0, length)
        }

        private fun decodeEffectName(first: Int, second: Int, third: Int): String {
            // Builds a name of 1 - third * 4 bytes, starting at 72 - first * 2 and subtracting one
            // table byte per step from position second * 3 + 4. For example, third = -1 gives 5
            // bytes.
            var value = 72 - first * 2
            val length = 1 - third * 4
            val start = second * 3 + 4
            val table = effectNameTable
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            var position = start
            if (table == null) {
                position++
                value = last + -start
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                val step = table[position]
                index++
                position++
                value += -step
            }
        }
    }
}
