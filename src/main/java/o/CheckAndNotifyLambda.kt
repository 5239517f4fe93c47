/*
 * Reports a blocked navigation request for the screen, but only when the Boolean returned by
 * PinEntryScreen.dispatch for that screen is false.
 */
package o

internal class CheckAndNotifyLambda(private val screen: PinEntryScreen,) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return check()
    }

    fun check() {
        // The dispatch result is cast to Boolean and the Dispatcher.call result to a one-argument
        // function, so any other type throws ClassCastException.
        if (!((PinEntryScreen.dispatch(arrayOf<Any?>(screen),
                -1929503839,
                1929503839,
                System.currentTimeMillis().toInt(),
            )) as Boolean)) {
            (Dispatcher.call(arrayOf<Any?>(this.screen),
                1598841046,
                -1598841035,
                System.identityHashCode(this.screen),
            ) as Function1<Any?, Unit?>).invoke(PinEvent.Navigation.Request.Blocked)
        }
    }
}
