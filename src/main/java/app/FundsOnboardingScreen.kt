/*
 * Shows the funds onboarding screen, tagged with the onboarding trait, by rendering its content
 * with a Hilt-provided view model and turning the view model's navigation actions into calls on
 * the host activity.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.feature_assetmanagement.viewmodel.FundsOnboardingViewModel

class FundsOnboardingScreen(
    val owner: ScreenHost
) : ComposeScreen() {

    private val items: List<ScreenTrait> = listOf(
        ScreenTrait.ONBOARDING,
    )

    override fun traits(): List<ScreenTrait> = items

    @Composable
    override fun Content() {
        val content = FundsOnboardingContent()
        // The view model is kept by the nearest ViewModelStoreOwner, so it survives recomposition.
        val viewModel = hiltViewModel<FundsOnboardingViewModel>()
        content.Render(viewModel) { action ->
            // Navigation effects are carried out by the hosting activity.
            when (action) {
                is FundsOnboardingContract.Action.Navigation.Close -> {
                    // The owner must be a ScreenHostActivity, or this cast throws.
                    HostNavigation.close(owner as ScreenHostActivity, null, null, 3)
                }

                is FundsOnboardingContract.Action.Navigation.Proceed -> {
                    HostNavigation.proceed(owner as ScreenHostActivity)
                }

                else -> {}
            }
        }
    }
}
