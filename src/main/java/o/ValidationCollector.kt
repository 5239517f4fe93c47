/*
 * Collects the validation controller's state, scoped to the fragment's view lifecycle owner, and
 * passes each result on to the button enabler.
 */
package o

class ValidationCollector(private val fragment: BoundOfferFragment) {
    suspend operator fun invoke() {
        val viewModel = BoundOfferFragment.viewModelOf(fragment)
        viewModel.validationController
            .validationState(fragment.viewLifecycleOwner)
            .collect(ValidationFlowCollector(fragment))
    }
}
