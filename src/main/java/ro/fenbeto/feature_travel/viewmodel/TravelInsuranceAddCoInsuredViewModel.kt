/*
 * Drives the form for adding a co-insured person, with first name, last name and CNP fields, and
 * submits it through an injected use case. Each incoming event either rewrites the immutable state
 * at once with setState and copy, or starts a use case whose success lambda derives the next state
 * from the current one and the result. onResume loads a list of insured personal details from
 * navigation data. Each CNP check sends that list with the input. The companion object holds the
 * length limits and a routine that rebuilds the navigation key from tables, through reflectively
 * resolved helpers cached in ReflectionCache.
 */
package ro.fenbeto.feature_travel.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import core.AddCoInsuredContract
import core.AddCoInsuredParams
import core.AddCoInsuredState
import shared.AddCoInsuredUseCase
import core.AsyncState
import core.CnpValidator
import core.DecryptionCursor
import common.DialogState
import core.InjectConstructor
import domain.InputFieldState
import core.NameValidator
import core.ReflectionCache
import shared.ValidateCnpParams
import shared.ValidateCnpUseCase
import core.ValidateFirstNameParams
import shared.ValidateFirstNameUseCase
import core.ValidateLastNameParams
import shared.ValidateLastNameUseCase
import core.limitLength
import core.sanitizeInput
import core.toStringList
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.pay.R

/**
 * Each validation use case is passed this view model and an updateVmStateOnSuccess lambda, which
 * receives the state current at completion and returns its replacement. The view model never
 * writes the validity flags directly after a use case finishes.
 */
class TravelInsuranceAddCoInsuredViewModel @InjectConstructor constructor(
    private val validateFirstNameUseCase: ValidateFirstNameUseCase,
    private val validateLastNameUseCase: ValidateLastNameUseCase,
    private val validateCnpUseCase: ValidateCnpUseCase,
    private val addCoInsuredUseCase: AddCoInsuredUseCase,
) : ComposeViewModel<AddCoInsuredState, AddCoInsuredContract.Event>() {

    override fun setInitialState(): AddCoInsuredState = AddCoInsuredState()

    /**
     * The superclass handler runs before any branch. Every branch either calls setState
     * synchronously or starts exactly one use case; none does both.
     */
    override fun handleEvent(event: AddCoInsuredContract.Event) {
        super.handleEvent(event)
        when (event) {
            is AddCoInsuredContract.Event.FirstNameChanged -> {
                // Events not typed by the user revalidate only when the field already holds text,
                // so an untouched empty field is never given an error.
                if (event.isUserInput) {
                    val firstName = event.text.limitLength(FIRST_NAME_MAX_LENGTH)
                    when {
                        // A name of valid characters that is shorter than NAME_MIN_LENGTH or has
                        // reached the cap is stored without an error but marked invalid, and the
                        // use case is skipped. For example, "Al" (length 2) lands here. Invalid
                        // characters, or lengths from 3 to 49, go on to validateName.
                        NameValidator.getInstance().hasValidCharacters(firstName) && (firstName.length < NAME_MIN_LENGTH || firstName.length >= FIRST_NAME_MAX_LENGTH) ->
                            setState {
                                copy(
                                    firstNameFieldState = AsyncState(InputFieldState(str = firstName, hasError = false)),
                                    isFirstNameValid = AsyncState(false)
                                )
                            }
                        else -> validateName(firstName)
                    }
                } else if (viewState.value.firstNameFieldState.data.str.isNotEmpty()) {
                    // The raw event text is validated here, without the length cap applied on the
                    // typing path.
                    validateName(event.text)
                }
            }
            is AddCoInsuredContract.Event.LastNameChanged -> {
                if (event.isUserInput) {
                    val lastName = event.text.limitLength(LAST_NAME_MAX_LENGTH)
                    when {
                        // Same rule as the first name, but with a cap of 49 characters.
                        NameValidator.getInstance().hasValidCharacters(lastName) && (lastName.length < NAME_MIN_LENGTH || lastName.length >= LAST_NAME_MAX_LENGTH) ->
                            setState {
                                copy(
                                    lastNameFieldState = AsyncState(InputFieldState(str = lastName, hasError = false)),
                                    isLastNameValid = AsyncState(false)
                                )
                            }
                        else -> validateLastName(lastName)
                    }
                } else if (viewState.value.lastNameFieldState.data.str.isNotEmpty()) {
                    validateLastName(event.text)
                }
            }
            is AddCoInsuredContract.Event.AddCoInsured -> {
                // The busy flag is raised before submission and cleared only by the success lambda
                // below. The CNP is sent as received, while both names pass through
                // NameValidator.normalize. The positional lambdas test the result's error and
                // loading flags and produce the CoInsuredAdded navigation.
                setState { copy(isAddingCoInsured = AsyncState(true)) }
                addCoInsuredUseCase.execute(
                    this,
                    AddCoInsuredParams(
                        event.cnp,
                        NameValidator.getInstance().normalize(event.firstName),
                        NameValidator.getInstance().normalize(event.lastName),
                    ),
                    { !it.hasError() && !it.isLoading() },
                    { !it.hasError() },
                    { AddCoInsuredContract.Navigation.CoInsuredAdded },
                    updateVmStateOnSuccess = { state, _ -> state.copy(isAddingCoInsured = AsyncState(false)) },
                )
            }
            is AddCoInsuredContract.Event.HideCoInsuredDialog -> {
                // Hiding keeps the previous message and action in the dialog state, so only
                // visibility changes. This branch builds a fresh AsyncState, whereas the show
                // branches keep the existing AsyncState through copy and replace only its data.
                setState {
                    copy(
                        coInsuredState = AsyncState(
                            DialogState(
                                false,
                                coInsuredState.data.errorMessage,
                                coInsuredState.data.action
                            )
                        )
                    )
                }
            }
            is AddCoInsuredContract.Event.ShowCoInsuredDialog -> {
                setState {
                    copy(
                        coInsuredState = coInsuredState.copy(
                            data = DialogState(
                                true,
                                event.message,
                                event.action
                            )
                        )
                    )
                }
            }
            is AddCoInsuredContract.Event.ShowErrorDialog -> {
                setState {
                    copy(
                        errorState = errorState.copy(
                            data = DialogState(
                                true,
                                event.message,
                                event.action
                            )
                        )
                    )
                }
            }
            is AddCoInsuredContract.Event.HideErrorDialog -> {
                setState {
                    copy(
                        errorState = AsyncState(
                            DialogState(
                                false,
                                errorState.data.errorMessage,
                                errorState.data.action
                            )
                        )
                    )
                }
            }
            is AddCoInsuredContract.Event.CnpChanged -> {
                // A CNP not typed by the user is revalidated only when it is not already valid and
                // is non-empty. The return keeps such events out of the typing path below.
                if (!event.isUserInput) {
                    if (!viewState.value.isCnpValid.data && event.text.isNotEmpty()) {
                        validateCNP(event.text)
                    }
                    return
                }
                // Input is trimmed, sanitized and capped at 13 characters. Anything with a
                // non-digit leaves the state unchanged. An empty string passes the digit check,
                // because all on an empty string is true, and falls to the last branch, which
                // clears the error.
                val input = event.text.trim().sanitizeInput().limitLength(CNP_LENGTH)
                // Input containing anything but digits is ignored
                if (!input.all { it.isDigit() }) return
                // Branch order matters. The first digit is checked before anything else. The age
                // check needs at least 7 characters. Only a full 13-character input reaches the
                // use case. For example, five digits with an accepted first digit fall to the last
                // branch: no error, but not valid.
                when {
                    input.isNotEmpty() && !CnpValidator.getInstance().isFirstDigitValid(input) ->
                        setState {
                            copy(
                                cnpFieldState = AsyncState(
                                    InputFieldState(str = input, hasError = true, errorText = R.string.travel_insurance_invalid_cnp_first_digit_input_error)
                                ),
                                isCnpValid = AsyncState(false)
                            )
                        }
                    // The age error is shown only when the birth date itself passes. An unparsable
                    // date is not flagged here and falls through to the length checks.
                    input.length >= CNP_FIRST_DIGIT_AND_AGE_LENGTH
                            && CnpValidator.getInstance().isBirthDateValid(input)
                            && CnpValidator.getInstance().isAgeOutOfRange(input) ->
                        setState {
                            copy(
                                cnpFieldState = AsyncState(
                                    InputFieldState(str = input, hasError = true, errorText = R.string.travel_insurance_invalid_cnp_input_error)
                                ),
                                isCnpValid = AsyncState(false)
                            )
                        }
                    // Only full-length input is sent to the use case. Shorter valid-looking
                    // prefixes stay in the neutral state below.
                    input.length == CNP_LENGTH -> {
                        validateCNP(input)
                    }
                    else -> setState {
                        copy(
                            cnpFieldState = AsyncState(InputFieldState(str = input, hasError = false)),
                            isCnpValid = AsyncState(false)
                        )
                    }
                }
            }
        }
    }

    /**
     * The insured details list loaded in onResume is sent with every check. If it has not been set
     * yet, the state's default value goes instead. The field text is rebuilt from the captured
     * input rather than from the state current at completion.
     */
    private fun validateCNP(input: String) {
        validateCnpUseCase.execute(
            this,
            ValidateCnpParams(input, viewState.value.insuredPersonalDetailsState.data),
            updateVmStateOnSuccess = { state, result ->
                if (result.data.isValid) {
                    state.copy(
                        cnpFieldState = AsyncState(InputFieldState(str = input, hasError = false)),
                        isCnpValid = AsyncState(true)
                    )
                } else {
                    state.copy(
                        cnpFieldState = AsyncState(InputFieldState(str = input, hasError = true, errorText = result.data.errorText)),
                        isCnpValid = AsyncState(false)
                    )
                }
            },
        )
    }

    /**
     * Mirrors validateCNP for the first name. The error text comes from the use case result, not
     * from a local resource.
     */
    private fun validateName(currentInput: String) {
        validateFirstNameUseCase.execute(
            this,
            ValidateFirstNameParams(currentInput),
            updateVmStateOnSuccess = { state, result ->
                if (result.data.isValid) {
                    state.copy(
                        firstNameFieldState = AsyncState(InputFieldState(str = currentInput, hasError = false)),
                        isFirstNameValid = AsyncState(true)
                    )
                } else {
                    state.copy(
                        firstNameFieldState = AsyncState(InputFieldState(str = currentInput, hasError = true, errorText = result.data.errorText)),
                        isFirstNameValid = AsyncState(false)
                    )
                }
            },
        )
    }

    /**
     * Same pattern as validateName, writing the last-name field and its validity flag.
     */
    private fun validateLastName(currentInput: String) {
        validateLastNameUseCase.execute(
            this,
            ValidateLastNameParams(currentInput),
            updateVmStateOnSuccess = { state, result ->
                if (result.data.isValid) {
                    state.copy(
                        lastNameFieldState = AsyncState(InputFieldState(str = currentInput, hasError = false)),
                        isLastNameValid = AsyncState(true)
                    )
                } else {
                    state.copy(
                        lastNameFieldState = AsyncState(InputFieldState(str = currentInput, hasError = true, errorText = result.data.errorText)),
                        isLastNameValid = AsyncState(false)
                    )
                }
            },
        )
    }

    /**
     * decrypt writes the navigation key into key[0], and intern returns the canonical String
     * instance. If navData holds no parcelable under that key, or toStringList returns null, the
     * state is left as it was.
     */
    override fun onResume() {
        super.onResume()
        val key = arrayOfNulls<Any>(1)
        decrypt(null, 127, null, byteArrayOf(), key)
        navData.getParcelable<Parcelable>((key[0] as String).intern())?.let { parcelable ->
            parcelable.toStringList()?.let { list ->
                setState { copy(insuredPersonalDetailsState = AsyncState(list)) }
            }
        }
    }

    companion object {
        /**
         * Used as the cap on typed first names; a typed name that reaches it is marked invalid
         * without an error.
         */
        const val FIRST_NAME_MAX_LENGTH = 50
        const val LAST_NAME_MAX_LENGTH = 49
        const val NAME_MIN_LENGTH = 3
        /**
         * Prefix length at which handleEvent starts the birth-date and age checks.
         */
        const val CNP_FIRST_DIGIT_AND_AGE_LENGTH = 7
        const val CNP_LENGTH = 13

        /**
         * The decrypt inputs: keyTable is mapped character by character through decodeChar, and
         * keySeed is turned into a subtraction by decodeShift.
         */
        private val keyTable = charArrayOf()
        private val keySeed = -1975575360
        /**
         * Both flags are constant true, so decrypt always takes the byte branch and returns from
         * it.
         */
        private val useCharInput = true
        private val useByteInput = true
        /**
         * Delta table read by decodeName to build the helper method names.
         */
        private val nameBytes = byteArrayOf()

        // Decodes a protected string literal from one of the given inputs into out[0]
        private fun decrypt(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // The cursor holds the length and the current index. The byte and char loops advance
            // it only through advance.
            val cursor = DecryptionCursor()
            val table = keyTable
            val decodedTable = CharArray(table.size)
            // The whole table is decoded through reflection on every call; nothing caches the
            // decoded result.
            for (i in table.indices) {
                decodedTable[i] = decodeChar(table[i])
            }
            val shift = decodeShift(keySeed)
            if (useByteInput) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Output position i takes the input byte at length-1-i, so the input is read
                    // in reverse. Adding offset to the signed byte gives the table index, and
                    // shift is subtracted from that entry's code. For example, with offset 127 a
                    // byte of -100 selects entry 27.
                    result[cursor.index] = (decodedTable[bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }
            if (useCharInput) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // The char branch subtracts offset from each character code instead of adding
                    // it to a byte.
                    result[cursor.index] = (decodedTable[chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // The int branch increments the index directly instead of calling advance.
                result[cursor.index] = (decodedTable[ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        /**
         * Resolves a static single-int method once, caches it under a fixed key, then invokes it
         * with the character code. Because the catch rethrows the cause, an exception raised
         * inside the helper reaches callers unwrapped rather than as InvocationTargetException.
         */
        private fun decodeChar(c: Char): Char {
            try {
                var method = ReflectionCache.methodCache.get(678113782)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val seed: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed, seed.toInt(), seed.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(678113782, method)
                }
                return (method as Method).invoke(null, c.code) as Char
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        /**
         * Same lookup-and-cache pattern as decodeChar, but the helper maps the seed Int to an Int.
         */
        private fun decodeShift(seed: Int): Int {
            try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 1, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                return (method as Method).invoke(null, seed) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        // Moves the cursor to the next position through a reflectively resolved helper
        private fun advance(cursor: DecryptionCursor) {
            try {
                var method = ReflectionCache.methodCache.get(-1584789702)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val size = nameBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    // The length argument for decodeName is derived from the size of nameBytes.
                    decodeName(0, size.toInt(), (size - 4).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        // Builds a member name from the name table; each byte becomes one character
        private fun decodeName(seed: Byte, base: Int, lengthSeed: Short, out: Array<Any?>) {
            val source = nameBytes
            val length = 1 - lengthSeed * 4
            var value = 101 - base
            var position = seed * 3 + 4
            val result = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps each byte to a character from 0 to 255, so negative
                    // byte values become high characters rather than negative codes.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // The delta is read only when another byte is still needed, so a length of 1 reads
                // nothing from the table.
                val delta = source[position]
                index = next
                value += delta
                position++
            }
        }
    }
}
