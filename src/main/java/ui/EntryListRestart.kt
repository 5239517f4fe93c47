/*
 * Re-runs the entry list screen with the arguments captured at construction when invoked as a
 * restart callback. The Int passed to invoke is ignored, and only the stored changed value is
 * used.
 */
package ui

import androidx.compose.runtime.Composer

internal class EntryListRestart(
    private val rememberScope: EntryListScreen,
    private val updatePrimaryPane: EntryListState,
    private val entries: List<ListEntry>?,
    private val newIntent: String,
    private val changed: Int
) : (Composer, Int) -> Unit {

    // Runs the list screen again with the captured arguments
    fun restart(composer: Composer) {
        // The lowest bit of changed is set before the value goes through ChangedFlags.update.
        val flags = ChangedFlags.update(changed or 1)
        // The composer is placed between the captured values in the argument array, and the
        // updated flags are passed both inside the array and separately.
        EntryListScreen.dispatch(
            arrayOf<Any?>(rememberScope, updatePrimaryPane, entries, newIntent, composer, flags),
            995423998,
            -995423998,
            flags
        )
    }

    override fun invoke(p1: Composer, p2: Int) {
        restart(p1)
    }
}
