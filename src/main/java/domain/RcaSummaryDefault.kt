/*
 * Bundles conditions, a payload and cars into a value type whose text form is the conditions' tag
 * number followed by the payload in hex.
 */
package domain

/**
 * Though private, cars is a data class constructor property, so it still counts in equals,
 * hashCode and copy.
 */
data class RcaSummaryDefault(
    override val conditions: RcaConditions,
    override val payload: RcaPayload,
    private val cars: RcaCars
) : RcaBase() {

    override fun toString() = "UNSPECIFIED(${conditions.tagNumber()}) 0x" + payload.toHex()

    companion object {
        fun create(conditions: RcaConditions, payload: RcaPayload, cars: RcaCars): RcaSummaryDefault {
            return RcaSummaryDefault(
                conditions = conditions,
                payload = payload,
                cars = cars
            )
        }
    }
}
