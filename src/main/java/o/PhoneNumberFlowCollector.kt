/*
 * Suspends while collecting the phone number stateFlow(), handing each value to
 * PhoneNumberCollector.
 */
package o

internal suspend fun PersonFormFragment.collectPhoneNumber() {
    viewModel.phoneNumberStateFlow.stateFlow().collect(PhoneNumberCollector(this))
}
