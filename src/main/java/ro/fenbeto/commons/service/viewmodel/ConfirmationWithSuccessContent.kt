/*
 * Draws the confirmation-with-success screen from the view model's state and turns the two user
 * actions into events: the OK button sends Confirm and a system back press sends Back. The view
 * model answers each event with a navigation effect. A coroutine started here collects those
 * effects and passes them to onNavigationRequested, so the hosting screen does the navigating. The
 * three texts come from the confirmed operation, and each is drawn only when present.
 */
package ro.fenbeto.commons.service.viewmodel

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
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.components.ScreenContent
import ro.fenbeto.commons.model.ConfirmationWithSuccessUiState
import ro.fenbeto.pay.R

/**
 * The content of the confirmation-with-success screen: shows the texts of the confirmed operation with a button
 * that goes on, and hands the navigation effects of [ConfirmationWithSuccessViewModel] to the screen that hosts it.
 */
class ConfirmationWithSuccessContent :
    ScreenContent<ConfirmationWithSuccessUiState, ConfirmationWithSuccessViewModel.Event, ConfirmationWithSuccessViewModel.Effect, ConfirmationWithSuccessViewModel.Effect.Navigation> {

    @Composable
    override fun Render(
        viewModel: ComposeViewModel<ConfirmationWithSuccessUiState, ConfirmationWithSuccessViewModel.Event, ConfirmationWithSuccessViewModel.Effect>,
        onNavigationRequested: (ConfirmationWithSuccessViewModel.Effect.Navigation) -> Unit,
    ) {
        // The state is read at each composition. The confirmation is null when no operation was
        // found in the navigation arguments, and then only the spacer and the OK button are drawn.
        val state = viewModel.viewState.value
        val confirmation = state.confirmation.data

        // Keyed on the view model, so the collection starts once and keeps running across
        // recompositions. It is cancelled when Render leaves composition or when a different view
        // model is passed.
        LaunchedEffect(viewModel) {
            viewModel.effect.collect { effect ->
                if (effect is ConfirmationWithSuccessViewModel.Effect.Navigation) {
                    // Only Navigation effects reach the host, and the is-check also narrows the
                    // effect to the type the callback takes.
                    onNavigationRequested(effect)
                }
            }
        }
        // Replaces the default back action while this content is shown, so a back press goes
        // through the view model as Event.Back and comes back as a navigation effect.
        BackHandler { viewModel.setEvent(ConfirmationWithSuccessViewModel.Event.Back) }

        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            confirmation?.title?.takeIf { it.isNotEmpty() }?.let {
                Text(text = it, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
            }
            // Each spacer sits inside its let, so a gap is added only above a text that is drawn.
            // For example, with a description but no title, the column starts with the 12 dp gap
            // and then the description.
            confirmation?.description?.takeIf { it.isNotEmpty() }?.let {
                Spacer(Modifier.height(12.dp))
                Text(text = it, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
            }
            confirmation?.subtitle?.takeIf { it.isNotEmpty() }?.let {
                Spacer(Modifier.height(8.dp))
                Text(text = it, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
            }
            Spacer(Modifier.height(32.dp))
            // The button only sends Confirm; the view model turns it into Navigation.Done, which
            // the effect collector above hands to the host.
            Button(
                onClick = { viewModel.setEvent(ConfirmationWithSuccessViewModel.Event.Confirm) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = stringResource(R.string.ok))
            }
        }
    }

    /** [Render] under the name that some screens call. */
    @Composable
    override fun Content(
        viewModel: ComposeViewModel<ConfirmationWithSuccessUiState, ConfirmationWithSuccessViewModel.Event, ConfirmationWithSuccessViewModel.Effect>,
        onNavigationRequested: (ConfirmationWithSuccessViewModel.Effect.Navigation) -> Unit,
    ) = Render(viewModel, onNavigationRequested)
}
