/*
 * Each call returns LiveData of the stored catalog item entity whose key matches the given name.
 */
package domain

import androidx.lifecycle.LiveData

class StoredCatalogItemSource(private val signature: MainViewModel, private val name: String) : () -> LiveData<CatalogItemEntity> {
    override fun invoke(): LiveData<CatalogItemEntity> = signature.getDatabase().catalogItemDao().getByKey(name)
}
