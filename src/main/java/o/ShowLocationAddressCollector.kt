/*
 * Collects showLocationAddress and shows or hides the footer for each value through
 * FooterVisibilityCollector, suspending while collection runs.
 */
package o

import kotlinx.coroutines.CoroutineScope

class ShowLocationAddressCollector(
    private val screen: LocationTypeScreen,
) {

    suspend fun collectAddress(scope: CoroutineScope){
        screen.viewModel.showLocationAddress.collect(FooterVisibilityCollector(screen))
    }
}
