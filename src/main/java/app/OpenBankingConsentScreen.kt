/*
 * Overrides the base screen's error dialog so that open banking consent failures show their own
 * info dialog with localized titles and messages. Each consent dialog sends its button action to
 * handleConsentError instead of the supplied callbacks.
 */
package app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.telreno.network.error.ErrorException
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.OpenBankingConsentException
import ro.fenbeto.repository.error.api.OpenBankingConsentNoFundsException

// Shows a dedicated dialog for each open banking consent error and leaves all other errors to the base class.
class OpenBankingConsentScreen constructor(
    private val viewModel: ConsentViewModel,
    private val state: ConsentContract.State,
    private val action: ConsentContract.Action,
    private val navigation: ConsentContract.Action.Navigation
) : BaseScreen<ConsentViewModel, ConsentContract.State, ConsentContract.Action, ConsentContract.Action.Navigation>(
    viewModel, state, action, navigation
) {

    /**
     * Both consent branches ignore onRetry and onDismiss, and use error.message when present or
     * the generic consent message when it is null.
     */
    @Composable
    override fun ErrorDialog(
        error: ErrorException?,
        onRetry: () -> Unit,
        onDismiss: () -> Unit
    ){
        // When takes the first matching branch, so the no-funds check stays ahead of the broader
        // consent check in case an error matches both.
        when(error) {
            is OpenBankingConsentNoFundsException -> {
                // Remembered with the screen as key, so recompositions reuse one callback until
                // the screen instance changes.
                val onRetryCallback: () -> Unit = remember(this) { { handleConsentError() } }
                InfoDialog(
                    true,
                    onRetryCallback,
                    localizedString(R.string.open_banking_consent_no_funds_error_title),
                    error.message ?: localizedString(R.string.open_banking_consent_error_message),
                    localizedString(R.string.understand)
                )
            }

            is OpenBankingConsentException -> {
                val onRetryCallback: () -> Unit = remember(this) { { handleConsentError() } }
                InfoDialog(
                    true,
                    onRetryCallback,
                    localizedString(R.string.oops),
                    error.message ?: localizedString(R.string.open_banking_consent_error_message),
                    localizedString(R.string.understand)
                )
            }

            else -> {
                // A null error also lands here.
                super.ErrorDialog(error, onRetry, onDismiss)
            }
        }
    }

}
