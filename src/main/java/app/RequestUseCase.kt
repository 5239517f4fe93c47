/*
 * Forwards work to a repository: execute pairs the current config value with a payload of input
 * and text, the createFlow overloads pass submit or fetch requests through, and buildStream maps
 * each source result to true.
 */
package app

import kotlinx.coroutines.flow.Flow

internal class RequestUseCase @Injectable constructor(
    private val repository: Repository,
    private val source: PEMUtil
) : BaseUseCase<ClientConfig>(
) {
    override fun execute(
        input: RequestInput,
        text: String?
    ): Outcome<ResponseData> = repository.request(
        config().value(),
        RequestPayload(input, text)
    )

    override fun createFlow(params: RequestParams): Flow<Outcome<Void>> {
        return repository.submit(SubmitRequest(params.payload()))
    }

    override fun handle(value: Void) {
    }

    override fun defaultValue() {
    }

    override fun createFlow(variables: ObjectStoreIntegrityCheck): Flow<ResultState<Void>> {
        return repository.fetch(variables.request)
    }

    override fun onResult(`object`: Void) {
    }

    override fun onStart() {
    }

    public override fun buildStream(): Stream<Boolean> {
        var results = this.source.IconCompatParcelizer(params())
        // Result contents are dropped, so subscribers learn only that an emission occurred.
        return results.map { _: RequestResult -> true }
    }
}
