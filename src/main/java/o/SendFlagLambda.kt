/*
 * Callback that sends a Flag destination to the owner's navigation listener; unlike the other
 * navigation callbacks it does not need a product, and it sends false when the product is null.
 */
package o

internal class SendFlagLambda(
    private val owner: ProductActionsProvider,
    private val quality: ProductInfo?
) : () -> Unit {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        (NavigationAccess.listenerFor(
            arrayOf(owner),
            1598841046, -1598841035, System.identityHashCode(owner)
        ) as (Any) -> Unit).invoke(
            ProductEvent.Navigation.Destination.Flag(
                quality?.enabled() ?: false
            )
        )
    }
}
