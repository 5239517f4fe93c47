/*
 * Callback that routes INCREASE_CC through ProductActionsProvider.handleAction for the owner,
 * replacing a missing product id with an empty string.
 */
package o

internal class ReportValueLambda(
    private val owner: ProductActionsProvider,
    private val quality: ProductInfo?
) : () -> Unit {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        ProductActionsProvider.handleAction(
            owner,
            ProductActionType.INCREASE_CC,
            quality?.productId() ?: ""
        )
    }
}
