/*
 * Runs on dialog dismissal and reports a discarded capture to the view model only when the
 * fragment is on its confirmation step.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import android.content.DialogInterface

internal class ObserveErrorMessagesDismissListener(
    private val fragment: SydeVioFragment
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        if (fragment.isOnConfirmationStep) {
            fragment.viewModel.onCaptureDiscarded()
        }
    }
}
