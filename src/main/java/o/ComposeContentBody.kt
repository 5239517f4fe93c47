/*
 * Composable wrapper that shows the main screen for the given host each time it is invoked.
 */
package o

import app.Content
import androidx.compose.runtime.Composable

internal class ComposeContentBody internal constructor(
    private val host: WorkflowHost
) {
    @Composable
    operator fun invoke() {
        content()
    }

    @Composable
    private fun content() {
        // Both arguments are computed again every time this composable executes.
        MainScreen.Content(
            onFinish = host.finishAction(),
            finishEvent = MetaData.Factory.create()
        )
    }

}
