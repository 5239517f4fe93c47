/*
 * Wires the location screen to its view model: view-model flows update the fragment's views,
 * location type changes are sent back, and continue events go to the fragment, with each collector
 * running until the calling scope is cancelled.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts each of the location screen's observers in its own coroutine of this scope.
internal suspend fun CoroutineScope.observeLocations(fragment: EventLocationFragment) {
    launch { fragment.viewModel.observeLocationProperties(fragment, fragment.viewLifecycleOwner) }
    launch {
        // Each reported type gets its own child coroutine, so watching goes on while
        // onLocationTypeChanged runs, and several changes can be handled at once.
        fragment.locationInfoLayout.locationType.watch { type ->
            launch { fragment.viewModel.onLocationTypeChanged(type) }
        }
    }
    launch { fragment.viewModel.collectShowLocationAddress(fragment, fragment.viewLifecycleOwner) }
    launch {
        // The GPS lookup control follows the latest emitted enabled state.
        fragment.viewModel.dokiController.enabledStates(fragment.viewLifecycleOwner).collect { fragment.locationInfoLayout.lookupGps.isEnabled = it }
    }
    launch { fragment.viewModel.collectLocationAliases() }
    launch {
        fragment.viewModel.locationAliasListItems.collect {
            fragment.locationAlias.adapter.setData(it, true)
        }
    }
    launch {
        fragment.viewModel.onContinue.collect { fragment.handleContinue(it) }
    }
}
