/*
 * Suspends while collecting the company name stateFlow(), passing each value to
 * CompanyNameCollector.
 */
package o

internal suspend fun PersonFormFragment.collectCompanyName() {
    viewModel.companyNameStateFlow.stateFlow().collect(CompanyNameCollector(this))
}
