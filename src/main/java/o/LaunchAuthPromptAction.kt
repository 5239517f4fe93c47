/*
 * Wraps the screen and launcher in a ShowAuthPromptAction and hands it to the security gate's
 * runIfAllowed.
 */
package o

import android.content.Intent
import androidx.activity.result.ActivityResult

class LaunchAuthPromptAction(private val module: SecurityPolicyGate, private val format: AssetManagementOnboarding, private val lifecycle: IntentResultLauncher<Intent, ActivityResult>) : () -> Unit {
    override fun invoke() {
        launch()
    }

    fun launch() {
        module.runIfAllowed(ShowAuthPromptAction(format, lifecycle))
    }
}
