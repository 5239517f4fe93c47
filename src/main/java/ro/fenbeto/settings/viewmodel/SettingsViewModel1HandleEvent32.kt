/*
 * Copies the error flag from a BusinessErrorChanged event into the businessError resource. All
 * other state fields stay unchanged.
 */
package ro.fenbeto.settings.viewmodel

import domain.CardCallbackEvents
import domain.Resource
import domain.SettingsState

internal class SettingsViewModel1HandleEvent32(
    private val event: CardCallbackEvents.Event
) : (SettingsState) -> SettingsState {
    override fun invoke(gen: SettingsState): SettingsState {
        // Any other event subtype fails this cast with ClassCastException.
        return gen.copy(
            businessError = Resource(
                (event as CardCallbackEvents.Event.BusinessErrorChanged).isError()
            )
        )
    }
}
