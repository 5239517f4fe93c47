package common

import androidx.lifecycle.ViewModel
import core.ImageSegmentsRequest
import core.ImageSegmentsResult
import shared.BaseUseCase
import shared.launchFor

/**
 * Get image segments: loads the image segments of a document. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run].
 */
interface GetImageSegmentsUseCase : BaseUseCase<ImageSegmentsRequest, ImageSegmentsResult, Nothing> {

    /** The loading for [request], ready to run. */
    fun execute(request: ImageSegmentsRequest): Run = Run(this, request)

    /** The loading for [request] by [useCase]. */
    class Run(private val useCase: GetImageSegmentsUseCase, private val request: ImageSegmentsRequest) {
        /** Runs the loading for [viewModel] and hands the segments found to [onResult]. */
        fun runUseCase(viewModel: ViewModel, onResult: (ImageSegmentsResult) -> Unit) =
            useCase.launchFor(viewModel, request, null, onResult)
    }
}
