/*
 * Passes UiEvent.Group.Subgroup.Triggered to the one-argument function that
 * AccessorDispatcher.dispatch returns for the screen, each time it is invoked.
 */
package app

internal class SendActionEvent(private val screen: PagedScreen) : Function0<Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (AccessorDispatcher.dispatch(
            arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)
        ) as Function1<Any?, Any?>).invoke(UiEvent.Group.Subgroup.Triggered)
    }
}
