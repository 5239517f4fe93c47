/*
 * Produces an updated ViewState through ViewState.copy, with the model first, the SydeVio Resource
 * in the fourth argument slot and all other slots null.
 */
package ro.fenbeto.commons.viewmodel

import domain.SydeVio
import domain.Resource
import domain.ViewState

internal object CommonViewModelCheckSecureLockScreen3 : (ViewState, Resource<SydeVio>) -> ViewState {
    override fun invoke(model: ViewState, available: Resource<SydeVio>): ViewState =
        ViewState.copy(arrayOf<Any?>(model, null, null, available, null, null, null, null, null, null, 507), -1631312135, 1631312135, 507) as ViewState
}
