/*
 * Starts a background task when invoked as a no-argument function: it reports true through the
 * result callback, then passes a block running the task, with a CoroutineScope obtained for the
 * owner, to accessobserveVideoRecordingInfo.ActivityViewModelLazyKt.
 */
package app

import kotlinx.coroutines.CoroutineScope
import o.CreatePublicKeyCredentialException
import o.accessobserveVideoRecordingInfo

internal class StartTaskAction(
    private val resultCallback: CreatePublicKeyCredentialException<Boolean>,
    private val owner: ScopeOwner,
    private val task: BackgroundTask,
) : () -> Unit {
    override fun invoke() {
        // True is sent before the scope lookup or the hand-off of the task.
        resultCallback.read(true)
        // The owner's coroutine scope is obtained through an indirect call keyed by its identity hash.
        accessobserveVideoRecordingInfo.ActivityViewModelLazyKt(
            BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(owner),
                1640351052,
                -1640351047,
                System.identityHashCode(owner)
            ) as CoroutineScope,
            null,
            null,
            { StartTaskBlock(task).invokeSuspend() },
            3
        )
    }
}
