/*
 * Pairs the repository's source entries with its saved entries and emits them as entry items, each
 * marked by whether a saved entry matches it.
 */
package app

import kotlinx.coroutines.flow.Flow

class GetEntryItemsUseCase @InjectConstructor constructor(
    private val repository: EntryRepository
) : FlowUseCase<List<EntryItem>>() {

    override fun observe(): Flow<Resource<List<EntryItem>>> {
        return FlowCombiner.combine(
            repository.invoke(),
            repository.sourceEntries()
        ) { saved: Resource<List<SavedEntry>>, entries: Resource<List<Entry>> ->
            // Each entry is flagged by whether a saved entry carries the same id
            val items = entries.data()?.map { entry ->
                val match = saved.data()?.firstOrNull { savedEntry ->
                    val savedId = savedEntry.entryId()
                    val id = entry.id()
                    // An entry with a null id never matches; otherwise its id goes through toInt
                    // before the comparison.
                    id != null && savedId == id.toInt()
                }
                EntryItemMapper.map(entry, match != null)
            } ?: emptyList()
            // When the source entries carry no data, items is an empty list.
            ResourceFactory.create(items, null, null, null, null, 15)
        }
    }

    override fun initialValue(): List<EntryItem> = emptyList()

    override fun transform(value: List<EntryItem>): List<EntryItem> = value
}
