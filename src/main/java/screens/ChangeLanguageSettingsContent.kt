/*
 * Shows the language settings screen under the settings tab by rendering a view with a
 * Hilt-provided view model and passing its back navigation effect on as a navigate-back call
 * through the injected dao.
 */
package screens

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import o.SystemIdInfoDao_Impl
import ro.fenbeto.settings.viewmodel.ChangeLanguageSettingsViewModel

class ChangeLanguageSettingsContent(
    val dao: SystemIdInfoDao_Impl,
) : Screen() {

    override val tabs: List<Tab> = listOf(Tab.SETTINGS)


    @Composable
    override fun Content() {
        val view: ScreenContent<
            ChangeLanguageState,
            ChangeLanguageContract.Action,
            ChangeLanguageContract.Effect,
            ChangeLanguageContract.Effect.Navigation,
            > = ChangeLanguageSettingsView()
        // hiltViewModel scopes the instance to the current navigation entry, so recompositions
        // reuse the same view model instead of creating a new one.
        val changeLanguageSettingsViewModel = hiltViewModel<ChangeLanguageSettingsViewModel>()
        view.Render(
            changeLanguageSettingsViewModel,
            { navigation: ChangeLanguageContract.Effect.Navigation ->
                // Only the back request is handled here
                if (navigation == ChangeLanguageContract.Effect.Navigation.Back) {
                    (dao as AppNavigator).navigateBack()
                }
            },
        )
    }
}
