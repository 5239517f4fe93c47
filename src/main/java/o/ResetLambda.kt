package o

internal class ResetLambda(
	private val callback: DocumentScreen,
) : () -> Unit  {
	
	override fun invoke() {
		
		reset()

	}

	fun reset() {
		
		callback.eventHandler()(DocumentContract.Event.Reset)

	}

}
