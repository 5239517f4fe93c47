/*
 * Renders a notification settings list from a view model's settings and permission states, and
 * forwards back navigation and switch taps. Content shows a header, then one switch and divider
 * per setting once neither state is loading. A tap sends a ToggleSetting action with the inverse
 * of the stored flag. The back button emits Navigation.Back, which handleEvent routes to
 * onNavigationEvent.
 */
package o

import app.BaseScreen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.fenbeto.pay.R

class NotificationSettingsScreen : BaseScreen<NotificationSettingsViewModel, NotificationSettingsContract.Action, NotificationSettingsContract.Event>() {

    /**
     * Base handling runs first; only navigation events get extra handling here, and all others are
     * ignored.
     */
    override suspend fun handleEvent(event: NotificationSettingsContract.Event) {
        super.handleEvent(event)
        when (event) {
            is NotificationSettingsContract.Event.Navigation ->
                onNavigationEvent(event)
            else -> Unit
        }
    }

    @Composable
    override fun Content() {
        val settings = viewModel.settingsState.value
        val permission = viewModel.permissionState.value

        LazyColumnScreen(
            contentPadding = PaddingValues(0.dp),
            topBar = {
                NavigationTopBar(
                    title = stringResource(R.string.settings_notifications_settings_title),
                    onBackClick = { emitEvent(NotificationSettingsContract.Event.Navigation.Back) },
                )
            },
            content = {
                item { NotificationSettingsHeader() }
                // The settings list is shown only once both states have finished loading
                if (!viewModel.settingsState.isLoading && !viewModel.permissionState.isLoading) {
                    // A switch appears checked only if the setting is enabled and permission is
                    // granted; for example, with the setting enabled and permission denied it
                    // shows off, yet a tap still requests false.
                    items(settings) { item ->
                        SettingsSwitchItem(
                            title = stringResource(item.type.titleRes),
                            description = stringResource(item.type.descriptionRes),
                            enabled = true,
                            checked = item.isEnabled && permission.isGranted,
                            onClick = {
                                onAction(NotificationSettingsContract.Action.ToggleSetting(item.type, !item.isEnabled))
                            },
                        )
                        // A divider follows every item, including the last.
                        SettingsDivider()
                    }
                }
            },
        )
    }
}
