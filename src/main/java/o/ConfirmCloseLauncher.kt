/*
 * No-argument callback that gets a coroutine scope from the size holder and launches
 * confirmCloseCollector in it with the captured slots.
 */
package o

import domain.SizeHolder
import domain.Slot

import kotlinx.coroutines.CoroutineScope

internal class ConfirmCloseLauncher(private val size: SizeHolder, private val closeKey: Slot<CloseAccountKey>,
                                    private val write: Slot<Boolean>) : () -> Unit {

    override fun invoke() {
        // Resolves the coroutine scope belonging to the holder.
        val scope = MethodDispatcher.dispatch(arrayOf<Any?>(size), 1640351052, -1640351047,
                System.identityHashCode(size)) as CoroutineScope
        // invoke returns once the coroutine is launched, and the coroutine writes the slots after
        // that.
        Launcher.launch(scope, null, null, { confirmCloseCollector(closeKey, write) }, 3)
    }
}
