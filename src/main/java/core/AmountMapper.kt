package core

import domain.Amount
import java.math.BigDecimal

/** Maps plain decimal values to amounts. */
object AmountMapper {
    @JvmStatic
    fun fromBigDecimal(value: BigDecimal): Amount = Amount(value)
}
