/*
 * When invoked, runs under the guard, gets a handler for the screen and sends it the write-check
 * started event.
 */
package o

import domain.CallDispatcher

internal class WriteCheckAction(
    private val guard: ActionGuard,
    private val body: EnrollmentScreen
) : () -> Unit {
    override fun invoke() {
        // The dispatcher result is cast to a one-argument function, so any other result type
        // throws ClassCastException.
        guard.runGuarded {
            (CallDispatcher.dispatch(
                arrayOf<Any?>(body),
                1598841046,
                -1598841035,
                System.identityHashCode(body)
            ) as (Any?) -> Any?).invoke(
                ScreenEvent.Check.Write.Started.INSTANCE
            )
        }
    }
}
