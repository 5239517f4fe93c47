/*
 * Starts the color update as a new coroutine in the given scope and returns without waiting for it
 * to finish.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StatusBarLauncher(
    private val screen: LocationTypeScreen,
) {

    suspend fun launchStatusBar(scope: CoroutineScope) {
        scope.launch {
            StatusBarColorUpdater(screen).update()
        }
    }
}
