package o

import kotlin.jvm.internal.Ref

internal class EntryClickHandler(
    private val selection: Ref.IntRef,
    private val entry: Map.Entry<Int, String>,
    private val onSelect: (Int) -> Unit) : () -> Unit {
    override fun invoke() {
        select()
    }

    // Marks the clicked entry as selected and reports its key.
    fun select() {
        selection.element = entry.key
        onSelect(entry.key)
    }
}
