/*
 * Reads the input's current text on each call and confirms it to the screen in regular processing
 * mode.
 */
package o

internal class RegularConfirmHandler(
    private val screen: ChallengeScreen,
    private val input: TextInput,
) : () -> Unit {

    override fun invoke() {
        screen.actionHandler().invoke(
            Challenge.Action.Confirm(ProcessingMode.REGULAR to input.text.toString()),
        )
    }
}
