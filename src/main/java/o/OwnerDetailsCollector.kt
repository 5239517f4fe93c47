/*
 * Feeds each owner details value from the view model to an OwnerDetailsHandler for the screen;
 * collectLatest cancels an unfinished call when newer details arrive.
 */
package o

import ui.RcaSummaryScreen

import app.pago.rca.ui.summary.RcaSummaryViewModel
import kotlinx.coroutines.flow.collectLatest

class OwnerDetailsCollector(
    private val model: RcaSummaryViewModel,
    private val screen: RcaSummaryScreen,
) {
    suspend fun collect() {
        model.ownerDetailsView.collectLatest(OwnerDetailsHandler(screen)::invoke)
    }
}
