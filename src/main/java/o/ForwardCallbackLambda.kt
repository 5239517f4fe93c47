/*
 * Callback that sends the owner's event listener a ForProduct action, using an empty string as the
 * id when the product is null.
 */
package o

internal class ForwardCallbackLambda(
    private val owner: ProductActionsProvider,
    private val quality: ProductInfo?
) : () -> Unit {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        owner.eventListener().invoke(
            ProductEvent.Action.ForProduct(quality?.productId() ?: "")
        )
    }
}
