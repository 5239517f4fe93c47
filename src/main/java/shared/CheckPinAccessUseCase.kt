package shared

import com.insidesecure.hce.MatrixHCECard
import common.UseCaseRun
import domain.PinAccessRequest

/**
 * Check pin access: tells whether the PIN of the card may be shown, with the card. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation of [run]; [read] binds the request and [UseCaseRun]
 * runs it for a view model.
 */
interface CheckPinAccessUseCase : BaseUseCase<PinAccessRequest, Pair<MatrixHCECard?, Boolean>, Nothing> {

    /** The work for [request], ready to run. */
    fun read(request: PinAccessRequest): UseCaseRun<PinAccessRequest, Pair<MatrixHCECard?, Boolean>> =
        UseCaseRun(this, request)
}
