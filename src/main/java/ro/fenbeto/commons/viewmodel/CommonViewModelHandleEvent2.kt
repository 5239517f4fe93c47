/*
 * Returns a copied ViewState via ViewState.copy, with the model first, the Overlay Resource in the
 * seventh argument slot and the other slots null.
 */
package ro.fenbeto.commons.viewmodel

import domain.Overlay
import domain.Resource
import domain.ViewState

internal object CommonViewModelHandleEvent2 : (ViewState, Resource<Overlay>) -> ViewState {
    override fun invoke(model: ViewState, available: Resource<Overlay>): ViewState =
        ViewState.copy(arrayOf<Any?>(model, null, null, null, null, null, available, null, null, null, 479), -1631312135, 1631312135, 479) as ViewState
}
