package domain

import common.DocumentStatus

/** The data model of the credit card documents' signing page: the status of the documents being signed. */
open class DocSignModel {
    private var documentStatus: DocumentStatus? = null

    fun getDocumentStatus(): DocumentStatus? = documentStatus

    fun updateDocumentStatus(documentStatus: DocumentStatus?) {
        this.documentStatus = documentStatus
    }
}
