/*
 * Yields the Close effect on every call, taking no input or state.
 */
package ro.fenbeto.viewmodel

import core.BtHubContract

internal object BtHubViewModelHandleEvent65 :
    () -> BtHubContract.Event.Effect {
    override fun invoke(): BtHubContract.Event.Effect =
        BtHubContract.Event.Effect.Close
}
