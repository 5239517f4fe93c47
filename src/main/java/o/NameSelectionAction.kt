/*
 * Turns a string entry into a numeric change event: it hashes the string, keeps the hash in the
 * shared integer holder, and reports it as an AlternateEntry with a timeout derived from the
 * shared timeout holder.
 */
package o

import kotlin.jvm.internal.Ref

internal class NameSelectionAction(private val ref: Ref.IntRef,
                                   private val views: EntryEditor,
                                   private val background: EntryField,
                                   private val timeout: Ref.LongRef) : Function1<String, Unit> {

    override fun invoke(it: String) {
        // The hash is stored in the Ref before reporting, so any action holding the same Ref later
        // reads this value.
        this.ref.element = Hashing.computeHash(it)
        val listener = this.views.callback
        val label = this.background.label()
        val value = this.ref.element.toDouble()
        val computeTimeout = EntryEditor.computeTimeout(this.views, this.timeout.element)
        listener(EntryEvent.Changed.AlternateEntry(label, value, computeTimeout))
    }

}
