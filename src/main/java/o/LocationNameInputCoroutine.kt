/*
 * Installs a LocationNameInputBinder as the name field's onBindListener, so the actual bind runs
 * only when that listener is called.
 */
package o

import kotlinx.coroutines.CoroutineScope

class LocationNameInputCoroutine(
    private val screen: LocationTypeScreen,
) {

    suspend fun bind(scope: CoroutineScope)
    {
        screen.binding.nameInput.onBindListener = LocationNameInputBinder(screen, scope)
    }
}
