/*
 * Starts InteractiveTaskCollector for the given remote id, host and action in a new coroutine
 * scope built from the provider's dispatcher.
 */
package o

import kotlin.coroutines.CoroutineContext

internal fun launchInteractiveTasks(
    remoteId: Long,
    instance: TaskHost,
    action: TaskContract.Ui.Action
) {
    // Only Exception subclasses thrown while building the scope or launching are swallowed; Errors
    // still propagate.
    try {
        CoroutineLauncher.launchDefault(
            ScopeFactory.create(DispatcherProvider.dispatcher() as CoroutineContext),
            null,
            null,
            InteractiveTaskCollector(remoteId, instance, action, null),
            3
        )
    } catch (e: Exception) {
        // launch failures are ignored
    }
}
