/*
 * Returns a copy of the state with firstLaunch set to a Resource holding true.
 */
package ro.fenbeto.settings.viewmodel

import domain.Resource
import domain.SettingsState

internal object SettingsViewModel1HandleEvent6 : (SettingsState) -> SettingsState {
    override fun invoke(gen: SettingsState): SettingsState {
        return gen.copy(
            firstLaunch = Resource(true)
        )
    }
}
