/*
 * Keeps the selected key in one state flow that content and write both update. currentAddress
 * suspends until a selected key resolves to an address through Addresses.find.
 */
package app

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class AddressSelector : AddressProvider, ContentProvider {

    private val state: MutableStateFlow<SelectionKey> = StateFlowFactory.create(SelectionKey.of(Addresses.defaultKey()))

    // Waits for the first selected key that resolves to an address.
    override suspend fun currentAddress(): PagoAddress = FlowAwait.firstValue(flow {
        // A state flow replays its current value to a new collector, so a key selected before the
        // call counts; keys with no match emit nothing.
        state.collect { change ->
            Addresses.find(change.value())?.also { emit(it) }
        }
    })

    override fun content(
        factory: ContentFactory,
        source: EntrySource,
        key: Long
    ): Content {
        // Building content also selects its key, which can let a pending currentAddress resolve.
        state.value = SelectionKey.of(key)
        val entry = source.entryFor(key)
        return ContentFactory.build(
            factory,
            entry.title(),
            entry.subtitle()
        ) { scope -> addEntry(entry, scope) }
    }

    private fun addEntry(entry: Entry, scope: Entry.Scope) {
        Entry.Scope.add(scope, entry, 0, 0)
    }

    fun write(key: Long) {
        state.value = SelectionKey.of(key)
    }
}
