/*
 * Callback that reports Confirm to the screen, then opens a credential prompt with the
 * authentication-required texts through the screen's credential launcher.
 */
package o

internal class ShowPromptLambda(
	private val callback: DocumentScreen,
) : () -> Unit  {
	
	override fun invoke() {
		
		confirm()

	}

	fun confirm() {
		
		// Sent before the launcher check, so Confirm still goes out when a missing launcher
		// throws.
		callback.eventHandler()(DocumentContract.Event.Confirm)

		val launcher = DocumentScreen.credentialLauncher(callback) ?: throw UninitializedPropertyAccessException("")
		
		BiometricTokenEncryptionResponse.showCredentialPrompt(callback as BiometricTokenEncryptionResponse, StringResources.text(ro.fenbeto.pay.R.string.authentication_required), StringResources.text(
		    ro.fenbeto.pay.R.string.device_unlock_required_desc,
		), false, 0, launcher, null, 108)

	}

}
