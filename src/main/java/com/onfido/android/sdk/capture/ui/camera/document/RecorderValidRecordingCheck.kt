/*
 * Reports whether the fragment's recorder holds a valid recording, and answers false when the
 * recorder is null.
 */
package com.onfido.android.sdk.capture.ui.camera.document

internal class RecorderValidRecordingCheck(
    private val fragment: SydeVioFragment
) : () -> Boolean {
    override fun invoke(): Boolean =
        fragment.recorder?.run { hasValidRecording } ?: false
}
