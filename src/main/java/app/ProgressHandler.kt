package app

import kotlinx.coroutines.CoroutineScope

// Reports a progress value to the listener, then launches the callback's task
// in the coroutine scope that belongs to the message.
internal class ProgressHandler(
    private val listener: (ScreenContract.Event) -> Unit,
    private val message: MessageController,
    private val callback: BackgroundTask,
) : (Int) -> Unit {
    override fun invoke(value: Int) = report(value)

    fun report(value: Int) {
        listener(ScreenContract.Event.Progress(value))
        val message = this.message
        CoroutineLauncher.launch(
            AccessDispatcher.dispatch(
                arrayOf<Any?>(message),
                1640351052, -1640351047, System.identityHashCode(message),
            ) as CoroutineScope,
            null, null,
            { callback.run() },
            3,
        )
    }
}
