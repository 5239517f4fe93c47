/*
 * Produces a Boolean stream by passing the first and second parts of params to the repository's
 * process call.
 */
package o

class FlashUseCase @InjectConstructor constructor(
    private val repository: FlashRepository
) : UseCase<FlashParams, Boolean>() {
    override fun createObservable(): Observable<Boolean> =
        repository.process(params.first(), params.second())
}
