/*
 * Shows the notification settings by binding NotificationsSettingsContent to a Hilt-provided
 * NotificationsSettingsViewModel, then turns the navigation effects it emits into actions on the
 * host. Close dismisses the screen through closeScreen. The two open-settings effects build system
 * settings pages from the host's context and pick the page by API level. Any other navigation
 * value is ignored.
 */
package o

import ro.fenbeto.commons.components.ScreenContent
import shared.ComposeScreen
import domain.ScreenHost

import domain.NotificationsSettingsContract
import domain.NotificationsSettingsState

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import domain.NotificationsSettingsContract.Effect.Navigation
import ro.fenbeto.settings.viewmodel.NotificationsSettingsViewModel

/**
 * Screen showing the notification settings.
 * @param fetcher Host the screen is shown in.
 */
class NotificationsSettingsScreen(
    private val fetcher: ScreenHost
) : ComposeScreen() {

    /**
     * Built once, so screenOptions returns this same single-entry list on every call.
     */
    private val navigationItems: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    fun host() = fetcher

    override fun screenOptions(): List<ScreenOption> = navigationItems

    /**
     * Shows the notification settings and handles their navigation.
     */
    @Composable
    override fun Content() {
        val content: ScreenContent<NotificationsSettingsState, NotificationsSettingsContract.Event, NotificationsSettingsContract.Effect, Navigation> =
            NotificationsSettingsContent()
        // Scoped to the current ViewModelStoreOwner, so recomposition reuses the same instance.
        val viewModel = hiltViewModel<NotificationsSettingsViewModel>()
        // Close is matched by type, while the other two effects are compared as single objects.
        content.Render(viewModel) { action ->
            when (action) {
                is Navigation.Close -> closeScreen(host())
                Navigation.OpenNotificationSettings -> {
                    // Separate system settings pages are used from API 26 on
                    if (Build.VERSION.SDK_INT >= 26) {
                        SystemSettings.from(host().context()).appNotificationSettings().open()
                    } else {
                        SystemSettings.from(host().context()).legacySettings().open()
                    }
                }
                Navigation.OpenChannelSettings -> {
                    // Below API 26 both effects open the same legacy page, so the user sees no
                    // difference between them.
                    if (Build.VERSION.SDK_INT >= 26) {
                        val settings = SystemSettings.from(host().context())
                        settings.channelSettings().open()
                    } else {
                        SystemSettings.from(host().context()).legacySettings().open()
                    }
                }
                else -> Unit
            }
        }
    }
}
