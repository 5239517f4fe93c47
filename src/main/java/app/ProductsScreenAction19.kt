/*
 * Hands a continue-event step to the screen's runChecked instead of emitting it directly.
 */
package app

internal class ProductsScreenAction19(private val parser: ProductsScreen, private val onEvent: Function1<ProductsContract.Event, Unit>): Function0<Unit> {
    override fun invoke() {
        parser.runChecked(ProductsScreenAction19Inner3(onEvent));
    }
}
