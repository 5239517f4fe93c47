/*
 * Shows a message card chosen by the current state variant and sends a Dismiss event from each
 * card's primary button. Processing passes the loading flag, Completed adds a secondary action
 * that opens a popup with the view model's notice text, and Detailed passes extra details. Hidden
 * and any other state draw nothing. The error view is wrapped so that closing it also closes the
 * screen.
 */
package app

import androidx.compose.runtime.Composable
import com.telreno.network.error.ErrorException

class MessageScreen : BaseScreen<MessageViewModel, MessageContract.Effect, MessageContract.Action, MessageContract.Action.UiEvent>() {
    @Composable
    override fun Content() {
        // The state is read once into a local, so each branch uses the same snapshot for its
        // title, message and details.
        when (val state = viewModel.uiState.value) {
            is MessageState.Processing -> MessageCard(
                state.title,
                state.message,
                false,
                false,
                isLoading = viewModel.uiState.isLoading,
                onPrimaryClick = { onEvent(MessageContract.Action.UiEvent.Dismiss) }
            )
            is MessageState.Completed -> MessageCard(
                state.title,
                state.message,
                true,
                true,
                onPrimaryClick = { onEvent(MessageContract.Action.UiEvent.Dismiss) },
                onSecondaryClick = {
                    val text = viewModel.notice.value
                    // Without a text the popup keeps its default one
                    if (text != null) {
                        MessagePopup.from(hostContext()).withText(text).show()
                    } else {
                        MessagePopup.from(hostContext()).withText().show()
                    }
                }
            )
            is MessageState.Detailed -> MessageCard(
                state.title,
                state.message,
                true,
                false,
                state.details,
                onPrimaryClick = { onEvent(MessageContract.Action.UiEvent.Dismiss) }
            )
            is MessageState.Hidden -> {
            }
            else -> {
            }
        }
    }

    @Composable
    override fun ErrorContent(
        error: ErrorException?,
        onDismiss: () -> Unit,
        onRetry: () -> Unit
    ) {
        // Dismissing the error also dismisses the screen
        super.ErrorContent(
            error,
            {
                // The caller's dismiss handler runs first, then the screen's own Dismiss event is
                // sent. The retry handler is passed through unchanged.
                onDismiss()
                onEvent(MessageContract.Action.UiEvent.Dismiss)
            },
            onRetry
        )
    }
}
