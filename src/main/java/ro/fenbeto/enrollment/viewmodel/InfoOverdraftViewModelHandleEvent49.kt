/*
 * Rebuilds overdraftAction from the Triplet stored in overdraftSource, keeping its title and
 * callback but setting the leading flag to false.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Event
import common.Triplet
import common.UiState

internal object InfoOverdraftViewModelHandleEvent49 : Function1<UiState, UiState> {
    override fun invoke(array: UiState): UiState {
        // Generic arguments are erased, so this cast checks only that the content is a Triplet; a
        // wrong element type surfaces later, at the String cast or when onAction is called.
        val action = array.overdraftSource.getContent() as Triplet<Boolean, String, Function0<Unit>>
        // second element resolved through Triplet's static dispatcher
        val title = Triplet.dispatch(arrayOf<Any?>(action), -723238842, 723238842, System.identityHashCode(action)) as String
        val onAction = (array.overdraftSource.getContent() as Triplet<Boolean, String, Function0<Unit>>).third
        return array.copy(overdraftAction = Event(Triplet(java.lang.Boolean.valueOf(false), title, onAction)))
    }
}
