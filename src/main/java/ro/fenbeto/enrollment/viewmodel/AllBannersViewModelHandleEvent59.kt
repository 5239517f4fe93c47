/*
 * Produces Message.Reset on every call and takes no input.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Messages.Message

internal object AllBannersViewModelHandleEvent59 : () -> Message {
    override fun invoke(): Message {
        return Message.Reset
    }
}
