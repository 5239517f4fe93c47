/*
 * Connects resend-email button flows to the screen: the class passes each resendEmailButtonState
 * value to an EnabledCollector, and the same-named top-level function collects
 * hideResendEmailButton through collectFlow with a BackEventHandler.
 */
package o

import ui.RcaSummaryScreen

import app.pago.rca.ui.summary.RcaSummaryViewModel
import kotlinx.coroutines.flow.collectLatest

class ResendEmailButtonCollector(
    private val viewModel: RcaSummaryViewModel,
    private val screen: RcaSummaryScreen,
) {
    suspend fun collect() {
        viewModel.resendEmailButtonState.collectLatest(EnabledCollector(screen)::invoke)
    }
}

suspend fun ResendEmailButtonCollector(
    model: RcaSummaryViewModel,
    screen: RcaSummaryScreen

) = collectFlow(model.hideResendEmailButton) { BackEventHandler(screen) }
