/*
 * Sets cardEnabled from a CardToggled event's isEnabled value. The resource argument is accepted
 * but not read.
 */
package ro.fenbeto.settings.viewmodel

import domain.CardCallbackEvents
import domain.Resource
import domain.SettingsState

internal class SettingsViewModel1HandleEvent8(
    private val event: CardCallbackEvents.Event
) : (SettingsState, Resource<Boolean>) -> SettingsState {
    override fun invoke(gen: SettingsState, available: Resource<Boolean>): SettingsState {
        // The event must be a CardToggled, or this cast throws ClassCastException.
        return gen.copy(
            cardEnabled = Resource(
                (event as CardCallbackEvents.Event.CardToggled).isEnabled()
            )
        )
    }
}
