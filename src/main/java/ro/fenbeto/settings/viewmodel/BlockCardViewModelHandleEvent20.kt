/*
 * Keeps an event and, when invoked, copies the state with dialog set to a status item of that
 * event's isShown value.
 */
package ro.fenbeto.settings.viewmodel

import domain.BlockCardState
import o.SettingsCrypto
import domain.StatusItem

internal class BlockCardViewModelHandleEvent20(private val event: SettingsCrypto.Event) :
    (BlockCardState) -> BlockCardState {
    override fun invoke(state: BlockCardState): BlockCardState {
        // The cast throws ClassCastException unless the event is DialogChanged.
        val event = (event as SettingsCrypto.Event.DialogChanged)
        return state.copy(dialog = StatusItem(event.isShown))
    }
}
