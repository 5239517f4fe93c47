package o

import kotlinx.coroutines.CoroutineScope

// Coroutine body: publishes the Initial state and sets the flag to true.
internal class CloseAccountCollectorBlock(
    private val write: ValueHolder<SavingConfirmCloseAccountState>,
    private val flag: ValueHolder<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        write.setValue(SavingConfirmCloseAccountState.Initial)
        // Runs after the state write, so the flag turns true only once Initial is stored.
        flag.setValue(true)
    }
}
