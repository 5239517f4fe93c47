/*
 * Builds an Open effect from the destination and label of the event held since construction; that
 * event must be OpenRequested, or the cast throws.
 */
package ro.fenbeto.viewmodel

import core.BtHubContract

internal class BtHubViewModelHandleEvent72(
    private val event: BtHubContract.Event,
) : () -> BtHubContract.Event.Effect {
    override fun invoke(): BtHubContract.Event.Effect {
        val destination = (event as BtHubContract.Event.OpenRequested).destination
        val label = event.label
        return BtHubContract.Event.Effect.Open(
            destination,
            label,
        )
    }
}
