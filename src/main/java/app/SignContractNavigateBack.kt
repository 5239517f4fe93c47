package app

internal class SignContractNavigateBack(
    screen: SignContractScreen
) : () -> Unit {
    private val owner = screen

    override fun invoke(): Unit {
        navigateBack()
    }

    // Looks up the screen's event handler and sends it the back event.
    @Suppress("UNCHECKED_CAST")
    fun navigateBack() {
        val screen = owner
        (CallDispatcher.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Any?) -> Any?)
            .invoke(SignContractEvent.Ui.Navigation.Back)
    }
}
