/*
 * Copies the settings state with a new Availability holding false as the first copyDefault
 * argument after the state; all the remaining arguments are null.
 */
package ro.fenbeto.settings.viewmodel

import domain.Availability
import domain.SettingsState

private object SettingsViewModel1HandleEvent2 : (SettingsState) -> SettingsState {
    override fun invoke(gen: SettingsState): SettingsState =
        SettingsState.copyDefault(gen,
            Availability(false, null, false, null, false, 30), null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, 131070)
}
