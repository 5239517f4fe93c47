/*
 * Shows the same authentication prompt texts, but it uses the host's fallback launcher instead of
 * the credential launcher.
 */
package o

import ro.fenbeto.pay.R

internal class PromptCredentialLambda(private val host: SecurityPolicyHost) : () -> Unit {
    override fun invoke() {
        val launcher = SecurityPolicyHost.getFallbackAuthLauncher(host)
        AuthScreen.showAuthPrompt(host,
             ResourceStrings.getString(R.string.authentication_required),
             ResourceStrings.getString(R.string.device_unlock_required_desc),
             false, 0,
             launcher, null, 108)
    }
}
