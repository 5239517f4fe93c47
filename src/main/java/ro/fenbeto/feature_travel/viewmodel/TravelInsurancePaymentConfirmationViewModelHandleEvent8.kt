/*
 * Handler fed the requested amount that picks one of two reducers and passes it to
 * viewModel.setState.
 */
package ro.fenbeto.feature_travel.viewmodel

import common.Amount
import common.Loadable
import common.PaymentConfirmationEvent

internal class TravelInsurancePaymentConfirmationViewModelHandleEvent8(
  private val event: PaymentConfirmationEvent.Selected,
  private val viewModel: TravelInsurancePaymentConfirmationViewModel,
) : Function1<Loadable<Amount>, Unit> {
  /**
   * The && short-circuits, so the cast to RequestedAmount runs only for a loaded amount, and any
   * other Selected subtype then throws.
   */
  public override fun invoke(requestAmount: Loadable<Amount>) {
    // Compares the loaded amount with the amount carried by the event
    if (requestAmount.isLoaded() && requestAmount.value.value
        .compareTo((event as PaymentConfirmationEvent.Selected.RequestedAmount).amount) < 0) {
      // Only a loaded amount below the event's amount gets here, e.g. 50 against 100; equal,
      // greater or unloaded amounts go to Part2.
      viewModel.setState(TravelInsurancePaymentConfirmationViewModelHandleEvent8Part1(viewModel))
    } else {
      viewModel.setState(TravelInsurancePaymentConfirmationViewModelHandleEvent8Part2(viewModel))
    }
  }
}
