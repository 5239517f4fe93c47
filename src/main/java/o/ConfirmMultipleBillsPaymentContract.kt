package o

import java.math.BigDecimal
import ro.fenbeto.commons.model.BillModel

/** What the screen that confirms the payment of bills asks of its view model, and the flags it binds to. */
interface ConfirmMultipleBillsPaymentContract {

    /** Whether the chosen card is active. */
    val mIsCardActive: MutableBoolean

    /** Whether the payment may be made (computed from the card's state and funds). */
    var mIsPaymentEnabled: ComputedLiveData<Boolean>

    fun fetchCards()

    fun checkCardFunds(cardId: String, amount: BigDecimal)

    fun initiatePayment(cardId: String, bills: List<BillModel>)

    fun checkCanDoBillPayments()

    fun checkCanShowBillDetails(billModel: BillModel)
}
