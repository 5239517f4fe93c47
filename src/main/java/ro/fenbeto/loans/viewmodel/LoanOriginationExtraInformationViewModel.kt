/*
 * Drives the extra-information step of a loan origination flow by turning UI events into copies of
 * an immutable LoanOriginationExtraInformationState and by running use cases. These use cases
 * check the network, validate the spouse's name and CNP, submit the data, and load options and
 * customer info. handleEvent passes every event to the base class first, then updates state
 * through setState or emits effects through setEffect. onResume fills the state from the use
 * cases, from a simulator model reached by reflection, and from navigation data, whose keys it
 * removes after reading. Keys, patterns and the expected status are built at runtime by the
 * private decode functions at the bottom, which resolve helper methods through ReflectionCache and
 * keep them under integer cache keys.
 */
package ro.fenbeto.loans.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.loans.model.LoanExtraInformationModel
import ro.fenbeto.businessmodel.loans.model.LoanSimulatorModel
import ro.fenbeto.loans.R
import shared.AmountValidator
import shared.CharDecodeState
import shared.CheckForNetworkUseCase
import shared.CnpValidator
import shared.DataState
import shared.DecodeCursor
import shared.GetLoanOriginationExtraInformationOptionsUseCase
import shared.GetLoanOriginationGetCustomerInfoUseCase
import shared.InjectedConstructor
import shared.InputFieldState
import shared.InputPattern
import shared.InputSanitizer
import shared.KeyedDecodeCursor
import shared.LoanOriginationExtraInformationContract.Event
import shared.LoanOriginationExtraInformationState
import shared.NameValidator
import shared.ParcelableModelMapper
import shared.ReflectionCache
import shared.SendAdditionalDataParams
import shared.SendAdditionalDataUseCase
import shared.TextDispatcher
import shared.TextLimiter
import shared.ValidateCnpParams
import shared.ValidateFullNameParams
import shared.ValidateHusbandOrWifeNameCnpUseCase
import shared.ValidateHusbandOrWifeNameUseCase

/**
 * Use cases arrive through the injected constructor; each is started with this view model as its
 * first argument, and results come back through the onResult or onError callbacks given at each
 * call.
 */
class LoanOriginationExtraInformationViewModel @InjectedConstructor constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getLoanOriginationExtraInformationOptionsUseCase: GetLoanOriginationExtraInformationOptionsUseCase,
    private val getLoanOriginationGetCustomerInfoUseCase: GetLoanOriginationGetCustomerInfoUseCase,
    private val validateHusbandOrWifeNameUseCase: ValidateHusbandOrWifeNameUseCase,
    private val validateHusbandOrWifeNameCnp: ValidateHusbandOrWifeNameCnpUseCase,
    private val sendAdditionalDataUseCase: SendAdditionalDataUseCase,
) : LoanOriginationViewModel() {

    /**
     * Fixed at true and only exposed through getShouldCheckLastStep; nothing in this class changes
     * it.
     */
    private val shouldCheckLastStep = true

    /**
     * Built once per instance from nine characters decoded at offset 0 of encodedChars, and used
     * only by the AmountChanged branch to accept or reject the cleaned amount.
     */
    private val amountInputRegex = InputPattern(decodeString(9, '\u0000', 0).intern())

    override fun getShouldCheckLastStep(): Boolean {
        return shouldCheckLastStep
    }

    /**
     * super.handleEvent runs before the when block, so the base class sees every event, including
     * those this class also handles; event types not listed below cause no change here.
     */
    override fun handleEvent(event: Event) {
        super.handleEvent(event)

        when (event) {
            is Event.ExtraInformationChanged -> {
                setState {
                    copy(
                        loanOriginationExtraInformationModel = event.model
                    )
                }
            }

            is Event.ClearExtraInformation -> {
                // Replaces the model with a fresh default LoanExtraInformationModel, discarding
                // anything restored from navigation data in onResume.
                setState {
                    copy(
                        loanOriginationExtraInformationModel = DataState(LoanExtraInformationModel())
                    )
                }
            }

            is Event.ResidenceSuggestionChanged -> {
                setState { copy(residenceSuggestion = event.residenceSuggestion) }
            }

            is Event.OccupationChanged -> {
                setState { copy(occupationLabel = event.occupation) }
            }

            is Event.EducationChanged -> {
                setState { copy(educationLabel = event.education) }
            }

            is Event.ContinueClicked -> {
                // Continue does not submit directly: only when the network check reports true does
                // it re-dispatch the same payload as SendAdditionalData, and a false result emits
                // nothing.
                checkForNetworkUseCase.execute(
                    this,
                    onResult = {
                        if (it.data) {
                            setEvent(
                                Event.SendAdditionalData(event.additionalData)
                            )
                        }
                    }
                )
            }

            is Event.SendAdditionalData -> {
                // The status is compared with a decoded string: equal navigates to the next step,
                // null shows the submit error, and any other non-null status leaves state
                // unchanged and emits no effect.
                sendAdditionalDataUseCase.execute(
                    this,
                    SendAdditionalDataParams(event.additionalData),
                    onResult = {
                        if (it.data.status == decodeResponseString(charArrayOf(), 1).intern()) {
                            setEffect { Event.Effect.NavigateToNextStep }
                        } else if (it.data.status == null) {
                            setEffect { Event.Effect.ShowSubmitError }
                        }
                    }
                )
            }

            is Event.SpouseNameChanged -> {
                // For programmatic changes, the spouse input field is read from the current state
                // through the dispatch call, and validation runs only when that field already
                // holds text, so an empty field is not validated.
                if (!event.isUserInput) {
                    val state = getViewState().value as LoanOriginationExtraInformationState
                    val spouseField = (LoanOriginationExtraInformationState.dispatch(
                        arrayOf<Any?>(state), 1426007877, -1426007876, System.identityHashCode(state)
                    ) as DataState<*>).data as InputFieldState
                    if (spouseField.text.isNotEmpty()) {
                        validateFullName(
                            husbandName = event.name,
                            name = event.customer.name,
                            surname = event.customer.surname
                        )
                    }
                } else {
                    // User input is cut with a limit of 100 before any check, and the shortened
                    // value is what gets stored or validated.
                    val spouseName = TextLimiter.truncate(event.name, 100)
                    if (NameValidator.Companion.getInstance().isValid(spouseName)) {
                        // The error branch stores the name alongside the error so the field keeps
                        // what was typed, and it skips the use case; for example, "Al" (length 2)
                        // lands here, as does a value of exactly 100 characters.
                        if (spouseName.length < 3 || spouseName.length >= 100) {
                            setState {
                                copy(
                                    husbandPartnerName = spouseName,
                                    maxHusbandNameCharactersError = R.string.name_min_max_characters_error
                                )
                            }
                        } else {
                            validateFullName(
                                husbandName = spouseName,
                                name = event.customer.name,
                                surname = event.customer.surname
                            )
                        }
                    } else {
                        // A name that NameValidator rejects still goes to the validation use case;
                        // only the length-error branch above skips it.
                        validateFullName(
                            husbandName = spouseName,
                            name = event.customer.name,
                            surname = event.customer.surname
                        )
                    }
                }
            }

            is Event.SpouseCnpChanged -> {
                // User input goes through TextDispatcher, then InputSanitizer, then a limit of 13
                // characters before any digit or format check.
                if (event.isUserInput) {
                    val cnp = TextLimiter.truncate(
                        InputSanitizer.clean(
                            (TextDispatcher.dispatch(
                                arrayOf<Any?>(event.cnp), -1395371703, 1395371705, System.currentTimeMillis().toInt()
                            ) as CharSequence).toString()
                        ), 13
                    )

                    // Anything other than digits leaves the state untouched
                    if (!cnp.all { it.isDigit() }) return

                    // An empty value passes this check but then fails the length check below, so
                    // it is stored with the same wrong_cnp_format error.
                    if (cnp.isNotEmpty() && !CnpValidator.Companion.getInstance().read(cnp)) {
                        setState {
                            copy(
                                husbandPartnerCnp = cnp,
                                cnpError = R.string.wrong_cnp_format
                            )
                        }
                        return
                    }

                    // Only exactly 13 digits reach the use case; for example, "123" that passes
                    // the reader check above is stored with the format error and is not sent.
                    if (cnp.length == 13) {
                        validateCNP(event.spouseName, cnp)
                    } else setState { copy(husbandPartnerCnp = cnp, cnpError = R.string.wrong_cnp_format) }
                } else {
                    // For programmatic changes, the guard is the same as for the name: validation
                    // happens only when the spouse field already has text, and the raw event.cnp
                    // is passed without sanitizing or truncating.
                    val state = getViewState().value as LoanOriginationExtraInformationState
                    val spouseField = (LoanOriginationExtraInformationState.dispatch(
                        arrayOf<Any?>(state), 1426007877, -1426007876, System.identityHashCode(state)
                    ) as DataState<*>).data as InputFieldState
                    if (spouseField.text.isNotEmpty()) {
                        validateCNP(event.spouseName, event.cnp)
                    }
                }
            }

            is Event.HusbandPartnerNameChanged -> {
                setState { copy(husbandPartnerName = event.husbandPartnerName) }
            }

            is Event.WifePartnerNameChanged -> {
                setState { copy(wifePartnerNameError = event.wifePartnerName) }
            }
            is Event.AmountChanged -> {
                // The raw amount is first converted to text through TextDispatcher, then cleaned
                // by replacing matches of a decoded three-character pattern with a decoded
                // one-character string.
                val amountInput =
                    (TextDispatcher.dispatch(
                        arrayOf<Any?>(event.amount), -1916829610, 1916829615, System.currentTimeMillis().toInt()
                    ) as CharSequence).toString()

                val replacePattern = InputPattern(decodeString(3, '\u0000', 9).intern())
                val formattedAmount = replacePattern.replace(amountInput, decodeString(1, '\u0000', 12).intern())

                // Both the regex and AmountValidator must accept the text, otherwise state is not
                // touched; scoringError is then true under three characters, so "50" sets it and
                // "500" clears it.
                if (amountInputRegex.matches(formattedAmount) && AmountValidator.isValid(formattedAmount)) {
                    setState {
                        copy(
                            scoringError = formattedAmount.length < 3
                        )
                    }
                }
            }

        }
    }

    /**
     * Only an error callback is given, so on error the checked name is written to state and the
     * field keeps it; this method writes nothing on success.
     */
    private fun validateFullName(
        husbandName: String, name: String, surname: String
    ) {
        validateHusbandOrWifeNameUseCase.execute(
            this,
            ValidateFullNameParams(husbandName, name, surname),
            onError = { _, _ ->
                setState { copy(husbandPartnerName = husbandName) }
            }
        )
    }

    /**
     * As with validateFullName, only the error path writes the CNP into state.
     */
    private fun validateCNP(husbandName: String, cnp: String) {
        validateHusbandOrWifeNameCnp.execute(
            this,
            ValidateCnpParams(husbandName, cnp),
            onError = { _, _ ->
                setState { copy(husbandPartnerCnp = cnp) }
            }
        )
    }

    override fun setInitialState(): LoanOriginationExtraInformationState {
        return LoanOriginationExtraInformationState()
    }

    /**
     * Casts the current model's data; the cast throws if the data is null or is not a
     * LoanExtraInformationModel.
     */
    private fun currentExtraInformation(): LoanExtraInformationModel =
        (getViewState().value as LoanOriginationExtraInformationState)
            .loanOriginationExtraInformationModel.data as LoanExtraInformationModel

    /**
     * The two use cases write their results whenever their callbacks fire, independently of the
     * synchronous reflective and navigation-data steps that follow.
     */
    override fun onResume() {
        super.onResume()

        getLoanOriginationExtraInformationOptionsUseCase.execute(
            this,
            onResult = { result ->
                setState { copy(extraInformationOptions = result.data) }
            }
        )

        getLoanOriginationGetCustomerInfoUseCase.execute(
            this,
            onResult = { result ->
                setState {
                    copy(
                        customerInfoModel = result.data
                    )
                }
            },
        )

        // The simulator model is read reflectively from a shared holder
        val simulatorHolder = (ReflectionCache.resolveClass('\u0000', 3360, 30) as Class<*>)
            .getField("IconCompatParcelizer").get(null)
        // A static field of the resolved class gives the holder; one method called on it gives
        // intermediate data, and another called on that data gives a nullable LoanSimulatorModel.
        // Both methods are cached, so each lookup happens once per cache key.
        val loanSimulatorModel = unwrapCause {
            val simulatorData = cachedMethod(1846808193) {
                (ReflectionCache.resolveClass('\u0000', 3390, 54) as Class<*>)
                    .getMethod("ActivityViewModelLazyKt")
            }.invoke(simulatorHolder)
            cachedMethod(1631544762) {
                (ReflectionCache.resolveClass('\u0000', 3360, 30) as Class<*>)
                    .getMethod("setCustomSelectionActionModeCallback")
            }.invoke(simulatorData) as LoanSimulatorModel?
        }
        // A null result leaves any simulator model already in state untouched.
        if (loanSimulatorModel != null) {
            setState { copy(loanSimulatorModel = loanSimulatorModel) }
        }

        // A parcelable stored under a decoded key is converted through ParcelableModelMapper; the
        // cast throws if the mapper returns another type.
        val ephemeralState = getNavData()
            .getParcelable<Parcelable>(decodeString(33, '\u0000', 13).intern())
        if (ephemeralState != null) {
            val extraInformation = ParcelableModelMapper.fromParcelable(ephemeralState) as LoanExtraInformationModel

            setState { copy(loanOriginationExtraInformationModel = DataState(extraInformation)) }
            // isResidentialStatusSaved is set only when the restored model has a non-empty
            // residential status, and it is never reset here.
            if (extraInformation.residentialStatus?.isNotEmpty() == true) setState { copy(isResidentialStatusSaved = true) }
        }
        // The key is removed whether or not a value was found, so a later onResume does not
        // restore the same data again.
        getNavData().remove(decodeString(33, '\u0000', 13).intern())

        val selectedOption = getNavData().getString(decodeKeyedString(charArrayOf(), 6577).intern())
        if (selectedOption != null) {
            // Each matching option copies the matching field of the current model into its saved
            // slot only when that field is non-empty; an option matching no branch changes
            // nothing.
            when (selectedOption) {
                decodeString(16, '\u0000', 60).intern() -> {
                    if (currentExtraInformation().educationStatus?.isNotEmpty() == true) setState {
                        copy(
                            savedEducation = DataState(currentExtraInformation().educationStatus ?: "")
                        )
                    }
                }

                decodeString(14, '\ue48a', 46).intern() -> {
                    if (currentExtraInformation().maritalStatus?.isNotEmpty() == true) setState {
                        copy(
                            savedMaritalStatus = DataState(currentExtraInformation().maritalStatus ?: "")
                        )
                    }
                }

                decodeKeyedString(charArrayOf(), 10111).intern() -> {
                    if (currentExtraInformation().residentialStatus?.isNotEmpty() == true) setState {
                        copy(
                            savedResidenceType = DataState(currentExtraInformation().residentialStatus ?: "")
                        )
                    }
                }
            }
        }
        // Removed after use, as with the parcelable key, so the selection is applied at most once
        // per value put into navigation data.
        getNavData().remove(decodeKeyedString(charArrayOf(), 6577).intern())

    }
}

/**
 * Source table for decodeString, indexed at the given offset plus the position being decoded.
 */
private val encodedChars: CharArray = charArrayOf()
/**
 * Byte table read by decodeMethodName when a name is longer than one character.
 */
private val methodNameBytes: ByteArray = byteArrayOf()
/**
 * Passed with each character, its position and a key char to the reflective helper in
 * decodeString.
 */
private const val STRING_KEY = 4746706945409845637L
/**
 * Combined by XOR with a second constant in decodeKeyedString to give the mask applied to each
 * expanded value.
 */
private const val KEYED_STRING_MASK = 5854425473194770824L
/**
 * Used both XOR-ed with a second constant for CharDecodeState.prepare and unchanged for each
 * character in decodeResponseString.
 */
private const val RESPONSE_STRING_KEY = 3215953510989443651L

// Looks up a reflective helper once and keeps it in the shared cache
private fun cachedMethod(cacheKey: Int, lookup: () -> Method): Method {
    // Check-then-put is not atomic: if two callers miss at once, each runs lookup and the later
    // put replaces the earlier entry, but both still get a usable Method.
    var method = ReflectionCache.methods.get(cacheKey)
    if (method == null) {
        method = lookup()
        ReflectionCache.methods.put(cacheKey, method)
    }
    return method as Method
}

// Rethrows the cause of a reflective failure when there is one
private inline fun <T> unwrapCause(block: () -> T): T {
    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the cause surfaces
    // the helper's own exception; only one level is unwrapped, and a Throwable with no cause is
    // rethrown as is.
    try {
        return block()
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * The decode loops never increment cursor.index themselves; they rely on this static helper,
 * invoked with the cursor as both arguments, to move it forward, and without it they would not
 * end.
 */
private fun advance(cursor: DecodeCursor) {
    cachedMethod(-583565890) {
        (ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>)
            .getMethod(decodeMethodName(0, 1, 0), Any::class.java, Any::class.java)
    }.invoke(null, cursor, cursor)
}

/**
 * The same role as the DecodeCursor overload, for the loops in decodeKeyedString.
 */
private fun advance(cursor: KeyedDecodeCursor) {
    cachedMethod(-1754542114) {
        (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
            .getMethod("", Any::class.java, Any::class.java)
    }.invoke(null, cursor, cursor)
}

// Decodes an obfuscated string constant from the encoded character table
private fun decodeString(length: Int, key: Char, offset: Int): String {
    // Works in two passes: first each encoded char is expanded to a Long by one helper and mixed
    // with its position, STRING_KEY and the key char by another; then each Long is narrowed to a
    // Char.
    val cursor = DecodeCursor()
    val values = LongArray(length)
    cursor.index = 0
    unwrapCause {
        while (cursor.index < length) {
            // The position is captured before the helper calls so the value is stored at the index
            // it was computed for, whatever the helpers do to the cursor.
            val position = cursor.index
            val encoded = encodedChars[cursor.index + offset]
            val expanded = cachedMethod(-1906896943) {
                (ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>)
                    .getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
            }.invoke(null, encoded.code) as Long
            values[position] = cachedMethod(-1618389283) {
                (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                    .getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
            }.invoke(null, expanded, cursor.index.toLong(), STRING_KEY, key.code) as Long
            advance(cursor)
        }
    }
    val chars = CharArray(values.size)
    cursor.index = 0
    unwrapCause {
        while (cursor.index < length) {
            // toInt().toChar() keeps only the low 16 bits of each Long.
            chars[cursor.index] = values[cursor.index].toInt().toChar()
            advance(cursor)
        }
    }
    return String(chars)
}

// Decodes an obfuscated string constant from the given characters and key
private fun decodeKeyedString(chars: CharArray, key: Int): String {
    // The key is set on the cursor before decoding because the helper receives the cursor itself;
    // the output length always equals chars.size.
    val cursor = KeyedDecodeCursor()
    cursor.key = key
    val values = LongArray(chars.size)
    cursor.index = 0
    unwrapCause {
        while (cursor.index < chars.size) {
            val position = cursor.index
            val encoded = chars[cursor.index]
            val expanded = cachedMethod(1402162071) {
                (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            }.invoke(null, encoded.code, cursor, cursor) as Long
            // The mask is recomputed for each char but is the same every time: KEYED_STRING_MASK
            // XOR the literal.
            values[position] = expanded xor (KEYED_STRING_MASK xor 0xee1ef0123c7519ceUL.toLong())
            advance(cursor)
        }
    }
    val result = CharArray(values.size)
    cursor.index = 0
    unwrapCause {
        while (cursor.index < chars.size) {
            result[cursor.index] = values[cursor.index].toInt().toChar()
            advance(cursor)
        }
    }
    return String(result)
}

// Decodes the obfuscated status compared against the send-additional-data response
private fun decodeResponseString(chars: CharArray, offset: Int): String {
    // prepare returns a mutable char array whose first four chars act as a header; decoding starts
    // at index 4 and writes each result back in place.
    val state = CharDecodeState()
    val decoded = CharDecodeState.prepare(RESPONSE_STRING_KEY xor 0xc2633718d77256e4UL.toLong(), chars, offset)
    state.index = 4
    while (state.index < decoded.size) {
        state.position = state.index - 4
        val target = state.index
        // Each char is XOR-ed with a header char chosen by index % 4; for example, index 6 uses
        // decoded[2] and position 2.
        val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
        val value = unwrapCause {
            cachedMethod(-1783642377) {
                (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                    .getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
            }.invoke(null, mixed, state.position.toLong(), RESPONSE_STRING_KEY) as Char
        }
        decoded[target] = value
        unwrapCause {
            cachedMethod(-551961777) {
                (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }.invoke(null, state, state)
        }
    }
    // Returns everything after the four-char header; an array shorter than four would give a
    // negative count and make the String constructor throw.
    return String(decoded, 4, decoded.size - 4)
}

// Builds the name of a reflective helper method from the encoded byte table
private fun decodeMethodName(s: Int, b: Int, i: Int): String {
    // Callers here pass i = 0, so length is 1 and the loop returns after writing the first byte
    // without reading the table; value starts at 4 * b + 112, for example 116 when b is 1.
    val length = 1 - i * 3
    val start = 4 - s * 2
    val table: ByteArray? = methodNameBytes
    var value = b * 4 + 112
    val bytes = ByteArray(length)
    val last = length - 1
    val position0 = 0
    var position = position0
    var index = start
    if (table == null) {
        index++
        value += -start
    }
    while (true) {
        // toByte keeps the low eight bits, and the 0xff mask on return maps each byte to a char
        // from 0 to 255 without sign extension.
        bytes[position] = value.toByte()
        if (position == last) {
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
        // Each later byte is the previous value minus the next table byte; table bytes are signed,
        // so a negative entry raises the value.
        val delta = table!![index]
        position++
        index++
        value += -delta
    }
}
