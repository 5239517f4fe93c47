/*
 * If the fragment requires a device credential, the security guard runs the authentication prompt;
 * otherwise a Proceed event is sent at once.
 */
package o

internal class AuthCheckLambda(private val read: CloseDepositFragment, private val module: SecurityPolicyGuard): Function0<Unit> {
  public override operator fun invoke() {
    if (CloseDepositFragment.authRequirement(read) == AuthRequirement.DeviceCredential) {
      module.runSecured(ShowAuthPromptLambda(read))
    } else {
      read.eventSink().invoke(CloseDepositEvent.Screen.Proceed)
    }
  }
}
