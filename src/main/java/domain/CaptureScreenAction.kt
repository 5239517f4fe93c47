/*
 * Creates a LivenessIntroVideo action whose callback passes the current scan success id to the
 * injected ScanSuccessHandler.
 */
package domain

internal class CaptureScreenAction @InjectConstructor constructor(
    private val digest: ScanSuccessHandler
) : BaseCaptureAction<ScanSuccess, Unit>() {

    override fun createAction() = LivenessIntroVideo.create {
        digest.handle(currentScanSuccess().id())
    }
}
