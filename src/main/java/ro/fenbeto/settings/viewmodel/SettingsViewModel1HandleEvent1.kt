/*
 * Copies the current settings state through copyDefault, supplying the incoming document-params
 * availability unchanged as the twelfth argument after the state and null for every other
 * argument.
 */
package ro.fenbeto.settings.viewmodel

import domain.Availability
import domain.DocumentParams
import domain.SettingsState

private object SettingsViewModel1HandleEvent1 : (SettingsState, Availability<DocumentParams>) -> SettingsState {
    override fun invoke(gen: SettingsState, available: Availability<DocumentParams>): SettingsState =
        SettingsState.copyDefault(gen, null, null, null, null, null, null, null, null, null, null,
            null, available, null, null, null, null, null, 129023)
}
