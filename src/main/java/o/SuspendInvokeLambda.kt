/*
 * Coroutine body that ignores its scope and sends Start to the screen's event handler without
 * suspending.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class SuspendInvokeLambda(
	private val callback: DocumentScreen,
) : suspend (CoroutineScope) -> Unit  {
	
	fun invokeSuspend(): Unit {
		
		callback.eventHandler()(DocumentContract.Event.Start)

	}

	override suspend fun invoke(scope: CoroutineScope): Unit  {
		
		
		this.invokeSuspend();

	}

}
