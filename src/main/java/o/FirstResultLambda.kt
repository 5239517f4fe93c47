/*
 * No-argument function that reports a DONE page result through the screen's result callback.
 */
package o

internal class FirstResultLambda(
    private val key: HtmlViewScreen
) : () -> Unit {

    override fun invoke() {
        sendResult()
    }

    fun sendResult() {
        key.resultCallback().invoke(ScreenEvent.Page.Result.DONE)
    }
}
