/*
 * Suspending extension that simply delegates to observeErrorMessages on the same fragment.
 */
package com.onfido.android.sdk.capture.ui.camera.document

internal suspend fun SydeVioFragment.collectErrorMessages() {
    observeErrorMessages()
}
