package domain

import java.math.BigDecimal

/** What the overdraft offer screen asks of its view model. */
interface OverdraftOfferActions {
    fun getOffer()

    fun getNewOffer(amount: BigDecimal)

    fun sendOffer(amount: BigDecimal, cap: String)

    fun getContractDocumentUrl()

    fun saveIban(iban: String)
}
