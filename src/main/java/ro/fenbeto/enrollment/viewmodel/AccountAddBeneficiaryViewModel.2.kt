package ro.fenbeto.enrollment.viewmodel

import android.os.Bundle
import android.os.Parcelable
import java.lang.reflect.Method
import common.DecodeState
import common.ReflectionCache
import common.StringUtils
import common.ViewEvent
import common.ViewEvents
import common.ViewState
import common.OneOffUiEvent
import common.DataField
import common.BundleHelper
import common.ParcelableHelper
import ro.fenbeto.businessmodel.accounts.model.IbanBeneficiaryModel
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

class AccountAddBeneficiaryViewModel : ComposeViewModel<ViewState, ViewEvent>() {
    override fun setInitialState(): ViewState {
        val i = stateSeed + 57
        stateCounter = i % 128
        val navData: Bundle = navData
        val os = arrayOfNulls<Any>(1)
        decodeString(true, 21, charArrayOf(), 23, 293, os)
        val parcelable: Parcelable? = navData.getParcelable<Parcelable>((os[0] as String).intern())
        val model: AccountTransferMoneyCarrierModel? = if (parcelable != null) {
            val i1 = stateSeed + 39
            stateCounter = i1 % 128
            ParcelableHelper.fromParcelable(parcelable) as AccountTransferMoneyCarrierModel
        } else {
            null
        }
        if (model != null) {
            val prefix = arrayOfNulls<Any>(1)
            decodeString(false, 2, charArrayOf(), 4, 267, prefix)
            if (StringUtils.contains(model.ibanInput, (prefix[0] as String).intern())) {
                if (model.trezIdentification.isEmpty()) {
                    return ViewState(
                        isIbanValid = DataField(true),
                        isBeneficiaryNameValid = DataField(true),
                        isFormValid = DataField(true),
                        ibanForm = DataField(OneOffUiEvent(model.ibanInput, false)),
                        beneficiaryNameForm = DataField(OneOffUiEvent(model.beneficiaryNameInput, false))
                    )
                }
            }
            val state = ViewState()
            val i1 = stateSeed + 123
            stateCounter = i1 % 128
            return state
        }
        return ViewState()
    }

    override fun onResume() {
        val i = stateSeed + 21
        stateCounter = i % 128
        super.onResume()
        handleEvent(ViewEvents.AddBeneficiary.OnResume)
        val os = arrayOfNulls<Any>(1)
        if (i % 2 != 0) {
            decodeTableString(0, -65, 99, 1344878772, -1649657784, os)
        } else {
            decodeTableString(0, 40, 87, 1344878772, -1649657784, os)
        }
        val beneficiary =
            BundleHelper.getParcelableFromBundle(navData, (os[0] as String).intern()) as IbanBeneficiaryModel?
        if (beneficiary != null) {
            val currentModel: AccountTransferMoneyCarrierModel = viewState.value.moneyCarrierModel.value
            setState {
                copy(
                    moneyCarrierModel = DataField(
                        currentModel.copy(
                            ibanInput = beneficiary.ibanInput,
                            trezIdentification = beneficiary.trezIdentification,
                            beneficiaryNameInput = beneficiary.beneficiaryNameInput
                        )
                    )
                )
            }
            setEvent(
                ViewEvents.AddBeneficiary.IbanChanged(
                    beneficiary.ibanInput,
                    beneficiary.trezIdentification,
                    false
                )
            )
            if (beneficiary.beneficiaryNameInput.isNotEmpty()) {
                setEvent(ViewEvents.AddBeneficiary.BeneficiaryNameChanged(beneficiary.beneficiaryNameInput))
            }
            setEvent(ViewEvents.AddBeneficiary.TrezIdentificationChanged(beneficiary.trezIdentification))
            val removeKey = arrayOfNulls<Any>(1)
            decodeTableString(0, -65, 99, 1344878772, -1649657784, removeKey)
            navData.remove((removeKey[0] as String).intern())
            val i1 = stateSeed + 89
            stateCounter = i1 % 128
        }
        val stringKey = arrayOfNulls<Any>(1)
        decodeString(false, 20, charArrayOf(), 21, 291, stringKey)
        val string = navData.getString((stringKey[0] as String).intern())
        if (string != null) {
            setState { copy(showCustomLoaderModel = string) }
        }
        val flagKey = arrayOfNulls<Any>(1)
        decodeTableString(0, -61, 111, 1344878813, -1649657784, flagKey)
        val navFlag = navData.getBoolean((flagKey[0] as String).intern())
        val moneyCarrierModel: AccountTransferMoneyCarrierModel = viewState.value.moneyCarrierModel.value
        setState {
            copy(
                moneyCarrierModel = DataField(moneyCarrierModel),
                readData = navFlag
            )
        }
    }

    companion object {
        private var stringSeed = 0
        private var decodeKey = 0
        private var decodeOffset = 0
        private var tableIndex = 0
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null
        private val emptyBytes = byteArrayOf()
        private var flowState = 0
        private var flowSeed = 0
        internal var stateSeed = 0
        internal var stateCounter = 0

        // Rebuilds a string from the static byte or short table and stores it in os[0].
        private fun decodeTableString(b: Byte, i: Int, s: Short, i1: Int, i2: Int, os: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val offset = decodeOffset
            var count: Int = try {
                var method: Any? = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val b1: Byte = 0
                    val b2 = (b1 - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(b1.toShort(), b2.toInt(), (b2 + 1).toByte().toShort(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, i, offset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val lookup = count == -1
            if (lookup) {
                val table = byteTable
                val decoded: ByteArray?
                if (table != null) {
                    val i5 = flowSeed + 51
                    flowState = i5 % 128
                    val length = table.size
                    decoded = ByteArray(length)
                    var j = if (i5 % 2 != 0) 1 else 0
                    while (j < length) {
                        val value = table[j]
                        decoded[j] = try {
                            var method: Any? = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val b2: Byte = 0
                                val b3 = (b2 - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(b2.toShort(), b3.toInt(), (-b3).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        j++
                    }
                    val i7 = flowSeed + 41
                    flowState = i7 % 128
                } else {
                    decoded = table
                }
                if (decoded != null) {
                    val bytes = byteTable
                    val base = tableIndex
                    val index = try {
                        var method: Any? = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val b1: Byte = 0
                            val b2 = (b1 - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b1.toShort(), b2.toInt(), (b2 + 1).toByte().toShort(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, i1, base) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    count = ((bytes!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (decodeOffset.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    count = ((shortTable!![(tableIndex.toLong() xor 0x264559edf55e2f5eL).toInt() + i1].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (decodeOffset.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            if (count > 0) {
                val i5 = flowSeed + 41
                flowState = i5 % 128
                val i6 = i1 + count - 2
                val i7 = (tableIndex.toLong() xor 0x264559edf55e2f5eL).toInt() + i6
                val i8 = if (lookup) 1 else 0
                state.index = i8 + i7
                val key = decodeKey
                val result = try {
                    var method: Any? = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b1: Byte = 0
                        val b2 = emptyBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b1.toShort(), (b1 - 1).toByte().toInt(), b2.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, i2, key, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val i10 = flowSeed + 25
                    flowState = i10 % 128
                    val length = table.size
                    val bytes = ByteArray(length)
                    for (j in 0 until length) {
                        bytes[j] = (table[j].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    table = bytes
                }
                val useBytes = table != null
                state.position = 1
                while (state.position < count) {
                    if (useBytes) {
                        val i12 = flowSeed + 25
                        flowState = i12 % 128
                        if (i12 % 2 != 0) {
                            val bytes = byteTable
                            val i13 = state.index
                            state.index = i13 shr 1
                            val b1 = (bytes!![i13].toLong() * 2757709225393008478L).toInt().toByte()
                            state.current = (state.previous.code ushr
                                    ((b1.toInt() shl s.toInt()).toByte().toInt() xor b.toInt())).toChar()
                        } else {
                            state.current = ((((byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                                .toInt().toByte() + s).toByte().toInt() xor b.toInt()) + state.previous.code).toChar()
                        }
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                            .toInt().toShort() + s).toShort().toInt() xor b.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            os[0] = builder.toString()
        }
    }
}
