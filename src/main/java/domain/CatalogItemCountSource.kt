/*
 * Each call returns the database's catalog item count as LiveData.
 */
package domain

import androidx.lifecycle.LiveData

class CatalogItemCountSource(private val activity: MainViewModel) : () -> LiveData<Int> {
    override fun invoke(): LiveData<Int> = activity.getDatabase().catalogItemDao().count()
}
