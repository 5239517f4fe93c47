package o

import java.math.BigDecimal

/**
 * The round-up balance that the balance use case loads (API `v1/roundup/{cardInstanceUUID}/balance`): the amount
 * gathered on the round-up account, with the text of its benefits.
 */
class RoundupBalance(val roundUpBenefitsText: String, val balance: BigDecimal? = null) {

    /** The amount gathered on the round-up account. */
    fun read(): BigDecimal? = balance

    /** The amount gathered on the round-up account, in the form of a call. */
    operator fun invoke(): BigDecimal? = balance
}
