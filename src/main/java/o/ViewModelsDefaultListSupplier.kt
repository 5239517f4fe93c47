/*
 * Reads entries for the fixed key straight from the database's entry DAO rather than the
 * repository, so the list comes without a Resource wrapper.
 */
package o

import androidx.lifecycle.LiveData

internal class ViewModelsDefaultListSupplier(
    private val navigation: DataViewModel,
    private val key: String
) : () -> LiveData<List<StoredEntry>> {

    override fun invoke(): LiveData<List<StoredEntry>> = load()

    private fun load(): LiveData<List<StoredEntry>> =
        navigation
            .database()
            .entryDao()
            .observeByKey(key)
}
