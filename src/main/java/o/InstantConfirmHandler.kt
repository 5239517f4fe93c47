/*
 * Reads the input's current text on each call and confirms it to the screen in instant processing
 * mode.
 */
package o

internal class InstantConfirmHandler(
    private val screen: ChallengeScreen,
    private val input: TextInput,
) : () -> Unit {

    override fun invoke() {
        screen.actionHandler().invoke(
            Challenge.Action.Confirm(ProcessingMode.INSTANT to input.text.toString()),
        )
    }
}
