/*
 * Passes a result to the host's result listener, returning null when none is set.
 */
package o

internal class FaceTaskOutcomeCallback(private val host: FaceTaskHost): Function1<Any?, Any?>
{
	override operator fun invoke(result: Any?): Any? = host.resultListener()?.invoke(result)
}
