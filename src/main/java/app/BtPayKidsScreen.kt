/*
 * A Compose screen that draws BtPayKidsContent with a Hilt-provided view model and routes the
 * content's navigation effects through a handler bound to this screen.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.enrollment.viewmodel.tabs.BtPayKidsViewModel

public class BtPayKidsScreen(
    private val dao: Navigator,
    private val errorHandler: ErrorHandler,
    private val provider: ValueProvider<List<KidItem>>
) : ComposeScreen() {

    private val items = listOf(
        ScreenTrait.DEFAULT
    )

    @Composable
    public override fun Content() {
        val content = BtPayKidsContent(errorHandler, provider)
        val viewModel = hiltViewModel<BtPayKidsViewModel>()
        // The handler keeps this screen and later calls navigator() on it to obtain the injected
        // Navigator.
        content.Render(viewModel, BtPayKidsNavigationHandler(this))
    }

    public override fun traits(): List<ScreenTrait> {
        return this.items
    }

    public fun navigator(): Navigator {
        return this.dao
    }
}
