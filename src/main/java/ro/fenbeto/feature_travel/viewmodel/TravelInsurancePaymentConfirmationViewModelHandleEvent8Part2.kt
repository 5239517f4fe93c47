/*
 * Reducer on the domain ConfirmationState that HandleEvent8 picks otherwise; it sets visibleCount
 * to false.
 */
package ro.fenbeto.feature_travel.viewmodel

import common.Loadable
import domain.ConfirmationState as PaymentConfirmationState

internal class TravelInsurancePaymentConfirmationViewModelHandleEvent8Part2(
  private val viewModel: TravelInsurancePaymentConfirmationViewModel,
) : Function1<PaymentConfirmationState, PaymentConfirmationState> {
  /**
   * paymentQuantity takes summary from viewModel.viewState at invoke time, not from id.
   */
  public override fun invoke(id: PaymentConfirmationState): PaymentConfirmationState = id.copy(
      visibleCount = Loadable<Boolean>(value = false, isLoading = false), paymentQuantity =
      Loadable(value = viewModel.viewState.value.summary.value, isLoading = false))
}
