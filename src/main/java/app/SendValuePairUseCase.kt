/*
 * Builds the flow for one request by wrapping the params' first and second values in a
 * ValuePairRequest and sending it through the repository; both result hooks do nothing.
 */
package app

import kotlinx.coroutines.flow.Flow

public class SendValuePairUseCase @InjectedConstructor constructor(private final val repo: RequestRepository) : FlowUseCase<RequestParams, Void, Unit>() {
    override fun buildUseCaseFlow(params: RequestParams): Flow<ResultState<Void>> {
        val dataSource: RequestRepository = repo
        return dataSource.send(ValuePairRequest(params.firstValue(), params.secondValue()))
    }

    override fun mapResult(data: Void) {
    }

    override fun defaultResult() {
    }
}
