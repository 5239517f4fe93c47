/*
 * Routes selection of the OFFER_OVD product through the action gate's execute.
 */
package app

internal class ProductsScreenAction22(private val module: ActionGate, private val parser: ProductsScreen): Function0<Unit> {
    override fun invoke() {
        module.execute(ProductsScreenAction22Inner1(parser));
    }
}
