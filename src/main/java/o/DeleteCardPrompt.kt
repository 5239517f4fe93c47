/*
 * Builds and launches a two-button confirmation dialog for a saved card. invoke reads the title,
 * message and both button texts from string resources, creates the dialog with the screen's
 * context, and launches it with a DeleteCardConfirmed callback.
 */
package o

import core.StringProvider

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DeleteCardPrompt(
    private val screen: SavedCardsScreen,
    private val card: SavedCard?,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        showDialog()
    }

    fun showDialog() {
        val context = screen.screenContext()
        val title = StringProvider.getString(
            ro.fenbeto.pay.R.string.add_money_italy_delete_card_title
        )
        val message = StringProvider.getString(
            ro.fenbeto.pay.R.string.add_money_italy_delete_card_message
        )
        val positiveText = StringProvider.getString(
            ro.fenbeto.pay.R.string.add_money_italy_delete_card_positive_button
        )
        val negativeText = StringProvider.getString(
            ro.fenbeto.pay.R.string.add_money_italy_delete_card_negative_button
        )
        val dialog = ConfirmationDialog(
            context,
            title,
            message,
            positiveText,
            negativeText
        )
        // The callback receives this prompt's card as is, so with a null card the dialog still
        // shows but its answer triggers nothing.
        val onDialogResult = DeleteCardConfirmed(this.card, screen)
        DialogSpec.createLauncher(
            dialog,
            null,
            null,
            onDialogResult,
            3
        ).invoke()
    }
}
