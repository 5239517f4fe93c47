/*
 * Copies the current settings state through copyDefault, passing the incoming boolean availability
 * unchanged as the eighth argument after the state and null for all the others.
 */
package ro.fenbeto.settings.viewmodel

import domain.Availability
import domain.SettingsState

private object SettingsViewModel1HandleEvent14 : (SettingsState, Availability<kotlin.Boolean>) -> SettingsState {
    override fun invoke(gen: SettingsState, available: Availability<kotlin.Boolean>): SettingsState =
        SettingsState.copyDefault(gen, null, null, null, null, null, null, null, available, null, null,
            null, null, null, null, null, null, null, 130943)
}
