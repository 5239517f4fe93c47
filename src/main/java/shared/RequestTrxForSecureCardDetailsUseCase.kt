package shared

import common.UseCaseRun
import domain.TrxRequest

/**
 * Request trx for secure card details: starts the transaction that the secure card details are asked under, giving its
 * id. Its data source is not in the tree, so the dependency-injection component binds the implementation of [run];
 * [read] binds the request and [UseCaseRun] runs it for a view model.
 */
interface RequestTrxForSecureCardDetailsUseCase : BaseUseCase<TrxRequest, String, Nothing> {

    /** The work for [request], ready to run. */
    fun read(request: TrxRequest): UseCaseRun<TrxRequest, String> = UseCaseRun(this, request)
}
