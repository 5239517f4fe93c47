/*
 * Each call returns the repository's settings LiveData; the function takes no arguments, so every
 * call requests the same settings.
 */
package o

import androidx.lifecycle.LiveData

internal class FullyDrawnExecutorDataSupplier(
    private val navigation: DataViewModel
) : () -> LiveData<Resource<SettingsData>> {

    override fun invoke(): LiveData<Resource<SettingsData>> = load()

    private fun load(): LiveData<Resource<SettingsData>> =
        navigation
            .repository()
            .loadSettings()
}
