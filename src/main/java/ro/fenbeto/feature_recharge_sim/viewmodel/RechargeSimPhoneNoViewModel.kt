/*
 * Drives a phone-number entry screen for SIM recharges: it trims typed digits to a length cap,
 * validates numbers once they reach full length, loads and syncs contacts, and on Continue checks
 * the network before requesting recharge offers and emitting a navigation effect. Every event
 * enters handleEvent, and each branch either writes state directly with setState or starts a use
 * case bound to this view model. That use case then updates state through reduceState or emits an
 * effect. The phoneNumber stored in state is read back by ContinueClicked, so offers are requested
 * for the last stored value. Prefix and region strings in the companion are built when the class
 * initializes, by helpers that resolve methods reflectively and cache them.
 */
package ro.fenbeto.feature_recharge_sim.viewmodel

import android.text.TextUtils
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.repository.error.api.recharge_sim.RechargeSimCannotRechargePhoneException
import ro.fenbeto.repository.error.api.recharge_sim.RechargeSimCannotRechargePhoneWrongNoException
import ro.fenbeto.repository.error.api.recharge_sim.RechargeSimCustomErrorPhoneNoException
import shared.CheckForNetworkUseCase
import shared.GetPermittedUserContactsUseCase
import shared.GetRechargeSimOffersUseCase
import shared.InjectConstructor
import shared.InputNormalizer
import shared.InputTransforms
import shared.KeyedStringCursor
import shared.PhoneNumberChecks
import shared.PhoneNumberError
import shared.PhoneNumberField
import shared.PhoneNumberFormatter
import shared.PhoneNumberValidationParams
import shared.RechargeSimOffersParams
import shared.RechargeSimPhoneNoContract
import shared.RechargeSimPhoneNoState
import shared.ReflectionTable
import shared.Resource
import shared.StringCursor
import shared.StringLimits
import shared.SyncUserContactsUseCase
import shared.ValidatePhoneNumberForRechargeSimUseCase

/**
 * View model for the recharge phone-number screen, typed on the screen's state, event and effect
 * contracts; the injected use cases are only reached from handleEvent and validatePhoneNumber.
 */
class RechargeSimPhoneNoViewModel @InjectConstructor constructor(
    private val validatePhoneNumberUseCase: ValidatePhoneNumberForRechargeSimUseCase,
    private val getContactsUseCase: GetPermittedUserContactsUseCase,
    private val syncContactsUseCase: SyncUserContactsUseCase,
    private val getRechargeSimOffersUseCase: GetRechargeSimOffersUseCase,
    private var checkForNetworkUseCase: CheckForNetworkUseCase
) : ComposeViewModel<RechargeSimPhoneNoState,
        RechargeSimPhoneNoContract.Event,
        RechargeSimPhoneNoContract.Effect>() {

    /**
     * Evaluated lazily on first access, which happens inside the ToRechargeOffers effect; the
     * navigation key comes from decodeNavKey, and the nullable result is passed into the effect
     * unchanged.
     */
    private val cardInstanceUuid: String? by lazy {
        navData.getString(decodeNavKey(charArrayOf(), 7451).intern())
    }

    /**
     * Starts from the state's default constructor, so every field begins with its declared
     * defaults.
     */
    override fun setInitialState(): RechargeSimPhoneNoState =
        RechargeSimPhoneNoState()

    override fun handleEvent(event: RechargeSimPhoneNoContract.Event) {
        // The base class sees each event before the branch for its type runs.
        super.handleEvent(event)
        when (event) {

            is RechargeSimPhoneNoContract.Event.PhoneNumberChanged -> {
                // Input that contains any non-digit is dropped without a state change, so the
                // field keeps its previous value; an empty string counts as digits only and
                // continues.
                if (!TextUtils.isDigitsOnly(event.phoneNumber)) return
                // The raw digits pass through InputTransforms.apply and then
                // InputNormalizer.normalize before any length rule is applied.
                val digitsOnly = InputNormalizer.normalize(
                    (InputTransforms.apply(
                        arrayOf<Any?>(event.phoneNumber),
                        -1395371703,
                        1395371705,
                        System.currentTimeMillis().toInt()
                    ) as CharSequence).toString()
                )

                // === 1. Filter within allowed bounds based on prefix ===
                val validInput = filterPhoneNumberInput(digitsOnly)


                // === 2. Validate a complete number, otherwise update phoneNumber and reset validation state ===
                val isInternationalPhoneNumber = PhoneNumberChecks.isInternationalNumber(validInput)
                // filterPhoneNumberInput caps local input at PHONE_LENGTH (9) and international
                // input at MAX_LENGTH_FOR_ROMANIA (10), so these >= checks are met only at exactly
                // the cap. For example, a 9-digit local number is validated, while an 8-digit one
                // falls through to the plain update below.
                if(isInternationalPhoneNumber.not()){
                    if( validInput.length >= PHONE_LENGTH){
                        validatePhoneNumber(validInput)
                        // Returning skips the setState below; validatePhoneNumber writes
                        // phoneNumber itself from its reduceState.
                        return
                    }
                } else {
                    if (validInput.length >= PHONE_CODE_AND_NUMBER_LENGTH) {
                        validatePhoneNumber(validInput)
                        return
                    }
                }

                // Incomplete numbers are stored without error and marked invalid, which also
                // clears any error left by an earlier validation.
                setState {
                    copy(
                        phoneNumber = Resource(PhoneNumberField(value = validInput, isError = false)),
                        isPhoneNumberValid = Resource(false),
                    )
                }

            }

            is RechargeSimPhoneNoContract.Event.LoadContacts -> {
                // Only non-loading successful emissions reach the state; the data is a pair whose
                // first item becomes contacts and second becomes duplicateContacts, while loading
                // and error emissions leave the state untouched.
                getContactsUseCase.launchWhenSubscribed(
                    viewModel = this,
                    shouldReduceState = { !it.isLoading && Resource.isSuccess(it) },
                    reduceState = { state, newData ->
                        val contactsAfterHyphenation =
                            Resource(newData.data.first)
                        val duplicatesAfterHyphenation =
                            Resource(newData.data.second)
                        state.copy(
                            contacts = contactsAfterHyphenation,
                            duplicateContacts = duplicatesAfterHyphenation
                        )
                    }
                )
            }

            is RechargeSimPhoneNoContract.Event.SyncContacts -> {
                // Syncing changes no state; the ContactsSynced effect is sent once the use case
                // reports a non-loading success.
                syncContactsUseCase.launchWhenSubscribed(
                    viewModel = this,
                    shouldSendEffect = { !it.isLoading && Resource.isSuccess(it) },
                    sendEffect = {
                        RechargeSimPhoneNoContract.Effect.ContactsSynced
                    }
                )
            }

            is RechargeSimPhoneNoContract.Event.PhoneNumberPicked -> {
                // A picked contact is validated against DEFAULT_PHONE_REGION rather than the
                // selected country's prefix. The stored value is reformatted using the region
                // derived from the number itself. isPhoneNumberValid takes the use case's resource
                // as it is, including its loading and error flags.
                validatePhoneNumberUseCase.executeWhenSubscribed(
                    viewModel = this,
                    params = PhoneNumberValidationParams(event.phoneNumber, DEFAULT_PHONE_REGION),
                    reduceState = { state, newData ->
                        val formattedPhoneNumber = PhoneNumberFormatter.getInstance().getPhoneNumberInValidFormat(
                            event.phoneNumber,
                            PhoneNumberFormatter.getInstance().getPhoneNumberRegion(event.phoneNumber)
                        )

                        state.copy(
                            phoneNumber = Resource(PhoneNumberField(value = formattedPhoneNumber, isError = false)),
                            isPhoneNumberValid = newData
                        )
                    }
                )
            }
            is RechargeSimPhoneNoContract.Event.ContinueClicked -> {
                // The offers request starts only when the network check succeeds and reports true;
                // any other result leaves the screen as it was.
                checkForNetworkUseCase.launchWhenSubscribed(
                    viewModel = this,
                    onResult = { available ->
                        if (Resource.isSuccess(available) && available.data) {
                            // The request uses the stored number with a prefix added by
                            // getPhoneNumberForRechargeOffers. The navigation effect carries the
                            // stored number without that prefix, plus cardInstanceUuid. The effect
                            // fires only for a non-loading, successful result that is not a server
                            // error.
                            getRechargeSimOffersUseCase.executeWhenSubscribed(
                                viewModel = this,
                                params = RechargeSimOffersParams(
                                    getPhoneNumberForRechargeOffers(
                                        viewState.value.phoneNumber.data.value
                                    )
                                ),
                                shouldSendEffect = {
                                    !it.isLoading &&
                                            !(Resource.isServerError(
                                                arrayOf<Any?>(it),
                                                324526967,
                                                -324526966,
                                                System.identityHashCode(it)
                                            ) as Boolean) &&
                                            Resource.isSuccess(it)
                                },
                                sendEffect = {
                                    RechargeSimPhoneNoContract.Effect.Navigation.ToRechargeOffers(
                                        viewState.value.phoneNumber.data.value,
                                        cardInstanceUuid
                                    )
                                },
                                reduceState = { state, newData ->
                                    val displayCannotRechargeNumberToast =
                                        newData.error is RechargeSimCannotRechargePhoneWrongNoException ||
                                                newData.error is RechargeSimCannotRechargePhoneException ||
                                                newData.error is RechargeSimCustomErrorPhoneNoException
                                    if (displayCannotRechargeNumberToast) {
                                        // A null error message becomes an empty string, so the
                                        // field is still marked as an error.
                                        val errorMessage = newData.error?.message ?: ""
                                        // For the three can't-recharge errors, the field keeps the
                                        // current value with isError set, no errorType and the
                                        // server message. Validity is cleared, and the offers
                                        // loading flag is turned off while the existing offers
                                        // data is kept. Values are read from viewState.value
                                        // rather than from the state argument.
                                        state.copy(
                                            phoneNumber = Resource(
                                                PhoneNumberField(
                                                    value = viewState.value.phoneNumber.data.value,
                                                    isError = true,
                                                    errorType = null,
                                                    errorMessage = errorMessage
                                                )
                                            ),
                                            isPhoneNumberValid = Resource(false),
                                            rechargeOffers = Resource(
                                                viewState.value.rechargeOffers.data,
                                                isLoading = false
                                            )
                                        )
                                    } else {
                                        // While offers are loading, validity is held false and the
                                        // offers resource is flagged as loading.
                                        if (newData.isLoading) {
                                            state.copy(
                                                isPhoneNumberValid = Resource(false),
                                                rechargeOffers = Resource(
                                                    viewState.value.rechargeOffers.data,
                                                    isLoading = true
                                                )
                                            )
                                        } else if (Resource.isSuccess(newData)) {
                                            // On success, validity returns to true and the loading
                                            // flag is cleared; the offers data itself is not taken
                                            // from newData.
                                            state.copy(
                                                isPhoneNumberValid = Resource(true),
                                                rechargeOffers = Resource(
                                                    viewState.value.rechargeOffers.data,
                                                    isLoading = false
                                                )
                                            )
                                        } else {
                                            // A server error only clears the loading flag, so
                                            // validity stays false from the loading step.
                                            if (Resource.isServerError(
                                                    arrayOf<Any?>(newData),
                                                    324526967,
                                                    -324526966,
                                                    System.identityHashCode(newData)
                                                ) as Boolean
                                            ) {
                                                state.copy(
                                                    rechargeOffers = Resource(
                                                        viewState.value.rechargeOffers.data,
                                                        isLoading = false
                                                    )
                                                )
                                            } else {
                                                // Any other error returns an unchanged copy of the
                                                // state.
                                                state.copy()
                                            }
                                        }
                                    }
                                },
                            )
                        }
                    }

                )
            }
        }
    }

    /**
     * Validates a full-length typed number against the mobile network prefix of the selected
     * country's calling code. A true result stores the number as valid with no error. A false
     * result stores it with PhoneNumberError.INVALID_PHONE_NUMBER and clears validity. Both
     * branches store the number as it was typed.
     */
    private fun validatePhoneNumber(phoneNumberWithoutRegion: String) {
        val localPrefix =
          PhoneNumberFormatter.getInstance().getMobileNetworkPrefix(viewState.value.country.callingCode)

        validatePhoneNumberUseCase.executeWhenSubscribed(
            viewModel = this,
            params = PhoneNumberValidationParams(phoneNumberWithoutRegion, localPrefix),
            reduceState = { state, newData ->
                if (newData.data) {
                    state.copy(
                        phoneNumber = Resource(
                            PhoneNumberField(
                                value = phoneNumberWithoutRegion,
                                isError = false
                            )
                        ),
                        isPhoneNumberValid = Resource(true)
                    )
                } else
                    state.copy(
                        phoneNumber = Resource(
                            PhoneNumberField(
                                value = phoneNumberWithoutRegion,
                                isError = true,
                                errorType = PhoneNumberError.INVALID_PHONE_NUMBER
                            )
                        ),
                        isPhoneNumberValid = Resource(false)
                    )
            },
        )
    }


    /**
     * International-form numbers get RO_PREFIX and local-form numbers get RO_FULL_PREFIX, so both
     * reach the offers request in one expected shape; the same check is used in
     * filterPhoneNumberInput.
     */
    private fun getPhoneNumberForRechargeOffers(
        phoneNumber: String
    ): String {
        return if (PhoneNumberChecks.isInternationalNumber(phoneNumber)) {
            "$RO_PREFIX$phoneNumber"
        } else {
            "$RO_FULL_PREFIX$phoneNumber"
        }
    }

    /**
     * Caps input length by form: 10 characters for international, 9 for local. The length checks
     * in the PhoneNumberChanged branch rely on these caps.
     */
    private fun filterPhoneNumberInput(
        phoneNumber: String
    ): String {
        return if (PhoneNumberChecks.isInternationalNumber(phoneNumber)) {
            StringLimits.limitLength(phoneNumber, MAX_LENGTH_FOR_ROMANIA)
        } else {
            StringLimits.limitLength(phoneNumber, PHONE_LENGTH)
        }
    }

    companion object{
        /**
         * These tables and keys are read by the decode helpers below. Companion properties
         * initialize in declaration order, so they must stay above the constants that call
         * decodeString.
         */
        private val stringTable: CharArray = charArrayOf()
        private val stringKey: Long = -6439281463984427088L
        private val nameTable: ByteArray = byteArrayOf()
        private val navKeySeed: Long = 5443270465619579700L

        /**
         * MAX_LENGTH_FOR_ROMANIA caps international input. PHONE_LENGTH is both the cap and the
         * validation threshold for local input. PHONE_CODE_AND_NUMBER_LENGTH equals
         * MAX_LENGTH_FOR_ROMANIA, so international numbers are validated only at their full
         * length.
         */
        const val MAX_LENGTH_FOR_ROMANIA: Int = 10
        private const val PHONE_LENGTH: Int = 9
        private const val PHONE_CODE_AND_NUMBER_LENGTH: Int = 10

        /**
         * Each constant reads its own slice of stringTable: RO_PREFIX takes 1 character at offset
         * 0, RO_FULL_PREFIX 2 characters at offsets 1–2, and DEFAULT_PHONE_REGION 2 characters at
         * offsets 3–4; the results are interned.
         */
        @JvmField
        val RO_PREFIX: String = decodeString(1, '\ufa11', 0).intern()
        @JvmField
        val RO_FULL_PREFIX: String = decodeString(2, '\u6a14', 1).intern()
        @JvmField
        val DEFAULT_PHONE_REGION: String = decodeString(2, '\u3461', 3).intern()

        // Decodes a string constant from the encoded string table through reflectively loaded helpers.
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            // Two passes are made. The first turns each encoded character into a long through one
            // helper, then mixes it with the position, stringKey and the per-call key through a
            // second helper. The second pass narrows each long to a char.
            val cursor = StringCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = stringTable[cursor.index + offset]
                val mixed = try {
                    // Helper methods are looked up once and stored in ReflectionTable.methodCache
                    // under a fixed integer id, so later calls skip class loading and getMethod.
                    var toLong = ReflectionTable.methodCache.get(-1906896943)
                    if (toLong == null) {
                        val owner = ReflectionTable.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        toLong = owner.getMethod(
                            decodeName(zero.toShort(), minusOne, (minusOne + 1).toByte()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionTable.methodCache.put(-1906896943, toLong)
                    }
                    (toLong as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception, so the cause is rethrown and
                    // callers see the helper's own exception when there is one.
                    throw e.cause ?: e
                }
                val decoded = try {
                    var transform = ReflectionTable.methodCache.get(-1618389283)
                    if (transform == null) {
                        transform = (ReflectionTable.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionTable.methodCache.put(-1618389283, transform)
                    }
                    (transform as Method).invoke(null, mixed, cursor.index.toLong(), stringKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The slot index is captured before the helper calls because the cursor moves only
                // through advance, not through an increment here.
                values[position] = decoded
                // Loop termination depends on advance raising cursor.index; nothing else in the
                // loop changes it.
                advance(cursor)
            }
            val chars = CharArray(values.size)
            // The cursor is reset so the second pass walks the same positions from zero.
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each decoded long.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            return String(chars)
        }

        /**
         * Moves a StringCursor through a reflectively loaded helper, resolved once and cached,
         * that receives the cursor as both of its arguments.
         */
        private fun advance(cursor: StringCursor) {
            try {
                var step = ReflectionTable.methodCache.get(-583565890)
                if (step == null) {
                    val owner = ReflectionTable.loadClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    step = owner.getMethod(
                        decodeName(zero.toShort(), minusOne, (-minusOne).toByte()),
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionTable.methodCache.put(-583565890, step)
                }
                (step as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes the navigation argument key through reflectively loaded helpers.
        private fun decodeNavKey(encoded: CharArray, key: Int): String {
            // The cursor carries the per-call key into the helper, which receives it alongside
            // each character code.
            val cursor = KeyedStringCursor()
            cursor.key = key
            val values = LongArray(encoded.size)
            cursor.index = 0
            while (cursor.index < encoded.size) {
                val position = cursor.index
                val c = encoded[cursor.index]
                val mixed = try {
                    var transform = ReflectionTable.methodCache.get(1402162071)
                    if (transform == null) {
                        transform = (ReflectionTable.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionTable.methodCache.put(1402162071, transform)
                    }
                    (transform as Method).invoke(null, c.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The same mask, navKeySeed combined by xor with a fixed constant, is applied to
                // every character after the helper's transform.
                values[position] = mixed xor (navKeySeed xor 0xee1ef0123c7519ceUL.toLong())
                // As in decodeString, only the cursor helper advances the index, so the loop
                // depends on it to finish.
                advanceKeyed(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < encoded.size) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advanceKeyed(cursor)
            }
            return String(chars)
        }

        /**
         * Advances a KeyedStringCursor with the same lookup-cache-invoke pattern as advance, using
         * its own cache id.
         */
        private fun advanceKeyed(cursor: KeyedStringCursor) {
            try {
                var step = ReflectionTable.methodCache.get(-1754542114)
                if (step == null) {
                    step = (ReflectionTable.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionTable.methodCache.put(-1754542114, step)
                }
                (step as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the name table.
        private fun decodeName(length: Short, start: Byte, base: Byte): String {
            // The first output byte comes from base, and each later byte adds the next nameTable
            // entry to a running total. Because size is length * 3 + 1, both callers pass length 0
            // and get a single byte, and the loop breaks before reading the table.
            var index = start + 4
            val size = length * 3 + 1
            var value = base * 4 + 112
            val table = nameTable
            val out = ByteArray(size)
            val last = size - 1
            var position = 0
            if (table == null) {
                value += index
            }
            while (true) {
                index++
                out[position] = value.toByte()
                if (position == last) break
                val next = table[index]
                position++
                value += next
            }
            // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to a char whose
            // high byte is zero.
            return java.lang.String(out, 0).toString()
        }
    }
}
