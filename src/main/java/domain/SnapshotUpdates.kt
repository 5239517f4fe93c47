/*
 * Runs an editing block on a snapshot's store and brings its history in line with the result.
 */
package domain

fun <T> Snapshot<T>.update(increase: (Editor<T>.() -> Unit)?): Snapshot<T> {
    if (increase != null) {
        val provider = store.edit()
        val previous = provider.state
        provider.increase()
        // A changed state removes the store from history, and non-empty items add it again; a null
        // block leaves everything as it was.
        if (provider.state != previous) {
            history.remove(store)
        }

        if (provider.items.isNotEmpty()) {
            history.add(store)
        }

        // The editor's flag is read through its static dispatcher
        if (Editor.dispatch(arrayOf<Any?>(provider), -1017720917, 1017720917, System.identityHashCode(provider)) as Boolean) {
            if (store is StartTimestamp) {
                history.replace(store as StartTimestamp)
            }
        }
    }
    return this
}
