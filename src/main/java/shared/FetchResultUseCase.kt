/*
 * Turns repository requests into a flow use case: fetch builds the request from params.argument(),
 * map converts each ApiResponse with toResult, and defaultResult builds a UseCaseResult from null,
 * null and 7.
 */
package shared

import kotlinx.coroutines.flow.Flow
import o.CapturePresenterstartLivenessProcessing2

class FetchResultUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val repository: ApiRepository
) : FlowUseCase<UseCaseParams, ApiResponse, UseCaseResult>() {

    override fun map(response: ApiResponse): UseCaseResult {
        return response.toResult()
    }

    override fun defaultResult(): UseCaseResult {
        return UseCaseResult(null, null, 7)
    }

    override fun fetch(params: UseCaseParams): Flow<Resource<ApiResponse>> {
        return this.repository.request(params.argument())
    }
}
