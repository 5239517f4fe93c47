/*
 * Streams capture state: observe fetches a flow for the request's payload, transform turns each
 * shape input into a capture state through the factory, and emptyModel supplies a state built from
 * zero.
 */
package o

import sdk.CaptureState

import kotlinx.coroutines.flow.Flow

class CaptureStateUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val repository: CaptureRepository
) : UseCase<ShapeInput, FlowInput, CaptureState>() {

    override fun transform(input: ShapeInput): CaptureState {
        return ShapeInputFactory.create(input)
    }

    override fun emptyModel(): CaptureState {
        return CaptureState(0)
    }

    override fun observe(payload: FlowInput): Flow<Resource<ShapeInput>> {
        return repository.fetch(payload.payload())
    }
}
