/*
 * Handles the reply to a resend-policy email request. On success it disables the resend button,
 * starts the resend timer, and shows a message naming the email. Otherwise it shows the response's
 * error message.
 */
package app.pago.rca.ui.summary

import app.pago.core.sdkApi.PagoResponse
import ro.fenbeto.pay.R

internal class ResendEmailAction(
    private val response: PagoResponse<Boolean>,
    private val viewModel: RcaSummaryViewModel,
    private val email: String,
) {
    suspend operator fun invoke() {
        // A null data counts as failure, the same as false.
        if (response.data == true) {
            viewModel.apply {
                startResendEmailButtonDisabledState()
                actionTimerUseCase.startTimer(resendEmailSentTimestampKey)
                stringWrapper.run {
                    activityViewModel.showPagoBottomSuccess(
                        title = getString(R.string.pago_rca_resend_policy_success_title),
                        message = getString(R.string.pago_rca_resend_policy_success_message, email),
                    )
                }
            }
        } else {
            viewModel.activityViewModel.showPagoBottomError(message = response.errorMsg)
        }
        // Runs after both branches, so loading is hidden whatever the outcome.
        viewModel.activityViewModel.hideLoading()
    }
}
