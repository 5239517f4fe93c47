package o

import kotlinx.coroutines.CoroutineScope

/**
 * @param screen the current component instance.
 **/
class ReadLaunchAction(
    private val screen: SydeVioScreen,
) : () -> Unit {

    override fun invoke() {
        launch()
    }

    /**
     * Resolves the screen's event callback through [MethodDispatcher] and sends it
     * the [CaptureEvent.Action.Click.Primary] event.
     */
    private fun launch() {
        val handler = MethodDispatcher.dispatch(
            arrayOf<Any?>(screen),
            1598841046,
            -1598841035,
            System.identityHashCode(screen)
        ) as (CaptureEvent) -> Unit
        handler.invoke(CaptureEvent.Action.Click.Primary)
    }

}
