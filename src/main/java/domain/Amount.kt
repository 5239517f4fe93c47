package domain

import java.math.BigDecimal

/** An amount of money. */
data class Amount(val value: BigDecimal) {
    fun value(): BigDecimal = value
}
