/*
 * Holds the immutable UI state of the parent add-money screen as a data class implementing
 * UiState: FieldState-wrapped flags, counts and amounts, two SectionState values, a display model
 * and a running total. Companion helpers build the default amount detail and derive the default
 * model from it, so both start consistent. Equality is hand-written across every property.
 * toString builds its labels by decoding slices of a shared character table through methods found
 * by reflection and cached by integer key in MethodCache. Each method is looked up only on its
 * first use and read from the cache afterwards.
 */
package o

import domain.FieldState
import common.UiState

import domain.CurrencyType
import java.lang.reflect.Method
import java.math.BigDecimal
import java.nio.ByteBuffer
import ro.fenbeto.commons.model.kiddo.KiddoU14ParentAddMoneyModel

/**
 * Default arguments are evaluated in declaration order, so detail must stay before model, whose
 * default is model(detail). A caller who passes a custom detail but no model gets a model whose
 * balance follows that detail.
 */
data class ParentAddMoneyState(
    val flagA: FieldState<Boolean> = FieldState(false),
    val flagB: FieldState<Boolean> = FieldState(true, isValid = true),
    val flagC: FieldState<Boolean> = FieldState(false, isValid = true),
    val text: FieldState<String> = FieldState(""),
    val countA: FieldState<Int> = FieldState(0),
    val countB: FieldState<Int> = FieldState(0),
    val countC: FieldState<Int> = FieldState(0),
    val countD: FieldState<Int> = FieldState(0),
    val amountA: FieldState<BigDecimal> = FieldState(BigDecimal.ZERO),
    val amountB: FieldState<BigDecimal> = FieldState(BigDecimal.ZERO),
    val amountC: FieldState<BigDecimal> = FieldState(BigDecimal.ZERO),
    val amountD: FieldState<BigDecimal> = FieldState(BigDecimal.ZERO),
    private val flagD: FieldState<Boolean> = FieldState(false),
    val flagE: FieldState<Boolean> = FieldState(false),
    private val detail: FieldState<AmountInput> = detail(),
    val model: KiddoU14ParentAddMoneyModel = model(detail),
    val moduleA: SectionState = SectionState(),
    val moduleB: SectionState = SectionState(),
    val flagF: FieldState<Boolean> = FieldState(false),
    val total: BigDecimal = BigDecimal.ZERO) : UiState {

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * All toString labels share this 548-char table, each reading the slice given by its
         * offset and length. The last slice, offset 547 with length 1, ends exactly at the table's
         * end.
         */
        private val encodedChars: CharArray = CharArray(548).also {
            ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(it, 0, 548)
        }
        /**
         * Passed unchanged to every transform call, alongside the per-position index and the
         * per-label key.
         */
        private const val DECODE_SEED = 5588536661086182545L

        /**
         * The default detail is an AmountInput.Value with an empty first field, "5" as its second
         * (BigDecimal.valueOf(5L).toString()), and the RON code from CurrencyType.
         */
        private fun detail(): FieldState<AmountInput> {
            return FieldState(
                CurrencyType.RON.code().let
                {
                    AmountInput.Value(
                        "",
                        BigDecimal.valueOf(5L).toString(),
                        it
                    )
                }
            )
        }

        /**
         * Only balance and sendButtonMessage carry data; identity strings are empty and both
         * avatar and logo are VISA. The balance is formatAmount of the detail argument, so it
         * tracks whichever detail the constructor received.
         */
        private fun model(detail: FieldState<AmountInput>): KiddoU14ParentAddMoneyModel {
            val sendButtonMessage = ro.fenbeto.pay.R.
                string.
                kiddo_under_fourteen_parent_add_money_details_placeholder_send.
                resolveString()
            val balance = formatAmount(detail.value)
            return KiddoU14ParentAddMoneyModel(
                transactionId = "",
                kidProfileId = "",
                kidFullName = "",
                avatarName = CardType.VISA,
                kidAge = "",
                kidCardNumberMasked = "",
                kidCnp = "",
                iban = "",
                logoName = CardType.VISA,
                balance = balance,
                sendButtonMessage = sendButtonMessage
            )
        }

        // Decodes a slice of the encoded table; each char passes through two reflected transforms.
        private fun decodeString(length: Int, key: Int, offset: Int): String {
            // The cursor's index is changed only by advance, so both loops end only once advance
            // has moved it to length.
            val cursor = DecodeState()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // Reads the table at offset + index, so a slice must satisfy offset + length ≤
                // 548. For example, the label at offset 541 with length 6 reads positions 541
                // through 546.
                val encoded = encodedChars[cursor.index + offset]
                val widened = widen(encoded.code)
                // Each value depends on the widened char, its position in the slice, the shared
                // seed and the label's key, so equal table chars can decode differently.
                values[position] = transform(widened, cursor.index.toLong(), DECODE_SEED, key)
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // Narrowing to Int and then Char keeps only the low 16 bits of each value.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            return String(chars)
        }

        private fun widen(value: Int): Long {
            try {
                // The method is looked up in the cache by a fixed key. On a miss, its class and
                // method are resolved and stored, so the reflective lookup happens once per key.
                // It is then invoked statically with a null receiver.
                var method = MethodCache.methods.get(-1906896943)
                if (method == null) {
                    val owner = MethodCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                    method = owner.getMethod(buildName(0, 1, 0), Int::class.javaPrimitiveType)
                    MethodCache.methods.put(-1906896943, method)
                }
                return (method as Method).invoke(null, value) as Long
            } catch (e: Throwable) {
                // Rethrowing the cause lets callers see the invoked method's own exception instead
                // of the reflection wrapper. If there is no cause, the original throwable is
                // rethrown.
                throw e.cause ?: e
            }
        }

        private fun transform(value: Long, index: Long, seed: Long, key: Int): Long {
            try {
                var method = MethodCache.methods.get(-1618389283)
                if (method == null) {
                    method = (MethodCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(-1618389283, method)
                }
                // Called with the same argument order the lookup declares: three longs, then the
                // int key.
                return (method as Method).invoke(null, value, index, seed, key) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the cursor to the next position through a reflected call.
        private fun advance(cursor: DecodeState) {
            try {
                var method = MethodCache.methods.get(-583565890)
                if (method == null) {
                    val owner = MethodCache.resolveClass('\u0000', 456, 37) as Class<*>
                    method = owner.getMethod(buildName(0, 0, 0), Any::class.java, Any::class.java)
                    MethodCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflected member name from a start value and the name byte table.
        private fun buildName(first: Int, second: Byte, third: Int): String {
            // The first byte is 116 - 4 * second, the length is 1 - 4 * third, and reading starts
            // at 4 - 2 * first. For buildName(0, 1, 0), this gives one byte of value 112, and the
            // call returns without reading nameBytes.
            var current = 116 - second * 4
            val source = nameBytes
            val size = 1 - third * 4
            var sourceIndex = 4 - first * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            // When the table is null, the start value drops by last and reading starts one index
            // later.
            if (source == null) {
                current += -last
                sourceIndex++
            }
            while (true) {
                bytes[position] = current.toByte()
                val next = position + 1
                // The loop stops right after writing position last, so a one-byte name never
                // reaches the subtraction below.
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each following byte is the previous value minus the next table byte, truncated
                // to a byte when it is stored.
                current += -source!![sourceIndex]
                sourceIndex++
                position = next
            }
        }
    }

    private fun decoded(length: Int, key: Char, offset: Int): String {
        // Interning makes repeated toString calls share one String instance for each distinct
        // label.
        return decodeString(length, key.code, offset).intern()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParentAddMoneyState) return false

        // Compares all twenty properties, including the private detail and flagD. total uses
        // BigDecimal.equals, so scale matters: 1.0 and 1.00 are unequal.
        return true && flagA == other.flagA && flagB == other.flagB && flagC == other.flagC && text == other.text && countA == other.countA && countB == other.countB && countC == other.countC && countD == other.countD && amountA == other.amountA && amountB == other.amountB && amountC == other.amountC && amountD == other.amountD && flagD == other.flagD && flagE == other.flagE && detail == other.detail && model == other.model && moduleA == other.moduleA && moduleB == other.moduleB && flagF == other.flagF && total == other.total
    }

    override fun toString(): String {
        // Each property follows its own decoded label, in declaration order, and a one-char slice
        // closes the text. The slices are contiguous, with each offset equal to the previous
        // offset plus its length: 0 + 53 = 53, 53 + 23 = 76, and so on through 541 + 6 = 547.
        val builder = StringBuilder("")
        builder.append(decoded(53, '\u0000', 0)); builder.append(flagA)
        builder.append(decoded(23, '\u0ef4', 53)); builder.append(flagB)
        builder.append(decoded(24, '\u0000', 76)); builder.append(flagC)
        builder.append(decoded(19, '\u0959', 100)); builder.append(text)
        builder.append(decoded(41, '\u0000', 119)); builder.append(countA)
        builder.append(decoded(40, '\u0000', 160)); builder.append(countB)
        builder.append(decoded(36, '\ua784', 200)); builder.append(countC)
        builder.append(decoded(37, '\u0000', 236)); builder.append(countD)
        builder.append(decoded(37, '\u0000', 273)); builder.append(amountA)
        builder.append(decoded(41, '\u8d57', 310)); builder.append(amountB)
        builder.append(decoded(36, '\udcbc', 351)); builder.append(amountC)
        builder.append(decoded(40, '\u0a33', 387)); builder.append(amountD)
        builder.append(decoded(32, '\u0000', 427)); builder.append(flagD)
        builder.append(decoded(19, '\u0000', 459)); builder.append(flagE)
        builder.append(decoded(14, '\u0000', 478)); builder.append(detail)
        builder.append(decoded(11, '\u0000', 492)); builder.append(model)
        builder.append(decoded(11, '\u0000', 503)); builder.append(moduleA)
        builder.append(decoded(9, '\u9bdc', 514)); builder.append(moduleB)
        builder.append(decoded(18, '\ubfa1', 523)); builder.append(flagF)
        builder.append(decoded(6, '\u42e9', 541)); builder.append(total)
        builder.append(decoded(1, '\u9a71', 547))

        return builder.toString()
    }
}
