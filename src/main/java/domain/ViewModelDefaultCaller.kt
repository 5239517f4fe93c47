package domain

// Dispatches an action that passes the default launch event to the launch callback.
internal class ViewModelDefaultCaller(
    private val dispatcher: Dispatcher
) : () -> Unit {
    override fun invoke() {
        run()
    }

    fun run() {
        // The launch callback is looked up inside the dispatched action, when the action runs, not
        // when run() is called.
        dispatcher.dispatch(
            {
                (Registry.lookup(
                    arrayOf<Any?>(dispatcher),
                    1598841046,
                    -1598841035,
                    System.identityHashCode(dispatcher)
                ) as (Any?) -> Unit).invoke(Events.Write.Launch.Default.ICON)
            }
        )
    }
}
