/*
 * Suspending loader that may auto-select the first provider entry held by the screen's view model.
 * It reads the provider list through the dispatcher and returns at once when it is empty, then
 * reads it again to take the first entry. An AutoSelected event with that entry's label text is
 * sent only when shouldAutoSelect holds and the label matches the pattern built from the entry's
 * details.
 */
package o

import app.ObservableValue

internal class ProviderLoader(
    private val outer: SupplierDetailsScreen
) {
    suspend fun load() {
        val outerRef = this.outer
        val repo = ScreenDispatcher.dispatch(
            arrayOf<Any?>(outerRef),
            -1157186570,
            1157186579,
            System.identityHashCode(outerRef)
        ) as SupplierDetailsViewModel
        val items = (SupplierDetailsViewModel.dispatch(
            arrayOf<Any?>(repo),
            -1744275677,
            1744275678,
            System.identityHashCode(repo)
        ) as ObservableValue).current() as Collection<*>
        if (items.isEmpty()) return
        val repoAgain = ScreenDispatcher.dispatch(
            arrayOf<Any?>(outerRef),
            -1157186570,
            1157186579,
            System.identityHashCode(outerRef)
        ) as SupplierDetailsViewModel
        // This second read is cast to List so it can be indexed, and it assumes the list is still
        // non-empty.
        val first = ((SupplierDetailsViewModel.dispatch(
            arrayOf<Any?>(repoAgain),
            -1744275677,
            1744275678,
            System.identityHashCode(repoAgain)
        ) as ObservableValue).current() as List<*>)[0] as ProviderEntry
        // This check runs only after the list read, so an empty list skips it entirely.
        val onlyOne = SupplierDetailsScreen.shouldAutoSelect(this.outer)
        if (onlyOne) {
            val details = first.details()
            val filter = ProviderDetails.dispatch(
                arrayOf<Any?>(details),
                775394335,
                -775394335,
                System.identityHashCode(details)
            ) as String
            val matcher = NamePattern(filter)
            // Auto-select the first entry when its label matches the provider's pattern
            if (matcher.matches(first.label().text())) {
                this.outer.eventHandler().invoke(
                    SupplierDetailsContract.Event.AutoSelected(
                        first.label().text()
                    )
                )
            }
        }
    }
}
