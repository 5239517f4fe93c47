package o

import java.math.BigDecimal

/** The parameters of checking whether the card [cardId] has funds for [amount]. */
data class LookupCardFunds(
    val cardId: String,
    val amount: BigDecimal,
)
