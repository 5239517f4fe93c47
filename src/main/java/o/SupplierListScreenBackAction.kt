package o

internal class SupplierListScreenBackAction(private val name: SupplierListScreen) : () -> Unit {
    override fun invoke() {
        dispatchBack()
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchBack() {
        val screen = name
        // The action handler is resolved through the dispatch stub rather than called directly
        (StubDispatcher.call(arrayOf<Any>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Any?) -> Any?)
            .invoke(SupplierScreenAction.Navigation.Back.Holder.INSTANCE)
    }
}
