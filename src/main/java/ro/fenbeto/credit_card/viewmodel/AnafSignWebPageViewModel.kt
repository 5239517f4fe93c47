/*
 * Checks the status of a document identified by a URI and pushes each result into the
 * DocumentStatusStore model through withModule.
 */
package ro.fenbeto.credit_card.viewmodel

import android.net.Uri
import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.AnafSignWebPageContract
import common.CheckAnafDocumentsStatusUseCase
import domain.DocumentStatusStore
import domain.DocumentUriRequest
import domain.withModule
import o.CapturePresenterstartLivenessProcessing2

class AnafSignWebPageViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val checkAnafDocumentsStatusUseCase: CheckAnafDocumentsStatusUseCase
) : DataModelViewModel<DocumentStatusStore>(), AnafSignWebPageContract {

    /**
     * Each call wraps the uri in a DocumentUriRequest, runs the use case and starts its own
     * collection, so repeated calls each forward their results.
     */
    override fun checkDocumentStatus(uri: Uri) {
        checkAnafDocumentsStatusUseCase.execute(DocumentUriRequest(uri))
            .collectIn(this) { result ->
                withModule { updateDocumentStatus(result) }
            }
    }
}
