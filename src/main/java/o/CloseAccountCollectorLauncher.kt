/*
 * Works as a no-argument callback that launches a coroutine, which sets the shared close-account
 * state holder to Initial and then sets the shared flag to true.
 */
package o

import domain.CallDispatcher
import ro.fenbeto.enrollment.viewmodel.CloseAccountViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the view model only to get a launch scope, and writes neither holder itself; the block it
 * launches does both writes, state before flag.
 */
internal class CloseAccountCollectorLauncher(
    private val size: CloseAccountViewModel,
    private val write: ValueHolder<SavingConfirmCloseAccountState>,
    private val flag: ValueHolder<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Resolves the view model's coroutine scope and launches the collector block in it.
        CoroutineLauncher.launch(
            CallDispatcher.dispatch(
                arrayOf<Any?>(size), 1640351052, -1640351047, System.identityHashCode(size)
            ) as CoroutineScope,
            null,
            null,
            CloseAccountCollectorBlock(write, flag),
            3
        )
    }
}
