package o

import domain.CallDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReadViewModelAction(
    private val screen: ReceiptScreen,
    private val signal: ValueHolder<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        launchRead()
    }

    /**
     * Runs the read on the screen's coroutine scope, so it stops if that scope is cancelled. The
     * call does not wait for the launched work to finish.
     */
    fun launchRead() {
        // coroutine scope of the screen, resolved through an indirect call
        val scope = CallDispatcher.dispatch(
            arrayOf<Any?>(screen), 1640351052, -1640351047, System.identityHashCode(screen)
        ) as CoroutineScope
        scope.launch {
            // indirect call with the holder and true
            ReceiptScreen.dispatch(
                arrayOf<Any?>(signal, true), -156911288, 156911288, System.currentTimeMillis().toInt()
            )
        }
    }
}
