package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import ro.fenbeto.pay.R

/***
 * Displays a PDF using an embedded PdfView for the given byte array.
 *
 * @param pdfBytes     PDF byte content displayed in the preview.
 * @param onSuccess    called with a value of the loaded document after successful loading.
 * @param onError      called with the error message on failure, or an empty string if there is none.
 */
@Composable
fun SavingRecurrentConfirmationContent(
    pdfBytes: ByteArray,
    onSuccess: (String) -> Unit,
    onError: (String) -> Unit = {}
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        AndroidView(
            factory = { context ->
                PdfView(context, null).apply {
                    setMinZoom(1F)
                    setMidZoom(2F)
                    setMaxZoom(4F)
                    lifecycle
                    load(pdfBytes).onLoad {
                        onSuccess(it.document.name)
                    }.onError {
                        onError(it.message ?: "")
                    }.display()
                }
            },
            modifier = Modifier.matchParentSize()
        )
    }
}

/***
 * Centered image with the given message shown below it.
 *
 * @param message text displayed under the image.
 */
@Composable
fun SavingRecurrentConfirmationMessage(message: String) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_try_instant_transfer),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 10.dp)
        )
        Text(
            text = message,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 30.dp),
            style = bodyTextStyle,
            color = AppTheme.colors.textPrimary
        )
    }
}

/***
 * Bottom sheet panel with download and share options.
 * Each option calls [onDismiss] before its own action.
 *
 * @param onDismiss  called first when any option is clicked.
 * @param onDownload called when the download option is clicked.
 * @param onShare    called when the share option is clicked.
 */
@Composable
fun SavingRecurrentConfirmationPanel(
    onDismiss: () -> Unit,
    onDownload: () -> Unit,
    onShare: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 5.dp, bottom = 40.dp)
    ) {
        ActionSheetButton(
            text = stringResource(R.string.account_statements_download_button_sheet),
            icon = R.drawable.ic_pdf_document,
            click = {
                onDismiss()
                onDownload()
            }
        )

        ActionSheetButton(
            text = stringResource(R.string.account_statements_share_button_sheet),
            icon = R.drawable.ic_share,
            click = {
                onDismiss()
                onShare()
            }
        )
    }
}
