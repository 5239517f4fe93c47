/*
 * Turns certificate actions into navigation events and draws the certificate screen from its view
 * model's state. Every action first goes through the parent's handling. After that, a finished
 * result or one of two error kinds is forwarded through onNavigation. Both error paths send the
 * view model's current screen content to an info screen. Rendering reads documents, screen
 * content, features and loading state from the same view model, cast to CertificateViewModel.
 */
package o

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.telreno.network.error.ErrorException
import ro.fenbeto.repository.error.api.MostRecentPaymentTransactionsDesignatedHolderException
import ro.fenbeto.repository.error.api.designatedowner.TimeoutException

class CertificateBody : BiometricTokenEncryptionResponse() {

    /**
     * The cast assumes every action reaching this screen is a CertificateContract.Action; any
     * other ScreenAction throws ClassCastException.
     */
    override suspend fun onAction(uiState: ScreenAction) {
        handleCertificateAction(uiState as CertificateContract.Action)
    }

    suspend fun handleCertificateAction(uiState: CertificateContract.Action) {
        // The parent handles every action before any navigation happens here.
        super.onAction(uiState)
        if (uiState is CertificateContract.Action.Finished) {
            onNavigation.invoke(
                CertificateContract.Action.Navigation.Result(
                    uiState.result
                )
            )
        } else if (uiState is CertificateContract.Action.HolderError) {
            val s = uiState.error.displayMessage

            // When the display message is null, the error is dropped and no navigation happens.
            if (s != null) {
                // Same screen content, with the message and icon (drawable resource) replaced
                val content = (viewModel as CertificateViewModel).screenContent.value
                    .copy(message = s, iconRes = 2131230878)
                onNavigation.invoke(
                    CertificateContract.Action.Navigation.HolderErrorInfo(
                        content,
                        InfoFlow.DESIGNATED_HOLDER
                    )
                )
            }

        } else if (uiState is CertificateContract.Action.RequestError) {
            val s = uiState.error.displayMessage

            if (s != null) {
                val content = (viewModel as CertificateViewModel).screenContent.value
                    .copy(message = s, iconRes = 2131230878)
                // This differs from the holder branch only in the navigation type; both pass the
                // DESIGNATED_HOLDER flow.
                onNavigation.invoke(
                    CertificateContract.Action.Navigation.RequestErrorInfo(
                        content,
                        InfoFlow.DESIGNATED_HOLDER
                    )
                )
            }

        }

    }

    @Composable
    override fun ErrorContent(error: ErrorException?, onRetry: () -> Unit, onSkip: () -> Unit) {
        // Timeout and designated holder errors get no generic error content
        if (error !is TimeoutException && error !is MostRecentPaymentTransactionsDesignatedHolderException) {
            // Every other error, including null, gets the parent's error content.
            super.ErrorContent(error, onRetry, onSkip)
        }
    }

    @Composable
    override fun Content() {
        val scrollState = rememberScrollState()
        // Each remember is keyed on the view model's holder object, so the value is read again
        // only when a different instance is handed out.
        val documents = remember((viewModel as CertificateViewModel).documents) {
            (viewModel as CertificateViewModel).documents
        }
        val screenContent = remember((viewModel as CertificateViewModel).screenContent) {
            (viewModel as CertificateViewModel).screenContent.value
        }
        val features = remember((viewModel as CertificateViewModel).features) {
            (viewModel as CertificateViewModel).features.value
        }
        // This is keyed on the current loading value, so it is recomputed whenever that value
        // changes between recompositions.
        val isLoading = remember((viewModel as CertificateViewModel).loading.value) {
            (viewModel as CertificateViewModel).loading.value
        }
        // The boolean changes only when the offset crosses zero, so readers recompose less often:
        // offset 0 to 1 flips it to true, while 1 to 40 leaves it unchanged.
        val isScrolled by remember { derivedStateOf { scrollState.value > 0 } }

        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                AppTopBar(elevation = 0.dp) {
                    CertificateTopBarContent(documents, screenContent)
                }
            },
            backgroundColor = AppTheme.colors.background
        ) { padding ->
            CertificateBodyContent(padding, scrollState, screenContent, documents, isLoading, features, isScrolled)
        }
    }
}
