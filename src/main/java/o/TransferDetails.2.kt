package o

import java.lang.reflect.Method
import java.math.BigDecimal

import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber

class TransferDetails(
    private val transferId: String,
    val transferAmount: Double,
    val transferCurrency: String,
    val transferChannel: TransferType,
    val senderAccountId: Double,
    val senderBalance: BigDecimal?,
    private val recipientAccountId: TransferDirection,
    val recipientBalance: String,
    val referenceCode: TransactionState,
    private val scheduledDate: TransactionChannel,
    val executionDate: String?,
    val transferStatus: PhoneNumber?,
    val holdReason: String?,
    private val externalReference: TransferCategory?,
    private val scheduledDateMillis: Long,
    val recipientAccountIdDetail: String?,
    val recipientBankCode: String?,
    val recipientCurrency: String?,
    private val clientRsaPubKey: String?,
    private val deviceId: String?,
    private val recipientTypeIndicator: String?,
    private val feeAmount: Long,
    val note: String?,
    private val feeCalculationHash: String?,
    private val clientSignature: String?,
    val showPayeeReference: Boolean,
    val destinationAccountId: Int,
    val recipientContactPerson: ContactPerson?,
    private val otpResendRequired: String,
    val sessionId: String,
    val documentSecret: String,
    val identity: String,
    val csrfData: Boolean
) {
    constructor(ignored: Byte) : this(
        "",
        0.0,
        "",
        TransferType.UNKNOWN,
        0.0,
        null,
        TransferDirection.OUTBOUND,
        "",
        TransactionState.PROCESSING,
        TransactionChannel.ATM,
        null,
        PhoneNumber(""),
        null,
        null,
        0L,
        null,
        null,
        null,
        null,
        null,
        null,
        0L,
        null,
        null,
        null,
        false,
        0,
        null,
        "",
        "",
        "",
        "",
        false
    )

    constructor() : this(0.toByte())

    companion object {
        private const val KEY_SEED = 95
        private var scrambled = charArrayOf()
        private val encodedBytes =
            byteArrayOf()
        private var keyMask = 661538786
        private var scrambledKey = '咲'

        // Copies the source, taking the source's own value for every field whose bit is set in the mask.
        @JvmStatic
        fun copyWithDefaults(
            source: TransferDetails,
            transferId: String?,
            transferAmount: Double,
            transferCurrency: String?,
            transferChannel: TransferType?,
            senderAccountId: Double,
            senderBalance: BigDecimal?,
            recipientAccountId: TransferDirection?,
            recipientBalance: String?,
            referenceCode: TransactionState?,
            scheduledDate: TransactionChannel?,
            executionDate: String?,
            transferStatus: PhoneNumber?,
            holdReason: String?,
            externalReference: TransferCategory?,
            scheduledDateMillis: Long,
            recipientAccountIdDetail: String?,
            recipientBankCode: String?,
            recipientCurrency: String?,
            clientRsaPubKey: String?,
            deviceId: String?,
            recipientTypeIndicator: String?,
            feeAmount: Long,
            note: String?,
            feeCalculationHash: String?,
            clientSignature: String?,
            showPayeeReference: Boolean,
            destinationAccountId: Int,
            recipientContactPerson: ContactPerson?,
            otpResendRequired: String?,
            sessionId: String?,
            documentSecret: String?,
            identity: String?,
            mask: Int
        ): TransferDetails {
            return source.copyWith(
                if ((mask and 0x1) != 0) source.transferId else transferId!!,
                if ((mask and 0x2) != 0) source.transferAmount else transferAmount,
                if ((mask and 0x4) != 0) source.transferCurrency else transferCurrency!!,
                if ((mask and 0x8) != 0) source.transferChannel else transferChannel!!,
                if ((mask and 0x10) != 0) source.senderAccountId else senderAccountId,
                if ((mask and 0x20) != 0) source.senderBalance else senderBalance,
                if ((mask and 0x40) != 0) source.recipientAccountId else recipientAccountId!!,
                if ((mask and 0x80) != 0) source.recipientBalance else recipientBalance!!,
                if ((mask and 0x100) != 0) source.referenceCode else referenceCode!!,
                if ((mask and 0x200) != 0) source.scheduledDate else scheduledDate!!,
                if ((mask and 0x400) != 0) source.executionDate else executionDate,
                if ((mask and 0x800) != 0) source.transferStatus else transferStatus,
                if ((mask and 0x1000) != 0) source.holdReason else holdReason,
                if ((mask and 0x2000) != 0) source.externalReference else externalReference,
                if ((mask and 0x4000) != 0) source.scheduledDateMillis else scheduledDateMillis,
                if ((mask and 0x8000) != 0) source.recipientAccountIdDetail else recipientAccountIdDetail,
                if ((mask and 0x10000) != 0) source.recipientBankCode else recipientBankCode,
                if ((mask and 0x20000) != 0) source.recipientCurrency else recipientCurrency,
                if ((mask and 0x40000) != 0) source.clientRsaPubKey else clientRsaPubKey,
                if ((mask and 0x80000) != 0) source.deviceId else deviceId,
                if ((mask and 0x100000) != 0) source.recipientTypeIndicator else recipientTypeIndicator,
                if ((mask and 0x200000) != 0) source.feeAmount else feeAmount,
                if ((mask and 0x400000) != 0) source.note else note,
                if ((mask and 0x800000) != 0) source.feeCalculationHash else feeCalculationHash,
                if ((mask and 0x1000000) != 0) source.clientSignature else clientSignature,
                if ((mask and 0x2000000) != 0) source.showPayeeReference else showPayeeReference,
                if ((mask and 0x4000000) != 0) source.destinationAccountId else destinationAccountId,
                if ((mask and 0x8000000) != 0) source.recipientContactPerson else recipientContactPerson,
                if ((mask and 0x10000000) != 0) source.otpResendRequired else otpResendRequired!!,
                if ((mask and 0x20000000) != 0) source.sessionId else sessionId!!,
                if ((mask and 0x40000000) != 0) source.documentSecret else documentSecret!!,
                if ((mask and Int.MIN_VALUE) != 0) source.identity else identity!!,
                source.csrfData
            )
        }

        // Decodes a label by offsetting and remapping each char, then rotating and optionally reversing the result.
        private fun decodeShifted(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int): String {
            val cursor = ShiftCursor()
            val shifted = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = source[cursor.index]
                shifted[cursor.index] = (cursor.current.code + offset).toChar()
                val position = cursor.index
                val value = shifted[position]
                val mapped: Char
                try {
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        method = owner.getMethod(
                            decodeName(57, -1, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    mapped = (method as Method).invoke(null, value.code, keyMask) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                shifted[position] = mapped
                advanceCursor(cursor)
            }
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(shifted, 0, copy, 0, length)
                System.arraycopy(copy, 0, shifted, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, shifted, 0, length - cursor.rotation)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = shifted[length - cursor.index - 1]
                    advanceCursor(cursor)
                }
            } else {
                result = shifted
            }
            return String(result)
        }

        // Moves the cursor to the next position.
        private fun advanceCursor(cursor: ShiftCursor) {
            try {
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a label pair by pair against a square char table, then unmasks every char.
        private fun decodePaired(length: Int, source: CharArray, offset: Byte): String {
            val state = PairCipherState()
            val table = scrambled
            val alphabet = CharArray(table.size)
            for (index in table.indices) {
                alphabet[index] = mapChar(table[index])
            }
            val key = mapChar(scrambledKey).code
            var count = length
            val decoded = CharArray(count)
            if (count % 2 != 0) {
                count--
                decoded[count] = (source[count].code - offset).toChar()
            }
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.first = source[state.position]
                    state.second = source[state.position + 1]
                    if (state.first == state.second) {
                        decoded[state.position] = (state.first.code - offset).toChar()
                        decoded[state.position + 1] = (state.second.code - offset).toChar()
                    } else {
                        val located = locatePair(state, key)
                        if (located == state.secondColumn) {
                            val firstIndex = resolveFirstIndex(state, key)
                            val secondIndex = state.secondRow * key + state.secondColumn
                            decoded[state.position] = alphabet[firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + key - 1) % key
                            state.secondColumn = (state.secondColumn + key - 1) % key
                            val firstIndex = state.firstRow * key + state.firstColumn
                            val secondIndex = state.secondRow * key + state.secondColumn
                            decoded[state.position] = alphabet[firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * key + state.secondColumn
                            val secondIndex = state.secondRow * key + state.firstColumn
                            decoded[state.position] = alphabet[firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            for (index in decoded.indices) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            return String(decoded)
        }

        private fun mapChar(value: Char): Char {
            try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    method = owner.getMethod(decodeName(53, -1, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun locatePair(state: PairCipherState, key: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-40273166)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                    val base = 0
                    val start = base - 1
                    val anyType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    method = owner.getMethod(
                        decodeName(base, start, start + 1),
                        anyType, anyType, intType, anyType, anyType, intType, anyType,
                        anyType, intType, anyType, anyType, intType, anyType
                    )
                    ReflectionCache.methods.put(-40273166, method)
                }
                return (method as Method).invoke(
                    null,
                    state, state, key, state, state, key, state, state, key, state, state, key, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun resolveFirstIndex(state: PairCipherState, key: Int): Int {
            try {
                var method = ReflectionCache.methods.get(2034981593)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                    val base = KEY_SEED and 2
                    val start = base - 3
                    val anyType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    method = owner.getMethod(
                        decodeName(base, start, start + 1),
                        anyType, anyType, intType, intType, anyType, anyType,
                        intType, intType, anyType, intType, anyType
                    )
                    ReflectionCache.methods.put(2034981593, method)
                }
                return (method as Method).invoke(
                    null,
                    state, state, key, key, state, state, key, key, state, key, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflected member name from the encoded byte table.
        private fun decodeName(base: Int, start: Int, count: Int): String {
            var index = start + 4
            var value = base + 65
            val table = encodedBytes
            val size = 1 - count * 4
            val bytes = ByteArray(size)
            var written = 0
            while (true) {
                bytes[written] = value.toByte()
                written++
                if (written == size) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value += -table[index]
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other is TransferDetails
                && transferId == other.transferId &&
                transferAmount.compareTo(other.transferAmount) == 0 && transferCurrency == other.transferCurrency && transferChannel == other.transferChannel && senderAccountId.compareTo(
                    other.senderAccountId
                ) == 0 && senderBalance == other.senderBalance && recipientAccountId == other.recipientAccountId && recipientBalance == other.recipientBalance && referenceCode == other.referenceCode && scheduledDate == other.scheduledDate && executionDate == other.executionDate && transferStatus == other.transferStatus && holdReason == other.holdReason && externalReference == other.externalReference && scheduledDateMillis == other.scheduledDateMillis && recipientAccountIdDetail == other.recipientAccountIdDetail && recipientBankCode == other.recipientBankCode && recipientCurrency == other.recipientCurrency && clientRsaPubKey == other.clientRsaPubKey && deviceId == other.deviceId && recipientTypeIndicator == other.recipientTypeIndicator && feeAmount == other.feeAmount && note == other.note && feeCalculationHash == other.feeCalculationHash && clientSignature == other.clientSignature && showPayeeReference == other.showPayeeReference && destinationAccountId == other.destinationAccountId && recipientContactPerson == other.recipientContactPerson && otpResendRequired == other.otpResendRequired && sessionId == other.sessionId && documentSecret == other.documentSecret && identity == other.identity && csrfData == other.csrfData)
    }

    override fun hashCode(): Int {
        var result = transferId.hashCode()
        result = 31 * result + transferAmount.hashCode()
        result = 31 * result + transferCurrency.hashCode()
        result = 31 * result + transferChannel.hashCode()
        result = 31 * result + senderAccountId.hashCode()
        result = 31 * result + (senderBalance?.hashCode() ?: 0)
        result = 31 * result + recipientAccountId.hashCode()
        result = 31 * result + recipientBalance.hashCode()
        result = 31 * result + referenceCode.hashCode()
        result = 31 * result + scheduledDate.hashCode()
        result = 31 * result + (executionDate?.hashCode() ?: 0)
        result = 31 * result + (transferStatus?.hashCode() ?: 0)
        result = 31 * result + (holdReason?.hashCode() ?: 0)
        result = 31 * result + (externalReference?.hashCode() ?: 0)
        result = 31 * result + scheduledDateMillis.hashCode()
        result = 31 * result + (recipientAccountIdDetail?.hashCode() ?: 0)
        result = 31 * result + (recipientBankCode?.hashCode() ?: 0)
        result = 31 * result + (recipientCurrency?.hashCode() ?: 0)
        result = 31 * result + (clientRsaPubKey?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (recipientTypeIndicator?.hashCode() ?: 0)
        result = 31 * result + feeAmount.hashCode()
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (feeCalculationHash?.hashCode() ?: 0)
        result = 31 * result + (clientSignature?.hashCode() ?: 0)
        result = 31 * result + showPayeeReference.hashCode()
        result = 31 * result + destinationAccountId.hashCode()
        result = 31 * result + (recipientContactPerson?.hashCode() ?: 0)
        result = 31 * result + otpResendRequired.hashCode()
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + documentSecret.hashCode()
        result = 31 * result + identity.hashCode()
        result = 31 * result + csrfData.hashCode()
        return result
    }

    fun copyWith(transferId: String, transferAmount: Double, transferCurrency: String, transferChannel: TransferType, senderAccountId: Double, senderBalance: BigDecimal?, recipientAccountId: TransferDirection, recipientBalance: String, referenceCode: TransactionState, scheduledDate: TransactionChannel, executionDate: String?, transferStatus: PhoneNumber?, holdReason: String?, externalReference: TransferCategory?, scheduledDateMillis: Long, recipientAccountIdDetail: String?, recipientBankCode: String?, recipientCurrency: String?, clientRsaPubKey: String?, deviceId: String?, recipientTypeIndicator: String?, feeAmount: Long, note: String?, feeCalculationHash: String?, clientSignature: String?, showPayeeReference: Boolean, destinationAccountId: Int, recipientContactPerson: ContactPerson?, otpResendRequired: String, sessionId: String, documentSecret: String, identity: String, csrfData: Boolean): TransferDetails {
        return TransferDetails(
            transferId,
            transferAmount,
            transferCurrency,
            transferChannel,
            senderAccountId,
            senderBalance,
            recipientAccountId,
            recipientBalance,
            referenceCode,
            scheduledDate,
            executionDate,
            transferStatus,
            holdReason,
            externalReference,
            scheduledDateMillis,
            recipientAccountIdDetail,
            recipientBankCode,
            recipientCurrency,
            clientRsaPubKey,
            deviceId,
            recipientTypeIndicator,
            feeAmount,
            note,
            feeCalculationHash,
            clientSignature,
            showPayeeReference,
            destinationAccountId,
            recipientContactPerson,
            otpResendRequired,
            sessionId,
            documentSecret,
            identity,
            csrfData
        ) }

    override fun toString(): String {
        return StringBuilder(decodeShifted(false, 16, charArrayOf(), 32, 293).intern()).append(transferId)
            .append(decodeShifted(false, 6, charArrayOf(), 9, 284).intern()).append(transferAmount)
            .append(decodeShifted(true, 11, charArrayOf(), 14, 289).intern()).append(transferCurrency)
            .append(decodePaired(11, charArrayOf(), 39).intern()).append(transferChannel)
            .append(decodeShifted(true, 2, charArrayOf(), 6, 269).intern()).append(senderAccountId)
            .append(decodePaired(17, charArrayOf(), 92).intern()).append(senderBalance)
            .append(decodePaired(7, charArrayOf(), 93).intern()).append(recipientAccountId)
            .append(decodePaired(19, charArrayOf(), 82).intern()).append(recipientBalance)
            .append(decodePaired(9, charArrayOf(), 72).intern()).append(referenceCode)
            .append(decodeShifted(true, 8, charArrayOf(), 15, 290).intern()).append(scheduledDate)
            .append(decodePaired(23, charArrayOf(), 61).intern()).append(executionDate)
            .append(decodePaired(8, charArrayOf(), 121).intern()).append(transferStatus)
            .append(decodePaired(7, charArrayOf(), 85).intern()).append(holdReason)
            .append(decodePaired(8, charArrayOf(), 75).intern()).append(externalReference)
            .append(decodeShifted(true, 13, charArrayOf(), 19, 288).intern()).append(scheduledDateMillis)
            .append(decodeShifted(false, 5, charArrayOf(), 9, 283).intern()).append(recipientAccountIdDetail)
            .append(decodeShifted(true, 14, charArrayOf(), 23, 293).intern()).append(recipientBankCode)
            .append(decodePaired(28, charArrayOf(), 50).intern()).append(recipientCurrency)
            .append(decodeShifted(true, 3, charArrayOf(), 27, 291).intern()).append(clientRsaPubKey)
            .append(decodeShifted(false, 30, charArrayOf(), 31, 293).intern()).append(deviceId)
            .append(decodeShifted(true, 12, charArrayOf(), 30, 291).intern()).append(recipientTypeIndicator)
            .append(decodePaired(17, charArrayOf(), 58).intern()).append(feeAmount)
            .append(decodePaired(18, charArrayOf(), 35).intern()).append(note)
            .append(decodeShifted(true, 13, charArrayOf(), 14, 290).intern()).append(feeCalculationHash)
            .append(decodePaired(9, charArrayOf(), 22).intern()).append(clientSignature)
            .append(decodeShifted(false, 7, charArrayOf(), 20, 289).intern()).append(showPayeeReference)
            .append(decodePaired(22, charArrayOf(), 8).intern()).append(destinationAccountId)
            .append(decodeShifted(true, 3, charArrayOf(), 16, 290).intern()).append(recipientContactPerson)
            .append(decodeShifted(true, 12, charArrayOf(), 16, 291).intern()).append(otpResendRequired)
            .append(decodePaired(25, charArrayOf(), 58).intern()).append(sessionId)
            .append(decodeShifted(false, 27, charArrayOf(), 27, 295).intern()).append(documentSecret)
            .append(decodeShifted(false, 10, charArrayOf(), 24, 292).intern()).append(identity)
            .append(decodePaired(26, charArrayOf(), 125).intern()).append(csrfData)
            .append(decodePaired(1, charArrayOf('\u3626'), 115).intern())
            .toString()
    }
}
