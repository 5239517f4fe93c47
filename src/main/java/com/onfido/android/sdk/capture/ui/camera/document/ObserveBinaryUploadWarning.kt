/*
 * Feeds binary upload warnings to the fragment until collection ends.
 */
package com.onfido.android.sdk.capture.ui.camera.document

internal suspend fun SydeVioFragment.observeBinaryUploadWarning() {
    viewModel.binaryUploadWarning.collect(BinaryUploadWarningCollector(this))
}
