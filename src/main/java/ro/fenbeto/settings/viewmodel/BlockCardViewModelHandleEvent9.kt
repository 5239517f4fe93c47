/*
 * Keeps an event and, when invoked, copies the state with title set to true paired with that
 * event's message.
 */
package ro.fenbeto.settings.viewmodel

import domain.BlockCardState
import o.SettingsCrypto
import domain.StatusItem

internal class BlockCardViewModelHandleEvent9(private val event: SettingsCrypto.Event) :
    (BlockCardState) -> BlockCardState {
    override fun invoke(state: BlockCardState): BlockCardState {
        // The cast throws ClassCastException unless the event is TitleChanged.
        val event = event as SettingsCrypto.Event.TitleChanged
        return state.copy(title = StatusItem(true to event.message))
    }
}
