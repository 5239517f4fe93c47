/*
 * Replaces garnishmentInfo with a new Resource whose Content comes from the result's read() and
 * description(); every other Resource field takes its default rather than the incoming result's
 * value.
 */
package ro.fenbeto.garnishments.viewmodel

import common.GarnishmentInfoData
import common.GarnishmentInfoState
import common.Resource

internal object GarnishmentInfoViewModelHandleEvent1 : Function2<GarnishmentInfoState, Resource<GarnishmentInfoData>, GarnishmentInfoState> {
    override fun invoke(
        state: GarnishmentInfoState,
        it: Resource<GarnishmentInfoData>
    ): GarnishmentInfoState {
        return state.copy(
            garnishmentInfo = Resource(
                data = GarnishmentInfoState.Content(
                    it.value().read(),
                    it.value().description()
                )
            )
        )
    }
}
