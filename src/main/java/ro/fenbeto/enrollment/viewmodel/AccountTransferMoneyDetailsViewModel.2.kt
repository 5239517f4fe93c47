package ro.fenbeto.enrollment.viewmodel

import android.os.Parcelable

import java.lang.reflect.Method
import shared.AccountTransferMoneyDetailsState
import shared.CheckAccountSimilarTransactionUseCase
import shared.DecodeState
import shared.GetAccountBalanceUseCase
import shared.GetAccountLimitTransactionUseCase
import shared.GetAccountPaymentFeeUseCase
import shared.GetUserLanguageTagUseCase
import shared.InjectConstructor
import shared.InputFieldState
import shared.ParcelableConverter
import shared.ReflectionCache
import shared.TransferDetailsContract

import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

class AccountTransferMoneyDetailsViewModel @InjectConstructor constructor(
    private val getAccountPaymentFee: GetAccountPaymentFeeUseCase,
    private val getAccountLimitTransactionUseCase: GetAccountLimitTransactionUseCase,
    private val getAccountBalanceUseCase: GetAccountBalanceUseCase,
    private val getUserLanguageTagUseCase: GetUserLanguageTagUseCase,
    private val checkAccountSimilarTransactionUseCase: CheckAccountSimilarTransactionUseCase
) : ComposeViewModel() {

    private val accountCarrierModel: AccountTransferMoneyCarrierModel?
    private val isExtraEditRecurrencePaymentFlow: Boolean

    init {
        val carrierModelKey = arrayOfNulls<Any>(1)
        buildLookupName(23, charArrayOf(), 50.toByte(), carrierModelKey)
        val parcelable: Parcelable? = getNavData().getParcelable((carrierModelKey[0] as String).intern())
        val model: AccountTransferMoneyCarrierModel?
        if (parcelable != null) {
            model = ParcelableConverter.convert(parcelable) as AccountTransferMoneyCarrierModel
            stateIndex = (stateIndexAlt + 81) % 128
        } else {
            model = null
        }
        accountCarrierModel = model

        val flagKey = arrayOfNulls<Any>(1)
        buildLookupName(43, charArrayOf(), 2.toByte(), flagKey)
        isExtraEditRecurrencePaymentFlow = getNavData().getBoolean((flagKey[0] as String).intern())

        if (accountCarrierModel != null) {
            setState {
                val navigationFlagKey = arrayOfNulls<Any>(1)
                InitStateKeyDecoder.decodeKey(null, 127, null, byteArrayOf(), navigationFlagKey)
                val navigationFlag = getNavData().getBoolean((navigationFlagKey[0] as String).intern())
                copy(
                    navigationFlagField = InputFieldState(navigationFlag),
                    editRecurrencePaymentFlowField = InputFieldState(isExtraEditRecurrencePaymentFlow),
                )
            }
            handleEvent(TransferDetailsContract.Event.CarrierModelLoaded(accountCarrierModel))
            stateIndex = (stateIndexAlt + 101) % 128
        }
    }

    public override fun setInitialState(): AccountTransferMoneyDetailsState {
        val state = AccountTransferMoneyDetailsState()
        val i = stateIndex + 61
        stateIndexAlt = i % 128
        if (i % 2 == 0) {
            36 / 0
        }
        return state
    }

    override fun onCreate() {
        stateIndex = (stateIndexAlt + 57) % 128
        super.onCreate()

        accountCarrierModel?.also {
            handleEvent(TransferDetailsContract.Event.UpdateAmountChange(it.amountInput))
            if (isExtraEditRecurrencePaymentFlow) {
                return@also
            }
            handleEvent(TransferDetailsContract.Event.StartAccountInputFieldChange(it.currentAccountEnrolled.currency))
            handleEvent(TransferDetailsContract.Event.StartAccountBankChange(it.currentAccountEnrolled.currency))
            stateIndex = (stateIndexAlt + 11) % 128
        }

        val optionKey = arrayOfNulls<Any>(1)
        buildString(charArrayOf(), 1, optionKey)
        val navigationOption = getNavData().getBoolean((optionKey[0] as String).intern())

        val model = viewState.value.carrierModelInput.value
        setState {
            copy(
                carrierModel = model,
                navigationOption = navigationOption,
            )
        }

        val textKey = arrayOfNulls<Any>(1)
        buildLookupName(21, charArrayOf(), 98.toByte(), textKey)
        val navigationText = getNavData().getString((textKey[0] as String).intern())
        setState {
            copy(
                navigationText = navigationText,
            )
        }

        getUserLanguageTagUseCase.execute(this) { _, _ -> }
    }

    // Decodes the navigation key read by the initial state update.
    private object InitStateKeyDecoder {
        private val nameTable = byteArrayOf()
        private val keyTable: CharArray? = charArrayOf()
        private val keySeed = -1975575538
        private val decodeFromChars = true
        private val decodeFromBytes = true

        fun decodeKey(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val state = DecodeState()
            val source = keyTable
            val table: CharArray?
            if (source != null) {
                table = CharArray(source.size)
                for (index in source.indices) {
                    table[index] = try {
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(-1, 0, nameTable.size.toByte().toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                table = source
            }

            val mask = try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(-1, 0, 3, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (decodeFromBytes) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    result[state.position] =
                        (table!![bytes[state.length - 1 - state.position] + offset].code - mask).toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(-1, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            if (!decodeFromChars) {
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    result[state.position] =
                        (table!![ints[state.length - 1 - state.position] - offset].code - mask).toChar()
                    state.position++
                }
                out[0] = String(result)
                return
            }

            state.length = chars!!.size
            val result = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                result[state.position] =
                    (table!![chars[state.length - 1 - state.position].code - offset].code - mask).toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(-1, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds the name of a reflectively resolved method from the name table.
        private fun decodeMethodName(tableStart: Short, lengthSeed: Short, valueSeed: Short, out: Array<Any?>) {
            var tableIndex = tableStart + 4
            var value = valueSeed + 97
            val table = nameTable
            val size = 1 - lengthSeed * 3
            val result = ByteArray(size)
            var written = 0
            if (table == null) {
                value = tableIndex + -value
            }
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                if (next == size) {
                    out[0] = java.lang.String(result, 0)
                    return
                }
                tableIndex++
                val step = table[tableIndex]
                written = next
                value += -step
            }
        }
    }

    private companion object {
        // Tables and counters used by the string decoding of this class.
        private lateinit var lookupTable: CharArray
        private var lookupMask = '\u0000'
        private val lookupNameTable = byteArrayOf()
        private var lookupNameSeed = 0
        private var lookupCounter = 0
        private var lookupParity = 0
        private var stateIndex = 0
        private var stateIndexAlt = 0
    }
}
