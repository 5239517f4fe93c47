/*
 * Passes the given integer unchanged to setVisibility on the screen's driverCell.
 */
package o

import ui.RcaSummaryScreen

internal suspend fun VisibilityEmitter(screen: RcaSummaryScreen, it: Int) {
    screen.fetch.driverCell.setVisibility(it)
}
