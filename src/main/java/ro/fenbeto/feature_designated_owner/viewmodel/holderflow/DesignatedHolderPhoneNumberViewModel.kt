/*
 * Drives a phone-number entry screen in the designated-holder flow. UI events go through
 * handleEvent, which cleans and length-limits typed numbers and starts remote validation once a
 * number reaches its full length. It also toggles loading, focus and error fields on the view
 * state. On continue, an eligibility use case runs, and its first callback yields ProceedToOtp,
 * which emits a navigation effect carrying an OtpModel. Keys and patterns are produced at run time
 * by companion decoders that look up helper methods reflectively and cache them in
 * ReflectionCache. Companion counters are shared mutable state that most methods update as they
 * run.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.OtpModel
import shared.CharDigits
import shared.DesignatedHolderPhoneNumberContract.Effect
import shared.DesignatedHolderPhoneNumberContract.Event
import shared.DesignatedHolderPhoneNumberState
import shared.Injectable
import shared.OtpChannel
import shared.PairDecoderState
import shared.PhoneEligibilityParams
import shared.PhoneFormatter
import shared.PhoneInputCleaner
import shared.ReflectionCache
import shared.StringDecoderState
import shared.TextCalls
import shared.TextInput
import shared.TextLength
import shared.TextPattern
import shared.ValidatePhoneEligibilityUseCase
import shared.ValidatePhoneNumberParams
import shared.ValidatePhoneNumberUseCase
import shared.ValueHolder

/**
 * Both use cases receive this view model plus lambdas that map each outcome to an Event, so their
 * results re-enter through handleEvent rather than being returned directly.
 */
class DesignatedHolderPhoneNumberViewModel @Injectable constructor(
    private val validatePhoneNumberUseCase: ValidatePhoneNumberUseCase,
    private val validatePhoneEligibilityUseCase: ValidatePhoneEligibilityUseCase
): ComposeViewModel<Event, DesignatedHolderPhoneNumberState, Effect>() {

    /**
     * Returns a fresh default state, and also advances counterB from counterA; the result is
     * always reduced modulo 128.
     */
    override fun setInitialState(): DesignatedHolderPhoneNumberState {
        val state = DesignatedHolderPhoneNumberState()
        val i = counterA + 11
        counterB = i % 128
        if (i % 2 == 0) 90 / 0
        return state
    }

    /**
     * ScreenResumed is handled first so any stale error is cleared before the navigation data is
     * read.
     */
    override fun onResume() {
        super.onResume()
        handleEvent(Event.ScreenResumed)
        val holderIdKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, holderIdKey)
        // A missing holder id is stored as an empty string by orEmpty, so holderId never holds
        // null.
        val holderId = navData.getString((holderIdKey[0] as String).intern())
        setState { apply { this.holderId.value = holderId.orEmpty() } }
        val flagKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, flagKey)
        // The flag is removed after it is read, so the ShowError effect fires once per flag set
        // rather than on every later resume.
        if (navData.getBoolean((flagKey[0] as String).intern())) {
            val i = counterA + 9
            counterB = i % 128
            val flagKeyToRemove = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 0, flagKeyToRemove)
            navData.remove((flagKeyToRemove[0] as String).intern())
            setEffect { Effect.ShowError }
        }
        val i = counterA + 23
        counterB = i % 128
    }

    override fun handleEvent(event: Event) {
        // The home country code is decoded again on every event, before super.handleEvent runs,
        // and is then compared against the selected country code in several branches below.
        val codeOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, codeOut)
        val homeCountryCode = (codeOut[0] as String).intern()
        super.handleEvent(event)
        when (event) {
            is Event.PhoneNumberChanged -> {
                // Raw input is first passed through TextCalls.call and then through
                // PhoneInputCleaner; the cleaned text is what every later check and limit works
                // on.
                var filteredNumber = PhoneInputCleaner.clean(
                    (TextCalls.call(
                        arrayOf<Any?>(event.phoneNumber),
                        -1395371703,
                        1395371705,
                        System.currentTimeMillis().toInt()
                    ) as CharSequence).toString()
                )
                // True only when the first character maps to digit 0, and false for empty input
                // because of the isNotEmpty guard.
                val isRomanianFormat = filteredNumber.isNotEmpty() && CharDigits.toDigit(filteredNumber[0]) == 0
                // A leading zero allows one more digit for the home country code
                filteredNumber = if (viewState.value.country.code == homeCountryCode) {
                    val i3 = counterB + 123
                    counterA = i3 % 128
                    if (isRomanianFormat) {
                        val i4 = counterA + 11
                        counterB = i4 % 128
                        if (i4 % 2 == 0) {
                            TextLength.limit(filteredNumber, 92)
                        } else {
                            // For the home country, a leading-zero number is cut to
                            // MAX_LENGTH_FOR_ROMANIA (10) and any other number to 9; for example
                            // "071234567890" becomes "0712345678".
                            TextLength.limit(filteredNumber, MAX_LENGTH_FOR_ROMANIA)
                        }
                    } else {
                        TextLength.limit(filteredNumber, 9)
                    }
                } else {
                    // Numbers for any other country are cut to MAX_LENGTH_FOR_INTERNATIONAL (12).
                    TextLength.limit(filteredNumber, MAX_LENGTH_FOR_INTERNATIONAL)
                }

                // If any remaining character is neither a letter nor a digit, the event ends here
                // with no state change, so the field keeps its previous text.
                for (char in filteredNumber) {
                    val i3 = counterA + 43
                    counterB = i3 % 128
                    if (!char.isLetterOrDigit()) return
                }
                // A home-country leading-zero number is validated as soon as it reaches 10
                // characters, for example "0712345678". The return means the setState at the end
                // of this branch is not reached on this path.
                if (viewState.value.country.code == homeCountryCode && isRomanianFormat) {
                    val i3 = counterB + 109
                    counterA = i3 % 128
                    if (if (i3 % 2 != 0) filteredNumber.length >= 32 else filteredNumber.length >= MAX_LENGTH_FOR_ROMANIA) {
                        validatePhoneNumber(filteredNumber)
                        return
                    }
                }
                // Home-country numbers without a leading zero are validated once they reach 9
                // characters. Leading-zero numbers leave this block early and fall through to the
                // checks below.
                run shortNumberCheck@{
                    if (viewState.value.country.code == homeCountryCode) {
                        val i3 = counterB + 47
                        counterA = i3 % 128
                        if (i3 % 2 != 0) {
                            (null as Array<Any>?)!!.size
                            if (isRomanianFormat) return@shortNumberCheck
                        } else if (isRomanianFormat) {
                            return@shortNumberCheck
                        }
                        if (filteredNumber.length >= 9) {
                            validatePhoneNumber(filteredNumber)
                            return
                        }
                    }
                }
                // Other countries are validated only at the full 12 characters; shorter input
                // falls through to be stored.
                if (viewState.value.country.code != homeCountryCode) {
                    val i3 = counterB + 31
                    counterA = i3 % 128
                    if (filteredNumber.length >= MAX_LENGTH_FOR_INTERNATIONAL) {
                        val i4 = counterA + 125
                        counterB = i4 % 128
                        validatePhoneNumber(filteredNumber)
                        return
                    }
                }
                // Reached only when no length threshold was hit, so a partially typed number is
                // kept without a validation call.
                setState { apply { phoneNumber.value = TextInput(filteredNumber) } }
            }

            is Event.ErrorChanged -> {
                // Only the error is stored; the phone number carried by ErrorChanged is not used
                // here.
                setState { apply { phoneNumberError.value = event.error } }
            }

            is Event.ValidateEnteredNumber -> {
                // State.dispatch returns a ValueHolder whose Boolean value decides whether
                // validation is skipped entirely; true ends the event.
                val i2 = counterB + 91
                counterA = i2 % 128
                if (i2 % 2 != 0) {
                    val state = viewState.value
                    val isBlocked = (DesignatedHolderPhoneNumberState.dispatch(
                        arrayOf<Any?>(state),
                        606634111,
                        -606634110,
                        System.identityHashCode(state)
                    ) as ValueHolder<*>).value as Boolean
                    77 / 0
                    if (isBlocked) return
                } else {
                    val state = viewState.value
                    if ((DesignatedHolderPhoneNumberState.dispatch(
                            arrayOf<Any?>(state),
                            606634111,
                            -606634110,
                            System.identityHashCode(state)
                        ) as ValueHolder<*>).value as Boolean
                    ) return
                }
                // Empty text is never validated. Otherwise the stored text is cleaned again and
                // limited with the same rules as PhoneNumberChanged, but validation runs
                // regardless of the resulting length.
                if (viewState.value.phoneNumber.value.text.isNotEmpty()) {
                    val i3 = counterA + 123
                    counterB = i3 % 128
                    val filteredNumber = PhoneInputCleaner.clean(
                        (TextCalls.call(
                            arrayOf<Any?>(viewState.value.phoneNumber.value.text),
                            -1395371703,
                            1395371705,
                            System.currentTimeMillis().toInt()
                        ) as CharSequence).toString()
                    )
                    var isRomanianFormat = false
                    if (filteredNumber.isNotEmpty()) {
                        if (CharDigits.toDigit(filteredNumber[0]) == 0) {
                            isRomanianFormat = true
                        } else {
                            val i4 = counterA + 115
                            counterB = i4 % 128
                        }
                    }
                    // The same per-country limits apply: 10 for a home leading-zero number, 9 for
                    // another home number, and 12 for other countries.
                    validatePhoneNumber(
                        if (viewState.value.country.code == homeCountryCode) {
                            if (isRomanianFormat) {
                                TextLength.limit(filteredNumber, MAX_LENGTH_FOR_ROMANIA)
                            } else {
                                TextLength.limit(filteredNumber, 9)
                            }
                        } else {
                            TextLength.limit(filteredNumber, MAX_LENGTH_FOR_INTERNATIONAL)
                        }
                    )
                }
            }

            is Event.FocusChanged -> {
                setState { apply { hasFocus.value = event.hasFocus } }
            }

            is Event.ContinueClicked -> {
                // Loading is switched on before the use case starts. The first callback maps to
                // ProceedToOtp, and the other callbacks and onResult map to HideLoading, so those
                // outcomes clear the flag.
                setState { apply { isLoading.value = true } }

                val name = viewState.value.name.value.text
                val holderId = viewState.value.holderId.value
                // The number is formatted with the current country code, and the name comes from
                // the name field in state rather than from this screen's input.
                val phoneNumber = PhoneFormatter.getInstance()
                    .format(viewState.value.phoneNumber.value.text, viewState.value.country.code)
                val params = PhoneEligibilityParams(name, holderId, phoneNumber)

                validatePhoneEligibilityUseCase.execute(
                    this,
                    params,
                    { Event.ProceedToOtp },
                    { Event.HideLoading },
                    { Event.HideLoading },
                    onResult = { _, _ -> Event.HideLoading }
                )
            }

            is Event.HideLoading -> {
                setState { apply { isLoading.value = false } }
            }

            is Event.ShowLoading -> {
                setState { apply { isLoading.value = true } }
            }

            is Event.ProceedToOtp -> {
                // The number is formatted again from current state with PhoneFormatter, so it
                // matches what the eligibility check sent only while the text and country are
                // unchanged.
                setEffect {
                    val otpModel = OtpModel(
                        OtpScope.VALIDATE_PHONE_DESIGNATED_HOLDER,
                        OtpChannel.SMS,
                        PhoneFormatter.getInstance()
                            .format(viewState.value.phoneNumber.value.text, viewState.value.country.code),
                        null,
                        "",
                        null,
                        0L,
                        null
                    )
                    // The holder id travels with the OTP model, so the next screen receives the
                    // value stored in onResume.
                    Effect.NavigateToOtp(otpModel, viewState.value.holderId.value)
                }
            }

            is Event.ScreenResumed -> {
                // Clears any validation error each time the screen resumes.
                setState { apply { phoneNumberError.value = null } }
            }
        }
    }

    /**
     * The country code is encoded by PhoneFormatter and sent alongside the raw number. The result
     * comes back as ErrorChanged, which stores only its error in phoneNumberError.
     */
    private fun validatePhoneNumber(phoneNumber: String) {
        val phoneHash = PhoneFormatter.getInstance()
            .encode(viewState.value.country.code)

        validatePhoneNumberUseCase.execute(
            this,
            ValidatePhoneNumberParams(phoneNumber, phoneHash),
            onResult = { _, error -> Event.ErrorChanged(phoneNumber, error) }
        )
        val i = counterB + 123
        counterA = i % 128
    }

    /**
     * Constants and the shared decoder state live here, so every instance uses the same counters
     * and cache.
     */
    companion object {
        const val MIN_NAME_LENGTH = 2
        const val MAX_NAME_LENGTH = 35
        const val MAX_LENGTH_FOR_INTERNATIONAL = 12
        const val MAX_LENGTH_FOR_ROMANIA = 10

        /**
         * Assigned in the companion init through initStringKey and read by decodeString, so the
         * key is in place before any instance can decode a string.
         */
        private var stringKey = 0L

        // Branch counters
        private var counterA = 0
        /**
         * Each counter is updated as another counter plus a constant, modulo 128, which keeps it
         * in 0..127; for example, counterA 0 plus 11 sets counterB to 11.
         */
        private var counterB = 1
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var nameCounterA = 0
        private var nameCounterB = 1
        private var validatorCounterA = 0
        private var validatorCounterB = 1

        /**
         * Read by decodeMethodName only after its first byte is written, so a length-1 request
         * never indexes into this array.
         */
        private val methodNameBytes = byteArrayOf()
        private const val methodNameSeed = 36
        /**
         * Each character is mapped through a reflected helper to build the substitution table in
         * decodeName; a null value would leave that table null.
         */
        private var nameAlphabet: CharArray? = charArrayOf()
        /**
         * Passed through the same reflected helper in decodeName to obtain the column count of the
         * substitution table.
         */
        private var nameAlphabetKey = '\u54b0'

        /**
         * initStringKey must run before any decodeString call, because decodeString xors with
         * stringKey.
         */
        init {
            initStringKey()
            val i2 = counterB + 105
            counterA = i2 % 128
            if (i2 % 2 != 0) 10 / 0
        }

        /**
         * Returns true only when the name does not match the decoded pattern, so a match means the
         * name is rejected.
         */
        fun nameValidator(name: String): Boolean {
            val patternOut = arrayOfNulls<Any>(1)
            decodeName(96, 13, charArrayOf(), patternOut)
            val pattern = (patternOut[0] as String).intern()
            val valid = !TextPattern(pattern).matches(name)
            val i = validatorCounterB + 57
            validatorCounterA = i % 128
            return valid
        }

        /**
         * Sets the base key that decodeString combines with a second constant by xor before
         * expanding its input.
         */
        private fun initStringKey() {
            stringKey = -3221678943914499694L
        }

        // Decodes an obfuscated string constant into out[0]
        private fun decodeString(encoded: CharArray, offset: Int, out: Array<Any?>) {
            // The expanded array starts with a four-character header. Each later character is
            // xored with header character index % 4, turned into its final form by a reflected
            // helper that takes the offset and key, and written back in place.
            val state = StringDecoderState()
            val chars = StringDecoderState.expand(stringKey xor 0xc2633718d77256e4uL.toLong(), encoded, offset)
            state.index = 4
            val i1 = decodeCounterB + 93
            decodeCounterA = i1 % 128
            // Only the second reflected call, which receives the state twice, can change
            // state.index inside this loop, so the loop depends on that call advancing it.
            while (state.index < chars.size) {
                val i3 = decodeCounterA + 103
                decodeCounterB = i3 % 128
                state.keyOffset = state.index - 4
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val keyOffset = state.keyOffset.toLong()
                val key = stringKey
                val decoded: Char
                try {
                    // Each helper Method is cached under an integer key in ReflectionCache, so the
                    // reflective lookup happens only on the first call.
                    var method = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methods[-1783642377] = method
                    }
                    decoded = (method as Method).invoke(null, mixed, keyOffset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures, so the underlying cause is rethrown when present
                    // to surface the real error.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method = ReflectionCache.methods[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four header characters are dropped from the returned string.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Decodes an obfuscated pattern with a digraph table into out[0]
        private fun decodeName(key: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            // Characters are decoded in pairs against a table whose column count comes from
            // nameAlphabetKey, and every output character is finally xored with 0x359a.
            var count = length
            val state = PairDecoderState()
            val alphabet = nameAlphabet
            val table: CharArray?
            if (alphabet != null) {
                val size = alphabet.size
                table = CharArray(size)
                var index = 0
                while (index < size) {
                    val i2 = nameCounterB + 85
                    nameCounterA = i2 % 128
                    val mapped: Char
                    try {
                        var method = ReflectionCache.methods[592732776]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[592732776] = method
                        }
                        mapped = (method as Method).invoke(null, alphabet[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    table[index] = mapped
                    if (i2 % 2 != 0) {
                        index = index ushr 1
                    } else {
                        index++
                    }
                }
            } else {
                // With no alphabet the table stays null, and the table!! lookups in the
                // unequal-pair branches below would then throw.
                table = alphabet
            }
            val columns: Char
            try {
                var method = ReflectionCache.methods[592732776]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[592732776] = method
                }
                columns = (method as Method).invoke(null, nameAlphabetKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(count)
            // For an odd length, the last character is decoded alone by subtracting key, and count
            // shrinks by one so the pair loop sees an even number of characters.
            if (count % 2 != 0) {
                val i1 = nameCounterA + 71
                nameCounterB = i1 % 128
                count--
                result[count] = (encoded[count].code - key).toChar()
            }
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    val i1 = nameCounterA + 105
                    nameCounterB = i1 % 128
                    state.first = encoded[state.position]
                    state.second = if (i1 % 2 == 0) {
                        encoded[state.position / 0]
                    } else {
                        encoded[state.position + 1]
                    }
                    // Equal characters in a pair are not looked up in the table; each one simply
                    // has key subtracted.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - key).toChar()
                        result[state.position + 1] = (state.second.code - key).toChar()
                    } else {
                        val columnOfFirst: Int
                        try {
                            var method = ReflectionCache.methods[-40273166]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName((methodNameSeed or 0x11).toByte(), 0, 0, nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods[-40273166] = method
                            }
                            // The reflected helper returns the first character's column and fills
                            // the row and column fields of the state that the branches below
                            // compare.
                            columnOfFirst = (method as Method).invoke(
                                null,
                                state, state, columns.code,
                                state, state, columns.code,
                                state, state, columns.code,
                                state, state, columns.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same column: the first output character comes from the helper's computed
                        // index, and the second from the second character's row times columns plus
                        // its column.
                        if (columnOfFirst == state.secondColumn) {
                            val i2 = nameCounterB + 7
                            nameCounterA = i2 % 128
                            val shiftedFirst: Int
                            try {
                                var method = ReflectionCache.methods[2034981593]
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeMethodName(51, 0, 0, nameOut)
                                    method = owner.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methods[2034981593] = method
                                }
                                shiftedFirst = (method as Method).invoke(
                                    null,
                                    state, state,
                                    columns.code, columns.code,
                                    state, state,
                                    columns.code, columns.code,
                                    state, columns.code,
                                    state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val i4 = state.secondRow * columns.code + state.secondColumn
                            result[state.position] = table!![shiftedFirst]
                            result[state.position + 1] = table[i4]
                        } else if (state.firstRow == state.secondRow) {
                            val i2 = nameCounterB + 65
                            nameCounterA = i2 % 128
                            // Same row: both columns step left by one and wrap around, so with 5
                            // columns a column of 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + columns.code - 1) % columns.code
                            state.secondColumn = (state.secondColumn + columns.code - 1) % columns.code
                            val i3 = state.firstRow * columns.code + state.firstColumn
                            val i4 = state.secondRow * columns.code + state.secondColumn
                            result[state.position] = table!![i3]
                            result[state.position + 1] = table[i4]
                        } else {
                            // Different row and column: the pair swaps columns. With 5 columns,
                            // positions (1,2) and (3,4) map to table indices 1*5+4=9 and 3*5+2=17.
                            val i2 = state.firstRow * columns.code + state.secondColumn
                            val i3 = state.secondRow * columns.code + state.firstColumn
                            result[state.position] = table!![i2]
                            result[state.position + 1] = table[i3]
                        }
                    }
                    // Pairs advance two characters at a time; odd input has already been reduced
                    // to an even count.
                    state.position += 2
                    val i2 = nameCounterB + 109
                    nameCounterA = i2 % 128
                }
            }
            for (j in result.indices) {
                result[j] = (result[j].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a reflected method name into out[0]
        private fun decodeMethodName(base: Byte, start: Byte, size: Short, out: Array<Any?>) {
            var value = 118 - base
            val length = 1 - size * 3
            var index = 4 - start * 2
            val source = methodNameBytes
            val bytes = ByteArray(length)
            var position = 0
            // The null branch adjusts the start value and index, but methodNameBytes is declared
            // non-null, so this path is not taken with the shown field.
            if (source == null) {
                value = length + value
                index++
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // The bytes are turned into a String through the java.lang.String constructor
                    // that takes a high byte, passed here as 0.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += source[index]
                index++
                position = next
            }
        }
    }
}
