/*
 * Zero-argument callback that sends the Reset event to the screen's event handler.
 */
package o

class ModelResetAction(private val views: ChildSelectionScreen) : () -> Unit {
	override fun invoke() {
		views.eventHandler().invoke(ChildSelectionContract.Event.Reset)
	}
}
