package o

import app.PinSetupScreen

internal class PinSavedLambda(private val screen: PinSetupScreen) : Function0<Unit> {

    // Sends the PIN currently held by the view model as a submitted-PIN event.
    fun sendPin() {
        val target = screen
        (MethodDispatcher.dispatch(arrayOf<Any?>(target), 1598841046, -1598841035, System.identityHashCode(target)) as Function1<Any?, Any?>)
            .invoke(PinSetupContract.Event.Pin.Submitted((screen.getViewModel() as PinSetupViewModel).pinState().current() as String))
    }

    override fun invoke() {
        sendPin()
    }
}
