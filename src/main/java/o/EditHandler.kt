/*
 * Wraps each edited string in an edit action flagged true and sends it to the screen.
 */
package o

internal class EditHandler(
    private val screen: ChallengeScreen,
) : (String) -> Unit {

    override fun invoke(s: String) {
        screen.actionHandler().invoke(
            Challenge.Action.Edit(s, true),
        )
    }
}
