/*
 * Callback that routes a SIM action through ProductActionsProvider.handleAction; unlike its
 * siblings it passes the id as is, so a null product gives a null id.
 */
package o

internal class NotifySuccessLambda(
    private val owner: ProductActionsProvider,
    private val quality: ProductInfo?
) : () -> Unit {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        ProductActionsProvider.handleAction(owner, ProductActionType.SIM, quality?.productId())
    }
}
