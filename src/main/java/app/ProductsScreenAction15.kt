package app

/**
 * Emits OpenFlow with the fixed arguments false, true, false and 5 on every call.
 */
internal class ProductsScreenAction15(private val parser: ProductsScreen): Function0<Unit> {
    override fun invoke() {
        // effect handler of the screen, looked up through the accessor
        (ReflectiveAccessor.access(arrayOf<Any?>(parser), 1598841046, -1598841035, System.identityHashCode(parser)) as Function1<Any?, Any?>)
            .invoke(ProductsContract.Effect.Navigation.OpenFlow(false, true, false, 5))
    }
}
