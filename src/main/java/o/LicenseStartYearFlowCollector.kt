/*
 * Suspends while collecting the licence start year stateFlow(), feeding every value to
 * LicenseStartYearCollector.
 */
package o

internal suspend fun PersonFormFragment.collectLicenseStartYear() {
    viewModel.licenseStartYearFlow.stateFlow().collect(LicenseStartYearCollector(this))
}
