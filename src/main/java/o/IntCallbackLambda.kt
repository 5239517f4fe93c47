/*
 * Calls the Int callback with data converted by toInt, so 2.9 becomes 2.
 */
package o

internal class IntCallbackLambda(
    private val callback: Function1<Int, Unit>,
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) = callback.invoke((data as Number).toInt())
}
