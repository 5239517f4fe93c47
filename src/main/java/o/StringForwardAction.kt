package o

internal class StringForwardAction(
    private val waiter: SQLiteConnectionPoolConnectionWaiter,
) : (String) -> Unit {
    override fun invoke(s: String) {
        waiter.access001()(CMPObjectIdentifiers.Event.Text(s))
    }
}
