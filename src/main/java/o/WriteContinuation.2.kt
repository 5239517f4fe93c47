package o

import kotlinx.coroutines.CoroutineScope

// Coroutine body launched by ParticipantWriteAction: suspends on the callback's write.
internal class WriteContinuation internal constructor(
    private val callback: SharedElementCallback
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this.callback.write();
    }
}
