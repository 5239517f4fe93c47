package ro.fenbeto.settings.viewmodel

import domain.Availability
import domain.DocumentType
import domain.SettingsState

/**
 * Rewraps the incoming value in a new Availability and drops its other fields; 65535 is 0xFFFF,
 * bits 0 to 15 set.
 */
private object SettingsViewModel1GetClick2PayStatus2 : (SettingsState, Availability<DocumentType>) -> SettingsState {
    // The mask marks every property except the last one as kept from the current state.
    override fun invoke(gen: SettingsState, available: Availability<DocumentType>): SettingsState =
        SettingsState.copyDefault(gen, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null,
            Availability(available.value, null, false, null, false, 30), 65535)
}
