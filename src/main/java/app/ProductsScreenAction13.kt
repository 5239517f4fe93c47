package app

/**
 * Emits the OpenOverview navigation effect and sends nothing through onEvent.
 */
internal class ProductsScreenAction13(private val parser: ProductsScreen): Function0<Unit> {
    override fun invoke() {
        // effect handler of the screen, looked up through the accessor
        (ReflectiveAccessor.access(arrayOf<Any?>(parser), 1598841046, -1598841035, System.identityHashCode(parser)) as Function1<Any?, Any?>)
            .invoke(ProductsContract.Effect.Navigation.OpenOverview)
    }
}
