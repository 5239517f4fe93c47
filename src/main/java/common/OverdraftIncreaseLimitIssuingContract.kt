package common

/** What the overdraft increase limit issuing screen asks of its view model. */
interface OverdraftIncreaseLimitIssuingContract {
    fun checkOverdraftIncreaseLimitStatus(userName: String)
}
