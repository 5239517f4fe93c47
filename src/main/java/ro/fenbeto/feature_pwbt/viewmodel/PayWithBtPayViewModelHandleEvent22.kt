/*
 * Tells whether Event23 would take one of its three non-default branches: true when available(),
 * isCleared() or isSet() holds.
 */
package ro.fenbeto.feature_pwbt.viewmodel

import domain.StateValue

internal object PayWithBtPayViewModelHandleEvent22 :
    (StateValue<Boolean>) -> Boolean {

    override fun invoke(
        available: StateValue<Boolean>
    ): Boolean {

        return available() || available.isCleared() || available.isSet()
    }
}
