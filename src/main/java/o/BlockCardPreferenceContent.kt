/*
 * Renders a settings row, titled from a string resource, whose click runs an action bound to the
 * shared card preference controller.
 */
package o

import domain.SettingsItem

import androidx.compose.runtime.Composable

internal class BlockCardPreferenceContent(
    private val controller: CardPreferenceController
) {
    @Composable
    public fun BlockScope.content() {
        // The click action is built once per composition from the injected controller.
        SettingsItem(
            titleRes = ro.fenbeto.pay.R.string.settings_block_card_preference_title,
            onClick = CardNavigateAction(controller)
        )
    }
}
