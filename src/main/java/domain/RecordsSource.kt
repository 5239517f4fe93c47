/*
 * Each call returns all stored record entities as LiveData from the database.
 */
package domain

import androidx.lifecycle.LiveData

class RecordsSource(private val signature: MainViewModel) : () -> LiveData<List<RecordEntity>> {
    override fun invoke(): LiveData<List<RecordEntity>> = signature.getDatabase().recordDao().getAll()
}
