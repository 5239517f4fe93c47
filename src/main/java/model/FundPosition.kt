/*
 * Immutable record of one fund, whose last five properties default to empty strings or false when
 * omitted.
 */
package model

import java.math.BigDecimal

/**
 * Being a data class, equality, hashing and copy cover all nine properties, including BigDecimal
 * scale.
 */
data class FundPosition(
    val currency: String,
    val description: String,
    val evolution3: BigDecimal,
    val id: Int,
    val name: String,
    val imageUuid: String = "",
    val infoPoint: String = "",
    val investmentProfile: String = "",
    val ownedFund: Boolean = false,
)
