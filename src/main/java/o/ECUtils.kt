/*
 * Defines a screen that renders the subscription content with a Hilt-provided view model and turns
 * its navigation effects into calls on NavigationActions using the injected navigator. Content,
 * getOptions and getNavigator each update the two companion counters on entry and exit, so all
 * instances share that state and each call's values depend on the calls made before it.
 */
package o

import app.Navigation
import app.NavigationActions

import domain.Route
import shared.SubscriptionContract

import shared.Navigator

import app.BaseScreen
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.onboarding_it.viewmodel.OnboardingForeignCountrySubscriptionViewModel

class ECUtils(private val navigator: SystemIdInfoDao_Impl) : BaseScreen() {
    private val screenOptions: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        // With flowCounter 0 and flowCheck 1, enterStep is 33, flowCheck becomes 33, and the
        // even-remainder branch is skipped.
        val enterStep = flowCounter + 33
        flowCheck = enterStep % 128
        if (enterStep % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val screen = SubscriptionScreenContent()
        // Back effects go to navigate and Forward effects go to dispatch with
        // SubscriptionRoute.ENTRY; any other Navigation subtype does nothing.
        screen.Render(hiltViewModel<OnboardingForeignCountrySubscriptionViewModel>()) { effect: SubscriptionContract.Effect.Navigation ->
            if (effect is SubscriptionContract.Effect.Navigation.Back) {
                NavigationActions.navigate(getNavigator() as Navigator, null, null, 3)
            } else if (effect is SubscriptionContract.Effect.Navigation.Forward) {
                NavigationActions.dispatch(
                    arrayOf<Any?>(
                        getNavigator() as Navigator,
                        SubscriptionRoute.ENTRY as Route,
                        false, false, false, false,
                        510
                    ),
                    1269420002, -1269419997, 510
                )
            }
        }
        // Continuing the trace, exitStep is 33 + 105 = 138, so flowCounter becomes 10 and stays
        // even.
        val exitStep = flowCheck + 105
        flowCounter = exitStep % 128
        if (exitStep % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    override fun getOptions(): List<ScreenOption> {
        val enterStep = flowCheck + 121
        flowCounter = enterStep % 128
        val options = screenOptions
        val exitStep = flowCounter + 59
        flowCheck = exitStep % 128
        if (exitStep % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return options
    }

    /**
     * Returns the constructor-supplied navigator; the counter updates around it are its only side
     * effect.
     */
    fun getNavigator(): SystemIdInfoDao_Impl {
        val enterStep = flowCounter + 109
        flowCheck = enterStep % 128
        val result = navigator
        if (enterStep % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val exitStep = flowCheck + 15
        flowCounter = exitStep % 128
        return result
    }

    private companion object {
        // Opaque-predicate counters: flowCounter stays even and flowCheck odd,
        // so the null dereferences above are never reached.
        private var flowCounter = 0
        private var flowCheck = 1
    }
}
