/*
 * Holds a user's subscription tier and bill-payment counters and tells which plan a number of
 * extra bills would need. The tier checks compare currentSubscription with SubscriptionType
 * constants. The upgrade checks split the bill total at billLimitFreePlan and
 * billLimitPremiumPlan. toString joins decodeString pieces with the property values. equals and
 * hashCode cover all five properties.
 */
package ro.fenbeto.feature_pago.model

import domain.DecodeState
import domain.ReflectionCache
import domain.SubscriptionType
import java.lang.reflect.Method
import org.parceler.Parcel

/**
 * The Parcelable wrapper rebuilds the model by passing values to this constructor in exactly this
 * order, so reordering needs matching changes there; both limits default to 0.
 */
@Parcel
data class CurrentSubscriptionDataModel(
    var currentSubscription: SubscriptionType,
    var currentNoOfPaidBills: Int,
    var maxNumberOfBillPayments: Int,
    var billLimitFreePlan: Int = 0,
    var billLimitPremiumPlan: Int = 0
) {

    fun isFreeSubscriptionType(): Boolean = currentSubscription == SubscriptionType.FREE

    fun isPremiumSubscriptionType(): Boolean = currentSubscription == SubscriptionType.PREMIUM

    fun isUnlimitedSubscriptionType(): Boolean =
        currentSubscription == SubscriptionType.UNLIMITED

    /**
     * True once the total passes the premium limit; e.g. 8 paid plus 3 extra with limit 10 gives
     * 11 > 10. With the default limit 0, any positive total qualifies.
     */
    fun shouldUpgradeToUnlimited(extraNoOfBills: Int): Boolean =
        currentNoOfPaidBills + extraNoOfBills > billLimitPremiumPlan

    /**
     * True for totals from billLimitFreePlan + 1 through billLimitPremiumPlan; with limits 5 and
     * 10, totals 6 to 10 qualify, while 11 meets shouldUpgradeToUnlimited instead, so the two
     * never both hold.
     */
    fun shouldUpgradeToPremium(extraNoOfBills: Int) =
        with(currentNoOfPaidBills + extraNoOfBills) {
            (billLimitFreePlan + 1) <= this && this <= billLimitPremiumPlan
        }

    /**
     * Not clamped: 12 paid against a maximum of 10 gives -2.
     */
    fun billPaymentsLeft(): Int = maxNumberOfBillPayments - currentNoOfPaidBills

    /**
     * Interleaves decodeString pieces with the five properties in declaration order.
     */
    override fun toString(): String {
        return decodeString(false, 47, charArrayOf(), 49, 208).intern() + currentSubscription + decodeString(
            false,
            8,
            charArrayOf(),
            23,
            199
        ).intern() + currentNoOfPaidBills + decodeString(false, 19, charArrayOf(), 26, 201).intern() + maxNumberOfBillPayments + decodeString(
            true,
            8,
            charArrayOf(),
            20,
            197
        ).intern() + billLimitFreePlan + decodeString(true, 17, charArrayOf(), 23, 200).intern() + billLimitPremiumPlan + decodeString(
            false,
            1,
            charArrayOf('\u0000'),
            1,
            146
        ).intern()
    }

    /**
     * Checks identity first, then all five properties.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrentSubscriptionDataModel) return false

        if (currentSubscription != other.currentSubscription) return false
        if (currentNoOfPaidBills != other.currentNoOfPaidBills) return false
        if (maxNumberOfBillPayments != other.maxNumberOfBillPayments) return false
        if (billLimitFreePlan != other.billLimitFreePlan) return false
        return billLimitPremiumPlan == other.billLimitPremiumPlan
    }

    override fun hashCode(): Int {
        // Folds with multiplier 31 over the same properties as equals, so equal models hash alike;
        // Int overflow wraps.
        var result = currentSubscription.hashCode()
        result = 31 * result + currentNoOfPaidBills
        result = 31 * result + maxNumberOfBillPayments
        result = 31 * result + billLimitFreePlan
        result = 31 * result + billLimitPremiumPlan
        return result
    }

    companion object {
        /**
         * Differs from the wrapper's key, though both reach the same cached transform method.
         */
        private const val DECODE_KEY = 661538639
        private val NAME_TABLE = byteArrayOf()

        // Shifts each char by the offset and passes it through a cached reflective transform,
        // then optionally rotates the result and reverses it.
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            source: CharArray,
            length: Int,
            offset: Int
        ): String {
            val state = DecodeState()
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = state.current + offset
                val index = state.index
                chars[index] = transformChar(chars[index])
                advance(state)
            }
            // Left rotation, at most length places; e.g. 3 on abcd gives dabc.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
            } else {
                result = chars
            }
            return String(result)
        }

        private fun transformChar(value: Char): Char {
            try {
                // Shares this cache key with the wrapper, so buildName runs only if this class
                // fills the entry first.
                var method = ReflectionCache.methods[2055536084]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    method = owner.getMethod(
                        buildName(0, 0, -1),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[2055536084] = method
                }
                return (method as Method).invoke(null, value.code, DECODE_KEY) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the decode state to the next position.
        private fun advance(state: DecodeState) {
            try {
                var method = ReflectionCache.methods[-508744446]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-508744446] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Starts at 122 - first*4 and emits second*2+1 chars, subtracting NAME_TABLE entries from
         * index start+5 on; with second 0 the table is never read.
         */
        private fun buildName(first: Int, second: Int, start: Int): String {
            var value = 122 - first * 4
            val size = second * 2 + 1
            val table = NAME_TABLE
            var position = start + 4
            val bytes = ByteArray(size)
            var count = 0
            while (true) {
                bytes[count] = value.toByte()
                if (++count == size) {
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                value -= table[position]
            }
        }
    }
}
