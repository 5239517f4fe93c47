/*
 * Wraps the repository's output-count load as a no-argument function, so each call asks the
 * DataViewModel's repository for its LiveData resource.
 */
package o

import androidx.lifecycle.LiveData

internal class AccessOutputCountSupplier(
    private val navigation: DataViewModel
) : () -> LiveData<Resource<OutputCount>> {

    override fun invoke(): LiveData<Resource<OutputCount>> = load()

    private fun load(): LiveData<Resource<OutputCount>> =
        navigation
            .repository()
            .loadOutputCount()
}
