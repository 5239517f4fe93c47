/*
 * Exposes the repository's entry stream unchanged, with an empty list as the default value and
 * transform returning each list as given.
 */
package app

import kotlinx.coroutines.flow.Flow

class ObserveEntriesUseCase @InjectConstructor constructor(
    private val repository: EntryRepository,
) : FlowUseCase<List<DataEntry>>() {
    override fun defaultValue(): List<DataEntry> {
        return emptyList()
    }

    override fun transform(input: List<DataEntry>): List<DataEntry> {
        return input
    }

    override fun createFlow(): Flow<Resource<List<DataEntry>>> {
        return repository.observeEntries()
    }
}
