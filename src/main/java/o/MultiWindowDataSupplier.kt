/*
 * Each call fetches the RemoteEntry for the key fixed at construction from the repository and
 * returns the resource LiveData unchanged.
 */
package o

import androidx.lifecycle.LiveData

internal class MultiWindowDataSupplier(
    private val navigation: DataViewModel,
    private val key: String,
) : () -> LiveData<Resource<RemoteEntry>> {

    override fun invoke(): LiveData<Resource<RemoteEntry>> = load()

    private fun load(): LiveData<Resource<RemoteEntry>> =
        navigation
            .repository()
            .fetchEntry(key)
}
