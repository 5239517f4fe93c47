/*
 * Turns the user's satisfied answer into a header event: true sends ActionBar and false sends
 * Disabled, through the screen's event dispatcher.
 */
package o

internal class HeaderSatisfactionLambda(
    private val encoding: HeaderScreen
) : (Boolean) -> Unit {

    override fun invoke(userSatisfied: Boolean) {
        when (userSatisfied) {
            true -> encoding.eventDispatcher()
                .invoke(HeaderContract.Event.ActionBar())
            false -> encoding.eventDispatcher()
                .invoke(HeaderContract.Event.Disabled.INSTANCE)
        }
    }
}
