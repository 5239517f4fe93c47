package common

import domain.CardIdRequest
import shared.BaseUseCase

/**
 * Check if card is 3DS enrolled: tells whether the card is enrolled in 3-D Secure. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation of [run]; [read] binds the request and [UseCaseRun]
 * runs it for a view model.
 */
interface CheckIfCardIs3DsEnrolledUseCase : BaseUseCase<CardIdRequest, Boolean, Nothing> {

    /** The work for [request], ready to run. */
    fun read(request: CardIdRequest): UseCaseRun<CardIdRequest, Boolean> = UseCaseRun(this, request)
}
