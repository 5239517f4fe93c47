/*
 * Returns the user profile's email, or an empty string when it is null.
 */
package app.pago.rca.ui.summary

internal class ResendEmailAddressProvider(private val viewModel: RcaSummaryViewModel) {
    suspend operator fun invoke(): String {
        return viewModel.userProfileRepository.read().email ?: ""
    }
}
