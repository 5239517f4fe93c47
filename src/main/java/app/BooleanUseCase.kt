/*
 * Sends a repository request built from the params' identifier and payload, and replaces its
 * result with true.
 */
package app

class BooleanUseCase @InjectConstructor constructor(
    private val repository: Repository
) : UseCase<RequestParams, Boolean>() {
    override fun buildSource(): AsyncResult<Boolean> {
        // The response value is dropped, so callers learn only that the request produced a result.
        return repository.request(params().identifier(), RequestBody(params().payload()))
            .map { true }
    }
}
