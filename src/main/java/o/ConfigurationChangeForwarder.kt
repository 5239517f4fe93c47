/*
 * Passes each received string, wrapped in ScreenAction.Text.Changed, to the handler returned by
 * outer.onEvent().
 */
package o

class ConfigurationChangeForwarder(
    private val outer: ItemListScreen,
) : (String) -> Unit {
    override fun invoke(path: String) {
        val viewModel = outer.onEvent()
        viewModel.invoke(ScreenAction.Text.Changed(path))
    }
}
