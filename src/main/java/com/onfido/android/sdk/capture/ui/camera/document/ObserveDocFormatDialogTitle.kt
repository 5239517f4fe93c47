/*
 * Collects the view model's dialog title flow through collectNotNull and opens the document format
 * dialog with each title resource received.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import com.onfido.android.sdk.capture.utils.collectNotNull

internal suspend fun observeDocFormatDialogTitle(fragment: SydeVioFragment) {
    fragment.viewModel.docFormatDialogTitleFlow
        .collectNotNull { titleResource ->
            fragment.showDocumentFormatSelectionDialog(titleResource)
        }
}
