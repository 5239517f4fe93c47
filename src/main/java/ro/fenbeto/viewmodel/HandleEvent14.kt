/*
 * Returns a copy of the HubState with Loadable(false) as first copy parameter; the list argument
 * is not used.
 */
package ro.fenbeto.viewmodel

import shared.HubItem
import shared.HubState
import shared.Loadable

internal object HandleEvent14 : Function2<HubState, Loadable<List<HubItem>>, HubState> {
    override fun invoke(gen: HubState, it: Loadable<List<HubItem>>): HubState {
        return gen.copy(Loadable(false))
    }
}
