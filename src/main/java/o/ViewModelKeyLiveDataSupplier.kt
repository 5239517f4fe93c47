/*
 * Observes the stored record in the database and maps each emission through ViewModelKeyMapper,
 * giving LiveData of the record's details key, or null when it is absent.
 */
package o

import androidx.lifecycle.LiveData

internal class ViewModelKeyLiveDataSupplier(
    private val navigation: DataViewModel
) : () -> LiveData<String?> {

    override fun invoke(): LiveData<String?> = load()

    private fun load(): LiveData<String?> =
        LiveDataTransformations.map(
            navigation
                .database()
                .recordDao()
                .observeRecord(),
            ViewModelKeyMapper
        )
}
