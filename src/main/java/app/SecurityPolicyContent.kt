/*
 * Draws the security policy screen's explanatory text and a continue button. It turns the view
 * model's effects and the system back press into navigation requests for the host.
 */
package app

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import core.SecurityPolicyContract
import core.SecurityPolicyState
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.components.ScreenContent
import ro.fenbeto.pay.R

/**
 * The content of the security policy screen: tells the client that the device needs a secure lock screen; its button
 * asks the view model to check the lock screen again and go on ([SecurityPolicyContract.Event.CheckLockScreen] with
 * proceed). Once the view model reports a secure lock screen the screen closes
 * ([SecurityPolicyContract.Effect.Navigation.Close]); back goes back ([SecurityPolicyContract.Effect.Navigation.Back]).
 */
class SecurityPolicyContent :
    ScreenContent<SecurityPolicyState, SecurityPolicyContract.Event, SecurityPolicyContract.Effect, SecurityPolicyContract.Effect.Navigation> {

    @Composable
    override fun Render(
        viewModel: ComposeViewModel<SecurityPolicyState, SecurityPolicyContract.Event, SecurityPolicyContract.Effect>,
        onNavigationRequested: (SecurityPolicyContract.Effect.Navigation) -> Unit,
    ) {
        // Keyed on viewModel, so collection starts once per view model and stops when the content
        // leaves composition. Only a LockScreenChecked with available true acts; available false
        // leaves the screen open for another try.
        LaunchedEffect(viewModel) {
            viewModel.effect.collect { effect ->
                if (effect is SecurityPolicyContract.Effect.LockScreenChecked && effect.available) {
                    onNavigationRequested(SecurityPolicyContract.Effect.Navigation.Close)
                }
            }
        }
        // Takes over the system back press while this content is composed, so back reaches the
        // host only as this Back request.
        BackHandler { onNavigationRequested(SecurityPolicyContract.Effect.Navigation.Back) }

        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // The text and the button label come from string resources and so follow the device
            // locale.
            Text(
                text = stringResource(R.string.device_unlock_required_desc),
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(32.dp))
            // Each tap sends another CheckLockScreen(true). Its result arrives later through the
            // effect collector above, not from this call.
            Button(
                onClick = { viewModel.setEvent(SecurityPolicyContract.Event.CheckLockScreen(true)) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = stringResource(R.string.continue_label))
            }
        }
    }
}
