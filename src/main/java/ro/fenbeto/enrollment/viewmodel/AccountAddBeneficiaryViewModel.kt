package ro.fenbeto.enrollment.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import common.AddBeneficiaryContract
import common.CharDecoderState
import common.GetBeneficiariesAccountsListUseCase
import common.GetBeneficiaryNameUseCase
import common.GetIbanInfoStringUseCase
import common.InjectedConstructor
import common.IsSanbNameMatchUseCase
import common.ParcelableUtils
import common.PaymentScope
import common.PaymentScopeSelection
import common.ReflectionCache
import common.SaveAccountBeneficiaryUseCase
import common.SendSanbNameMatchingToServerUseCase
import common.ValidateIbanForeignCurrencyUseCase
import common.ValidateIbanUseCase
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

class AccountAddBeneficiaryViewModel @InjectedConstructor constructor(
    private val getBeneficiariesAccountsListUseCase: GetBeneficiariesAccountsListUseCase,
    private val saveAccountBeneficiaryUseCase: SaveAccountBeneficiaryUseCase,
    private val validateIbanUseCase: ValidateIbanUseCase,
    private val validateIbanForeignCurrencyUseCase: ValidateIbanForeignCurrencyUseCase,
    private val getBeneficiaryNameUseCase: GetBeneficiaryNameUseCase,
    private val getIbanInfoStringUseCase: GetIbanInfoStringUseCase,
    private val isSanbNameMatchUseCase: IsSanbNameMatchUseCase,
    private val sendSanbNameMatchingToServerUseCase: SendSanbNameMatchingToServerUseCase
) : ComposeViewModel() {

    private var isBeneficiariesListValid = false
    private var beneficiariesList: List<BeneficiariesAccountModel> = emptyList()
    private val accountCarrierModel: AccountTransferMoneyCarrierModel?
    private val accountPaymentScope: String?

    init {
        val navData = getNavData()
        val carrierKey = arrayOfNulls<Any>(1)
        decodeChars(true, 21, charArrayOf(), 23, 293, carrierKey)
        val parcelable = navData.getParcelable<Parcelable>((carrierKey[0] as String).intern())
        accountCarrierModel = if (parcelable != null) {
            ParcelableUtils.castParcelable(parcelable) as AccountTransferMoneyCarrierModel
        } else {
            null
        }

        val navData1 = getNavData()
        val paymentScopeKey = arrayOfNulls<Any>(1)
        decodeChars(true, 12, charArrayOf(), 26, 291, paymentScopeKey)
        accountPaymentScope = navData1.getString((paymentScopeKey[0] as String).intern())

        if (accountCarrierModel != null) {
            handleEvent(
                AddBeneficiaryContract.Event.CarrierModelReceived(
                    accountCarrierModel
                )
            )
        }

        val navData2 = getNavData()
        val flagKey = arrayOfNulls<Any>(1)
        decodeChars(false, 9, charArrayOf(), 29, 291, flagKey)
        if (navData2.getBoolean((flagKey[0] as String).intern())) {
            handleEvent(
                AddBeneficiaryContract.Event.NavigationFlagSet
            )
        }

        accountPaymentScope?.let { payment ->
            setState {
                copy(
                    paymentScope =
                    PaymentScopeSelection(PaymentScope.valueOf(payment))
                )
            }
        }
    }

    companion object {
        private var decodeKey = 0

        // Decodes an obfuscated string literal and stores the result in out[0].
        private fun decodeChars(
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            val state = CharDecoderState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                decoded[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val shifted = decoded[position]
                val key = decodeKey
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = shifted.code
                    var method = ReflectionCache.methodCache[2055536084]
                    if (method == null) {
                        val decoderClass = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(
                            zero.toShort(),
                            minusOne.toInt(),
                            (minusOne.toInt() and 0xa).toByte().toShort(),
                            methodName
                        )
                        method = decoderClass.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[2055536084] = method
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                // Advances state.index to the next character.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-508744446] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }

            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    // Advances state.index to the next character.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-508744446] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }

            out[0] = String(decoded)
        }
    }
}
