/*
 * Sends a Next navigation event through the controller when the matcher finds a result for the
 * text at the given index.
 */
package o

import shared.TextMatcher

internal class CheckMatchAction(
    private val matcher: TextMatcher,
    private val text: String,
    private val controller: ScreenController
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        check(index)
    }

    @Suppress("UNCHECKED_CAST")
    fun check(index: Int) {
        // Both bounds passed to find are the same index; an empty result sends nothing.
        if (matcher.find(text, index, index).firstOrNull() != null) {
            (Dispatcher.dispatch(arrayOf<Any>(controller), 1598841046, -1598841035, System.identityHashCode(controller)) as (Any?) -> Any?)
                .invoke(ScreenEvent.Navigation.Target.Next)
        }
    }
}
