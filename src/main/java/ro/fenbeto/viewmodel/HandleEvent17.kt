/*
 * Returns a copy of the given HubState whose first copy parameter is Loadable(true).
 */
package ro.fenbeto.viewmodel

import shared.HubState
import shared.Loadable

internal object HandleEvent17 : Function1<HubState, HubState> {
    override fun invoke(gen: HubState): HubState {
        return gen.copy(Loadable(true))
    }
}
