package o

internal class WriteLambda(
	private val callback: DocumentScreen,
) : () -> Unit  {
	
	override fun invoke() {
		
		confirm()

	}

	fun confirm() {
		
		callback.eventHandler()(DocumentContract.Event.Confirm)

	}

}
