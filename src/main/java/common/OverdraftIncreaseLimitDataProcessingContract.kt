package common

/** What the overdraft increase limit data processing screen asks of its view model. */
interface OverdraftIncreaseLimitDataProcessingContract {
    fun getStatus(userId: String, publicKey: String)
}
