package app

import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel
import java.lang.reflect.Method
import java.math.BigDecimal

@Suppress("LongParameterList")
data class PaymentFormState(
    val isChecked: FieldState<Boolean> = FieldState(false),
    private val isSelected: FieldState<Boolean> = FieldState(false),
    val isExpanded: FieldState<Boolean> = FieldState(false),
    val beneficiaryInfo: FieldState<AccountBeneficiaryInfoModel>
    = FieldState(AccountBeneficiaryInfoModel.empty()),
    val isConfirmed: FieldState<Boolean> = FieldState(false),
    private val label: String = "",
    val workflowStatus: FieldState<WorkflowStatus> =
        FieldState(WorkflowStatus.Text("")),
    val message: FieldState<MessageState> =
        FieldState(MessageState("", false)),
    val isEnabled: FieldState<Boolean> = FieldState(true),
    val itemType: FieldState<ItemType> =
        FieldState(ItemType.defaultValue()),
    val isVisible: FieldState<Boolean> = FieldState(false),
    val isLoading: FieldState<Boolean> = FieldState(false),
    val chargeType: FieldState<ChargeType>
    = FieldState(ChargeType.REGULAR_CHARGE),
    val amount: BigDecimal = BigDecimal.ZERO,
    val chargeBearer: FieldState<ChargeBearer> =
        FieldState(ChargeBearer.SHA),
    val selectedChargeBearer: FieldState<ChargeBearer> =
        FieldState(ChargeBearer.SHA),
    val isValid: FieldState<Boolean> =
        FieldState(false),
    val reference: String = "",
    val amountText: FieldState<String> =
        FieldState(BackendDocumentValidationsManager.formatAmount(0.0)),
    private val isEditable: FieldState<Boolean> = FieldState(true),
    val isLocked: FieldState<Boolean> = FieldState(false, isDisabled = true),
    val isCompleted: FieldState<Boolean> =
        FieldState(false),
    val hasError: FieldState<Boolean> = FieldState(false),
    val documentScreen: DocumentNotNfcCompatibleScreen =
        DocumentNotNfcCompatibleScreen()
) : UiState {

    override fun toString(): String {
        return decodePairs(charArrayOf(), 69).intern() + isChecked +
                decodeIndexed('\uf24c', 0, 19).intern() + isSelected +
                decodePairs(charArrayOf(), 30).intern() + isExpanded +
                decodeIndexed('\ub607', 19, 23).intern() + beneficiaryInfo +
                decodeIndexed('\u0000', 42, 11).intern() + isConfirmed +
                decodeIndexed('\u0000', 53, 17).intern() + label +
                decodeIndexed('\u1cd8', 70, 9).intern() + workflowStatus +
                decodePairs(charArrayOf(), 23).intern() + message +
                decodeIndexed('\u0000', 79, 22).intern() + isEnabled +
                decodePairs(charArrayOf(), 21).intern() + itemType +
                decodeIndexed('\u179d', 101, 23).intern() + isVisible +
                decodeIndexed('\u59a1', 124, 27).intern() + isLoading +
                decodeIndexed('\ua189', 151, 18).intern() + chargeType +
                decodePairs(charArrayOf(), 14).intern() + amount +
                decodeIndexed('\u0000', 169, 13).intern() + chargeBearer +
                decodeIndexed('\u0000', 182, 19).intern() + selectedChargeBearer +
                decodeIndexed('\u0000', 201, 16).intern() + isValid +
                decodePairs(charArrayOf(), 17).intern() + reference +
                decodeIndexed('\u0000', 217, 14).intern() + amountText +
                decodeIndexed('\ua31d', 231, 33).intern() + isEditable +
                decodeIndexed('\u48a9', 264, 23).intern() + isLocked +
                decodePairs(charArrayOf(), 36).intern() + isCompleted +
                decodeIndexed('\u0000', 287, 10).intern() + hasError +
                decodePairs(charArrayOf(), 20).intern() + documentScreen +
                decodePairs(charArrayOf('\u90d4', '\ub923'), 1).intern()
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 97
        private const val ROUND_KEY_0 = '\uef12'
        private const val ROUND_KEY_1 = '\ud1dd'
        private const val ROUND_KEY_2 = '\uf20d'
        private const val ROUND_KEY_3 = '\ub091'
        private val ENCODED_CHARS = charArrayOf()
        private const val CHAR_KEY = 8419859423258032117L
        private val KEY_MASK = 0xbe1ed7534af03308uL.toLong()

        // Reflection failures are reported by their cause when there is one.
        private inline fun <T> rethrowingCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        private inline fun cachedMethod(key: Int, find: () -> Method): Method {
            var method = ReflectionCache.methods[key]
            if (method == null) {
                method = find()
                ReflectionCache.methods[key] = method
            }
            return method as Method
        }

        private fun methodName(seed: Int): String = decodeName(0, 0, seed.toByte())

        // Moves a cursor on to its next position through a reflected helper.
        private fun advance(cursor: Any, key: Int, seed: Int) {
            rethrowingCause {
                val next = cachedMethod(key) {
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(methodName(seed), Any::class.java, Any::class.java)
                }
                next.invoke(null, cursor, cursor)
            }
        }

        // Decodes a run of chars from ENCODED_CHARS starting at offset.
        private fun decodeIndexed(key: Char, offset: Int, length: Int): String {
            val cursor = CharCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val slot = cursor.position
                val encoded = ENCODED_CHARS[cursor.position + offset]
                val widened = rethrowingCause {
                    val widen = cachedMethod(-1906896943) {
                        (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(methodName(0xa), Int::class.javaPrimitiveType)
                    }
                    widen.invoke(null, encoded.code) as Long
                }
                val position = cursor.position.toLong()
                val decoded = rethrowingCause {
                    val mix = cachedMethod(-1618389283) {
                        (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    }
                    mix.invoke(null, widened, position, CHAR_KEY, key.code) as Long
                }
                values[slot] = decoded
                advance(cursor, -583565890, 0xb)
            }
            val chars = CharArray(values.size)
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                advance(cursor, -583565890, 0xb)
            }
            return String(chars)
        }

        private fun keyPart(key: Char): Int = (key.code.toLong() xor KEY_MASK).toInt().toChar().code

        private fun roundStep(value: Char, mix: Int, shift: Int, key: Char): Char = rethrowingCause {
            val step = cachedMethod(1430812162) {
                (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                )
            }
            step.invoke(null, value.code, mix, shift, key.code) as Char
        }

        // Decodes chars two at a time over 16 rounds and keeps the first length chars.
        private fun decodePairs(encoded: CharArray, length: Int): String {
            val cursor = PairCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < encoded.size) {
                pair[0] = encoded[cursor.position]
                pair[1] = encoded[cursor.position + 1]
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val leftMix = (pair[0].code + sum) xor ((pair[0].code shl 4) + keyPart(ROUND_KEY_0))
                    val leftShift = pair[0].code ushr 5
                    pair[1] = roundStep(right, leftMix, leftShift, ROUND_KEY_1)
                    val left = pair[0]
                    val rightMix = (pair[1].code + sum) xor ((pair[1].code shl 4) + keyPart(ROUND_KEY_2))
                    val rightShift = pair[1].code ushr 5
                    pair[0] = roundStep(left, rightMix, rightShift, ROUND_KEY_3)
                    sum -= 40503
                    round++
                }
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                advance(cursor, -1313859182, 0)
            }
            return String(decoded, 0, length)
        }

        // Builds a method name from NAME_BYTES; each byte becomes one Latin-1 char.
        private fun decodeName(offset: Byte, lengthKey: Int, seed: Byte): String {
            var index = offset * 2 + 4
            val bytes = NAME_BYTES
            var value = seed * 4 + 72
            val size = 1 - lengthKey * 4
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value += -bytes[index]
                index++
            }
        }
    }
}
