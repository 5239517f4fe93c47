/*
 * Copies the settings state with a new Availability holding true as the tenth copyDefault argument
 * after the state, leaving every other argument null.
 */
package ro.fenbeto.settings.viewmodel

import domain.Availability
import domain.SettingsState

private object SettingsViewModel1HandleEvent18 : (SettingsState) -> SettingsState {
    override fun invoke(gen: SettingsState): SettingsState =
        SettingsState.copyDefault(gen, null, null, null, null, null, null, null, null, null,
            Availability(true, null, false, null, false, 30), null, null, null, null, null,
            null, null, 130559)
}
