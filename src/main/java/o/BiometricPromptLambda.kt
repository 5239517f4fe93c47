/*
 * Wraps a PensionConfirmationFragment in a no-argument callback that, when invoked, reports the
 * prompt as shown and then opens an authentication prompt through the fragment's launcher.
 */
package o

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

internal class BiometricPromptLambda(private val key: PensionConfirmationFragment) :
        Lambda<Unit>(0), () -> Unit {

    override fun invoke() {

        launchPrompt()
    }

    fun launchPrompt() {

        // The event is sent before the launcher check, so it still fires even when a null launcher
        // then throws and no prompt appears.
        key.actionHandler().invoke(PensionConfirmationContract.Event.PromptShown(true))

        val launcher = PensionConfirmationFragment.authLauncher(key)
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("")
        }
        val title = TextResources.getString(ro.fenbeto.pay.R.string.assetmanagement_authentication_required)
        val description = TextResources.getString(ro.fenbeto.pay.R.string.assetmanagement_device_unlock_required_desc)
        BiometricFragment.showPrompt(key as BiometricFragment, title, description, false, 0, launcher, null, 108)
    }
}
