/*
 * Yields true only for an unhandled event whose dispatch check returns false; dispatch runs only
 * when the event is unhandled.
 */
package ro.fenbeto.p2p.viewmodel

import shared.ConsumableEvent
import app.PendingAction

internal object AcceptSendMoneyViewModelHandleEvent25 : (ConsumableEvent<PendingAction>) -> Boolean {
    override fun invoke(available: ConsumableEvent<PendingAction>): Boolean = !available.isHandled() && !((ConsumableEvent.dispatch(arrayOf<Any?>(available), 324526967, -324526966, System.identityHashCode(available))) as Boolean)
}
