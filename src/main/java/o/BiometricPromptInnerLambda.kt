/*
 * Shows the authentication prompt with the required-authentication title and the device-unlock
 * description. It uses the host's credential launcher and the same remaining arguments as
 * AuthPromptInnerLambda.
 */
package o

import ro.fenbeto.pay.R

internal class BiometricPromptInnerLambda(private val host: SecurityPolicyHost) : () -> Unit {
    override fun invoke() {
        val launcher = SecurityPolicyHost.getCredentialAuthLauncher(host)
        AuthScreen.showAuthPrompt(host,
             ResourceStrings.getString(R.string.authentication_required),
             ResourceStrings.getString(R.string.device_unlock_required_desc),
             false, 0,
             launcher, null, 108)
    }
}
