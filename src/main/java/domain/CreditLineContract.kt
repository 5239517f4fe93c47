package domain

/** The actions of the credit-line screen (CreditLineViewModel). */
interface CreditLineContract {
    fun checkCreditCardLimitStep(source: String)
    fun getOverdraftIncreaseLimitAnafUrl(source: String)
    fun getOverdraftIncreaseLimitContractUrl(source: String)
}
