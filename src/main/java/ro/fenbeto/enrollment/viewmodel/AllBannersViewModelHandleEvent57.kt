/*
 * Returns Message.Idle on every call, whatever Boolean result is passed.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Async
import common.Messages.Message

internal object AllBannersViewModelHandleEvent57 : (Async<Boolean>) -> Message {
    override fun invoke(available: Async<Boolean>): Message {
        return Message.Idle
    }
}
