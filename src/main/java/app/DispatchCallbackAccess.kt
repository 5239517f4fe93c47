/*
 * Wraps four actions as one no-argument function. Each call asks CallbackDispatcher.dispatch for
 * an index derived from the stored exception, then runs the matching action.
 */
package app

internal class DispatchCallbackAccess(
    private val iconAction: () -> Unit,
    private val readAction: () -> Unit,
    private val activityAction: () -> Unit,
    private val writeAction: () -> Unit,
    private val exception: CreateRestoreCredentialDomException,
) : Function0<Unit> {

    override fun invoke() {
        dispatch()
    }

    /** Runs the action whose index (1 to 4) is resolved for the exception. */
    fun dispatch() {
        // The result is cast to Int and matched against 1 to 4. Any other value runs no action,
        // and a non-Int result throws ClassCastException at the cast.
        val intValue = CallbackDispatcher.dispatch(
            arrayOf<Any>(exception),
            1499793458, -1499793454, System.currentTimeMillis().toInt()
        ) as Int
        when (intValue) {
            1 -> iconAction()
            2 -> readAction()
            3 -> activityAction()
            4 -> writeAction()
        }
        return
    }

}
