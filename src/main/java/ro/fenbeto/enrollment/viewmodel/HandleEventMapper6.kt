/*
 * Copies the screen state with the position from an AccountSelected event as its current account
 * position.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.PickAccountContract
import domain.ScreenState

private class HandleEventMapper6(private val event: PickAccountContract.Event) : Function1<ScreenState, ScreenState> {
    override fun invoke(array: ScreenState): ScreenState {
        // The cast throws ClassCastException if this was built with any other event type.
        return array.copy(currentAccountPosition = (event as PickAccountContract.Event.AccountSelected).position)
    }

}
