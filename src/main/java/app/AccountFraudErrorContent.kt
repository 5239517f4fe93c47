/*
 * Compose content for the suspected-fraud screen: it reads the message from the view model's
 * current state and lays it out as centred text above a full-width button. Both the button and the
 * system back gesture produce the same Close action for the host, so the screen never dismisses
 * itself. The view model is only read here, and no events are sent to it.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import core.FraudErrorState
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.components.ScreenContent
import ro.fenbeto.pay.R
import shared.ViewEvent
import shared.ViewSideEffect

/**
 * The content of the screen that tells the client a payment was stopped as a suspected fraud: the message of the
 * view model's state and a button that closes the screen (as does back), handed to the host as
 * [AccountFraudErrorContract.UiState.Action.Close].
 */
class AccountFraudErrorContent :
    ScreenContent<FraudErrorState, ViewEvent, ViewSideEffect, AccountFraudErrorContract.UiState.Action> {

    @Composable
    override fun Render(
        viewModel: ComposeViewModel<FraudErrorState, ViewEvent, ViewSideEffect>,
        onNavigationRequested: (AccountFraudErrorContract.UiState.Action) -> Unit,
    ) {
        // The message is read from the state value during composition, so the text shows whatever
        // state this composition sees.
        val message = viewModel.viewState.value.errorMessage.data
        // This intercepts the system back press so the host receives Close, just as it does from
        // the button, instead of the default back behaviour.
        BackHandler { onNavigationRequested(AccountFraudErrorContract.UiState.Action.Close) }

        // The column fills the screen with 24dp padding and centres its children both ways, so the
        // message and button sit in the middle.
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // The message is centred line by line, which keeps multi-line text aligned with the
            // centred column.
            Text(text = message, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
            Spacer(Modifier.height(32.dp))
            // The button spans the padded width and sends the same Close action as back does.
            Button(
                onClick = { onNavigationRequested(AccountFraudErrorContract.UiState.Action.Close) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The label comes from the app's string resources, so it follows the device
                // locale.
                Text(text = stringResource(R.string.close))
            }
        }
    }
}
