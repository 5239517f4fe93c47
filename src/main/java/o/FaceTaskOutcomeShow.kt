/*
 * Shows the outcome on the host's screen, with the host's result listener as callback; skipped
 * without a screen.
 */
package o

internal class FaceTaskOutcomeShow(private val host: FaceTaskHost, private val outcome: FaceTaskProcessorOutcome): Function1<FaceTaskEvent, Unit>
{
	override operator fun invoke(event: FaceTaskEvent)
	{
		host.screen()?.let { it.show(outcome(), callback = FaceTaskOutcomeCallback(host)) }
	}
}
