/*
 * Clears the entry table, then inserts the given entity list in its place.
 */
package domain

class EntriesSaver(private val viewModel: MainViewModel) : (List<EntryEntity>) -> Unit {
    override fun invoke(list: List<EntryEntity>): Unit {
    viewModel.getDatabase().entryDao().deleteAll()
    viewModel.getDatabase().entryDao().insertAll(list)
    }
}
