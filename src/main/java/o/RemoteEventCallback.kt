/*
 * Zero-argument callback that, when invoked, sends the primary remote-action kind to the supplied
 * remote-action handler.
 */
package o

import kotlin.jvm.internal.Lambda

internal class RemoteEventCallback(private val onRemoteAction: (FundsEvent.RemoteAction) -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        sendRemoteAction()
    }

    fun sendRemoteAction() {
        onRemoteAction.invoke(FundsEvent.RemoteAction.Kind.PRIMARY)
    }
}
