/*
 * Forwards each entered string to the loader's action function as a TextEntered action.
 */
package o

import app.ConsentScreen

internal class ConsentTextAction(
    private val loader: ConsentPageLoader,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        write(p1)
    }

    fun write(inviteCode: String) {
        loader.getFunction().invoke(ConsentScreen.Action.TextEntered(inviteCode))
    }
}
