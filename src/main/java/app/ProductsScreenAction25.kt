/*
 * Routes selection of the OFFER_CC product through the action gate's execute.
 */
package app

internal class ProductsScreenAction25(private val module: ActionGate, private val parser: ProductsScreen): Function0<Unit> {
    override fun invoke() {
        module.execute(ProductsScreenAction25Inner2(parser));
    }
}
