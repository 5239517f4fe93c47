package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReadAction(
    private val outer: LivenessChallengesHost,
    private val reader: ViewReader<LivenessChallengesLoadingView>,
    private val callback: SuspendCallback
) : () -> Unit {
    override fun invoke() {
        onRead()
    }

    fun onRead() {
        outer.onRead.invoke(ReadEvent(reader.read()))
        val host = outer
        // Resolves the host's coroutine scope.
        val scope = ScopeProvider.scopeFor(arrayOf<Any?>(host), 1640351052, -1640351047, System.identityHashCode(host)) as CoroutineScope
        scope.launch { ReadSuspendLambda(callback).read() }
    }
}
