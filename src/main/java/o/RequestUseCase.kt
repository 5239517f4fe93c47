package o

import common.InjectableConstructor
import app.RequestParams

import kotlinx.coroutines.flow.Flow

/**
 * Builds a [RequestPayload] from the given [RequestParams] and the provider's current value
 * and hands it to the repository.
 *
 * @param service The repository the payload is sent to.
 * @param digest The provider of the payload's last value.
 */
class RequestUseCase @InjectableConstructor constructor(
    private val service: RequestRepository,
    private val digest: ValueProvider
) : FlowUseCase() {
    override fun buildFlow(`object`: Any?): Flow<Resource<Void>> {
        return execute(`object` as RequestParams)
    }

    override fun emptyResult(): Any {
        return Unit
    }

    protected fun execute(
        request: RequestParams
    ): Flow<Resource<Void>> {
        val primary = request.primaryValue()
        val secondary = request.secondaryValue()
        val extra = request.extraValue()
        val currentValue = digest.currentValue()
        val childRequest = RequestPayload(primary, secondary, extra, currentValue)
        return service.submit(
            childRequest
        )
    }

    protected fun handleResult(response: Void) {
        // do nothing
    }

    override fun onResult(response: Any?): Any {
        (response as Void?)?.let { handleResult(it) }
        return Unit
    }
}
