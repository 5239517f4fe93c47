/*
 * When invoked, runs under the guard and sends the policy-accepted event to the screen's event
 * sink.
 */
package o

internal class EnrollmentAction(
    private val guard: ActionGuard,
    private val body: EnrollmentScreen
) : () -> Unit {
    override fun invoke() {
        guard.runGuarded {
            body.eventSink().invoke(ScreenEvent.Policy.Accepted.INSTANCE)
        }
    }
}
