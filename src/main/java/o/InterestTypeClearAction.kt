/*
 * Wraps a screen as a no-argument callback that asks CallRouter for a handler tied to that screen
 * and sends it the shared cleared-selection result event.
 */
package o

internal class InterestTypeClearAction(
    private val screen: InterestTypeScreen,
) : () -> Unit {
    fun clear() {
        val start = screen
        (
            CallRouter.route(
                arrayOf<Any?>(
                    start,
                ),
                1598841046,
                -1598841035,
                System.identityHashCode(start),
            ) as (Any?) -> Any?
            ).invoke(
            InterestTypeEvent.Result.Selection.Cleared.instance,
        )
    }

    override fun invoke() {
        clear()
    }
}
