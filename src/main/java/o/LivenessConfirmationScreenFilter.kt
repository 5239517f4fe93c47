/*
 * Copies each result spec's flags into the sink and emits its confirmation flag. Each flag is read
 * in turn and stored, with null stored as false. The retry and help flags are read through
 * ResultFlags.dispatch rather than a direct getter.
 */
package o

import core.ResultFlags

internal class LivenessConfirmationScreenFilter @InjectedConstructor constructor(
    private val spec: ResultSpec,
    private val sink: ResultSink,
) : LivenessSupplier<Boolean>() {

    override fun produce(): LivenessOutcome<Boolean> =
        spec.results().map {
            sink.setIntroEnabled(it.introEnabled() ?: false)
            sink.setGuidanceEnabled(it.guidanceEnabled() ?: false)
            sink.setRecordingEnabled(it.recordingEnabled() ?: false)
            // Some flags are only reachable through the static dispatcher of ResultFlags.
            sink.setRetryEnabled(
                ResultFlags.dispatch(arrayOf<Any?>(it), -1292878503, 1292878508, System.identityHashCode(it)) as Boolean?
                    ?: false
            )
            sink.setConfirmationEnabled(it.confirmationEnabled() ?: false)
            sink.setUploadEnabled(it.uploadEnabled() ?: false)
            sink.setPreviewEnabled(it.previewEnabled() ?: false)
            sink.setFeedbackEnabled(it.feedbackEnabled() ?: false)
            sink.setSoundEnabled(it.soundEnabled() ?: false)
            sink.setHelpEnabled(
                ResultFlags.dispatch(arrayOf<Any?>(it), -44135068, 44135078, System.identityHashCode(it)) as Boolean?
                    ?: false
            )
            // The emitted value is read again rather than reused from above, and it becomes false
            // when null.
            it.confirmationEnabled() ?: false
        }
}
