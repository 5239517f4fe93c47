/*
 * On resume, copies the state with the given payment details stored in detailsHolder and marked as
 * not loading, leaving the other fields unchanged.
 */
package ro.fenbeto.feature_pago.viewmodel

import common.HoldableScreenState
import common.PaymentConfirmationState
import ro.fenbeto.feature_pago.model.OpPaymentsDetails

internal class OpPaymentConfirmationViewModelOnResume11(
	private val details: OpPaymentsDetails,
) : (PaymentConfirmationState) -> PaymentConfirmationState {

	override fun invoke(state: PaymentConfirmationState): PaymentConfirmationState =
		state.copy(detailsHolder = HoldableScreenState(details, isLoading = false))
}
