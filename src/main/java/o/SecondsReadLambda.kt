/*
 * Ignores the received text and sends seconds a Selection.Index action built from the holder's
 * current value.
 */
package o

internal class SecondsReadLambda(
    private val seconds: Seconds,
    private val holder: ValueHolder<Int>,
) : (String) -> Unit {
    override fun invoke(text: String): Unit = handle(text)

    fun handle(text: String) {
        seconds.onAction().invoke(SecondsAction.Selection.Index(holder.current()))
    }
}
