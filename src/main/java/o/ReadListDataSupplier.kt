/*
 * Each call loads the item list from the repository and returns LiveData of a Resource that holds
 * a list of ItemData.
 */
package o

import androidx.lifecycle.LiveData

internal class ReadListDataSupplier(
    private val navigation: DataViewModel
) : () -> LiveData<Resource<List<ItemData>>> {

    override operator fun invoke(): LiveData<Resource<List<ItemData>>> = load()

    private fun load(): LiveData<Resource<List<ItemData>>> =
        navigation
            .repository()
            .loadItems()
}
