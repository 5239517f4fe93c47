/*
 * As a no-argument function, updates the host's screen with the outcome, then runs the optional
 * callback.
 */
package o

internal class FaceTaskOutcomeFinish(private val host: FaceTaskHost, private val outcome: FaceTaskProcessorOutcome, private val cb: (()->Unit)?): ()->Unit
{
	override operator fun invoke()
	{
		host.screen()?.let { it.update(outcome()) }
		cb?.let { it() }
	}
}
