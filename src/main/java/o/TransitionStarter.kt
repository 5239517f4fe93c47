/*
 * Performs the navigation described by a transition request when invoked. The navigator comes from
 * the host's current entry, or else from the component resolved from the host context. The
 * request's destination and payload go to whichever navigate method is chosen, with the host cast
 * to Screen.
 */
package o

// 取得导航器后，按请求是否带有配置函数选择导航方式
internal class TransitionStarter(
    private val transition: TransitionController,
    private val request: TransitionController.Request
) : () -> Unit {

    override fun invoke() {
        start()
    }

    fun start() {
        val navigator = transition.host().currentEntry()
            ?.entryNavigator() ?: NavigationComponents.componentOf(
            TransitionController.hostContext(
                transition
            )
        ).navigator()

        // A null options value selects plain navigate; any other value is passed through to
        // navigateWith as its last argument.
        val options = TransitionController.Request.options(request)
        if (options == null) {
            navigator.navigate(
                transition.host() as Screen,
                TransitionController.Request.destination(request),
                TransitionController.Request.payload(request)
            )
        }
        else {
            navigator.navigateWith(
                transition.host() as Screen,
                TransitionController.Request.destination(request),
                TransitionController.Request.payload(request),
                options
            )
        }
    }
}
