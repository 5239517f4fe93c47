/*
 * Each call fetches catalog items through the view model's analytics binding as Resource LiveData.
 */
package domain

import androidx.lifecycle.LiveData

class CatalogItemsSource(private val signature: MainViewModel) : () -> LiveData<Resource<List<CatalogItem>>> {
    override fun invoke(): LiveData<Resource<List<CatalogItem>>> = signature.getAnalyticsBinding().getCatalogItems()
}
