/*
 * Appends an entry to the store's content, describes it from the content's format and options,
 * then notifies the store's listener.
 */
@file:JvmName("EntryUpdates")

package core

/**
 * The description is computed after updateEntries, so it reads format and options from the updated
 * content; the listener gets the same state object.
 */
fun <S> addEntry(store: EntryStore<out S>, entry: Entry<S>): EntryStore<out S> {
    store.state().content().updateEntries(store.state().content().entries().plus(entry))
    val description = EntryDescriptions.describe(entry, store.state().content().format(), store.state().content().options())
    store.listener().onEntryAdded(description, store.state())
    return store
}
