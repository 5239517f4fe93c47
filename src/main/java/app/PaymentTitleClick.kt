/*
 * Runs the payments toolbar title's click: PaymentsEvent.Toolbar.Title.Click.INSTANCE goes to the
 * handler that MethodDispatcher returns for the screen.
 */
package app

internal class PaymentTitleClick(private val withTracking: PaymentsScreen) : () -> Unit {
    override fun invoke() {
        (MethodDispatcher.dispatch(
            arrayOf<Any?>(withTracking),
            1598841046,
            -1598841035,
            System.identityHashCode(withTracking)
        ) as (Any?) -> Any?).invoke(PaymentsEvent.Toolbar.Title.Click.INSTANCE)
    }
}
