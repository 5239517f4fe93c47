/*
 * Shows the travel insurance offer documents screen: it gets its view model through Hilt, renders
 * the content with it, and turns each navigation effect from the content into a navigator call.
 * The screen reports one fixed feature list.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.feature_travel.viewmodel.TravelInsuranceOfferDocsViewModel

/**
 * The navigator must be an AppNavigator at runtime, because every effect branch casts to it.
 */
class TravelInsuranceOfferDocsScreen(
    val dao: Navigator
) : BaseScreen() {

    private val screenFeatures: List<ScreenFeature> = listOf(ScreenFeature.DEFAULT)

    @Composable
    override fun Content() {
        val content = TravelInsuranceOfferDocsContent()
        // Hilt returns the view model held by the current ViewModelStoreOwner, so recompositions
        // reuse the same instance.
        var mainActivityViewModel = hiltViewModel<TravelInsuranceOfferDocsViewModel>()
        // Each navigation command from the content is forwarded to the navigator
        content.Render(mainActivityViewModel) { command ->
            when (command) {
                is TravelInsuranceOfferDocsContract.Effect.Navigation.Back -> {
                    (dao as AppNavigator).navigateBack()
                }

                is TravelInsuranceOfferDocsContract.Effect.Navigation.OpenFirstDocument -> {
                    (dao as AppNavigator).navigateTo(FirstDocumentRoute)
                }

                is TravelInsuranceOfferDocsContract.Effect.Navigation.OpenSecondDocument -> {
                    (dao as AppNavigator).navigateTo(SecondDocumentRoute)
                }

                is TravelInsuranceOfferDocsContract.Effect.Navigation.Close -> {
                    (dao as AppNavigator).close()
                }
            }
        }
    }

    /**
     * Returns the same single-entry list on every call.
     */
    override fun features(): List<ScreenFeature> {
        return screenFeatures
    }
}
