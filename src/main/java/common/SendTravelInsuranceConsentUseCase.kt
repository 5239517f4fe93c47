package common

import androidx.lifecycle.ViewModel

/**
 * Send travel insurance consent: the use case in the forms that the view models call. The repository or API call behind it
 * is not traced in this tree yet, so the dependency-injection component has to bind an implementation.
 */
interface SendTravelInsuranceConsentUseCase {
    fun fetchData(viewModel: ViewModel, predicate: (Any?) -> Unit, predicateNeg: (Any?) -> Unit, onSuccess: (Any?) -> Unit, mapToState: (Any?) -> Unit)
}
