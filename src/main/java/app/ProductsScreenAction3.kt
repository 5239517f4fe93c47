/*
 * A callback that selects the LOAN product type on the screen.
 */
package app

internal class ProductsScreenAction3(private val parser: ProductsScreen): Function0<Unit> {
    override fun invoke() {
        parser.selectProduct(ProductType.LOAN)
    }
}
