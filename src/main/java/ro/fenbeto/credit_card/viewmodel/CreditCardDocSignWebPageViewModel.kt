/*
 * Looks up a document's status from a URI and applies each status the use case emits to the
 * DocSignModel held by the base view model, so the sign page sees status changes through its
 * model.
 */
package ro.fenbeto.credit_card.viewmodel

import android.net.Uri
import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CheckCreditCardDocumentsStatusUseCase
import domain.DocSignModel
import domain.DocSignPageActions
import domain.DocumentStatusRequest
import domain.collectIn
import common.updateModel
import javax.inject.Inject

class CreditCardDocSignWebPageViewModel @Inject constructor(
    private val checkCreditCardDocumentsStatusUseCase: CheckCreditCardDocumentsStatusUseCase,
) : DataModelViewModel<DocSignModel>(), DocSignPageActions {

    /**
     * The URI is wrapped unchanged in a DocumentStatusRequest, and each emitted status is applied
     * to the current model through updateDocumentStatus.
     */
    fun checkDocumentStatus(uri: Uri) {
        checkCreditCardDocumentsStatusUseCase.execute(DocumentStatusRequest(uri)).collectIn(this) { status ->
            updateModel { it.updateDocumentStatus(status) }
        }
    }
}
