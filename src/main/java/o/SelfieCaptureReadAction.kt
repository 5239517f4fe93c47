/*
 * Starts a coroutine in a scope taken from the host, and that coroutine runs the callback's
 * suspend extension.
 */
package o

import kotlinx.coroutines.CoroutineScope
import o.SharedElementCallback

class SelfieCaptureReadAction(
    private val created: SelfieCaptureHost,
    private val callback: SharedElementCallback
) : () -> Unit {

    override fun invoke() = launchCoroutine()

    fun launchCoroutine() {
        // Context and start are left to their defaults (mask 3).
        CoroutineLauncher.launch(
            BiometricTokenEncryptionResponse.dispatch(
                arrayOf(created), 1640351052, -1640351047, System.identityHashCode(created)
            ) as CoroutineScope,
            null,
            null,
            { o.SelfieCaptureLaunchCoroutine() },
            3
        )
    }
}
