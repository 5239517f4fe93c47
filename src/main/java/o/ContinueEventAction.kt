/*
 * Sends the Continue button-click event to the screen by invoking the one-argument function that
 * MethodDispatcher.call returns.
 */
package o

internal class ContinueEventAction(
    private val screen: TravelInsuranceScreen,
) : Function0<Unit> {
    override fun invoke() {
        val target = screen
        (
            MethodDispatcher.call(
                arrayOf<Any?>(target),
                1598841046,
                -1598841035,
                System.identityHashCode(target),
            ) as Function1<Any?, Any?>
        ).invoke(
            TravelInsuranceEvent
                .Ui
                .ButtonClick
                .Continue
                .INSTANCE,
        )
    }
}
