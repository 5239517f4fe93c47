/*
 * Asks SelectionView.requestValue for a new long value, starting from the one currently in
 * valueRef. When the callback returns, it stores the result back into valueRef and reports it to
 * the view's state listener.
 */
package app

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SetupViewsLoadAction(private val views: SelectionView, private val valueRef: Ref.LongRef, private val entry: SelectionEntry, private val progressRef: Ref.IntRef) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        SelectionView.requestValue(views, valueRef.element, object : Lambda<Unit>(1), Function1<Long, Unit> {
            // Stores the received value and publishes the updated state
            override fun invoke(value: Long) {
                this@SetupViewsLoadAction.valueRef.element = value
                val listener = this@SetupViewsLoadAction.views.stateListener()
                val key = this@SetupViewsLoadAction.entry.key()
                // Both progressRef and valueRef are read only when the callback runs, so the event
                // reflects their values at reply time, not at request time.
                val progress = this@SetupViewsLoadAction.progressRef.element.toDouble()
                val current = this@SetupViewsLoadAction.valueRef.element
                listener.invoke(ViewEvent.Output.ValueChanged(key, progress, current))
            }
        })
    }
}
