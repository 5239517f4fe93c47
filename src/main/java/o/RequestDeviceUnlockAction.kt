/*
 * Marks progress as started, then shows an authentication prompt with a localized title and
 * description, wired to the fragment's unlock launcher.
 */
package o

import ro.fenbeto.pay.R

internal class RequestDeviceUnlockAction(
    private val fragment: DeviceSecurityFragment
) : () -> Unit {

    override fun invoke() {
        // Progress is switched on before the prompt appears, and nothing in this action switches
        // it off.
        fragment.actionHandler.invoke(SecurityEvent.Ui.ProgressChanged(true))
        val launcher = fragment.unlockLauncher
        val title = ResourceText.getString(R.string.authentication_required)
        val description = ResourceText.getString(R.string.device_unlock_required_desc)
        BaseSecurityFragment.showAuthenticationPrompt(
            fragment,
            title,
            description,
            false,
            0,
            launcher,
            null,
            108
        )
    }
}
