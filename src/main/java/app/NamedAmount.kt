/*
 * Holds a name alongside a BigDecimal amount, and both fields are read-only.
 */
package app

import java.math.BigDecimal

class NamedAmount(
    val name: String,
    val amount: BigDecimal
)
