/*
 * Two-argument reducer that copies the state, resets summary to a Loadable of false and stores the
 * given Loadable<Details> unchanged in amountEnabled.
 */
package ro.fenbeto.feature_travel.viewmodel

import common.Details
import common.Loadable
import common.PaymentConfirmationState

internal object TravelInsurancePaymentConfirmationViewModelHandleEvent6 : Function2<PaymentConfirmationState, Loadable<Details>, PaymentConfirmationState> {
  public override fun invoke(id: PaymentConfirmationState, available: Loadable<Details>):
      PaymentConfirmationState = id.copy(summary = Loadable<Boolean>(value = false),
      amountEnabled = available)
}
