/*
 * Predicate that passes a string state only while its isHandled flag is still false.
 */
package ro.fenbeto.viewmodel

import domain.StateData

internal object BtHubViewModelHandleEvent29 : Function1<StateData<String>, Boolean> {
    override fun invoke(it: StateData<String>): Boolean {
        return !it.isHandled
    }
}
