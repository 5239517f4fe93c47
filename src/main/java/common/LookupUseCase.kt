/*
 * Adapts a LookupRepository to the ParamUseCase hooks. It maps each response through LookupMapper
 * and falls back to a zero-byte LookupResult.
 */
package common

import kotlinx.coroutines.flow.Flow

class LookupUseCase @Injected constructor(
    private val repository: LookupRepository
) : ParamUseCase() {

    override fun mapData(data: Any?) = mapResponse(data as LookupResponse)
    /**
     * The untyped parameter must be a String query; any other type throws ClassCastException.
     */
    override fun dataFlow(param: Any?) = lookupFlow(param as String)
    override fun fallbackData() = emptyResult()

    protected fun mapResponse(response: LookupResponse) = LookupMapper.toResult(response)
    protected fun emptyResult() = LookupResult(0.toByte())
    protected fun lookupFlow(query: String): Flow<Outcome<LookupResponse>> = this.repository.lookup(query)
}
