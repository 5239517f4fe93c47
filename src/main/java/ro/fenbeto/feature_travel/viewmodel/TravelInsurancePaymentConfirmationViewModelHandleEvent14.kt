package ro.fenbeto.feature_travel.viewmodel

import java.math.BigDecimal

import domain.Async
import domain.PaymentEvent
import domain.PaymentInfo
import domain.PaymentRequest

internal class TravelInsurancePaymentConfirmationViewModelHandleEvent14(
    private val event: PaymentEvent.Event.SendInsurance,
    private val viewModel: TravelInsurancePaymentConfirmationViewModel,
) : Function1<Async<PaymentInfo>, Unit> {
    override fun invoke(available: Async<PaymentInfo>) {
        // The payment is sent only for a loaded PaymentInfo whose currency differs from the
        // event's, or whose amount covers it. For example, 100 against an event amount of 100 in
        // the same currency sends it.
        if (Async.isSuccess(available) && (available.value.currency != event.currency || available.value.amount >= BigDecimal(
                event.amount
            ))
        ) {
            viewModel.sendTravelInsurancePaymentUseCase.execute(
                viewModel,
                PaymentRequest(event.requestId),
                TravelInsurancePaymentConfirmationViewModelHandleEvent14_1,
                effect = TravelInsurancePaymentConfirmationViewModelHandleEvent14_2
            )
        } else {
            // Every other case, including loading or failed info, skips the request and marks the
            // state completed.
            viewModel.setState(
                TravelInsurancePaymentConfirmationViewModelHandleEvent14_3
            )
        }
    }
}
