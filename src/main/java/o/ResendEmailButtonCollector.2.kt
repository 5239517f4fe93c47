package o

import app.pago.rca.ui.summary.RcaSummaryViewModel

/**
 * Each emission calls BackEventHandler with only the screen; the emitted value is never read.
 */
suspend fun ResendEmailButtonCollector(
    model: RcaSummaryViewModel,
    screen: RcaSummaryScreen

) = collectFlow(model.hideResendEmailButton) { BackEventHandler(screen) }
