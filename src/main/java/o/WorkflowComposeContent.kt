/*
 * Renders the workflow's loading screen; when it finishes, the host's event handler is fetched at
 * that moment and receives the finish event.
 */
package o

import androidx.compose.runtime.Composable

internal class WorkflowComposeContent internal constructor(
    private val host: WorkflowHost
) {
    @Composable
    operator fun invoke() {
        content()
    }

    @Composable
    private fun content() {
        LoadingScreen.Content(
            onFinish = {
                host
                    .eventHandler()
                    .invoke(ProofOfPossession.Flow.Finish.VALUE)
            }
        )
    }

}
