package com.onfido.android.sdk.capture.ui.camera.document

import android.content.Context
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import java.io.File

/** Records the document video while the document is being captured, on the CameraX [recorder]. */
internal class DocumentVideoRecorder(
    private val context: Context,
    private val recorder: Recorder,
) {
    private var recording: Recording? = null

    /** True once a recording has finished without error. */
    var hasValidRecording: Boolean = false
        private set

    fun start(outputFile: File) {
        hasValidRecording = false
        recording?.stop()
        recording = recorder.prepareRecording(context, FileOutputOptions.Builder(outputFile).build())
            .start(ContextCompat.getMainExecutor(context)) { event ->
                if (event is VideoRecordEvent.Finalize) {
                    hasValidRecording = !event.hasError()
                }
            }
    }

    fun stop() {
        recording?.stop()
        recording = null
    }
}
