/*
 * Adds two BigDecimal amounts and returns the sum's toString text.
 */
package ro.fenbeto.commons.model

import java.math.BigDecimal

object AmountSum : (BigDecimal, BigDecimal) -> String {
    override fun invoke(amount1: BigDecimal, amount2: BigDecimal) = amount1.plus(amount2).toString()
}
