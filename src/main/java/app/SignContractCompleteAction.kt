package app

internal class SignContractCompleteAction(
    screen: SignContractScreen
) : () -> Unit {
    private val owner = screen

    // Looks up the screen's event handler and sends it the completion event.
    @Suppress("UNCHECKED_CAST")
    fun sendComplete() {
        val screen = owner
        (CallDispatcher.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Any?) -> Any?)
            .invoke(SignContractEvent.Ui.Navigation.Complete)
    }

    override fun invoke(): Unit {
        sendComplete()
    }
}
