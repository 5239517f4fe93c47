/*
 * Refreshes the host's screen with the outcome on an event, then runs the optional callback even
 * without a screen.
 */
package o

internal class FaceTaskOutcomeComplete(private val host: FaceTaskHost, private val outcome: FaceTaskProcessorOutcome, private val cb: (()->Unit)?): Function1<FaceTaskEvent, Unit>
{
	override operator fun invoke(event: FaceTaskEvent)
	{
		host.screen()?.let { it.update(outcome()) }
		cb?.let { it() }
	}
}
