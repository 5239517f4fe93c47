/*
 * Shows one card's temporary block state and lets the user block or unblock it, but only after the
 * user confirms and then passes an authentication step. Tapping the toggle sends BlockRequested or
 * UnblockRequested with the card id. The block or unblock dialog is shown while the first element
 * of blockDialog or unblockDialog is true. Confirming hides the dialog and starts authentication
 * through the matching launcher. A successful result sends BlockAuthorized or UnblockAuthorized,
 * and the resulting CardBlocked or CardUnblocked effect navigates to a result screen. The
 * launchers are lateinit fields assigned in Content, so Content must run before either dialog can
 * be confirmed.
 */
package app

import o.AppText
import androidx.activity.compose.BackHandler
import support.ResultContracts
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ro.fenbeto.pay.R

class CardTemporaryBlockScreen :
    AuthenticatedScreen<CardTemporaryBlockViewModel, CardTemporaryBlockContract.Event, CardTemporaryBlockContract.Effect>() {

    // Receive the result of the authentication that has to pass before the card is blocked / unblocked
    private lateinit var blockLauncher: ActivityResultLauncher<Intent>
    private lateinit var unblockLauncher: ActivityResultLauncher<Intent>

    /**
     * The base handler runs first so shared effects are still processed. Only the two card effects
     * are turned into navigation here, and any other effect passes through the when with no extra
     * action.
     */
    override suspend fun handleEffect(effect: CardTemporaryBlockContract.Effect) {
        super.handleEffect(effect)
        when (effect) {
            is CardTemporaryBlockContract.Effect.CardBlocked -> {
                onNavigate(CardTemporaryBlockContract.Effect.Navigation.ToBlockedResult)
            }
            is CardTemporaryBlockContract.Effect.CardUnblocked -> {
                onNavigate(CardTemporaryBlockContract.Effect.Navigation.ToUnblockedResult)
            }
        }
    }

    @Composable
    override fun Content() {
        val card = remember(viewModel.card) { viewModel.card.value }

        // The launcher is assigned during composition, before the dialogs are composed in the same
        // pass. Reading it from a confirm handler before Content has run would throw
        // UninitializedPropertyAccessException.
        blockLauncher = rememberResultLauncher(ResultContracts.StartForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The second element is read when the result arrives, after the confirm handler
                // has already sent BlockDialogDismissed. It therefore has to still hold the value
                // to authorize at that point.
                onEvent(
                    CardTemporaryBlockContract.Event.BlockAuthorized(
                        viewModel.blockDialog.value.second
                    )
                )
            }
        }

        unblockLauncher = rememberResultLauncher(ResultContracts.StartForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onEvent(
                    CardTemporaryBlockContract.Event.UnblockAuthorized(
                        viewModel.unblockDialog.value.second
                    )
                )
            }
        }

        // The handler is always enabled, so the back press goes through the screen's Back
        // navigation instead of the default pop.
        BackHandler(true) {
            onNavigate(CardTemporaryBlockContract.Effect.Navigation.Back)
        }

        // The loading message describes the pending action: a blocked card is being resumed, and
        // an unblocked card is being suspended.
        LoadingContainer(
            viewModel.loading.value,
            if (viewModel.cardBlocked.value) {
                resourceString(R.string.resuming_card)
            } else {
                resourceString(R.string.suspending_card)
            }
        ) {
            CardBlockDialogs()
            CardBlockRow()
        }
    }

    @Composable
    private fun CardBlockDialogs() {
        val showBlockDialog = viewModel.blockDialog.value.first
        val blockTitle = resourceString(R.string.settings_physical_card_block_temp)
        val blockMessage = resourceString(R.string.settings_physical_card_block_temp_dialog_message)
        val blockConfirm = resourceString(R.string.continue_label)
        val blockCancel = resourceString(R.string.cancel)
        // The cancel handler and the trailing handler both send BlockDialogDismissed. Only the
        // confirm handler goes on to authentication.
        ConfirmationDialog(
            showBlockDialog,
            {
                // The dismiss event is sent before authentication starts, so the dialog is hidden
                // by the time the user returns from the authentication screen.
                onEvent(CardTemporaryBlockContract.Event.BlockDialogDismissed)
                val launcher = blockLauncher
                val title = resourceString(R.string.authentication_required)
                val subtitle = resourceString(R.string.settings_confirm_card_changes)
                requestAuthentication(title, subtitle, launcher = launcher)
            },
            { onEvent(CardTemporaryBlockContract.Event.BlockDialogDismissed) },
            blockTitle,
            blockMessage,
            blockConfirm,
            blockCancel
        ) {
            onEvent(CardTemporaryBlockContract.Event.BlockDialogDismissed)
        }

        val showUnblockDialog = viewModel.unblockDialog.value.first
        val unblockTitle = resourceString(R.string.settings_physical_card_unblock_temp_dialog_title)
        val unblockMessage = resourceString(R.string.settings_physical_card_unblock_temp_dialog_message)
        val unblockConfirm = resourceString(R.string.continue_label)
        val unblockCancel = resourceString(R.string.cancel)
        // This mirrors the block dialog but uses unblockLauncher. A successful authentication here
        // is therefore reported as UnblockAuthorized, not BlockAuthorized.
        ConfirmationDialog(
            showUnblockDialog,
            {
                onEvent(CardTemporaryBlockContract.Event.UnblockDialogDismissed)
                val launcher = unblockLauncher
                val title = resourceString(R.string.authentication_required)
                val subtitle = resourceString(R.string.settings_confirm_card_changes)
                requestAuthentication(title, subtitle, launcher = launcher)
            },
            { onEvent(CardTemporaryBlockContract.Event.UnblockDialogDismissed) },
            unblockTitle,
            unblockMessage,
            unblockConfirm,
            unblockCancel
        ) {
            onEvent(CardTemporaryBlockContract.Event.UnblockDialogDismissed)
        }
    }

    @Composable
    private fun CardBlockRow() {
        Row(
            UiModifier.fillWidth()
                .symmetricPadding(Dimension(20.0f), Dimension(20.0f))
                .layer()
                .clip(roundedShape(Dimension(10.0f)))
                .background(AppTheme.colors.cardBackground),
            Arrangements.spacedBy(Dimension(0.0f)),
            Alignments.centerVertically
        ) {
            AppImage(
                painterOf(R.drawable.ic_card_blocked),
                null,
                UiModifier.sidePadding(start = Dimension(20.0f), end = Dimension(15.0f))
            )

            Column(
                UiModifier.weight(0.8f),
                Arrangements.spacedBy(Dimension(0.0f)),
                Alignments.start
            ) {
                // The title and the summary below both follow cardBlocked, so the row text always
                // describes what the toggle will do next.
                val title = if (viewModel.cardBlocked.value) {
                    resourceString(R.string.suspended_token_card_dialog_title)
                } else {
                    resourceString(R.string.settings_physical_card_block_temp)
                }
                AppText(
                    title,
                    UiModifier.sidePadding(top = Dimension(20.0f)),
                    AppTheme.colors.primaryText,
                    maxLines = 1,
                    style = titleTextStyle()
                )

                val summary = if (viewModel.cardBlocked.value) {
                    resourceString(R.string.settings_physical_card_unblock_temp_summary)
                } else {
                    resourceString(R.string.settings_physical_card_block_temp_summary)
                }
                AppText(
                    summary,
                    UiModifier.sidePadding(bottom = Dimension(20.0f)),
                    AppTheme.colors.secondaryText,
                    style = bodyTextStyle()
                )
            }

            // The switch asks for unblocking when the card is blocked and for blocking otherwise
            Toggle(
                UiModifier.padding(Dimension(8.0f)),
                viewModel.cardBlocked.value,
                true
            ) {
                // The state is read at click time, and the id comes from viewModel.card rather
                // than the remembered card. For example, if the card is blocked, the toggle shows
                // as checked and a tap sends UnblockRequested with the current card id.
                if (viewModel.cardBlocked.value) {
                    onEvent(CardTemporaryBlockContract.Event.UnblockRequested(viewModel.card.value.id))
                } else {
                    onEvent(CardTemporaryBlockContract.Event.BlockRequested(viewModel.card.value.id))
                }
            }
        }
    }
}
