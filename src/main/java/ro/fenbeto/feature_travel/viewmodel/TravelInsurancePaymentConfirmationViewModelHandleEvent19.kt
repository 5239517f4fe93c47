/*
 * Returns a copy of the payment confirmation state whose amountError holds AmountError.INVALID;
 * the copy keeps every other field.
 */
package ro.fenbeto.feature_travel.viewmodel

import common.Loadable
import common.PaymentConfirmationState
import common.PaymentErrors

internal object TravelInsurancePaymentConfirmationViewModelHandleEvent19 : Function1<PaymentConfirmationState, PaymentConfirmationState> {
  public override fun invoke(id: PaymentConfirmationState): PaymentConfirmationState = id.copy(amountError =
      Loadable(value = PaymentErrors.AmountError.INVALID))
}
