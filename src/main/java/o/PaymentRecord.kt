/*
 * Holds thirteen nullable, mutable properties that describe one payment entry, with value equality
 * and hashing over all of them. `toString` places each property between separator strings, and
 * each separator is rebuilt at runtime by one of two private decoders in the companion. Both
 * decoders run their per-character work through helper methods found by reflection and cached in
 * `ReflectionCache`, and each loop depends on a helper call to move a shared state object forward.
 */
package o

import domain.PaymentInfo

import com.insidesecure.hce.MatrixHCECard
import ro.fenbeto.atm.model.StepperViewModel
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber
import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Every property is a nullable `var`. Because `equals` and `hashCode` read all of them, changing a
 * field on a record already used as a hash key or set member changes its hash code.
 */
class PaymentRecord(
    var cards: List<MatrixHCECard>?,
    var subtitle: String?,
    var stepperModel: StepperViewModel?,
    var info: PaymentInfo?,
    var amount: BigDecimal?,
    var enabled: Boolean?,
    var title: String?,
    var id: Long?,
    var label: String?,
    var fee: BigDecimal?,
    var description: String?,
    var phone: PhoneNumber?,
    var reference: String?,
) {
    /**
     * The byte is ignored, and all thirteen properties start as null.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Byte) : this(null, null, null, null, null, null, null, null, null, null, null, null, null)

    /**
     * Delegates with a zero byte, so a no-argument record has every property null.
     */
    constructor() : this(0.toByte())

    /**
     * Fourteen separators surround the thirteen values, and each one is decoded again on every
     * call. `intern()` makes equal separators share one pooled instance. Null properties are
     * appended as the text "null" by `StringBuilder.append`.
     */
    override fun toString(): String {
        // The separators are encrypted strings, decoded on every call.
        return StringBuilder((arrayOfNulls<Any>(1).also { decodeXor(charArrayOf(), 1, it) }[0] as String).intern())
            .append(cards)
            .append((arrayOfNulls<Any>(1).also { decodeXor(charArrayOf(), 1, it) }[0] as String).intern())
            .append(subtitle)
            .append((arrayOfNulls<Any>(1).also { decodeCipher(charArrayOf(), 39461, it) }[0] as String).intern())
            .append(stepperModel)
            .append((arrayOfNulls<Any>(1).also { decodeCipher(charArrayOf(), 46351, it) }[0] as String).intern())
            .append(info)
            .append((arrayOfNulls<Any>(1).also { decodeXor(charArrayOf(), 1, it) }[0] as String).intern())
            .append(amount)
            .append((arrayOfNulls<Any>(1).also { decodeXor(charArrayOf(), 1, it) }[0] as String).intern())
            .append(enabled)
            .append((arrayOfNulls<Any>(1).also { decodeXor(charArrayOf(), 1, it) }[0] as String).intern())
            .append(title)
            .append((arrayOfNulls<Any>(1).also { decodeXor(charArrayOf(), 1, it) }[0] as String).intern())
            .append(id)
            .append((arrayOfNulls<Any>(1).also { decodeXor(charArrayOf(), 1, it) }[0] as String).intern())
            .append(label)
            .append((arrayOfNulls<Any>(1).also { decodeXor(charArrayOf(), 1, it) }[0] as String).intern())
            .append(fee)
            .append((arrayOfNulls<Any>(1).also { decodeCipher(charArrayOf(), 2503, it) }[0] as String).intern())
            .append(description)
            .append((arrayOfNulls<Any>(1).also { decodeXor(charArrayOf(), 1, it) }[0] as String).intern())
            .append(phone)
            .append((arrayOfNulls<Any>(1).also { decodeCipher(charArrayOf(), 31469, it) }[0] as String).intern())
            .append(reference)
            .append((arrayOfNulls<Any>(1).also { decodeXor(charArrayOf(), 1, it) }[0] as String).intern())
            .toString()
    }

    /**
     * Folds the properties in the same order that `equals` checks them, multiplying by 31 at each
     * step, and a null property adds 0. For example, an all-null record hashes to 0, since every
     * step is 0*31+0. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = cards?.hashCode() ?: 0
        result = result * 31 + (subtitle?.hashCode() ?: 0)
        result = result * 31 + (stepperModel?.hashCode() ?: 0)
        result = result * 31 + (info?.hashCode() ?: 0)
        result = result * 31 + (amount?.hashCode() ?: 0)
        result = result * 31 + (enabled?.hashCode() ?: 0)
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (id?.hashCode() ?: 0)
        result = result * 31 + (label?.hashCode() ?: 0)
        result = result * 31 + (fee?.hashCode() ?: 0)
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + (phone?.hashCode() ?: 0)
        result = result * 31 + (reference?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks properties one by one and returns at the first mismatch. Kotlin's `!=` is null-aware,
     * so two nulls count as equal. `BigDecimal` equality also compares scale, so an `amount` of
     * 1.0 and one of 1.00 make records unequal, which agrees with `hashCode`.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PaymentRecord) {
            return false
        }
        if (cards != other.cards) {
            return false
        }
        if (subtitle != other.subtitle) {
            return false
        }
        if (stepperModel != other.stepperModel) {
            return false
        }
        if (info != other.info) {
            return false
        }
        if (amount != other.amount) {
            return false
        }
        if (enabled != other.enabled) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (fee != other.fee) {
            return false
        }
        if (description != other.description) {
            return false
        }
        if (phone != other.phone) {
            return false
        }
        return reference == other.reference
    }

    companion object {
        /**
         * Neither key is used raw. Each is XOR-combined with a fixed constant inside the decoders,
         * and `keyA` is also passed directly as the seed argument.
         */
        private const val keyA = 7458616522989965323L
        private const val keyB = 1613968415579694116L

        // Decodes an XOR-scrambled string; the first four chars only seed the XOR and are dropped.
        private fun decodeXor(chars: CharArray, length: Int, out: Array<Any?>) {
            // `DecodeState` carries the loop index and the offset. Nothing in this loop increments
            // `state.index` itself, so the loop ends only if the second reflective call advances
            // it.
            val state = DecodeState()
            val decoded = DecodeState.unpack(keyA xor 0xc2633718d77256e4uL.toLong(), chars, length)
            // Starts at 4 because positions 0 to 3 are the seed characters, which are read but
            // never overwritten.
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each character is XORed with one of the four seed characters in turn. For
                // example, index 4 pairs with seed 0 and index 5 with seed 1.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val seed = keyA
                val value = try {
                    // The `Method` is resolved only on a cache miss and then stored under this
                    // fixed key, so later calls skip the class load and lookup.
                    var method = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods[-1783642377] = method
                    }
                    (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exceptions, so the cause is rethrown to expose
                    // the original error. A failure with no cause, such as a failed lookup, is
                    // rethrown unchanged.
                    throw e.cause ?: e
                }
                decoded[position] = value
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
            // Drops the four seed characters. The decoded array must hold at least four
            // characters, or this constructor throws.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Decodes a string char by char through a keyed stream cipher.
        private fun decodeCipher(chars: CharArray, key: Int, out: Array<Any?>) {
            // Works in two passes over the same `CipherState`. The first pass maps each character
            // to a `Long`, and the second turns those values back into characters.
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value = try {
                    var method = ReflectionCache.methods[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Applies a mask derived from `keyB` before the value is stored.
                values[position] = value xor (keyB xor 0xee1ef0123c7519ceuL.toLong())
                // This call is the only thing that advances `state.index`. Without it the loop
                // would never end.
                try {
                    var method = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            // Resets the index so the second pass reuses the same state object and the same
            // advance helper.
            state.index = 0
            while (state.index < chars.size) {
                // `toInt().toChar()` keeps only the low 16 bits. For example, 0x10041 becomes
                // 0x0041, which is 'A'.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }
    }
}
