package o

internal class RemoteActionLambda(private val digit: DigitScreen) : () -> Unit {
    override fun invoke() {
        sendAction()
    }

    fun sendAction() {
        (CallDispatcher.call(arrayOf<Any>(digit), 1598841046, -1598841035, System.identityHashCode(digit)) as Function1<Any?, Any?>)
            .invoke(ActionRegistry.instance.section.entry.action)
    }
}
