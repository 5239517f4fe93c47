/*
 * Each call returns all stored history entities as LiveData from the history DAO.
 */
package domain

import androidx.lifecycle.LiveData

class HistorySource(private val signature: MainViewModel) : () -> LiveData<List<HistoryEntity>> {
    override fun invoke(): LiveData<List<HistoryEntity>> = signature.getDatabase().historyDao().getAll()
}
