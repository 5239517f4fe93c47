/*
 * Turns loading on, then shows the device-credential prompt through the fragment's credential
 * launcher, with authentication-required title and description texts.
 */
package o

import ro.fenbeto.pay.R

internal class ShowAuthPromptLambda(private val read: CloseDepositFragment): Function0<Unit> {
  public override operator fun invoke() {
    read.eventSink().invoke(CloseDepositEvent.Screen.SetLoading(true))
    // With no launcher this throws UninitializedPropertyAccessException, and loading has already
    // been set to true.
    val launcher = CloseDepositFragment.credentialLauncher(read)
      ?: throw UninitializedPropertyAccessException("")
    read.showDeviceCredentialPrompt(
      StringResources.getString(R.string.authentication_required),
      StringResources.getString(R.string.device_unlock_required_desc),
      launcher = launcher,
    )
  }
}
