/*
 * Turns a string and two flags into one screen event: includeCursor sends ActionModeCallback
 * without the string, otherwise traverseAll sends FlaggedSelection, otherwise Selection.
 */
package o

internal class ResultRouterLambda(
    private val encoding: HeaderScreen
) : (String, Boolean, Boolean) -> Unit {

    override fun invoke(s: String, traverseAll: Boolean, includeCursor: Boolean) {
        when {
            includeCursor -> encoding.eventDispatcher()
                .invoke(HeaderContract.Event.ActionModeCallback.INSTANCE)
            traverseAll -> encoding.eventDispatcher()
                .invoke(HeaderContract.Event.FlaggedSelection(s))
            else -> encoding.eventDispatcher()
                .invoke(HeaderContract.Event.Selection(s))
        }
    }
}
