/*
 * Maps a RequestParams input to a LoadingState through TaskTypeMapper, and streams results by
 * building the FlowRequest and passing it to the repository's fetch flow; createDefault supplies a
 * freshly constructed LoadingState.
 */
package app

import kotlinx.coroutines.flow.Flow
import o.CapturePresenterstartLivenessProcessing2

class FetchTaskUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val repository: Repository
) : BaseUseCase<RequestParams, LoadingState, FlowRequest, DataResult<RequestParams>>() {

    override fun mapInput(input: RequestParams): LoadingState {
        return TaskTypeMapper.map(input)
    }

    override fun execute(input: FlowRequest): Flow<DataResult<RequestParams>> {
        return repository.fetch(input.build())
    }

    override fun createDefault(): LoadingState {
        return LoadingState()
    }
}
