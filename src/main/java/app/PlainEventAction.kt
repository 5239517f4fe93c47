/*
 * Sends the Navigation.Plain intent to the handler function that Dispatcher.call returns for the
 * screen.
 */
package app

internal class PlainEventAction(
    private val lambda: SelectionScreen
) : () -> Unit {

    override fun invoke() {
        (Dispatcher.call(arrayOf(lambda), 1598841046, -1598841035, System.identityHashCode(lambda)) as (Any) -> Unit)
            .invoke(SelectionContract.Intent.Navigation.Plain)
    }
}
