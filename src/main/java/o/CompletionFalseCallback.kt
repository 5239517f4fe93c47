package o

import app.SheetController

/**
 * Sets [resultCallback] to false when run while [listenerState] is not visible.
 */
internal class CompletionFalseCallback(
    private val listenerState: SheetController,
    private val resultCallback: ValueHolder<Boolean>
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        onCompletion()
    }

    fun onCompletion() {
        if (!listenerState.isVisible()) {
            resultCallback.set(false)
        }
    }
}
