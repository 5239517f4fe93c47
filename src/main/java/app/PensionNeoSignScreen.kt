/*
 * Renders a one-page screen from a Hilt-provided view model and maps the content's Back, Close and
 * Next navigation effects to Dialogs calls on the host cast to Navigator; other effects are
 * ignored.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.pensions.viewmodel.PensionNeoSignViewModel

class PensionNeoSignScreen(private val dao: ScreenHost) : BaseScreen() {

    /**
     * Built once per screen instance; pages() returns this same list, which holds only MAIN.
     */
    private val pages: List<Page> = listOf(Page.MAIN)

    @Composable
    override fun Content() {
        val content = PensionNeoSignContent()
        val viewModel = hiltViewModel<PensionNeoSignViewModel>()

        content.Render(viewModel, { event ->
            when (event) {
                PensionNeoSignContract.Effect.Navigation.Back -> {
                    // The cast throws ClassCastException if the host passed to the constructor is
                    // not a Navigator; Close and Next cast the same way.
                    Dialogs.back(host() as Navigator)
                }
                PensionNeoSignContract.Effect.Navigation.Close -> {
                    Dialogs.close(host() as Navigator)
                }
                PensionNeoSignContract.Effect.Navigation.Next -> {
                    // Passes the navigator, the target destination and the call's flags to the dispatcher
                    Dialogs.dispatch(arrayOf<Any>(host() as Navigator, Destinations.next as Destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
                }
                else -> {}
            }
        })
    }

    override fun pages(): List<Page> {
        return pages
    }

    fun host(): ScreenHost {
        return dao
    }

}
