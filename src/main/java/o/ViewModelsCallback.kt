/*
 * Feeds ResultCallback.Listener callbacks into a suspended continuation, packing either error
 * details or openedId with jwtToken into an Outcome.
 */
package o

import kotlinx.coroutines.CancellableContinuation

class ViewModelsCallback(
    private val callback: CancellableContinuation<ResultCallback.Outcome>
) : ResultCallback.Listener {

    override fun onError(error: CallbackError.Details) {
        // Resumes only when callback.read() is true, so a declined call is dropped.
        if (callback.read()) {
            val outcome = ResultCallback.Outcome(
                error = error
            )
            // ViewModelsReadHandler is the cancellation handler, and it rethrows the cause.
            callback.resume(outcome, ViewModelsReadHandler)
        }
    }

    override fun read(openedId: Int, jwtToken: CharSequence) {
        if (callback.read()) {
            val outcome = ResultCallback.Outcome(
                openedId = openedId,
                jwtToken = jwtToken
            )
            // The success path passes ViewModelsWriteHandler instead.
            callback.resume(outcome, ViewModelsWriteHandler)
        }
    }
}
