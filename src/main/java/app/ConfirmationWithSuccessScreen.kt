package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel

internal class ConfirmationWithSuccessScreen(
    val navigator: Navigator,
) : BaseScreen() {

    @Composable
    override fun Content() {
        val presenter: ScreenContent<
            ScreenEffect,
            ConfirmationWithSuccessContract.UiState,
            ConfirmationWithSuccessContract.UiAction,
            ConfirmationWithSuccessContract.UiAction.Navigation,
            > =
            ConfirmationWithSuccessContent()

        val viewModel =
            hiltViewModel<ConfirmationWithSuccessViewModel>() as ComposeViewModel

        presenter.Render(viewModel) { event ->
            when (event) {
                is ConfirmationWithSuccessContract.UiAction.Navigation.Back -> {
                    NavigationExtensions.navigateBack(navigator as NavigationController)
                }

                is ConfirmationWithSuccessContract.UiAction.Navigation.Done -> {
                    val task = arrayOf<Any>(
                        navigator as NavigationController,
                        Destinations.NEXT,
                        false,
                        false,
                        false,
                        false,
                        510,
                    )

                    NavigationExtensions.popBackStack(navigator as NavigationController, null, null, 3)

                    // Replaces this screen with the next destination.
                    NavigationExtensions.navigate(task, 1269420002, -1269419997, 510)
                }
            }
        }
    }

    override fun options(): List<ScreenOption> = items

    private val items = listOf(
        ScreenOption.DEFAULT,
    )
}
