/*
 * Always returns the Idle effect and needs no input or state.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountRecipientsContract

object AccountRecipientsHandleEvent17 : () -> AccountRecipientsContract.Effect {
    override operator fun invoke(): AccountRecipientsContract.Effect {
        return AccountRecipientsContract.Effect.Idle
    }
}
