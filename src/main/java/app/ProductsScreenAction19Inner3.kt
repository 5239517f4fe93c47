/*
 * Emits the continue event through the given event sink when invoked.
 */
package app

internal class ProductsScreenAction19Inner3(private val onEvent: Function1<ProductsContract.Event, Unit>): Function0<Unit> {
    override fun invoke() {
        onEvent.invoke(ProductsContract.Event.Continue);
    }
}
