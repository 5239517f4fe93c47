/*
 * Composable that draws two share rows; each click first calls onPdfSelected and then does its own
 * action.
 */
package o

import app.OptionItem

import android.content.Intent
import androidx.compose.runtime.Composable
import o.onFragmentViewDestroyed
import ro.fenbeto.pay.R

// Shows the "send by e-mail" and "more options" share entries for the given text.
@Composable
fun ShareOptions(text: String, onPdfSelected: () -> Unit, onMoreClick: () -> Unit) {
    // The context is read during composition and kept by the second row's click handler.
    val context = onFragmentViewDestroyed.RemoteActionCompatParcelizer().current
    // This row ignores text and only calls onMoreClick after onPdfSelected.
    OptionItem(
        ResourceStrings.getString(R.string.accounts_send_iban_email),
        R.drawable.ic_pdf_document,
        onClick = {
            onPdfSelected()
            onMoreClick()
        }
    )
    // Puts the share intent for text inside a system chooser, so the user picks the target app.
    OptionItem(
        ResourceStrings.getString(R.string.accounts_more_options),
        R.drawable.ic_share,
        onClick = {
            onPdfSelected()
            context.startActivity(
                Intent.createChooser(
                    ShareIntents.Companion.createShareIntent(text),
                    ResourceStrings.getString(R.string.share_with_text)
                )
            )
        }
    )
}
