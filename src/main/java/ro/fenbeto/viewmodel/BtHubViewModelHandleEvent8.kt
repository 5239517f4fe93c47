/*
 * Maps a Resource of hub items to an ItemsLoaded effect carrying whether the list is empty: zero
 * items give true, any item gives false.
 */
package ro.fenbeto.viewmodel

import core.BtHubContract
import core.HubItem
import core.Resource

internal object BtHubViewModelHandleEvent8 :
    (
        Resource<
            List<HubItem>
            >,
    ) -> BtHubContract.Event.Effect {
    override fun invoke(
        value: Resource<
            List<HubItem>
            >,
    ): BtHubContract.Event.Effect =
        BtHubContract.Event.Effect.ItemsLoaded(
            value.value.isEmpty(),
        )
}
