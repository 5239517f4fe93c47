package domain

/** What the screen asks of the round up view model. */
interface RoundUpContract {
    fun checkCanDeactivateRoundUp(cardInstanceUuid: String)
    fun checkCanTransferMoney(cardInstanceUuid: String)
    fun disableRoundUp(roundUpId: String)
}
