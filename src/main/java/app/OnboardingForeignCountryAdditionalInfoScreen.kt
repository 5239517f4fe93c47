/*
 * Shows one onboarding step as a Compose screen. Content pairs a ScreenContent renderer with a
 * Hilt-provided view model and hands it a callback that turns navigation effects into actions.
 * Back pops the navigator, and Next dispatches toward NextStepDestination. ShowDialog builds a
 * dialog from the navigator's dialog arguments and presents it on a host that is fetched through
 * reflection.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.onboarding_it.viewmodel.OnboardingForeignCountryAdditionalInfoViewModel

class OnboardingForeignCountryAdditionalInfoScreen(
    private val navigator: ScreenNavigator
) : ComposeScreen() {
    @Composable
    override fun Content() {
        val content: ScreenContent<AdditionalInfoState, AdditionalInfoContract.Event, AdditionalInfoContract.Effect, AdditionalInfoContract.Effect.Navigation> =
            OnboardingForeignCountryAdditionalInfoContent()
        // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so
        // recomposition reuses the same view model instead of creating a new one.
        val viewModel: OnboardingForeignCountryAdditionalInfoViewModel = hiltViewModel()
        // Effects are matched with ==, so only Back, Next and ShowDialog lead to an action, and
        // any other Navigation value is silently ignored.
        val onNavigation: (AdditionalInfoContract.Effect.Navigation) -> Unit = { navigation ->
            if (navigation == AdditionalInfoContract.Effect.Navigation.Back) {
                NavigationActions.navigateBack(getNavigator(), null, null, 3)
            } else if (navigation == AdditionalInfoContract.Effect.Navigation.Next) {
                NavigationActions.dispatch(
                    arrayOf<Any?>(getNavigator(), NextStepDestination, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510
                )
            } else if (navigation == AdditionalInfoContract.Effect.Navigation.ShowDialog) {
                val factory = NavigationDialog.Factory
                val dialog = NavigationDialog.Factory.dispatch(
                    arrayOf<Any?>(factory, getNavigator().dialogArguments()),
                    457363630,
                    -457363630,
                    System.identityHashCode(factory)
                )
                // The dialog host is looked up reflectively from a shared holder object.
                val holder = (ClassResolver.resolve('\u1497', 3288, 33) as Class<*>)
                    .getField("write").get(null)
                val host: Any?
                try {
                    // Each Method is cached under an integer key, so getMethod runs only on the
                    // first miss for that key, and later dialogs reuse the stored Method.
                    var accessor = ClassResolver.methodCache.get(330075605)
                    if (accessor == null) {
                        accessor = (ClassResolver.resolve('\u0000', 3321, 39) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer")
                        ClassResolver.methodCache.put(330075605, accessor)
                    }
                    // The host is resolved in two hops, from holder to owner and then from owner
                    // to host, so the first accessor must be invoked before the second.
                    val owner = (accessor as Method).invoke(holder)
                    var hostAccessor = ClassResolver.methodCache.get(665718288)
                    if (hostAccessor == null) {
                        hostAccessor = (ClassResolver.resolve('\u1497', 3288, 33) as Class<*>)
                            .getMethod("getFullyDrawnReporter")
                        ClassResolver.methodCache.put(665718288, hostAccessor)
                    }
                    host = (hostAccessor as Method).invoke(owner)
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws, so rethrowing the cause
                    // surfaces the original exception, falling back to e when there is no cause.
                    throw e.cause ?: e
                }
                // Presentation happens only after host is resolved, since the dialog is combined
                // with host before it reaches the presenter.
                DialogPresenter.dispatch(
                    arrayOf<Any?>(
                        NavigationDialog.dispatch(
                            arrayOf<Any?>(dialog, host),
                            -1101020110,
                            1101020137,
                            System.identityHashCode(dialog)
                        )
                    ),
                    -1674834824,
                    1674834826,
                    System.currentTimeMillis().toInt()
                )
            }
        }
        content.Render(viewModel, onNavigation)
    }

    private val pageList: List<ScreenPage> = listOf(ScreenPage.DEFAULT)

    /**
     * Each read returns the same single-element pageList, which holds only the default page.
     */
    override val pages: List<ScreenPage>
        get() {
            return pageList
        }

    /**
     * Gives the navigation callback access to the constructor's navigator.
     */
    fun getNavigator(): ScreenNavigator {
        return navigator
    }
}
