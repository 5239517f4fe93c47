/*
 * Suspends while collecting the view model's shouldDisablePrevBtn flow, and on each emitted
 * boolean switches the fragment's previous button through one of two fragment calls.
 */
package o

internal class ShouldDisablePrevCollector(
    private val fragment: CarTalonFragment
) {
    suspend operator fun invoke() {
        FlowCollectors.collectWith(
            CarTalonFragment.viewModelOf(fragment).shouldDisablePrevBtn
        ) { isDisabled ->
            if (isDisabled) {
                CarTalonFragment.enablePrevious(fragment)
            } else {
                fragment.disablePrevious()
            }
        }
    }
}
