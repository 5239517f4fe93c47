/*
 * Copies the list's data into settingsItems as a new Resource with isLoading false, dropping the
 * incoming loading flag. Null data is carried over as null.
 */
package ro.fenbeto.settings.viewmodel

import domain.Resource
import domain.SettingsItem
import domain.SettingsState

internal object SettingsViewModel1HandleEvent5 : (SettingsState, Resource<List<SettingsItem>>) -> SettingsState {
    override fun invoke(gen: SettingsState, available: Resource<List<SettingsItem>>): SettingsState {
        return gen.copy(
            settingsItems = Resource(
                available.data,
                isLoading = false
            )
        )
    }
}
