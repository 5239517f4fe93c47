/*
 * Maps a Boolean Resource to ShowSuccess or ShowFailure, both carrying the result of the
 * ResultLoaded event held since construction.
 */
package ro.fenbeto.viewmodel

import core.BtHubContract
import core.Resource

internal class BtHubViewModelHandleEvent71(
    private val event: BtHubContract.Event,
) : (Resource<Boolean>) -> BtHubContract.Event.Effect {
    override fun invoke(value: Resource<Boolean>): BtHubContract.Event.Effect =
        if (Resource.isSuccess(value) && value.value) {
            BtHubContract.Event.Effect.ShowSuccess((event as BtHubContract.Event.ResultLoaded).result)
        } else {
            BtHubContract.Event.Effect.ShowFailure((event as BtHubContract.Event.ResultLoaded).result)
        }
}
