/*
 * Takes a resend-email response from a non-suspending callback and runs ResendEmailAction for it
 * in the view model's coroutine scope.
 */
package app.pago.rca.ui.summary

import androidx.lifecycle.viewModelScope
import app.pago.core.sdkApi.PagoResponse
import kotlinx.coroutines.launch

internal class ResendEmailListener(
    private val viewModel: RcaSummaryViewModel,
    private val email: String,
) {
    operator fun invoke(response: PagoResponse<Boolean>) {
        viewModel.viewModelScope.launch {
            ResendEmailAction(response, viewModel, email)()
        }
    }
}
