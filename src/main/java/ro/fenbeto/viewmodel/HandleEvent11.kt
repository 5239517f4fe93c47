/*
 * Reports true whenever the item list Loadable is not loading, whatever data it holds.
 */
package ro.fenbeto.viewmodel

import shared.HubItem
import shared.Loadable

internal object HandleEvent11 : Function1<Loadable<List<HubItem>>, Boolean> {
    override fun invoke(available: Loadable<List<HubItem>>): Boolean {
        return !available.isLoading
    }
}
