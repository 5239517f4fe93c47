package domain

import java.math.BigDecimal

/**
 * The amount limits that the repository gives for a pair of keys: five ranges of amounts (the first three with
 * a lower and an upper bound, the last two with an upper bound only), the two amounts already used, whether no
 * limit applies, and the service's message and code, when it sent them.
 */
data class Limits(
    val firstMin: BigDecimal,
    val firstMax: BigDecimal,
    val secondMin: BigDecimal,
    val secondMax: BigDecimal,
    val thirdMin: BigDecimal,
    val thirdMax: BigDecimal,
    val fourthMax: BigDecimal,
    val fifthMax: BigDecimal,
    val firstUsed: BigDecimal,
    val secondUsed: BigDecimal,
    val unlimited: Boolean,
    val message: String?,
    val code: String?,
)
