/*
 * Updates the ViewState through ViewState.copy, with the model first, the Boolean Resource in the
 * eighth argument slot and the rest null.
 */
package ro.fenbeto.commons.viewmodel

import domain.Resource
import domain.ViewState

internal object CommonViewModelHandleEvent3 : (ViewState, Resource<Boolean>) -> ViewState {
    override fun invoke(model: ViewState, available: Resource<Boolean>): ViewState =
        ViewState.copy(arrayOf<Any?>(model, null, null, null, null, null, null, available, null, null, 447), -1631312135, 1631312135, 447) as ViewState
}
