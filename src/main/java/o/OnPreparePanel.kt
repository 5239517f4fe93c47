/*
 * A completion handler that ignores the Throwable and sets the callback result to false only while
 * the BackgroundTask is not completed.
 */
package o

import kotlin.jvm.internal.Lambda

internal class OnPreparePanel(
    private val offset: BackgroundTask,
    private val callback: CreatePublicKeyCredentialException<Boolean>
) : Lambda<Unit>(1), Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        handleCompletion()
    }

    fun handleCompletion() {
        if (!offset.isCompleted) {
            callback.setResult(false)
        }
    }
}
