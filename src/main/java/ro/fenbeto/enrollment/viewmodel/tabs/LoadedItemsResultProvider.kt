/*
 * Wraps the items of a Read event in an items result. The event must be a Read, since the cast
 * throws otherwise.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabMessage.Event
import shared.AccountsTabMessage.Result

class LoadedItemsResultProvider(
    private val event: Event,
) : () -> Result {

    override fun invoke(): Result = Result.Items(
        items = (event as Event.Read).items(),
    )
}
