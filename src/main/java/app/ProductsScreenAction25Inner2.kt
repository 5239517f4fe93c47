/*
 * The gated step: selects the OFFER_CC product type on the screen.
 */
package app

internal class ProductsScreenAction25Inner2(private val parser: ProductsScreen): Function0<Unit> {
    override fun invoke() {
        parser.selectProduct(ProductType.OFFER_CC);
    }
}
