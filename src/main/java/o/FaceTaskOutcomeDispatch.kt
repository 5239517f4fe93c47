/*
 * Refreshes the host's screen with the outcome, then passes the screen, possibly null, to the
 * outcome's looked-up callback.
 */
package o

internal class FaceTaskOutcomeDispatch(private val host: FaceTaskHost, private val outcome: FaceTaskProcessorOutcome): Function1<FaceTaskEvent, Unit>
{
	override operator fun invoke(event: FaceTaskEvent)
	{
		host.screen()?.let { it.update(outcome()) }
		outcome.lookupCallback()?.let { it(host.screen()) }
	}
}
