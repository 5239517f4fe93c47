/*
 * Drives a credit insurance OTP access screen in Compose. onResume copies navigation arguments
 * into the state, and handleEvent turns UI events into state copies and use-case calls. Typing a
 * code updates the code and its validity flag, ValidateOtp sends the validation id and token, and
 * RequestOtpEmail asks for a code by email. A validation result can also trigger a policy-document
 * resend while a resend email is held. Every state change goes through
 * CreditInsuranceValidateAccessState.dispatchCall with a trailing field mask. Navigation keys, the
 * OTP pattern and a request constant are computed at runtime by decoding routines in the
 * companion, which need the keys set in its init block.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel

import java.lang.reflect.Method
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.ComposeViewModel
import shared.CreditInsuranceValidateAccessContract
import shared.CreditInsuranceValidateAccessState
import shared.CreditInsuranceValidateOtpUseCase
import shared.CreditRequestOtpEmailUseCase
import shared.DataModel
import shared.OtpValidationResult
import shared.PairDecoderState
import shared.ReflectionCache
import shared.RegexValidator
import shared.RequestOtpEmailParams
import shared.ResendCreditInsurancePolicyDocumentByEmailUseCase
import shared.ResendPolicyDocumentParams
import shared.StreamDecoderState
import shared.ValidateOtpParams

class CreditInsuranceValidateAccessViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val creditInsuranceValidateOtpUseCase: CreditInsuranceValidateOtpUseCase,
    private val creditRequestOTPEmailUseCase: CreditRequestOtpEmailUseCase,
    private val resendCreditInsurancePolicyDocumentByEmailUseCase: ResendCreditInsurancePolicyDocumentByEmailUseCase
) : ComposeViewModel<CreditInsuranceValidateAccessContract.Event, CreditInsuranceValidateAccessState, CreditInsuranceValidateAccessContract.Effect>() {
    /**
     * The starting state is built from the single constructor argument 0; onResume then fills the
     * navigation-derived fields.
     */
    override fun setInitialState(): CreditInsuranceValidateAccessState {
        return CreditInsuranceValidateAccessState(0.toByte())
    }

    /**
     * Runs on every resume, so the five navigation values are read again and written back each
     * time the screen returns. Each value gets its own setState call.
     */
    override fun onResume() {
        super.onResume()
        // A missing argument becomes an empty string through orEmpty, so it blanks the field
        // rather than keeping its previous value. Mask 1021 is 1023 minus 2, so only bit 1 is
        // clear and array slot 2 is taken.
        getNavData().getString(decryptString(0, charArrayOf(), '\u5204', charArrayOf(), charArrayOf()).intern()).let {
            // Copies the state: non-null entries replace fields, the trailing mask marks the fields kept.
            setState { state ->
                CreditInsuranceValidateAccessState.dispatchCall(
                    arrayOf(state, null, DataModel(it.orEmpty()), null, null, null, null, null, null, null, null, 1021),
                    1921628349, -1921628348, 1021
                ) as CreditInsuranceValidateAccessState
            }
        }
        // Mask 1015 is 1023 minus 8, which clears only bit 3, so only array slot 4 replaces a
        // field.
        getNavData().getString(decryptString(-1234371994, charArrayOf(), '\ua43c', charArrayOf(), charArrayOf()).intern()).let {
            setState { state ->
                CreditInsuranceValidateAccessState.dispatchCall(
                    arrayOf(state, null, null, null, DataModel(it.orEmpty()), null, null, null, null, null, null, 1015),
                    1921628349, -1921628348, 1015
                ) as CreditInsuranceValidateAccessState
            }
        }
        // Unlike the other reads, this one uses ?. and an isNotEmpty check, so a missing or empty
        // value leaves the field untouched. Mask 895 is 1023 minus 128, which clears bit 7 for
        // array slot 8.
        getNavData().getString(decryptString(0, charArrayOf(), '\u0831', charArrayOf(), charArrayOf()).intern())?.let {
            if (it.isNotEmpty()) {
                setState { state ->
                    CreditInsuranceValidateAccessState.dispatchCall(
                        arrayOf(state, null, null, null, null, null, null, null, DataModel(it), null, null, 895),
                        1921628349, -1921628348, 895
                    ) as CreditInsuranceValidateAccessState
                }
            }
        }
        // The key comes from the pair decoder rather than decryptString. Mask 767 is 1023 minus
        // 256, which clears bit 8 for array slot 9.
        getNavData().getString(decryptPairString(92, 8, charArrayOf()).intern()).let {
            setState { state ->
                CreditInsuranceValidateAccessState.dispatchCall(
                    arrayOf(state, null, null, null, null, null, null, null, null, DataModel(it.orEmpty()), null, 767),
                    1921628349, -1921628348, 767
                ) as CreditInsuranceValidateAccessState
            }
        }

        // Mask 511 is 1023 minus 512, which clears bit 9, the highest of the ten field bits, so
        // the flag lands in the last slot, index 10.
        getNavData().getBoolean(decryptString(0, charArrayOf(), '\uda27', charArrayOf(), charArrayOf()).intern()).let { isResendPolicyDocumentsFlow ->
            setState { state ->
                CreditInsuranceValidateAccessState.dispatchCall(
                    arrayOf(state, null, null, null, null, null, null, null, null, null, DataModel(isResendPolicyDocumentsFlow), 511),
                    1921628349, -1921628348, 511
                ) as CreditInsuranceValidateAccessState
            }
        }
    }

    /**
     * The superclass handler runs first, then the event is matched by type. Events not listed fall
     * to else and change nothing here.
     */
    protected override fun handleEvent(
        event: CreditInsuranceValidateAccessContract.Event
    ) {
        super.handleEvent(event)
        when (event) {
            is CreditInsuranceValidateAccessContract.Event.OtpChanged -> {
                // The validation pattern is decoded again on every OtpChanged event rather than
                // stored.
                val otpValidationRegex = decryptPairString(57, 14, charArrayOf()).intern()
                setState { state ->
                    val otpModel = DataModel(event.otp())
                    // All three checks must hold, and && short-circuits: for "12345" the length
                    // test fails, so neither the lock flag nor the regex is consulted. The lock
                    // flag is read from viewState.read(), not from the state passed into this
                    // lambda.
                    val isOtpValid = event.otp().length == 6 &&
                        !viewState.read().otpLockedField().data() &&
                        RegexValidator(otpValidationRegex).matches(event.otp())
                    // Mask 1018 is 1023 minus 5, which clears bits 0 and 2: the typed code goes to
                    // field 0 and its validity to field 2, with all other fields kept.
                    CreditInsuranceValidateAccessState.dispatchCall(
                        arrayOf(state, otpModel, null, DataModel(isOtpValid), null, null, null, null, null, null, null, 1018),
                        1921628349, -1921628348, 1018
                    ) as CreditInsuranceValidateAccessState
                }
            }

            is CreditInsuranceValidateAccessContract.Event.ValidateOtp -> {
                // The validation id and the current validation result are both read before the
                // request is built. The result is fetched through dispatchCall keyed by the
                // state's identity hash.
                val validationId = viewState.read().validationIdField().data()
                val currentState = viewState.read()
                val otpToken = (CreditInsuranceValidateAccessState.dispatchCall(
                    arrayOf(currentState), -1300449569, 1300449569, System.identityHashCode(currentState)
                ) as DataModel<OtpValidationResult>).data().otpToken()
                // When the stored result has no otpToken, or its token is null, the fallback token
                // field is sent instead.
                val token = otpToken?.token() ?: viewState.read().fallbackTokenField().data()
                // effectCondition is false whenever a resend email is held. In that case the
                // resend call in onResult is the only place here that supplies OtpValidated.
                // Without a resend email, OtpValidated needs a successful model and a false
                // dispatchFlag check.
                creditInsuranceValidateOtpUseCase.execute(
                    this,
                    ValidateOtpParams(validationId, token),
                    effectCondition = { otpValidationModel ->
                        viewState.read().resendEmailField().data().isEmpty() &&
                            DataModel.isSuccessful(otpValidationModel) &&
                            !(DataModel.dispatchFlag(
                                arrayOf(otpValidationModel), 324526967, -324526966,
                                System.identityHashCode(otpValidationModel)
                            ) as Boolean)
                    },
                    effectProvider = { otpValidationModel ->
                        CreditInsuranceValidateAccessContract.Effect.OtpValidated(otpValidationModel.data())
                    },
                    onResult = { otpValidationModel ->
                        if (viewState.read().resendEmailField().data().isNotEmpty() &&
                            otpValidationModel.data().isResendRequired()
                        ) {
                            // The email and reference are read when the result arrives, not when
                            // ValidateOtp was handled, so values changed in between are the ones
                            // sent.
                            val resendEmail = viewState.read().resendEmailField().data()
                            val resendReference = viewState.read().resendReferenceField().data()
                            // The qualified this is needed because a plain this inside the lambda
                            // would not refer to this view model. Its stateReducer ignores the
                            // resend result and stores the earlier validation model in field 6
                            // (mask 959, which is 1023 minus 64).
                            resendCreditInsurancePolicyDocumentByEmailUseCase.execute(
                                this@CreditInsuranceValidateAccessViewModel,
                                ResendPolicyDocumentParams(resendEmail, resendReference),
                                effectProvider = {
                                    CreditInsuranceValidateAccessContract.Effect.OtpValidated(otpValidationModel.data())
                                },
                                stateReducer = { state, _ ->
                                    CreditInsuranceValidateAccessState.dispatchCall(
                                        arrayOf(state, null, null, null, null, null, null, otpValidationModel, null, null, null, 959),
                                        1921628349, -1921628348, 959
                                    ) as CreditInsuranceValidateAccessState
                                }
                            )
                        }
                    },
                    stateReducer = { state, otpValidationModel ->
                        CreditInsuranceValidateAccessState.dispatchCall(
                            arrayOf(state, null, null, null, null, null, null, otpValidationModel, null, null, null, 959),
                            1921628349, -1921628348, 959
                        ) as CreditInsuranceValidateAccessState
                    }
                )
            }

            is CreditInsuranceValidateAccessContract.Event.OtpResent -> setState { state ->
                if (event.isResent()) {
                    // A successful resend clears the typed code to "", marks it invalid and sets
                    // field 4 to true. Mask 1002 is 1023 minus 21, clearing bits 0, 2 and 4 for
                    // array slots 1, 3 and 5.
                    CreditInsuranceValidateAccessState.dispatchCall(
                        arrayOf(state, DataModel(""), null, DataModel(false), null, DataModel(true), null, null, null, null, null, 1002),
                        1921628349, -1921628348, 1002
                    ) as CreditInsuranceValidateAccessState
                } else {
                    // A failed resend changes only field 4, setting it false. Mask 1007 is 1023
                    // minus 16, clearing bit 4 for array slot 5.
                    CreditInsuranceValidateAccessState.dispatchCall(
                        arrayOf(state, null, null, null, null, DataModel(false), null, null, null, null, null, 1007),
                        1921628349, -1921628348, 1007
                    ) as CreditInsuranceValidateAccessState
                }
            }

            is CreditInsuranceValidateAccessContract.Event.OtpValidationModelChanged -> setState { state ->
                CreditInsuranceValidateAccessState.dispatchCall(
                    arrayOf(state, null, null, null, null, null, null, event.model(), null, null, null, 959),
                    1921628349, -1921628348, 959
                ) as CreditInsuranceValidateAccessState
            }

            is CreditInsuranceValidateAccessContract.Event.RequestOtpEmail -> {
                // Sends the event's email, the identifier already held in state and a decoded
                // constant. The reducer wraps the result's data in a new DataModel before storing
                // it in field 6.
                creditRequestOTPEmailUseCase.execute(
                    this,
                    RequestOtpEmailParams(
                        event.email(),
                        viewState.read().identifierField().data(),
                        decryptString(-820745149, charArrayOf(), '\ub6f5', charArrayOf(), charArrayOf()).intern()
                    ),
                    stateReducer = { state, otpValidationModel ->
                        CreditInsuranceValidateAccessState.dispatchCall(
                            arrayOf(state, null, null, null, null, null, null, DataModel(otpValidationModel.data()), null, null, null, 959),
                            1921628349, -1921628348, 959
                        ) as CreditInsuranceValidateAccessState
                    }
                )
            }

            is CreditInsuranceValidateAccessContract.Event.OtpValidationErrorCleared -> {
                // copy keeps every other part of the result and only drops the error, so the model
                // in field 6 stays otherwise unchanged.
                setState { state ->
                    val result = event.result().copy(error = null)
                    CreditInsuranceValidateAccessState.dispatchCall(
                        arrayOf(state, null, null, null, null, null, null, DataModel(result), null, null, null, 959),
                        1921628349, -1921628348, 959
                    ) as CreditInsuranceValidateAccessState
                }
            }

            is CreditInsuranceValidateAccessContract.Event.ValueChanged -> {
                // Mask 991 is 1023 minus 32, which clears bit 5, so the value goes to field 5
                // through array slot 6.
                setState { state ->
                    CreditInsuranceValidateAccessState.dispatchCall(
                        arrayOf(state, null, null, null, null, null, DataModel(event.value()), null, null, null, null, 991),
                        1921628349, -1921628348, 991
                    ) as CreditInsuranceValidateAccessState
                }
            }

            else -> Unit
        }
    }

    /**
     * Holds the keys shared by both decoders. The init block runs when the companion is first
     * initialised, which is before instance code can reach the decoders.
     */
    companion object {
        /**
         * Combined with a fixed long constant in decryptString before being mixed into each output
         * character.
         */
        private var longMask = 0L
        /**
         * Passed through the cached reflective method in decryptPairString to give the table width
         * used in row * width + column indexing.
         */
        private var tableKeyChar = '\u0000'
        /**
         * Combined with the same fixed constant in decryptString and narrowed to Int before
         * mixing.
         */
        private var intMask = 0
        /**
         * Source table for decryptPairString. Each entry is mapped through the reflective method
         * before use.
         */
        private var tableChars: CharArray? = null
        /**
         * Combined with the same fixed constant in decryptString and narrowed to a Char before
         * mixing.
         */
        private var charMask = '\u0000'
        /**
         * Read by decodeMethodName as the per-character step values.
         */
        private val byteTable = byteArrayOf()

        init {
            initDecryptionKeys()
        }

        /**
         * Assigns every key field read by the decoders, so a decode run before this has executed
         * would read the default zero values.
         */
        private fun initDecryptionKeys() {
            tableChars = charArrayOf()
            tableKeyChar = '\u54b1'
            longMask = 9091969481185780490L
            intMask = 1657103114
            charMask = '\u8e48'
        }

        // Decodes an obfuscated string constant through reflectively resolved helper methods.
        private fun decryptString(salt: Int, key: CharArray, seed: Char, input: CharArray, mask: CharArray): String {
            // Reflection wraps a helper's exception in an InvocationTargetException; the catch
            // rethrows its cause when there is one, so callers see the helper's own exception.
            try {
                val state = StreamDecoderState()
                // The key and mask are copied because both are rewritten per character at index
                // slot, and the caller's arrays must stay as they were.
                val keyCopy = CharArray(key.size)
                val maskCopy = CharArray(mask.size)
                System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
                System.arraycopy(mask, 0, maskCopy, 0, maskCopy.size)
                // The seed is mixed into the first key character and the salt's low 16 bits are
                // added to the third mask character before decoding starts.
                keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
                maskCopy[2] = (maskCopy[2].code + salt.toChar().code).toChar()
                val length = input.size
                val output = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    // Each helper method is resolved once and cached in
                    // ReflectionCache.methodCache under a fixed id. Later characters and later
                    // calls reuse the cached Method.
                    var indexMethod = ReflectionCache.methodCache.get(-818761910)
                    if (indexMethod == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        indexMethod = type.getMethod(decodeMethodName(0, 7, 0), Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, indexMethod)
                    }
                    // Helpers are static, so invoke gets a null receiver. The returned index
                    // selects the mask character used for this position.
                    val maskIndex = (indexMethod as Method).invoke(null, state) as Int
                    var slotMethod = ReflectionCache.methodCache.get(-1356573093)
                    if (slotMethod == null) {
                        slotMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, slotMethod)
                    }
                    val slot = (slotMethod as Method).invoke(null, state) as Int
                    // Only the first four key characters feed this product, cycling with position:
                    // position 5 uses keyCopy[1].
                    val product = keyCopy[state.position % 4].code * 32718
                    val maskChar = maskCopy[maskIndex]
                    var stepMethod = ReflectionCache.methodCache.get(1813657188)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, product, maskChar.code)
                    val slotProduct = keyCopy[slot].code * 32718
                    val slotMaskChar = maskCopy[maskIndex]
                    var charMethod = ReflectionCache.methodCache.get(-1139470247)
                    if (charMethod == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        charMethod = type.getMethod(
                            decodeMethodName(0, 0, 0),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1139470247, charMethod)
                    }
                    // The helper combines the slot's product with the mask character, and the
                    // result overwrites the mask at that slot. Later positions therefore see
                    // updated mask data.
                    val nextChar = (charMethod as Method).invoke(null, slotProduct, slotMaskChar.code) as Char
                    maskCopy[slot] = nextChar
                    // The key slot takes the value left in state.keyChar, so each character's key
                    // depends on the steps run for the earlier positions.
                    keyCopy[slot] = state.keyChar
                    // The output character is the input xor the updated key character xor the
                    // three companion masks, each first combined with the same constant. The
                    // result is cut to 16 bits by toChar.
                    output[state.position] = (input[state.position].code.toLong() xor
                        keyCopy[slot].code.toLong() xor
                        (longMask xor 0x7e2d2a1262c5630aL) xor
                        (intMask.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (charMask.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    state.position++
                }
                return String(output)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Decodes an obfuscated string constant pair by pair against a character table.
        private fun decryptPairString(offset: Byte, length: Int, input: CharArray): String {
            // Uses the same cause-unwrapping rethrow as decryptString.
            try {
                val state = PairDecoderState()
                val table = tableChars
                val alphabet: CharArray?
                if (table != null) {
                    // The alphabet is a mapped copy of the table, so tableChars itself is not
                    // changed.
                    alphabet = CharArray(table.size)
                    for (i in table.indices) {
                        var tableMethod = ReflectionCache.methodCache.get(592732776)
                        if (tableMethod == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            tableMethod = type.getMethod(decodeMethodName(0, 3, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, tableMethod)
                        }
                        alphabet[i] = (tableMethod as Method).invoke(null, table[i].code) as Char
                    }
                } else {
                    alphabet = table
                }
                // Uses the same cache id as the table loop, so once that loop has run, the Method
                // is found in the cache here.
                var keyMethod = ReflectionCache.methodCache.get(592732776)
                if (keyMethod == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    keyMethod = type.getMethod(decodeMethodName(0, 3, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, keyMethod)
                }
                // tableKey is the table width. Every index below is row * tableKey + column.
                val tableKey = (keyMethod as Method).invoke(null, tableKeyChar.code) as Char
                var count = length
                val output = CharArray(count)
                // For an odd length the last character is decoded alone by subtracting offset, and
                // count drops by one so the pair loop covers only the even prefix. For length 5,
                // index 4 is handled here and pairs 0-1 and 2-3 in the loop.
                if (count % 2 != 0) {
                    count--
                    output[count] = (input[count].code - offset).toChar()
                }
                // With fewer than two characters left there is no pair, and only the final xor
                // runs.
                if (count > 1) {
                    state.position = 0
                    while (state.position < count) {
                        state.first = input[state.position]
                        state.second = input[state.position + 1]
                        // Two equal characters bypass the table and only have offset subtracted.
                        if (state.first == state.second) {
                            output[state.position] = (state.first.code - offset).toChar()
                            output[state.position + 1] = (state.second.code - offset).toChar()
                        } else {
                            var columnMethod = ReflectionCache.methodCache.get(-40273166)
                            if (columnMethod == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                columnMethod = type.getMethod(
                                    decodeMethodName(0, 0x38, 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(-40273166, columnMethod)
                            }
                            // The helper receives state and the width and returns a column number.
                            // That number is compared with state.secondColumn to choose among the
                            // three cases.
                            val column = (columnMethod as Method).invoke(
                                null,
                                state, state, tableKey.code,
                                state, state, tableKey.code,
                                state, state, tableKey.code,
                                state, state, tableKey.code,
                                state
                            ) as Int
                            // In the same-column case the first index comes from another helper,
                            // while the second is computed directly from the second row and
                            // column.
                            if (column == state.secondColumn) {
                                var indexMethod = ReflectionCache.methodCache.get(2034981593)
                                if (indexMethod == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    indexMethod = type.getMethod(
                                        decodeMethodName(0, 0x36, 0),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(2034981593, indexMethod)
                                }
                                val firstIndex = (indexMethod as Method).invoke(
                                    null,
                                    state, state, tableKey.code, tableKey.code,
                                    state, state, tableKey.code, tableKey.code,
                                    state, tableKey.code, state
                                ) as Int
                                val secondIndex = state.secondRow * tableKey.code + state.secondColumn
                                output[state.position] = alphabet!![firstIndex]
                                output[state.position + 1] = alphabet[secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + tableKey.code - 1) % tableKey.code
                                state.secondColumn = (state.secondColumn + tableKey.code - 1) % tableKey.code
                                val firstIndex = state.firstRow * tableKey.code + state.firstColumn
                                val secondIndex = state.secondRow * tableKey.code + state.secondColumn
                                output[state.position] = alphabet!![firstIndex]
                                output[state.position + 1] = alphabet[secondIndex]
                            } else {
                                val firstIndex = state.firstRow * tableKey.code + state.secondColumn
                                val secondIndex = state.secondRow * tableKey.code + state.firstColumn
                                output[state.position] = alphabet!![firstIndex]
                                output[state.position + 1] = alphabet[secondIndex]
                            }
                        }
                        // Moves to the next pair, so position always stays even inside the loop.
                        state.position += 2
                    }
                }
                // The final xor applies to every output character, including the odd trailing one
                // and equal pairs.
                for (i in output.indices) {
                    output[i] = (output[i].code xor 0x359a).toChar()
                }
                return String(output)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Builds the name of a reflectively resolved decoding method.
        private fun decodeMethodName(start: Byte, offset: Byte, sizeFactor: Short): String {
            // The start index into byteTable is start * 2 + 4, the first character is 121 -
            // offset, and the length is 1 - sizeFactor * 3. Every call here passes sizeFactor 0,
            // giving length 1, so the loop returns after one character without reading byteTable.
            var index = start * 2 + 4
            val table = byteTable
            var position = -1
            var value = 121 - offset
            val size = 1 - sizeFactor * 3
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte is masked with 0xff, so values map to chars 0 to 255 instead of
                    // sign-extending.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each further character is the previous value minus the next table byte.
                val next = table[index]
                index++
                value += -next
            }
        }
    }
}
