/*
 * Forwards each Boolean it receives unchanged to the wrapped lambda.
 */
package o

internal class FullyDrawnBooleanAction(private val action: (Boolean) -> Unit) : Function1<Boolean, Unit>
{
    override fun invoke(p1: Boolean)
    {
        action.invoke(p1)
    }
}
