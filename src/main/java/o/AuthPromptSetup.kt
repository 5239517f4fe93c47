/*
 * Starts the authentication prompt chain. When invoked, it hands a LaunchAuthPromptAction to the
 * screen's runWhenReady, and that action in turn leads to ShowAuthPromptAction.
 */
package o

import android.content.Intent
import androidx.activity.result.ActivityResult

class AuthPromptSetup(private val format: AssetManagementOnboarding, private val module: SecurityPolicyGate, private val lifecycle: IntentResultLauncher<Intent, ActivityResult>) : () -> Unit {
    override fun invoke() {
        setup()
    }

    fun setup() {
        format.runWhenReady(LaunchAuthPromptAction(module, format, lifecycle))
    }
}
