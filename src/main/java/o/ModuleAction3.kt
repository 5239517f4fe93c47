/*
 * Chains authentication, module submission and the biometric unlock prompt in that order. invoke
 * builds a ModuleNestedAction and passes it to authenticate; when run, that action builds a
 * BiometricPromptAction and submits it to the module, and only its invoke calls
 * showBiometricPrompt. authority and launcher travel through every constructor, so the prompt ends
 * up with the launcher given here. Each step depends on the previous receiver calling back.
 */
package o

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import ro.fenbeto.pay.R

internal class ModuleAction3(
    private val authority: NamingAuthority,
    private val module: SecurityPolicyModule,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : () -> Unit {
    override fun invoke() {
        val action = ModuleNestedAction(module, authority, launcher)
        authority.authenticate(action)
    }

    private class ModuleNestedAction(
        private val module: SecurityPolicyModule,
        private val authority: NamingAuthority,
        private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) : () -> Unit {
        override fun invoke() {
            val action = BiometricPromptAction(authority, launcher)
            module.submit(action)
        }

        private class BiometricPromptAction(
            private val authority: NamingAuthority,
            private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
        ) : () -> Unit {
            override fun invoke() {
                // Title and subtitle resources are resolved each time this runs, not when the
                // chain is built.
                authority.showBiometricPrompt(
                    title = StringResources.getString(R.string.assetmanagement_authentication_required),
                    subtitle = StringResources.getString(R.string.assetmanagement_device_unlock_required_desc),
                    launcher = launcher
                )
            }
        }
    }
}
