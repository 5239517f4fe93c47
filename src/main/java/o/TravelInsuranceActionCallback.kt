package o

/**
 * Callback that sends [ScreenEvent.Action.Click] to the event handler of [screen].
 */
internal class TravelInsuranceActionCallback(private val screen: TravelInsurancePaymentScreen) : () -> Unit {

    override fun invoke() {
        screen.eventHandler().invoke(ScreenEvent.Action.Click)
    }
}
