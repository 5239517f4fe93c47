/*
 * A callback that selects the KIDDO product type on the screen.
 */
package app

internal class ProductsScreenAction14(private val parser: ProductsScreen): Function0<Unit> {
    override fun invoke() {
        parser.selectProduct(ProductType.KIDDO)
    }
}
