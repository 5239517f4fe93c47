/*
 * Copies key, label and index from the Select event given at construction into Message.Selected,
 * in that order.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Messages.Event
import common.Messages.Message

internal class AllBannersViewModelHandleEvent60Select(private val event: Event) : () -> Message {
    override fun invoke(): Message {
        // Other event types throw here.
        val event = event as Event.Select
        val key = event.key
        val label = event.label
        val index = event.index

        return Message.Selected(key, label, index)
    }
}
