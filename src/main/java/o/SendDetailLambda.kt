/*
 * Callback that wraps its fixed text in a ForValue action and passes it to the owner's event
 * listener.
 */
package o

internal class SendDetailLambda(
    private val owner: ProductActionsProvider,
    private val text: String
) : () -> Unit {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        owner.eventListener().invoke(
            ProductEvent.Action.ForValue(text)
        )
    }
}
