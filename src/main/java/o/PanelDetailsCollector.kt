/*
 * Adapts a flow of document details sources into details states, one state per source value, in
 * upstream order.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

// Builds a details state from each source value and passes it downstream.
class PanelDetailsCollector<T>(private val downstream: FlowCollector<PoaDocumentDetailsState>) :
    FlowCollector<PoaDocumentDetailsSource> {

    override suspend fun emit(value: PoaDocumentDetailsSource) {
        // The cast throws if info() returns anything other than an Info.
        val info = (value.info() as PoaDocumentDetailsState.Info)
        // Items come from a dispatch call on the source value, whose result must be a List or the
        // cast throws.
        val items = PoaDocumentDetailsState.Items(
            PoaDocumentDetailsSource.dispatch(arrayOf<Any?>(value), -723238842, 723238842, System.identityHashCode(value)) as List<*>
        )
        val sectionItems = PoaDocumentDetailsState.SectionItems(value.sectionItems() as List<*>)
        val section = PoaDocumentDetailsState.Section(sectionItems)
        val state = PoaDocumentDetailsState(section, info, items)
        downstream.emit(state)

    }
}
