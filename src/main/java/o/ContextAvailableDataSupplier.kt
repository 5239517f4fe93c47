/*
 * Each call fetches DetailsData for the DetailsQuery fixed at construction; a different query
 * needs a new instance of this supplier.
 */
package o

import common.DetailsData

import androidx.lifecycle.LiveData

internal class ContextAvailableDataSupplier(
    private val navigation: DataViewModel,
    private val contract: DetailsQuery
) : () -> LiveData<Resource<DetailsData>> {

    override fun invoke(): LiveData<Resource<DetailsData>> = load()

    private fun load(): LiveData<Resource<DetailsData>> =
        navigation
            .repository()
            .fetchDetails(contract)
}
