/*
 * Adapts a no-argument lambda to Function0 and runs it on every invoke.
 */
package o

internal class ActionWrapper(private val action: () -> Unit) : Function0<Unit>
{
    override fun invoke(): Unit
    {
        action.invoke()
    }
}
