/*
 * A callback that emits the dismissed event through the given event sink.
 */
package app

internal class ProductsScreenAction12(private val onEvent: Function1<ProductsContract.Event, Unit>): Function0<Unit> {
    override fun invoke() {
        onEvent.invoke(ProductsContract.Event.Dismissed)
    }
}
