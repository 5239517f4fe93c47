/*
 * Builds a unit effect that reads the input, converts it with write, and passes it to the digest's
 * showCaptureScreen.
 */
package o

class NfcFlowHelperNfcFlowOutcomeShowCaptureScreen @CapturePresenterstartLivenessProcessing2 constructor(private val digest: HarakaDigest256) : InputEffectOutcome<WorkflowNfcCreateDocumentUseCaseOutcomeFailure, Unit>() {

    override fun effect(): Effect<Unit> = Effect.Builders.flush(Effect.Companion) { digest.showCaptureScreen(read().write()) }
}
