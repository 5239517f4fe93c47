/*
 * Sends a one-off UI event's text to the host's onEvent callback as a Text event with the flag
 * false. TextResultHandler sends true instead.
 */
package o

import domain.OneOffUiEvent

import kotlin.jvm.internal.Lambda

internal class OneOffEventAction(
  private val tasks: TaskEventHost,
  private val uiEvent: OneOffUiEvent
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        sendEvent()
    }

    fun sendEvent() {
        val callback = tasks.onEvent
        val event = TaskContract.Event.Text(uiEvent.text, false)
        callback.invoke(event)
    }
}
