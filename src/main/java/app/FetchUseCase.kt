/*
 * Adapts a certificate fetch to two flow-based use-case contracts. The typed path sends
 * params.query() to the injected repository and returns its Outcome flow. The untyped path casts
 * its argument to a FetchRequest, wraps the service call for its first and second values in a
 * resource flow, passes loaded results through unchanged and falls back to an empty FetchResult.
 */
package app

import kotlinx.coroutines.flow.Flow

class FetchUseCase @Injectable constructor(
    private val certificate: CertificateRepository
) : FlowUseCase<FetchParams, Unit>() {
    override fun onResult(result: Unit) {
        handleResult(result)
    }

    override fun buildFlow(params: FetchParams): Flow<Outcome<Unit>> {
        return certificate.fetch(params.query())
    }

    override fun defaultValue() { }

    protected fun handleResult(result: Unit) {}

    /**
     * Requests the result for the given params from the API.
     *
     * @return the resulting state flow.
     */
    protected fun createFlow(
        params: FetchRequest
    ): Flow<Resource<FetchResult>> {
        return ResourceFlows.asResourceFlow(ApiCalls.call(
            ApiClient.service().fetch(
                params.first,
                params.second
            )
        ))
    }

    /**
     * Any other argument type throws ClassCastException before the service is called.
     */
    override fun execute(params: Any?): Flow<*> {
        return createFlow(params as FetchRequest)
    }

    override fun mapResult(params: Any?): Any? {
        return mapData(params as FetchResult)
    }

    override fun defaultResult(): Any {
        return createDefault()
    }

    protected fun createDefault(): FetchResult {
        return FetchResult.empty()
    }

    /**
     * Returns the loaded result unchanged.
     */
    protected fun mapData(result: FetchResult): FetchResult {
        return result
    }
}
