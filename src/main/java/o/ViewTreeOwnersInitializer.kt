/*
 * A suspending callback that passes every lifecycle Event it receives straight to
 * response.handleEvent, with no filtering.
 */
package o

internal class ViewTreeOwnersInitializer(
    private val response: BiometricTokenEncryptionResponse,
) : suspend (ActivityRetainedComponentManagerLifecycleModule.Event) -> Unit {

    override suspend fun invoke(event: ActivityRetainedComponentManagerLifecycleModule.Event) {
        response.handleEvent(event)
    }
}
