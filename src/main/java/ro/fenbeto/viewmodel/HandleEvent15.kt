/*
 * Supplies HubResult.Idle on every call, taking no input.
 */
package ro.fenbeto.viewmodel

import shared.HubContract.Effect.HubResult

internal object HandleEvent15 : Function0<HubResult> {
    override fun invoke(): HubResult {
        return HubResult.Idle
    }
}
