/*
 * Collects the view model's person-terms navigation events and opens the person terms screen for
 * each one.
 */
package o

class NavigateToPersonTermsCollector(private val fragment: BoundOfferFragment) {
    suspend operator fun invoke() {
        val viewModel = BoundOfferFragment.viewModelOf(fragment)
        viewModel.navigateToPersonTerms
            .collect(NavigateToPersonTermsFlowCollector(fragment))
    }
}
