/*
 * Starts a separate child coroutine in the receiver scope for each observe call of
 * RcaSummaryFragment, all sharing the fragment's viewModel. Each launch returns at once, so this
 * function returns after scheduling all twenty-one observers and does not wait for them.
 * Cancelling the scope cancels all of them together.
 */
package core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts one coroutine per observer of the summary view model, each bound to [fragment].
 */
internal suspend fun CoroutineScope.launchSummaryObservers(fragment: RcaSummaryFragment) {
    // The view model is read once, so every observer gets the same instance.
    val viewModel = fragment.viewModel
    // The launch order does not decide which observer first receives a value.
    launch { fragment.observeOffer(viewModel) }
    launch { fragment.observePrice(viewModel) }
    launch { fragment.observeInsurer(viewModel) }
    launch { fragment.observeVehicle(viewModel) }
    launch { fragment.observeOwner(viewModel) }
    launch { fragment.observeDriver(viewModel) }
    launch { fragment.observePeriod(viewModel) }
    launch { fragment.observeStartDate(viewModel) }
    launch { fragment.observeInstallments(viewModel) }
    launch { fragment.observeDirectSettlement(viewModel) }
    launch { fragment.observeDocuments(viewModel) }
    launch { fragment.observeConsents(viewModel) }
    launch { fragment.observePaymentMethod(viewModel) }
    launch { fragment.observeDiscount(viewModel) }
    launch { fragment.observeTerms(viewModel) }
    launch { fragment.observeContactDetails(viewModel) }
    launch { fragment.observeLoading(viewModel) }
    launch { fragment.observeErrors(viewModel) }
    launch { fragment.observeNavigation(viewModel) }
    launch { fragment.observeButtonState(viewModel) }
    launch { fragment.observeEvents(viewModel) }
}
