/*
 * Collects the view model's primary button text flow and applies each value to the button.
 */
package o

class PrimaryButtonTextCollector(private val fragment: BoundOfferFragment) {
    suspend operator fun invoke() {
        val viewModel = BoundOfferFragment.viewModelOf(fragment)
        viewModel.primaryButtonText
            .collect(PrimaryButtonTextFlowCollector(fragment))
    }
}
