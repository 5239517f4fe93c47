package common

import androidx.lifecycle.ViewModel
import core.UploadSegmentRequest
import shared.BaseUseCase
import shared.launchFor

/**
 * Upload image segment: uploads one image segment. Its data source is not in the tree, so the dependency-injection
 * component binds the implementation of [run].
 */
interface UploadImageSegmentUseCase : BaseUseCase<UploadSegmentRequest, Unit, Nothing> {

    /** The upload of [request], ready to run. */
    fun execute(request: UploadSegmentRequest): Run = Run(this, request)

    /** The upload of [request] by [useCase]. */
    class Run(private val useCase: UploadImageSegmentUseCase, private val request: UploadSegmentRequest) {
        /** Runs the upload for [viewModel] and calls [onResult] once the segment is sent. */
        fun runUseCase(viewModel: ViewModel, onResult: (Unit) -> Unit) =
            useCase.launchFor(viewModel, request, null, onResult)
    }
}
