package common

import java.math.BigDecimal

/** What the overdraft increase limit offer screen asks of its view model. */
interface OverdraftIncreaseLimitOfferContract {
    fun checkInternetConnection(block: () -> Unit)

    fun getCardData(cardNumber: String)

    fun getOffer(mccCode: String)

    fun getNewOffer(stan: String, amount: BigDecimal)

    fun sendOffer(stan: String, amount: BigDecimal, token: String?)

    fun getContractUrl(stan: String)
}
