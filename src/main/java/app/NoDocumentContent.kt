/*
 * Shows an empty-state screen with an icon above a "no document" message, and starts an activity
 * for a document URL. SalaryPortingContent only delegates to the private NoDocumentContent, which
 * builds a column whose modifier, arrangement and alignment come from helper objects.
 * launchDocumentIntent builds an Intent from the context and URL and starts it through a launcher
 * the caller supplies. Each function also updates the shared file-level counters, whose values
 * nothing else in this file reads.
 */
package app

import shared.AppStrings
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import o.CredentialProviderCreatePasswordController
import o.SnapshotApplyConflictException
import o.accessmergedWriteObserver
import ro.fenbeto.pay.R

// Rolling counters updated on every call; the parity checks on them do nothing.
private var iconIndex: Int = 0
private var remoteIndex: Int = 1

@Composable
fun SalaryPortingContent() {

    val i1 = remoteIndex + 47
    // Modulo 128 keeps each counter in 0..127; on the first call, 1 + 47 sets iconIndex to 48, and
    // the step below then sets remoteIndex to 48 + 51 = 99.
    iconIndex = i1 % 128
    if (i1 % 2 != 0) {
    }
    NoDocumentContent()
    val i2 = iconIndex + 51
    remoteIndex = i2 % 128
    if (i2 % 2 == 0) {
    }
}

@Composable
private fun NoDocumentContent() {

    val i1 = iconIndex + 5
    remoteIndex = i1 % 128

    // The column's modifier comes from a helper applied to the bare Modifier, not from the caller.
    val alpha = accessmergedWriteObserver.IconCompatParcelizer(Modifier)

    val models1 = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
    val models = SnapshotApplyConflictException.read.read()
    Column(
        modifier = alpha,
        verticalArrangement = models,
        horizontalAlignment = models1,
    ) {
        // The icon and text use the same alignment value as the column's horizontalAlignment, and
        // the 10 dp bottom padding separates the icon from the message.
        val iconModifier = Modifier
            .align(CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1())
            .padding(bottom = 10.dp)
        Image(
            painter = painterResource(id = R.drawable.ic_try_instant_transfer),
            contentDescription = null,
            modifier = iconModifier,
        )

        val leading = Modifier
            .align(CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1())
            .padding(bottom = 30.dp)
        Text(
            text = AppStrings.get(R.string.assetmanagement_no_document_message),
            modifier = leading,
            color = AppTheme.colors.text,
            style = AppTextStyles.message,
        )
    }

    // This runs on every recomposition, so the counters change each time the screen is redrawn.
    val i3 = remoteIndex + 41
    iconIndex = i3 % 128
}

fun launchDocumentIntent(
    context: Context,
    url: String,
    contract: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    val i = iconIndex + 55
    remoteIndex = i % 128
    if (i % 2 == 0) {
    }
    val intent = IntentFactory.from(
        context
    ).build(
        url
    )
    // The launched activity's result goes to the callback the launcher was registered with; this
    // function returns right after launching.
    contract.launch(
        intent
    )
    val i2 = iconIndex + 105
    remoteIndex = i2 % 128
    if (i2 % 2 == 0) {
    }
}
