/*
 * Returns a state copy whose isButtonEnabled wraps the old flag negated, so each call flips it.
 */
package ro.fenbeto.clicktopay.viewmodel

import domain.Click2PayViewState
import domain.Loadable

internal object ButtonEnabledReducer : (Click2PayViewState) -> Click2PayViewState {
    override operator fun invoke(oldState: Click2PayViewState): Click2PayViewState = oldState.copy(
        isButtonEnabled = Loadable(!oldState.isButtonEnabled.value),
    )
}
