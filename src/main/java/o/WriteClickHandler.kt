/*
 * When invoked, passes the Navigation.Open action to the controller's callback, with no card state
 * attached.
 */
package o

internal class WriteClickHandler(
    private val controller: CardPreferenceController
) : Function0<Unit> {
    override fun invoke(): Unit {
        controller.callback.invoke(CardEvents.Action.Navigation.Open)
        return Unit
    }
}
