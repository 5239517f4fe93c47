package domain

import kotlinx.coroutines.flow.flow
import ro.fenbeto.commons.model.OfferCountyModel
import shared.BaseUseCase

/**
 * Use case of OffersCountiesViewModel: fetches the counties that have offers in a country. Its data source is not
 * in the tree, so the dependency-injection component binds the implementation of [run]; [execute] runs it for a
 * view model.
 */
interface FetchOffersCountiesUseCase : BaseUseCase<FetchOffersCountiesParams, List<OfferCountyModel>, Nothing> {

    /** The counties for [params], ready to be collected. */
    fun execute(params: FetchOffersCountiesParams): FlowTask<List<OfferCountyModel>> = FlowTask(flow { emit(run(params)) })
}
