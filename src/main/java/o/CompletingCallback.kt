/*
 * Runs the wrapped callback and then sends a Completed UI action to a handler that
 * MemberDispatcher returns for the screen.
 */
package o

internal class CompletingCallback(
    private val callback: Function0<Unit>,
    private val screen: SydeVioScreen
) : Function0<Unit> {
    override fun invoke() {
        perform()
    }

    fun perform(): Unit {
        callback()
        // The handler cast is unchecked, so a dispatch result that is not a Function1 fails only
        // here, after callback has already run.
        @Suppress("UNCHECKED_CAST")
        val handler = MemberDispatcher.dispatch(
            arrayOf<Any>(screen), 1598841046, -1598841035, System.identityHashCode(screen)
        ) as Function1<Any?, Any?>
        handler.invoke(SydeVioEvent.Ui.Action.Completed.INSTANCE)
    }
}
