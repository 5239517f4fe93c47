/*
 * Suspends while collecting the driver-licence flow directly, with no stateFlow() call, into a
 * BooleanStateCollector built from this fragment.
 */
package o

internal suspend fun PersonFormFragment.collectDriverLicense() {
    viewModel.hasDriverLicenseStateFlow.collect(BooleanStateCollector(this))
}
