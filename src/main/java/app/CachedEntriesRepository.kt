/*
 * Exposes entries as a bound resource: it reads from the entry DAO, always fetches through the
 * analytics binding, and saves results by replacing the stored rows.
 */
package app

class CachedEntriesRepository @InjectedConstructor constructor() : BaseRepository(), EntriesSource {
    public fun presenterBinding(): BoundResource<List<EntryDto>, List<EntryEntity>> = BoundResourceBuilder.build {
        loadFromDb { getDatabase().entryDao().getAll() }
        shouldFetch { true }
        BoundResourceBuilder.createCall(this) { getAnalyticsBinding().fetchEntries() }
        saveCallResult { options ->
            getDatabase().entryDao().deleteAll()
            getDatabase().entryDao().insertAll(EntryMappers.toEntities(options))
        }
    }

    public override fun getEntries(): EntriesResult = presenterBinding() as EntriesResult
}
