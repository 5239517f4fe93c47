/*
 * Turns failures from savings and deposit operations into outcomes on a deposit result screen.
 * DepositScreen overrides the composable error slot of BaseResultScreen: most recognized
 * exceptions become a DepositFlow event passed to the function returned by resultHandler(), one
 * opens an ErrorDialog, and anything else falls back to the base screen.
 */
package app

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telreno.network.error.ErrorException
import ro.fenbeto.repository.error.api.CloseSavingProcessingFailedException
import ro.fenbeto.repository.error.api.CreateNegotiatedDepositProcessingFailedException
import ro.fenbeto.repository.error.api.CreateSavingsOutsideWorkingHoursException
import ro.fenbeto.repository.error.api.NegotiatedDepositNotEligibleException
import ro.fenbeto.repository.error.api.NegotiatedDepositOfferNoLongerAvailable
import ro.fenbeto.repository.error.api.SavingsInsufficientFundsException

class DepositScreen : BaseResultScreen() {

    // Shows the error by its type: known savings and deposit errors go to the result handler
    // or an error dialog, all others to the base screen.
    @Composable
    override fun ErrorContent(
        error: ErrorException?,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // A null error matches none of the type checks, so it reaches the else branch and is
        // handled by the base screen.
        when (error) {

            is CloseSavingProcessingFailedException -> resultHandler()(
                DepositFlow.Event.ShowResult(
                    DepositFlow.Result.Failure.Message(
                        error.errorDetails()?.message()
                            ?: stringResource(ro.fenbeto.pay.R.string.an_error_occurred)
                    )
                )
            )

            is SavingsInsufficientFundsException -> {
                // Both texts come from string resources, so this result never carries
                // server-supplied wording.
                resultHandler()(
                    DepositFlow.Event.ShowResult(
                        DepositFlow.Result.Failure.InsufficientFunds(
                            title = stringResource(ro.fenbeto.pay.R.string.insufficient_funds_title),
                            message = stringResource(ro.fenbeto.pay.R.string.savings_insufficient_funds_screen_message)
                        )
                    )
                )
            }

            is CreateSavingsOutsideWorkingHoursException -> {
                // The working-hours event is sent before onDismiss, so the flow learns the reason
                // before the error is cleared; this is the only branch that dismisses by itself.
                resultHandler()(DepositFlow.Event.OutsideWorkingHours)
                onDismiss()
            }

            is CreateNegotiatedDepositProcessingFailedException -> {
                // The server message fills the title here, falling back to a generic string;
                // shouldStayOnCurrentScreen = true keeps the user on the current screen after the
                // failure is shown.
                resultHandler()(
                    DepositFlow.Event.ShowResult(
                        model = DepositFlow.Result.Failure.Message(
                            title = error.errorDetails()?.message()
                                ?: getAppString(ro.fenbeto.pay.R.string.an_error_occurred),
                            shouldStayOnCurrentScreen = true
                        )
                    )
                )
            }

            is NegotiatedDepositOfferNoLongerAvailable -> {
                // This result takes no text from the exception.
                resultHandler()(
                    DepositFlow.Event.ShowResult(
                        DepositFlow.Result.Failure.OfferNoLongerAvailable
                    )
                )
            }

            is NegotiatedDepositNotEligibleException -> {
                // This branch shows a dialog instead of emitting an event; dismissing it and
                // tapping OK both call onDismiss.
                ErrorDialog(
                    visible = true,
                    onDismissRequest = { onDismiss() },
                    title = stringResource(ro.fenbeto.pay.R.string.oops),
                    message = error.message ?: stringResource(ro.fenbeto.pay.R.string.unknown_error_redesign),
                    positiveButtonText = stringResource(ro.fenbeto.pay.R.string.ok),
                    onPositiveClicked = onDismiss
                )
            }

            else -> super.ErrorContent(error, onConfirm, onDismiss)
        }
    }
}
