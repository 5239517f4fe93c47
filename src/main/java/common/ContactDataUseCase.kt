package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import shared.ContactDetailsUseCase

/**
 * Use case of UpdateContactDataViewModel: loads the contact data of the customer through [ContactDetailsUseCase]
 * for the personal data of the request; the view model runs the load with [Load.collectWith].
 */
class ContactDataUseCase @Inject constructor(private val contactDetailsUseCase: ContactDetailsUseCase) {

    operator fun invoke(request: ContactDataRequest): Load = Load(request)

    /** The load of the contact data for [request], run for a view model by [collectWith]. */
    inner class Load(val request: ContactDataRequest) {
        /** Loads the contact data in the scope of [viewModel] and hands it to [action]. */
        fun collectWith(viewModel: ViewModel, action: (Any?) -> Unit): Job =
            viewModel.viewModelScope.launch { action(contactDetailsUseCase.run(Unit)) }
    }
}
