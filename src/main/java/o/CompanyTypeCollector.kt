/*
 * Collects the view model's company-type flag and passes each value to the view-group switcher.
 */
package o

class CompanyTypeCollector(private val fragment: BoundOfferFragment) {
    suspend operator fun invoke() {
        val viewModel = BoundOfferFragment.viewModelOf(fragment)
        viewModel.isCompanyType
            .collect(CompanyTypeFlowCollector(fragment))
    }
}
