/*
 * Adapts a camera-bound use case to the parameterized flow controller: each execute call forwards
 * the lifecycle owner and preview view taken from the params, and results carry no data.
 */
package o

import kotlinx.coroutines.flow.Flow

/**
 * Exposes the flow of the [CaptureLiveOCRProcessingUseCase] for the given [CaptureParams].
 */
class CaptureLiveOCRProcessingController @Injectable constructor(
    private val captureLiveOCRProcessingUseCase: CaptureLiveOCRProcessingUseCase
) : ParamFlowController<Unit, Unit, CaptureParams>() {
    override fun onResult(result: Unit) {
    }

    override fun defaultValue(): Unit = Unit

    override fun execute(params: CaptureParams): Flow<Outcome<Unit>> =
        captureLiveOCRProcessingUseCase(params.cameraLifecycleOwner, params.previewView)
}
