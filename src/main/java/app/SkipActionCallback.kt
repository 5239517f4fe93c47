/*
 * A no-argument callback that sends the Skip phonebook action to the screen model's action
 * handler.
 */
package app

internal class SkipActionCallback(
    private val parameters: PhonebookScreenModel
) : Function0<Unit> {
    override fun invoke() = launch()

    fun launch() {
        parameters.actions()
            .invoke(UiAction.Phonebook.Skip)
    }
}
