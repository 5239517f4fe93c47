/*
 * When invoked, reports progress as started, then starts the flow with the two stored strings and
 * the result launcher for SYSTEM_BOOT, or sends Proceed for any other type.
 */
package o

import app.FlowContract

internal class RemoteActionRead(private val generator: FlowScreen,
    private val first: String,
    private val second: String,
) : () -> Unit {
    override fun invoke() = read()

    fun read() {
        // Sent before the branch, so both paths start with ProgressChanged(true).
        generator.eventSink().invoke(FlowContract.Event.ProgressChanged(true))
        when (generator.type) {
            FlowSettings.Type.SYSTEM_BOOT -> {
                generator.startFlow(
                    first,
                    second,
                    bioResult = generator.resultLauncher,
                )
            }

            else -> {
                generator.eventSink()
                    .invoke(FlowContract.Event.Action.Proceed)
            }
        }
    }
}
