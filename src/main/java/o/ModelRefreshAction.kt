/*
 * Zero-argument callback that sends the Refresh event to the screen's event handler.
 */
package o

class ModelRefreshAction(private val views: ChildSelectionScreen) : () -> Unit {
	override fun invoke() {
		views.eventHandler().invoke(ChildSelectionContract.Event.Refresh)
	}
}
