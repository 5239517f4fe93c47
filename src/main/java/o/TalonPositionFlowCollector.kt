/*
 * Collects the view model's talonPosition flow and passes each value to the talon view's
 * onPositionSelected.
 */
package o

internal class TalonPositionFlowCollector(
    private val fragment: CarTalonFragment
) {
    suspend operator fun invoke() {
        FlowCollectors.collectWith(
            CarTalonFragment.viewModelOf(fragment).talonPosition
        ) {
            CarTalonFragment.pagesOf(fragment).talonView.onPositionSelected(it)
        }
    }
}
