/*
 * Feeds each driver details value from the view model to a DriverDetailsHandler for the screen;
 * collectLatest cancels an unfinished call when newer details arrive.
 */
package o

import ui.RcaSummaryScreen

import app.pago.rca.ui.summary.RcaSummaryViewModel
import kotlinx.coroutines.flow.collectLatest

class DriverDetailsCollector(
    private val model: RcaSummaryViewModel,
    private val screen: RcaSummaryScreen,
) {
    suspend fun collect() {
        model.driverDetailsView.collectLatest(DriverDetailsHandler(screen)::invoke)
    }
}
