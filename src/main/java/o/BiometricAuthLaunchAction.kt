/*
 * Acts as the security setup screen's callback: with device-credential unlock it shows an
 * authentication prompt through the screen's launcher, otherwise it navigates to the after-unlock
 * step.
 */
package o

import shared.AppStrings

import ro.fenbeto.pay.R

internal class BiometricAuthLaunchAction(private val views: SecuritySetupScreen) : () -> Unit {
    override fun invoke() {
        if (SecuritySetupScreen.unlockMethodOf(views) == UnlockMode.Values.deviceCredential) {
            // A missing launcher throws here, so it must be registered on the screen before this
            // runs.
            val activityResultLauncher = SecuritySetupScreen.unlockLauncherOf(views)
                ?: throw UninitializedPropertyAccessException("")
            BiometricPromptHost.showAuthenticationPrompt(
                views,
                AppStrings.get(R.string.authentication_required),
                AppStrings.get(R.string.device_unlock_required_desc),
                false,
                0,
                activityResultLauncher,
                null,
                108
            )
        } else {
            views.navigationCallback().invoke(SetupNavigation.steps.afterUnlock.destination)
        }
    }
}
