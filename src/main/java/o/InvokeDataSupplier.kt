/*
 * Each call asks the DataViewModel's repository to load status data and returns that StatusData
 * resource LiveData unchanged.
 */
package o

import androidx.lifecycle.LiveData

internal class InvokeDataSupplier(
    private val navigation: DataViewModel
) : () -> LiveData<Resource<StatusData>> {

    override fun invoke(): LiveData<Resource<StatusData>> = load()

    private fun load(): LiveData<Resource<StatusData>> =
        navigation
            .repository()
            .loadStatus()
}
