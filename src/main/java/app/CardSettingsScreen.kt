package app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ro.fenbeto.pay.R

/**
 * Card settings screen, with a dialog for changing the card's name.
 */
class CardSettingsScreen :
    ActivityEvent<LoadResult, CardSettingsContract.Event, CardSettingsContract.Action, CardSettingsContract.Action.Settings>() {
    @Composable
    override fun Content() {
        val cardSettings = remember(state.cardSettings) { state.cardSettings.value }
        val sections = remember(state.sections) { state.sections.value }
        var nameInput by remember { stateOf(InputValue("")) }

        SystemBackHandler(true) {
            actionListener(CardSettingsContract.Action.Settings.Save(state.cardSettings.value))
        }

        val scroll = scrollBehavior()

        DetailScaffold(
            topBar = {
                DetailTopBar(
                    R.string.card_settings,
                    onNavigationClick = {
                        actionListener(CardSettingsContract.Action.Settings.Save(state.cardSettings.value))
                    },
                )
            },
            content = {
                if (sections.isEmpty()) {
                    LoadingPlaceholder()
                } else {
                    SettingsSections(
                        actionListener,
                        eventListener,
                        sections,
                        cardSettings,
                        true,
                    )
                }
            },
            scrollBehavior = scroll,
        )

        val isRenameDialogVisible = state.renameDialog.value.content
        val cardName = nameInput.text

        TextInputDialog(
            isVisible = isRenameDialogVisible,
            onConfirm = {
                eventListener(CardSettingsContract.Event.RenameDialog.Hide)
                cardSettings.rename(nameInput.text)
                nameInput = InputValue("")
                eventListener(
                    CardSettingsContract.Event.CardRenamed(cardSettings.cardId(), cardSettings.displayName()),
                )
                showMessage(uiText(R.string.change_card_name_successfully))
            },
            onDismiss = {
                nameInput = InputValue("")
                eventListener(CardSettingsContract.Event.RenameDialog.Hide)
            },
            titleRes = R.string.settings_card_change_card_name,
            hintRes = R.string.settings_card_change_card_name_hint,
            value = cardName,
            confirmButtonRes = R.string.confirm_button,
            dismissButtonRes = R.string.cancel_button,
            onCancel = {
                nameInput = InputValue("")
                eventListener(CardSettingsContract.Event.RenameDialog.Hide)
            },
            onValueChange = { text: String ->
                nameInput = InputValue(text)
            },
        )
    }

    @Composable
    private fun LoadingPlaceholder() {
        PlaceholderHeader()
        ItemDivider()
        PlaceholderRow()
        VerticalGap()
        PlaceholderBlock()
        ItemDivider()
        PlaceholderRow()
        VerticalGap()
        PlaceholderRow()
    }

    @Composable
    private fun SettingsSections(
        onAction: (CardSettingsContract.Action.Settings) -> Unit,
        onEvent: (CardSettingsContract.Event) -> Unit,
        sections: List<SettingsSection>,
        cardSettings: CardSettings,
        isEditable: Boolean,
    ) {
        val rows = ArrayList<SettingsRow>()
        for (section in sections) {
            // Only sections with all three parts present produce a row.
            letAll(section.title, section.description, section.entries) { title, description, entries ->
                rows.add(sectionRow(title, description, entries, cardSettings, isEditable, onEvent, onAction))
            }
        }
        SettingsList(rows)
    }
}
