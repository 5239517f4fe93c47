package app

import io.reactivex.rxjava3.functions.Cancellable
import kotlinx.coroutines.Job

/** Cancels the coroutine [job] when the Rx subscription that holds it is cancelled. */
internal class RxCancellable(private val job: Job) : Cancellable {
    override fun cancel() {
        job.cancel()
    }
}
