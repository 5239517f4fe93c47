/*
 * Hands each value of model.carDetailsView, through collectFlow, to PersonWriter, which binds it
 * to the car details view.
 */
package o

import ui.RcaSummaryScreen

import app.pago.rca.ui.summary.RcaSummaryViewModel

suspend fun CarDetailsCollector(
    model: RcaSummaryViewModel,
    screen: RcaSummaryScreen
) = collectFlow(model.carDetailsView) { PersonWriter(screen, it) }
