/*
 * Reducer that returns a copy of the payment confirmation state with isPaymentEnabled wrapping
 * true; the copy keeps all other fields.
 */
package ro.fenbeto.feature_travel.viewmodel

import common.Loadable
import common.PaymentConfirmationState

internal object TravelInsurancePaymentConfirmationViewModelHandleEvent21 : Function1<PaymentConfirmationState, PaymentConfirmationState> {
  public override fun invoke(id: PaymentConfirmationState): PaymentConfirmationState = id.copy(
      isPaymentEnabled = Loadable<Boolean>(value = true))
}
