/*
 * Turns CaptureParams into a capture launch: read takes the options and label from the params,
 * wraps them in a CaptureRequest and returns the launcher's Flow of StepResult, while handle and
 * write do no work.
 */
package o

import shared.StepResult

import kotlinx.coroutines.flow.Flow

class LaunchCaptureUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val launcher: CaptureLauncher
) : MRZData<Void, CaptureParams>() {

    override fun handle(result: Void) {
    }

    override fun read(stream: CaptureParams): Flow<StepResult<Void>> {
        val launcher = this.launcher
        val options = stream.options()
        val label = stream.label()
        return launcher.launch(CaptureRequest(options, label))
    }

    override fun write(): Any = Unit

    private companion object {
        init {
            CaptureLauncher.readCounter
        }
    }
}
