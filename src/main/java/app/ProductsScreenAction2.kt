/*
 * Routes selection of the RCA product through the action gate's execute.
 */
package app

internal class ProductsScreenAction2(private val module: ActionGate, private val parser: ProductsScreen): Function0<Unit> {
    override fun invoke() {
        module.execute(ProductsScreenAction2Inner3(parser));
    }
}
