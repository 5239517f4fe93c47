/*
 * Caches entry pages as lists of cached entries. The load step fetches a page from the repository
 * using the query's value, toCache maps each entry, and an empty list is the empty cache value.
 */
package domain

import o.CapturePresenterstartLivenessProcessing2

class GetCachedEntriesUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val repository: EntryRepository
) : CacheUseCase() {

    override fun toCache(dataToStore: Any?): Any {
        // The cast throws ClassCastException when the stored data is not an EntryPage.
        return mapToCache(dataToStore as EntryPage)
    }

    override fun load(sort: Any?): kotlinx.coroutines.flow.Flow<*> {
        return loadEntries(sort as EntryQuery)
    }

    override fun emptyCacheValue(): Any {
        return emptyCache()
    }

    protected fun mapToCache(
        dataToCache: EntryPage
    ): List<CachedEntry> =
        dataToCache.entries().map {
            EntryMapper.toCachedEntry(it)
        }

    protected fun emptyCache(): List<CachedEntry> =
        emptyList()

    protected fun loadEntries(sort: EntryQuery): kotlinx.coroutines.flow.Flow<FetchResult<EntryPage>> {
        return repository.getEntries(sort.value())
    }

}
