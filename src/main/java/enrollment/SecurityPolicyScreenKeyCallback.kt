/*
 * Runs when a key is ready: it fetches a one-argument function for the screen through
 * MethodDispatcher and calls it with Route.Policy.Result.Confirmed.
 */
package enrollment

internal class SecurityPolicyScreenKeyCallback(
    curves: SecurityPolicyScreen,
) : Function0<Unit> {

    private val curves = curves
    override fun invoke() {
        onKeyReady()
    }

    @Suppress("UNCHECKED_CAST")
    fun onKeyReady() {
        val screen = this.curves
        (MethodDispatcher.call(
            arrayOf<Any?>(screen),
            1598841046,
            -1598841035,
            System.identityHashCode(screen),
        ) as Function1<Any?, Any?>).invoke(Route.Policy.Result.Confirmed)
    }
}
