package app

import ro.fenbeto.commons.ui.composables.AccountBundle
import java.lang.reflect.Method

data class PaymentFormState(
    val errorModel: ScreenState?,
    val accessCount: String?,
    val voiceModel: String?,
    val deviceModel: String?,
    val confirmPassword: FieldState<DisplayItem>,
    val getCnsData: FieldState<String>,
    val extraText: FieldState<String>,
    val ipmccReferenceCode: FieldState<String>,
    val accountType: FieldState<SelectionMode>,
    val paymentType: FieldState<PaymentType>,
    val purposeId: FieldState<String>,
    val getResources: FieldState<AccountBundle>,
    val instrId: FieldState<Boolean>,
    val rateId: FieldState<Boolean>,
    val actForGroup: FieldState<String>
) : UiState {
    constructor() : this(0.toByte())

    constructor(
        marker: Byte
    ) : this(
        ScreenState.INITIAL_SCREEN_STATE,
        null,
        null,
        null,
        FieldState(
            DisplayItem(
                "",
                "",
                "",
                "",
                true,
                ItemStatus.ACTIVE,
                // drawable resource id
                2131230878,
                getErrorCode = "",
                cipherPin = false,
            ),
        ),
        FieldState(""),
        FieldState(""),
        FieldState(""),
        FieldState(SelectionMode.NONE),
        FieldState(PaymentType.RECURRENT_PAYMENT),
        FieldState(""),
        FieldState(
            AccountBundle("", "", "", "", "", "", ParcelableFactory.create(""), "", ""),
        ),
        FieldState(false),
        FieldState(false),
        FieldState(""),
    )

    override fun toString(): String {
        return buildString {
            append(decodeString(charArrayOf(), 0).intern())
            append(errorModel)
            append(decodeString(charArrayOf(), 0).intern())
            append(accessCount)
            append(decodeString(charArrayOf(), 0).intern())
            append(voiceModel)
            append(decodeString(charArrayOf(), 0).intern())
            append(deviceModel)
            append(decodeString(charArrayOf(), 0).intern())
            append(confirmPassword)
            append(decodePairs(26, charArrayOf(), 94).intern())
            append(getCnsData)
            append(decodeString(charArrayOf(), 0).intern())
            append(extraText)
            append(decodeString(charArrayOf(), 0).intern())
            append(ipmccReferenceCode)
            append(decodeString(charArrayOf(), 0).intern())
            append(accountType)
            append(decodeString(charArrayOf(), 0).intern())
            append(paymentType)
            append(decodeString(charArrayOf(), 0).intern())
            append(purposeId)
            append(decodePairs(16, charArrayOf(), 3).intern())
            append(getResources)
            append(decodePairs(38, charArrayOf(), 113).intern())
            append(instrId)
            append(decodeString(charArrayOf(), 0).intern())
            append(rateId)
            append(decodeString(charArrayOf(), 0).intern())
            append(actForGroup)
            append(decodePairs(1, charArrayOf('\u3611'), 94).intern())
        }
    }

    override fun hashCode(): Int {
        var result = errorModel.hashCode()
        result = 31 * result + accessCount.hashCode()
        result = 31 * result + voiceModel.hashCode()
        result = 31 * result + deviceModel.hashCode()
        result = 31 * result + confirmPassword.hashCode()
        result = 31 * result + getCnsData.hashCode()
        result = 31 * result + extraText.hashCode()
        result = 31 * result + ipmccReferenceCode.hashCode()
        result = 31 * result + accountType.hashCode()
        result = 31 * result + paymentType.hashCode()
        result = 31 * result + purposeId.hashCode()
        result = 31 * result + getResources.hashCode()
        result = 31 * result + instrId.hashCode()
        result = 31 * result + rateId.hashCode()
        result = 31 * result + actForGroup.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentFormState) return false
        if (errorModel != other.errorModel) return false
        if (accessCount != other.accessCount) return false
        if (voiceModel != other.voiceModel) return false
        if (deviceModel != other.deviceModel) return false
        if (confirmPassword != other.confirmPassword) return false
        if (getCnsData != other.getCnsData) return false
        if (extraText != other.extraText) return false
        if (ipmccReferenceCode != other.ipmccReferenceCode) return false
        if (accountType != other.accountType) return false
        if (paymentType != other.paymentType) return false
        if (purposeId != other.purposeId) return false
        if (getResources != other.getResources) return false
        if (instrId != other.instrId) return false
        if (rateId != other.rateId) return false
        return actForGroup == other.actForGroup
    }

    private companion object {
        private var getKeyType: Long = 7220779180200771070L
        private var setOnProvisionListener: CharArray? = charArrayOf()
        private var failsIfDuplicate: Char = '\u54b2'
        private val nameTable: ByteArray = byteArrayOf()

        // Decodes an encrypted string literal; each character is resolved through a reflectively loaded helper.
        private fun decodeString(chars: CharArray, length: Int): String {
            val state = CipherState()
            val buffer = CipherState.prepare(getKeyType xor 0xc2633718d77256e4uL.toLong(), chars, length)
            state.index = 4
            while (state.index < buffer.size) {
                state.position = state.index - 4
                val at = state.index
                val mixed = (buffer[at].code xor buffer[at % 4].code).toLong()
                val position = state.position.toLong()
                val seed = getKeyType
                val decoded = try {
                    var method = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methods[-1783642377] = method
                    }
                    (method as Method).invoke(null, mixed, position, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                buffer[at] = decoded
                try {
                    var method = ReflectionCache.methods[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(buffer, 4, buffer.size - 4)
        }

        // Decodes an encrypted string literal stored as character pairs over a substitution grid.
        private fun decodePairs(length: Int, chars: CharArray, offset: Byte): String {
            val state = PairCipherState()
            val source = setOnProvisionListener
            val alphabet: CharArray? = if (source != null) {
                val mapped = CharArray(source.size)
                for (k in source.indices) {
                    mapped[k] = try {
                        var method = ReflectionCache.methods[592732776]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            method = owner.getMethod(decodeName(0, 0x35, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methods[592732776] = method
                        }
                        (method as Method).invoke(null, source[k].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                mapped
            } else {
                null
            }
            val width = try {
                var method = ReflectionCache.methods[592732776]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    method = owner.getMethod(decodeName(0, 0x35, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods[592732776] = method
                }
                (method as Method).invoke(null, failsIfDuplicate.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }.code
            val out = CharArray(length)
            var count = length
            if (count % 2 != 0) {
                count--
                out[count] = chars[count] - offset.toInt()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    if (state.first == state.second) {
                        out[state.index] = state.first - offset.toInt()
                        out[state.index + 1] = state.second - offset.toInt()
                    } else {
                        val column = try {
                            var method = ReflectionCache.methods[-40273166]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                method = owner.getMethod(
                                    decodeName(0, 0, 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods[-40273166] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.methods[2034981593]
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    method = owner.getMethod(
                                        decodeName(0, 2, 0),
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods[2034981593] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width, width,
                                    state, state, width, width,
                                    state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            out[state.index] = alphabet!![firstIndex]
                            out[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            out[state.index] = alphabet!![firstIndex]
                            out[state.index + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            out[state.index] = alphabet!![firstIndex]
                            out[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            for (k in out.indices) {
                out[k] = (out[k].code xor 0x359a).toChar()
            }
            return String(out)
        }

        // Builds a reflective method name from the name table.
        private fun decodeName(shift: Int, start: Int, size: Int): String {
            val table = nameTable
            val length = size * 4 + 1
            var index = -1
            var value = start + 65
            var position = 4 - shift * 2
            val out = ByteArray(length)
            val last = length - 1
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                value += -table[position]
                position++
            }
        }
    }
}
