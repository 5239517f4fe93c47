/*
 * Hands each value of model.periodDetailsView, through collectFlow, to PersonSaver, which binds it
 * to the period details view.
 */
package o

import ui.RcaSummaryScreen

import app.pago.rca.ui.summary.RcaSummaryViewModel

suspend fun PeriodDetailsCollector(
    model: RcaSummaryViewModel,
    screen: RcaSummaryScreen
) = collectFlow(model.periodDetailsView) { PersonSaver(screen, it) }
