package common

import androidx.lifecycle.ViewModel

/**
 * Send travel insurance reset offer: the use case in the forms that the view models call. The repository or API call behind it
 * is not traced in this tree yet, so the dependency-injection component has to bind an implementation.
 */
interface SendTravelInsuranceResetOfferUseCase {
    operator fun invoke(viewModel: ViewModel, shouldPerformCall: (Any?) -> Unit, shouldTriggerLoading: (Any?) -> Unit, onSuccess: (Any?) -> Unit, onResult: (Any?) -> Unit)
}
