/*
 * Emits an item-selected event with the item's payload only when the screen's view model reports
 * its flag state as true.
 */
package app

internal class ProductsScreenAction16Inner3(private val parser: ProductsScreen, private val onResult: Function1<ProductsContract.Event, Unit>, private val qualityAnnotations: ProductItem): Function0<Unit> {
    override fun invoke() {
        // view model of the screen, looked up through the accessor
        val viewModel = ReflectiveAccessor.access(arrayOf<Any?>(parser), -1157186570, 1157186579, System.identityHashCode(parser)) as ProductsViewModel
        // The cast throws if the state holds null or a non-Boolean value.
        if (viewModel.flagState().value() as Boolean) {
            onResult.invoke(ProductsContract.Event.ItemSelected(qualityAnnotations.payload()))
        }
    }
}
