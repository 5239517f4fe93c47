/*
 * The gated step: opens the INCREASE_CC product offer on the screen with the item's payload.
 */
package app

internal class ProductsScreenAction23Inner3(private val parser: ProductsScreen, private val qualityAnnotations: ProductItem): Function0<Unit> {
    override fun invoke() {
        ProductsScreen.openProductOffer(parser, ProductType.INCREASE_CC, qualityAnnotations.payload());
    }
}
