package domain

/** What the screen asks of the round up transfer input view model. */
interface RoundUpTransferInputContract {
    fun checkInternetConnection()
    fun getRoundUpBalance(cardId:String)
    fun getToCard(cardId:String)
}
