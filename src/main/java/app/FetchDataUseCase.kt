/*
 * Adapts DataRepository to the FlowUseCase contract by fetching with the query from the
 * parameters. Each FetchedData result is mapped to a FetchState through FetchStateMapper, and the
 * use case starts from a FetchState built with a zero byte.
 */
package app

import kotlinx.coroutines.flow.Flow

class FetchDataUseCase @InjectConstructor constructor(
    private val repository: DataRepository,
) : FlowUseCase<FetchParams, FetchedData, FetchState>() {

    override fun mapResult(result: FetchedData): FetchState {
        return FetchStateMapper.fromData(result)
    }

    override fun initialState(): FetchState {
        return FetchState(0.toByte())
    }

    override fun request(params: FetchParams): Flow<RequestResult<FetchedData>> {
        return repository.fetch(params.query())
    }
}
