/*
 * Reduces a details result into state: details becomes a copy of the incoming resource whose
 * isLoading is replaced by the resource's own invoke() result, with its other fields kept.
 */
package ro.fenbeto.garnishments.viewmodel

import common.GarnishmentDetailsState
import common.Resource

import ro.fenbeto.businessmodel.garnishments.model.GarnishmentDetailsModel

internal object GarnishmentDetailsViewModelHandleEvent1 : Function2<GarnishmentDetailsState, Resource<GarnishmentDetailsModel>, GarnishmentDetailsState> {
    override fun invoke(state: GarnishmentDetailsState, it: Resource<GarnishmentDetailsModel>): GarnishmentDetailsState {
        return state.copy(
            details = it.copy(
                isLoading = it.invoke()
            )
        )
    }
}
