/*
 * Reacts to a status update by reading the biometric status from the screen's PolicyViewModel,
 * fetched through MethodDispatcher, and navigating to the unavailable or available biometric
 * route; the Boolean argument is ignored.
 */
package enrollment

internal class SecurityPolicyScreenStatusHandler(
    curves: SecurityPolicyScreen,
) : Function1<Boolean?, Unit> {

    private val curves = curves
    override fun invoke(p1: Boolean?) {
        handleStatus()
    }

    fun handleStatus() {
        val screen = this.curves
        val status = (MethodDispatcher.call(
            arrayOf<Any?>(screen),
            -1157186570,
            1157186579,
            System.identityHashCode(screen),
        ) as PolicyViewModel).getState().getStatus() as BiometricStatus
        // DISABLED and ERROR share one route, and any status other than these and ENABLED leaves
        // navigation untouched.
        if (status == BiometricStatus.DISABLED || status == BiometricStatus.ERROR) {
            this.curves.navigationCallback().invoke(Route.Biometric.Unavailable)
        } else if (status == BiometricStatus.ENABLED) {
            this.curves.navigationCallback().invoke(Route.Biometric.Available)
        }
    }
}
