/*
 * Action that checks the host's capture state: in one state it launches a coroutine that calls the
 * callback's write, otherwise it passes a fixed result to the host's result callback.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SelfieCaptureWriteAction(
    private val host: SelfieCaptureHost,
    private val callback: SharedElementCallback
) : () -> Unit {

    override fun invoke() {
        if (SelfieCaptureHost.write(host) == CaptureStates.IconCompatParcelizer.write) {
            // The host's coroutine scope is obtained through an indirect call.
            val scope = BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(host),
                1640351052,
                -1640351047,
                System.identityHashCode(host)
            ) as CoroutineScope
            // launch returns at once, so write runs later in the coroutine, not before invoke
            // returns.
            scope.launch(block = SelfieCaptureCollector(callback))
        } else {
            host.resultCallback()
                .invoke(SelfieCaptureScreenSelfieCaptureResult.IconCompatParcelizer.RemoteActionCompatParcelizer.ActivityViewModelLazyKt)
        }
    }
}
