/*
 * Reads the user profile through the view model's repository and returns its email as read.
 */
package app.pago.rca.ui.summary

internal class EmailAddressProvider(private val viewModel: RcaSummaryViewModel) {
    suspend operator fun invoke() = viewModel.userProfileRepository.read().email
}
