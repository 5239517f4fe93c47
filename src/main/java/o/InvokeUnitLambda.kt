/*
 * No-argument callback that sends Dismiss to the screen's event handler on each call.
 */
package o

internal class InvokeUnitLambda(
	private val callback: DocumentScreen,
) : () -> Unit  {
	
	override fun invoke() {
		
		dismiss()

	}

	fun dismiss() {

		callback.eventHandler()(DocumentContract.Event.Dismiss)

	}

}
