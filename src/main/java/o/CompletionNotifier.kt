/*
 * Callback that ignores its throwable and passes false to flag.read only while the held job has
 * not yet completed.
 */
package o

import kotlinx.coroutines.Job

internal class CompletionNotifier(private val offset: Job,
                                  private val flag: Ref<Boolean>) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        write()
    }

    fun write() {
        if (offset.isCompleted) {
            return
        }
        flag.read(false)
    }
}
