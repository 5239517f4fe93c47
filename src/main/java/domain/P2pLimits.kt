package domain

import java.math.BigDecimal

/**
 * The transfer limits of a card: the largest amount of one transfer ([maxAmount]), the most
 * transfers allowed ([maxCount]), and whether the card has no limit at all ([unlimited]).
 */
data class P2pLimits(
    val maxAmount: BigDecimal,
    val maxCount: Int,
    val unlimited: Boolean = false,
) {
    fun isUnlimited(): Boolean = unlimited
}
