/*
 * Suspends while reading the user profile and returns only its email field.
 */
package app.pago.rca.ui.summary

import kotlinx.coroutines.CoroutineScope

/** Loads the user's email address*/
internal class RcaSummaryViewModelEmailAddressLoader(private val viewModel: RcaSummaryViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) =
        viewModel.userProfileRepository.read().email
}
