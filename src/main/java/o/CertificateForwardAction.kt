/*
 * Calls read().write() on the waiter's access100() value, cast to StateHolder, and sends the
 * result as Event.Value to the access001() handler.
 */
package o

internal class CertificateForwardAction(
    private val waiter: SQLiteConnectionPoolConnectionWaiter,
) : () -> Unit {
    override fun invoke() {
        waiter.access001()(
            CMPObjectIdentifiers.Event.Value(
                (waiter.access100() as StateHolder).read().write()
            )
        )
    }
}
