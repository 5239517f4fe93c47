/*
 * Collects the view model's company CUI values and hands each one to the CUI input updater.
 */
package o

class CompanyCuiCollectorJob(private val fragment: BoundOfferFragment) {
    suspend operator fun invoke() {
        val viewModel = BoundOfferFragment.viewModelOf(fragment)
        val flow = viewModel.companyCuiStateFlow.valueFlow()
        flow.collect(CompanyCuiFlowCollector(fragment))
    }
}
