/*
 * Renders the document preview content inside a single-page Compose screen, feeding it a view
 * model resolved through Hilt and reacting to the navigation effects it emits.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.onboarding_it.viewmodel.OnboardingForeignCountryDocumentPreviewViewModel

/**
 * Shows the preview of a foreign country document during onboarding and goes back when the content asks for it.
 */
class ForeignDocumentPreviewScreen(
  val workFetcher: RelationshipWorkFetcher,
) : ComposeScreen() {

  override val pages: List<ScreenPage> = listOf(ScreenPage.Main)

  @Composable
  override fun Content() {
    val content: ScreenContent<
      DocumentPreviewState,
      DocumentPreviewContract.Intent,
      DocumentPreviewContract.Effect,
      DocumentPreviewContract.Effect.Navigation,
      > = DocumentPreviewContent()
    val viewModel = hiltViewModel<OnboardingForeignCountryDocumentPreviewViewModel>()
    // Only the Back effect acts here, calling navigateBack with the injected workFetcher; any
    // other navigation effect is dropped without action.
    content.Content(viewModel) { navigation ->
      if (navigation == DocumentPreviewContract.Effect.Navigation.Back) {
        navigateBack(workFetcher)
      }
    }
  }
}
