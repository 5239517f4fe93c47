/*
 * A click callback that asks ProductsScreen.canProceed about the item; on true it emits a
 * flag-changed event set to true, otherwise it sends a blocked navigation effect to the screen's
 * effect handler.
 */
package app

internal class ProductsScreenAction11(private val parser: ProductsScreen, private val qualityAnnotations: ProductItem, private val onEvent: Function1<ProductsContract.Event, Unit>): Function0<Unit> {
    override fun invoke() {
        if (ProductsScreen.canProceed(parser, qualityAnnotations)) {
            onEvent.invoke(ProductsContract.Event.FlagChanged(true))
        } else {
            // effect handler of the screen, looked up through the accessor
            (ReflectiveAccessor.access(arrayOf<Any?>(parser), 1598841046, -1598841035, System.identityHashCode(parser)) as Function1<Any?, Any?>)
                .invoke(ProductsContract.Effect.Navigation.Blocked)
        }
    }
}
