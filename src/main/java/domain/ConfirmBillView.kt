package domain

/** The screen that confirms the payment of a bill, as its view model drives it. */
interface ConfirmBillView {
    fun setCardFunds(enabled: Boolean)

    fun setPaymentInProgress(inProgress: Boolean)

    fun setCanDoBillPayment(enabled: Boolean)

    fun showCards(cards: CardList)
}
