/*
 * Shows the onboarding verification success screen: it renders the content with a Hilt-provided
 * view model and handles only the OpenResult navigation action, which triggers a forward
 * navigation and then a back navigation.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.onboarding.viewmodel.OnboardingSuccessVerificationViewModel

public class OnboardingSuccessVerificationScreen(val navigator: Navigator) : Screen() {


    @Composable
    override fun Content() {
        // Access Hilt ViewModel
        val viewModel = hiltViewModel<OnboardingSuccessVerificationViewModel>()
        viewModel.let { viewModel ->
            OnboardingSuccessVerificationContent().Render(
                viewModel,
                { result ->
                    when (result) {
                        is OnboardingSuccessVerificationContract.Action.Navigation.OpenResult -> {
                            // The cast throws ClassCastException unless the navigator is an
                            // AppNavigator; the result's resource id and message go forward.
                            NavigationActions.navigate(navigator as AppNavigator, null, null, result.resourceId, result.message, false, 115)
                            NavigationActions.navigateBack(navigator as AppNavigator, null, null, 3)
                        }

                        else -> {}
                    }
                }
            )
        }
    }

    /**
     * Built once per screen instance, so options() returns the same list every time.
     */
    private val screenOptions = listOf(ScreenOption.DEFAULT)

    override fun options() = screenOptions
}
