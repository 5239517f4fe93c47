package domain

import kotlinx.coroutines.flow.flow
import ro.fenbeto.commons.model.address.CardDeliveryCity
import shared.BaseUseCase

/**
 * Get credit card cities: loads the cities of a county (by its code) to which a card can be delivered. Its data
 * source is not in the tree, so the dependency-injection component binds the implementation of [run]; [read] runs it
 * for a view model.
 */
interface GetCreditCardCitiesUseCase : BaseUseCase<String, List<CardDeliveryCity>, Nothing> {

    /** The cities of the county with [countyCode], ready to be collected. */
    fun read(countyCode: String): FlowTask<List<CardDeliveryCity>> = FlowTask(flow { emit(run(countyCode)) })
}
