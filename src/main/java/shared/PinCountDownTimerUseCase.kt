package shared

import androidx.lifecycle.ViewModel
import common.UseCaseRun
import domain.PinTimerRequest

/**
 * Pin count down timer: counts down to the deadline of the request, giving the time left and whether it ended. Its
 * data source is not in the tree, so the dependency-injection component binds the implementation of [run]; [read]
 * binds the request and [UseCaseRun] runs it for a view model.
 */
interface PinCountDownTimerUseCase : BaseUseCase<PinTimerRequest, Pair<Long, Boolean>, Nothing> {

    /** The work for [request], ready to run. */
    fun read(request: PinTimerRequest): UseCaseRun<PinTimerRequest, Pair<Long, Boolean>> = UseCaseRun(this, request)

    /** Whether a run is still going. */
    val isRunning: Boolean

    /** Stops the run started for [owner], if one is going. */
    fun cancel(owner: ViewModel)
}
