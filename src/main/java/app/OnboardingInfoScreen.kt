/*
 * Shows the onboarding info content with a view model obtained through Hilt and turns each
 * navigation event it emits into an OnboardingNavigation call. Both branches pass the
 * constructor's navigator, read through navigator() and cast to NavigationController. The
 * secondary branch passes its arguments packed into one array rather than as separate parameters.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.onboarding.viewmodel.OnboardingInfoViewModel

public class OnboardingInfoScreen(
    private val navigator: Navigator,
) : ComposeScreen() {

    /**
     * Built once per screen instance, so staticPermissions() returns the same one-element list on
     * every call.
     */
    private val listOfStaticPermissions: List<StaticPermission> =
        listOf(StaticPermission.DEFAULT)

    @Composable
    public override fun Content() {
        OnboardingInfoContent().Content(
            hiltViewModel<OnboardingInfoViewModel>()
        ) { navigation: OnboardingInfoContract.InfoEvent.InfoNavigation ->
            when (navigation) {
                is OnboardingInfoContract.InfoEvent.InfoNavigation.PrimaryAction -> {
                    // Requires the navigator to be a NavigationController; any other Navigator
                    // makes the cast throw when the event arrives.
                    OnboardingNavigation.openPrimary(
                        navigator() as NavigationController,
                        null,
                        null,
                        3
                    )
                }
                is OnboardingInfoContract.InfoEvent.InfoNavigation.SecondaryAction -> {
                    // Arguments travel as one array, followed by the call's dispatch keys.
                    OnboardingNavigation.openSecondary(
                        arrayOf<Any?>(
                            navigator() as NavigationController,
                            NavigationArguments.initial as NavigationArgument,
                            false,
                            false,
                            false,
                            false,
                            510
                        ),
                        1269420002,
                        -1269419997,
                        510
                    )
                }
            }
        }
    }

    /**
     * Reports only StaticPermission.DEFAULT.
     */
    public override fun staticPermissions(): List<StaticPermission> {
        return listOfStaticPermissions
    }

    public final fun navigator(): Navigator =
        navigator
}
