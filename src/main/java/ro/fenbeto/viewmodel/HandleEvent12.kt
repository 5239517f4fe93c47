/*
 * Maps any item list Loadable to HubResult.Unset, ignoring the argument entirely.
 */
package ro.fenbeto.viewmodel

import shared.HubContract.Effect.HubResult
import shared.HubItem
import shared.Loadable

internal object HandleEvent12 : Function1<Loadable<List<HubItem>>, HubResult> {
    override fun invoke(available: Loadable<List<HubItem>>): HubResult {
        return HubResult.Unset
    }
}
