/*
 * Replaces health entries from an update. It calls clearAll, then inserts the entries
 * EntryMapper.fromUpdate produces through BaseDaoOps, and this order lets the new rows survive.
 */
package app

internal class ViewModelBinder(private val repository: HealthRepository) : Function1<HealthEntriesUpdate, Unit> {
    override fun invoke(model: HealthEntriesUpdate) {
        handle(model)
    }

    fun handle(model: HealthEntriesUpdate) {
        repository.database().healthEntryDao().clearAll()
        BaseDaoOps.insert(repository.database().healthEntryDao() as BaseDao, EntryMapper.fromUpdate(model))
    }
}
