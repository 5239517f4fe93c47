/*
 * Zero-argument callback that, only when it holds a product, fetches the owner's navigation
 * listener from NavigationAccess and sends it a Details destination built from the product id.
 */
package o

internal class CallbackResultLambda(
    private val quality: ProductInfo?,
    private val owner: ProductActionsProvider
) : () -> Unit {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        // With a null product nothing is sent, so the callback does nothing.
        if (quality != null) {
            (NavigationAccess.listenerFor(
                arrayOf(owner),
                1598841046, -1598841035, System.identityHashCode(owner)
            ) as (Any) -> Unit).invoke(
                ProductEvent.Navigation.Destination.Details(
                    quality.productId()
                )
            )
        }
    }
}
