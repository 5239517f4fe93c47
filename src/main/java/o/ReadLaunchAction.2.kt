package o

import kotlinx.coroutines.CoroutineScope

internal class ReadLaunchAction constructor(private val dispatcher: CallbackDispatcher, private val callback: SharedElementCallback) : () -> Unit {
    override fun invoke() {
        launchTask()
    }

    fun launchTask() {
        accessobserveVideoRecordingInfo.ActivityViewModelLazyKt(
            BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(this.dispatcher), 1640351052, -1640351047,
                System.identityHashCode(this.dispatcher)) as CoroutineScope,
            null, null, ReadLaunchTask(this.callback, null), 3)
        this.dispatcher.eventHandler().invoke(ScreenEvent.IconCompatParcelizer.write.write)
    }
}
