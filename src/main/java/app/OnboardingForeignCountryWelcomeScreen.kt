/*
 * Shows an onboarding welcome step built with Compose: it gets a Hilt-provided view model, renders
 * it through ComposeTheme, and turns the navigation actions that rendering reports into calls on
 * the injected navigator. Back goes through navigateBack; Next is dispatched toward the next
 * onboarding destination.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.onboarding_it.viewmodel.OnboardingForeignCountryWelcomeViewModel

public class OnboardingForeignCountryWelcomeScreen(
    private val onboardingNavigator: OnboardingNavigator
) : ComposeScreen() {
    /**
     * Built once per screen instance, so every options() call returns this same single-entry list.
     */
    private val screenOptions: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    @Composable
    public override fun Content() {
        val composeTheme = ComposeTheme()
        val model = hiltViewModel<OnboardingForeignCountryWelcomeViewModel>()

        // Only Back and Next are handled; any other Navigation subtype falls through both branches
        // and does nothing.
        composeTheme.Render(model) { navigation: OnboardingForeignCountryWelcomeContract.Action.Navigation ->
            if (navigation is OnboardingForeignCountryWelcomeContract.Action.Navigation.Back) {
                NavigationActions.navigateBack(this@OnboardingForeignCountryWelcomeScreen.navigator(), null, null, 3)
            } else if (navigation is OnboardingForeignCountryWelcomeContract.Action.Navigation.Next) {
                // Hands the navigator and the target destination to the shared navigation handler
                NavigationActions.dispatch(
                    arrayOf<Any?>(
                        this@OnboardingForeignCountryWelcomeScreen.navigator(),
                        OnboardingDestinations.NEXT_STEP,
                        false, false, false, false,
                        510
                    ),
                    1269420002,
                    -1269419997,
                    510
                )
            }
        }
    }

    public override fun options(): List<ScreenOption> {
        return this.screenOptions
    }

    /**
     * Both navigation branches reach the constructor's navigator through this method.
     */
    public fun navigator(): OnboardingNavigator {
        return onboardingNavigator
    }
}
