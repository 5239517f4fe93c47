/*
 * Wraps a ScaffoldScreen as a no-argument callback that looks up a one-argument function on the
 * screen and passes it the top-bar-clicked action.
 */
package app

internal class DeferredRead(private val screen: ScaffoldScreen) : () -> Unit {
    public override fun invoke() {
        sendAction()
    }

    fun sendAction() {
        val target = screen
        (BaseScreen.invokeScreenMember(arrayOf<Any?>(target),
                1598841046, -1598841035, System.identityHashCode(target)) as (Any?) -> Any?)
                .invoke(ScreenContract.UiEvent.Action.TopBarClicked)
    }
}
