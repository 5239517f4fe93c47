package domain

import common.DocumentStatus

/** The data model of the overdraft contract signing page: the status of the documents being signed. */
class OverdraftContractSignState {
    private var documentStatus: DocumentStatus? = null

    fun getDocumentStatus(): DocumentStatus? = documentStatus

    fun setDocumentStatus(documentStatus: DocumentStatus?) {
        this.documentStatus = documentStatus
    }
}
