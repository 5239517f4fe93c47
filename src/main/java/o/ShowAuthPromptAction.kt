/*
 * Shows the authentication-required prompt on the onboarding screen, using the device-unlock
 * description. It launches through the stored result launcher.
 */
package o

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher

class ShowAuthPromptAction(private val format: AssetManagementOnboarding, private val lifecycle: IntentResultLauncher<Intent, ActivityResult>) : () -> Unit {
    override fun invoke() {
        write()
    }

    fun write() {
        // Both casts throw ClassCastException unless the screen is a SecureScreen and the launcher
        // is an ActivityResultLauncher.
        SecureScreen.showAuthPrompt(
            format as SecureScreen,
            StringResources.get(ro.fenbeto.pay.R.string.assetmanagement_authentication_required),
            StringResources.get(ro.fenbeto.pay.R.string.assetmanagement_device_unlock_required_desc),
            false,
            0,
            lifecycle as ActivityResultLauncher<Intent>,
            null,
            108,
        )
    }

}
