package domain

import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Use case of CreditCardIncreaseLimitDataProcessingViewModel: asks whether the card named in the request is
 * eligible for the limit increase offer. Its data source is not in the tree, so the dependency-injection component
 * binds the implementation of [run]; [read] runs it for a view model.
 */
interface CheckOfferStatusUseCase : BaseUseCase<OfferStatusRequest, Boolean, Nothing> {

    /** The check for [params], ready to be collected. */
    fun read(params: OfferStatusRequest): FlowTask<Boolean> = FlowTask(flow { emit(run(params)) })
}
