package common

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.pay.R
import shared.SettingsUserProfileContract
import shared.SettingsUserProfileState

/**
 * The content of the user profile in the settings: the client's name, phone number, birth date and the payment
 * method (with its card's last four digits) of the profile that the view model loaded; a progress indicator until
 * it is loaded. Back, and the view model's navigation effects, go to the screen that hosts it.
 */
class SettingsUserProfileContent {

    @Composable
    fun Render(
        viewModel: ComposeViewModel<SettingsUserProfileState, SettingsUserProfileContract.Event, SettingsUserProfileContract.Effect>,
        onNavigation: (SettingsUserProfileContract.Effect) -> Unit,
    ) {
        val state = viewModel.viewState.value

        LaunchedEffect(viewModel) {
            viewModel.effect.collect { effect ->
                if (effect is SettingsUserProfileContract.Effect.Navigation) {
                    onNavigation(effect)
                }
            }
        }

        BackHandler { onNavigation(SettingsUserProfileContract.Effect.Navigation.Back) }

        val profile = state.clientProfileSettings
        if (profile == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            Column(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(text = stringResource(R.string.settings_user_profile_title), style = MaterialTheme.typography.titleLarge)
                listOfNotNull(
                    profile.clientName,
                    profile.phoneNumber,
                    profile.birthDate,
                    listOfNotNull(profile.paymentMethod, profile.last4Digits).joinToString(" ").ifEmpty { null },
                ).forEach { Text(text = it, style = MaterialTheme.typography.bodyLarge) }
            }
        }
    }
}
