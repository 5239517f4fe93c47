/*
 * Starts six concurrent coroutines in scope, one per observer, all sharing the host's camera view
 * model; it returns once they are launched, without waiting for any of them.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CameraObservers(scope: CoroutineScope, host: CameraHost) {
    val cameraViewModel = with(host) { cameraViewModel }
    scope.launch { observeState(cameraViewModel, host) }
    scope.launch { observeFocus(cameraViewModel, host) }
    scope.launch { observeFrames(cameraViewModel, host) }
    scope.launch { observeCapture(cameraViewModel, host) }
    scope.launch { observeTorch(cameraViewModel, host) }
    scope.launch { observeViewModels(cameraViewModel, host) }
}
