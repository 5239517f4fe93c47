/*
 * When run, sets the activity's status-bar color from response through
 * BiometricTokenEncryptionResponse.statusBarColor, then turns light status bars on if a controller
 * exists.
 */
package o

import android.app.Activity
import android.view.View

internal class StatusBarColorUpdate(
    private val view: View,
    private val response: BiometricTokenEncryptionResponse
): () -> Unit {

    override fun invoke() {
        with(view) {
            val activity = context as Activity
            activity.window.statusBarColor = BiometricTokenEncryptionResponse.statusBarColor(response)
            StatusBarControllers.controllerFor(view)?.setLightStatusBars(true)
        }
    }
}
