/*
 * Action that checks parameters taken from the stream and branches on the result. When the check
 * is true, it starts collecting the stream's view model state in the stream's coroutine scope and
 * then sends two events. Otherwise it sends one different event.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class StartCollectionAction(private val stream: StreamHolder) : () -> Unit {
    override fun invoke() {
        start()
    }

    fun start() {
            // Indirect calls that resolve the parameters and the coroutine scope of the stream.
            val parameters = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(stream), -1157186570, 1157186579, System.identityHashCode(stream)) as GCMParameters
            // The result is cast to Boolean, so any non-Boolean value throws ClassCastException.
            if (GCMParameters.RemoteActionCompatParcelizer(arrayOf<Any?>(parameters), 1803337574, -1803337568, System.identityHashCode(parameters)) as Boolean) {
                CoroutineLauncher.launch(
                    BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(stream), 1640351052, -1640351047, System.identityHashCode(stream)) as CoroutineScope,
                    null,
                    null,
                    { ViewModelStateCollector(stream = stream).collect() },
                    3,
                )
                // These two events are sent in this order, and only on the true branch.
                stream.eventHandler().invoke(IssuerAndSerialNumber.write.onMultiWindowModeChanged.read)
                stream.eventHandler().invoke(IssuerAndSerialNumber.write.viewModelsdefault.write)
            } else {
                stream.eventHandler().invoke(IssuerAndSerialNumber.write.getActivityResultRegistry.write)
            }
    }
}
