/*
 * Keeps the dialog value but rewraps it with isConsumed set to true; all other state fields stay
 * unchanged.
 */
package ro.fenbeto.clicktopay.viewmodel

import domain.Click2PayViewState
import domain.Loadable

internal object DismissDialogReducer : (Click2PayViewState) -> Click2PayViewState {
    override operator fun invoke(oldState: Click2PayViewState): Click2PayViewState =
        oldState.copy(
            dialog = Loadable(oldState.dialog.value, isConsumed = true),
        )
}
