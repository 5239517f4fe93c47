/*
 * Each call returns LiveData of every catalog item entity stored in the database.
 */
package domain

import androidx.lifecycle.LiveData

class StoredCatalogItemsSource(private val activity: MainViewModel) : () -> LiveData<List<CatalogItemEntity>> {
    override fun invoke(): LiveData<List<CatalogItemEntity>> = activity.getDatabase().catalogItemDao().getAll()
}
