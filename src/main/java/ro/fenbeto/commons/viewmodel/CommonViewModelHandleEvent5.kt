/*
 * Creates a new ViewState with ViewState.copy, supplying the model first and the DocumentPages
 * Resource as the tenth argument, with the remaining slots null.
 */
package ro.fenbeto.commons.viewmodel

import domain.DocumentPages
import domain.Resource
import domain.ViewState

internal object CommonViewModelHandleEvent5 : (ViewState, Resource<DocumentPages>) -> ViewState {
    override fun invoke(model: ViewState, available: Resource<DocumentPages>): ViewState =
        ViewState.copy(arrayOf<Any?>(model, null, null, null, null, null, null, null, null, available, 255), -1631312135, 1631312135, 255) as ViewState
}
