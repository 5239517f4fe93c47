/*
 * Callback that, given a product, sends the owner's navigation listener an Options destination
 * that pairs ProductSummaryMapper's summary of the product with the options
 * ProductActionsProvider.buildOptions derives from the owner, the config and the product.
 */
package o

internal class SendResultListLambda(
    private val quality: ProductInfo?,
    private val owner: ProductActionsProvider,
    private val other: ProductConfig
) : () -> Unit {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        // A null product skips both the mapping and the option building.
        if (quality != null) {
            (NavigationAccess.listenerFor(
                arrayOf(owner),
                1598841046, -1598841035, System.identityHashCode(owner)
            ) as (Any) -> Unit).invoke(
                ProductEvent.Navigation.Destination.Options(
                    ProductSummaryMapper.map(quality),
                    ProductActionsProvider.buildOptions(owner, other, quality)
                )
            )
        }
    }
}
