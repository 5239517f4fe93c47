/*
 * Each call loads the page for the key fixed at construction from the repository and returns its
 * PageData resource LiveData unchanged.
 */
package o

import androidx.lifecycle.LiveData

internal class ViewModelsDataSupplier(
    private val navigation: DataViewModel,
    private val key: String
) : () -> LiveData<Resource<PageData>> {

    override fun invoke(): LiveData<Resource<PageData>> = load()

    private fun load(): LiveData<Resource<PageData>> =
        navigation
            .repository()
            .loadPage(key)
}
