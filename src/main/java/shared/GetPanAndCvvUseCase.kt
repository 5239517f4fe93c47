package shared

import androidx.lifecycle.ViewModel
import common.UseCaseRun
import domain.PanAndCvvRequest
import ro.fenbeto.commons.model.PanAndCvvModel

/**
 * Get pan and cvv: loads the PAN and CVV of the card under the transaction of the request. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation of [run]; [read] binds the request and
 * [UseCaseRun] runs it for a view model.
 */
interface GetPanAndCvvUseCase : BaseUseCase<PanAndCvvRequest, PanAndCvvModel, Nothing> {

    /** The work for [request], ready to run. */
    fun read(request: PanAndCvvRequest): UseCaseRun<PanAndCvvRequest, PanAndCvvModel> = UseCaseRun(this, request)

    /** Whether a run is still going. */
    val isRunning: Boolean

    /** Stops the run started for [owner], if one is going. */
    fun cancel(owner: ViewModel)
}
