/*
 * Asks the editor for a timeout, starting from the current one, and in the resulting callback
 * stores it and reports the held integer as an AlternateEntry change. The integer is only read
 * here, never recomputed.
 */
package o

import kotlin.jvm.internal.Ref

internal class RunAction(private val views: EntryEditor,
                         private val timeout: Ref.LongRef,
                         private val background: EntryField,
                         private val ref: Ref.IntRef) : Function0<Unit> {

    override fun invoke() {
        EntryEditor.requestTimeout(this.views, this.timeout.element) {
            // Stored before building the event, so the event and any action sharing this Ref use
            // the new timeout.
            this.timeout.element = it
            val listener = this.views.callback
            val label = this.background.label()
            val value = this.ref.element.toDouble()
            // Passed straight through, unlike the hashing actions, which run it through
            // computeTimeout.
            val transitionTimeout = this.timeout.element
            listener(EntryEvent.Changed.AlternateEntry(label, value, transitionTimeout))
        }
    }

}
