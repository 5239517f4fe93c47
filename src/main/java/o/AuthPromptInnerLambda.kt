/*
 * Shows the authentication prompt with the required-authentication title and the device-unlock
 * description, and passes the credential launcher taken from the host.
 */
package o

import ro.fenbeto.pay.R

internal class AuthPromptInnerLambda(private val host: SecurityPolicyHost) : () -> Unit {
    override fun invoke() {
        val launcher = SecurityPolicyHost.getCredentialAuthLauncher(host)
        AuthScreen.showAuthPrompt(host,
             ResourceStrings.getString(R.string.authentication_required),
             ResourceStrings.getString(R.string.device_unlock_required_desc),
             false, 0,
             launcher, null, 108)
    }
}
