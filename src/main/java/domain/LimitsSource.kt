package domain

import java.math.BigDecimal

/** The transfer limits of an account as the transfer details screen shows them. */
data class LimitsSource(
    val limitMax: BigDecimal?,
    val limitMin: BigDecimal?,
    val availableBalance: BigDecimal?,
    val creditAccount: Boolean,
) {
    fun limitMax(): BigDecimal? = limitMax

    fun limitMin(): BigDecimal? = limitMin

    fun availableBalance(): BigDecimal? = availableBalance

    fun creditAccount(): Boolean = creditAccount
}
