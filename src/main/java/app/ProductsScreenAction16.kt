/*
 * Wraps the item-selection step in ProductsScreenAction16Inner3 and passes it, unrun, to the
 * screen's runChecked.
 */
package app

internal class ProductsScreenAction16(private val parser: ProductsScreen, private val onEvent: Function1<ProductsContract.Event, Unit>, private val qualityAnnotations: ProductItem): Function0<Unit> {
    override fun invoke() {
        parser.runChecked(ProductsScreenAction16Inner3(parser, onEvent, qualityAnnotations))
    }
}
