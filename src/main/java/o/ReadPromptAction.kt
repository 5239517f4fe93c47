/*
 * Reads the screen's AuthState on each call and routes it either to a device-unlock prompt or to a
 * Continue event sent through the screen's event sink.
 */
package o

import ro.fenbeto.pay.R
import o.ProofContract.ProofEvent

/**
 * When authentication is required, enforces the security policy and then shows the
 * device-unlock prompt; otherwise continues right away.
 */
internal class ReadPromptAction(
    private val screen: SavingsClosureScreen,
    private val module: SecurityPolicyChecker,
) : () -> Unit {
    override fun invoke() {
        val state = screen.resultOf()
        if (state == AuthState.Required) {
            // The flag and the prompt sit inside the block given to enforce, so they happen only
            // if the checker runs it.
            module.enforce {
                screen.eventSink()(
                    CloseSavingsEvent.Action.SetAuthenticating(true))
                val launcher = screen.launcherOf()
                val authenticationRequired = resourceString(R.string.authentication_required)
                screen.showPrompt(
                    title = authenticationRequired,
                    subtitle = resourceString(R.string.device_unlock_required_desc),
                    launcher = launcher
                )
            }
        } else {
            // Any state other than Required lands here.
            screen.eventSink()(CloseSavingsEvent.Action.Continue)
        }
    }
}
