/*
 * Binds a non-null details state to the screen's periodDetails view; a null state changes nothing.
 */
package o

import ui.RcaSummaryScreen

internal suspend fun PersonSaver(screen: RcaSummaryScreen, details: DetailsViewState?) {
    details?.let {
        screen.fetch.periodDetails.bind(it)
    }
}
