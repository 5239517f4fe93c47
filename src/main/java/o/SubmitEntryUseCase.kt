/*
 * Wraps the params value in an EntryRequest and returns the repository's submitEntry task
 * unchanged.
 */
package o

public class SubmitEntryUseCase @Inject public constructor(repository: EntriesRepository) : UseCase<SubmitEntryParams, Unit>() {
    private final val repository: EntriesRepository

    init {
        this.repository = repository
    }

    override fun buildUseCase(): Task<Unit> {
        return this.repository.submitEntry(EntryRequest(params().value()))
    }
}
