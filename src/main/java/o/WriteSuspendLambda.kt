package o

import kotlinx.coroutines.CoroutineScope

internal class WriteSuspendLambda(private val callback: SuspendAction) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        invokeSuspend()
    }

    suspend fun invokeSuspend() {
        callback.execute()
    }
}
