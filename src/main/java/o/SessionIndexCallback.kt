/*
 * Adapts an Int callback so that each index it receives is forwarded with the stored target to
 * MessageController.Listeners.applyIndex.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SessionIndexCallback(
    private val target: IndexTarget
) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(index: Int) {
        onIndex(index)
    }

    fun onIndex(index: Int) {
        MessageController.Listeners.applyIndex(target, index)
    }
}
