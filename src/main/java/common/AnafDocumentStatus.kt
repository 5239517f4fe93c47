package common

/** The data model of the ANAF signing page: the status of the document being signed. */
open class AnafDocumentStatus {
    private var documentStatus: DocumentStatus? = null

    fun getDocumentStatus(): DocumentStatus? = documentStatus

    fun setDocumentStatus(documentStatus: DocumentStatus?) {
        this.documentStatus = documentStatus
    }
}
