/*
 * Position callback that sends Cancellable(position) to the screen, but only while the holder's
 * current value differs from the fixed index.
 */
package o

internal class IndexedCancelLambda(
	private val index: Int,
	private val name: ValueHolder<Int>,
	private val callback: DocumentScreen,
) : (Int) -> Unit  {
	
	override fun invoke(position: Int) {
		
		cancel(position)

	}

	fun cancel(position: Int) {
		
		// For example, index 2 with holder value 2 sends nothing, while holder value 3 sends the
		// event.
		if (index != name.value()) {
			
			callback.eventHandler()(DocumentContract.Event.Cancellable(position))
			
		}

	}

}
