/*
 * Passes a received string to the host's onEvent callback as a Text event with the flag set to
 * true.
 */
package o

import kotlin.jvm.internal.Lambda

internal class TextResultHandler(
  private val host: TaskEventHost
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(p1: String) {
        handleText(p1)
    }

    fun handleText(result: String) {
        val callback = host.onEvent
        val event = TaskContract.Event.Text(result, true)
        callback.invoke(event)
    }
}
