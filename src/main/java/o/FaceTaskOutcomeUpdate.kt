/*
 * Refreshes the host's screen with the outcome; does nothing when no screen exists.
 */
package o

internal class FaceTaskOutcomeUpdate(private val host: FaceTaskHost, private val outcome: FaceTaskProcessorOutcome): ()->Unit
{
	override operator fun invoke()
	{
		host.screen()?.let { it.update(outcome()) }
	}
}
