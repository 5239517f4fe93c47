/*
 * Hands the click callback, wrapped in CallbackInvoker, to its ClickEventFilter.
 */
package o

internal class RetryActionCallback(
    private val module: ClickEventFilter,
    private val function: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        dispatch()
    }

    fun dispatch(): Unit =
        module.read(CallbackInvoker(function))

}
