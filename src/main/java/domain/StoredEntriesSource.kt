/*
 * Each call returns all locally stored entry entities as LiveData from the entry DAO.
 */
package domain

import androidx.lifecycle.LiveData

class StoredEntriesSource(private val viewModel: MainViewModel) : () -> LiveData<List<EntryEntity>> {
    override fun invoke(): LiveData<List<EntryEntity>> = viewModel.getDatabase().entryDao().getAll()
}
