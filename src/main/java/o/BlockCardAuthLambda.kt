/*
 * Confirms a card-block action from a no-argument callback. With biometric auth it closes the
 * dialog and opens a biometric prompt through the fragment's launcher. Any other auth method sends
 * RequestConfirmation instead.
 */
package o

import ro.fenbeto.pay.R

class BlockCardAuthLambda(private val fragment: BlockCardFragment) : () -> Unit {
    override fun invoke() = confirm()

    fun confirm() {
        if (BlockCardFragment.authMethod(fragment) == AuthMethod.Type.BIOMETRIC) {
            fragment.onEvent().invoke(BlockCardContract.Event.DismissDialog)
            // If the fragment has no launcher set, this throws rather than showing a prompt.
            val ActivityResultLauncher = BlockCardFragment.biometricLauncher(fragment)
                ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")

            fragment.showBiometricPrompt(
                dismissedTitle = StringResources.getString(
                    R.string.authentication_required
                ),
                subtitle = StringResources.getString(R.string.settings_confirm_card_changes),
                activityResultLauncher = ActivityResultLauncher
            )

        } else {
            fragment.onEvent()
                .invoke(BlockCardContract.Event.RequestConfirmation)
        }
    }
}
