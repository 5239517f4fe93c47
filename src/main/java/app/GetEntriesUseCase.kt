/*
 * Supplies the repository's entries flow, maps each response through EntryListMapper, and offers
 * an empty EntryList as the initial value before any response arrives.
 */
package app

import kotlinx.coroutines.flow.Flow

class GetEntriesUseCase @Injectable constructor(private val repository: ContentRepository) : FlowUseCase<EntriesResponse, EntryList>() {

    override fun buildFlow(): Flow<Resource<EntriesResponse>> {
        return repository.getEntries()
    }

    override fun convert(clientResult: EntriesResponse): EntryList {
        return EntryListMapper.map(clientResult)
    }

    override fun initialValue(): EntryList {
        return EntryList(emptyList())
    }
}
