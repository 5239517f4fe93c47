/*
 * Wraps a BackgroundTask so its execute call runs from a suspend context.
 */
package app

internal class StartTaskBlock(
    private val task: BackgroundTask,
) {
    suspend fun invokeSuspend() {
        task.execute()
    }
}
