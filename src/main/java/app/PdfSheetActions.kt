/*
 * Shows two actions for a downloaded PDF: one opens it through the given launcher, and the other
 * decodes the download, saves it to cache and shares the resulting Uri. The public @JvmStatic
 * entry points only forward to private helpers. Both helpers get a FileIntentProvider from
 * Companion.getInstance using the context, and name the intent with the same PDF name string. Each
 * sheet item calls onDismiss before it builds or sends its intent.
 */
package app

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import o.getLifecycle

object PdfSheetActions {

    @JvmStatic
    fun openPdf(
        context: Context,
        pdfPickerLauncher: getLifecycle<Intent, ActivityResult>
    ) {
        openPdfChooser(context, pdfPickerLauncher)
    }

    /**
     * The Uri is handed on unchanged; pdfSheet supplies one from FileUris.saveToCacheAndGetUri.
     */
    @JvmStatic
    fun shareFile(
        context: Context,
        pdfUri: Uri
    ) {
        shareToTarget(context, pdfUri)
    }

    // Bottom sheet offering to open or share the PDF
    @JvmStatic
    @Composable
    fun pdfSheet(downloadId: String, onDismiss: () -> Unit, pdfPickerLauncher: getLifecycle<Intent, ActivityResult>) {
        composeBody(downloadId, onDismiss, pdfPickerLauncher)
    }

    private fun shareToTarget(
        context: Context,
        pdfUri: Uri
    ) {
        // Resolves the file helper for this context and hands its share intent on
        val companion = FileIntentProvider.Companion
        // The share intent goes out in a one-element array through IntentDispatcher.dispatch
        // rather than through pdfPickerLauncher, so this path needs no launcher.
        IntentDispatcher.dispatch(
            arrayOf<Any?>(
                (FileIntentProvider.Companion.getInstance(
                    arrayOf<Any?>(companion, context),
                    457363630, -457363630, System.identityHashCode(companion)
                ) as FileIntentProvider).createShareIntent(
                    pdfUri,
                    StringProvider.getString(ro.fenbeto.pay.R.string.loans_schedule_view_pdf_name)
                )
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    private fun openPdfChooser(
        context: Context,
        pdfPickerLauncher: getLifecycle<Intent, ActivityResult>
    ) {
        // Resolves the file helper for this context and launches its view intent
        val companion = FileIntentProvider.Companion
        // The cast throws ClassCastException if getInstance returns anything other than a
        // FileIntentProvider.
        val helper = FileIntentProvider.Companion.getInstance(
            arrayOf<Any?>(companion, context),
            457363630, -457363630, System.identityHashCode(companion)
        ) as FileIntentProvider
        // createViewIntent returns a value that is cast to Intent before
        // RemoteActionCompatParcelizer gets it, so a non-Intent result fails here rather than
        // inside the launcher.
        pdfPickerLauncher.RemoteActionCompatParcelizer(
            FileIntentProvider.createViewIntent(
                arrayOf<Any?>(helper, StringProvider.getString(ro.fenbeto.pay.R.string.loans_schedule_view_pdf_name)),
                -576239882, 576239886, System.identityHashCode(helper)
            ) as Intent
        )
    }

    @Composable
    private fun composeBody(
        downloadId: String,
        onDismiss: () -> Unit,
        pdfPickerLauncher: getLifecycle<Intent, ActivityResult>
    ) {
        // The context is read during composition and captured by both click lambdas, because
        // LocalContext.current cannot be read inside a non-composable onClick.
        val context: Context =
            LocalContext.current

        // Open PDF: dismisses the sheet, then launches the viewer
        SheetItems.SheetItem(
            title = StringProvider.getString(ro.fenbeto.pay.R.string.account_statements_download_button_sheet),
            iconRes = ro.fenbeto.pay.R.drawable.ic_pdf_document,
            onClick = {
                onDismiss()
                openPdfChooser(context, pdfPickerLauncher)
            }
        )

        // Share PDF: dismisses the sheet, then shares the file's Uri
        SheetItems.SheetItem(
            title = StringProvider.getString(ro.fenbeto.pay.R.string.account_statements_share_button_sheet),
            iconRes = ro.fenbeto.pay.R.drawable.ic_share,
            onClick = {
                onDismiss()
                val uri: Uri = FileUris.saveToCacheAndGetUri(
                    FileDecoder.decode(downloadId),
                    StringProvider.getString(ro.fenbeto.pay.R.string.loans_schedule_view_pdf_name)
                )
                shareFile(context, uri)
            }
        )
    }
}
