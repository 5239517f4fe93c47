package ro.fenbeto.pago.rca.viewmodel

import domain.Amount
import domain.FieldState
import domain.PaymentEvent
import domain.NetworkStatus
import java.math.BigDecimal

/**
 * The event must be PaymentEvent.Submit.Details when connected, or the cast throws.
 */
internal class RcaPaymentConfirmationViewModelHandleEvent15_1(private val model: RcaPaymentConfirmationViewModel, private val event: PaymentEvent.Submit) : (FieldState<Amount>) -> Unit {
    override fun invoke(available: FieldState<Amount>) {
        // Any status other than Connected takes the offline path without checking the amount.
        when (model.networkStatusViewState.value) {
            NetworkStatus.Connected -> {
                // A loaded amount at or above the submitted one is confirmed right away
                if (available.isLoaded && available.value.value >= BigDecimal(
                        (event as PaymentEvent.Submit.Details).amount,
                    )
                ) {
                    // BigDecimal comparison ignores scale, so equal amounts, such as 100.0 against
                    // 100, compare equal and are confirmed.
                    model.handleEvent(
                        PaymentEvent.Submit.Confirmed(
                            event.method,
                            event.reference,
                            event.amount,
                        ),
                    )
                } else {
                    // An unloaded or insufficient amount restores the form instead of confirming.
                    model.setState(RcaPaymentConfirmationViewModelHandleEvent15_1_1(model))
                }
            }
            else -> {
                model.setState(RcaPaymentConfirmationViewModelHandleEvent15_1_2(model))
            }
        }
    }
}
