package common

import com.insidesecure.hce.MatrixHCECard
import domain.CardInfoRequest
import shared.BaseUseCase

/**
 * Get card information: loads the information of the card that the request names. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation of [run]; [read] binds the request and [UseCaseRun]
 * runs it for a view model.
 */
interface GetCardInformationUseCase : BaseUseCase<CardInfoRequest, MatrixHCECard, Nothing> {

    /** The work for [request], ready to run. */
    fun read(request: CardInfoRequest): UseCaseRun<CardInfoRequest, MatrixHCECard> = UseCaseRun(this, request)
}
