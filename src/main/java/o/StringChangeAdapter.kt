/*
 * Forwards each text edit to the screen's action handler as a TextChanged action.
 */
package o

import o.ProfessionContract.Action.TextChanged

internal class StringChangeAdapter(private val host: ProfessionScreen) : (String) -> Unit {
    override fun invoke(text: String) {
        dispatch(text)
    }
    fun dispatch(text: String) {
        host.actionHandler()(TextChanged(text))
    }
}
