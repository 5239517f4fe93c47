/*
 * Holds a card, enabled and verified flags and a subscription details model, each nullable, behind
 * getters and setters, with equals and hashCode built from all four values. Most accessors also
 * advance a pair of companion counters modulo 128, and some throw when a counter sum comes out odd
 * or even. Because the counters are shared by every instance, whether a call returns depends on
 * the calls made before it. getCard goes through dispatch to readCard instead of reading the field
 * itself. toString builds its labels with decodeString, which transforms characters through
 * reflectively loaded methods that it caches.
 */
package common

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import ro.fenbeto.feature_pago.model.SubscriptionDetailsModel

class CardSubscriptionState {

    private var card: MatrixHCECard? = null
    private var enabled: Boolean? = null
    private var verified: Boolean? = null
    private var model: SubscriptionDetailsModel? = null

    /**
     * The marker byte is ignored; this delegates to the four-argument constructor with nulls.
     */
    constructor(marker: Byte) : this(null, null, null, null)

    // The arguments are not kept: every field starts out null.
    constructor(card: MatrixHCECard?, enabled: Boolean?, verified: Boolean?, model: SubscriptionDetailsModel?) {
        this.card = null
        this.enabled = null
        this.verified = null
        this.model = null
    }

    /**
     * Chains through the byte constructor, so a new instance has all four fields null.
     */
    constructor() : this(0.toByte())

    fun getCard(): MatrixHCECard? {
        // Passes this as the only array element; readCard casts it back and may throw
        // NullPointerException, depending on guardCounterNext.
        return dispatch(arrayOf<Any?>(this), 290090906, -290090906, System.identityHashCode(this)) as MatrixHCECard?
    }

    fun setCard(card: MatrixHCECard?) {
        // This setter never throws. For example, with guardCounter at 0, guardCounterNext becomes
        // 59, then guardCounter becomes 126.
        val step = guardCounter + 59
        guardCounterNext = step % 128
        this.card = card
        val nextStep = guardCounterNext + 67
        guardCounter = nextStep % 128
    }

    fun getVerified(): Boolean? {
        // Both writes go to guardCounter, so the second one replaces the first; this getter never
        // throws.
        val step = guardCounterNext + 25
        guardCounter = step % 128
        val verified = this.verified
        val nextStep = guardCounterNext + 73
        guardCounter = nextStep % 128
        return verified
    }

    fun setVerified(verified: Boolean?) {
        val step = guardCounter + 123
        guardCounterNext = step % 128
        // The value is stored before either check, so it stays set even when the method then
        // throws. With guardCounter at 1, step is 124, which is even, so the method throws.
        this.verified = verified
        // Guard branch: fails like an integer division by zero
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        // guardCounter has not changed since step was computed, so this sum is step minus 32 plus
        // 123 and has the opposite parity to step; reaching here means step was odd, so nextStep
        // is even and this check also throws.
        val nextStep = guardCounter + 91
        guardCounterNext = nextStep % 128
        if (nextStep % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun getEnabled(): Boolean? {
        // With guardCounterNext at 0, step is 25, which is odd, so the call throws; at 1, step is
        // 26, so the field is returned.
        val step = guardCounterNext + 25
        guardCounter = step % 128
        val enabled = this.enabled
        // Guard branch: fails like a call on null
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return enabled
    }

    fun setEnabled(enabled: Boolean?) {
        val step = guardCounter + 3
        guardCounterNext = step % 128
        this.enabled = enabled
        val nextStep = guardCounter + 79
        guardCounterNext = nextStep % 128
    }

    fun getModel(): SubscriptionDetailsModel? {
        // step is odd only when guardCounter is even; when guardCounter is odd, the read throws.
        val step = guardCounter + 25
        guardCounterNext = step % 128
        val model = this.model
        // Guard branch: fails like an integer division by zero
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return model
    }

    fun setModel(model: SubscriptionDetailsModel?) {
        val step = guardCounterNext + 91
        guardCounter = step % 128
        this.model = model
        val nextStep = guardCounterNext + 109
        guardCounter = nextStep % 128
    }

    override fun toString(): String {
        val card = this.card
        val enabled = this.enabled
        val verified = this.verified
        val model = this.model
        // Each label is decoded into a one-slot array and interned before it is appended next to
        // its field's value.
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(card)
        val enabledLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1, enabledLabel)
        builder.append((enabledLabel[0] as String).intern()).append(enabled)
        val verifiedLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1, verifiedLabel)
        builder.append((verifiedLabel[0] as String).intern()).append(verified)
        val modelLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1, modelLabel)
        builder.append((modelLabel[0] as String).intern()).append(model)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // The full string is built before this check, so it is thrown away when guardCounterNext
        // is even, since step is then odd.
        val step = guardCounterNext + 9
        guardCounter = step % 128
        // Guard branch: fails like a read on a null array
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Uses the usual 31-multiplier fold, in which a null field counts as 0. When all fields are
     * null the result is 0; when only the card hashes to 1, the result is 31 × 31 × 31, which is
     * 29791. The counter updates do not affect the result, and this method never throws.
     */
    override fun hashCode(): Int {
        val card = this.card
        val cardHash: Int
        if (card == null) {
            val step = guardCounterNext + 123
            guardCounter = step % 128
            cardHash = 0
        } else {
            cardHash = card.hashCode()
        }
        val enabled = this.enabled
        val enabledHash: Int
        if (enabled != null) {
            enabledHash = enabled.hashCode()
        } else {
            val step = guardCounter + 67
            guardCounterNext = step % 128
            enabledHash = 0
        }
        val verifiedHash = verified?.hashCode() ?: 0
        val model = this.model
        var modelHash = 0
        if (model != null) {
            val step = guardCounterNext + 31
            guardCounter = step % 128
            val hash = model.hashCode()
            val nextStep = guardCounter + 75
            guardCounterNext = nextStep % 128
            modelHash = hash
        }
        var result = cardHash
        result = 31 * result + enabledHash
        result = 31 * result + verifiedHash
        result = 31 * result + modelHash
        return result
    }

    /**
     * Compares the fields directly rather than through the getters, so the throwing checks never
     * apply here. Nullable == calls equals, so a null matches only a null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardSubscriptionState) {
            val step = guardCounter + 31
            guardCounterNext = step % 128
            val nextStep = guardCounter + 15
            guardCounterNext = nextStep % 128
            return false
        }

        if (card != other.card) {
            val step = guardCounterNext + 51
            guardCounter = step % 128
            return false
        }
        if (enabled != other.enabled) {
            val step = guardCounter + 65
            guardCounterNext = step % 128
            return false
        }
        if (verified != other.verified) return false
        if (model != other.model) return false

        return true
    }


    companion object {
        /**
         * This pair of counters is advanced only by decodeString; guardCounter and
         * guardCounterNext are advanced by the accessors.
         */
        private var decodeGuard: Int = 0

        private var decodeGuardNext: Int = 1

        private var guardCounter: Int = 0

        private var guardCounterNext: Int = 1

        /**
         * XORed with a constant to form the unpack key, and passed unchanged as the third argument
         * of every character transform.
         */
        private var decodeKey: Long = -5159583997865358523L

        @kotlin.jvm.JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, keyComplement: Int, identity: Int): Any? {
            val route = key * 221 + keyComplement * -219 +
                    ((key.inv() or keyComplement.inv()).inv() or (identity.inv() or key or keyComplement).inv()) * 220 +
                    ((identity.inv() or keyComplement).inv() or key) * -440 +
                    (key or keyComplement or identity) * 220
            // The result always comes from readCard with the same array, so args[0] must be a
            // CardSubscriptionState or the cast there fails.
            return readCard(args)
        }

        private fun readCard(args: Array<Any?>): MatrixHCECard? {
            val state = args[0] as CardSubscriptionState
            val step = guardCounterNext + 49
            guardCounter = step % 128
            val card = state.card
            // Guard branch: fails like a call on null
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return card
        }

        // Decodes an encoded character array and stores the text in out[0]
        private fun decodeString(chars: CharArray, length: Int, out: Array<Any?>) {
            val state = DecodeState()
            // The first four unpacked characters act as a repeating mask; decoding starts at index
            // 4.
            val decoded = DecodeState.unpack(decodeKey xor 0xc2633718d77256e4uL.toLong(), chars, length)
            state.index = 4
            val step = decodeGuard + 55
            decodeGuardNext = step % 128
            // Nothing else in the loop body changes state.index, so the loop ends only when the
            // advance call moves it to decoded.size or beyond.
            while (state.index < decoded.size) {
                val loopStep = decodeGuardNext + 101
                decodeGuard = loopStep % 128
                state.offset = state.index - 4
                val target = state.index
                // Each character is XORed with the mask character at index % 4. For a decoded
                // array of size 7, indices 4, 5 and 6 mix with positions 0, 1 and 2, and offset
                // runs 0, 1 and 2.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                val decodedChar = try {
                    // Looks the method up by its integer key; on a miss it loads the class,
                    // resolves the method and stores it for later calls.
                    var transform = ReflectionCache.methodCache.get(-1783642377)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1783642377, transform)
                    }
                    (transform as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the target throws in an
                    // InvocationTargetException, so the cause is rethrown to surface the real
                    // error.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // target was captured before the call, so the character replaced is the one that
                // was just read, even if the index has moved.
                decoded[target] = decodedChar
                try {
                    var advance = ReflectionCache.methodCache.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The four mask characters are left out of the result. An unpacked array shorter than
            // four makes the count negative, and the String constructor then throws.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
