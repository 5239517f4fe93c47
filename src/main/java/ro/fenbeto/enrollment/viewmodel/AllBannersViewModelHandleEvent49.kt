/*
 * Maps an alias list result to Message.Empty.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Async
import common.Messages.Message
import common.TransferAlias

internal object AllBannersViewModelHandleEvent49 : (Async<MutableList<TransferAlias>>) -> Message {
    override fun invoke(available: Async<MutableList<TransferAlias>>): Message {
        val value = available.value

        // An empty list gives Empty(true), and any element gives Empty(false).
        return Message.Empty(value.isEmpty())
    }
}
