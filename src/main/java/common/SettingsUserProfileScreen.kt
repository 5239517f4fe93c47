/*
 * Shows the settings user profile content backed by a Hilt-supplied view model and, when that
 * content emits the back navigation effect, finishes the screen through the injected navigator;
 * the screen declares the single SETTINGS feature.
 */
package common

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.settings.viewmodel.SettingsUserProfileViewModel1
import app.NavigationHost
import shared.ComposeScreen
import shared.ScreenFeature
import shared.SettingsUserProfileContract

public class SettingsUserProfileScreen(
    private val daoImpl: AppNavigator
) : ComposeScreen() {
    private val tasks: List<ScreenFeature> =
        listOf(ScreenFeature.SETTINGS)

    @Composable
    public override fun Content() {
        val commonDialogUseCases: SettingsUserProfileContent = SettingsUserProfileContent()
        commonDialogUseCases.Render(hiltViewModel<SettingsUserProfileViewModel1>()) { it ->
            // The back effect closes this screen through its host.
            if (it == SettingsUserProfileContract.Effect.Navigation.Back) {
                // The injected navigator must also be a NavigationHost, otherwise this cast throws
                // ClassCastException.
                app.NavigatorActions.updateNavStateAndFinishDefaults(
                    dao() as NavigationHost,
                    null, null, 3
                )
            }
        }
    }

    /**
     * Returns the same list, built at construction, on every read.
     */
    public override val features: List<ScreenFeature> get() = tasks

    public fun dao(): AppNavigator = daoImpl

}
