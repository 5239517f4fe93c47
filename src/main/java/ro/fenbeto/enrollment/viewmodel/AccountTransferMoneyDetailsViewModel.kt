package ro.fenbeto.enrollment.viewmodel

import java.lang.reflect.Method
import o.BERSequence
import o.DERUniversalString
import o.MRTDData
import o.ObjectStoreData
import o.accessgetFaceLivenessFlowHelperp
import o.getDg9
import o.toBytes
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

class AccountTransferMoneyDetailsViewModel(
    private val getAccountPaymentFee: toBytes,
    private val getAccountLimitTransactionUseCase: DERUniversalString,
    private val getAccountBalanceUseCase: accessgetFaceLivenessFlowHelperp,
    private val getUserLanguageTagUseCase: ObjectStoreData,
    private val checkAccountSimilarTransactionUseCase: BERSequence,
    private val accountCarrierModel: AccountTransferMoneyCarrierModel,
    private val isExtraEditRecurrencePaymentFlow: Boolean
) : ComposeViewModel() {

    companion object {
        const val TRANSFER_DETAILS_MAX_LENGTH = 100
        const val TRANSFER_DETAILS_MAX_LENGTH_FOR_TREASURY = 70

        private lateinit var ActivityViewModelLazyKt: CharArray
        private var read: Char = '\u0000'
        private var decodeKey: Long = 0L
        private val lookupBytes = byteArrayOf()
        private val lookupOffset = 58
        private var decodeSeed = 0
        private var decodeState = 1
        private var branchSeed = 0
        private var branchState = 1

        @JvmField
        val SINGLE_RECURRENCE: String

        @JvmField
        val RON: String

        @JvmField
        val DEFAULT: String

        @JvmField
        val AMOUNT_INPUT_REGEX: String

        init {
            read()
            val singleRecurrenceOut = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 1, singleRecurrenceOut)
            SINGLE_RECURRENCE = (singleRecurrenceOut[0] as String).intern()
            val ronOut = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 1, ronOut)
            RON = (ronOut[0] as String).intern()
            val defaultOut = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 1, defaultOut)
            DEFAULT = (defaultOut[0] as String).intern()
            val regexOut = arrayOfNulls<Any>(1)
            decodeIndexedString(21, charArrayOf(), 64.toByte(), regexOut)
            AMOUNT_INPUT_REGEX = (regexOut[0] as String).intern()
            val step = branchSeed + 41
            branchState = step % 128
        }

        // Decodes an encoded char table; each char past the 4-char header is restored through a cached reflective call.
        @JvmStatic
        private fun decodeString(encoded: CharArray, key: Int, out: Array<Any?>) {
            val cursor = MRTDData()
            val chars = MRTDData.RemoteActionCompatParcelizer(
                decodeKey xor 0xc2633718d77256e4UL.toLong(), encoded, key
            )
            cursor.IconCompatParcelizer = 4
            val seed = decodeSeed + 115
            decodeState = seed % 128
            while (cursor.IconCompatParcelizer < chars.size) {
                val step = decodeState + 99
                decodeSeed = step % 128
                cursor.RemoteActionCompatParcelizer = cursor.IconCompatParcelizer - 4
                val index = cursor.IconCompatParcelizer
                val mixed = (chars[cursor.IconCompatParcelizer].code xor
                        chars[cursor.IconCompatParcelizer % 4].code).toLong()
                val offset = cursor.RemoteActionCompatParcelizer.toLong()
                val keyValue = decodeKey
                val decoded: Char
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1783642377)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1783642377, method)
                    }
                    decoded = (method as Method).invoke(null, mixed, offset, keyValue) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-551961777)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-551961777, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars, 4, chars.size - 4)
        }
    }
}
