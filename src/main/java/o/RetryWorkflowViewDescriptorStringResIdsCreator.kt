package o

import androidx.lifecycle.ViewModel
import domain.CheckForNetworkUseCase
import domain.Field
import javax.inject.Inject
import shared.NoInternetCheckUseCase as SharedNoInternetCheckUseCase

/**
 * The network check of the view models (shared.NoInternetCheckUseCase) under the name that some view models and
 * their injectors use; these view models take the outcome as one field.
 */
class RetryWorkflowViewDescriptorStringResIdsCreator @Inject constructor(checkForNetwork: CheckForNetworkUseCase) :
    SharedNoInternetCheckUseCase(checkForNetwork) {

    /** Checks the network for [viewModel]: [onResult] gets true when online, or false with the error when not. */
    fun RemoteActionCompatParcelizer(viewModel: ViewModel, onResult: (Field<Boolean>) -> Unit) {
        execute(
            viewModel,
            onSuccess = { connected -> onResult(Field(connected)) },
            onError = { error -> onResult(Field(false, error)) },
        )
    }
}
