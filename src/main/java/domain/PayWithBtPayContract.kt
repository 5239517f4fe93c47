/*
 * Sealed hierarchies let the view model's handler match every event or effect in a `when` with no
 * else branch. Events that carry no data are singleton objects compared by identity. Events with
 * data are data classes compared by their fields.
 */
package domain

import java.math.BigDecimal

/** The events and effects of the pay with bt pay screen, as its view model and screen send them. */
object PayWithBtPayContract {
    /**
     * Both effects hold untyped values, so whoever handles them has to cast to the type they
     * expect.
     */
    sealed class UIEffect : shared.ViewSideEffect {
        data class ConfirmPayment(val event: Any?) : UIEffect()
        data class ShowError(val value: Any?) : UIEffect()
    }
    sealed class UIEvent : shared.ViewEvent {
        object AmountOnChange : UIEvent()
        /**
         * One event carries everything a balance check takes: the card, its currency, the
         * installments list and the amount. The amount is a BigDecimal, so its decimal digits stay
         * exact.
         */
        data class CheckCurrentCardBalance(val cardId: String, val currency: String, val amount: BigDecimal, val installments: List<Int>) : UIEvent()
        object CheckNetworkForPayWithBtPay : UIEvent()
        data class CheckPaymentAvailability(val cardId: String) : UIEvent()
        object CtaPayWithBtPay : UIEvent()
        object DismissError : UIEvent()
        object DoWithdrawal : UIEvent()
        data class FetchInstallments(val transactionUuid: String) : UIEvent()
        object GetAccountData : UIEvent()
        object GetListOfInstallments : UIEvent()
        object GetStarPoints : UIEvent()
        object HideCancelDialog : UIEvent()
        object HideInstallmentsInfo : UIEvent()
        object HideStarPointsInfo : UIEvent()
        data class RefreshAmount(val value: Boolean) : UIEvent()
        object SelectInstallment : UIEvent()
        object SelectPaymentOption : UIEvent()
        object ShowCancelDialog : UIEvent()
        object ShowInstallmentsInfo : UIEvent()
        object ShowStarPointsInfo : UIEvent()
        object SwitchPaymentOption : UIEvent()
    }
}
