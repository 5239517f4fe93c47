/*
 * A Compose view model for confirming an outgoing foreign-currency transfer. onCreate reads the
 * beneficiary model from navigation data and seeds the UI state with the total amount, the
 * currency flag and a BIC check flag. handleEvent sends each event through its own branch: email
 * edits, the save toggle, a balance check, confirm leading to a network check, then validation,
 * then a confirmation effect. A confirmed transfer leads to a balance fetch and then the transfer
 * call. The private decoders build the navigation keys, payment types and codes from stored
 * tables, resolving helper methods by reflection through a method cache shared in RuntimeLinker.
 */
package ro.fenbeto.enrollment.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import java.math.BigDecimal
import domain.AccountBalance
import domain.AccountConfirmForeignCurrencyTransferUIState
import domain.AmountFormatter
import domain.CharCursor
import domain.ConfirmForeignCurrencyTransferContract.Effect
import domain.ConfirmForeignCurrencyTransferContract.Event
import domain.EmailInput
import domain.ExternalTransferParams
import domain.ExternalTransferRequest
import domain.FieldState
import domain.GetAccountBalanceUseCase
import domain.IndexCursor
import domain.InitiateExternalTransfer
import domain.NetworkStatus
import domain.ParcelHelper
import domain.RuntimeLinker
import domain.SequenceCursor
import domain.StringChecks
import domain.TextDispatcher
import domain.TextSanitizer
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel

/**
 * Needs three use cases: network status, account balance and transfer initiation. All state
 * changes go through setState copies of the UI state, and one-off actions go through setEffect.
 */
class AccountConfirmForeignCurrencyTransferViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val checkForNetworkUseCase: NetworkStatus,
    private val getAccountBalanceUseCase: GetAccountBalanceUseCase,
    private val initiateExternalTransferUseCase: InitiateExternalTransfer
) : ComposeViewModel<AccountConfirmForeignCurrencyTransferUIState, Event, Effect>() {

    /**
     * Starts from a default UI state; onCreate fills in the beneficiary-derived fields afterwards.
     */
    override fun setInitialState(): AccountConfirmForeignCurrencyTransferUIState {
        return AccountConfirmForeignCurrencyTransferUIState()
    }

    override fun onCreate() {
        super.onCreate()

        // Returns null when navData holds no parcelable under the decoded key. The cast throws
        // ClassCastException if ParcelHelper yields a different type.
        fun getAccountBeneficiaryInfoModel() =
            navData.getParcelable<Parcelable>(decodeString(true, 3, charArrayOf(), 30, 179).intern())
                ?.let { safeParcel -> ParcelHelper.fromParcelable(safeParcel) as AccountBeneficiaryInfoModel }

        // With no beneficiary model the state is left at its initial value.
        getAccountBeneficiaryInfoModel()?.let { beneficiaryInfo ->
            setState {
                // Fallback amount used when the urgent fee is missing
                val defaultAmount = NavKeyDecoder.decode(null, 127, null, byteArrayOf()).intern()
                // The total is the transfer amount plus the fee plus the urgent fee, each parsed
                // as BigDecimal, with empty strings replaced by a decoded default first. For
                // example, "100.00" + "5.00" + "2.50" gives 107.50, which AmountFormatter then
                // formats. A null result from the formatter becomes "". A non-numeric string makes
                // BigDecimal throw NumberFormatException.
                copy(
                    transactionCurrency = FieldState(navData.getBoolean(NavKeyDecoder.decode(null, 127, null, byteArrayOf()).intern())),
                    beneficiaryInfoModel = FieldState(beneficiaryInfo, isEditable = false),
                    transactionAmount = FieldState(
                        beneficiaryInfo.transferAmount.ifEmpty { NavKeyDecoder.decode(null, 127, null, byteArrayOf()).intern() }
                            .run { BigDecimal(this) }
                            .add(beneficiaryInfo.feeAmount.ifEmpty { NavKeyDecoder.decode(null, 127, null, byteArrayOf()).intern() }.run { BigDecimal(this) })
                            .add(beneficiaryInfo.urgentFeeAmount.ifEmpty { defaultAmount }.run { BigDecimal(this) })
                            .run { AmountFormatter.format(this) ?: "" }
                    ),
                    isForeignCurrencyValidationSelected = FieldState(
                        beneficiaryInfo.externalIbanBicValidation.beneficiaryBankBic?.run {
                            // True only when the beneficiary BIC is non-null and matches the
                            // decoded pattern; a null BIC gives false.
                            StringChecks.matches(this, NavKeyDecoder.decode(null, 127, null, byteArrayOf()).intern())
                        } ?: false
                    )
                )
            }
        }
    }

    /**
     * The base handler runs first. Each branch below returns once it has handled its event, and
     * unmatched events do nothing further here.
     */
    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        if (event is Event.EmailChanged) {
            // The raw text goes through TextDispatcher with fixed integer arguments and the
            // current time. The result must be a CharSequence, otherwise the cast throws. It is
            // then sanitized before storing.
            val email = TextSanitizer.sanitize(
                (TextDispatcher.dispatch(
                    arrayOf<Any?>(event.text), -1395371703, 1395371705, System.currentTimeMillis().toInt()
                ) as CharSequence).toString()
            )
            // Replaces any earlier email value with a new FieldState wrapping the sanitized input.
            setState { copy(emailField = FieldState(EmailInput(email))) }
            return
        }
        if (event is Event.SaveBeneficiaryChanged) {
            setState { copy(saveBeneficiary = FieldState(event.checked)) }
            return
        }
        if (event is Event.BalanceRequested) {
            // The balance is fetched only while the account field is enabled; otherwise the error
            // bottom sheet is shown instead. On failure the use case clears the loading flag.
            if (viewState.value.accountField.isEnabled) {
                getAccountBalanceUseCase.execute(this, event.accountNumber, onError = { copy(isLoading = false) })
                return
            }
            setState { copy(showErrorBottomSheet = true) }
            return
        }
        if (event is Event.Validate) {
            // The email counts only when the email field is enabled. A disabled field skips the
            // validity check entirely.
            var email: String? = null
            if (viewState.value.emailEnabled.value) {
                email = viewState.value.emailField.value.email
            }
            // Both conditions are needed: a present but invalid email blocks confirmation with the
            // error sheet. Every other case falls through to the confirmation effect.
            if (email != null && !viewState.value.emailValid.value) {
                setState { copy(showErrorBottomSheet = true) }
                return
            }
            setEffect { Effect.ShowConfirmation }
            return
        }
        if (event is Event.ConfirmClicked) {
            // Nothing happens here when the device is offline. Only a connected result moves on.
            checkForNetworkUseCase.execute(this, onResult = { isConnected: FieldState<Boolean> ->
                if (isConnected.value) {
                    // Routes through the Validate event rather than emitting ShowConfirmation
                    // directly, so the email check always runs before confirmation.
                    setEvent(Event.Validate)
                }
            })
            return
        }
        if (event is Event.BackToPrevious) {
            // Leaves navigation to the screen by emitting an effect; no state changes.
            setEffect { Effect.NavigateBack }
            return
        }
        if (event is Event.TransferConfirmed) {
            // The email is captured before the asynchronous balance call, so later edits do not
            // affect this request.
            val email = if (viewState.value.emailEnabled.value) viewState.value.emailField.value.email else null
            // Loading is set here, which is why the balance call below passes showLoading = false.
            setState { copy(isLoading = true) }
            // This snapshot supplies only the account number. Inside onResult every value is read
            // again from viewState.value at callback time.
            val state = viewState.value
            getAccountBalanceUseCase.execute(
                this,
                beneficiaryInfoOf(state).currentAccountEnrolled.accountNumber,
                showLoading = false,
                onResult = { balance: FieldState<AccountBalance> ->
                    StringChecks.verify(beneficiaryInfoOf(viewState.value).transferAmount)
                    val availableBalance = balance.value.availableBalance
                    if (availableBalance >= BigDecimal(beneficiaryInfoOf(viewState.value).transferAmount)) {
                        val sourceAccount = beneficiaryInfoOf(viewState.value).currentAccountEnrolled.accountNumber
                        val amount = BigDecimal(beneficiaryInfoOf(viewState.value).transferAmount)
                        val beneficiaryAddress = beneficiaryInfoOf(viewState.value).externalIbanBicValidation.beneficiaryAddress
                        // Null country and bank-name values become empty strings, so the request
                        // never carries null for these three fields.
                        val beneficiaryCountry = beneficiaryInfoOf(viewState.value).externalIbanBicValidation.beneficiaryCountry ?: ""
                        val beneficiaryBankName = beneficiaryInfoOf(viewState.value).externalIbanBicValidation.beneficiaryBankName ?: ""
                        val beneficiaryBankCountry = beneficiaryInfoOf(viewState.value).externalIbanBicValidation.beneficiaryBankCountry ?: ""
                        val name = beneficiaryInfoOf(viewState.value).name
                        val chargeWhom = beneficiaryInfoOf(viewState.value).chargeWhom
                        val paymentType = beneficiaryInfoOf(viewState.value).paymentType
                        // Urgent payments also carry the urgent fee
                        val fee = if (paymentType == PaymentCodeDecoder.decode(-452189838, 112, 1534740474, 0, -46).intern()) {
                            BigDecimal(beneficiaryInfoOf(viewState.value).feeAmount)
                                .add(BigDecimal(beneficiaryInfoOf(viewState.value).urgentFeeAmount))
                        } else {
                            BigDecimal(beneficiaryInfoOf(viewState.value).feeAmount)
                        }
                        val iban = beneficiaryInfoOf(viewState.value).iban
                        // When the BIC check flag is set, the code is fixed: it is the same call
                        // the first when branch makes. Otherwise the payment type is mapped to its
                        // code, and any type not listed gives "".
                        val paymentCode = if (viewState.value.isForeignCurrencyValidationSelected.value) {
                            PaymentCodeDecoder.decode(-452189841, -104, 1534740486, 0, -52).intern()
                        } else {
                            when (beneficiaryInfoOf(viewState.value).paymentType) {
                                PaymentCodeDecoder.decode(-452189841, -91, 1534740516, 0, -45).intern() ->
                                    PaymentCodeDecoder.decode(-452189841, -104, 1534740486, 0, -52).intern()
                                PaymentCodeDecoder.decode(-452189838, 112, 1534740474, 0, -46).intern() ->
                                    PaymentCodeDecoder.decode(-452189838, 79, 1534740492, 0, -53).intern()
                                PaymentCodeDecoder.decode(-452189850, 19, 1534740497, 0, -45).intern() ->
                                    PaymentCodeDecoder.decode(-452189850, 30, 1534740510, 0, -52).intern()
                                else -> ""
                            }
                        }
                        val routingNumber = beneficiaryInfoOf(viewState.value).externalIbanBicValidation.routingNumber
                        val beneficiaryBankBic = beneficiaryInfoOf(viewState.value).externalIbanBicValidation.beneficiaryBankBic
                        val transferDetails = beneficiaryInfoOf(viewState.value).transferDetails
                        // Comes from the user's toggle in state, not from the beneficiary model.
                        val saveBeneficiary = viewState.value.saveBeneficiary.value
                        val transferScope = beneficiaryInfoOf(viewState.value).transferScope
                        // Arguments are positional, so their order must match the
                        // ExternalTransferRequest constructor exactly.
                        val request = ExternalTransferRequest(
                            sourceAccount, amount, beneficiaryAddress, beneficiaryBankCountry, beneficiaryBankName,
                            beneficiaryCountry, name, chargeWhom, email, fee, iban, paymentCode, routingNumber,
                            beneficiaryBankBic, transferDetails, saveBeneficiary, transferScope
                        )
                        // The view model is passed as the owner. The three positional reducers set
                        // loading on, then off, then off. onError also opens the error sheet.
                        initiateExternalTransferUseCase.execute(
                            this@AccountConfirmForeignCurrencyTransferViewModel,
                            ExternalTransferParams(request),
                            { copy(isLoading = true) },
                            { copy(isLoading = false) },
                            { copy(isLoading = false) },
                            onError = { copy(isLoading = false, showErrorBottomSheet = true) }
                        )
                    } else {
                        // Ends the flow without calling the transfer use case, clearing loading
                        // and flagging insufficient funds.
                        setState { copy(isLoading = false, showInsufficientFundsError = true) }
                    }
                }
            )
            return
        }
    }

    // Reads the beneficiary details held by the given state
    private fun beneficiaryInfoOf(state: AccountConfirmForeignCurrencyTransferUIState): AccountBeneficiaryInfoModel =
        (AccountConfirmForeignCurrencyTransferUIState.dispatch(
            arrayOf<Any?>(state), 1336974998, -1336974998, System.identityHashCode(state)
        ) as FieldState<*>).value as AccountBeneficiaryInfoModel

    // Decodes the navigation keys and default values used when building the initial state
    private object NavKeyDecoder {
        /**
         * Read by methodName when building reflective method names.
         */
        private val methodNameTable = byteArrayOf()
        /**
         * Each entry is mapped through a reflective int-to-char call on every decode. A null table
         * skips the mapping.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed through a reflective int-to-int call to get the key subtracted from each
         * looked-up char.
         */
        private var tableKey = -1975575507
        /**
         * Checked only after useBytes, so while both flags are true the byte path always wins.
         */
        private var useChars = true
        private var useBytes = true

        /**
         * Reads the input from its last element to its first and uses each value as an index into
         * the mapped table, then subtracts the key. For input [b0, b1], output[0] comes from b1
         * and output[1] from b0. The byte path indexes at value + offset; the char and int paths
         * index at value - offset.
         */
        fun decode(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            val cursor = IndexCursor()
            val table = charTable
            val decodedTable: CharArray?
            if (table != null) {
                val size = table.size
                decodedTable = CharArray(size)
                var index = 0
                while (index < size) {
                    val encoded = table[index]
                    decodedTable[index] = unwrapReflection {
                        cachedMethod(
                            678113782,
                            { RuntimeLinker.loadClass('\u0000', 456, 37) },
                            { methodName(0, 0, 0) },
                            Int::class.java
                        ).invoke(null, encoded.code) as Char
                    }
                    index++
                }
            } else {
                decodedTable = table
            }
            val key = unwrapReflection {
                cachedMethod(
                    1899903855,
                    { RuntimeLinker.loadClass('\u0000', 1410, 37) },
                    { methodName(0, 0, 1) },
                    Int::class.java
                ).invoke(null, tableKey) as Int
            }
            if (useBytes) {
                // The byte array must be non-null on this path, or the !! throws.
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (decodedTable!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    // The loop ends only if this reflective call moves cursor.index toward
                    // cursor.length.
                    advance(cursor)
                }
                return String(decoded)
            }
            if (useChars) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (decodedTable!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    advance(cursor)
                }
                return String(decoded)
            }
            cursor.length = codes!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] =
                    (decodedTable!![codes[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                // Unlike the other two paths, this one steps the index directly rather than
                // through advance.
                cursor.index++
            }
            return String(decoded)
        }

        /**
         * Invokes a static two-argument method found by reflection, passing the same cursor as
         * both arguments. The decode loops depend on it to step the index.
         */
        private fun advance(cursor: IndexCursor) {
            unwrapReflection {
                cachedMethod(
                    -1584789702,
                    { RuntimeLinker.loadClass('\u0000', 1597, 19) },
                    { methodName(0, 0, methodNameTable.size.toByte()) },
                    Any::class.java,
                    Any::class.java
                ).invoke(null, cursor, cursor)
            }
        }

        /**
         * Builds an ISO-8859-1 name of count * 4 + 1 bytes. The first byte is 101 - base, and each
         * later byte subtracts the table entry starting at 4 - start * 3. With count 0, as in
         * every call here, the name is one byte and the table is never read.
         */
        private fun methodName(count: Byte, start: Short, base: Byte): String {
            var position = 4 - start * 3
            var value = 101 - base
            val table = methodNameTable
            val result = ByteArray(count * 4 + 1)
            val last = result.size - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val delta = table[position]
                index++
                position++
                value -= delta
            }
        }
    }

    // Decodes the payment type names and codes used for external transfers
    private object PaymentCodeDecoder {
        /**
         * Unmasks the stored keys and table entries. Each XOR is done on a Long and then truncated
         * to Int, Byte or Short.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private val methodNameTable = byteArrayOf()
        /**
         * Read only when the byte table is null.
         */
        private var encodedShorts: ShortArray? = null
        /**
         * Stored masked; the XOR with XOR_KEY gives the base index into the tables.
         */
        private var startKey = 1373345624
        private var lengthKey = -178376859
        /**
         * Passed unchanged to the reflective call that produces the first character.
         */
        private var builderKey = -273813059
        private var encodedBytes: ByteArray? = byteArrayOf()

        /**
         * Gets the length from a reflective call on lengthSeed and lengthKey. A result of -1 means
         * the length is read from a table instead. The first char comes from a reflective call.
         * Each later char is the unmasked entry plus shift, truncated, XORed with mask, then added
         * to the previous char's code. For example, with previous code 10, entry 3, shift 0 and
         * mask 1, (3 xor 1) + 10 = 12.
         */
        fun decode(builderSeed: Int, mask: Byte, start: Int, shift: Short, lengthSeed: Int): String {
            val cursor = SequenceCursor()
            val builder = StringBuilder()
            val currentLengthKey = lengthKey
            var length = unwrapReflection {
                cachedMethod(
                    -2013912985,
                    { RuntimeLinker.loadClass('\u3a43', 1518, 41) },
                    { methodName(0, 0, 0) },
                    Int::class.java,
                    Int::class.java
                ).invoke(null, lengthSeed, currentLengthKey) as Int
            }
            // When the length comes from the table, this flag is 1 and moves the start position
            // one place further.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val decodedBytes = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val encoded = bytes[index]
                        decodedBytes[index] = unwrapReflection {
                            cachedMethod(
                                26780931,
                                { RuntimeLinker.loadClass('\u0000', 2057, 20) },
                                { methodName(1, 0, 0) },
                                Int::class.java
                            ).invoke(null, encoded.toInt()) as Byte
                        }
                    }
                    bytes = decodedBytes
                }
                // A byte table takes priority; the short table is used only when it is null.
                if (bytes != null) {
                    val table = encodedBytes
                    val currentStartKey = startKey
                    val index = unwrapReflection {
                        cachedMethod(
                            -2013912985,
                            { RuntimeLinker.loadClass('\u3a43', 1518, 41) },
                            { methodName(0, 0, 0) },
                            Int::class.java,
                            Int::class.java
                        ).invoke(null, start, currentStartKey) as Int
                    }
                    // The sum is truncated to a byte, so a table-derived length falls in
                    // -128..127.
                    length = ((table!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Short-table variant: the unmasked entry at the base index plus start, added
                    // to the unmasked lengthKey and truncated to a short.
                    length = ((encodedShorts!![(startKey.toLong() xor XOR_KEY).toInt() + start].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length returns an empty string.
            if (length > 0) {
                // Starts at the last entry of the run; the loop below steps the position
                // backwards.
                cursor.position = fromTable + ((startKey.toLong() xor XOR_KEY).toInt() + (start + length - 2))
                val key = builderKey
                // The reflective call receives the cursor, builderSeed, builderKey and the
                // builder. Whatever cursor.current holds after that call is appended as the first
                // char.
                val target = unwrapReflection {
                    cachedMethod(
                        -225920088,
                        { RuntimeLinker.loadClass('\u0000', 2057, 20) },
                        {
                            val first = methodNameTable.size.toByte()
                            val second = (first - 4).toByte()
                            methodName(first.toShort(), second.toInt(), second.toShort())
                        },
                        Any::class.java,
                        Int::class.java,
                        Int::class.java,
                        Any::class.java
                    ).invoke(null, cursor, builderSeed, key, builder)
                }
                (target as StringBuilder).append(cursor.current)
                cursor.previous = cursor.current
                val bytes = encodedBytes
                val decodedBytes: ByteArray? = if (bytes != null) {
                    ByteArray(bytes.size) { (bytes[it].toLong() xor XOR_KEY).toInt().toByte() }
                } else {
                    bytes
                }
                // Picks the table for the loop: bytes when present, shorts otherwise.
                val hasBytes = decodedBytes != null
                cursor.count = 1
                // The count starts at 1 because the first char is already appended, so the loop
                // adds length - 1 more chars.
                while (cursor.count < length) {
                    if (!hasBytes) {
                        cursor.current = ((((encodedShorts!![cursor.position--].toLong() xor XOR_KEY).toInt().toShort() + shift)
                            .toShort().toInt() xor mask.toInt()) + cursor.previous.code).toChar()
                    } else {
                        cursor.current = ((((encodedBytes!![cursor.position--].toLong() xor XOR_KEY).toInt().toByte() + shift)
                            .toByte().toInt() xor mask.toInt()) + cursor.previous.code).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.count++
                }
            }
            return builder.toString()
        }

        /**
         * Produces 1 - count * 2 bytes, starting at base * 2 + 102 and adding table entries from
         * start * 4 + 4. A count of 0 gives one byte; a negative count gives longer names, for
         * example -4 gives 9 bytes.
         */
        private fun methodName(base: Short, start: Int, count: Short): String {
            val table = methodNameTable
            var value = base * 2 + 102
            var position = start * 4 + 4
            val size = 1 - count * 2
            val result = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val delta = table[position]
                index = next
                position++
                value += delta
            }
        }
    }

    companion object {
        /**
         * Passed with each shifted char to the reflective mapping call in decodeString.
         */
        private var decoderKey = 661538669
        private val methodNameTable = byteArrayOf()
        const val MAX_CHAR_NUMBERS_LIMIT = 100

        /**
         * Built during companion initialisation, so any exception from decodeString surfaces when
         * the class is first used. The result is interned.
         */
        @JvmField
        val URGENT: String = decodeString(true, 1, charArrayOf(), 6, 153).intern()

        @JvmField
        val REGULAR: String = decodeString(true, 6, charArrayOf(), 7, 150).intern()

        @JvmField
        val INSTANT: String = decodeString(true, 2, charArrayOf(), 7, 152).intern()

        // Decodes an obfuscated string: shifts and maps each char, rotates the result and optionally reverses it
        private fun decodeString(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int): String {
            // The cursor carries the index, the current char and the rotation amount across the
            // three passes.
            val cursor = CharCursor()
            val decoded = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = encoded[cursor.index]
                // Adds the offset first; the reflective call below then maps that shifted char
                // together with decoderKey.
                decoded[cursor.index] = (cursor.current.code + offset).toChar()
                val position = cursor.index
                val encodedChar = decoded[position]
                val key = decoderKey
                decoded[position] = unwrapReflection {
                    cachedMethod(
                        2055536084,
                        { RuntimeLinker.loadClass('\u0000', 2057, 20) },
                        { decodeMethodName((-1).toShort(), 0, 0) },
                        Int::class.java,
                        Int::class.java
                    ).invoke(null, encodedChar.code, key) as Char
                }
                advance(cursor)
            }
            // Rotates left by rotation. For length 5 and rotation 2, "abcde" becomes "cdeab". A
            // rotation above length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift)
            }
            val result: CharArray
            // Reverses after rotating, so "cdeab" becomes "baedc".
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = decoded[length - cursor.index - 1]
                    advance(cursor)
                }
            } else {
                result = decoded
            }
            return String(result)
        }

        /**
         * The decodeString loops end only if this reflective call advances cursor.index.
         */
        private fun advance(cursor: CharCursor) {
            unwrapReflection {
                cachedMethod(
                    -508744446,
                    { RuntimeLinker.loadClass('\u0000', 3762, 51) },
                    { "" },
                    Any::class.java,
                    Any::class.java
                ).invoke(null, cursor, cursor)
            }
        }

        /**
         * Produces 1 - count * 2 bytes starting at base * 4 + 122, moving the position before each
         * table read. The only call passes count 0, so the name is one byte and the table is not
         * read.
         */
        private fun decodeMethodName(start: Short, count: Short, base: Short): String {
            var position = start + 4
            val size = 1 - count * 2
            val table = methodNameTable
            var value = base * 4 + 122
            val result = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                val delta = table[position]
                index = next
                value += delta
            }
        }
    }
}

// Rethrows the underlying cause of a failed reflective call
private inline fun <T> unwrapReflection(block: () -> T): T =
    try {
        // Wraps both the method lookup and the invocation, so failures in loadClass or getMethod
        // pass through here too.
        block()
    } catch (e: Throwable) {
        // Any throwable that has a cause is replaced by that cause, not only
        // InvocationTargetException. One without a cause is rethrown unchanged.
        throw e.cause ?: e
    }

// Looks up a method in the shared cache, resolving and caching it on first use
private fun cachedMethod(key: Int, owner: () -> Any?, name: () -> String, vararg parameterTypes: Class<*>): Method {
    // Entries are keyed by the integer alone. Two call sites passing the same key, as the two
    // length lookups in PaymentCodeDecoder do, share one Method.
    var method = RuntimeLinker.methodCache[key]
    if (method == null) {
        // The owner and name lambdas run only on a cache miss. The owner must be a Class or the
        // cast throws, and getMethod finds public methods only.
        method = (owner() as Class<*>).getMethod(name(), *parameterTypes)
        RuntimeLinker.methodCache[key] = method
    }
    // Both hits and newly resolved entries are returned through this cast.
    return method as Method
}
