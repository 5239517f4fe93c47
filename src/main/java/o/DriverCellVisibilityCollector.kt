/*
 * Hands each integer from driverCellVisibility, through collectFlow, to VisibilityEmitter, which
 * applies it to the screen's driver cell.
 */
package o

import ui.RcaSummaryScreen

import app.pago.rca.ui.summary.RcaSummaryViewModel

suspend fun DriverCellVisibilityCollector(
    model: RcaSummaryViewModel,
    screen: RcaSummaryScreen
) = collectFlow(model.driverCellVisibility) {
    VisibilityEmitter(screen, it)

}
