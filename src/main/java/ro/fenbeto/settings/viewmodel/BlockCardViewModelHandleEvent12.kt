/*
 * Keeps an event and, when invoked, copies the state with actionLabel set to true paired with that
 * event's message.
 */
package ro.fenbeto.settings.viewmodel

import domain.BlockCardState
import o.SettingsCrypto
import domain.StatusItem

internal class BlockCardViewModelHandleEvent12(private val event: SettingsCrypto.Event) :
    (BlockCardState) -> BlockCardState {
    override fun invoke(state: BlockCardState): BlockCardState {
        // The cast throws ClassCastException unless the event is ActionLabelChanged.
        val event = event as SettingsCrypto.Event.ActionLabelChanged
        return state.copy(actionLabel = StatusItem(true to event.message))
    }
}
