/*
 * Runs the repository query from the current params and, when that call fails, switches to the
 * repository's fallback load for the same query.
 */
package sdk

class FetchCompletablesUseCase @InjectConstructor constructor(private val repository: CompletableRepository) :
    ParamUseCase<FetchParams, List<Completable>>() {
    override fun buildCall(): AsyncCall<List<Completable>> {
        return repository.invoke(params().query()).switchError {
            // On failure, load from the fallback source instead.
            return@switchError repository.loadFallback(params().query())
        }
    }
}
