/*
 * Emits Message.Action.Toggled with the id of the event given at construction and ignores the
 * Async argument.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Async
import common.Messages.Event
import common.Messages.Message

internal class AllBannersViewModelHandleEvent53(private val event: Event) : (Async<Boolean>) -> Message {
    override fun invoke(available: Async<Boolean>): Message {
        // Any event other than Event.Toggle throws here.
        val event = event as Event.Toggle

        return Message.Action.Toggled(event.id)
    }
}
