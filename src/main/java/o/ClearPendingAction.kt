/*
 * Zero-argument callback that dispatches SetPending(false) to the host each time it runs.
 */
package o

import shared.ScreenContract

internal class ClearPendingAction(private val host: ViewModelHost) : () -> Unit {
    override fun invoke() = clear()

    fun clear() {
        host.dispatcher(ScreenContract.Action.SetPending(false))
    }
}
