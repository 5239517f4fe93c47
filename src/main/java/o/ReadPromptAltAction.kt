/*
 * Does the same routing as the close-savings action, but for the security-check screen, and sends
 * its events as SecurityCheckEvent actions.
 */
package o

import ro.fenbeto.pay.R

/**
 * When authentication is required, enforces the security policy and then shows the
 * device-unlock prompt; otherwise clears the authenticating flag and continues.
 */
internal class ReadPromptAltAction(
    private val screen: SecurityCheckScreen,
    private val module: SecurityPolicyChecker,
) : () -> Unit {
    override fun invoke() {
        val state = screen.resultOf()
        if (state == AuthState.Required) {
            // The authenticating flag is raised before the prompt is shown, and only inside the
            // block passed to enforce.
            module.enforce {
                screen.eventSink()(
                    SecurityCheckEvent.Action.SetAuthenticating(
                        true))
                val launcher = screen.launcherOf()
                val authenticationRequired = resourceString(R.string.authentication_required)
                screen.showPrompt(
                    title = authenticationRequired,
                    subtitle = resourceString(R.string.device_unlock_required_desc),
                    launcher = launcher
                )
            }
        } else {
            // Unlike the close-savings variant, this branch first sends SetAuthenticating(false),
            // so a flag left true by an earlier prompt is reset before Continue is sent.
            screen.eventSink()(SecurityCheckEvent.Action.SetAuthenticating(false))
            screen.eventSink()(SecurityCheckEvent.Action.Continue)
        }
    }
}
