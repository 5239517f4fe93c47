/*
 * Runs the wrapped callback and then reports DOCUMENT_CAPTURE_IN_PROGRESS to the screen's event
 * handler; invoke and perform do the same thing.
 */
package o

internal class CaptureInProgressCallback(
    private val callback: () -> Unit,
    private val screen: SydeVioScreen
) : Function0<Unit> {
    override fun invoke() {
        perform()
    }

    fun perform() {
        callback()
        screen.eventHandler().invoke(SydeVioEvent.Capture.StatusChanged(
            SydeVioStatus.DOCUMENT_CAPTURE_IN_PROGRESS
        ))
    }
}
