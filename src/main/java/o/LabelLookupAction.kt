/*
 * Looks up the label for an index and writes it into the shared selectedLabel state; an index
 * missing from labels writes the empty string instead.
 */
package o

import app.ObservableState

import kotlin.jvm.internal.Lambda

internal class LabelLookupAction(
    private val selectedLabel: ObservableState<String>,
    private val labels: Map<Int, String>
) : Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(index: Int) {
        selectLabel(index)
    }

    fun selectLabel(index: Int) {
        val state = selectedLabel
        val label = labels[index]
        state.update(label ?: "")
    }
}
