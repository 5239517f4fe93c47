/*
 * Tears down position tracking: removes the lifecycle observer, stops the tracker and cancels any
 * job held in the shared reference.
 */
package o

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class PayKidsTourObserverCleanup(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val module: PositionTracker,
    private val supervisorJob: Ref.ObjectRef<Job?>
) : CleanupAction {
    override fun run() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        module.stop()
        // Read at run time, so a job stored after construction is still cancelled.
        supervisorJob.element?.cancel()
    }
}
