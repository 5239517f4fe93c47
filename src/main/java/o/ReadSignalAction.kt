/*
 * Each call sends the argument-free Event.Signal to the waiter's access001() handler.
 */
package o

internal class ReadSignalAction(
    private val waiter: SQLiteConnectionPoolConnectionWaiter,
) : () -> Unit {
    override fun invoke() {
        waiter.access001()(CMPObjectIdentifiers.Event.Signal)
    }
}
