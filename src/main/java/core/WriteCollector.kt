/*
 * Forwards each emitted state to the owning binder's render, always drawing into the same view.
 */
package core

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class WriteCollector<T, V : View, E> (
    private val owner: StateViewBinder<T, V,E>,
    private val view: V
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        owner.render(view, value)
    }
}
