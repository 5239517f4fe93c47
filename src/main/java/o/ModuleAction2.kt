/*
 * Builds a nested chain that leads to the biometric unlock prompt. invoke gives authenticate a
 * ModuleNestedAction; running that submits a BiometricPromptAction to the module, whose invoke
 * finally calls showBiometricPrompt. Each layer carries the same authority and launcher forward,
 * so the prompt uses the launcher given at construction. If authenticate or submit never call
 * their argument, no prompt appears.
 */
package o

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import ro.fenbeto.pay.R

internal class ModuleAction2(
    private val authority: NamingAuthority,
    private val module: SecurityPolicyModule,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : () -> Unit {
    override fun invoke() {
        authority.authenticate(
            ModuleNestedAction(module, authority, launcher)
        )
    }

    private class ModuleNestedAction(
        private val module: SecurityPolicyModule,
        private val authority: NamingAuthority,
        private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) : () -> Unit {
        override fun invoke() {
            module.submit(BiometricPromptAction(authority, launcher))
        }

        private class BiometricPromptAction(
            private val authority: NamingAuthority,
            private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
        ) : () -> Unit {
            override fun invoke() {
                // Both strings are looked up at this moment, so they follow the resources in
                // effect when the prompt is shown.
                authority.showBiometricPrompt(
                    title = StringResources.getString(R.string.assetmanagement_authentication_required),
                    subtitle = StringResources.getString(R.string.assetmanagement_device_unlock_required_desc),
                    launcher = launcher
                )
            }
        }
    }
}
