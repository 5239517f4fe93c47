/*
 * Runs one of two event paths for the residency screen each time it is invoked. With selectCarrier
 * set, it gets the screen's event callback through MemberDispatcher and sends a CarrierChosen
 * event with a new SalaryPortingCarrierModel. Otherwise it sends FallbackAction through the
 * callback returned by access001.
 */
package o

import ro.fenbeto.enrollment.model.SalaryPortingCarrierModel

internal class ResidencyActionLambda(
    private val selectCarrier: Boolean,
    private val handle: ResidencyScreen
) : () -> Unit {

    override fun invoke() {
        performAction()
    }

    fun performAction() {
        if (selectCarrier) {
            val screen = handle
            // The screen's event callback is resolved through the member dispatcher
            @Suppress("UNCHECKED_CAST")
            val callback = MemberDispatcher.dispatch(
                arrayOf<Any?>(screen),
                1598841046, -1598841035, System.identityHashCode(screen)
            ) as Function1<Any?, Any?>
            val model = SalaryPortingCarrierModel.create()
            callback.invoke(ResidencyEvent.SalaryPorting.Carrier.CarrierChosen(model))
        } else {
            handle.access001().invoke(ResidencyEvent.Screen.FallbackAction)
        }
    }
}
