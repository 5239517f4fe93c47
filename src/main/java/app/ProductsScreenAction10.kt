/*
 * A click callback: when the flag is set it sends an open-item navigation with the item's payload
 * to the screen's effect handler, otherwise it emits a confirm event.
 */
package app

internal class ProductsScreenAction10(private val flag: Boolean, private val parser: ProductsScreen, private val qualityAnnotations: ProductItem, private val onEvent: Function1<ProductsContract.Event, Unit>, private val parserRequiresRequestHeaders: () -> Unit): Function0<Unit> {
    override fun invoke() {
        if (flag) {
            // effect handler of the screen, looked up through the accessor
            (ReflectiveAccessor.access(arrayOf<Any?>(parser), 1598841046, -1598841035, System.identityHashCode(parser)) as Function1<Any?, Any?>)
                .invoke(ProductsContract.Effect.Navigation.OpenItem(qualityAnnotations.payload()))
        } else {
            // The stored callback is handed over unrun, so it executes only if whoever receives
            // the event invokes it.
            onEvent.invoke(ProductsContract.Event.ConfirmAction(parserRequiresRequestHeaders))
        }
    }
}
