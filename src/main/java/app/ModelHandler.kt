/*
 * Replaces the stored health entries with the entries EntryMapper.fromResponse builds from a
 * HealthEntriesResponse.
 */
package app

internal class ModelHandler(private val repository: HealthRepository) : Function1<HealthEntriesResponse, Unit> {
    override fun invoke(model: HealthEntriesResponse) {
        handle(model)
    }

    fun handle(model: HealthEntriesResponse) {
        // Clearing first leaves only this response's entries stored; with the two steps reversed,
        // the new rows would be deleted.
        repository.database().healthEntryDao().clearEntries()
        BaseDaoOps.insert(repository.database().healthEntryDao() as BaseDao, EntryMapper.fromResponse(model))
    }
}
