/*
 * Callback for the authenticate action. It marks loading first. In Biometric mode it either
 * retries or opens a prompt; in any other mode it sends Fallback and clears loading.
 */
package o

import ro.fenbeto.pay.R

@Suppress("unused")
internal class BiometricAuthLambda(private val host: SecurityHost) : () -> Unit {
    override fun invoke() {
        host.eventHandler(AuthEvents.Navigation.Loading(true))
        val level = host.currentMode
        val isBiometricAvailable = level == AuthMode.Biometric
        // isDeviceSecure is read only in Biometric mode, and its value must be a non-null Boolean
        // for the cast to succeed.
        if (isBiometricAvailable) {
            val host = host
            val model = AuthHelper.lookupViewModel(
                arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)
            ) as AuthController
            val hasDeviceSecurity = model.isDeviceSecure().value as Boolean
            if (hasDeviceSecurity) {
                host.eventHandler(AuthEvents.Navigation.Retry)
            } else {
                val launcher = host.launcher
                val title = Strings.get(R.string.authentication_required)
                val description = Strings.get(R.string.device_unlock_required_desc)
                // Loading stays on here and on Retry; only the fallback branch sends
                // Loading(false).
                AuthHelper.showBiometricPrompt(host, title, description, false, 0, launcher, null, 108)
            }
        } else {
            host.eventHandler(AuthEvents.Navigation.Fallback)
            host.eventHandler(AuthEvents.Navigation.Loading(false))
        }
    }
}
