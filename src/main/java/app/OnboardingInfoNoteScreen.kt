/*
 * Shows the onboarding info note: Content gets its view model from Hilt, passes it to
 * OnboardingInfoNoteContent for rendering, and sends navigation effects to handleNavigation, which
 * acts only on Back.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.onboarding.viewmodel.OnboardingInfoNoteViewModel

public class OnboardingInfoNoteScreen(val navigator: Navigator) : ComposeScreen() {
    private val states: List<ScreenState> = listOf(ScreenState.DEFAULT)

    @Composable
    override fun Content() {
        val viewModel: OnboardingInfoNoteViewModel = hiltViewModel()
        OnboardingInfoNoteContent().Render(viewModel, { navigation ->
            handleNavigation(navigation)
        })
    }

    private fun handleNavigation(navigation: OnboardingInfoNoteContract.Effect.Navigation) {
        when (navigation) {
            is OnboardingInfoNoteContract.Effect.Navigation.Back -> {
                // Throws ClassCastException unless the navigator passed in is an AppNavigator.
                val appNavigator = this.navigator as AppNavigator
                appNavigator.navigateBack()
            }
            else -> {}
        }
    }

    /**
     * Always returns the same one-element list holding DEFAULT.
     */
    override fun states(): List<ScreenState> {
        return this.states
    }
}
