/*
 * When invoked, passes false to the shared flag's read, then hands CoroutineLauncher.launch a
 * block that calls source.awaitResult().
 */
package o

import kotlinx.coroutines.CoroutineScope

class LaunchCoroutineLambda(
    private val resultFlag: CreatePublicKeyCredentialException<Boolean>,
    private val host: ViewModelHost,
    private val source: OffsetSource
) : Function0<Unit> {
    override fun invoke() {
        resultFlag.read(false)
        // The launch scope is whatever Dispatcher.call returns for the host, cast to
        // CoroutineScope.
        CoroutineLauncher.launch(
            Dispatcher.call(
                arrayOf<Any>(host),
                1640351052,
                -1640351047,
                System.identityHashCode(host)
            ) as CoroutineScope
        ) { source.awaitResult() }
    }
}
