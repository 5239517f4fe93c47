/*
 * Hashes an entered string, keeps the hash in the shared integer holder and reports it through the
 * editor's callback as an Entry change, with a timeout computed from the shared timeout holder.
 */
package o

import kotlin.jvm.internal.Ref

internal class ResolveIndexAction(private val ref: Ref.IntRef, private val views: EntryEditor,
                                  private val background: EntryField, private val timeout: Ref.LongRef) : Function1<String, Unit> {

    override fun invoke(it: String) {
        this.ref.element = Hashing.computeHash(it)
        val listener = this.views.callback
        val label = this.background.label()
        val value = this.ref.element.toDouble()
        val computeTimeout = EntryEditor.computeTimeout(this.views, this.timeout.element)
        // This Entry event is the only difference from NameSelectionAction, which emits
        // AlternateEntry.
        listener(EntryEvent.Changed.Entry(label, value, computeTimeout))
    }

}
