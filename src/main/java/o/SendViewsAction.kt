/*
 * Zero-argument callback that navigates the screen to the Send destination.
 */
package o

import domain.CallDispatcher

class SendViewsAction(private val views: ChildSelectionScreen) : () -> Unit {
	/**
	 * The dispatcher's result is cast to a one-argument function without a check and called with
	 * Send.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke() {
		(CallDispatcher.dispatch(arrayOf<Any?>(views), 1598841046, -1598841035, System.identityHashCode(views)) as Function1<Any?, Any?>).invoke(ChildSelectionContract.Navigation.Destination.Send)
	}
}
