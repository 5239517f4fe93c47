/*
 * Maps a string state to a navigation destination that opens its value, passing the value through
 * unchanged.
 */
package ro.fenbeto.viewmodel

import domain.HubContract
import domain.StateData

internal object BtHubViewModelHandleEvent30 : Function1<StateData<String>, HubContract.Navigation.Destination> {
    override fun invoke(it: StateData<String>): HubContract.Navigation.Destination {
        return HubContract.Navigation.Destination.Open(it.value)
    }
}
