/*
 * Builds a new ViewState by passing the current model and the Resource to ViewState.copy, with the
 * Resource in the third argument slot.
 */
package ro.fenbeto.commons.viewmodel

import domain.Resource
import domain.ViewState

internal object CommonViewModelCheckKeyGuardEnabled2 : (ViewState, Resource<Boolean>) -> ViewState {
    override fun invoke(model: ViewState, available: Resource<Boolean>): ViewState =
        ViewState.copy(arrayOf<Any?>(model, null, available, null, null, null, null, null, null, null, 509), -1631312135, 1631312135, 509) as ViewState
}
