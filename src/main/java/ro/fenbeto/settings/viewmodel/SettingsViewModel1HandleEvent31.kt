/*
 * Built with a card event, this stores the loaded card in state, paired with true as its first
 * flag.
 */
package ro.fenbeto.settings.viewmodel

import domain.CardCallbackEvents
import domain.Resource
import domain.SettingsState

internal class SettingsViewModel1HandleEvent31(
    private val event: CardCallbackEvents.Event
) : (SettingsState) -> SettingsState {
    override fun invoke(gen: SettingsState): SettingsState {
        // The event must be a CardLoaded, or this cast throws ClassCastException.
        val card = (event as CardCallbackEvents.Event.CardLoaded).card()
        return gen.copy(card = Resource(Pair(true, card)))
    }
}
