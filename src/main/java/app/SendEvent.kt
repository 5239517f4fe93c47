package app

class SendEvent(
    private val screen: Screen
) : () -> Unit {

    override fun invoke() {
        send()
    }

    fun send() {
        // Resolves the screen's event callback and passes it the event.
        (CallDispatcher.dispatch(
            arrayOf<Any>(screen),
            1598841046,
            -1598841035,
            System.identityHashCode(screen)
        ) as Function1<Any?, Any?>).invoke(Event.Group.Subgroup.Item)
    }
}
