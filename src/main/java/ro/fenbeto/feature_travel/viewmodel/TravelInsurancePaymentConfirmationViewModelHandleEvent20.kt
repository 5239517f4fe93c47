/*
 * Reducer that copies the state with balance taken from the stored event's count and currency
 * fixed at a Loadable of 1.
 */
package ro.fenbeto.feature_travel.viewmodel

import common.Loadable
import common.PaymentConfirmationEvent
import common.PaymentConfirmationState

internal class TravelInsurancePaymentConfirmationViewModelHandleEvent20(
  private val event: PaymentConfirmationEvent.Selected,
) : Function1<PaymentConfirmationState, PaymentConfirmationState> {
  /**
   * Precondition: the event must be Selected.Count, or the cast throws ClassCastException.
   */
  public override fun invoke(id: PaymentConfirmationState): PaymentConfirmationState = id.copy(balance =
      Loadable<Int>(value = (event as PaymentConfirmationEvent.Selected.Count).count),
      currency = Loadable<Int>(value = 1))
}
