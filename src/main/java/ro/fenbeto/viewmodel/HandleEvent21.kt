/*
 * Returns a copy of the HubState with Loadable(false) as first copy parameter; the details
 * argument is not used.
 */
package ro.fenbeto.viewmodel

import shared.HubDetails
import shared.HubState
import shared.Loadable

internal object HandleEvent21 : Function2<HubState, Loadable<HubDetails>, HubState> {
    override fun invoke(gen: HubState, it: Loadable<HubDetails>): HubState {
        return gen.copy(Loadable(false))
    }
}
