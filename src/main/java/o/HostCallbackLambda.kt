/*
 * Gets a function from CallbackRouter using the screen and its identity hash, then invokes it with
 * a CLOSE host request.
 */
package o

internal class HostCallbackLambda(
    private val key: HtmlViewScreen
) : () -> Unit {

    override fun invoke() = sendRequest()

    fun sendRequest() {
        @Suppress("UNCHECKED_CAST")
        (CallbackRouter.route(
            arrayOf<Any?>(key),
            1598841046,
            -1598841035,
            System.identityHashCode(key)
        ) as (Any?) -> Any?)
            .invoke(ScreenEvent.Host.Request.Type.CLOSE)
    }
}
