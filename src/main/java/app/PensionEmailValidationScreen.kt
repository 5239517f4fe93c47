/*
 * Shows the pension email validation content in a host screen, with its view model supplied by
 * Hilt. Navigation actions from the content become host calls: Dismiss closes the screen, and
 * OpenExternalPage dispatches to the main external page. Both casts assume the host is a
 * HostActivity and fail with ClassCastException otherwise.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.pensions.viewmodel.PensionEmailValidationViewModel

class PensionEmailValidationScreen(
    val impl: ScreenHost,
) : ComposeScreen() {

    override val items: List<ScreenItem> = listOf(ScreenItem.DEFAULT,)

    @Composable
    override fun Content() {
        // The second argument is the callback through which the content reports navigation
        // actions.
        PensionEmailValidationContent().Content(
            hiltViewModel<PensionEmailValidationViewModel>(),
            { page ->
                when (page) {
                    is PensionEmailValidationContract.Action.Navigation.Dismiss -> HostNavigation.dismissScreen(
                        impl as HostActivity,
                        null,
                        null,
                        3
                    )
                    // Indirect call: the two int keys select the target
                    is PensionEmailValidationContract.Action.Navigation.OpenExternalPage -> HostNavigation.dispatch(
                        arrayOf(
                            impl as HostActivity,
                            ExternalPages.MAIN,
                            true,
                            false,
                            false,
                            true, 366
                        ),
                        1269420002, -1269419997, 366
                    )
                }
            },
        )
    }
}
