/*
 * Returns a copy of the settings state with enableNFC set to a Resource of true; the second
 * argument is ignored.
 */
package ro.fenbeto.settings.viewmodel

import domain.Resource
import domain.SettingsState

internal object SettingsViewModel1HandleEvent27 : (SettingsState, Resource<Boolean>) -> SettingsState {
    override fun invoke(gen: SettingsState, available: Resource<Boolean>): SettingsState {
        return gen.copy(
            enableNFC = Resource(true)
        )
    }
}
