/*
 * Drives a screen that edits or deletes one saved account beneficiary. The beneficiary arrives in
 * navigation data, and the Init event copies it into the field state. Change events then replace
 * single fields. On save the code makes sure a beneficiaries list is loaded, checks the treasury
 * identification when the IBAN was flagged as treasury, and sends an update request. That request
 * combines the edited text with the original model's bank details. File-level and companion
 * helpers rebuild string constants and method names at run time through methods looked up
 * reflectively and cached in ReflectionCache.
 */
package ro.fenbeto.enrollment.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.AccountEditBeneficiaryContract.Effect
import shared.AccountEditBeneficiaryContract.Event
import shared.AccountEditBeneficiaryState
import shared.BeneficiaryFieldError
import shared.BeneficiaryType
import shared.BlockDecodeState
import shared.CharDecodeState
import shared.DeleteAccountBeneficiaryParams
import shared.DeleteAccountBeneficiaryUseCase
import shared.DependencyInject
import shared.FieldState
import common.GetBeneficiariesAccountsListUseCase
import shared.IbanValidator
import shared.IdentificationValidator
import shared.ParcelableMapper
import shared.PatternMatcher
import shared.ReflectionCache
import shared.TextFieldState
import shared.TextSearch
import shared.TextTransforms
import shared.UpdateAccountBeneficiaryData
import shared.UpdateAccountBeneficiaryParams
import shared.UpdateAccountBeneficiaryUseCase

/**
 * Passed as the second int argument of the reflectively resolved char-mapping call in
 * decodeString, next to each shifted char code.
 */
private const val CHAR_KEY = 661538743

/**
 * Shift table read by decodeMethodName; each entry it reads is added to the running byte value.
 */
private val NAME_SHIFTS = byteArrayOf()

// Rethrows the cause of a failed reflective call when there is one.
private inline fun <T> unwrapReflection(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        // Method.invoke wraps a thrown exception in an InvocationTargetException, so rethrowing
        // the cause surfaces the real exception; a throwable without a cause is rethrown as is.
        throw e.cause ?: e
    }

// Builds a reflective method name from the shift table.
private fun decodeMethodName(start: Int, length: Int, seed: Int): String {
    // The index is incremented before each read, so the first shift used is at 4 - start * 2; a
    // shift is read only after a byte is written and the output is not yet full.
    var index = 3 - start * 2
    val shifts = NAME_SHIFTS
    // With length 0 the size is 1, so the loop writes the single byte 122 - seed * 2 and returns
    // before any shift is read; decodeString calls it that way with seed 0, giving 122.
    val size = length * 3 + 1
    var current = 122 - seed * 2
    val bytes = ByteArray(size)
    var position = 0
    while (true) {
        index++
        bytes[position] = current.toByte()
        position++
        if (position == size) {
            // Each byte is masked to 0..255 before becoming a char, so values that toByte made
            // negative map back to their unsigned code.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
        }
        // The running value keeps growing as an Int; only its low 8 bits survive toByte when the
        // next byte is stored.
        current += shifts[index]
    }
}

/**
 * Resolves the two-argument static method once per cache key and invokes it with the state as both
 * arguments; the loops in decodeString change state.index only through this call.
 */
private fun advanceCharState(state: CharDecodeState) {
    unwrapReflection {
        var method = ReflectionCache.methods.get(-508744446)
        // Class loading and getMethod run only on a cache miss; later calls reuse the Method
        // stored under the same key.
        if (method == null) {
            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-508744446, method)
        }
        (method as Method).invoke(null, state, state)
    }
}

// Decodes an obfuscated string literal: shifts each char, maps it reflectively, then optionally rotates and reverses.
private fun decodeString(reverse: Boolean, rotation: Int, data: CharArray, length: Int, offset: Int): String {
    // For each char, the code stores the input char in the state, adds offset to its code and
    // passes that value with CHAR_KEY to the reflective mapper, whose Char result replaces the
    // slot. For example, offset 250 on a char with code 10 passes 260.
    val state = CharDecodeState()
    var result = CharArray(length)
    state.index = 0
    while (state.index < length) {
        state.current = data[state.index]
        // Int.toChar keeps only the low 16 bits, so a sum above 65535 wraps around.
        result[state.index] = (state.current.code + offset).toChar()
        val position = state.index
        val code = result[position].code
        result[position] = unwrapReflection {
            var method = ReflectionCache.methods.get(2055536084)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                method = owner.getMethod(
                    decodeMethodName(0, 0, 0),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                )
                ReflectionCache.methods.put(2055536084, method)
            }
            (method as Method).invoke(null, code, CHAR_KEY) as Char
        }
        advanceCharState(state)
    }
    // A rotation of zero or less skips this step; rotation must not exceed length, or arraycopy
    // gets a negative count and throws.
    if (rotation > 0) {
        state.rotation = rotation
        val copy = CharArray(length)
        // A separate copy is needed because both moves read positions that the other move
        // overwrites in result.
        System.arraycopy(result, 0, copy, 0, length)
        // This is a left rotation: the first rotation chars move to the end and the rest shift to
        // the front, so "abcde" with rotation 2 becomes "cdeab".
        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
    }
    // Reversal runs after rotation, so with both set "abcde" and rotation 2 end as "baedc".
    if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
            reversed[state.index] = result[length - state.index - 1]
            advanceCharState(state)
        }
        result = reversed
    }
    return String(result)
}

/**
 * Keeps the loaded beneficiaries list between events and reads the edited beneficiary once at
 * construction; all state changes go through setState on the ComposeViewModel base.
 */
class AccountEditBeneficiaryViewModel @DependencyInject constructor(
    private val getBeneficiariesAccountsListUseCase: GetBeneficiariesAccountsListUseCase,
    private val updateAccountBeneficiaryUseCase: UpdateAccountBeneficiaryUseCase,
    private val deleteAccountBeneficiaryUseCase: DeleteAccountBeneficiaryUseCase,
) : ComposeViewModel<AccountEditBeneficiaryState, Event, Effect>() {

    /**
     * An empty list makes SaveClicked fetch the list before saving; LoadBeneficiaries and each
     * SaveClicked fetch overwrite it.
     */
    private var beneficiariesList: List<BeneficiariesAccountModel> = emptyList()

    /**
     * Read once, when the view model is created, from navData under a key that decodeString
     * builds; it is null when no parcelable is stored, and every later use falls back to an empty
     * string or an empty model.
     */
    private val beneficiaryModel: BeneficiariesAccountModel? =
        navData
            .getParcelable<Parcelable>(decodeString(true, 21, charArrayOf(), 32, 250).intern())
            ?.let { ParcelableMapper.fromParcelable(it) as BeneficiariesAccountModel }

    override fun setInitialState(): AccountEditBeneficiaryState {
        return AccountEditBeneficiaryState(0.toByte())
    }

    override fun onCreate() {
        super.onCreate()
        // Dispatching Init here seeds the fields from the navigation model as soon as the view
        // model is created.
        handleEvent(Event.Init)
    }

    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        when (event) {
            is Event.Init -> {
                // Init starts all three validity flags as valid and every text field with its
                // error flag off. isTreasury is computed from the model's IBAN and is set nowhere
                // else in this class. A missing model yields empty text in every field.
                setState {
                    val model = beneficiaryModel
                    if (model != null) {
                        val alias = model.alias
                        if (alias != null && alias.isNotEmpty()) {
                            // This nested dispatch runs inside the reducer; the copy below sets
                            // the same alias text, so the result does not depend on which update
                            // lands first.
                            handleEvent(Event.AliasChanged(alias))
                        }
                    }
                    copy(
                        isIbanValid = FieldState(true),
                        isHolderNameValid = FieldState(true),
                        isAliasValid = FieldState(true),
                        isTreasury = FieldState(
                            Companion.isTreasuryIban(beneficiaryModel?.iban ?: ""),
                        ),
                        iban = FieldState(TextFieldState(beneficiaryModel?.iban ?: "", false)),
                        holderName = FieldState(TextFieldState(beneficiaryModel?.holderName ?: "", false)),
                        alias = FieldState(TextFieldState(beneficiaryModel?.alias ?: "", false)),
                        trezIdentification = FieldState(
                            TextFieldState(beneficiaryModel?.trezIdentification ?: "", false),
                        ),
                    )
                }
            }

            is Event.LoadBeneficiaries -> {
                // The reducer stores the fetched list and returns an unchanged copy of the state,
                // so loading changes no visible field.
                getBeneficiariesAccountsListUseCase.observe(
                    this,
                    reduceResult = { result ->
                        beneficiariesList = result.value
                        copy()
                    },
                )
            }

            is Event.SaveClicked -> {
                // A cached list goes straight to the treasury check and update. No duplicate-IBAN
                // check runs on this path.
                if (beneficiariesList.isNotEmpty()) {
                    checkIbanType()
                } else {
                    // The IBAN text is captured before the asynchronous fetch, so the comparison
                    // uses the value at click time even if the field changes meanwhile.
                    val editedIbanText = viewState.value.iban.value.text
                    getBeneficiariesAccountsListUseCase.observe(
                        this,
                        onResult = { result ->
                            beneficiariesList = result.value
                            if (beneficiariesList.any { it.iban == editedIbanText }) {
                                setState {
                                    copy(iban = FieldState(TextFieldState(editedIbanText, true)))
                                }
                            } else if (beneficiariesList.isNotEmpty()) {
                                checkIbanType()
                            }
                        },
                    )
                }
            }

            is Event.HolderNameChanged -> {
                // Each change event replaces only its own field and clears that field's error flag
                // by passing false.
                setState {
                    copy(holderName = FieldState(TextFieldState(event.value, false)))
                }
            }

            is Event.TrezIdentificationChanged -> {
                setState {
                    copy(trezIdentification = FieldState(TextFieldState(event.value, false)))
                }
            }

            is Event.AliasChanged -> {
                setState {
                    copy(alias = FieldState(TextFieldState(event.value, false)))
                }
            }

            is Event.IbanChanged -> {
                setState {
                    copy(iban = FieldState(TextFieldState(event.value, false)))
                }
            }

            is Event.CheckIban -> {
                // Validity comes from AccountEditBeneficiaryState.dispatch, whose FieldState
                // result must hold a Boolean or the cast throws.
                val state = viewState.value
                val isValid = (
                    AccountEditBeneficiaryState.dispatch(
                        arrayOf<Any>(state),
                        -499917486,
                        499917487,
                        System.identityHashCode(state),
                    ) as FieldState<*>
                    ).value as Boolean
                // An empty IBAN is never flagged here, so a blank field shows no error until text
                // is entered.
                if (!isValid && viewState.value.iban.value.text.isNotEmpty()) {
                    setState {
                        copy(iban = FieldState(TextFieldState(iban.value.text, true)))
                    }
                }
            }

            is Event.DeleteClicked -> {
                // Without a navigation model, the dialog opens with an empty placeholder
                // beneficiary instead of null.
                setState {
                    copy(
                        deleteDialog = FieldState(
                            Pair(true, beneficiaryModel ?: BeneficiariesAccountModel.empty()),
                        ),
                    )
                }
            }

            is Event.DeleteDialogDismissed -> {
                setState {
                    copy(deleteDialog = FieldState(Pair(false, BeneficiariesAccountModel.empty())))
                }
            }

            is Event.DeleteConfirmed -> {
                // Deletes by the accountUuid of the beneficiary carried in the event, not
                // beneficiaryModel. Both callbacks are empty, so the state does not change on
                // success or failure.
                deleteAccountBeneficiaryUseCase.execute(
                    this,
                    DeleteAccountBeneficiaryParams(event.beneficiary.accountUuid),
                    onSuccess = { },
                    onError = { },
                )
            }
        }
    }

    /**
     * Both the validation in checkIbanType and the update payload read the identification through
     * this helper, so both use the same text from the given state.
     */
    private fun enteredTrezIdentification(state: AccountEditBeneficiaryState): String =
        (
            (
                AccountEditBeneficiaryState.dispatch(
                    arrayOf<Any>(state),
                    -1957146507,
                    1957146507,
                    System.identityHashCode(state),
                ) as FieldState<*>
                ).value as TextFieldState
            ).text

    private fun checkIbanType() {
        // Uses the treasury flag set at Init, whereas updateBeneficiariy derives the request type
        // again from the current IBAN text.
        if (viewState.value.isTreasury.value) {
            val isValid = IdentificationValidator.getInstance()
                .isValid(enteredTrezIdentification(viewState.value))
            if (isValid) {
                updateBeneficiariy()
                return
            }
            // A failed check keeps the entered text, marks the field as an error with
            // INVALID_CNP_OR_CUI and does not send the update.
            setState {
                copy(
                    isTrezIdentificationValid = FieldState(false),
                    trezIdentification = FieldState(
                        TextFieldState(
                            enteredTrezIdentification(viewState.value),
                            true,
                            error = BeneficiaryFieldError.INVALID_CNP_OR_CUI,
                        ),
                    ),
                )
            }
            return
        }
        updateBeneficiariy()
    }

    private fun updateBeneficiariy() {
        // Without a navigation model the update is sent with an empty accountUuid.
        val accountUuid = beneficiaryModel?.accountUuid ?: ""
        // Alias and holder name go through TextTransforms.dispatch with the same selector pair;
        // the last argument is the current time truncated to an Int.
        val alias = (
            TextTransforms.dispatch(
                arrayOf<Any>(viewState.value.alias.value.text),
                -1395371703,
                1395371705,
                System.currentTimeMillis().toInt(),
            ) as CharSequence
            ).toString()
        val holderName = (
            TextTransforms.dispatch(
                arrayOf<Any>(viewState.value.holderName.value.text),
                -1395371703,
                1395371705,
                System.currentTimeMillis().toInt(),
            ) as CharSequence
            ).toString()
        // The IBAN is sent exactly as typed, without passing through the transform used for alias
        // and holder name.
        val iban = viewState.value.iban.value.text
        // The SWIFT code and the bank and address fields below come unchanged from the original
        // model, because this screen has no fields for them.
        val swiftCode = beneficiaryModel?.swiftCode ?: ""
        val trezIdentification = enteredTrezIdentification(viewState.value)
        val type = if (Companion.isTreasuryIban(viewState.value.iban.value.text)) {
            BeneficiaryType.TREASURY
        } else {
            BeneficiaryType.STANDARD
        }
        val bankName = beneficiaryModel?.bankName ?: ""
        val bankCountry = beneficiaryModel?.bankCountry ?: ""
        val beneficiaryAddress = beneficiaryModel?.beneficiaryAddress ?: ""
        val beneficiaryCountry = beneficiaryModel?.beneficiaryCountry ?: ""
        val routingNumber = beneficiaryModel?.routingNumber ?: ""
        // The result callbacks are empty, so a finished update changes no state here.
        updateAccountBeneficiaryUseCase.execute(
            this,
            UpdateAccountBeneficiaryParams(
                UpdateAccountBeneficiaryData(
                    accountUuid,
                    alias,
                    holderName,
                    iban,
                    swiftCode,
                    trezIdentification,
                    type,
                    bankName,
                    bankCountry,
                    beneficiaryAddress,
                    beneficiaryCountry,
                    routingNumber,
                ),
            ),
            onSuccess = { },
            onError = { },
        )
    }

    companion object {
        const val MAX_NAME_AND_ALIAS_LENGTH = 100
        const val MIN_ALIAS_LENGTH = 1
        const val MIN_NAME_LENGTH = 3

        /**
         * Shift table read by decodeKeyMethodName; each entry it reads is subtracted from the
         * running byte value.
         */
        private val METHOD_NAME_SHIFTS = byteArrayOf()

        /**
         * Base keys that transformKeys maps before decryptString uses them; decryptString reads
         * indices up to 17.
         */
        private val ROUND_KEYS = intArrayOf()

        /**
         * Validity means only that IbanValidator.validate returned without throwing; any
         * Exception, including one caused by a null input, gives false.
         */
        fun isIbanChecksumValid(iban: String?): Boolean {
            try {
                IbanValidator.validate(iban)
            } catch (e: Exception) {
                return false
            }
            return true
        }

        /**
         * Returns true when the input does not match the decrypted pattern, so a match counts as
         * invalid here.
         */
        fun cnpCuiValidator(input: String): Boolean {
            val pattern = decryptString(intArrayOf(), 8).intern()
            return !PatternMatcher(pattern).matches(input)
        }

        fun isTreasuryIban(iban: String): Boolean {
            // Two ints give four decrypted chars, and length 4 keeps all of them; the IBAN counts
            // as treasury when TextSearch finds that marker in it.
            val marker = decryptString(intArrayOf(-2097958995, 980901256), 4).intern()
            return TextSearch.containsText(iban, marker)
        }

        // Builds a reflective method name from the shift table.
        private fun decodeKeyMethodName(start: Int, length: Int, offset: Int): String {
            // The value starts at 103 + start * 2. The first shift read is at offset + 5. With
            // length 0 the single byte is returned before any shift is read.
            var current = start * 2 + 103
            val shifts = METHOD_NAME_SHIFTS
            var index = offset + 4
            val size = length * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                index++
                bytes[position] = current.toByte()
                if (position == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                val shift = shifts[index]
                position++
                current += -shift
            }
        }

        /**
         * Returns a new array of the same size with each key mapped through the cached one-int
         * reflective method; the input array is left unchanged.
         */
        private fun transformKeys(keys: IntArray): IntArray {
            val result = IntArray(keys.size)
            for (i in keys.indices) {
                val key = keys[i]
                result[i] = unwrapReflection {
                    var method = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        method = owner.getMethod(decodeKeyMethodName(0, 0, -1), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, key) as Int
                }
            }
            return result
        }

        // Decodes an obfuscated string literal with a 16-round block scheme.
        private fun decryptString(data: IntArray, length: Int): String {
            // Works on pairs of ints. Each int splits into a high and a low 16-bit char, and the
            // pair is rejoined into two 32-bit halves. These go through 16 rounds of xor with a
            // key, a round function and a reflective combine, then a final swap and xor with keys
            // 16 and 17. The four resulting chars are written starting at state.index * 2, and the
            // output is cut to length chars.
            val state = BlockDecodeState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            // The transformed keys are copied into roundKeys, which needs at least 18 entries
            // because indices 16 and 17 are read after the rounds.
            val roundKeys = IntArray(transformKeys(ROUND_KEYS).size)
            System.arraycopy(transformKeys(ROUND_KEYS), 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < data.size) {
                // The sign bits that shr copies in do not matter, because toChar keeps only the
                // low 16 bits.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                // Reads state.index + 1, so data needs an even number of ints.
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // mixKeys runs on the same array before the rounds and again after each block, so
                // each block starts from the keys the previous calls left.
                BlockDecodeState.mixKeys(roundKeys)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockDecodeState.round(state.left)
                    val next = unwrapReflection {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java,
                            )
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    }
                    // Each round moves the right half to the left, and the combined result becomes
                    // the new right half.
                    state.left = state.right
                    state.right = next
                }
                val previousLeft = state.left
                state.left = state.right
                state.right = previousLeft
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr shifts in zeros, so the high char holds exactly the top 16 bits of each
                // half.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockDecodeState.mixKeys(roundKeys)
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                unwrapReflection {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // length must not exceed data.size * 2, the number of chars produced; for example, two
            // ints produce four chars.
            return String(output, 0, length)
        }
    }
}
