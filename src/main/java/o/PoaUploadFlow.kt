/*
 * Runs the upload as a flow use case. Each input's picker goes to the upload source, and the
 * source's state updates are returned as the flow. The starting state reports SUCCESS before any
 * update arrives.
 */
package o

import kotlinx.coroutines.flow.Flow

class PoaUploadFlow @InjectConstructor constructor(
    private val uploadSource: PoaUploadFlowSource,
) : FlowUseCase<PoaUploadState, PoaUploadFlowState>() {

    protected override fun initialState(): PoaUploadFlowState {
        return PoaUploadFlowState(PoaUploadStatus.SUCCESS)
    }

    protected override fun execute(input: PoaUploadState): Flow<StateUpdate<PoaUploadFlowState>> {
        return this.uploadSource.upload(input.picker)
    }

    /**
     * Returns each state unchanged, so states reach callers as the source produced them.
     */
    protected override fun mapState(state: PoaUploadFlowState): PoaUploadFlowState {
        return state
    }
}
