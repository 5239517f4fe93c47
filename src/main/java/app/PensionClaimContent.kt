/*
 * Draws the screen from the view model's current state on each composition and sends user actions
 * back as events through setEvent. A collector that lives as long as the given view model forwards
 * its navigation effects to the host's callback, so state flows down, events flow up and
 * navigation leaves through onNavigationRequested.
 */
package app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.components.ScreenContent
import ro.fenbeto.pay.R
import shared.PensionClaimContract
import shared.PensionClaimState

/**
 * The content of the pension claim screen: the application number and the private pension balance that the view
 * model loaded, a button that submits the claim, a progress indicator while loading or submitting, and the error
 * dialog when the claim failed. The navigation effects of the view model go to the screen that hosts it.
 */
class PensionClaimContent :
    ScreenContent<PensionClaimState, PensionClaimContract.Event, PensionClaimContract.Effect, PensionClaimContract.Effect.Navigation> {

    @Composable
    override fun Render(
        viewModel: ComposeViewModel<PensionClaimState, PensionClaimContract.Event, PensionClaimContract.Effect>,
        onNavigationRequested: (PensionClaimContract.Effect.Navigation) -> Unit,
    ) {
        val state = viewModel.viewState.value

        // Keyed on the view model, the collector starts once and restarts only when a different
        // view model is passed, not on each recomposition. Effects that are not navigation are
        // dropped here.
        LaunchedEffect(viewModel) {
            viewModel.effect.collect { effect ->
                if (effect is PensionClaimContract.Effect.Navigation) {
                    onNavigationRequested(effect)
                }
            }
        }

        // While loading, only the centred spinner shows. The number, the balance and the button
        // come back once isLoading is false.
        if (state.isLoading.data) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            Column(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // A null application number or balance skips its line, so the column may hold only
                // the button.
                state.applicationNumber.data?.let {
                    Text(text = it, style = MaterialTheme.typography.titleMedium)
                }
                state.privatePensionBalance.data?.let {
                    // toPlainString writes the number without exponent notation, so a balance of
                    // 1.2E+4 shows as 12000.
                    Text(text = it.toPlainString(), style = MaterialTheme.typography.headlineSmall)
                }
                // Each tap sends SubmitClaim, and what happens next is left to the view model.
                Button(
                    onClick = { viewModel.setEvent(PensionClaimContract.Event.SubmitClaim) },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(text = stringResource(R.string.pensions_continue_button))
                }
            }
        }

        // The dialog is outside the loading branch, so it can show over the spinner as well as
        // over the content. Both dismissing it and OK send DismissErrorDialog, and it stays until
        // the view model clears showErrorDialog.
        if (state.showErrorDialog.data) {
            AlertDialog(
                onDismissRequest = { viewModel.setEvent(PensionClaimContract.Event.DismissErrorDialog) },
                confirmButton = {
                    TextButton(onClick = { viewModel.setEvent(PensionClaimContract.Event.DismissErrorDialog) }) {
                        Text(text = stringResource(R.string.ok))
                    }
                },
            )
        }
    }
}
