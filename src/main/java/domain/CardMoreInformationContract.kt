/*
 * Calls the card more-information screen makes on its view model: card data, PIN access with a
 * countdown, and a PAN/CVV reveal whose getPanAndCvv needs the trxId that requestTrxForCardDetails
 * obtains first.
 */
package domain

/** What the card more-information screen asks of its view model. */
interface CardMoreInformationContract {
    fun getCardData(cardId: String)
    fun checkPinPermission(cardId: String)
    fun getCardPin(cardId: String)
    fun markPinAsChecked(cardId: String)
    fun registerPinCountDownTimer(millisInFuture: Long)
    fun cancelPinCountDownTimer()
    fun requestTrxForCardDetails(cardId: String)
    fun getPanAndCvv(cardId: String, trxId: String)
    fun registerPanAndCvvCountDownTimer(timeLimit: Long)
    fun cancelPanAndCvvCountDownTimer()
    fun cancelGetPanAndCvvUseCase()
    fun isCardEnrolledIn3Ds(cardId: String)
    fun getCurrentCard(cardId: String)
}
