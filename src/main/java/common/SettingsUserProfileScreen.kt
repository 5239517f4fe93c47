package common

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.settings.viewmodel.SettingsUserProfileViewModel1
import app.NavigationHost

public class SettingsUserProfileScreen(
    private val daoImpl: ScreenHost
) : ComposeScreen() {
    private val tasks: List<ScreenTask> =
        listOf(ScreenTask.SETTINGS)

    @Composable
    public override fun Content() {
        val commonDialogUseCases: SettingsUserProfileContent = SettingsUserProfileContent()
        commonDialogUseCases.Render(hiltViewModel<SettingsUserProfileViewModel1>()) { it ->
            // The back effect closes this screen through its host.
            if (it == SettingsUserProfileContract.Effect.Navigation.Back) {
                NavigationActions.updateNavStateAndFinishDefaults(
                    dao() as NavigationHost,
                    null, null, 3
                )
            }
        }
    }

    public override fun tasks(): List<ScreenTask> = tasks

    public fun dao(): ScreenHost = daoImpl

}
