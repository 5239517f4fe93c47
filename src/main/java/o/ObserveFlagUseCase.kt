/*
 * Streams a boolean flag. buildFlow builds a FlagRequest from the two parameter parts and observes
 * it through the repository, mapResult reads enabled from each response, and defaultResult returns
 * false.
 */
package o

import core.ConstructorInjected
import core.FlagParams
import kotlinx.coroutines.flow.Flow

class ObserveFlagUseCase @ConstructorInjected constructor(private val repository: FlagRepository) :
    FlowUseCase<FlagParams, FlagResponse, Boolean>() {
    override fun mapResult(response: FlagResponse): Boolean {
        return response.enabled()
    }

    override fun defaultResult(): Boolean {
        return false
    }

    override fun buildFlow(params: FlagParams): Flow<Resource<FlagResponse>> {
        return repository.observe(FlagRequest(params.first(), params.second()))
    }
}
