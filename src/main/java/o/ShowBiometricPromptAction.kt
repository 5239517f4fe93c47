/*
 * Starts device authentication. It clears focus, then reports that authentication is in progress
 * and the prompt is visible. Finally it asks BaseFragment to show the prompt with localized title
 * and description through the fragment's authentication launcher.
 */
package o

import app.SecurityPolicyContract.SecurityPolicyEvent

internal class ShowBiometricPromptAction(
    private val focusController: FocusController,
    private val callback: (SecurityPolicyEvent) -> Unit,
    private val fragment: SecurityPolicyFragment,
) : () -> Unit {
    override fun invoke() {
        FocusController.clear(focusController)
        // These state events are sent before the launch call.
        callback(SecurityPolicyEvent.SetAuthenticationInProgress(true))
        callback(SecurityPolicyEvent.SetPromptVisible(true))
        val launcher = fragment.authenticationLauncher
        val title = StringResources.get(ro.fenbeto.pay.R.string.authentication_required)
        val description = StringResources.get(ro.fenbeto.pay.R.string.device_unlock_required_desc)
        BaseFragment.showDeviceAuthentication(
            fragment,
            title,
            description,
            false,
            0,
            launcher,
            null,
            108,
        )
    }
}
