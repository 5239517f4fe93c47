/*
 * Callable that sends the second-write action through the host's action callback.
 */
package o

internal class SendWriteLambda(private val host: DatabaseHost) : Function0<Unit> {

    override operator fun invoke() {
        host.sendAction()(AuthCommand.Action.SecondWrite.VALUE)
    }
}
