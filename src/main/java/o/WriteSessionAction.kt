/*
 * When invoked, sends the session screen's event handler a Written event holding the view model's
 * current state.
 */
package o

import app.BaseScreen

class WriteSessionAction(private val session: SecureSession) : Function0<Unit> {
    override fun invoke() {
        // Looks up the screen's event handler
        @Suppress("UNCHECKED_CAST")
        val handler = BaseScreen.resolve(arrayOf<Any?>(session), 1598841046, -1598841035, System.identityHashCode(session)) as (StringHolder.Output.Event) -> Unit
        val writeInProgress = session.viewModel as CardSettingsViewModel
        // The current state must be ReadData, or the cast throws.
        handler(StringHolder.Output.Event.Written(writeInProgress.state().current() as ReadData))
    }
}
