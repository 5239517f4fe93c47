/*
 * Converts the entries in params into payloads, saves them through EntriesRepository and reports
 * the outcome as a Boolean task.
 */
package o

public class SaveEntriesUseCase @Inject public constructor(repository: EntriesRepository) : UseCase<EntriesParams, Boolean>() {
    private final val repository: EntriesRepository

    init {
        this.repository = repository
    }

    override fun buildUseCase(): Task<Boolean> {
        val repository = this.repository
        val entries: Iterable<EntryItem> = params().entries()
        // Makes one EntryPayload per entry, in order, copying components 1–3 and 5–7; the fourth
        // field is the String that EntryItem.dispatch returns for that entry.
        val payloads = entries.map { entry ->
            EntryPayload(entry.component1(), entry.component2(), entry.component3(),
                    EntryItem.dispatch(arrayOf<Any?>(entry), 1311617007, -1311617007, System.identityHashCode(entry)) as String,
                    entry.component5(), entry.component6(), entry.component7())
        }
        // ResultToTrue turns whatever the repository returns into true.
        return repository.saveEntries(payloads).map(ResultToTrue)
    }
}
