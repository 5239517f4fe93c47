package shared

import common.UseCaseRun
import domain.MarkPinRequest

/**
 * Mark pin as checked: records that the PIN of the card was checked. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [read] binds the request and [UseCaseRun] runs it
 * for a view model.
 */
interface MarkPinAsCheckedUseCase : BaseUseCase<MarkPinRequest, Unit, Nothing> {

    /** The work for [request], ready to run. */
    fun read(request: MarkPinRequest): UseCaseRun<MarkPinRequest, Unit> = UseCaseRun(this, request)
}
