/*
 * Sends the icon-click event to the one-argument function the router resolves for the screen
 * model.
 */
package o

class ContentClickLambda(private val model: ScreenModel) : () -> Unit {
    override fun invoke() {
        send();
    }

    fun send() {
        (CallRouter.route(arrayOf<Any>(model), 1598841046, -1598841035, System.identityHashCode(model)) as (Any?) -> Any?)
            .invoke(ScreenEvent.Ui.Icon.Click.INSTANCE);
    }
}
