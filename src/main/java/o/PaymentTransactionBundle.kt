/*
 * Holds a nullable payment transaction list and a nullable capture builder, with equality and
 * hashing over both values and a toString that frames them with literals from the private decode
 * routine. decode unpacks a char array with a derived key, then rewrites each character after a
 * four-character prefix through reflectively resolved methods.
 */
package o

import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel
import java.lang.reflect.Method

// The constructor arguments are not stored; both properties start out null.
class PaymentTransactionBundle(list: List<PaymentTransactionModel>?, captureBuilder: WorkPermitCaptureBuilder?) {

    var list: List<PaymentTransactionModel>? = null

    var captureBuilder: WorkPermitCaptureBuilder? = null

    constructor(marker: Byte) : this(null, null)

    /**
     * Goes through the byte constructor, which passes nulls to the primary one.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        // String templates print a null property as "null", so toString never fails on empty
        // fields.
        return "${decode(charArrayOf(), 1).intern()}${list}${decode(charArrayOf(), 1).intern()}${captureBuilder}${decode(charArrayOf(), 1).intern()}"
    }

    override fun hashCode(): Int {
        var result = list?.hashCode() ?: 0
        // Null properties contribute 0, so a bundle with both properties null hashes to 0.
        result = 31 * result + (captureBuilder?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentTransactionBundle) return false

        // List equality compares elements in order, not identity.
        return list == other.list && captureBuilder == other.captureBuilder
    }

    private companion object {
        private const val DECODE_KEY = -7866679971722542841L

        // Decodes an encoded string literal; every character from index 4 on is
        // unscrambled through methods resolved by reflection and cached by id.
        private fun decode(chars: CharArray, length: Int): String {
            val state = CipherState()
            val decoded = CipherState.unpack(DECODE_KEY xor -0x3d9cc8e7288da91cL, chars, length)
            state.index = 4
            while (state.index < decoded.size) {
                // offset counts from 0 at the first character after the prefix.
                state.offset = state.index - 4
                val position = state.index
                // Each character is xored with one prefix character chosen by index % 4, e.g.
                // index 5 uses index 1.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                try {
                    // The cache means the method is resolved once and reused on later iterations
                    // and calls.
                    var unscramble = ReflectionCache.methodCache.get(-1783642377)
                    if (unscramble == null) {
                        unscramble = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methodCache.put(-1783642377, unscramble)
                    }
                    decoded[position] = (unscramble as Method).invoke(null, mixed, offset, DECODE_KEY) as Char

                    var advance = ReflectionCache.methodCache.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Rethrows the wrapped cause so callers see the underlying exception rather
                    // than the reflection wrapper.
                    throw e.cause ?: e
                }
            }
            // Drops the four-character prefix, so the result has decoded.size - 4 characters.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
