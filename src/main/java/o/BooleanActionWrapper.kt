/*
 * Adapts a Boolean-taking lambda to Function1 and passes each value straight through.
 */
package o

internal class BooleanActionWrapper(private val action: (Boolean) -> Unit) : Function1<Boolean, Unit>
{
    override fun invoke(p1: Boolean): Unit
    {
        action.invoke(p1)
    }
}
