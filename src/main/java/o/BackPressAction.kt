/*
 * Forwards each back-press callback to the fragment's view model handler.
 */
package o

class BackPressAction(private val core: RcaOffersPageFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = RcaOffersPageFragment.getViewModel(core)
        viewModel.handleBackPress()
    }
}
