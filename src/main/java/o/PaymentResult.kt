package o

import shared.CardsResult

/** The data model of the screen that confirms the payment of bills: what the use cases of its view model answered. */
class PaymentResult {
    var cards: CardsResult? = null
        private set
    var hasEnoughFunds: Boolean? = null
        private set
    var paymentInitiated: Boolean? = null
        private set
    var canDoBillPayments: Boolean? = null
        private set
    var billDetailsAccess: BillDetailsAccess? = null
        private set

    /** Stores the cards that the user may pay with. */
    fun postData(cards: CardsResult) {
        this.cards = cards
    }

    /** Stores whether the chosen card has funds for the payment. */
    fun postValue(hasEnoughFunds: Boolean) {
        this.hasEnoughFunds = hasEnoughFunds
    }

    /** Stores whether the payment was initiated. */
    fun postPaymentInitiated(initiated: Boolean) {
        paymentInitiated = initiated
    }

    /** Stores whether bills may be paid now. */
    fun postResult(canDoBillPayments: Boolean) {
        this.canDoBillPayments = canDoBillPayments
    }

    /** Stores whether the details of a bill may be shown now, with the bill. */
    fun postBillDetailsAccess(access: BillDetailsAccess) {
        billDetailsAccess = access
    }
}
