/*
 * Callback that, when invoked, only sends Navigation.Finish to the host's event handler.
 */
package o

@Suppress("unused")
internal class WriteEventLambda(private val host: SecurityHost) : () -> Unit {
    override fun invoke() {
        host.eventHandler(AuthEvents.Navigation.Finish)
    }
}
