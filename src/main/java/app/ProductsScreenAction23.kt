/*
 * Routes the INCREASE_CC offer opening for this item through the action gate's execute.
 */
package app

internal class ProductsScreenAction23(private val module: ActionGate, private val parser: ProductsScreen, private val qualityAnnotations: ProductItem): Function0<Unit> {
    override fun invoke() {
        module.execute(ProductsScreenAction23Inner3(parser, qualityAnnotations));
    }
}
