/*
 * Collects the name input's text state into the name field through LocationNameCollector,
 * suspending until that flow stops emitting.
 */
package o

import kotlinx.coroutines.CoroutineScope

class LocationNameFlowCoroutine (
    private val screen: LocationTypeScreen,
){
    suspend fun collectName(scope: CoroutineScope)
    {
        screen.viewModel.locationNameInput.textState().collect(collector = LocationNameCollector(screen))
    }
}
