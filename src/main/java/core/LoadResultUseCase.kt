/*
 * Turns a ResultRequest into the repository's resource stream for that request's key, maps each
 * ResultData to a UiResult, and starts from an empty UiResult.
 */
package core

import kotlinx.coroutines.flow.Flow

class LoadResultUseCase @ConstructorInjected constructor(
    private val path: ResultRepository
) : FlowUseCase<ResultRequest, ResultData, UiResult>() {

    companion object {
        init {
            ResultRepository.initToken
        }
    }

    override fun initialValue(): UiResult {
        return UiResult("")
    }

    override fun mapResult(input: ResultData): UiResult {
        return UiResultMapper.map(input)
    }

    override fun buildFlow(input: ResultRequest): Flow<Resource<ResultData>> {
        return path.observe(input.requestKey())
    }
}
