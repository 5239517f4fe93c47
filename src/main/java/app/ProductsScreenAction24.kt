/*
 * Routes the INCREASE_OVD offer opening for this item through the action gate's execute.
 */
package app

internal class ProductsScreenAction24(private val module: ActionGate, private val parser: ProductsScreen, private val qualityAnnotations: ProductItem): Function0<Unit> {
    override fun invoke() {
        module.execute(ProductsScreenAction24Inner1(parser, qualityAnnotations));
    }
}
