/*
 * Creates a new bottom sheet dialog on each call from the fragment's context, which throws if the
 * fragment is detached.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class DocumentFormatBottomDialogProvider(
    private val fragment: SydeVioFragment
) : () -> BottomSheetDialog {
    override fun invoke() = BottomSheetDialog(fragment.requireContext())
}
