package domain

import java.math.BigDecimal

/** The amounts that may be entered, from [min] to [max]. */
data class AmountRange(val min: BigDecimal, val max: BigDecimal) {
    operator fun contains(amount: BigDecimal): Boolean = amount >= min && amount <= max
}
