package shared

import common.UseCaseRun
import domain.CardPinRequest

/**
 * Get card pin: loads the PIN of the card that the request names. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [read] binds the request and [UseCaseRun] runs it
 * for a view model.
 */
interface GetCardPinUseCase : BaseUseCase<CardPinRequest, String, Nothing> {

    /** The work for [request], ready to run. */
    fun read(request: CardPinRequest): UseCaseRun<CardPinRequest, String> = UseCaseRun(this, request)
}
