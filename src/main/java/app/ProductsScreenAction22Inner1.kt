/*
 * The gated step: selects the OFFER_OVD product type on the screen.
 */
package app

internal class ProductsScreenAction22Inner1(private val parser: ProductsScreen): Function0<Unit> {
    override fun invoke() {
        parser.selectProduct(ProductType.OFFER_OVD);
    }
}
