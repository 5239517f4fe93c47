/*
 * Binds a non-null details state to the screen's carDetails view; a null state changes nothing.
 */
package o

import ui.RcaSummaryScreen

internal suspend fun PersonWriter(
    screen: RcaSummaryScreen,
    car: DetailsViewState?
) {
    car?.let {
        screen.fetch.carDetails.bind(it)
    }
}
