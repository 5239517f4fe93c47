/*
 * Starts a three-step chain that ends in the device-unlock biometric prompt. invoke hands
 * authenticate a PromptModuleAction, that action submits a ShowBiometricPromptAction to the
 * module, and that last step calls showBiometricPrompt. The authority and launcher are passed down
 * through each constructor, so the final step reaches the same instances. Later steps run only if
 * authenticate and submit invoke what they receive.
 */
package o

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import ro.fenbeto.pay.R

internal class ModuleAction(
    private val authority: NamingAuthority,
    private val module: SecurityPolicyModule,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : () -> Unit {
    override fun invoke() {
        authority.authenticate(
            PromptModuleAction(module, authority, launcher)
        )
    }

    private class PromptModuleAction(
        private val module: SecurityPolicyModule,
        private val authority: NamingAuthority,
        private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) : () -> Unit {
        override fun invoke() {
            module.submit(ShowBiometricPromptAction(authority, launcher))
        }

        private class ShowBiometricPromptAction(
            private val authority: NamingAuthority,
            private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
        ) : () -> Unit {
            override fun invoke() {
                // Title and subtitle are read from string resources when the prompt is shown, not
                // when the chain is built.
                authority.showBiometricPrompt(
                    title = StringResources.getString(R.string.assetmanagement_authentication_required),
                    subtitle = StringResources.getString(R.string.assetmanagement_device_unlock_required_desc),
                    launcher = launcher
                )
            }
        }
    }
}
