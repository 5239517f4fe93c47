/*
 * Returns true only when the settings-item resource is not loading and Resource.hasData accepts
 * it.
 */
package ro.fenbeto.settings.viewmodel

import domain.Resource
import domain.SettingsItem

internal object SettingsViewModel1HandleEvent3 : (Resource<List<SettingsItem>>) -> Boolean {
    override fun invoke(available: Resource<List<SettingsItem>>): Boolean {
        return !available.isLoading && Resource.hasData(available)
    }
}
