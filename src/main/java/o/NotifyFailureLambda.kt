/*
 * Callback that reports INCREASE_OVD to the owner's action listener with the product id, or an
 * empty string when there is no product.
 */
package o

internal class NotifyFailureLambda(
    private val owner: ProductActionsProvider,
    private val quality: ProductInfo?
) : () -> Unit {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        owner.actionListener().invoke(
            ProductActionType.INCREASE_OVD,
            quality?.productId() ?: ""
        )
    }
}
