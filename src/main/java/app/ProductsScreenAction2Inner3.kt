/*
 * The gated step: selects the RCA product type on the screen.
 */
package app

internal class ProductsScreenAction2Inner3(private val parser: ProductsScreen): Function0<Unit> {
    override fun invoke() {
        parser.selectProduct(ProductType.RCA);
    }
}
