package common

import com.insidesecure.hce.MatrixHCECard
import shared.BaseUseCase

/**
 * Get card data: loads the card of the wallet with the given id (null when the wallet holds none). Its data source
 * is not in the tree, so the dependency-injection component binds the implementation of [run]; [invoke] binds the
 * request and [UseCaseRun] runs it for a view model.
 */
interface GetCardDataUseCase : BaseUseCase<GetCardDataParams, MatrixHCECard?, Nothing> {

    /** The work for [params], ready to run. */
    operator fun invoke(params: GetCardDataParams): UseCaseRun<GetCardDataParams, MatrixHCECard?> =
        UseCaseRun(this, params)

    /** The work for [params], ready to run. */
    fun execute(params: GetCardDataParams): UseCaseRun<GetCardDataParams, MatrixHCECard?> = UseCaseRun(this, params)

    /** The work for [params], ready to run. */
    fun read(params: GetCardDataParams): UseCaseRun<GetCardDataParams, MatrixHCECard?> = UseCaseRun(this, params)

    /** The work for the card of [params], ready to run. */
    fun execute(params: domain.CardDataParams): UseCaseRun<GetCardDataParams, MatrixHCECard?> =
        execute(GetCardDataParams(params.cardId))

    /** The work for the card of [request], ready to run. */
    fun read(request: domain.CardDataRequest): UseCaseRun<GetCardDataParams, MatrixHCECard?> =
        read(GetCardDataParams(request.cardId))
}
