/*
 * Reducer on the domain ConfirmationState that HandleEvent8 picks when the loaded amount is below
 * the event's amount; it sets visibleCount to true.
 */
package ro.fenbeto.feature_travel.viewmodel

import common.Loadable
import domain.ConfirmationState as PaymentConfirmationState

internal class TravelInsurancePaymentConfirmationViewModelHandleEvent8Part1(
  private val viewModel: TravelInsurancePaymentConfirmationViewModel,
) : Function1<PaymentConfirmationState, PaymentConfirmationState> {
  /**
   * paymentQuantity takes summary from viewModel.viewState at invoke time, not from id.
   */
  public override fun invoke(id: PaymentConfirmationState): PaymentConfirmationState = id.copy(
      visibleCount = Loadable<Boolean>(value = true, isLoading = false), paymentQuantity =
      Loadable(value = viewModel.viewState.value.summary.value, isLoading = false))
}
