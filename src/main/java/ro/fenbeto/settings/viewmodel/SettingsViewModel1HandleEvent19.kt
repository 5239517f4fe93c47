/*
 * Copies the settings state with a new Availability holding false as the tenth copyDefault
 * argument after the state; every other argument is null.
 */
package ro.fenbeto.settings.viewmodel

import domain.Availability
import domain.SettingsState

private object SettingsViewModel1HandleEvent19 : (SettingsState) -> SettingsState {
    override fun invoke(gen: SettingsState): SettingsState =
        SettingsState.copyDefault(gen, null, null, null, null, null, null, null, null, null,
            Availability(false, null, false, null, false, 30), null, null, null, null, null,
            null, null, 130559)
}
