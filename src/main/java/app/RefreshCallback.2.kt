package app

internal class RefreshCallback(
    private val screen: AccountLoginWebScreen
) : () -> Unit {
    override fun invoke() {
        val target = screen
        (BaseComposeScreen.dispatch(arrayOf<Any?>(target), 1598841046, -1598841035, System.identityHashCode(target)) as (Any?) -> Any?)
            .invoke(WebLoginContract.Event.UserAction.TopBarIconClick.instance)
    }
}
