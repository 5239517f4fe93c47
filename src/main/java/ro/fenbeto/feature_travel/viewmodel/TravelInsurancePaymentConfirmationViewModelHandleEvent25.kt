/*
 * Two-argument reducer that copies the state and sets dialogInfoItem to a new Loadable built from
 * available.value alone, so available's other flags are not carried over.
 */
package ro.fenbeto.feature_travel.viewmodel

import common.Loadable
import common.PaymentConfirmationState

internal object TravelInsurancePaymentConfirmationViewModelHandleEvent25 : Function2<PaymentConfirmationState, Loadable<Boolean>, PaymentConfirmationState> {
  public override fun invoke(id: PaymentConfirmationState, available: Loadable<Boolean>):
      PaymentConfirmationState = id.copy(dialogInfoItem = Loadable<Boolean>(value =
      available.value))
}
