package o

internal class TitleClickAction(
    private val outer: SupplierDetailsScreen
) : () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {
        val outerRef = this.outer
        // Resolves the screen's navigation callback through the dispatcher
        @Suppress("UNCHECKED_CAST")
        val function =
            ScreenDispatcher.dispatch(
                arrayOf<Any?>(outerRef),
                1598841046,
                -1598841035,
                System.identityHashCode(outerRef)
            ) as (Any?) -> Unit
        function.invoke(SupplierDetailsContract.Navigation.Request.Back.INSTANCE)
    }
}
