/*
 * View model for the ANAF signing web page: given a URI, it asks the status use case for the
 * documents' status and stores the returned, possibly null, DocumentStatus in its
 * AnafDocumentStatus state through a DocumentStatusUpdate.
 */
package ro.fenbeto.overdraft.viewmodel

import android.net.Uri
import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.AnafDocumentStatus
import common.AnafSignWebPageActions
import common.CheckAnafDocumentsStatusUseCase
import common.DocumentStatus
import common.DocumentStatusRequest
import common.updateState
import o.CapturePresenterstartLivenessProcessing2

class OverdraftAnafSignWebPageViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val checkAnafDocumentsStatusUseCase: CheckAnafDocumentsStatusUseCase
) : DataModelViewModel<AnafDocumentStatus>(), AnafSignWebPageActions {

    /**
     * The request is built only from the given URI; the current state is not read before the
     * check.
     */
    override fun checkDocumentStatus(uri: Uri) {
        checkAnafDocumentsStatusUseCase.read(DocumentStatusRequest(uri)).launch(
            this,
            dataIntern = { documentStatus: DocumentStatus? ->
                updateState(DocumentStatusUpdate(documentStatus))
            }
        )
    }
}
