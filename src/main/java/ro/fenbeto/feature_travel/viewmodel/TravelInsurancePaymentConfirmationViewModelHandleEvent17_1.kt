package ro.fenbeto.feature_travel.viewmodel

import java.math.BigDecimal

import domain.Async
import domain.PaymentEvent
import domain.PaymentInfo

internal class TravelInsurancePaymentConfirmationViewModelHandleEvent17_1(
    private val event: PaymentEvent.Event.DoTravel,
    private val viewModel: TravelInsurancePaymentConfirmationViewModel,
) : Function1<Async<PaymentInfo>, Unit> {
    override fun invoke(available: Async<PaymentInfo>) {
        // Same check as the insurance send: a loaded PaymentInfo whose currency differs or whose
        // amount covers the event's triggers the travel payment.
        if (Async.isSuccess(available) && (available.value.currency != event.currency || available.value.amount >= BigDecimal(
                event.amount
            ))
        ) {
            viewModel.doTravelPaymentUseCase.execute(
                viewModel,
                event.requestId,
                TravelInsurancePaymentConfirmationViewModelHandleEvent17_1_1,
                effect = TravelInsurancePaymentConfirmationViewModelHandleEvent17_1_2
            )
        } else {
            // Loading, failed or insufficient info skips the use case and completes the state
            // directly.
            viewModel.setState(
                TravelInsurancePaymentConfirmationViewModelHandleEvent17_1_3
            )
        }
    }
}
