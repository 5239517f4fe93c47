/*
 * A callback that selects the INVESTMENTS product type on the screen.
 */
package app

internal class ProductsScreenAction17(private val parser: ProductsScreen): Function0<Unit> {
    override fun invoke() {
        parser.selectProduct(ProductType.INVESTMENTS)
    }
}
