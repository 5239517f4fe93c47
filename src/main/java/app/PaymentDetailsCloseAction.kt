/*
 * Sends the Close navigation event to the screen's event callback whenever this zero-argument
 * lambda is invoked.
 */
package app

internal class PaymentDetailsCloseAction(
    internal val screen: PaymentDetailsScreen,
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(0),
    kotlin.jvm.functions.Function0<kotlin.Unit> {

    override fun invoke() {
        sendEvent()
    }

    fun sendEvent() {
        screen.getOnEvent().invoke(ScreenEvent.Navigation.Close.INSTANCE)
    }

}
