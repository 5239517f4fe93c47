package shared

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Loan origination request ANAF document: [run] requests the ANAF document to sign and gives its link (none when it is
 * not ready yet). Its data source is not in the tree, so the dependency-injection component binds the implementation.
 */
interface LoanOriginationRequestANAFDocumentUseCase : BaseUseCase<Unit, String?, Throwable> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** Requests the document for [viewModel] and sends it the event that [mapToEvent] makes of the result. */
    fun <E : ViewEvent> execute(viewModel: ComposeViewModel<*, E, *>, mapToEvent: (Resource<String?>) -> E) =
        BaseUseCase.execute<String?, ViewState>(
            this, viewModel, null, null, null, false, { result -> viewModel.setEvent(mapToEvent(result)) }, null, null, 0
        )
}
